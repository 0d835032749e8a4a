/*
 * Shows the kicks of one session in a RecyclerView. Each row gets a number counting down from the
 * list size, the kick's start time as a clock time, and its elapsed seconds formatted as clock
 * time. The list is held by reference, and a null list counts as empty.
 */
package com.hp.pregnancy.adapter.baby.kickcounter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.dbops.dao.KickToday;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class KicksTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public ArrayList items;

    public Context context;

    public KicksTodayAdapter(Context context, ArrayList<KickToday> items){
        // The inflater returned here is discarded; rows are inflated in onCreateViewHolder.
        LayoutInflater.from(context);
        this.context=context;
        this.items=items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (items!=null)?items.size():0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder kickHolder, int position) {
        KicksTodayHolder holder = (KicksTodayHolder) kickHolder;
        KickToday kick = (KickToday) items.get(position);

        Calendar calendar = Calendar.getInstance();

        // Start times are stored as seconds since the epoch, so times 1000 gives the milliseconds
        // Calendar expects.
        calendar.setTimeInMillis((Long.parseLong(((KickToday)items.get(position)).getStartTime()))*1000);

        // set kicktodays listen in reverse order
        String reverseOrderKicks = (getItemCount()-position)+"";

        // The shown number is size minus position, so with 5 items position 0 shows 5 and position
        // 4 shows 1.
        holder.kicksText.setText(reverseOrderKicks);

        holder.timeText.setText(DateTimeUtils.formatTime(calendar));
        // The kick's seconds since the session start (its end time string; kickCount holds the
        // session id) must parse as an int before it is formatted as clock time.
        holder.elapsedText.setText(DateTimeUtils.formatClockTime(Integer.parseInt(kick.getEndTime())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new KicksTodayHolder(LayoutInflater.from(context).inflate(R.layout.kick_today_list_item, viewGroup, false));
    }

    public class KicksTodayHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public TextView kicksText;
        public TextView timeText;
        public TextView elapsedText;

        public KicksTodayHolder(View itemView) {
            super(itemView);

            kicksText = (TextView)itemView.findViewById(R.id.kicks);
            // Subpixel rendering is OR-ed into the existing paint flags so those flags are kept.
            kicksText.setPaintFlags(kicksText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            timeText = (TextView)itemView.findViewById(R.id.timedText);
            timeText.setPaintFlags(timeText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            elapsedText =(TextView)itemView.findViewById(R.id.etimeText);
            elapsedText.setPaintFlags(elapsedText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        @Override
        public void onItemClear() {

        }
    }
}
