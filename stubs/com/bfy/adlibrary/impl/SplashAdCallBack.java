// Stand-in for the ad SDK (com.bfy.adlibrary), not the real SDK: the splash ad's callbacks.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean show);

    void OnError(boolean error, String errMessage, int errCode);

    void skipNextPager();

    void OnClick();
}
