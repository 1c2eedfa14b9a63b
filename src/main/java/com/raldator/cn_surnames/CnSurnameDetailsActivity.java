/*
 * Shows the details of one surname, using only string extras from the launching intent: the
 * surname's characters, one or two readings and one or two text paragraphs. initBaseView binds and
 * fills the views in a fixed order: surname boxes, then pronunciations, then details, then the
 * back arrow. When the second pronunciation or second details extra is empty, the display shrinks
 * to the first value. The back arrow closes the screen unless SurnameHelper reports a fast click.
 */
package com.raldator.cn_surnames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.surnames.helper.SurnameHelper;
import lib.utils.common.util.SizeUtil;

public class CnSurnameDetailsActivity extends BFYBaseActivity {

    /**
     * Set from getIntent() at the start of initBaseView, so it is null before that method runs.
     */
    public Intent intent;

    public TextView surnameFirst;
    public TextView surnameSecond;
    public TextView pronunciationFirst;
    public TextView pronunciationSecond;
    public TextView pronunciationThird;
    public TextView detailsFirst;
    public TextView detailsSecond;
    public ConstraintLayout surnameSecondLayout;
    public ConstraintLayout surnameFirstLayout;

    /**
     * Gives the base activity the layout resource for this screen.
     */
    @Override
    public int getBaseLayout() {
        return R.layout.activity_cn_surname_details;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle bundle) {
        intent=getIntent();
        surnameFirst=findViewById(R.id.tv_details_surname_first);
        surnameSecond=findViewById(R.id.tv_details_surname_second);
        surnameSecondLayout=findViewById(R.id.csl_details_surname_second);
        surnameFirstLayout=findViewById(R.id.csl_details_surname_first);
        String surname=intent.getStringExtra("surname");
        // Single-character surnames use one enlarged box; two-character surnames show both boxes
        if (surname.length()==1){
            surnameFirst.setText(surname);
            surnameSecondLayout.setVisibility(View.GONE);
            surnameFirst.setTextSize(80);
            // For a single character, the first box is widened to 100dp, converted to pixels by
            // SizeUtil. The params are set again with setLayoutParams so the new width is applied.
            ConstraintLayout.LayoutParams firstLayout=(ConstraintLayout.LayoutParams) surnameFirstLayout.getLayoutParams();
            firstLayout.width=SizeUtil.dp2px(100);
            surnameFirstLayout.setLayoutParams(firstLayout);
        }else {
            // Only characters at index 0 and 1 are shown, so any character after the second is not
            // displayed.
            surnameFirst.setText(String.valueOf(surname.charAt(0)));
            surnameSecond.setText(String.valueOf(surname.charAt(1)));
            surnameSecondLayout.setVisibility(View.VISIBLE);
        }
        pronunciationFirst=findViewById(R.id.tv_details_pronunciation_first);
        pronunciationSecond=findViewById(R.id.tv_details_pronunciation_second);
        pronunciationThird=findViewById(R.id.tv_details_pronunciation_third);
        String pronunciation1=intent.getStringExtra("pronunciation_1");
        String pronunciation2=intent.getStringExtra("pronunciation_2");
        // Example: pronunciation_1 "ou" and pronunciation_2 "yang" give "ou yang", "[ou]" and
        // "[yang]". With an empty second value the result is "ou", "[ou]" and a cleared third
        // view.
        if (intent.getStringExtra("pronunciation_2").equals("")){
            pronunciationFirst.setText(pronunciation1);
            pronunciationSecond.setText("["+pronunciation1+"]");
            pronunciationThird.setText("");
        }else {
            pronunciationFirst.setText(pronunciation1+" "+pronunciation2);
            pronunciationSecond.setText("["+pronunciation1+"]");
            pronunciationThird.setText("["+pronunciation2+"]");
        }

        detailsFirst=findViewById(R.id.tv_details_text_first);
        detailsSecond=findViewById(R.id.tv_details_text_second);
        String details1=intent.getStringExtra("details_1");
        String details2=intent.getStringExtra("details_2");
        // Both branches set the first paragraph the same way. They differ only in whether the
        // second view gets details_2 or is cleared.
        if (intent.getStringExtra("details_2").equals("")){
            detailsFirst.setText(details1);
            detailsSecond.setText("");
        }else {
            detailsFirst.setText(details1);
            detailsSecond.setText(details2);
        }

        ImageView backImage=findViewById(R.id.iv_details_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that SurnameHelper counts as too soon after the last one returns without
                // calling finish.
                if (SurnameHelper.isFastClick()){
                    return;
                }
                finish();
            }
        });

    }

    @Override
    public void initAnylayerShow() {

    }
}
