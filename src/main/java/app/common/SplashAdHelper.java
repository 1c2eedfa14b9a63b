/*
 * Starts the splash ad for an activity that is not finishing. Ad server, adJson and splashAd
 * settings come from remote parameters, with splashAd defaulting to one. New users get one event
 * logged before the request and another when the ad shows. The ad library's skip signal is
 * forwarded to the given listener, which must be non-null by then, while errors and clicks are
 * ignored.
 */
package app.common;

import android.app.Activity;
import android.view.ViewGroup;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class SplashAdHelper {
    public static void preload(Activity       activity,
                               ViewGroup      adContainer,
                               boolean        defaultOneStain,
                               PagerSkipListener listener) {
        // A finishing activity gets no ad and no event.
        if (activity.isFinishing()) {
            return;
        }
        EventLogger.logEventIfNewUser("004-1.30600.0-new4");

        BFYAdMethod.showSplashAd(activity, adContainer, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), defaultOneStain, BFYConfig.getOtherParamsForKey("splashAd", "one"), new SplashAdCallBack() {
            @Override
            public void OnShow(boolean show) {
                EventLogger.logEventIfNewUser("005-1.30600.0-new5");
            }

            @Override
            public void OnError(boolean error, String errMessage, int errCode) {
            }

            @Override
            public void skipNextPager() {
                listener.skipNextPager();

            }

            @Override
            public void OnClick() {
            }

        });
    }
}
