/*
 * Shows a modal layer that the back key cannot dismiss. Its update button opens the notification
 * settings, which also stores banAd, and then closes the layer; its close icon only closes it.
 */
package app.common;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class UpdateDialog {
    public static void showUpdateDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (layer, v) -> {
                    AppUtils.openNotificationSettings(activity);
                    layer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (layer, v) -> layer.dismiss())
                .show();

    }
}
