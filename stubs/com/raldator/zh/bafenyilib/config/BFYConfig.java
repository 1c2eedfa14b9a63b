// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib), not the real SDK: reads the params that BFYRequest stored.
package com.raldator.zh.bafenyilib.config;

import com.blankj.utilcode.util.AppUtils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.json.JSONObject;

public class BFYConfig {

    /** The whole params object, as a JSON text. */
    public static String getOtherParams() {
        return PreferenceUtil.getString("otherParams", "{}");
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        try {
            JSONObject params = new JSONObject(getOtherParams());
            return params.has(key) ? params.getString(key) : defValue;
        } catch (Exception e) {
            return defValue;
        }
    }

    public static String getLastUpdateTime() {
        return PreferenceUtil.getString("lastUpdateTime", "0");
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    public static String getAppVersionCode() {
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    /** The "update_version" param, or the app's own version code when none is set. */
    public static String getUpdateVersion() {
        return getOtherParamsForKey("update_version", getAppVersionCode());
    }
}
