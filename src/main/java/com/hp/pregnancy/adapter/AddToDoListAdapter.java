package com.hp.pregnancy.adapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Daily;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddToDoListAdapter extends BaseExpandableListAdapter implements
		PregnancyAppConstants, DialogInterface.OnMultiChoiceClickListener {
	private PregnancyAppDataManager mPregDataManager;
	private Context _context;
	List<String> weekHeaderText;
	/**
	 * Keyed by week number 1 to 42, so lookups add 1 to the zero-based group position.
	 */
	HashMap<Integer, ArrayList<Daily>> weekDataChild;
	private PregnancyAppSharedPrefs mAppPrefs;
	private int mCurrentWeekNo;
	private ArrayList<Daily> dayTextDetails;

	@Override
	public int getGroupCount() {
		// Always 42 after getData, even when no daily data was loaded.
		return this.weekHeaderText.size();
	}

	public AddToDoListAdapter(Context context, int weekno) {
		this._context = context;
		mCurrentWeekNo = weekno;
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
		getData();
	}

	public void getData() {

		weekHeaderText = new ArrayList<String>();
		weekDataChild = new HashMap<Integer, ArrayList<Daily>>();
		// Each title is the weekText resource, a space, and the week number 1 to 42.
		for (int k = 1; k <= 42; k++) {
			weekHeaderText.add(_context.getResources().getString(
					R.string.weekText)
					+ " "
					+ (k));
		}
		dayTextDetails = mPregDataManager.getDailyTextForToDo();
		if (dayTextDetails != null && dayTextDetails.size() > 0) {
			// Steps i by 7 per pass (6 here plus the i++ below) and j by 7, taking items i to i+6
			// for week j/7: week 1 gets items 0-6, week 2 gets 7-13, up to week 42 at 287-293. A
			// list shorter than 294 items makes get throw.
			for (int i = 0, j = 7; i < 42 * 7; i = i + 6, j = j + 7) {
				ArrayList<Daily> tempList = new ArrayList<Daily>();
				for (int k = i; k < i + 7; k++) {
					tempList.add(dayTextDetails.get(k));
				}
				weekDataChild.put(j / 7, tempList);
				i++;
			}
		}

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns 0 for a week with no entry, which happens when the daily list came back null or
		// empty.
		return weekDataChild.get(groupPosition + 1) != null ? weekDataChild
				.get(groupPosition + 1).size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return weekHeaderText.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return weekDataChild.get(groupPosition + 1).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final ExpandableListView eLV = (ExpandableListView) parent;
		// Expands every group on each draw, so all weeks stay open.
		eLV.expandGroup(groupPosition);

		String weekTitle = (String) getGroup(groupPosition);
		final AllWeekListViewHolder allWeekListView;
		// A fresh holder is filled on every call and never stored, so the views are looked up
		// again on each bind.
		allWeekListView = new AllWeekListViewHolder();
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.add_to_do_week_header,
					null);
		}
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(_context);
		
		allWeekListView.weekText = (TextView) convertView
				.findViewById(R.id.weekText);
		allWeekListView.weekText.setTypeface(tfLight);
		allWeekListView.weekText.setText(weekTitle);

		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final Daily childData = (Daily) getChild(groupPosition, childPosition);
		final DayTextHolder dayTextHolder = new DayTextHolder();
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.add_to_do_week_item,
					null);
		}
		dayTextHolder.toDoChildLayout = (LinearLayout) convertView
				.findViewById(R.id.toDoChildLayout);
		dayTextHolder.dayText = (TextView) convertView
				.findViewById(R.id.dayText);
		dayTextHolder.dayText.setText(childData.getText3());
		dayTextHolder.checkBoxImage = (ImageView) convertView
				.findViewById(R.id.checkedImage);
		dayTextHolder.toDoChildLayout
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The day number is week position times 7 plus child position plus 1; for
						// example, group 2, child 4 gives day 19.
						ToDo obj = new ToDo(childData.getText3(), 0, 0, 0,
								(groupPosition) * 7 + (childPosition + 1));

						if (childData.getIsToDoPresent() == 0) {
							// The blue box and analytics happen only if the save reports success;
							// the present flag is not set here and comes from the data reloaded
							// below.
							if (mPregDataManager.saveNewToDo(obj)) {
								AnalyticsManager
										.sendEvent(
												"Daily",
												"Added todo",
												obj.getDay() + "");
								dayTextHolder.checkBoxImage
										.setImageResource(R.drawable.blue_checkbox);
							}
						} else {
							mPregDataManager.deleteFromToDo(obj);
							childData.setIsToDoPresent(0);
							dayTextHolder.checkBoxImage
									.setImageResource(R.drawable.grey_checkbox);
						}
						// Rebuilds the week map from storage, so the next bind reads the saved
						// state.
						notifyDataSetChanged();
					}
				});
		// Sets the initial checkbox image from the stored flag before any click.
		if (childData.getIsToDoPresent() == 1) {
			dayTextHolder.checkBoxImage
					.setImageResource(R.drawable.blue_checkbox);
		} else {
			dayTextHolder.checkBoxImage
					.setImageResource(R.drawable.grey_checkbox);
		}

		// Repeats the row handler for taps on the checkbox itself, where v is the image being
		// updated.
		dayTextHolder.checkBoxImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ToDo obj = new ToDo(childData.getText3(), 0, 0, 0,
						(groupPosition) * 7 + (childPosition + 1));

				if (childData.getIsToDoPresent() == 0) {
					if (mPregDataManager.saveNewToDo(obj)) {
						AnalyticsManager.sendEvent(
								"Daily",
								"Added todo",
								obj.getDay()
										+ "");
						((ImageView) v).setImageResource(R.drawable.blue_checkbox);
					}
				} else {
					mPregDataManager.deleteFromToDo(obj);
					childData.setIsToDoPresent(0);
					((ImageView) v).setImageResource(R.drawable.grey_checkbox);
				}
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	public class AllWeekListViewHolder {

		TextView weekText;
		TextView weekItemCount;

	}

	public class DayTextHolder {

		TextView dayText;
		LinearLayout toDoChildLayout;
		TextView weekItemCount;
		ImageView checkBoxImage;

	}

	/**
	 * Reloads before super, so the list redraws against fresh data.
	 */
	public void notifyDataSetChanged() {
		// Refresh records when this method is called.
		getData();
		super.notifyDataSetChanged();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {

		Toast.makeText(_context, "Test", Toast.LENGTH_LONG).show();
	}

}
