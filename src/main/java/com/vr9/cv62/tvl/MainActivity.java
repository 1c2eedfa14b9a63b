/*
 * Hosts four tab fragments in the R.id.tb container and runs start-up tasks. initView sets the
 * new-version flag, shows the first tab, reacts to how the app was launched and registers an
 * event-bus listener. That listener starts and stops notifyRunnable, which schedules a
 * notification every 40 seconds through the shared handler until event code 2 or onDestroy removes
 * it. Tabs switch by hiding the current fragment and showing or adding the new one, with
 * currentTab recording which is visible.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.FourFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import app.toast.ToastHelper;
import app.common.AppUtils;
import app.common.UpdateDialog;
import app.common.EventLogger;
import app.common.NotificationHelper;
import app.common.event.MessageEvent;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView(R.id.viewTag)
    public View viewTag;

    //首页
    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;

    @BindView(R.id.rbt_main_four)
    public RadioButton rbt_main_four;


    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    public final HomeFragment homeFragment = new HomeFragment();
    public final GeneralFragment generalFragment = new GeneralFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public final FourFragment fourFragment = new FourFragment();
    /**
     * Filled by initFragments; its order fixes the tab indices 0 to 3 used by switchFragment.
     */
    public ArrayList<Fragment> fragments;

    public FragmentManager fragmentManager;
    public int currentTab = 0; //当前Fragment

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    public long lastBackPressTime;

    /**
     * Makes requestNotifyPermission run its check at most once per activity instance.
     */
    public boolean notifyChecked=false;

    /**
     * onResume only changes viewTag when there is no new version, so the update icon set here
     * stays in place.
     */
    public final void showUpdateTag() {
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check waits 300 ms after the layer is shown.
        new Handler().postDelayed(this::requestNotifyPermission, 300);
    }

    public final void initFragments() {
        fragments = createFragmentList();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first tab is put in with replace; every later change goes through switchFragment's
        // hide, show and add.
        transaction.replace(R.id.tb, fragments.get(currentTab));
        transaction.commit();
        updateTabs(true, false, false, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both config values are parsed as integers, so a non-numeric value throws here; an update
        // version 12 against an app version 11 sets the flag.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            App.hasNewVersion = true;
        } else {
            App.hasNewVersion = false;
        }
        if (App.hasNewVersion) {
            showUpdateTag();
        }

        initFragments();
        handleLaunchMode();
        registerEventBus();
    }

    /**
     * Launch type 0 shows the full-screen ad, 1 opens the URL saved under notifyUrl, and any other
     * value does nothing; the type is then reset to 0 so a later start of this activity counts as
     * normal.
     */
    public final void handleLaunchMode() {
        int appLaunch = App.launchType;
        if (appLaunch == 0) {
            Log.e("hhc", "用户正常启动进入");
            showAd();
        } else if (appLaunch == 1) {
            //用户点击通知进入
            Log.e("hhc", "用户点击通知进入");
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        App.launchType = 0;
    }

    /**
     * Shared by notifyRunnable and the event listener, so removeCallbacks on it cancels any
     * pending notification post.
     */
    public Handler handler = new Handler();


    public final void requestNotifyPermission() {
        if (!notifyChecked){
            notifyChecked=true;
        }else {
            return;
        }
        // The flag is set to false once notifications are found disabled, so the guidance dialog
        // shows once and later launches return here.
        if (!PreferenceUtil.getBoolean("allowNotify", true)) {
            return;
        }
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled) {
            PreferenceUtil.put("allowNotify", false);
            //引导用户开启通知
            UpdateDialog.showUpdateDialog(this);
        }
    }

    public final void showAd() {
        // No ad is requested and no event is logged when ads are hidden.
        if (AppUtils.shouldHideAds()) {
            return;
        }
        EventLogger.logEvent("006-1.30600.0-new2");
        BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void error(boolean success_data, String code, int fromtype) {
            }

            @Override
            public void onRewardSuccessShow() {
                EventLogger.logEvent("007-1.30600.0-new3");
            }

            @Override
            public void OnClose() {
            }

        });
    }

    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationHelper.scheduleNotification(MainActivity.this);
            // Reposts itself every 40000 ms, so it keeps running until its callbacks are removed.
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops the repeating runnable from running after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press shows the toast and records the time; a second press within 2000 ms
            // finishes. Presses 1500 ms apart close the activity, while 2500 ms apart only show
            // the toast again. The key is consumed either way.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastHelper.show(this, "finish");
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!App.hasNewVersion) {
            String configPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String storedPolicy = PreferenceUtil.getString("PrivacyPolicy", "");
            // The marker shows only while the stored policy text differs from the configured one.
            viewTag.setVisibility(configPolicy.equals(storedPolicy) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_main_home, R.id.rl_main_general, R.id.rl_main_setting, R.id.rl_main_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_main_home:
                // switchFragment hides the fragment at the old currentTab and updates currentTab
                // itself, so the index must still be the old one when it is called.
                switchFragment(0);
                updateTabs(true, false, false, false);
                currentTab = 0;
                break;

            case R.id.rl_main_general:
                switchFragment(1);
                updateTabs(false, true, false, false);
                currentTab = 1;
                break;

            case R.id.rl_main_setting:
                switchFragment(2);
                updateTabs(false, false, true, false);
                currentTab = 2;
                break;

            case R.id.rl_main_four:
                switchFragment(3);
                updateTabs(false, false, false, true);
                currentTab = 3;
                break;
        }
    }


    /**
     * Callers pass exactly one true so only the selected tab's button is checked.
     */
    public final void updateTabs(boolean isHomeChecked, boolean isGeneralChecked, boolean isSettingChecked, boolean isFourChecked) {
        rbt_main_home.setChecked(isHomeChecked);
        rbt_main_general.setChecked(isGeneralChecked);
        rbt_main_setting.setChecked(isSettingChecked);
        rbt_main_four.setChecked(isFourChecked);
    }

    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(generalFragment);
        fragments.add(settingFragment);
        fragments.add(fourFragment);
        return fragments;
    }

    public final void openUrl(String url) {
        if (isFinishing()) return;
        // An empty URL is ignored; otherwise it is stored under myUrl before UrlActivity starts,
        // rather than passed in the intent.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            startActivity(new Intent(MainActivity.this, UrlActivity.class));
        }
    }

    /**
     * 控制Fragment显示与隐藏
     *
     * @param newIndex 新显示的Fragment的位置
     */
    public final void switchFragment(int newIndex) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment to = fragments.get(newIndex);

        // Fragments are added on first visit and only hidden afterwards, so each keeps its state
        // while other tabs show.
        if (to.isAdded()) {
            fragmentTransaction.hide(fragments.get(currentTab)).show(to);
        } else {
            fragmentTransaction.hide(fragments.get(currentTab)).add(R.id.tb, to);
        }
        // Committing with state loss allowed avoids an exception when a tab is clicked after state
        // is saved.
        fragmentTransaction.commitAllowingStateLoss();
        currentTab = newIndex;
    }

    public final void registerEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Code 2 stops the notification loop; code 3 restarts it 5000 ms later unless ads
                // are hidden. Removing first keeps two chains of the runnable from running at
                // once.
                if (event.getCode() == 2) {
                    if (handler != null)
                        handler.removeCallbacks(notifyRunnable);
                } else if (event.getCode() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!AppUtils.shouldHideAds()) {
                            handler.postDelayed(notifyRunnable, 5000);
                        }
                    }
                }
            }
        });
    }
}
