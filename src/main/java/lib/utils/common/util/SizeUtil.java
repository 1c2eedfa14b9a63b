/*
 * Converts whole dp to rounded pixels by delegating to DensityUtils.dpToPx.
 */
package lib.utils.common.util;

import lib.util.DensityUtils;

public class SizeUtil {

    public static int dp2px(int dp) {
        return DensityUtils.dpToPx(dp);
    }
}
