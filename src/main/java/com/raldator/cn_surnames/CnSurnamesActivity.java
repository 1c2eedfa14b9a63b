/*
 * Entry screen that hosts MyCnSurnamesView. startActivity stores the caller's string under the
 * "security" extra. initBaseView reads that extra and passes it, with this activity, to
 * setupViews, which uses both for its own checks and navigation. The back arrow finishes the
 * activity unless SurnameHelper reports a fast click.
 */
package com.raldator.cn_surnames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.cn_surnames.ui.MyCnSurnamesView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.surnames.helper.SurnameHelper;

public class CnSurnamesActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_cn_surnames;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        ((MyCnSurnamesView) findViewById(R.id.myCnSurnamesView)).setupViews(this, getIntent().getStringExtra("security"));
        findViewById(R.id.iv_cn_surnames_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void onPrepareCreate() {
    }

    private void onBackClick(View view) {
        if (SurnameHelper.isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * The "security" key here must match the key that initBaseView reads.
     */
    public static void startActivity(Context context, String security) {
        Intent i = new Intent(context, CnSurnamesActivity.class);
        i.putExtra("security", security);
        context.startActivity(i);
    }

    @Override
    public void initAnylayerShow() {

    }
}
