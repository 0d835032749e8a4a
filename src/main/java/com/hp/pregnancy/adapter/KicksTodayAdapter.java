/*
 * Shows today's recorded kicks in a RecyclerView, one row per KickTodayDao, with a running kick
 * number, the clock time of the kick and its elapsed time. The constructor keeps the caller's list
 * by reference. onCreateViewHolder inflates a row, whose holder looks up its three TextViews once.
 * onBindViewHolder then fills them from the entry at the bound position, so changes to the list
 * must be followed by a notify call on this adapter.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hp.pregnancy.dao.KickTodayDao;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class KicksTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ArrayList<KickTodayDao> kickTodayDaos;
    private Context mContext;

    public KicksTodayAdapter(Context context, ArrayList<KickTodayDao> dataSet) {
        super();
        LayoutInflater.from(context);
        mContext = context;
        kickTodayDaos = dataSet;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KicksTodayHolder(LayoutInflater.from(mContext).inflate(R.layout.kick_today_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        KicksTodayHolder viewHolder = (KicksTodayHolder) holder;
        KickTodayDao listItem = kickTodayDaos.get(position);
        Calendar c = Calendar.getInstance();
        // getKickMoment holds seconds since the epoch as text, and multiplying by 1000 gives the
        // milliseconds Calendar expects, e.g. "1700000000" becomes 1700000000000; non-numeric text
        // throws NumberFormatException here.
        c.setTimeInMillis(Long.parseLong(kickTodayDaos.get(position).getKickMoment()) * 1000);
        // Rows are numbered in reverse: with 5 kicks, position 0 shows 5 and position 4 shows 1.
        // Appending the empty string turns the int into text.
        viewHolder.kick.setText(getItemCount() - position + "");
        // The pattern gives a 12-hour clock with seconds and an AM/PM marker.
        viewHolder.timeTxt.setText(DateTimeUtils.getDateTimeFromCalender(c, "hh:mm:ss a"));
        // The elapsed time is stored as an integer string, parsed here and handed to
        // calculateElapsedTime for display.
        viewHolder.elapsedtimeText.setText(PregnancyAppUtils.calculateElapsedTime(Integer.parseInt(listItem.getElapsedTime())));
    }

    @Override
    public int getItemCount() {
        return kickTodayDaos.size();
    }

    /**
     * The drag and drop callbacks are empty, so selecting or releasing a row changes nothing in
     * its look.
     */
    class KicksTodayHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView kick, timeTxt, elapsedtimeText;

        public KicksTodayHolder(View itemView) {
            super(itemView);

            // 0x80: subpixel text rendering flag
            kick = (TextView) itemView.findViewById(R.id.kicks);
            kick.setPaintFlags(kick.getPaintFlags() | 0x80);
            timeTxt = (TextView) itemView.findViewById(R.id.timedText);
            timeTxt.setPaintFlags(timeTxt.getPaintFlags() | 0x80);
            elapsedtimeText = (TextView) itemView.findViewById(R.id.etimeText);
            elapsedtimeText.setPaintFlags(elapsedtimeText.getPaintFlags() | 0x80);

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

    }
}
