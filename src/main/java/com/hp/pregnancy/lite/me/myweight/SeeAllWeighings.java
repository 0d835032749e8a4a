/*
 * Shows the weighings recorded for the current pregnancy in a swipeable list and lets the user
 * switch the display unit between pounds, kilograms and stones. New weighings are added through a
 * separate screen on phones and through an in-place dialog on tablets. onResume reads the stored
 * unit, checks the matching radio button and reloads the list through initSwipeToDeleteAdapter and
 * getAllWeightData. The tablet dialog is built by initAddWeightDialog and filled by
 * showAddWeightDialog in a fixed order of unit, date and weight; the date and number pickers then
 * rewrite the date string and the per-unit weight strings that Save converts to kilograms and
 * stores. Swiping a row removes it from the list at once, while the database delete waits until
 * the undo snackbar closes without its action.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.AllWeighingsAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

import org.joda.time.DateTime;
import org.joda.time.IllegalInstantException;

/**
 * This class handles the functionality of seeing and adding all of the user's weighings inside the app. On phones a new weight
 * is added in a separate fragment, on tablets in a dialog.
 */
public class SeeAllWeighings extends PregnancyFragment implements PregnancyAppConstants, AdapterView.OnItemClickListener,
		NumberPicker.OnValueChangeListener, RadioGroup.OnCheckedChangeListener,
		ItemTouchHelperAdapter {
	private View mMainView;
	private ImageView mAddWeight;
	private TextView mHeadingText;
	private RadioGroup mUnitSwitch;
	private TextView mDateText;
	private TextView mWeekText;
	private TextView mWeightText;
	private TextView mChangeText;
	private Typeface tfLight;
	private ArrayList<Info> lstInfo;
	/**
	 * Unit code of the list screen, one of LB, KG or ST. onCheckedChanged rederives it from the
	 * static flags, so a unit picked in the tablet dialog also changes it, and Save uses it to
	 * decide how to convert the dialog text to kilograms.
	 */
	public String wtUnit;
	private PregnancyAppDataManager mPregnancyDataManager;
	private RadioButton mKg, mLbs, mSt;
	private ImageView mInfoBtn;
	private RelativeLayout topLayout;
	private RecyclerView mWeightListRecyclerView;
	private AllWeighingsAdapter mWeightListAdapter;
	private ItemTouchHelper mItemTouchHelper;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Current time in whole epoch seconds as a string, used as the fallback when no DueDate
	 * preference exists; the integer division by 1000 drops the milliseconds.
	 */
	private String currentTime;
	/**
	 * 1 when the Show week preference equals Current, else 0. It is added to every computed week
	 * number, so a count of 12 displays as 13 under Current.
	 */
	private int weekIncrement;
	private DateTime selectedDate;
	/**
	 * Static, so the selected unit is shared by every instance of this fragment and outlives it;
	 * the branches that change the unit set exactly one of the three flags to true.
	 */
	private static boolean isKg = false;
	private static boolean isLb = false;
	private static boolean isSt = false;
	/**
	 * Passed as the prefill weight to the phone add screen and used by dialog option 0;
	 * getAllWeightData resets it to an empty string on each load.
	 */
	public String currentWeightStr;
	private String date;
	/**
	 * The dialog's weight text in kilograms, pounds and stones. Whichever unit is entered, the
	 * other two are recomputed, so switching units in the dialog shows the same weighing.
	 */
	private String weightKg;
	private String weightLbs;
	private String weightSt;
	/**
	 * Selected dialog date as zero-padded yyyy-MM-dd, written by setAddWeightDialogDate and by the
	 * date picker and read by Save as the date passed to addWeight.
	 */
	private String strDate;
	private Button mCancelBtn;
	private Button mSaveBtn;
	private Dialog addWeightDialog;
	/**
	 * Hosting activity captured in onCreateView, used for the adapter and for the fragment manager
	 * that shows the date picker.
	 */
	private FragmentActivity mContext;
	private static boolean wtFlag = true;
	private static boolean createDialogwtFlag = true;
	/**
	 * Unit of the tablet dialog, read from the database when the dialog opens and rewritten by
	 * manageTabAddWeightScreen. It chooses how the dialog text is parsed and which picker ranges
	 * apply.
	 */
	private String wtCreateDialogUnit;
	private TextView mCreateDialogHeadingText;
	private TextView mCreateDialogDateText;
	private TextView mCreateDialogWeightText;
	private TextView mWeightUnitText;
	private RelativeLayout mDateLayout;
	private RelativeLayout mWeightLayout;
	private RadioGroup mCreateDialogUnitSwitch;
	/**
	 * Window attributes of the current dialog, positioned in initAddWeightDialog;
	 * setAddWeightDialogOptions changes its gravity and x for option 1.
	 */
	WindowManager.LayoutParams winManager;
	/**
	 * Prefill weight text chosen by setAddWeightDialogOptions in the unit's own format, such as
	 * 62.4 or 7 st 12. A null or empty value makes setAddWeightDialogWeight fall back to default
	 * texts.
	 */
	private String weight;
	/**
	 * Same rule as weekIncrement, but read again each time the dialog is built.
	 */
	private int createDialogWeekIncrement;
	private NumberPicker np1;
	private NumberPicker np2;
	private String currentCreateDialogTime;
	/**
	 * Set only when the tablet add button opens the dialog, so Save sends the Added Weight
	 * analytics event once for that opening and then clears it.
	 */
	private boolean mIsNewWeight;
	private TextView centerText;
	private Dialog helpDialog;
	private ListView helpListView;
	private WebView mMainWebView;
	private ImageView progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.see_all_weighings, container,
				false);
		mContext = getActivity();
		/**
		 * @tfLight holds the helvetica light font-type
		 *          used through out the application
		 */
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		// The data manager and preferences must exist before initUI runs, because initUI reads the
		// Show week preference.
		mPregnancyDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(getActivity());

		/**
		 * @method initUI() to initialize all the UI elements
		 */
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("My Weight");
		// Reads the stored unit each time the screen returns. A null value falls back to pounds,
		// and any value other than LB or KG is treated as stones.
		wtUnit = PregnancyAppUtils.getWeightUnit(mPregnancyDataManager);
		if (wtUnit == null) {
			wtUnit = "LB";
			isLb = true;
			isKg = false;
			isSt = false;
			// Checking a button inside mUnitSwitch re-enters onCheckedChanged when the checked
			// state changes, which also writes the unit back to preferences and the profile.
			mLbs.setChecked(true);
		} else if (wtUnit.equalsIgnoreCase("LB")) {
			mLbs.setChecked(true);
			isLb = true;
			isKg = false;
			isSt = false;
		} else if (wtUnit.equalsIgnoreCase("KG")) {
			mKg.setChecked(true);
			isLb = false;
			isKg = true;
			isSt = false;
		} else {
			mSt.setChecked(true);
			isLb = false;
			isKg = false;
			isSt = true;
		}


		// Reloading on every resume makes a weighing saved on the phone add screen appear when the
		// user returns here.
		try {
			/**
			 * This method is for initializing swipe to delete on view weight list
			 * */
			initSwipeToDeleteAdapter();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	//Holds the weight details
	private ArrayList<MyWeight> weightDetails;

	/**
	 * Rebuilds the adapter around a freshly loaded list on each call. The touch callback and
	 * ItemTouchHelper are created once and reused, and long-press drag is switched off, so the
	 * helper only drives swipes.
	 */
	void initSwipeToDeleteAdapter() throws ParseException {
		weightDetails = getAllWeightData();

		// if weight list is empty display default page
		if (weightDetails.size() == 0) {
			centerText.setVisibility(View.VISIBLE);
		} else {
			// The adapter is given weightDetails, the same list that onItemSelected and undoDelete
			// modify before notifying it.
			mWeightListAdapter = new AllWeighingsAdapter(this, mContext,
					weightDetails);
			if (callback == null) {
				callback = new SimpleItemTouchHelperCallback(this);
			}
			callback.setLongPressDragEnabled(false);
			if (mItemTouchHelper == null) {
				mItemTouchHelper = new ItemTouchHelper(callback);
			}
			mItemTouchHelper.attachToRecyclerView(mWeightListRecyclerView);
			mWeightListRecyclerView.setAdapter(mWeightListAdapter);
			centerText.setVisibility(View.GONE);
		}
	}

	/***
	 * This Method is used to initialize all the UI elements
	 */
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		if (mAppPrefs.getAppPrefs().getString(
				"Show week", "").equals("Current"))
			weekIncrement = 1;
		else
			weekIncrement = 0;
		currentTime = ""
				+ System.currentTimeMillis() / 1000L;

		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDateText = (TextView) mMainView.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeekText = (TextView) mMainView.findViewById(R.id.weekText);
		mWeekText.setTypeface(tfLight);
		mWeekText.setPaintFlags(mWeekText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeightText = (TextView) mMainView.findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mChangeText = (TextView) mMainView.findViewById(R.id.changeText);
		mChangeText.setTypeface(tfLight);
		mChangeText.setPaintFlags(mChangeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		centerText = (TextView) mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);


		// mUnitSwitch and the dialog's unit group share this fragment as their listener;
		// onCheckedChanged tells them apart by the group instance.
		mUnitSwitch = (RadioGroup) mMainView.findViewById(R.id.unit);
		mUnitSwitch.setOnCheckedChangeListener(this);
		mKg = (RadioButton) mMainView.findViewById(R.id.kg);
		mLbs = (RadioButton) mMainView.findViewById(R.id.lb);
		mSt = (RadioButton) mMainView.findViewById(R.id.st);

		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		// The fragment is the click listener both for these views and for the dialog's buttons and
		// layouts; onClick dispatches by comparing view references.
		mInfoBtn.setOnClickListener(this);

		mAddWeight = (ImageView) mMainView.findViewById(R.id.plusBtn);
		mAddWeight.setOnClickListener(this);

		mWeightListRecyclerView = (RecyclerView) mMainView
				.findViewById(R.id.weightsList);
		mWeightListRecyclerView.setLayoutManager(new LinearLayoutManager(
				getActivity()));
	}

	/**
	 * This method returns the weight records from the database that lie between the minimum and maximum weighing dates
	 * derived from the due date.
	 *
	 * @return list of weight records, or null when they could not be read
	 * @throws ParseException
	 */
	public ArrayList<MyWeight> getAllWeightData() throws ParseException {

		ArrayList<MyWeight> allWeights = null;
		currentWeightStr = "";

		// Both bounds come from the DueDate preference, stored as text and falling back to the
		// current epoch seconds. They are formatted as yyyy-MM-dd so they can be passed as strings
		// to getAllWeights.
		Calendar minDateCal = PregnancyAppUtils.minDateForWeight(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime));
		Date minDate = minDateCal.getTime();

		Calendar maxDateCal = PregnancyAppUtils.maxDateForWeight(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime));
		Date maxDate = maxDateCal.getTime();

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String minDateStr = df.format(minDate);
		String maxDateStr = df.format(maxDate);

		try {
			// The field and the return value each come from their own getAllWeights call with the
			// same bounds; initSwipeToDeleteAdapter then stores the returned list in
			// weightDetails.
			weightDetails = mPregnancyDataManager
					.getAllWeights(minDateStr, maxDateStr);
			allWeights = mPregnancyDataManager.getAllWeights(
					minDateStr, maxDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return allWeights;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The dialog group also updates the dialog's text and unit label, while the list group
		// only moves the flags and radio state.
		if (group.equals(mCreateDialogUnitSwitch)) {
			manageTabAddWeightScreen(checkedId);
		} else {
			managePhoneAddWeightScreen(checkedId);
		}
		// wtUnit is derived from the flags rather than from checkedId, so an unmatched id leaves
		// the unit as it was. commit writes the preference synchronously before the profile row is
		// updated.
		if (isLb) {
			wtUnit = "LB";
		} else if (isKg) {
			wtUnit = "KG";
		} else {
			wtUnit = "ST";
		}
		mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wtUnit)
				.commit();
		ProfileDao mProfileDao = new ProfileDao(getActivity());
		mProfileDao.updateProfileForUnits(wtUnit, "");

		// Rows are redrawn after the unit change; before any weighing is loaded there is no
		// adapter to notify.
		if (mWeightListAdapter != null) {
			mWeightListAdapter.notifyDataSetChanged();
		}
	}

	/***
	 * This method manages create weight screen behavior after selecting any unit radio button
	 *
	 * @param checkedId is the id of the selected radio button
	 */
	void manageTabAddWeightScreen(int checkedId) {
		// Shows the stored string for the chosen unit from weightKg, weightLbs or weightSt, so
		// switching units recomputes nothing here; the conversions happen when a weight is
		// entered.
		if (checkedId == R.id.kg) {
			mWeightUnitText.setText(getResources().getString(R.string.kg));
			mCreateDialogWeightText.setText(weightKg);
			mKg.setChecked(true);
			isKg = true;
			isLb = false;
			isSt = false;

		} else if (checkedId == R.id.lb) {
			mWeightUnitText.setText(getResources().getString(R.string.lbs));
			mCreateDialogWeightText.setText(weightLbs);
			mLbs.setChecked(true);
			isKg = false;
			isLb = true;
			isSt = false;
		} else if (checkedId == R.id.st) {

			// Stones text such as 7 st 12 has its middle st part shrunk by getSpanableString. The
			// label shows pounds because the trailing number counts pounds.
			mCreateDialogWeightText.setText(getSpanableString(
					weightSt,
					" "
							+ getResources()
							.getString(
									R.string.st)
							+ " "));
			mWeightUnitText.setText(getResources().getString(R.string.lbs));
			isKg = false;
			isLb = false;
			isSt = true;
		}
		// Persists the dialog unit the same way onCheckedChanged does for the list;
		// onCheckedChanged then writes the unit again from the same flags.
		if (isLb) {
			wtCreateDialogUnit = "LB";
		} else if (isKg) {
			wtCreateDialogUnit = "KG";
		} else {
			wtCreateDialogUnit = "ST";
		}
		mAppPrefs.getAppPrefs()
				.edit().putString("Weight_Unit", wtCreateDialogUnit).commit();
		ProfileDao mProfileDao = new ProfileDao(getActivity());
		mProfileDao.updateProfileForUnits(wtCreateDialogUnit, "");
	}

	/***
	 * This method manages the behavior of view weight list screen after selecting any unit radio button
	 *
	 * @param checkedId is the id of the selected radio button
	 */
	void managePhoneAddWeightScreen(int checkedId) {
		// Only the flags and radio state change here. An id matching none of the three buttons
		// leaves all flags as they were.
		if (checkedId == R.id.kg) {
			mKg.setChecked(true);
			isKg = true;
			isLb = false;
			isSt = false;

		} else if (checkedId == R.id.lb) {
			mLbs.setChecked(true);
			isKg = false;
			isLb = true;
			isSt = false;
		} else if (checkedId == R.id.st) {
			mSt.setChecked(true);
			isSt = true;
			isLb = false;
			isKg = false;
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read from the activity's help list at the tapped position before the
		// local help references are cleared. initHelpView then rebuilds the help view around this
		// fragment, and startWebView loads the file into it.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(
				position).getFileName();

		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		((PregnancyActivity) getActivity()).initHelpView(this);

		startWebView(fileName);
	}

	/**
	 * This method starts the fragment screen for adding weight
	 *
	 * @param addWeight is the bundle holding the date and weight to prefill
	 */
	public void startAddNewWeightFragment(Bundle addWeight) {

		try {
			// Each call creates a fresh add screen, and replaceFragment receives the bundle with
			// the Date and Weight prefill strings.
			AddNewWeightScreenFragment mAddNewWeightScreenFragment = new AddNewWeightScreenFragment();
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			replaceFragment(getFragmentManager(),
					mAddNewWeightScreenFragment, addWeight);

		} catch (IllegalInstantException mIllegalInstantException) {
			mIllegalInstantException.printStackTrace();
		}
	}

	/**
	 * It handles the click operations like on add weight, info help, save, cancel, date layout, weight layout
	 *
	 * @param v represents element on which click operation is performed
	 */
	@Override
	public void onClick(View v) {
		// Tablets open the dialog with option 1 at position 0, so it is prefilled from the first
		// weighing in weightDetails when one exists. Phones open the separate screen with an empty
		// date.
		if (v == mAddWeight) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				mIsNewWeight = true;
				showAddWeightDialog(1, 0);
			} else {
				Bundle addWeight = new Bundle();
				addWeight.putString("Date", "");
				addWeight.putString("Weight", currentWeightStr);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startAddNewWeightFragment(addWeight);
			}
		} else if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				// Phones open the info page in its own activity, passing the file name in the
				// extras; tablets load it into the activity's popup web view.
				bundle.putString("filename", "info_weight.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		} else if (v == mSaveBtn) {
			// All flags are cleared and then exactly one is set from wtUnit, which the dialog's
			// unit switch keeps up to date.
			isLb = false;
			isKg = false;
			isSt = false;
			Double weightTemp = 0.0;

			// The dialog text is converted to kilograms before storing: pounds go through
			// lbsToKgConversionWithoutRound, and kilograms are parsed directly.
			if (wtUnit.equalsIgnoreCase("LB")) {
				weightTemp = Double.valueOf(PregnancyAppUtils
						.lbsToKgConversionWithoutRound(mCreateDialogWeightText
								.getText().toString()));
				// After initAddWeightDialog the mKg, mLbs and mSt fields point at the dialog's
				// buttons, so they are looked up again in mMainView to check the list screen's
				// button.
				mLbs = (RadioButton) mMainView.findViewById(R.id.lb);
				mLbs.setChecked(true);
				isLb = true;
			} else if (wtUnit.equalsIgnoreCase("KG")) {
				weightTemp = Double.valueOf(mCreateDialogWeightText.getText()
						.toString());
				mKg = (RadioButton) mMainView.findViewById(R.id.kg);
				mKg.setChecked(true);
				isKg = true;
			} else {
				// Stones text splits on spaces into stones, the st label and pounds; for 7 st 12
				// that gives 7 and 12, which stonesToLbs turns into pounds before the conversion
				// to kilograms. The st label must therefore contain no space.
				String[] split = mCreateDialogWeightText.getText().toString()
						.split(" ");
				String lbsValue = PregnancyAppUtils.stonesToLbs(split[0],
						Integer.parseInt(split[2]));
				weightTemp = Double.valueOf(PregnancyAppUtils
						.lbsToKgConversionWithoutRound(lbsValue));
				mSt = (RadioButton) mMainView.findViewById(R.id.st);
				mSt.setChecked(true);
				isSt = true;
			}

			if (mIsNewWeight) {
				AnalyticsManager.sendEvent("My Weight", "Added Weight");
				mIsNewWeight = false;
			}
			// strDate, set when the dialog filled its date or by the date picker, is the date
			// stored with the weight. The list is then reloaded so the new row shows.
			mPregnancyDataManager.addWeight(weightTemp, strDate);
			try {
				initSwipeToDeleteAdapter();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The dialog cannot be cancelled by back or an outside touch, so Save and Cancel are
			// the only paths that dismiss it. Both drop the reference, and the next opening builds
			// a new dialog.
			addWeightDialog.dismiss();
			addWeightDialog = null;

		} else if (v == mCancelBtn) {
			// Cancel stores nothing, but it restores the list screen's radio button to wtUnit,
			// which the dialog switch may have changed.
			isLb = false;
			isKg = false;
			isSt = false;

			if (wtUnit.equalsIgnoreCase("LB")) {
				mLbs = (RadioButton) mMainView.findViewById(R.id.lb);
				mLbs.setChecked(true);
				isLb = true;
			} else if (wtUnit.equalsIgnoreCase("KG")) {
				mKg = (RadioButton) mMainView.findViewById(R.id.kg);
				mKg.setChecked(true);
				isKg = true;
			} else {
				mSt = (RadioButton) mMainView.findViewById(R.id.st);
				mSt.setChecked(true);
				isSt = true;
			}
			addWeightDialog.dismiss();
			addWeightDialog = null;
		} else if (v == mDateLayout) {
			// The date picker starts from the date shown in the dialog text.
			displayDatePicker(mCreateDialogDateText.getText().toString());
		} else if (v == mWeightLayout) {
			displayNumberPicker();
		}

	}


	/**
	 * Dragging is off, so reordering is refused by returning false.
	 */
	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {

		return false;
	}

	/**
	 * Nothing happens here; removal is handled in onItemSelected and the snackbar instead.
	 */
	@Override
	public void onItemDismiss(int position) {
	}

	@Override
	public void onItemSelected(final int position) {
		// Swiping stays disabled until the snackbar closes or the deletion is undone, so at most
		// one deletion waits in mLastDeleted at a time.
		callback.setSwipeEnabled(false);

		mLastDeleted = weightDetails.get(position);
		showSnackbar(position);
		// The row leaves the list and the view immediately, but the database record is kept until
		// the snackbar's dismissal callback removes it.
		weightDetails.remove(position);
		mWeightListAdapter.notifyDataSetChanged();
	}


	public void showSnackbar(final int position) {
		// The snackbar is anchored to the cl_todo_list_parent view of this layout and offers an
		// undo action that reinserts the row at its old position.
		Snackbar snackbar = Snackbar
				.make(mMainView.findViewById(R.id.cl_todo_list_parent), R.string.snackbar_deleted,  Snackbar.LENGTH_SHORT)
				.setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						undoDelete(position);
					}
				})
				.setCallback(new Snackbar.Callback() {
					@Override
					public void onDismissed(Snackbar snackbar, int event) {
						// the record is only removed from the database when the deletion was not undone
						if(event != Snackbar.Callback.DISMISS_EVENT_ACTION)
							mPregnancyDataManager.deleteWeightRecord(mLastDeleted.getDateMonthText());

						// When the last row was removed, the empty-list text is shown. Swiping is
						// enabled again only after the database work is done.
						if(weightDetails.isEmpty()){
							initWeightList();
						}
						super.onDismissed(snackbar, event);
						callback.setSwipeEnabled(true);
					}
				});

		// The snackbar's text view is found by the support library id and coloured white.
		TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
		textView.setTextColor(Color.WHITE);
		snackbar.show();
	}

	/**
	 * Puts the held record back at the index it was removed from, which is still valid because
	 * swiping is disabled meanwhile. The dismissal that follows carries DISMISS_EVENT_ACTION, so
	 * no delete runs.
	 */
	private void undoDelete(int position) {
		weightDetails.add(position,mLastDeleted);
		initWeightList();
		mWeightListAdapter.notifyItemInserted(position);
		mWeightListAdapter.notifyDataSetChanged();
		callback.setSwipeEnabled(true);
	}

	/**
	 * Only toggles the empty-list text; it does not reload or rebind the adapter.
	 */
	private void initWeightList() {
		if(weightDetails.size() > 0){
			centerText.setVisibility(View.GONE);
		}else{
			centerText.setVisibility(View.VISIBLE);
		}
	}

	private SimpleItemTouchHelperCallback callback;
	private MyWeight mLastDeleted;


	/**
	 * Convert date to local format date
	 *
	 * @param dateStr is the date string
	 * @return date formatted as dd MMM
	 */
	public String datetoFormattedDate(String dateStr) {
		// Parses yyyy-MM-dd. Because convertedDate starts as now, a parse failure formats the
		// current date instead. The output uses the device locale for the month name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(dateStr);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		// Format date into dd MMM format
		DateFormat df;
		df = new SimpleDateFormat("dd MMM", Locale.getDefault());
		String strDate;

		strDate = df.format(convertedDate);

		return strDate;
	}

	/**
	 * This method is used to get the week number
	 *
	 * @param dateStr the date for which the week to be calculated
	 * @return string representing weeks till now
	 */
	public String getWeek(String dateStr) {
		// Same parse fallback as datetoFormattedDate: a string that fails to parse yields the week
		// of the current moment.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(dateStr);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		Calendar c = Calendar.getInstance();
		c.setTime(convertedDate);
		// The parsed date sits at local midnight; moving it one hour later keeps the instant
		// inside that day before the weeks are counted.
		c.add(Calendar.HOUR, 1);
		DateTime selectedDate = new DateTime(c.getTime());

		int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime),
				selectedDate);
		// If pastWeeksFromSelectedDate yields 12, the result is 13 when Show week is Current and
		// 12 otherwise.
		int returnWeek = weeks;
		return String.valueOf(returnWeek + weekIncrement);
	}


	/**
	 * The activity builds the popup anchored to topLayout and the info button. Its web view and
	 * spinner are copied afterwards, so this call must come before startWebView loads the weight
	 * info page.
	 */
	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(
				mPregnancyDataManager, topLayout, mInfoBtn, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("info_weight.html");
	}


	private void startWebView(String fileName) {

		// The page path is the locale-specific folder followed by the file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;
		((PregnancyActivity) getActivity()).mMainWebView
				.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						view.loadUrl(url);
						return true;
					}

					@Override
					public void onPageStarted(WebView view, String url,
							Bitmap favicon) {
						((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity())
								.getRotateAnimation());
						((PregnancyActivity) getActivity()).progressDialog
								.setVisibility(View.VISIBLE);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						((PregnancyActivity) getActivity()).progressDialog
								.clearAnimation();
						((PregnancyActivity) getActivity()).progressDialog
								.setVisibility(View.GONE);
					}
				});
		((PregnancyActivity) getActivity()).mMainWebView.getSettings()
				.setJavaScriptEnabled(true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
	}

	/**
	 * Construct the dialog box for adding weight.
	 */
	void initAddWeightDialog() {
		// A new dialog is built on every opening, and the per-unit weight strings are reset to
		// their defaults before showAddWeightDialog fills them.
		addWeightDialog = new Dialog(getActivity());
		weightLbs = "110.2";
		weightSt = "7 st 12";
		weightKg = "50.0";
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int displayHeight = displayMetrics.heightPixels;
		int displayWidth = displayMetrics.widthPixels;
		// requestFeature must run before setContentView, because the window rejects feature
		// requests once content has been added.
		addWeightDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		addWeightDialog.setContentView(LayoutInflater.from(getActivity())
				.inflate(R.layout.add_new_weight_screen, null));
		addWeightDialog.setCancelable(false);

		// Sized to 55 percent of the display width and 60 percent of its height; on a 1280 by 800
		// display that is 704 by 480 pixels.
		double dialogWidth = displayWidth * 0.55;
		double dialogHeight = displayHeight * 0.60;
		addWeightDialog.getWindow().setLayout((int) dialogWidth,
				(int) dialogHeight);
		addWeightDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		winManager = addWeightDialog.getWindow().getAttributes();
		// Offsets are measured from the header and the add button: a header 100 pixels tall gives
		// a y of 77, and an add button whose left edge is at 300 gives an x of 300 / 3 - 12 = 88
		// through integer division.
		winManager.gravity = Gravity.TOP;
		winManager.y = topLayout.getHeight() - 23;
		winManager.x = mAddWeight.getLeft() / 3 - 12;
		int x = winManager.x;
		addWeightDialog.getWindow().setAttributes(winManager);
		addWeightDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		// The dialog keeps its own time fallback and week increment, read at build time, for the
		// dates it shows.
		currentCreateDialogTime = ""
				+ System.currentTimeMillis() / 1000L;
		if (mAppPrefs.getAppPrefs().getString(
				"Show week", "").equals("Current"))
			createDialogWeekIncrement = 1;
		else
			createDialogWeekIncrement = 0;

		mCreateDialogHeadingText = (TextView) addWeightDialog
				.findViewById(R.id.topHeading);
		mCreateDialogHeadingText.setTypeface(tfLight);
		mCreateDialogHeadingText.setPaintFlags(mCreateDialogHeadingText
				.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mCreateDialogDateText = (TextView) addWeightDialog
				.findViewById(R.id.dateText);
		mCreateDialogDateText.setTypeface(tfLight);
		mCreateDialogDateText.setPaintFlags(mCreateDialogDateText
				.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


		mCreateDialogWeightText = (TextView) addWeightDialog
				.findViewById(R.id.weightText);
		mCreateDialogWeightText.setTypeface(tfLight);
		mCreateDialogWeightText.setPaintFlags(mCreateDialogWeightText
				.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeightUnitText = (TextView) addWeightDialog
				.findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) addWeightDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mCancelBtn = (Button) addWeightDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);

		mDateLayout = (RelativeLayout) addWeightDialog.findViewById(R.id.secondAddWeightLayout);
		mDateLayout.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) addWeightDialog.findViewById(R.id.thirdAddWeightLayout);
		mWeightLayout.setOnClickListener(this);

		mCreateDialogUnitSwitch = (RadioGroup) addWeightDialog.findViewById(R.id.unit);
		mCreateDialogUnitSwitch.setOnCheckedChangeListener(this);
		// From here on, mKg, mLbs and mSt refer to the dialog's buttons until they are looked up
		// again in mMainView.
		mKg = (RadioButton) addWeightDialog.findViewById(R.id.kg);
		mLbs = (RadioButton) addWeightDialog.findViewById(R.id.lb);
		mSt = (RadioButton) addWeightDialog.findViewById(R.id.st);
	}

	/**
	 * This method loads the dialog data(options,date and weight )for adding weight
	 * @param option 0 to prefill the current weight, otherwise the weight stored at position is shown
	 * @param position is the position of the item in the array list to be shown
	 */
	public void showAddWeightDialog(final int option, int position) {
		// initAddWeightDialog must run first, because every following step writes into its views.
		initAddWeightDialog();
		// A null unit defaults the dialog to pounds with 110.2, and any stored value other than LB
		// or KG is treated as stones.
		wtCreateDialogUnit = PregnancyAppUtils.getWeightUnit(mPregnancyDataManager);
		if (wtCreateDialogUnit == null) {
			wtCreateDialogUnit = "LB";
			mLbs.setChecked(true);
			isLb = true;
			isKg = false;
			isSt = false;
			mLbs.setChecked(true);
			mCreateDialogWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(R.string.lbs));
		} else if (wtCreateDialogUnit.equalsIgnoreCase("LB")) {
			mLbs.setChecked(true);
			isLb = true;
			isKg = false;
			isSt = false;
			mLbs.setChecked(true);
			mWeightUnitText.setText(getResources().getString(R.string.lbs));
		} else if (wtCreateDialogUnit.equalsIgnoreCase("KG")) {
			mKg.setChecked(true);
			isLb = false;
			isKg = true;
			isSt = false;
			mWeightUnitText.setText(getResources().getString(R.string.kg));
		} else {
			isLb = false;
			isKg = false;
			isSt = true;
			mSt.setChecked(true);
			// With stones, option 1 shows the pounds label beside the st text, while other options
			// leave the label blank.
			if (option == 1) {
				mWeightUnitText.setText(getResources().getString(R.string.lbs));
			}
			else {
				mWeightUnitText.setText("");
			}
		}
		// The options step must set date and weight first, because setAddWeightDialogDate reads
		// date and setAddWeightDialogWeight reads weight.
		setAddWeightDialogOptions(option, position);
		setAddWeightDialogDate();
		setAddWeightDialogWeight();
		addWeightDialog.show();
	}

	/***
	 * This method loads dialog options for adding weight
	 * @param option 0 to prefill the current weight, otherwise the weight stored at position is shown
	 * @param position is the position of the item in the array list to be shown
	 */
	void setAddWeightDialogOptions(int option, int position) {

		// date is reset, so when no record is used, setAddWeightDialogDate falls back to today.
		date = "";
		if (option == 0)
			weight = currentWeightStr;
		else {
			// Option 1 recentres the held window attributes and sets their x to 70.
			winManager.gravity = Gravity.CENTER;
			winManager.x = 70;

			if (weightDetails != null && weightDetails.size() > 0) {
				date = weightDetails.get(position).getDateMonthText();
				// Locale.UK symbols give a point separator, and #0.0 keeps one decimal and a
				// leading zero, so 62 becomes 62.0 and 0.5 stays 0.5.
				DecimalFormat numberFormat = new DecimalFormat("#0.0",
						DecimalFormatSymbols.getInstance(Locale.UK));
				String tempWeight = numberFormat
						.format(weightDetails.get(position).getWeightKgText());
				// Conversion follows wtUnit: pounds use kgToLbs, stones use kgToStones, and
				// kilograms keep the formatted value.
				if (wtUnit.equalsIgnoreCase("LB")) {
					tempWeight = PregnancyAppUtils
							.kgToLbs(String.valueOf(weightDetails.get(position)
									.getWeightKgText()));
				} else if (wtUnit.equalsIgnoreCase("ST")) {
					tempWeight = PregnancyAppUtils.kgToStones(weightDetails
							.get(position).getWeightKgText()
							+ " "
							+ getResources().getString(R.string.lbs));
				}
				weight = tempWeight;
			} else if (wtUnit.equalsIgnoreCase("LB")) {
				weight = "110.2";
			} else if (wtUnit.equalsIgnoreCase("ST")) {
				weight = "7 st 12";
			}
		}
	}

	/**
	 * This method shows the selected date and its week in the dialog and stores the date as yyyy-MM-dd
	 */
	void setAddWeightDialogDate() {

		// A non-empty date is parsed as yyyy-MM-dd, and otherwise today is used. Both branches
		// show the date with its week and set strDate.
		if (date.length() > 0) {
			SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
			Date d1 = null;
			try {
				d1 = form.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Calendar c = Calendar.getInstance();
			c.setTime(d1);
			selectedDate = new DateTime(c.getTime());
			// Weeks are counted from the DueDate preference to the selected day and shifted by
			// createDialogWeekIncrement; the label ends in wk followed by that number.
			int weeks = PregnancyAppUtils
					.pastWeeksFromSelectedDate(""
							+ mAppPrefs.getAppPrefs()
							.getString(
									"DueDate",
									currentCreateDialogTime),
							selectedDate);
			weeks = weeks + createDialogWeekIncrement;
			mCreateDialogDateText.setText(PregnancyAppUtils.ConstructDate(
					c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH),
					c.get(Calendar.YEAR), "EEE, dd MMM yyyy")
					+ " - wk " + weeks);
			// Calendar months start at 0, so one is added, and single digits get a leading zero:
			// month index 2 becomes 03 and day 7 becomes 07.
			int month = c.get(Calendar.MONTH) + 1;
			String monthStr;
			if (String.valueOf(month).length() == 1) {
				monthStr = 0 + "" + month;
			} else {
				monthStr = month + "";
			}

			// This local date holds the day number and hides the date field within this block.
			int date = c.get(Calendar.DAY_OF_MONTH);
			String dateStr;
			if (String.valueOf(date).length() == 1) {
				dateStr = 0 + "" + date;
			} else {
				dateStr = date + "";
			}
			strDate = c.get(Calendar.YEAR) + "-" + monthStr + "-"
					+ dateStr;

		} else {
			Calendar c = Calendar.getInstance();
			selectedDate = new DateTime(c.getTime());
			int weeks = PregnancyAppUtils
					.pastWeeksFromSelectedDate(""
							+ mAppPrefs.getAppPrefs()
							.getString(
									"DueDate",
									currentCreateDialogTime),
							selectedDate);
			weeks = weeks + createDialogWeekIncrement;
			mCreateDialogDateText.setText(PregnancyAppUtils.ConstructDate(
					c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH),
					c.get(Calendar.YEAR), "EEE, dd MMM yyyy")
					+ " - wk " + weeks);
			int month = c.get(Calendar.MONTH) + 1;
			String monthStr;
			if (String.valueOf(month).length() == 1) {
				monthStr = 0 + "" + month;
			} else {
				monthStr = month + "";
			}

			int date = c.get(Calendar.DAY_OF_MONTH);
			String dateStr;
			if (String.valueOf(date).length() == 1) {
				dateStr = 0 + "" + date;
			} else {
				dateStr = date + "";
			}
			strDate = c.get(Calendar.YEAR) + "-" + monthStr + "-"
					+ dateStr;
		}
	}

	/**
	 * This method shows the weight in the dialog and fills the weight values for each unit.
	 */
	void setAddWeightDialogWeight() {
		// Besides showing the prefill, this fills weightKg, weightLbs and weightSt from whichever
		// unit weight is in, so later unit switches show matching values.
		if (weight != null && weight.length() > 0) {
			if (wtCreateDialogUnit.equalsIgnoreCase("ST")) {
				mCreateDialogWeightText.setText(getSpanableString(weight, " "
						+ getResources().getString(R.string.st) + " "));
				// Splitting 7 st 12 on the literal st separator gives 7 and 12, which are passed
				// to stonesToLbs as stones and pounds.
				String[] val = weight.split(" st ");
				weightLbs = PregnancyAppUtils.stonesToLbs(val[0],
						Integer.parseInt(val[1]));
				weightSt = weight;
				weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
			} else {
				// %.1f uses the default locale, so a comma separator is turned back into a point:
				// 62,0 becomes 62.0.
				mCreateDialogWeightText.setText(String.format("%.1f",
						Double.parseDouble(weight)).replace(",", "."));
				if (wtCreateDialogUnit.equalsIgnoreCase("LB")) {
					weightLbs = weight;
					weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
					weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
				} else {
					weightKg = String.format("%.1f", Double.parseDouble(weight)).replace(",",".");
					weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
					weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
				}
			}
			mCreateDialogWeightText.setTextColor(getResources().getColor(
					R.color.top_bar_background));
		} else {
			// Without a prefill each unit shows its default text, and the stones case also labels
			// the trailing number as pounds.
			if (wtCreateDialogUnit.equalsIgnoreCase("LB")) {
				mCreateDialogWeightText.setText("110.2");
			} else if (wtCreateDialogUnit.equalsIgnoreCase("KG")) {
				mCreateDialogWeightText.setText("50.0");
			}

			else {
				mCreateDialogWeightText.setText(getSpanableString(
						"7 " + getResources().getString(R.string.st) + " 12",
						" " + getResources().getString(R.string.st) + " "));
				mWeightUnitText.setText(getResources().getString(R.string.lbs));
			}
		}
	}

	/**
	 * This method loads the date picker dialog.
	 *
	 * @param date is the current date to be displayed in date picker
	 */

	private void displayDatePicker(String date) {
		int mYear;
		int mMonth;
		int mDay;

		// An empty text opens the picker on today; otherwise the dialog text is read with the EE,
		// dd MMM yyyy pattern to find the starting day.
		if (date.length() == 0) {
			Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date,
					"EE, dd MMM yyyy");
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}

		// Months passed to and from the picker are 0-based, like Calendar's.
		DatePickerDialog dpDate = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
				Calendar calendar = Calendar.getInstance();
				// The chosen day is set to 01:00:00, the same one-hour offset getWeek adds, before
				// the weeks are counted.
				calendar.set(year, monthOfYear, dayOfMonth, 1, 0 ,0);
				selectedDate = new DateTime(calendar.getTime());
				int weeks = PregnancyAppUtils
						.pastWeeksFromSelectedDate(""
								+ mAppPrefs.getAppPrefs()
								.getString(
										"DueDate",
										currentTime),
								selectedDate);
				weeks = weeks + createDialogWeekIncrement;
				// Construct the date that is to be displayed
				mCreateDialogDateText.setText(PregnancyAppUtils.ConstructDate(
						dayOfMonth, monthOfYear, year,"EE, dd MMM yyyy") + " - wk "
						+ weeks);
				String monthStr;
				int month = monthOfYear + 1;
				if (String.valueOf(month).length() == 1) {
					monthStr = 0 + "" + month;
				} else {
					monthStr = month + "";
				}
				String dateStr;
				if (String.valueOf(dayOfMonth).length() == 1) {
					dateStr = 0 + "" + dayOfMonth;
				} else {
					dateStr = dayOfMonth + "";
				}
				// strDate is rebuilt as zero-padded yyyy-MM-dd, so Save stores the picked day.
				strDate = year + "-" + monthStr + "-" + dateStr;


			}

		} , mYear , mMonth, mDay);

		Calendar cMin = null;
		Date minimumDate;
		Date minDate = PregnancyAppUtils.minDateForWeight(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentCreateDialogTime)).getTime();

		// Formatting to MMM dd, yyyy and parsing back drops the time of day, so the limit starts
		// at midnight. If the parse fails, the untrimmed date is used.
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minDate);
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (ParseException e) {
			minimumDate = minDate;
			e.printStackTrace();
		}
		cMin = Calendar.getInstance();
		cMin.setTime(minimumDate);
		dpDate.setMinDate(cMin);

		Calendar cMax = null;
		Date maximumDate;
		// The upper limit goes through the same round trip, so both picker bounds cover the span
		// that getAllWeightData queries.
		Date maxDate = PregnancyAppUtils
				.maxDateForWeight(
						""
								+ mAppPrefs.getAppPrefs().getString(
										"DueDate", currentCreateDialogTime))
				.getTime();
		String maxDateStr = df.format(maxDate);

		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (ParseException e) {
			maximumDate = maxDate;
			e.printStackTrace();
		}
		cMax = Calendar.getInstance();
		cMax.setTime(maximumDate);
		dpDate.setMaxDate(cMax);


		// Shown through the activity's platform fragment manager.
		dpDate.show(mContext.getFragmentManager(), "datepicker");
	}

	/**
	 * This method sets the size of the weight unit in a string different,so that app user would be able to differentiate between actual weight and unit.
	 *
	 * @param original           string containing weight and its unit
	 * @param stringToChangeFont string that is to be displayed in different font size
	 * @return spannable string after modifying font size
	 */
	public SpannableString getSpanableString(String original,
											 String stringToChangeFont) {
		// The first occurrence of stringToChangeFont is shrunk to 60 percent; for 7 st 12 and the
		// text space st space, the span covers characters 1 to 5. The substring must occur in
		// original, since an indexOf of -1 would give an invalid span.
		SpannableString styledString = new SpannableString(original);
		styledString.setSpan(new RelativeSizeSpan(0.6f),
				original.indexOf(stringToChangeFont), original
						.indexOf(stringToChangeFont)
						+ stringToChangeFont.length(), 0);
		return styledString;
	}

	/**
	 * This method loads number picker layout pop up for entering the weight in weight units.
	 */
	private void displayNumberPicker() {
		String title = "";
		// The current dialog text seeds both pickers. Stones text splits on spaces into stones,
		// label and pounds; other units split at the point into whole and tenth, so 62.4 opens at
		// 62 and 4.
		final View dialogView = getActivity().getLayoutInflater().inflate(
				R.layout.number_picker, null);
		Button button = (Button) dialogView.findViewById(R.id.done);
		np1 = (NumberPicker) dialogView.findViewById(R.id.numberPicker1);

		String[] split;
		if (wtCreateDialogUnit.equalsIgnoreCase("ST")) {
			split = mCreateDialogWeightText.getText().toString().split(" ");
		} else {
			split = mCreateDialogWeightText.getText().toString().split("\\.");
		}
		if (wtCreateDialogUnit.equalsIgnoreCase("LB")) {
			title = getResources().getString(R.string.weightInLbs);
			np1.setMaxValue(700);
			np1.setMinValue(22);
		} else if (wtCreateDialogUnit.equalsIgnoreCase("KG")) {
			title = getResources().getString(R.string.weightInKg);
			np1.setMaxValue(317);
			np1.setMinValue(10);
		} else if (wtCreateDialogUnit.equalsIgnoreCase("ST")) {
			title = getResources().getString(R.string.weightInStones);
			np1.setMaxValue(49);
			np1.setMinValue(5);
		}

		np1.setValue(Integer.valueOf(split[0]));
		// Wrapping is off, so scrolling past either bound stops instead of jumping to the other
		// end.
		np1.setWrapSelectorWheel(false);
		np2 = (NumberPicker) dialogView.findViewById(R.id.numberPicker2);
		// The first wheel's bounds depend on the unit. The second wheel holds pounds up to 13 for
		// stones, or a single tenth digit up to 9 otherwise.
		if (wtCreateDialogUnit.equalsIgnoreCase("ST")) {
			np2.setMaxValue(13);
			np2.setValue(Integer.valueOf(split[2]));

		} else {
			np2.setMaxValue(9);
			np2.setValue(Integer.valueOf(split[1]));
		}
		np2.setWrapSelectorWheel(false);
		np2.invalidate();


		AlertDialogStub
				.numberPickerDialog(
						getActivity(),
						title,
						dialogView,
						getResources().getString(R.string.done),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								np1.clearFocus();
								np2.clearFocus();
								// Done rebuilds the dialog text from the wheels and recomputes all
								// three unit strings from the entered unit, so a later unit switch
								// shows the same weight.
								if (wtUnit.equalsIgnoreCase("ST")) {
									mCreateDialogWeightText
											.setText(getSpanableString(
													String.valueOf(np1.getValue())
															+ " "
															+ getResources()
															.getString(
																	R.string.st)
															+ " "
															+ String.valueOf(np2
															.getValue()),
													" "
															+ getResources()
															.getString(
																	R.string.st)));
									weightLbs = PregnancyAppUtils.stonesToLbs(
											String.valueOf(np1.getValue()),
											np2.getValue());
									weightSt = String.valueOf(np1.getValue()) + " " + getResources().getString(R.string.st)
											+ " " + String.valueOf(np2.getValue());
									weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
								} else {
									// Pounds and kilograms are written as whole.tenth, so 62 and 4
									// give 62.4.
									mCreateDialogWeightText.setText(String.valueOf(np1.getValue())
											+ "." + String.valueOf(np2.getValue()));

									if (wtCreateDialogUnit.equalsIgnoreCase("LB")) {
										weightLbs = String.valueOf(np1.getValue())
												+ "." + String.valueOf(np2.getValue());
										weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
										weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
									} else {
										weightKg = String.valueOf(np1.getValue())
												+ "." + String.valueOf(np2.getValue());
										weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
										weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
									}
								}
								AlertDialogStub.dismiss();
							}
						},
						getResources().getString(R.string.backCancel),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Cancel only clears focus and closes the picker, leaving the
								// dialog text and unit strings unchanged.
								np1.clearFocus();
								np2.clearFocus();
								AlertDialogStub.dismiss();
							}
						}, false).show();
	}


	/**
	 * Values are read from the wheels only when Done is pressed, so changes made while scrolling
	 * need no handling.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

	}

}
