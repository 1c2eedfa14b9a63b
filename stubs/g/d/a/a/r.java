// Small working replacement for an obfuscated time helper (g.d.a.a.r); hands on to utilcodex's TimeUtils.
package g.d.a.a;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public class r {
    /** The text read with the pattern, in millis (-1 when it does not parse). */
    public static long a(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }

    public static String a(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }
}
