package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;

import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;
import com.vr9.cv62.tvl.content.EveryDayActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterOneActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterThreeActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterTwoActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * A pause between clicks, also left for the next test: ButterKnife re-enables clicks on a
     * posted task that a test's end drops, and the app's debounce reads the wall clock.
     */
    @After
    public void pause() throws Exception {
        // enabled is a static flag shared by every DebouncingOnClickListener; one click clears it
        // until a posted task sets it again.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Zero makes the next tap count as long after the previous one.
        BaseCnSunamesConstraintLayout.lastClickTime = 0;
    }

    void click(Activity a, int id) throws Exception {
        pause();
        // The looper is not idled here; every effect checked after a click shows without it.
        a.findViewById(id).performClick();
    }

    @Test
    public void eachPosterOpensItsImage() throws Exception {
        List<Class<? extends Activity>> posters = Arrays.asList(EveryDayPosterOneActivity.class,
                EveryDayPosterTwoActivity.class, EveryDayPosterThreeActivity.class);
        // Index i pairs each poster with the ratio and image that the image page applies to
        // iv_src.
        String[] ratios = {"375:2192", "375:4121", "375:865"};
        int[] images = {R.mipmap.icon_every_day_0, R.mipmap.icon_every_day_1, R.mipmap.icon_every_day_2};
        for (int i = 0; i < 3; i++) {
            Activity poster = Robolectric.buildActivity(posters.get(i)).setup().get();
            click(poster, R.id.tv_go);
            Intent go = shadowOf(poster).getNextStartedActivity();
            EveryDayActivity day = Robolectric.buildActivity(EveryDayActivity.class, go).setup().get();
            ImageView src = day.iv_src;
            assertEquals(ratios[i], ((ConstraintLayout.LayoutParams) src.getLayoutParams()).dimensionRatio);
            assertEquals(images[i], shadowOf(src.getDrawable()).getCreatedFromResId());
            click(day, R.id.iv_back);
            assertTrue(day.isFinishing());
            // Closing the image page leaves its poster open; only iv_close finishes the poster.
            assertTrue(!poster.isFinishing());
            click(poster, R.id.iv_close);
            assertTrue(poster.isFinishing());
        }
    }

    @Test
    public void infoPagesShowAndClose() throws Exception {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("Copyright © Example Corp.", contact.tv_copyright.getText().toString());
        PrecautionsActivity precautions = Robolectric.buildActivity(PrecautionsActivity.class).setup().get();
        assertEquals("Copyright © Sample Apps Studio", precautions.tv_copyright.getText().toString());
        Activity rename = Robolectric.buildActivity(RenameActivity.class).setup().get();
        for (Activity page : Arrays.asList(contact, precautions, rename)) {
            click(page, R.id.iv_back);
            assertTrue(page.isFinishing());
        }
    }
}
