// Small working replacement for an obfuscated time picker (g.a.a.a), not the library: an AlertDialog with NumberPickers.
package g.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class a {

    public interface OnTimeListener {
        void onTime(Date date);
    }

    /**
     * Offers the given hours and every minute; OK hands the start day at that time to the listener.
     */
    public static class d_2 {
        public int[] hours;
        public Date start = new Date();
        public OnTimeListener listener;

        public void a(int... hours) {
            this.hours = hours;
        }

        public void a(Date start) {
            this.start = start;
        }

        public void a(OnTimeListener listener) {
            this.listener = listener;
        }

        public void a(Activity activity) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            NumberPicker hour = new NumberPicker(activity);
            NumberPicker minute = new NumberPicker(activity);
            String[] labels = new String[hours.length];
            for (int i = 0; i < hours.length; i++) labels[i] = String.format("%02d", hours[i]);
            hour.setMaxValue(hours.length - 1);
            hour.setDisplayedValues(labels);
            for (int i = 0; i < hours.length; i++) if (hours[i] == calendar.get(Calendar.HOUR_OF_DAY)) hour.setValue(i);
            minute.setMaxValue(59);
            minute.setValue(calendar.get(Calendar.MINUTE));
            LinearLayout row = new LinearLayout(activity);
            row.addView(hour);
            row.addView(minute);
            new AlertDialog.Builder(activity).setView(row).setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        calendar.set(Calendar.HOUR_OF_DAY, hours[hour.getValue()]);
                        calendar.set(Calendar.MINUTE, minute.getValue());
                        listener.onTime(calendar.getTime());
                    }).show();
        }
    }
}
