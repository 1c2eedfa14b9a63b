package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import app.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * The application: keeps the context and tells the screens when the app goes to the background
 * (event 3: its last started activity stops) and comes back (event 2).
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    public static App app;

    /** Set when the config's update version is above the app's version code. */
    public static boolean hasNewVersion;

    /** 0 for a normal start, 1 for a start from a notification with a url. */
    public static int launchType;

    public int startedActivities;

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            EventBus.getDefault().post(new MessageEvent(2, null));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            EventBus.getDefault().post(new MessageEvent(3, null));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
