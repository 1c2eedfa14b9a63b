// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib), not the real SDK: values kept in the app's SharedPreferences.
package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class PreferenceUtil {

    public static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("bfy_preference", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }
}
