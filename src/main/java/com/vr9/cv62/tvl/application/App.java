package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import app.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * The application: keeps the context and tells the screens when the app goes to the background
 * (event 3) and comes back (event 2).
 */
public class App extends Application {
    public static App app;

    /** Set when the config's update version is above the app's version code. */
    public static boolean hasNewVersion;

    /** 0 for a normal start, 1 for a start from a notification with a url. */
    public static int launchType;

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        LitePal.initialize(this);
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new MessageEvent(2, null));
            }

            @Override
            public void onBackground(Activity activity) {
                EventBus.getDefault().post(new MessageEvent(3, null));
            }
        });
    }
}
