/*
 * Base class for custom ConstraintLayout views. The constructor inflates the subclass's
 * getLayout() resource into this view, then binds ButterKnife. It also keeps a static click
 * throttle that every caller in the process shares through one timestamp.
 */
package com.raldator.cn_surnames.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseCnSunamesConstraintLayout extends ConstraintLayout {

    /**
     * Called from the superclass constructor before subclass field initializers run, so it must
     * return a constant and not read subclass fields.
     */
    @LayoutRes
    public abstract int getLayout();
    public BaseCnSunamesConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        // Binding comes after inflation so the inflated children already exist.
        ButterKnife.bind(this);

    }

    /**
     * Static, so a click in any view or caller resets the same timestamp.
     */
    public static long lastClickTime;

    public synchronized static boolean isFastClick() {
        return isFastClick(500);
    }

    // Returns true when called again within the given interval in milliseconds
    public synchronized static boolean isFastClick(int timeInterval) {
        long time = System.currentTimeMillis();
        // Example with a 500ms interval: a call at 1000 stores 1000 and returns false. A call at
        // 1300 returns true and leaves 1000 stored. A call at 1600 returns false and stores 1600.
        if (time - lastClickTime < timeInterval) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

}
