// Small working replacement for an obfuscated date picker builder (g.c.a.b.a), not the library: builds a g.c.a.f.b.
package g.c.a.b;

import android.content.Context;
import android.view.View;

import g.c.a.f.b;

import java.util.Calendar;
import java.util.Date;

public class a {
    public Context context;
    public OnTimeSelectListener listener;
    public Calendar date;
    public Calendar start;
    public Calendar end;
    public int layoutRes;
    public CustomListener customListener;
    public int backgroundColor;

    public a(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date selected at first. */
    public void a(Calendar date) {
        this.date = date;
    }

    /** The range that can be picked. */
    public void a(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    /** The custom layout, holding a DatePicker with the id timepicker; the listener sets it up. */
    public void a(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
    }

    public void b(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** Text size: Android's DatePicker sets its own; not applied. */
    public void a(int textSize) {
    }

    /** Which of year, month, day, hour, minute, second show: the DatePicker shows year, month and day. */
    public void a(boolean[] type) {
    }

    /** Cyclic wheels: not applied. */
    public void a(boolean cyclic) {
    }

    /** Line spacing: not applied. */
    public void a(float lineSpacing) {
    }

    public b a() {
        return new b(this);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }

    public interface CustomListener {
        void customLayout(View view);
    }
}
