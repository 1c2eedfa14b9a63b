// Small working replacement for an obfuscated date picker (g.c.a.f.b), not the library: a Dialog with the app's layout and its DatePicker.
package g.c.a.f;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.vr9.cv62.tvl.R;

import g.c.a.b.a;

import java.util.Calendar;

public class b {
    public a options;
    public View view;
    public DatePicker picker;
    public Dialog dialog;

    public b(a options) {
        this.options = options;
        view = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        view.setBackgroundColor(options.backgroundColor);
        picker = view.findViewById(R.id.timepicker);
        picker.setMinDate(options.start.getTimeInMillis());
        picker.setMaxDate(options.end.getTimeInMillis());
        Calendar date = options.date;
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        options.customListener.customLayout(view);
        dialog = new Dialog(options.context);
        dialog.setContentView(view);
    }

    public void l() {
        dialog.show();
    }

    /** Hands the picked day to the listener. */
    public void o() {
        Calendar date = Calendar.getInstance();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        options.listener.onTimeSelect(date.getTime(), view);
    }

    public void b() {
        dialog.dismiss();
    }
}
