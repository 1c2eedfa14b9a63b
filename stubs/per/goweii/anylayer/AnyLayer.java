// Small working replacement for the AnyLayer dialog library, not the library: a layer on an Android Dialog.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AnyLayer {
    public final Dialog dialog;

    public AnyLayer(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        dialog.setContentView(layoutId);
        return this;
    }

    /** Whether Back closes the layer. */
    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        // On a Dialog, setCancelable(false) also stops taps outside from closing the layer.
        dialog.setCancelable(cancelable);
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public AnyLayer onClick(int viewId, OnClickListener listener) {
        dialog.findViewById(viewId).setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnClickListener {
        void onClick(AnyLayer layer, View v);
    }
}
