/*
 * Lists past kick-counter sessions in a RecyclerView. The constructor injects repository, utility
 * and navigation helpers through the main activity component. onBindViewHolder turns each Kick
 * into a date label, a duration or status text and a count of its kick details, queried by kick
 * id. Each row carries its position as a tag and uses this adapter as click listener, so onClick
 * looks the Kick up again and navigates to its today view. The list is held by reference, so
 * callers must notify the adapter after changing it.
 */
package com.hp.pregnancy.adapter.baby.kickcounter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.KickHistoryListitemBinding;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class KickHistorySessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PregnancyAppConstants, View.OnClickListener {

    public final PreferencesManager preferencesManager;
    public PregnancyAppDataManager dataManager;
    public KickRepository kickRepository;
    public PregnancyAppUtils appUtils;
    public KickCounterNavUtils kickCounterNavUtils;
    /**
     * Raw list of Kick objects, cast back on each read; it is the caller's list, not a copy.
     */
    public ArrayList kicks;

    public LandingScreenPhoneActivity activity;

    public KickHistorySessionAdapter(LandingScreenPhoneActivity activity, ArrayList<Kick> kicks) {
        // Injection runs before any field is set and fills dataManager, kickRepository, appUtils
        // and kickCounterNavUtils; it needs the main activity component to exist.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity).injectKickHistorySessionAdapter(this);

        this.activity = activity;
        this.kicks = kicks;

        preferencesManager = PreferencesManager.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return kicks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder kickHolder, int position) {
        KickHistoryListHolder holder = (KickHistoryListHolder) kickHolder;

        Kick kick = (Kick) kicks.get(position);

        // The timestamp string holds seconds since the epoch; times 1000 gives milliseconds, e.g.
        // "1000" becomes 1,000,000 ms. A non-numeric string throws NumberFormatException.
        DateTime kickTimeObj = new DateTime(Long.parseLong(kick.getTimestamp()) * 1000);

        // Today and yesterday show the word plus a short time; older kicks show only month and
        // day.
        if (DateTimeUtils.isToday(kickTimeObj)) {
            holder.dateText.setText(activity.getResources().getString(R.string.TAB1_TODAY) + ", " + DateTimeUtils.formatShortTime(kickTimeObj.toDate()));
        } else if (DateTimeUtils.isYesterday(kickTimeObj)) {
            holder.dateText.setText(activity.getResources().getString(R.string.yesterday) + ", " + DateTimeUtils.formatShortTime(kickTimeObj.toDate()));
        } else {
            holder.dateText.setText(DateTimeUtils.formatMonthDay(kickTimeObj.toDate()));
        }

        // Defaults to false when the preference has never been written.
        boolean isActive = preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);

        // The Active label needs all three conditions: counter started, a kick count of -1, and no
        // due date info.
        if (isActive &&
                (kick.getKickCount() == -1)
                && !appUtils.hasDueDateInfo()) {

            holder.descriptionText.setText(activity.getResources().getString(R.string.active));
        } else {
            // A count that formats as 00:00 is replaced by the time the repository returns for
            // this kick id.
            if (DateTimeUtils.formatClockTime(kick.getKickCount()).equals("00:00")) {

                int startTime = kickRepository.getKickTimeById(kick.getKickId());

                holder.descriptionText.setText(DateTimeUtils.formatClockTime(startTime));
            } else {
                holder.descriptionText.setText(DateTimeUtils.formatClockTime(kick.getKickCount()));
            }
        }

        // One repository query runs per bound row.
        int count = kickRepository.getKickDetailCount(kick.getKickId());
        holder.resultText.setText(String.valueOf(count));

        // The tag is rewritten on every bind, so a recycled row always points at the position it
        // currently shows.
        holder.parentLayout.setTag(position);
        holder.parentLayout.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        KickHistoryListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.kick_history_listitem, viewgroup, false);

        View view = binding.getRoot();

        return new KickHistoryListHolder(view);
    }

    @Override
    public void onClick(View v) {

        // Reads back the position stored as the row's tag in onBindViewHolder.
        int pos = (int) v.getTag();

        Kick kick = (Kick) kicks.get(pos);

        kickCounterNavUtils.navigateToKickToday(activity, kick);

    }

    /**
     * Caches the four row views once per inflated row so binding doesn't look them up again.
     */
    public class KickHistoryListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public TextView dateText;
        public TextView descriptionText;
        public TextView resultText;
        public ConstraintLayout parentLayout;

        public KickHistoryListHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.date);
            descriptionText = (TextView) itemView.findViewById(R.id.dtext);
            resultText = (TextView) itemView.findViewById(R.id.result);
            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.parent_layout);
        }

        @Override
        public void onItemClear() {

        }
    }

}
