/*
 * Shows one tall image, picked by the integer "pos" extra that the poster screens send, with a
 * back button. initView first applies the status-bar height to iv_screen, then reads the extra,
 * then calls refreshImage. refreshImage sets both the image and a matching width:height ratio on
 * the ConstraintLayout params, so the view's height follows its width.
 */
package com.vr9.cv62.tvl.content;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.iv_src)
    public ImageView iv_src;

    public int imagePosition;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            // Falls back to 0, the first image, when the extra is absent.
            imagePosition = getIntent().getIntExtra("pos", 0);
        }
        refreshImage();
    }

    public final void refreshImage() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // A value other than 0, 1 or 2 matches no case, so the image and ratio from the layout
        // stay as they are; the params are still reapplied below.
        switch (imagePosition) {
            case 0:
                // The ratio is width:height, so a view 1080 pixels wide gets a height of 1080 ×
                // 2192 / 375, about 6313 pixels.
                layoutParams.dimensionRatio = "375:2192";
                iv_src.setImageResource(R.mipmap.icon_every_day_0);
                break;
            case 1:
                layoutParams.dimensionRatio = "375:4121";
                iv_src.setImageResource(R.mipmap.icon_every_day_1);
                break;
            case 2:
                layoutParams.dimensionRatio = "375:865";
                iv_src.setImageResource(R.mipmap.icon_every_day_2);
                break;
        }
        // Setting the params again makes the view lay itself out with the new ratio; changing the
        // object alone does not.
        iv_src.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Ignores the tap whenever the base class's isFastClick returns true.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
