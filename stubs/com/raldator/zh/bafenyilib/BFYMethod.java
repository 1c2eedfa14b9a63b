// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib), not the real SDK: review state and ad switch.
package com.raldator.zh.bafenyilib;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class BFYMethod {

    /** True until the "isAudit" flag is cleared. */
    public static boolean isReviewState() {
        return PreferenceUtil.getBoolean("isAudit", true);
    }

    /** The params' ad switch "isShowAd", off unless the params turn it on. */
    public static boolean isShowAdState() {
        return "true".equals(BFYConfig.getOtherParamsForKey("isShowAd", "false"));
    }
}
