/*
 * Lists recorded contractions, one row each, showing when the contraction started, how long it
 * lasted and the interval. The start time is read as a string of seconds, turned into a Calendar,
 * and labelled as today, yesterday or a day-month date with clock time. Rows come from one layout
 * whose three text views are looked up once per holder.
 */
package com.hp.pregnancy.adapter.more.contraction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ContractionHistoryListItemBinding;
import com.hp.pregnancy.lite.more.contraction.ContractionModel;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class ContractionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List contractions;
    /**
     * Holds the binding from the most recent onCreateViewHolder call, which is the one
     * onBindViewHolder flushes.
     */
    public ContractionHistoryListItemBinding binding;

    public ContractionHistoryAdapter(ContractionsScreen contractionsScreen, List<ContractionModel> contractionModels) {
        // The context is taken from the screen's activity at construction and used later to
        // inflate rows and read strings, so the screen must have an activity when the adapter is
        // built.
        this.context = contractionsScreen.getActivity();
        this.contractions = contractionModels;
    }

    @Override
    public int getItemCount() {
        return contractions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        ContractionListHolder holder = (ContractionListHolder) holder1;
        Calendar c = Calendar.getInstance();
        ContractionModel contractionModel = (ContractionModel) contractions.get(position);
        // getStartTime must hold whole seconds as digits, or Long.parseLong throws
        // NumberFormatException; a value of "90" becomes 90000 milliseconds.
        String contractionHistoryTimeStamp = contractionModel.getStartTime();

        // Timestamp is stored in seconds
        c.setTimeInMillis(Long.parseLong(contractionHistoryTimeStamp) * 1000);

        CharSequence kicksDateTimeString = DateTimeUtils.formatCalendarWithPattern(c, null, context);

        // Only the first two space-separated tokens of each formatted string are compared, so the
        // yesterday match rests on those tokens alone, and both strings need at least two tokens
        // or indexing [1] throws.
        String contractionHistoryDate[] = kicksDateTimeString.toString().split(" ");
        String yesterdayDate[] = DateTimeUtils.formatYesterdayTimestamp(c, context).split(" ");
        String currentDate[] = DateTimeUtils.formatCurrentTimestamp(context).split(" ");

        // Today is checked first, so a start time on today never reaches the yesterday test.
        if (DateTimeUtils.isToday(new DateTime(c.getTimeInMillis()))) {
            holder.kicksText.setText(context.getResources().getString(R.string.TAB1_TODAY) + ", " + DateTimeUtils.formatShortTime(c));
        } else if ((contractionHistoryDate[0] + contractionHistoryDate[1]).equals(yesterdayDate[0] + yesterdayDate[1])) {
            holder.kicksText.setText(context.getResources().getString(R.string.yesterday) + ", " + DateTimeUtils.formatShortTime(c));
        } else {
            holder.kicksText.setText(DateTimeUtils.formatDayMonthWithClock(c));
        }
        // Duration and interval both go through formatClockTime, so the two columns share the same
        // clock-style text.
        holder.timeText.setText(DateTimeUtils.formatClockTime(contractionModel.getDuration()));
        holder.endTimeText.setText(DateTimeUtils.formatClockTime(contractionModel.getInterval()));
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.contraction_history_list_item, viewGroup, false);
        return new ContractionListHolder(binding.getRoot());
    }

    /**
     * Caches the three text views found in the inflated row; the ids kicks, timedText and
     * etimeText must exist in contraction_history_list_item or findViewById leaves the fields
     * null.
     */
    public class ContractionListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public final TextView kicksText;
        public final TextView timeText;
        public final TextView endTimeText;

        public ContractionListHolder(View itemView) {
            super(itemView);
            kicksText = (TextView) itemView.findViewById(R.id.kicks);
            timeText = (TextView) itemView.findViewById(R.id.timedText);
            endTimeText = (TextView) itemView.findViewById(R.id.etimeText);
        }

        /**
         * Only writes a debug log entry.
         */
        @Override
        public void onItemClear() {
            Logger.debug(ContractionHistoryAdapter.class.getSimpleName(), "onItemClear");
        }
    }
}
