// Small working replacement for an obfuscated activity helper (g.d.a.a.a); hands on to utilcodex's ActivityUtils.
package g.d.a.a;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class a {
    /** The top activity. */
    public static Activity a() {
        return ActivityUtils.getTopActivity();
    }
}
