/*
 * Checks the surnames module under Robolectric. One test walks from the entry screen through the
 * list built from the bundled data file to the details screen, then back out. The other checks how
 * the details screen lays out one- and two-character surnames. The helpers open an activity after
 * asserting the intent's target class, tap a view with the click timer reset, and read a
 * TextView's text.
 */
package com.raldator.cn_surnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;

import lib.surnames.helper.SurnameHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SurnamesTest {

    /**
     * Asserting the target class first makes a wrong navigation fail on the class name rather than
     * later on a missing view.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static void tap(Activity a, int id) {
        // Resetting the static lastClickTime before each click keeps consecutive taps in one test
        // from counting as fast clicks of one another.
        BaseCnSunamesConstraintLayout.lastClickTime = 0;
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void entryListDetailsAndBack() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        CnSurnamesActivity.startActivity(host, null);
        Intent i = shadowOf(host).getNextStartedActivity();
        // With a null key, the intent carries no security extra and the entry screen shows
        // tvSecurity.
        assertNull(i.getStringExtra("security"));
        CnSurnamesActivity entry = open(CnSurnamesActivity.class, i);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tvSecurity).getVisibility());
        tap(entry, R.id.btn_poster);
        // The poster button must lead to the list screen; open checks the class.
        CnSurnamesContentActivity list = open(CnSurnamesContentActivity.class, shadowOf(entry).getNextStartedActivity());

        // The scanner's delimiter matches only at the start of input, so its single token is the
        // whole file.
        JSONArray data = new JSONObject(new Scanner(list.getAssets().open(SurnameHelper.DATA_FILE), "UTF-8")
                .useDelimiter("\\A").next()).getJSONArray("cn_surnames");
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // The list must have exactly one row per entry of the data file's cn_surnames array.
        assertEquals(data.length(), adapter.getItemCount());
        Intent details = null;
        // Rows are created and bound by hand because the RecyclerView need not have laid out every
        // row. Each click records a details intent that is checked field by field.
        for (int p = 0; p < data.length(); p++) {
            JSONObject s = data.getJSONObject(p);
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(p));
            adapter.bindViewHolder(h, p);
            h.itemView.performClick();
            details = shadowOf(list).getNextStartedActivity();
            // Each pair maps an intent extra key to the JSON field it must equal.
            String[][] keys = {{"surname", "surname"}, {"pronunciation_1", "p_first"}, {"pronunciation_2", "p_second"},
                    {"details_1", "d_first"}, {"details_2", "d_second"}};
            for (String[] k : keys) {
                assertEquals(s.getString(k[1]), details.getStringExtra(k[0]));
            }
        }
        // Only the last row's intent is opened. With an empty data array, details would stay null
        // here.
        CnSurnameDetailsActivity d = open(CnSurnameDetailsActivity.class, details);
        assertEquals(details.getStringExtra("details_1"), text(d, R.id.tv_details_text_first));

        // Back is tapped from the innermost screen outward, and each tap must finish its own
        // screen.
        tap(d, R.id.iv_details_back);
        tap(list, R.id.iv_content_back_cn_surnames);
        tap(entry, R.id.iv_cn_surnames_back);
        assertTrue(d.isFinishing() && list.isFinishing() && entry.isFinishing());
    }

    /**
     * Builds a details intent from five values in key order: surname, two readings, two detail
     * texts. Fewer than five values throws ArrayIndexOutOfBoundsException.
     */
    private static CnSurnameDetailsActivity details(String... v) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CnSurnameDetailsActivity.class);
        String[] keys = {"surname", "pronunciation_1", "pronunciation_2", "details_1", "details_2"};
        for (int k = 0; k < keys.length; k++) {
            i.putExtra(keys[k], v[k]);
        }
        return open(CnSurnameDetailsActivity.class, i);
    }

    @Test
    public void detailsOneAndTwoBranches() {
        // One-character case with an empty second reading. The second character block is GONE, the
        // character is drawn at 80 times density pixels, and its block is 100 dp wide. The reading
        // shows plain and bracketed, and the third reading and second detail text are empty.
        CnSurnameDetailsActivity one = details("王", "wáng", "", "d1", "");
        float density = one.getResources().getDisplayMetrics().density;
        assertEquals(View.GONE, one.findViewById(R.id.csl_details_surname_second).getVisibility());
        assertEquals("王", text(one, R.id.tv_details_surname_first));
        // The 0.5 tolerance absorbs rounding of the scaled size; 80 sp equals 80 dp at the default
        // font scale.
        assertEquals(80 * density, ((TextView) one.findViewById(R.id.tv_details_surname_first)).getTextSize(), 0.5);
        assertEquals(Math.round(100 * density), one.findViewById(R.id.csl_details_surname_first).getLayoutParams().width);
        assertEquals("wáng", text(one, R.id.tv_details_pronunciation_first));
        assertEquals("[wáng]", text(one, R.id.tv_details_pronunciation_second));
        assertEquals("", text(one, R.id.tv_details_pronunciation_third));
        assertEquals("d1", text(one, R.id.tv_details_text_first));
        assertEquals("", text(one, R.id.tv_details_text_second));

        // Two-character case: each character gets its own block, the readings a and b join as "a
        // b" and appear bracketed on separate lines, and the second detail text shows d.
        CnSurnameDetailsActivity two = details("欧阳", "a", "b", "c", "d");
        assertEquals(View.VISIBLE, two.findViewById(R.id.csl_details_surname_second).getVisibility());
        assertEquals("欧", text(two, R.id.tv_details_surname_first));
        assertEquals("阳", text(two, R.id.tv_details_surname_second));
        assertEquals("a b", text(two, R.id.tv_details_pronunciation_first));
        assertEquals("[a]", text(two, R.id.tv_details_pronunciation_second));
        assertEquals("[b]", text(two, R.id.tv_details_pronunciation_third));
        assertEquals("d", text(two, R.id.tv_details_text_second));
    }
}
