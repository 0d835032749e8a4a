/*
 * Lists kick-counter sessions, one row each, showing the start time, the duration and the number
 * of kicks recorded. Each bind queries the data manager for the kick count, and for the duration
 * when the session's own value formats as zero. The row view's tag holds its position, which
 * onClick uses to look up the session and open KickTodayScreen with its id and start time. The
 * fragment container it opens in depends on whether the device is a tablet.
 */
package com.hp.pregnancy.adapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.kickcounter.KickHistoryScreen;
import com.hp.pregnancy.lite.baby.kickcounter.KickTodayScreen;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class KickHistorySessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements PregnancyAppConstants, View.OnClickListener {

	public Context mContext;
	private final KickHistoryScreen kickHistoryScreen;
	/**
	 * Held by reference; rows are read from it at both bind time and click time, so it must not
	 * shrink between a bind and the tap.
	 */
	private ArrayList<KickDao> kickHistory;
	private final PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mDataManager;

	public KickHistorySessionAdapter(KickHistoryScreen context,
			ArrayList<KickDao> kickHistory) {
		super();
		this.kickHistoryScreen = context;
		this.mContext = context.getActivity();
		this.kickHistory = kickHistory;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
		mDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new KickHistoryListHolder(LayoutInflater.from(mContext).inflate(R.layout.kick_history_listitem, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		KickHistoryListHolder kickHistoryListHolder = (KickHistoryListHolder)viewHolder;
		KickDao listItem = kickHistory.get(position);
		Calendar c = Calendar.getInstance();
		// Start time is stored as a string of seconds and scaled to milliseconds, e.g. "90"
		// becomes 90000 ms; a non-numeric string makes parseLong throw.
		c.setTimeInMillis(Long.parseLong(listItem.getStartTime()) * 1000L);

		// The position tag is how the shared onClick finds which session was tapped.
		kickHistoryListHolder.view.setTag(position);
		kickHistoryListHolder.view.setOnClickListener(this);
		// Sessions started today show the "today" label, four spaces and a 12-hour time; others
		// use the date-time formatter with a null pattern.
		if (PregnancyAppUtils.isDayToday(Long.parseLong(listItem
				.getStartTime()) * 1000L)) {
			kickHistoryListHolder.dateTxt.setText(mContext.getResources().getString(R.string.today)
					+ "    "
					+ DateTimeUtils.getDateTimeFromCalender(c, "hh:mm a"));
		} else {
			kickHistoryListHolder.dateTxt.setText(DateTimeUtils.getDateTimeFromCalender(c, null));
		}

		// A duration of -1 while the started flag is set shows the active label instead of a time.
		if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)
				&& listItem.getDuration() == -1) {
			kickHistoryListHolder.durationTxt.setText(mContext.getResources().getString(R.string.active));
		} else if (PregnancyAppUtils.calculateElapsedTime(listItem
				.getDuration()).equals("00:00")) {
			kickHistoryListHolder.durationTxt.setText(PregnancyAppUtils
					.calculateElapsedTime(mDataManager
							.getKickCounterDuration(listItem.getId())));
		} else {
			kickHistoryListHolder.durationTxt.setText(PregnancyAppUtils
					.calculateElapsedTime(listItem.getDuration()));
		}

		// The kick count is queried from the database on each bind, not cached in the list item.
		int count = mDataManager.getKickTodayHistoryCount(listItem.getId());
		kickHistoryListHolder.resultText.setText(count + "");
		if (count == 10) {
			kickHistoryListHolder.kickImg
					.setVisibility(View.INVISIBLE);

		} else {
			kickHistoryListHolder.kickImg
					.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return kickHistory.size();
	}

	class KickHistoryListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
		TextView dateTxt;
		TextView durationTxt;
		TextView resultText;
		ImageView kickImg;
		/**
		 * Keeps the row root so binding can set the position tag and click listener on it.
		 */
		View view;

		public KickHistoryListHolder(View convertView) {
			super(convertView);
			view = convertView;
			dateTxt = (TextView) convertView.findViewById(R.id.date);
			dateTxt.setPaintFlags(dateTxt.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			durationTxt = (TextView) convertView.findViewById(R.id.dtext);
			durationTxt.setPaintFlags(durationTxt.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			resultText = (TextView) convertView.findViewById(R.id.result);
			resultText.setPaintFlags(resultText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			kickImg = (ImageView) convertView.findViewById(R.id.footImg);
		}

		@Override
		public void onItemSelected() {

		}

		@Override
		public void onItemClear() {

		}
	}

	@Override
	public void onClick(View v) {
		// Reads the position the last bind stored, so it matches the session currently shown in
		// that row.
		int position = ((Integer) v.getTag()).intValue();
		KickDao kick = kickHistory.get(position);
		Bundle extras = new Bundle();
		// KickTodayScreen receives the session under the keys "id" and "dt", the start time still
		// in seconds.
		extras.putInt("id", kick.getId());
		extras.putString("dt", kick.getStartTime());
		// Tablets show the detail in detailFragmentBaby, phones replace realtabcontent.
		if(LandingScreenPhoneActivity.isTablet())
			PregnancyFragment.replaceFragment(kickHistoryScreen.getFragmentManager(),
				new KickTodayScreen(), R.id.detailFragmentBaby, extras, null);
		else
			PregnancyFragment.replaceFragment(kickHistoryScreen.getFragmentManager(),
					new KickTodayScreen(), R.id.realtabcontent, extras, null);
	}
}
