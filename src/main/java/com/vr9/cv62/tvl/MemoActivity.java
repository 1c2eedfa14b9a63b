/*
 * Shows saved notes as a vertical list loaded from the LitePal database, newest selectTime first,
 * and swaps to a guide panel when there are none. initView builds the RecyclerView and its adapter
 * before the first load, because loadNotes hands each fresh list to that adapter. Later reloads
 * come from an event-bus listener that calls refresh on code 4. The add icon and the guide's add
 * text both open AddNoteActivity.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import app.notes.ui.NoteAdapter;
import app.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MemoActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_memo)
    public ConstraintLayout cl_memo;
    @BindView(R.id.ll_guide)
    public LinearLayout ll_guide;
    @BindView(R.id.tv_add_guide)
    public TextView tv_add_guide;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.rc_remake_event)
    public RecyclerView rc_remake_event;
    public NoteAdapter adapter;
    /**
     * Starts empty so the adapter made in initRecyclerView gets a non-null list; loadNotes then
     * replaces this reference with each query result.
     */
    public List<NoteRecordInfo> notes = new ArrayList<>();

    /**
     * Static wrapper used from the anonymous event listener; it reloads through the given
     * instance.
     */
    public static void refresh(MemoActivity self) {
        self.loadNotes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_add_guide);
        addScaleTouch(iv_add);
        // Must come before loadNotes, which calls adapter.updateNotes and would otherwise hit a
        // null adapter.
        initRecyclerView();
        loadNotes();
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                int eventType = event.getCode();
                // 4: the saved notes changed
                if (eventType == 4) {
                    refresh(MemoActivity.this);
                }

            }
        });
    }

    public final void loadNotes() {
        // Each call runs a fresh query and replaces the list, so added or deleted rows show up
        // without patching the old list.
        notes = LitePal.order("selectTime desc").find(NoteRecordInfo.class);
        adapter.updateNotes(notes);
        // With zero rows the list container is hidden and the guide shown, for example after the
        // last note is deleted and code 4 triggers a reload.
        if (notes.size() == 0) {
            ll_guide.setVisibility(View.VISIBLE);
            cl_memo.setVisibility(View.GONE);
        } else {
            ll_guide.setVisibility(View.GONE);
            cl_memo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_memo;
    }

    @OnClick({R.id.iv_back, R.id.tv_add_guide, R.id.iv_add})
    public void onViewClicked(View view) {
        // Taps that isFastClick rejects are dropped here, on top of the debouncing listener the
        // binding attaches.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
            case R.id.tv_add_guide:
                startActivity(new Intent(MemoActivity.this, AddNoteActivity.class));
                break;
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_remake_event.setLayoutManager(linearLayoutManager);
        adapter = new NoteAdapter(this, notes);
        rc_remake_event.setAdapter(adapter);
    }

}
