// Small working replacement for an obfuscated bar helper (g.d.a.a.e_2); hands on to utilcodex's BarUtils.
package g.d.a.a;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class e_2 {
    /** Whether the navigation bar shows. */
    public static boolean a(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    /** The navigation bar's height in px. */
    public static int a() {
        return BarUtils.getNavBarHeight();
    }
}
