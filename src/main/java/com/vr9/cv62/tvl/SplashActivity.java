package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import app.common.AppUtils;
import app.common.NotificationHelper;
import app.common.SplashAdHelper;

/**
 * The launcher: asks for the params, shows the splash ad and then opens MainActivity. Opened from
 * a notification with a url, it has MainActivity open that url.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.equals("")) {
            PreferenceUtil.put("notifyUrl", url);
            App.launchType = 1;
        }
        AppUtils.fetchUpdateParams(result -> {
            NotificationHelper.saveNotifyContent(BFYConfig.getOtherParams());
            if (AppUtils.shouldHideAds()) {
                skipNextPager();
            } else {
                SplashAdHelper.preload(this, findViewById(R.id.fl_ad), false, this::skipNextPager);
            }
        });
    }

    public final void skipNextPager() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
