/*
 * Shows one note passed in as the serializable "memoResult" extra: the time elapsed since its time
 * string, the date with its weekday, its text and its background image. Without that extra the
 * activity closes at once, before touching any view. The delete button removes the note's database
 * row, posts event code 4 so the memo list reloads, shows a toast and closes.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import app.common.AppUtils;

public class NoteDetailActivity extends BaseActivity {

    @BindView(R.id.tvTimeExpend)
    public TextView tvTimeExpend;
    @BindView(R.id.tvTimeUnit)
    public TextView tvTimeUnit;
    @BindView(R.id.tvEventDate)
    public TextView tvEventDate;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.tvEvent)
    public TextView tvEvent;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    /**
     * Set only in initView; null means the screen finished without showing anything.
     */
    public NoteRecordInfo record;

    @Override
    public int getLayout() {
        return R.layout.activity_note_detail;
    }

    @OnClick({R.id.iv_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // Deletes only the row of the shown note, not other notes with the same text and time.
                record.delete();
                // tells the memo list to reload
                postEventBus(4, null);
                AppUtils.showToast(this, "\u5220\u9664\u6210\u529f");
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            record = (NoteRecordInfo) getIntent().getSerializableExtra("memoResult");
        }
        // Finishing and returning here keeps showRecord from dereferencing a null record.
        if (record == null) {
            finish();
            return;
        }

        showRecord();
    }

    public final void showRecord() {
        String time = record.getTime();
        // getTimeDiffParts compares the stored time string with the current millis; the first
        // element goes to tvTimeExpend and the second to tvTimeUnit, so the returned array must
        // have at least two entries.
        String[] timeDiffParts = AppUtils.getTimeDiffParts(time, System.currentTimeMillis());
        tvTimeExpend.setText(timeDiffParts[0]);
        tvTimeUnit.setText(timeDiffParts[1]);
        // The weekday name is appended after a space, so the label reads as the stored time
        // followed by its weekday.
        String date = " " + AppUtils.getWeekdayName(time);
        tvEventDate.setText(time + date);

        tvEvent.setText(record.getRemake());
        // getBackgroundPosition must be a valid index into iconResIds, the same array
        // NoteBackgroundActivity offers, or this line throws ArrayIndexOutOfBoundsException.
        ivBackground.setImageResource(AppUtils.iconResIds[record.getBackgroundPosition()]);
    }
}
