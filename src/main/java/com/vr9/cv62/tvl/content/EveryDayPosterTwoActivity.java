/*
 * Poster screen for the second image. Its go button opens EveryDayActivity with "pos" set to 1,
 * and its close button finishes this screen. Because there is no call to finish after
 * startActivity, this screen stays on the back stack and the user returns to it from
 * EveryDayActivity.
 */
package com.vr9.cv62.tvl.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayPosterTwoActivity extends BaseActivity {

    @BindView(R.id.tv_go)
    public TextView tv_go;

    /**
     * Index 1 selects the ratio 375:4121 in EveryDayActivity.refreshImage. On a view 1080 wide
     * that gives a height of 1080 × 4121 / 375, about 11868 pixels.
     */
    public int posterIndex = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_poster_two;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(tv_go);
    }

    @OnClick({R.id.iv_close, R.id.tv_go})
    public void onViewClicked(View view) {
        // Any tap for which isFastClick returns true does nothing here.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_go:
                Intent intent = new Intent(this, EveryDayActivity.class);
                intent.putExtra("pos", posterIndex);
                startActivity(intent);
                break;
        }
    }
}
