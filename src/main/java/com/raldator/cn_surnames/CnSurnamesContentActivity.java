/*
 * Lists the surnames in a vertical RecyclerView. initBaseView loads a CnSurnameModel through
 * SurnameHelper using this activity as context, then hands the model to a SurnameAdapter that
 * produces the rows. startContentActivity launches the screen and forwards the caller's string
 * under the "security" extra. The back arrow finishes the activity unless SurnameHelper reports a
 * fast click.
 */
package com.raldator.cn_surnames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.cn_surnames.bean.CnSurnameModel;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.surnames.helper.SurnameAdapter;
import lib.surnames.helper.SurnameHelper;

import java.util.ArrayList;
import java.util.List;

public class CnSurnamesContentActivity extends BFYBaseActivity {

    private List<CnSurnameModel> cnSurnames=new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_cn_surnames_content;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle bundle) {
        // The model is loaded synchronously on the calling thread before the list is built, so the
        // adapter receives it at construction.
        CnSurnameModel cnSurnameModel= SurnameHelper.loadSurnameModel(CnSurnamesContentActivity.this);
        RecyclerView recyclerView=findViewById(R.id.rcv_content);
        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SurnameAdapter surnameAdapter=new SurnameAdapter(CnSurnamesContentActivity.this,cnSurnameModel);
        recyclerView.setAdapter(surnameAdapter);

        ImageView backImage=findViewById(R.id.iv_content_back_cn_surnames);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that SurnameHelper treats as too fast are ignored, so only one tap
                // finishes the activity.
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

    /**
     * Called from MyCnSurnamesView's poster button with the host activity as context.
     */
    public static void startContentActivity(Context context,String security){
        Intent i = new Intent(context, CnSurnamesContentActivity.class);
        i.putExtra("security", security);
        context.startActivity(i);
    }

}
