// Stand-in for the analytics SDK (cn.jiguang.analytics), not the real SDK: logs each event instead of sending it.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    public static void onEvent(Context context, Event event) {
        Log.i("JAnalytics", event.eventId + " " + event.keyValues);
    }
}
