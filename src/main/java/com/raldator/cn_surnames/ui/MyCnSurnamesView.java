/*
 * Custom view for the entry screen. The base constructor inflates its layout, and the host must
 * then call setupViews with itself and the security string. setupViews shows or hides the security
 * notice based on a package check, then wires the poster button. The button opens the surname list
 * and passes the same security string on.
 */
package com.raldator.cn_surnames.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.cn_surnames.CnSurnamesContentActivity;
import com.raldator.cn_surnames.R;
import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.surnames.helper.ButtonTouchListener;

public class MyCnSurnamesView extends BaseCnSunamesConstraintLayout {

    public Button posterButton;

    public MyCnSurnamesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The activity doubles as the context for the package name and for starting the list screen.
     */
    public void setupViews(BFYBaseActivity activity, String security) {
        // The security notice is shown only when the package check fails
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? GONE : VISIBLE);

        posterButton=findViewById(R.id.btn_poster);
        posterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the inherited static throttle with its 500ms default, which shares a
                // timestamp with every other isFastClick caller on the base class.
                if (isFastClick()) {
                    return;
                }
                CnSurnamesContentActivity.startContentActivity(activity,security);
            }
        });
        // A touch listener is added alongside the click listener, so the button receives both.
        posterButton.setOnTouchListener(new ButtonTouchListener());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_my_cn_surnames_view;
    }
}
