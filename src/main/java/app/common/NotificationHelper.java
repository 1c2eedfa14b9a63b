/*
 * Turns remotely supplied notification content into rotating custom notifications.
 * saveNotifyContent parses a JSON parameter into a list held by NotifyContentDataBean.
 * scheduleNotification gates each push on notification permission, a daily cap and a ten-minute
 * gap. showNextNotification picks the next list entry in turn, and buildNotification renders it
 * with RemoteViews and a tap target. Counters live in SPUtils storage, and every notification uses
 * the fixed id 10284, so each new one replaces the last.
 */
package app.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import java.util.List;

import org.json.JSONObject;

public class NotificationHelper {
    /**
     * Set by buildNotification and read by showNextNotification to cancel the previous
     * notification; it stays null until the first build.
     */
    public static NotificationManager notificationManager;

    public static void saveNotifyContent(String paramsJson) {
        // An empty string is skipped. Any parse error is printed and the list already held is
        // kept, and only a non-null, non-empty list replaces it.
        if (!paramsJson.equals("")){
            try {
                JSONObject mParamsJson = new JSONObject(paramsJson);
                // The item field carries the list as its own JSON text, which Gson then decodes
                // into NotifyContentData entries.
                String item = mParamsJson.getString("item");
                Gson gson           = new Gson();
                java.lang.reflect.Type type         = new TypeToken<List<NotifyContentData>>(){}.getType();
                List<NotifyContentData> dataList = gson.fromJson(item, type);
                if (dataList != null) {
                    if (dataList.size() > 0){
                        NotifyContentDataBean.setInstance(dataList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void scheduleNotification(Context        context) {

        // Nothing is posted or counted while notifications are turned off for the app.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return ;
        }
        //一天推送次数
        int pushNum  = Integer.parseInt(BFYConfig.getOtherParamsForKey("wakeupPushMaxNum","5"));
        //现在推送的次数
        int currentPushNum  = SPUtils.getInstance().getInt(AppUtils.formatDate(System.currentTimeMillis()),0);

        //上一次推送的时间
        long timeLatestNotification = SPUtils.getInstance().getLong("lastPushTime", 0L);

        Log.e("afwafs","push1" + (currentPushNum < pushNum));
        // A push needs a count below the daily cap (remote wakeupPushMaxNum, default 5; a
        // non-numeric value throws) and at least 600000 ms since lastPushTime. Example: with cap
        // 5, count 2 and the last push 8 minutes ago, 480000 is below 600000, so nothing happens.
        if (currentPushNum < pushNum && System.currentTimeMillis() - timeLatestNotification >= 60*1000*10) {
            Log.e("afwafs","push2");

            // The daily count and lastPushTime advance once the gate passes, whether or not
            // showNextNotification finds content to post.
            showNextNotification(context);


            //更新一天的推送次数
            SPUtils.getInstance().put(AppUtils.formatDate(System.currentTimeMillis()),currentPushNum+1);
            //更新上一次推送的时间
            SPUtils.getInstance().put("lastPushTime", System.currentTimeMillis());

        }
    }

    public static void showNextNotification(Context        context){
        // A null context returns at once, before any cancel or rotation.
        if (context == null){
            return;
        }
        if (notificationManager != null){
            // Removes the notification posted earlier under the shared id before the next one is
            // chosen.
            notificationManager.cancel(10284);
        }

        if (NotifyContentDataBean.getInstance() == null){
            return;
        }

        List<NotifyContentData> dataList = NotifyContentDataBean.getInstance().getNotifyContentDataList();

        if (dataList != null && dataList.size() != 0){
            //顺序切换，title，content,iconRes,大小图
            int pos = SPUtils.getInstance().getInt("notifyPos", 0) % dataList.size();

            // notifyPos only grows and is reduced modulo the current list size, so rotation keeps
            // working when the list changes. Example: a stored value of 7 with three entries picks
            // index 1 and stores 8.
            NotifyContentData contentData = dataList.get(pos);

            SPUtils.getInstance().put("notifyPos", SPUtils.getInstance().getInt("notifyPos", 0) + 1);

            //通知
            buildNotification(context,contentData);
        }
    }

    /**
     * Renders one entry: its type selects the layout and icon, and its url and go fields select
     * the activity opened on tap.
     */
    public static void buildNotification(Context context,NotifyContentData notifyContentData){

        if (notifyContentData == null){
            return;
        }

        String url = notifyContentData.getUrl();
        String title = notifyContentData.getTitle();
        String bfypush = notifyContentData.getGo();
        String content = notifyContentData.getContent();
        // type must be a numeric string; anything else throws NumberFormatException before
        // anything is posted.
        int type = Integer.parseInt(notifyContentData.getType());

        Log.e("afwafs", "title=" + title);

        String ChannelId = "10284";
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // On Android O and later the channel must exist before posting. It is created with default
        // importance and with vibration and sound turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(ChannelId, "notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("notification description");
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Clears any notification already under id 10284 so that the new one replaces it.
        notificationManager.cancel(10284);

        int layoutResId = R.layout.customer_notitfication_layout;

        // Types 111 to 115 use the large layout and types 121 to 124 the small variant; any other
        // type keeps the default layout.
        if (type >= 111 && type<116){
            layoutResId = R.layout.customer_notitfication_layout2;
        }else if (type >=121 && type < 125){
            layoutResId = R.layout.customer_notitfication_layout2_small;
        }

        RemoteViews remotes = new RemoteViews(context.getPackageName(), layoutResId);
        remotes.setTextViewText(R.id.title, title);
        remotes.setTextViewText(R.id.text, content);
        remotes.setImageViewResource(R.id.icon, getNotifyIconRes(type));
        remotes.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.notify_title_color));
        remotes.setTextColor(R.id.text, ContextCompat.getColor(context, R.color.notify_desc_color));


        Intent intent;
        // With an empty url a tap opens SplashActivity. With a url, appBrowser also opens
        // SplashActivity and every other go value opens BrowserUrlActivity.
        if (!url.equals("")) {

            if (bfypush.equals("appBrowser")) {
                intent = new Intent(context, SplashActivity.class);

            } else if (bfypush.equals("systemBrowser")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (bfypush.equals("alipay")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (bfypush.equals("weChat")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else {
                intent = new Intent(context, BrowserUrlActivity.class);

            }
        } else {
            intent = new Intent(context, SplashActivity.class);

        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("go", bfypush);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 1 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // and its extras are replaced by those of the latest entry.
        PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, ChannelId);
        notificationBuilder
                .setAutoCancel(true)
                .setContent(remotes)
                .setContentIntent(pIntent)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setVibrate(new long[]{0})
                .setDefaults(16)
                .setSound(null)
                .setGroup("group")
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId(ChannelId);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(10284, notification);

    }

    /**
     * Types 1 to 18, 111 to 115 and 121 to 124 each map to a matching icon; any other value,
     * including 0 or a negative, gets icon_notify_19.
     */
    public static int getNotifyIconRes(int iconIndex) {
        int iconRes = R.mipmap.icon_notify_19;
        switch (iconIndex) {
            case 1:
                iconRes = R.mipmap.icon_notify_1;
                break;
            case 2:
                iconRes = R.mipmap.icon_notify_2;
                break;
            case 3:
                iconRes = R.mipmap.icon_notify_3;
                break;
            case 4:
                iconRes = R.mipmap.icon_notify_4;
                break;
            case 5:
                iconRes = R.mipmap.icon_notify_5;
                break;
            case 6:
                iconRes = R.mipmap.icon_notify_6;
                break;
            case 7:
                iconRes = R.mipmap.icon_notify_7;
                break;
            case 8:
                iconRes = R.mipmap.icon_notify_8;
                break;
            case 9:
                iconRes = R.mipmap.icon_notify_9;
                break;
            case 10:
                iconRes = R.mipmap.icon_notify_10;
                break;
            case 11:
                iconRes = R.mipmap.icon_notify_11;
                break;
            case 12:
                iconRes = R.mipmap.icon_notify_12;
                break;
            case 13:
                iconRes = R.mipmap.icon_notify_13;
                break;
            case 14:
                iconRes = R.mipmap.icon_notify_14;
                break;
            case 15:
                iconRes = R.mipmap.icon_notify_15;
                break;
            case 16:
                iconRes = R.mipmap.icon_notify_16;
                break;
            case 17:
                iconRes = R.mipmap.icon_notify_17;
                break;
            case 18:
                iconRes = R.mipmap.icon_notify_18;
                break;
            case 111:
                iconRes = R.mipmap.icon_notify_111;
                break;
            case 112:
                iconRes = R.mipmap.icon_notify_112;
                break;
            case 113:
                iconRes = R.mipmap.icon_notify_113;
                break;
            case 114:
                iconRes = R.mipmap.icon_notify_114;
                break;
            case 115:
                iconRes = R.mipmap.icon_notify_115;
                break;
            case 121:
                iconRes = R.mipmap.icon_notify_121;
                break;
            case 122:
                iconRes = R.mipmap.icon_notify_122;
                break;
            case 123:
                iconRes = R.mipmap.icon_notify_123;
                break;
            case 124:
                iconRes = R.mipmap.icon_notify_124;
                break;
            default:
                break;
        }
        return iconRes;
    }

}
