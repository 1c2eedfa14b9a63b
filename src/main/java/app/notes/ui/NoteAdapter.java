/*
 * Shows note records as a timeline list, each row with a title, a shortened time, relative time
 * text from AppUtils.getTimeDiffParts and one of three states: not started, unfinished or
 * finished. The state compares each note's selected time with createTime, a snapshot taken when
 * the adapter is built or when updateNotes runs. Tapping a started note marks it finished and
 * saves it, and every accepted tap opens NoteDetailActivity with the note. A static last-click
 * time shared by all instances drops taps that come within 500 ms of an accepted one.
 */
package app.notes.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.NoteDetailActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import app.common.AppUtils;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {

    public  Context                      context;
    public  List<NoteRecordInfo> noteList;

    //记录上一次点击的时间，用于计算快速点击
    public static long lastClickTime;

    /**
     * This is the reference moment for the not-started test. It is not refreshed while the list is
     * shown, so a note whose time passes keeps its not-started look until updateNotes runs.
     */
    public long createTime = System.currentTimeMillis();

    public NoteAdapter(Context context, List<NoteRecordInfo> noteList) {
        this.context = context;
        this.noteList = noteList;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View noteContentView = LayoutInflater.from(context).inflate(R.layout.item_remake_event, parent, false);
        return new NoteViewHolder(noteContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        // The first row hides the connector above it and the last row hides the one below, so no
        // line runs past either end.
        if (position == 0){
            noteViewHolder.topLine.setVisibility(View.INVISIBLE);
        }else {
            noteViewHolder.topLine.setVisibility(View.VISIBLE);
        }
        if (position == noteList.size()-1){
            noteViewHolder.bottomLine.setVisibility(View.INVISIBLE);
        }else {
            noteViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        noteViewHolder.titleView.setText(noteList.get(position).getRemake());


        // For times in the yyyy.MM.dd HH:mm form, substring(5) drops the year and its dot; strings
        // of five characters or fewer are shown whole.
        if (noteList.get(position).getTime().length()>5){
            noteViewHolder.timeView.setText(noteList.get(position).getTime().substring(5));
        }else {
            noteViewHolder.timeView.setText(noteList.get(position).getTime());
        }

        long selectTime = noteList.get(position).getSelectTime();
        // Relative time uses the live clock, while the state test below uses createTime. Example:
        // the parts 3 and 天后 produce 3天后 followed by two spaces and the state word.
        String [] times = AppUtils.getTimeDiffParts(noteList.get(position).getTime(),System.currentTimeMillis());

        //如果拿取的时间比当前时间大，那么就是未开始
        if (selectTime > createTime){
            noteViewHolder.stateIcon.setImageResource(R.mipmap.icon_note_state_1);
            noteViewHolder.timeView.setTextColor(0xFF464039);
            noteViewHolder.bgLayout.setBackgroundResource(R.drawable.bg_ffb057_15);
            noteViewHolder.statusView.setText(times[0]+ times[1]+"  开始");
        }else {
            noteViewHolder.timeView.setTextColor(0xFFA29C95);

            if (!noteList.get(position).isClick()){
                noteViewHolder.stateIcon.setImageResource(R.mipmap.icon_note_state_2);
                noteViewHolder.bgLayout.setBackgroundResource(R.drawable.bg_e46472_15);
                noteViewHolder.statusView.setText(times[0]+ times[1]+"  未完成");
            }else {
                noteViewHolder.statusView.setText(times[0]+ times[1]+"  完成");
                noteViewHolder.stateIcon.setImageResource(R.mipmap.icon_note_state_3);
                noteViewHolder.bgLayout.setBackgroundResource(R.drawable.bg_a29c95_15);
            }
        }



        noteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap within 500 ms of the last accepted tap does nothing.
                if (isWithinClickInterval()) {
                    return;
                }


                //已经开始的事项，点击后标记为完成
                if (selectTime <= createTime){
                    // Only notes timed at or before createTime are marked finished and saved.
                    // position, times and selectTime are the values captured when this row was
                    // bound.
                    noteList.get(position).setClick(true);
                    noteViewHolder.statusView.setText(times[0]+ times[1] +"  完成");

                    noteList.get(position).save();
                    noteViewHolder.stateIcon.setImageResource(R.mipmap.icon_note_state_3);
                    noteViewHolder.bgLayout.setBackgroundResource(R.drawable.bg_a29c95_15);
                }



                // Every accepted tap opens the detail screen with the note under memoResult,
                // whether or not it was just marked.
                Intent intent = new Intent(context, NoteDetailActivity.class);
                intent.putExtra("memoResult", noteList.get(position));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up each row view once; statusView carries the relative time and state text.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public View topLine;
        public View bottomLine;

        public ImageView stateIcon;
        public ConstraintLayout bgLayout;
        public TextView statusView;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView  = itemView.findViewById(R.id.tv_title);
            timeView   = itemView.findViewById(R.id.tv_time);
            topLine    = itemView.findViewById(R.id.v_top);
            bottomLine = itemView.findViewById(R.id.v_bottom);
            stateIcon = itemView.findViewById(R.id.iv_state);
            bgLayout = itemView.findViewById(R.id.cl_bg);
            statusView = itemView.findViewById(R.id.tv_get_time);
        }
    }



    // 防快速点击的间隔时间，单位为毫秒
    private static final long CLICK_INTERVAL = 500;

    /**
     * 判断当前点击是否在间隔时间内
     *
     * @return 如果当前点击在间隔时间内，则返回 true，否则返回 false
     */
    public final boolean isWithinClickInterval() {
        long now = System.currentTimeMillis();
        // lastClickTime moves only on accepted taps: with taps at 0, 400 and 800 ms, the first and
        // third pass. Math.abs also blocks a tap when the clock has moved back by less than 500
        // ms.
        boolean isWithinInterval = Math.abs(now - lastClickTime) < CLICK_INTERVAL;
        if (!isWithinInterval) {
            lastClickTime = now;
        }
        return isWithinInterval;
    }

    /**
     * 更新RecyclerView的数据源
     *
     * @param newNoteList 新的数据源
     */
    public void updateNotes(List<NoteRecordInfo> newNoteList) {
        // createTime is refreshed before the list is swapped, so the redraw judges states against
        // the moment of the update.
        createTime = System.currentTimeMillis();
        this.noteList = newNoteList;
        notifyDataSetChanged();
    }

}
