/*
 * Lets the user write a note, pick a date, a time and a background image, and stores them as a
 * NoteRecordInfo. initView fills the date and time labels from eventDate and positions the save
 * button. Clicks go through onViewClicked to the pickers, to NoteBackgroundActivity or to
 * saveNote. The pickers write into the labels (the date picker also into eventDate), and saveNote
 * reads the note time back from the label text, so the labels hold what gets saved.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import g.a.a.a;
import g.c.a.f.b;
import app.common.AppUtils;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class AddNoteActivity extends BaseActivity {
    @BindView(R.id.iv_cancel)
    public ImageView iv_cancel;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.et_remake)
    public EditText et_remake;
    @BindView(R.id.tvEventDate)
    public TextView tvEventDate;
    @BindView(R.id.tvEventTime)
    public TextView tvEventTime;
    @BindView(R.id.v_test)
    public View v_test;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;

    /**
     * Starts as the moment the activity is created; it seeds both labels, the date picker's
     * selection and the earliest date that picker allows.
     */
    public Date eventDate = new Date();

    /**
     * Null until the first date label click builds it with showDatePicker; later clicks reuse the
     * same instance.
     */
    public b datePicker;

    /**
     * Index into AppUtils.smallIconResIds, set from the background chooser's result; 0 until one
     * is picked.
     */
    public int backgroundPosition;
    public String remakeText = "";

    @Override
    public int getLayout() {
        return R.layout.activity_add_note;
    }

    /**
     * The hour values are passed straight to the picker; the chosen time only updates tvEventTime
     * as HH:mm and does not change eventDate.
     */
    public final void showTimePicker(int... hourList) {
        a.d_2 selectTimePickerView = new a.d_2();
        selectTimePickerView.a(hourList);
        selectTimePickerView.a(eventDate);
        selectTimePickerView.a(date -> tvEventTime.setText(TimeUtils.date2String(date, "HH:mm")));
        selectTimePickerView.a(this);
    }

    public final void saveNote() {
        remakeText = et_remake.getText().toString();

        // Only an exactly empty string is rejected, so text made only of spaces is saved.
        if (remakeText.equals("")) {
            AppUtils.showToast(this, "请输入事件!");
            return;
        }

        NoteRecordInfo recordInfo = new NoteRecordInfo();
        recordInfo.setTest(false);
        recordInfo.setClick(false);
        recordInfo.setRemake(remakeText);
        recordInfo.setBackgroundPosition(backgroundPosition);
        // The time is rebuilt from the two labels, a yyyy.MM.dd date and an HH:mm time joined by
        // one space, which is exactly the pattern string2Millis parses on the next line.
        recordInfo.setTime(tvEventDate.getText().toString() + " " + tvEventTime.getText().toString());
        recordInfo.setSelectTime(TimeUtils.string2Millis(tvEventDate.getText().toString() + " " + tvEventTime.getText().toString(), "yyyy.MM.dd HH:mm"));
        recordInfo.save();

        // Broadcasts code 4 before the activity closes.
        postEventBus(4, null);
        finish();
    }

    /**
     * The save button's top margin comes from v_test's top offset, cached in the noteAddH
     * preference. With nothing cached, the measurement is posted to run after layout; a top of 0
     * or less stores nothing, so the next launch measures again. Once cached, the margin is
     * applied at once without waiting for layout.
     */
    public final void applyStatusMargin() {
        if (PreferenceUtil.getInt("noteAddH", 0) > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_save.getLayoutParams();
            layoutParams.topMargin = PreferenceUtil.getInt("noteAddH", 0);
            tv_save.setLayoutParams(layoutParams);
        } else {
            v_test.post(new Runnable() {
                @Override
                public void run() {
                    if (v_test == null)
                        return;
                    int top = v_test.getTop();
                    if (top <= 0) {
                        return;
                    }
                    PreferenceUtil.put("noteAddH", top);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_save.getLayoutParams();
                    layoutParams.topMargin = top;
                    tv_save.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(iv_cancel);
        addScaleTouch(tv_save);
        tvEventDate.setText(TimeUtils.date2String(eventDate, "yyyy.MM.dd"));
        tvEventTime.setText(TimeUtils.date2String(eventDate, "HH:mm"));

        applyStatusMargin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, matching the NoteBackgroundActivity launch in
        // onViewClicked; a missing position extra falls back to 0.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (data == null) return;
                backgroundPosition = data.getIntExtra("position", 0);
                ivBackground.setImageResource(AppUtils.smallIconResIds[backgroundPosition]);
                break;
        }
    }

    @OnClick({R.id.iv_cancel, R.id.tv_save, R.id.tvEventDate, R.id.tvEventTime, R.id.ivBackground})
    public void onViewClicked(View view) {
        // Repeated quick taps are dropped, and the keyboard is closed before any action.
        if (isFastClick()) return;
        hideSoftKeyBoard();
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;

            case R.id.tv_save:
                saveNote();
                break;
            case R.id.tvEventDate:
                if (datePicker == null)
                    showDatePicker();
                datePicker.l();
                break;
            case R.id.tvEventTime:
                showTimePicker(8, 16);
                break;
            case R.id.ivBackground:
                // Avoids stacking a second chooser when one is already on top.
                if (ActivityUtils.getTopActivity() instanceof NoteBackgroundActivity) return;
                Intent intent = new Intent(this, NoteBackgroundActivity.class);
                intent.putExtra("currentPosition", backgroundPosition);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Builds the date picker once: it opens on eventDate, allows dates from eventDate's day up to
     * the fixed end, and writes the chosen date to eventDate and tvEventDate. Because the instance
     * is kept, later changes to eventDate do not move its start date.
     */
    public final void showDatePicker() {
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(eventDate);

        Calendar startDate = Calendar.getInstance();
        // startDate takes eventDate's year, month and day as they are at build time.
        startDate.set(selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DAY_OF_MONTH));

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is the twelfth month.
        endDate.set(2029, 11, 30);

        g.c.a.b.a datePickerBuilder = new g.c.a.b.a(this, (date, v) -> {
            eventDate = date;
            tvEventDate.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
        });
        datePickerBuilder.a(selectCalendar);
        datePickerBuilder.a(startDate, endDate);
        datePickerBuilder.a(20);
        datePickerBuilder.a(
                R.layout.pickerview_custom_lunar
                , v -> {
                    TextView tvSure = v.findViewById(R.id.tvSure);
                    // The confirm handler reads datePicker when clicked, by which time the
                    // builder's result has been stored in it.
                    tvSure.setOnClickListener(v1 -> {
                        datePicker.o();
                        datePicker.b();
                    });

                    View viewTag = v.findViewById(R.id.viewTag);
                    // When a navigation bar shows, viewTag is sized to its height so the custom
                    // layout's content sits above it.
                    if (BarUtils.isNavBarVisible(this)) {
                        ViewGroup.LayoutParams layoutParams = viewTag.getLayoutParams();
                        layoutParams.height = BarUtils.getNavBarHeight();
                        viewTag.setLayoutParams(layoutParams);
                    }
                });
        datePickerBuilder.a(new boolean[]{true, true, true, false, false, false}); // 只显示年月日

        datePickerBuilder.a(false);
        datePickerBuilder.b(getResources().getColor(R.color.bg_f7));
        datePickerBuilder.a(3.0F);
        datePicker = datePickerBuilder.a();
    }
}
