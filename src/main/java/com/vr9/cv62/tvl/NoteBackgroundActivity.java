/*
 * Lets the user pick a note background from a snapping, scaling carousel built over
 * AppUtils.iconResIds, and returns the choice to the caller. The carousel opens on the index
 * passed as the currentPosition extra, which defaults to 0. Tapping an item, through the adapter's
 * listener callback, or pressing the confirm icon finishes with RESULT_OK and a "position" extra.
 * The back icon finishes without setting a result.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leochuan.ScaleLayoutManager;
import com.vr9.cv62.tvl.adapter.BackgroundAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;

import lib.util.DensityUtils;
import app.common.AppUtils;

@SuppressLint("NonConstantResourceId")
public class NoteBackgroundActivity extends BaseActivity implements BackgroundAdapter.OnBackgroundSelectListener {
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    public ScaleLayoutManager layoutManager;

    /**
     * Index into backgrounds to scroll to on open; read once in initView.
     */
    public int currentPosition;
    public int[] backgrounds;

    @Override
    public int getLayout() {
        return R.layout.activity_note_background;
    }

    @Override
    public void onBackgroundSelected(int position) {
        finishWithPosition(position);
    }

    /**
     * The returned position indexes the same AppUtils.iconResIds array that NoteDetailActivity
     * uses to draw a note's background.
     */
    public final void finishWithPosition(int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            currentPosition = getIntent().getIntExtra("currentPosition", 0);
        }
        backgrounds = AppUtils.iconResIds;
        BackgroundAdapter adapter = new BackgroundAdapter(backgrounds, this);
        rvContent.setAdapter(adapter);

        // scaling carousel for the background choices
        layoutManager = new ScaleLayoutManager(this, DensityUtils.dpToPx(0f));
        layoutManager.f(-80);
        layoutManager.f(0.9f);
        layoutManager.a(false);
        layoutManager.d(1f);
        layoutManager.e(1f);

        rvContent.setLayoutManager(layoutManager);

        // PagerSnapHelper settles the list on one item after each fling, so the carousel always
        // rests on a single item.
        new PagerSnapHelper().attachToRecyclerView(rvContent);
        // Runs after the layout manager is set, since scrolling is delegated to it.
        rvContent.scrollToPosition(currentPosition);
    }

    @OnClick({R.id.ivPageBack, R.id.ivSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.ivSure:
                // Whatever value the layout manager's d() returns is sent back as the chosen
                // position, while item taps send the position the adapter reports.
                finishWithPosition(layoutManager.d());
                break;
        }
    }
}
