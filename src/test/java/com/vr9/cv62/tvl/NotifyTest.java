/*
 * Checks the push notification NotificationHelper posts under id 10284. The tests cover when a
 * loop started from the background posts it, how a quota and a minimum gap limit it, which layout
 * and icon each type gets, and where a tap leads. setUp clears the SPUtils store and replaces the
 * EventBus default, so counters and subscribers from earlier tests do not leak in. tearDown
 * removes the bfy.params system property. Time gaps are faked by ago, which moves the stored
 * lastPushTime back, because the helper reads the wall clock rather than the looper's clock.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import app.common.AppUtils;
import app.common.NotificationHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    Context ctx;
    NotificationManager nm;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager reports notifications as enabled to any code that asks.
        shadowOf(nm).setNotificationsEnabled(true);
        // utilcode keeps its store across tests in one JVM: start each test with no counters.
        SPUtils.getInstance().clear(true);
        // Screens that earlier tests left open stay on the bus: start from a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus with no
        // subscribers.
        bus.set(null, null);
    }

    @After
    public void tearDown() {
        System.clearProperty("bfy.params");
    }

    static String item(String title, String url, String go, String type) {
        // Builds one item by concatenation; content is "c" plus the title, so title T gives "cT".
        return "{\"title\":\"" + title + "\",\"content\":\"c" + title + "\",\"url\":\"" + url
                + "\",\"go\":\"" + go + "\",\"type\":\"" + type + "\"}";
    }

    static void params(String extra, String... items) throws Exception {
        // extra is spliced directly before "item", so a non-empty extra must end with a comma.
        MainTest.params("{\"isShowAd\":\"true\"," + extra + "\"item\":[" + String.join(",", items) + "]}");
    }

    static void idle(Duration d) {
        // Advances the looper clock by d and runs each task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    String shown() {
        Notification n = shadowOf(nm).getNotification(10284);
        // Null when nothing is posted under 10284 or it was cancelled.
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    /** Moves the last push back, as if that many minutes had passed: the helper reads the wall clock. */
    static void ago(long minutes) {
        // A missing key reads as 0. ago(10) makes the last push look 10 minutes older, e.g. 600000
        // ms earlier.
        SPUtils.getInstance().put("lastPushTime", SPUtils.getInstance().getLong("lastPushTime", 0L) - minutes * 60000);
    }

    void schedule(long minutesLater) {
        ago(minutesLater);
        NotificationHelper.scheduleNotification(ctx);
    }

    @Test
    public void backgroundStartsAndForegroundStopsTheLoop() throws Exception {
        params("", item("A", "", "", "1"), item("B", "", "", "2"));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        // The splash hands over to MainActivity; that intent is replayed below to build it.
        splash.pause().stop().destroy();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Backgrounding starts the loop: nothing is posted at 4 s and A is posted at 5 s.
        screen.pause().stop();
        idle(Duration.ofSeconds(4));
        assertNull(shown());
        idle(Duration.ofSeconds(1));
        assertEquals("A", shown());
        // Ageing the last push by 10 minutes lets the next check within 40 s post B.
        ago(10);
        idle(Duration.ofSeconds(40));
        assertEquals("B", shown());
        screen.start().resume();
        // After returning to the foreground, 30 more minutes and an aged push post nothing, so the
        // loop has stopped.
        nm.cancelAll();
        ago(30);
        idle(Duration.ofMinutes(30));
        assertNull(shown());
    }

    @Test
    public void quotaAndGap() throws Exception {
        params("\"wakeupPushMaxNum\":\"2\",", item("A", "", "", "1"), item("B", "", "", "1"), item("C", "", "", "1"));
        // The callback saves the fetched items as notify content, so the helper has A, B and C to
        // post.
        AppUtils.fetchUpdateParams(r -> NotificationHelper.saveNotifyContent(BFYConfig.getOtherParams()));
        // lastPushTime starts at 0 after the cleared store, so the first push goes out. At 9
        // minutes the gap is not met and A stays. At 10 the gap is met and B is posted. The next
        // 10 minutes post nothing, because the quota of 2 is used.
        schedule(0);
        assertEquals("A", shown());
        schedule(9);
        assertEquals("A", shown());
        schedule(1);
        assertEquals("B", shown());
        schedule(10);
        assertEquals("B", shown());
    }

    @Test
    public void layoutAndIconByType() {
        // Each row is type, expected layout and expected icon. Types 116 and 125 get the default
        // layout and icon_notify_19.
        Object[][] cases = {{"1", R.layout.customer_notitfication_layout, R.mipmap.icon_notify_1},
                {"111", R.layout.customer_notitfication_layout2, R.mipmap.icon_notify_111},
                {"115", R.layout.customer_notitfication_layout2, R.mipmap.icon_notify_115},
                {"116", R.layout.customer_notitfication_layout, R.mipmap.icon_notify_19},
                {"121", R.layout.customer_notitfication_layout2_small, R.mipmap.icon_notify_121},
                {"124", R.layout.customer_notitfication_layout2_small, R.mipmap.icon_notify_124},
                {"125", R.layout.customer_notitfication_layout, R.mipmap.icon_notify_19}};
        for (Object[] c : cases) {
            // Each build replaces notification 10284, so the read below sees this case.
            NotificationHelper.buildNotification(ctx, new Gson().fromJson(item("T", "", "", (String) c[0]), NotifyContentData.class));
            Notification n = shadowOf(nm).getNotification(10284);
            assertEquals(c[1], n.contentView.getLayoutId());
            // Inflates the RemoteViews so the text and icon can be read.
            View v = n.contentView.apply(ctx, null);
            assertEquals("cT", ((TextView) v.findViewById(R.id.text)).getText().toString());
            assertEquals(c[2], shadowOf(((ImageView) v.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOpensSplashOrBrowser() {
        // Each row is url, go and expected target. Only a url with go "alipay" leads to
        // BrowserUrlActivity; no url, or appBrowser, opens the splash.
        String[][] cases = {{"", "weChat", "SplashActivity"}, {"http://a.b/", "appBrowser", "SplashActivity"},
                {"http://a.b/", "alipay", "BrowserUrlActivity"}};
        for (String[] c : cases) {
            NotificationHelper.buildNotification(ctx, new Gson().fromJson(item("T", c[0], c[1], "1"), NotifyContentData.class));
            Intent tap = shadowOf(shadowOf(nm).getNotification(10284).contentIntent).getSavedIntent();
            assertTrue(tap.getComponent().getClassName().endsWith("." + c[2]));
            if (c[2].startsWith("B")) {
                // create alone is enough: the activity starts the view intent and finishes during
                // onCreate.
                BrowserUrlActivity b = Robolectric.buildActivity(BrowserUrlActivity.class, tap).create().get();
                Intent view = shadowOf(b).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals("http://a.b/", view.getDataString());
                assertTrue(b.isFinishing());
            }
        }
    }
}
