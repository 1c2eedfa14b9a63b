package lib.surnames.helper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pressed feedback: the view shrinks while pressed; returns false so the click still fires.
 */
public class ButtonTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
        }
        return false;
    }
}
