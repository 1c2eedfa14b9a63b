/*
 * Runs the app's main flow under Robolectric. Each test starts SplashActivity and follows it to
 * MainActivity. The tests cover tab switching, tab entries, the double-back exit, the notification
 * guide, the update and privacy markers, notification launches, param fetching and the splash ad
 * switch. Params are supplied by writing a JSON file whose path goes in the bfy.params system
 * property, and clearParams removes it after each test.
 */
package com.vr9.cv62.tvl;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.raldator.cn_surnames.CnSurnamesActivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.content.EveryDayPosterOneActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterThreeActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterTwoActivity;

import app.common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** Serves these params from the config server's stand-in. */
    static void params(String json) throws Exception {
        // A new temp file per call; later calls replace the property's path, so the most recent
        // params win.
        File file = File.createTempFile("params", ".json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("bfy.params", file.getPath());
    }

    /** Starts the launcher and follows it on to MainActivity. */
    static MainActivity start(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash must already be finishing after setup, which means the param fetch and ad
        // decision completed synchronously inside initView.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Turns an intent's component name into a class so assertions compare classes. An unknown name
     * fails the test with an AssertionError.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void clearParams() {
        // Without this, params from one test would reach the next test's fetch.
        System.clearProperty("bfy.params");
    }

    @Test
    public void startReachesMainOnTheHomeTabAndTabsSwitch() {
        MainActivity main = start(new Intent());
        assertTrue(main.homeFragment.isVisible());
        int[] tabs = {R.id.rl_main_home, R.id.rl_main_general, R.id.rl_main_setting, R.id.rl_main_four};
        // Clicking setting, general, four, then home makes every switch leave a different tab, and
        // the last one returns to the starting tab.
        for (int i : new int[]{2, 1, 3, 0}) {
            main.findViewById(tabs[i]).performClick();
            // Fragment transactions commit asynchronously; idling the main looper applies them
            // before visibility is checked.
            ShadowLooper.idleMainLooper();
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, main.fragments.get(j).isVisible());
            }
            // Exactly one radio button, the one for tab i, must be checked; for i = 2 the expected
            // array is false, false, true, false.
            assertArrayEquals(new boolean[]{i == 0, i == 1, i == 2, i == 3}, new boolean[]{main.rbt_main_home.isChecked(),
                    main.rbt_main_general.isChecked(), main.rbt_main_setting.isChecked(), main.rbt_main_four.isChecked()});
        }
    }

    @Test
    public void eachEntryOfTheTabsOpensItsScreen() {
        MainActivity main = start(new Intent());
        // Shows each tab once so its fragment has created the view whose labels are clicked below;
        // home is shown from the start.
        for (int tab : new int[]{R.id.rl_main_general, R.id.rl_main_setting, R.id.rl_main_four}) {
            main.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
        Object[][] entries = {{main.homeFragment, R.id.tv_memo, MemoActivity.class},
                {main.generalFragment, R.id.tv_poster_one, EveryDayPosterOneActivity.class},
                {main.generalFragment, R.id.tv_poster_two, EveryDayPosterTwoActivity.class},
                {main.generalFragment, R.id.tv_poster_three, EveryDayPosterThreeActivity.class},
                {main.settingFragment, R.id.tv_contact_us, ContactUsActivity.class},
                {main.settingFragment, R.id.tv_precautions, PrecautionsActivity.class},
                {main.settingFragment, R.id.tv_rename, RenameActivity.class},
                {main.fourFragment, R.id.tv_surnames, CnSurnamesActivity.class}};
        for (Object[] entry : entries) {
            ((androidx.fragment.app.Fragment) entry[0]).getView().findViewById((int) entry[1]).performClick();
            // getNextStartedActivity consumes the intent, so each entry checks only the activity
            // its own click started.
            assertEquals(entry[2], classOf(shadowOf(main).getNextStartedActivity()));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = start(new Intent());
        // The first back press only shows the press-again toast. The second, sent right away,
        // falls inside the two-second window and finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationGuideShowsOnceWhenNotificationsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        // Notifications are turned off before start so MainActivity offers the guide.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = start(new Intent());
        // Advancing the clock 300 ms lets the delayed guide dialog show.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back must not dismiss the guide. Only its button closes it and opens the app's
        // notification settings.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_update).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // After the reset, a second start must show no dialog, proving the guide appears once.
        ShadowDialog.reset();
        start(new Intent());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void markersShowANewVersionAndAChangedPrivacyPolicy() throws Exception {
        // A PrivacyPolicy of 2 that differs from the stored value shows viewTag. Once 2 is stored,
        // the marker hides. Without an update_version, iv_new_update stays GONE.
        params("{\"PrivacyPolicy\":\"2\"}");
        MainActivity main = start(new Intent());
        assertEquals(View.GONE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
        PreferenceUtil.put("PrivacyPolicy", "2");
        assertEquals(View.GONE, start(new Intent()).viewTag.getVisibility());

        // Worked example: with version code N, the params carry N + 1, which is above N, so
        // iv_new_update shows.
        params("{\"update_version\":\"" + (Integer.parseInt(BFYConfig.getAppVersionCode()) + 1) + "\"}");
        assertEquals(View.VISIBLE, start(new Intent()).iv_new_update.getVisibility());
    }

    @Test
    public void aNotificationStartOpensItsUrl() {
        // The start intent carries the extras a notification start uses: a url, a title and a go
        // of appBrowser.
        Intent intent = new Intent().putExtra("url", "https://example.com/a").putExtra("title", "t").putExtra("go", "appBrowser");
        MainActivity main = start(intent);
        // MainActivity must start UrlActivity, and that page's WebView must load the same url.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlActivity.class, classOf(next));
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, next).setup().get();
        assertEquals("https://example.com/a", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void paramsAreFetchedAndClearReviewStateOnlyWithoutAnUpdateVersion() throws Exception {
        // A one-element array lets the lambda store the callback's result.
        Boolean[] result = new Boolean[1];
        AppUtils.fetchUpdateParams(r -> result[0] = r);
        // With no params, the callback gets false.
        assertFalse(result[0]);

        params("{\"update_version\":\"5\"}");
        AppUtils.fetchUpdateParams(r -> result[0] = r);
        // With update_version 5, the callback gets true, the version is stored, and isReviewState
        // stays false.
        assertTrue(result[0]);
        assertEquals("5", BFYConfig.getUpdateVersion());
        assertFalse(BFYMethod.isReviewState());

        // With isAudit set, the same fetch makes isReviewState true.
        PreferenceUtil.put("isAudit", true);
        AppUtils.fetchUpdateParams(r -> result[0] = r);
        assertTrue(BFYMethod.isReviewState());
    }

    @Test
    public void theAdShowsOnlyWithTheSwitchOnOutOfReviewAndNotForPro() throws Exception {
        // A start without params writes no adfwz log; the count checked below proves it.
        start(new Intent());
        params("{\"isShowAd\":\"true\"}");
        start(new Intent());
        // With isShowAd true, exactly one adfwz log appears, and it carries the expected message.
        assertEquals(1, ShadowLog.getLogsForTag("adfwz").size());
        assertEquals("006-1.30600.0-new2", ShadowLog.getLogsForTag("adfwz").get(0).msg);

        // isPro blocks the ad. With isAudit set and an update version fetched, isReviewState turns
        // on and blocks it too, so the count stays at 1.
        PreferenceUtil.put("isPro", true);
        start(new Intent());
        PreferenceUtil.put("isPro", false);
        params("{\"isShowAd\":\"true\",\"update_version\":\"1\"}");
        AppUtils.fetchUpdateParams(r -> { });
        PreferenceUtil.put("isAudit", true);
        start(new Intent());
        assertEquals(1, ShadowLog.getLogsForTag("adfwz").size());
    }
}
