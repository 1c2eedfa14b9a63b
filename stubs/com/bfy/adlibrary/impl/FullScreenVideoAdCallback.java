// Stand-in for the ad SDK (com.bfy.adlibrary), not the real SDK: the full-screen ad's callbacks.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void error(boolean success_data, String code, int fromtype);

    void onRewardSuccessShow();

    void OnClose();
}
