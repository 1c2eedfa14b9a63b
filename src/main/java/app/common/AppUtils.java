/*
 * Gathers static helpers shared across the app: drawable tables, a jump to the system notification
 * settings, ad visibility checks, toasts, date and weekday formatting, a remote parameter fetch
 * and relative time text. fetchUpdateParams asks the server for a timestamp and then pulls
 * parameters, using the device clock when the timestamp call fails. formatDate yields the per-day
 * key under which NotificationHelper counts pushes, and getTimeDiffParts supplies the relative
 * time pieces that NoteAdapter shows.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.request.BFYRequestListener;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AppUtils {

    /**
     * Both arrays hold eleven entries in the same order, the second naming a small variant of each
     * drawable in the first.
     */
    public static int [] iconResIds   = new int[]{R.drawable.jijie, R.drawable.birthday, R.drawable.cat, R.drawable.food, R.drawable.juhui, R.drawable.love, R.drawable.sport, R.drawable.jieri, R.drawable.travel, R.drawable.weather, R.drawable.work};
    public static int [] smallIconResIds   = new int[]{R.drawable.jijiesmall, R.drawable.birthdaysmall, R.drawable.catsmall, R.drawable.foodsmall, R.drawable.juhuismall, R.drawable.lovesmall, R.drawable.sportsmall, R.drawable.jierismall, R.drawable.travelsmall, R.drawable.weathersmall, R.drawable.worksmall};


    @SuppressLint("ObsoleteSdkInt")
    public static void openNotificationSettings(Activity activity) {
        // banAd is stored as true before any screen is launched, so it is written even if
        // launching throws.
        PreferenceUtil.put("banAd",true);
        ApplicationInfo appInfo   = activity.getApplicationInfo();
        String  pkg               = activity.getApplicationContext().getPackageName();
        int     uid               = appInfo.uid;
        Intent  intent            = null;
        try {
            // From Lollipop on, this opens the app's notification settings, passing the package
            // under the platform extra key and again under the app_package and app_uid keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 0);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // 4.4
                intent = new Intent();
                // Only API 19 exactly reaches this branch and opens the app details screen; older
                // versions get general settings.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:com.m2uc.a38.c43y"));
                activity.startActivityForResult(intent, 0);
            } else {
                intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            // If starting the chosen screen throws, for example when no activity handles the
            // action, general settings open instead; a failure here is not caught.
            intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivityForResult(intent, 0);
        }
    }


    public static boolean shouldShowAd() {
        //审核状态下不展示广告
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) return false;
        return true;
    }

    public static boolean shouldHideAds() {
        // Ads are hidden when shouldShowAd says no or when the stored isPro flag is set.
        if (!shouldShowAd() || PreferenceUtil.getBoolean("isPro",false))
            return true;
        return false;
    }

    public static String getAdIdJson() {
        // Builds a JSON object string with gdt_id and tt_id fields by plain concatenation.
        return new StringBuilder().append("{\"gdt_id\":\"").append("").append("\",\"tt_id\":\"").append("YOUR_TT_APP_ID").append("\"}").toString();
    }




    public static void showToast(Context context,String content){
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long millis){
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format (date);
    }

    public static void fetchUpdateParams(ResultCallback callback){
        // Read once at call time: when no update_version parameter exists, isAudit is cleared
        // after the parameters arrive.
        boolean noUpdateVersion = BFYConfig.getOtherParamsForKey("update_version","").equals("");
        BFYRequest.getTimeStamp((result, timeStamp) -> {
            if (result) {
                BFYRequest.getParams(timeStamp,BFYConfig.getLastUpdateTime(), r -> {
                   Log.e("asfafa0","asd= " + BFYConfig.getOtherParamsForKey("isNeedAmend",""));
                    // The callback runs before isAudit is written, so it still sees the old value.
                    callback.onResult(r);
                        if (noUpdateVersion){
                            PreferenceUtil.put("isAudit",false);
                        }
                });
            } else {
                //获取timestamp失败时，取本地时间计算返回结果
                long currentTimeSeconds = System.currentTimeMillis()/1000;
                // Falls back to the device clock, converted to whole seconds.
                BFYRequest.getParams(String.valueOf(currentTimeSeconds),BFYConfig.getLastUpdateTime(), r -> {
                    callback.onResult(r);
                    if (noUpdateVersion){
                        PreferenceUtil.put("isAudit",false);
                    }
                });
            }
        });
    }
    public interface ResultCallback{
        void onResult(boolean result);
    }

    //根据时间字符串获取星期几
    public static String getWeekdayName(String time) {
        String message = "";// 创建一个空字符串，存放转变后的时间
        // 1.调用Calendar类中的getInstance()方法生成实例对象
        Calendar calendar = Calendar.getInstance();
        // 2.将其转换为时间格式 SimpleDateFormat中提供了各种便捷的方式设定日期函数
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // 3.格式化
        try {
            // On a parse failure the exception is printed and the calendar keeps the current
            // moment, so today's weekday is returned.
            calendar.setTime(Objects.requireNonNull(sdf.parse(time)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Exactly one of the seven checks matches, leaving message with a single Chinese weekday
        // name from Sunday to Saturday.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            message += "" + "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            message += "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            message += "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            message += "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            message += "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            message += "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            message += "星期六";
        }
        return message;// 返回组合好的时间字符串
    }

    /**
     * Returns three strings: the amount, the unit joined with the direction, and the direction
     * alone. memoTime is parsed as yyyy.MM.dd HH:mm. The direction is 后 when memoTime is later
     * than selectTimeFromPick and 前 otherwise, equal times included.
     */
    public static String [] getTimeDiffParts ( String memoTime,long selectTimeFromPick){
        long memoTimeLong = TimeUtils.string2Millis(memoTime,"yyyy.MM.dd HH:mm");
        long diff ;//时间差
        String state = "";
        if (memoTimeLong > selectTimeFromPick){
            diff = memoTimeLong - selectTimeFromPick;
            state = "后";
        }else {
            diff = selectTimeFromPick - memoTimeLong;
            state = "前";
        }

        // These are whole days, then the hours and minutes left after removing them. Example: a
        // 90-minute gap gives day 0, hour 1 and min 30, so the result is 1 with 小时 plus the
        // direction, and the 30 minutes are dropped.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);

        String [] result = new String[3];
        result[2] = state;
        //天数>0
        if (day > 0){
            // Past 30 days the amount becomes months by integer division: 45 and 59 days both give
            // 1.
            if (day>30){
                result[0] = (int)(day) / 30+"";
                result[1] = "月" + state;
            }else {
                result[0] = (int)(day)+"";
                result[1] = "天" + state;
            }

            return result;
        }
        if (hour !=0 ){
            result[0] = hour+"";
            result[1] = "小时"+state;
            return result;
        }
        if (min != 0){
            result[0] = min + "";
            result[1] = "分钟"+state;
            return result;
        }

        // Gaps under one minute give an empty amount and 现在, while result[2] still holds the
        // direction.
        result[0] = "";
        result[1] = "现在";
        return result;
    }


}
