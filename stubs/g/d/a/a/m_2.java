// Small working replacement for an obfuscated counter store; hands on to utilcodex's SPUtils.
package g.d.a.a;

import com.blankj.utilcode.util.SPUtils;

public class m_2 {
    public static final m_2 INSTANCE = new m_2();

    public static m_2 a() {
        return INSTANCE;
    }

    public int a(String key, int def) {
        return SPUtils.getInstance().getInt(key, def);
    }

    public long a(String key, long def) {
        return SPUtils.getInstance().getLong(key, def);
    }

    public void b(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public void b(String key, long value) {
        SPUtils.getInstance().put(key, value);
    }
}
