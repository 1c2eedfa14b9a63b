// Stand-in for the ad SDK (com.bfy.adlibrary), not the real SDK: it shows no ad.
package com.bfy.adlibrary;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {

    /** No splash ad: goes straight on to the next page. */
    public static void showSplashAd(Activity activity, ViewGroup adContainer, String adServer, String adJson,
                                    boolean defaultOneStain, String splashAd, SplashAdCallBack callBack) {
        callBack.skipNextPager();
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
    }
}
