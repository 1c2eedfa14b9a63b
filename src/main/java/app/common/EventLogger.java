/*
 * Sends named count events to JAnalytics through the application context and also writes them to
 * the log. The second method sends only while the stored newUser flag is true; that flag defaults
 * to false.
 */
package app.common;

import android.util.Log;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

public class EventLogger {
    public static void logEvent(String eventName) {
        Event countEvent = new CountEvent(eventName);
        // The event name serves as both the key and the value of its single attribute.
        countEvent.addKeyValue(eventName, eventName);
        JAnalyticsInterface.onEvent(App.getContext(), countEvent);
        Log.e("adfwz",eventName);
    }

    public static void logEventIfNewUser(String eventName) {
        if (!PreferenceUtil.getBoolean("newUser",false)) return;
        logEvent(eventName);
    }
}
