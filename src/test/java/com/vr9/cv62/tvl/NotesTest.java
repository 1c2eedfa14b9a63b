/*
 * Drives the notes screens under Robolectric and checks both what they show and what LitePal
 * stores. The screens are the memo list, the add screen with its date, time and background
 * pickers, the background chooser and the detail screen. Screens are built through start, which
 * runs setup, drains the main looper and records the controller so tearDown can destroy it. click
 * zeroes both debounce timestamps before each tap so quick successive taps still register. Notes
 * are seeded straight into LitePal with note and read back by stored, newest selectTime first, the
 * order the list is expected to show.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.blankj.utilcode.util.TimeUtils;
import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import app.common.AppUtils;
import app.notes.ui.NoteAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * MIN is one minute in milliseconds, and DAY is 1440 of them, 86,400,000 ms; tests offset note
     * times from now by these.
     */
    static final long MIN = 60_000L, DAY = 1440 * MIN;
    /**
     * JUnit makes a new instance for each test method, so this list only holds controllers from
     * the current test.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    /** Destroyed so that no screen of this test stays on EventBus. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.destroy();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, resume and makes the screen visible, so views are bound before
        // a test reads them.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        // Runs work the screen posted while starting, such as loading the list, so assertions see
        // the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /**
     * With lastClickTime at zero, each debounce sees a long gap since the last tap; otherwise a
     * second tap inside its window would be ignored. The idle afterwards runs whatever the tap
     * posted.
     */
    static void click(View v) {
        BaseCnSunamesConstraintLayout.lastClickTime = 0;
        NoteAdapter.lastClickTime = 0;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drops seconds, so at(now - 60 * MIN) is up to 59 s earlier than exactly one hour ago.
     */
    static String at(long millis) {
        return TimeUtils.date2String(new Date(millis), "yyyy.MM.dd HH:mm");
    }

    static void note(String text, String time, boolean done) {
        NoteRecordInfo n = new NoteRecordInfo();
        n.setRemake(text);
        n.setTime(time);
        // selectTime is parsed back from the same minute string, so it matches time exactly, as
        // the app's own saves are checked to do.
        n.setSelectTime(TimeUtils.string2Millis(time, "yyyy.MM.dd HH:mm"));
        n.setClick(done);
        n.setBackgroundPosition(1);
        n.save();
    }

    static List<NoteRecordInfo> stored() {
        // Sorted by selectTime descending, so get(0) is the latest-dated note, not the last one
        // saved.
        return LitePal.order("selectTime desc").find(NoteRecordInfo.class);
    }

    static int resId(Drawable d) {
        // Robolectric records which resource a drawable was loaded from; comparing ids tells which
        // image is shown.
        return shadowOf(d).getCreatedFromResId();
    }

    static NoteAdapter.NoteViewHolder row(MemoActivity memo, int i) {
        // Returns null for a position that is not laid out; tests only read rows 0 to 2.
        return (NoteAdapter.NoteViewHolder) memo.rc_remake_event.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void memoShowsGuideOpensAddAndReloadsAfterSave() {
        // With an empty store the guide shows and the list is hidden.
        MemoActivity memo = start(MemoActivity.class, null);
        assertEquals(View.VISIBLE, memo.ll_guide.getVisibility());
        assertEquals(View.GONE, memo.cl_memo.getVisibility());
        click(memo.iv_add);
        // Takes the intent the add tap started and passes it to start unchanged, so the add screen
        // gets the same extras.
        Intent next = shadowOf(memo).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), next.getComponent().getClassName());
        AddNoteActivity add = start(AddNoteActivity.class, next);
        add.et_remake.setText("买菜");
        click(add.tv_save);
        assertTrue(add.isFinishing());
        // The memo screen is never resumed again, yet its list shows, so the save itself must
        // reach it.
        assertEquals(View.VISIBLE, memo.cl_memo.getVisibility());
        assertEquals("买菜", row(memo, 0).titleView.getText().toString());
    }

    @Test
    public void addNoteTakesDateTimeAndBackground() {
        AddNoteActivity add = start(AddNoteActivity.class, null);
        add.et_remake.setText("生日");
        click(add.tvEventDate);
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.timepicker)).updateDate(2029, 0, 2);
        click(date.findViewById(R.id.tvSure));
        assertEquals("2029.01.02", add.tvEventDate.getText().toString());
        click(add.tvEventTime);
        AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
        // The time dialog's view holds two NumberPickers. Value 1 on the first and 30 on the
        // second give 16:30, so the first picker's value is a position in its range, not the hour
        // itself.
        ViewGroup pickers = (ViewGroup) shadowOf(time).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(1);
        ((NumberPicker) pickers.getChildAt(1)).setValue(30);
        click(time.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("16:30", add.tvEventTime.getText().toString());
        click(add.ivBackground);
        Intent chooser = shadowOf(add).getNextStartedActivity();
        assertEquals(NoteBackgroundActivity.class.getName(), chooser.getComponent().getClassName());
        // Feeds position 3 back to onActivityResult as if the chooser had returned it; the small
        // icon at index 3 is then shown.
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("position", 3));
        assertEquals(AppUtils.smallIconResIds[3], resId(add.ivBackground.getDrawable()));
        click(add.tv_save);
        NoteRecordInfo saved = stored().get(0);
        assertEquals("生日", saved.getRemake());
        assertEquals("2029.01.02 16:30", saved.getTime());
        // The stored selectTime must equal the parse of the stored time string, both
        // minute-aligned.
        assertEquals(TimeUtils.string2Millis("2029.01.02 16:30", "yyyy.MM.dd HH:mm"), saved.getSelectTime());
        assertEquals(3, saved.getBackgroundPosition());
    }

    @Test
    public void backgroundReturnsConfirmedOrTappedPosition() {
        // The chooser opens with currentPosition 2 and returns it unchanged when confirmed without
        // a tap.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NoteBackgroundActivity.class).putExtra("currentPosition", 2);
        NoteBackgroundActivity bg = start(NoteBackgroundActivity.class, in);
        click(bg.findViewById(R.id.ivSure));
        assertEquals(Activity.RESULT_OK, shadowOf(bg).getResultCode());
        assertEquals(2, shadowOf(bg).getResultIntent().getIntExtra("position", -1));
        bg = start(NoteBackgroundActivity.class, in);
        // Tapping item 3 finishes the chooser at once with position 3, with no confirm step.
        click(bg.layoutManager.findViewByPosition(3));
        assertTrue(bg.isFinishing());
        assertEquals(3, shadowOf(bg).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void tapOnStartedNoteMarksItDoneAndOpensDetail() {
        // A note one hour old and not done counts as started. Tapping it updates that record
        // rather than adding one, so the size stays 1.
        note("跑步", at(System.currentTimeMillis() - 60 * MIN), false);
        MemoActivity memo = start(MemoActivity.class, null);
        click(row(memo, 0).itemView);
        assertEquals(1, stored().size());
        assertTrue(stored().get(0).isClick());
        assertEquals(R.mipmap.icon_note_state_3, resId(row(memo, 0).stateIcon.getDrawable()));
        Intent next = shadowOf(memo).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((NoteRecordInfo) next.getSerializableExtra("memoResult")).isClick());
    }

    @Test
    public void detailShowsNoteAndDeleteReloadsList() {
        // Two days and one minute back. at() drops seconds, which only moves the note earlier, so
        // the gap stays over two whole days and shows "2".
        long then = System.currentTimeMillis() - 2 * DAY - MIN;
        note("旅行", at(then), false);
        MemoActivity memo = start(MemoActivity.class, null);
        Intent in = new Intent(memo, NoteDetailActivity.class).putExtra("memoResult", stored().get(0));
        NoteDetailActivity detail = start(NoteDetailActivity.class, in);
        assertEquals("2", detail.tvTimeExpend.getText().toString());
        assertEquals("天前", detail.tvTimeUnit.getText().toString());
        // The weekday is formatted in the Chinese locale and appended after one space.
        String weekday = new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(then));
        assertEquals(at(then) + " " + weekday, detail.tvEventDate.getText().toString());
        assertEquals("旅行", detail.tvEvent.getText().toString());
        // The detail screen uses the large icon array at the stored position 1; the add screen
        // uses the small array.
        assertEquals(AppUtils.iconResIds[1], resId(detail.ivBackground.getDrawable()));
        click(detail.findViewById(R.id.tv_delete));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, memo.ll_guide.getVisibility());
    }

    @Test
    public void timeDiffPartsPickUnitAndDirection() {
        String memo = "2024.05.01 09:30";
        long t = TimeUtils.string2Millis(memo, "yyyy.MM.dd HH:mm");
        assertArrayEquals(new String[]{"", "现在", "前"}, AppUtils.getTimeDiffParts(memo, t + 30_000));
        assertArrayEquals(new String[]{"5", "分钟前", "前"}, AppUtils.getTimeDiffParts(memo, t + 5 * MIN));
        assertArrayEquals(new String[]{"2", "小时后", "后"}, AppUtils.getTimeDiffParts(memo, t - 125 * MIN));
        assertArrayEquals(new String[]{"1", "天前", "前"}, AppUtils.getTimeDiffParts(memo, t + DAY + 125 * MIN));
        assertArrayEquals(new String[]{"30", "天后", "后"}, AppUtils.getTimeDiffParts(memo, t - 30 * DAY));
        assertArrayEquals(new String[]{"1", "月前", "前"}, AppUtils.getTimeDiffParts(memo, t + 45 * DAY));
    }

    @Test
    public void rowsNewestFirstWithTheirStates() {
        long now = System.currentTimeMillis();
        // Seeded out of order; the list must show future, open, done by selectTime, newest first.
        note("done", at(now - 2 * DAY), true);
        note("future", at(now + DAY), false);
        note("open", at(now - 60 * MIN), false);
        MemoActivity memo = start(MemoActivity.class, null);
        String[] names = {"future", "open", "done"};
        String[] states = {"  开始", "  未完成", "  完成"};
        int[] icons = {R.mipmap.icon_note_state_1, R.mipmap.icon_note_state_2, R.mipmap.icon_note_state_3};
        // Background colours by state, in the same order as names, labels and icons.
        int[] colours = {0xFFFFB057, 0xFFE46472, 0xFFA29C95};
        for (int i = 0; i < 3; i++) {
            NoteAdapter.NoteViewHolder h = row(memo, i);
            assertEquals(names[i], h.titleView.getText().toString());
            // The status text ends with its state label after two spaces, so only the suffix is
            // checked.
            assertTrue(h.statusView.getText().toString().endsWith(states[i]));
            assertEquals(icons[i], resId(h.stateIcon.getDrawable()));
            assertEquals(colours[i], ((GradientDrawable) h.bgLayout.getBackground()).getColor().getDefaultColor());
        }
        click(row(memo, 0).itemView);
        // Row 0 and stored().get(0) are both the future note; tapping a note that has not started
        // leaves it not done.
        assertFalse(stored().get(0).isClick());
    }

    @Test
    public void emptyTextShowsToastAndSavesNothing() {
        AddNoteActivity add = start(AddNoteActivity.class, null);
        click(add.tv_save);
        assertEquals("请输入事件!", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        // Empty text shows the toast, stores nothing and keeps the add screen open.
        assertFalse(add.isFinishing());
    }
}
