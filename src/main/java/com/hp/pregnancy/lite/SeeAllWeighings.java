/*
 * Shows the weight records stored between a start and end date derived from the saved due date,
 * one row each with its date, pregnancy week, weight and change, in pounds or kilograms according
 * to the shared "Unit" preference. The inner adapter owns loading: its getData fills the shared
 * weightDetails list and runs on construction and on every notifyDataSetChanged, so refreshing the
 * list always re-queries the data manager. On tablets, adding or editing a weight and reading help
 * happen in dialogs positioned over this screen; on phones the same actions start separate
 * activities with the values passed as extras. The add dialog builds its state in strDate and the
 * weight text view, and the Save button converts that to kilograms before storing it. Rendering
 * row 0 also records currentWeightStr, which later pre-fills a new entry.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class SeeAllWeighings extends Fragment implements
		PregnancyAppConstants, OnClickListener, OnItemClickListener,
		OnItemLongClickListener, OnCheckedChangeListener, OnValueChangeListener {

	private Button mInfoBtn;
	private TextView mHeadingText, mDateText, mWeekText, mWeightText,
			mChangeText, centerText;
	private ToggleButton mUnitSwitch;
	private Button mAddWeight;
	private View mMainView;
	private ListView lv, helpListView;
	private ArrayList<MyWeight> weightDetails;
	private WeightListAdapter weightListAdapter;
	/**
	 * Static, so every instance of this screen shares it; true means pounds, matching the checked
	 * state of the list's unit switch.
	 */
	private static boolean wtFlag = true;
	private int weekIncrement;
	/**
	 * wtUnit holds "LB/IN" or "KG/CM" and drives how each list row is converted; currentTime is
	 * epoch seconds as text, used as the due-date fallback.
	 */
	private String wtUnit, currentTime;
	private Typeface tfLight;
	private ProgressBar progressDialog;
	private WebView mMainWebView;
	private Dialog helpDialog, addWeightDialog;
	private ArrayList<Info> lstInfo;
	private PregnancyAppSharedPrefs mAppPrefs;

	private RelativeLayout topLayout, mDateLayout, mWeightLayout;
	/**
	 * Set to 1 when the "Show week" preference is "Current" and 0 otherwise, then added to every
	 * computed week number shown in the add dialog.
	 */
	private int createDialogWeekIncrement;
	private TextView mCreateDialogHeadingText, mCreateDialogDateText,
			mCreateDialogWeightText, mWeightUnitText;
	private Button mSaveBtn, mCancelBtn;
	private ToggleButton mCreateDialogUnitSwitch;
	/**
	 * Static like wtFlag, but tracks only the add dialog's own unit switch; true means pounds.
	 */
	private static boolean createDialogwtFlag = true;
	/**
	 * strDate is the entry date in yyyy-MM-dd form that Save stores; it is rebuilt whenever the
	 * dialog opens or a date is picked.
	 */
	private String strDate, wtCreateDialogUnit, currentCreateDialogTime;
	/**
	 * Indexed by Calendar.MONTH, which runs 0 to 11, and searched by getMonth to turn a displayed
	 * abbreviation back into that index.
	 */
	private String[] arrayMonth = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
			"Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	/**
	 * Calendar.DAY_OF_WEEK runs 1 to 7 starting at Sunday, so index 0 is a filler and the day
	 * value indexes the array directly.
	 */
	private String[] arrayDay = { "", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri",
			"Sat" };
	private DateTime selectedDate;

	private NumberPicker np1, np2;
	private PregnancyAppDataManager mPregnancyDataManager;
	/**
	 * currentWeightStr is the number from row 0 without its unit label, in the list's unit at
	 * render time; it is empty when the list is empty.
	 */
	private String currentWeightStr, weight, date;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Me All Weighings Screen");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater
				.inflate(R.layout.see_all_weighings, container, false);

		// initUI builds the adapter, which loads data at once, so it must run after inflation so
		// that centerText and the preferences exist.
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reread on every resume so a unit chosen elsewhere is reflected; a missing preference is
		// treated as pounds without being written back.
		wtUnit = (mAppPrefs.getAppPrefs().getString("Unit", null));
		if (wtUnit == null) {
			wtUnit = "LB/IN";
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
		} else if (wtUnit.equalsIgnoreCase("LB/IN")) {
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
		} else {
			mUnitSwitch.setChecked(false);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
		}
		// Registered only after the switch state is restored, so on the first resume restoring it
		// does not run onCheckedChanged and rewrite the preference.
		mUnitSwitch.setOnCheckedChangeListener(this);
		
		// The adapter's override reloads from the data manager first, so records added in another
		// activity appear when this screen returns.
		weightListAdapter.notifyDataSetChanged();
	};

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);

		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_Weigth_list");
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(getActivity());

		// "Current" shifts every week label up by one; any other value, including a missing one,
		// leaves the computed week unchanged.
		if (mAppPrefs.getAppPrefs().getString("Show week", "")
				.equals("Current")) {
			weekIncrement = 1;
		} else {
			weekIncrement = 0;
		}
		// Epoch seconds as a string, the same form used as the default when no "DueDate"
		// preference exists.
		currentTime = (System.currentTimeMillis() / 1000) + "";

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | 0x80);

		mDateText = (TextView) mMainView.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags() | 0x80);

		mWeekText = (TextView) mMainView.findViewById(R.id.weekText);
		mWeekText.setTypeface(tfLight);
		mWeekText.setPaintFlags(mWeekText.getPaintFlags() | 0x80);

		mWeightText = (TextView) mMainView.findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags() | 0x80);

		mChangeText = (TextView) mMainView.findViewById(R.id.changeText);
		mChangeText.setTypeface(tfLight);
		mChangeText.setPaintFlags(mChangeText.getPaintFlags() | 0x80);

		centerText = (TextView) mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags() | 0x80);

		mUnitSwitch = (ToggleButton) mMainView.findViewById(R.id.unit);

		mAddWeight = (Button) mMainView.findViewById(R.id.plusBtn);
		mAddWeight.setOnClickListener(this);

		lv = (ListView) mMainView.findViewById(R.id.weightsList);

		// The constructor calls getData, which reads mAppPrefs and toggles centerText, so both
		// must be assigned above this line.
		weightListAdapter = new WeightListAdapter(getActivity());
		lv.setAdapter(weightListAdapter);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
	}

	/**
	 * Handles both unit switches: the add dialog's switch converts the weight shown in the dialog,
	 * while the list's switch only re-renders rows; both persist the unit and update the profile.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == mCreateDialogUnitSwitch) {
			if (isChecked) {
				mCreateDialogUnitSwitch
						.setBackgroundResource(R.drawable.unite_lb);
				createDialogwtFlag = true;

				// Converts the text already displayed, so toggling keeps the same physical weight,
				// for example a kilogram value becomes its pound equivalent before the label
				// changes.
				mCreateDialogWeightText.setText(PregnancyAppUtils
						.kgToLbs(mCreateDialogWeightText.getText().toString()));
				mWeightUnitText.setText(getResources().getString(
						R.string.capitalLbs));

			} else {
				mCreateDialogUnitSwitch
						.setBackgroundResource(R.drawable.unite_kg);
				createDialogwtFlag = false;

				mCreateDialogWeightText.setText(PregnancyAppUtils
						.lbsToKg(mCreateDialogWeightText.getText().toString()));
				mWeightUnitText.setText(getResources().getString(
						R.string.capitalkg));

			}
			// Weight and length units are saved together, so choosing pounds also selects inches
			// and kilograms selects centimetres.
			String len, wt;
			if (createDialogwtFlag) {
				wtCreateDialogUnit = "LB/IN";
				len = "IN";
				wt = "LB";
			} else {
				wtCreateDialogUnit = "KG/CM";
				len = "CM";
				wt = "KG";
			}
			// Writing the shared "Unit" preference here also changes the unit the list reads on
			// its next resume.
			mAppPrefs.getAppPrefs().edit()
					.putString("Unit", wtCreateDialogUnit).commit();

			/**
			 * Profile dao has update for both length and weight
			 */
			new ProfileDao(getActivity()).updateProfileForUnits(
					wt, len);
		} else {

			if (isChecked) {
				mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
				wtFlag = true;

			} else {
				mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
				wtFlag = false;

			}
			String len, wt;
			if (wtFlag) {
				wtUnit = "LB/IN";
				len = "IN";
				wt = "LB";
			} else {
				wtUnit = "KG/CM";
				len = "CM";
				wt = "KG";
			}
			// Unlike the dialog branch, no stored value changes; only the display unit is saved
			// before the rows are redrawn.
			mAppPrefs.getAppPrefs().edit().putString("Unit", wtUnit).commit();
			/**
			 * Profile dao has update for both length and weight
			 */
			new ProfileDao(getActivity()).updateProfileForUnits(
					wt, len);

			// Triggers a full reload through getData as well as a redraw with the new wtUnit.
			weightListAdapter.notifyDataSetChanged();

		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The same listener serves the help topic list inside the help dialog and the weight list;
		// the help list only exists after the topics view has been opened.
		if (parent == helpListView) {

			// The file name is read before lstInfo is cleared, since the cleared fields are
			// rebuilt by initHelpView for the chosen topic.
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;

			initHelpView();

			startWebView(fileName);
		}

		else {
			// Tablets edit the row in a dialog over this screen; phones open a separate screen
			// with the row's date and weight as extras.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddWeightDialog(1, position);
			} else {
				Intent addWeight = new Intent(getActivity(),
						AddNewWeightScreen.class);

				addWeight
						.putExtra("Date", weightDetails.get(position)
								.getDateMonthText());

				// The UK symbols force a dot as decimal separator whatever the device locale, for
				// example 62.5 becomes "62.50", which the string-based pound conversion can then
				// read.
				DecimalFormat numberFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.UK));
				String weight = numberFormat.format(weightDetails.get(
						position).getWeightKgText());

				// Stored weights are kilograms, so the extra is converted only when the list shows
				// pounds.
				if (wtUnit.equalsIgnoreCase("LB/IN")) {
					weight = PregnancyAppUtils.kgToLbs(weight);
				}

				addWeight.putExtra("Weight", weight);

				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(addWeight);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each clickable view, including the add dialog's buttons and rows, is routed here and
		// told apart by identity against the fields assigned when that view was created.
		if (v == mAddWeight) {

			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddWeightDialog(0, 0);
			} else {
				Intent addWeight = new Intent(getActivity(),
						AddNewWeightScreen.class);
				addWeight.putExtra("Date", "");
				// currentWeightStr is in the list's current unit and empty when no records exist.
				addWeight.putExtra("Weight", currentWeightStr);

				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(addWeight);
			}
		} else if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				String fileName = "info_weight.html";
				bundle.putString("fileName", fileName);
				Intent intent = new Intent(getActivity(),
						HelpViewScreen.class);
				intent.putExtras(bundle);

				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		} else if (v == mSaveBtn) {

			// the dialog text is shown in the dialog's own unit
			if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN")) {

				// Storage is in kilograms, so a pound value is converted before parsing; the
				// kilogram branch parses the text as shown.
				mPregnancyDataManager
						.addWeight(
								Double.valueOf(PregnancyAppUtils
										.lbsToKg(mCreateDialogWeightText
												.getText().toString())),
								strDate);
			} else {
				mPregnancyDataManager.addWeight(
						Double.valueOf(mCreateDialogWeightText.getText()
								.toString()), strDate);
			}

			// A new adapter is built instead of notifying the old one; its constructor reloads the
			// list so the new record shows at once.
			weightListAdapter = null;

			weightListAdapter = new WeightListAdapter(getActivity());
			lv.setAdapter(weightListAdapter);

			// Clearing the reference after dismissal means the next add or edit builds a fresh
			// dialog.
			addWeightDialog.dismiss();
			addWeightDialog = null;
		} else if (v == mCancelBtn) {
			addWeightDialog.dismiss();
			addWeightDialog = null;
		} else if (v == mDateLayout) {

			// The picker starts from the date text already shown in the dialog rather than from
			// strDate.
			displayDatePicker(mCreateDialogDateText.getText().toString());
		} else if (v == mWeightLayout) {
			displayNumberPicker();
		}

	}

	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, View view,
			final int position, long id) {

		// The record is identified by its date text, which is what deleteWeightRecord takes.
		displayDialog(weightDetails.get(position).getDateMonthText());
		return true;
	}

	private void displayDialog(final String date) {

		String[] items = getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCancelable(true);
		builder.setTitle(R.string.doYouWantToDelete);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// After the delete, the override of notifyDataSetChanged reloads the list, so the
				// removed row disappears.
				mPregnancyDataManager.deleteWeightRecord(date);
				weightListAdapter.notifyDataSetChanged();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	// popup to show the help page
	private void showHelpPopUp() {
		// All help fields are cleared first so nothing from an earlier help dialog is reused.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		final int height = displayMetrics.heightPixels;
		final int width = displayMetrics.widthPixels;

		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflator = LayoutInflater.from(getActivity());
		helpDialog.setContentView(inflator.inflate(
				R.layout.help_view_screen_center, null));

		helpDialog.setCancelable(true);

		// The dialog takes 55% of the screen width and 60% of its height, for example 704 by 480
		// pixels on a 1280 by 800 display.
		helpDialog.getWindow().setLayout((int) (width * .55),
				(int) (height * .6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		LayoutParams winManager = helpDialog.getWindow().getAttributes();
		// Anchored at the top left so that y places the dialog just below the top bar and x aligns
		// it with the info button plus 8 pixels.
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		winManager.y = topLayout.getHeight();

		winManager.x = (mInfoBtn.getLeft() + 8);
		helpDialog.getWindow().setAttributes(winManager);
		int leftMargin = winManager.x;

		helpDialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(0));

		// These lookups are repeated by initHelpView, which sets the content view again and
		// rebinds the fields to the new layout.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		initHelpView();

		String fileName = "info_weight.html";

		startWebView(fileName);

		helpDialog.show();
	}

	/**
	 * The URL is the locale-specific help folder joined with the file name, so each locale reads
	 * its own copy of the page.
	 */
	private void startWebView(String fileName) {

		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;

		mMainWebView.setWebViewClient(new WebViewClient() {

			// Links are loaded inside the same WebView instead of leaving the dialog.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The progress bar is visible from page start until the page has finished loading.
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {

				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	/**
	 * Replaces the dialog content with the topics list layout; the caller then fills the list and
	 * attaches the listener.
	 */
	private void initAllHelpTopic() {
		LayoutInflater inflator = LayoutInflater.from(getActivity());
		helpDialog.setContentView(inflator.inflate(
				R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | 0x80);

		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Rebuilds the dialog content from scratch each time, so mMainWebView and progressDialog
	 * always point into the current layout before startWebView uses them.
	 */
	private void initHelpView() {
		LayoutInflater inflator = LayoutInflater.from(getActivity());
		helpDialog.setContentView(inflator.inflate(
				R.layout.help_view_screen_center, null));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | 0x80);

		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | 0x80);

		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();

				// Setting this fragment as the list's item listener routes a topic tap back to the
				// help branch of onItemClick.
				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();

				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);

				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);

				helpListView.setAdapter(mAdapter);

				helpListView.setOnItemClickListener(SeeAllWeighings.this);

			}
		});

	}

	@SuppressWarnings("deprecation")
	private void showAddWeightDialog(int option, int position) {
		addWeightDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		final int height = displayMetrics.heightPixels;
		final int width = displayMetrics.widthPixels;

		addWeightDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflator = LayoutInflater.from(getActivity());
		addWeightDialog.setContentView(inflator.inflate(
				R.layout.add_new_weight_screen, null));

		// Not cancelable, so only the Save and Cancel buttons close it, and both clear
		// addWeightDialog.
		addWeightDialog.setCancelable(false);

		addWeightDialog.getWindow().setLayout((int) (width * .55),
				(int) (height * .6));
		addWeightDialog.getWindow()
				.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		LayoutParams winManager = addWeightDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP;
		// Placed 23 pixels above the bottom of the top bar, with x derived from the add button's
		// left edge divided by 3 minus 12.
		winManager.y = topLayout.getHeight() - 23;
		winManager.x = (mAddWeight.getLeft() / 3) - 12;
		int leftMargin = winManager.x;

		addWeightDialog.getWindow().setAttributes(winManager);

		addWeightDialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(0));

		// Recomputed each time the dialog opens and used as the due-date fallback by this dialog
		// and by the date picker.
		currentCreateDialogTime = (System.currentTimeMillis() / 1000) + "";
		if (mAppPrefs.getAppPrefs().getString("Show week", "")
				.equals("Current")) {
			createDialogWeekIncrement = 1;
		} else {
			createDialogWeekIncrement = 0;
		}

		mCreateDialogHeadingText = (TextView) addWeightDialog
				.findViewById(R.id.topHeading);
		mCreateDialogHeadingText.setTypeface(tfLight);
		mCreateDialogHeadingText.setPaintFlags(mCreateDialogHeadingText.getPaintFlags() | 0x80);

		mCreateDialogDateText = (TextView) addWeightDialog
				.findViewById(R.id.dateText);
		mCreateDialogDateText.setTypeface(tfLight);
		mCreateDialogDateText.setPaintFlags(mCreateDialogDateText.getPaintFlags() | 0x80);

		mCreateDialogWeightText = (TextView) addWeightDialog
				.findViewById(R.id.weightText);
		mCreateDialogWeightText.setTypeface(tfLight);
		mCreateDialogWeightText.setPaintFlags(mCreateDialogWeightText.getPaintFlags() | 0x80);

		mWeightUnitText = (TextView) addWeightDialog
				.findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags() | 0x80);

		mSaveBtn = (Button) addWeightDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | 0x80);
		mSaveBtn.setOnClickListener(this);

		mCancelBtn = (Button) addWeightDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | 0x80);
		mCancelBtn.setOnClickListener(this);

		mDateLayout = (RelativeLayout) addWeightDialog
				.findViewById(R.id.secondAddWeightLayout);
		mDateLayout.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) addWeightDialog
				.findViewById(R.id.thirdAddWeightLayout);
		mWeightLayout.setOnClickListener(this);

		mCreateDialogUnitSwitch = (ToggleButton) addWeightDialog
				.findViewById(R.id.unit);
		// Listening starts before the switch is set below, so the setChecked calls here also reach
		// onCheckedChanged, which may convert the current text and rewrite the unit preference.
		mCreateDialogUnitSwitch.setOnCheckedChangeListener(this);

		// Read fresh from the preferences rather than from wtUnit, so the dialog follows the last
		// unit saved by either switch.
		wtCreateDialogUnit = mAppPrefs.getAppPrefs().getString(
				"Unit", null);

		if (wtCreateDialogUnit == null) {
			wtCreateDialogUnit = "LB/IN";
			mCreateDialogUnitSwitch.setChecked(true);
			mCreateDialogUnitSwitch
					.setBackgroundResource(R.drawable.unite_lb);
			createDialogwtFlag = true;

			// A fixed starting value for when no unit has been saved yet; it is replaced later if
			// a weight is found.
			mCreateDialogWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));

		} else if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN")) {
			mCreateDialogUnitSwitch.setChecked(true);
			mCreateDialogUnitSwitch
					.setBackgroundResource(R.drawable.unite_lb);
			createDialogwtFlag = true;
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else {
			mCreateDialogUnitSwitch.setChecked(false);
			mCreateDialogUnitSwitch
					.setBackgroundResource(R.drawable.unite_kg);
			createDialogwtFlag = false;
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalkg));
		}

		// For a new entry the weight comes from row 0 and is converted when the list and the
		// dialog use different units.
		if (option == 0) {
			date = "";
			weight = currentWeightStr;
			// An empty currentWeightStr is left empty so the default weight is applied near the
			// end.
			if (weight.length() > 0 && !wtUnit.equalsIgnoreCase(wtCreateDialogUnit)) {
				weight = wtCreateDialogUnit.equalsIgnoreCase("LB/IN") ? PregnancyAppUtils
						.kgToLbs(weight) : PregnancyAppUtils.lbsToKg(weight);
			}
		} else {
			winManager.gravity = Gravity.CENTER;
			winManager.x = 70;

			// Stored dates use yyyy-MM-dd, the pattern parsed below.
			date = weightDetails.get(position).getDateMonthText();
			// Same as the phone path: the weight is formatted with a dot separator and converted
			// to pounds when the dialog shows pounds.
			DecimalFormat numberFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.UK));
			String tempWeight = numberFormat.format(weightDetails.get(
					position).getWeightKgText());

			if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN")) {
				tempWeight = PregnancyAppUtils.kgToLbs(tempWeight);
			}
			weight = tempWeight;
		}

		// An empty date means a new entry and falls through to today; otherwise the stored date is
		// parsed and shown.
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
			// The week is counted from the stored due date, or from now in epoch seconds when none
			// is saved, to the chosen day, then shifted by the "Show week" increment.
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate",
							currentCreateDialogTime), selectedDate);

			weeks = weeks + createDialogWeekIncrement;

			// Display form is day name, day of month, month abbreviation, year and week;
			// displayDatePicker later splits this text on spaces to recover the date.
			mCreateDialogDateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)]
					+ ", " + c.get(Calendar.DAY_OF_MONTH) + " "
					+ arrayMonth[c.get(Calendar.MONTH)] + " "
					+ c.get(Calendar.YEAR) + " - wk " + weeks);

			// Calendar months are zero based, so 1 is added and single digits are padded, for
			// example 3 becomes "03", to keep strDate in yyyy-MM-dd form.
			int month = c.get(Calendar.MONTH) + 1;
			String monthStr;
			if (String.valueOf(month).length() == 1) {
				monthStr = "0" + month;
			} else {
				monthStr = month + "";
			}

			int date = c.get(Calendar.DAY_OF_MONTH);
			String dateStr;

			if (String.valueOf(date).length() == 1) {
				dateStr = "0" + date;
			} else {
				dateStr = date + "";
			}

			strDate = c.get(Calendar.YEAR) + "-" + monthStr + "-" + dateStr;
		} else {
			// Same steps as the branch above, but with the current date and time instead of a
			// parsed date.
			Calendar c = Calendar.getInstance();
			selectedDate = new DateTime(c.getTime());
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate",
							currentCreateDialogTime), selectedDate);
			weeks = weeks + createDialogWeekIncrement;

			mCreateDialogDateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)]
					+ ", " + c.get(Calendar.DAY_OF_MONTH) + " "
					+ arrayMonth[c.get(Calendar.MONTH)] + " "
					+ c.get(Calendar.YEAR) + " - wk " + weeks);

			int month = c.get(Calendar.MONTH) + 1;
			String monthStr;
			if (String.valueOf(month).length() == 1) {
				monthStr = "0" + month;
			} else {
				monthStr = month + "";
			}

			int date = c.get(Calendar.DAY_OF_MONTH);
			String dateStr;

			if (String.valueOf(date).length() == 1) {
				dateStr = "0" + date;
			} else {
				dateStr = date + "";
			}
			strDate = c.get(Calendar.YEAR) + "-" + monthStr + "-" + dateStr;
		}

		// An empty weight falls back to 110.2 in pounds or 50.0 in kilograms.
		if (weight.length() > 0)
			mCreateDialogWeightText.setText(weight);
		else {
			if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN"))
				mCreateDialogWeightText.setText("110.2");
			else
				mCreateDialogWeightText.setText("50.0");
		}

		addWeightDialog.show();
	}

	/**
	 * An empty text opens the picker on today; otherwise the dialog's date text is split on
	 * spaces, giving the day number at index 1, the month abbreviation at index 2 and the year at
	 * index 3.
	 */
	private void displayDatePicker(String dateShown) {

		int mYear;
		int mMonth;
		int mDay;

		if (dateShown.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			String[] split = dateShown.split(" ");
			String dateStr = String.valueOf(split[1]);
			String monthName = String.valueOf(split[2]);

			// getMonth returns the zero-based index DatePickerDialog expects, or 0 for a name it
			// does not know.
			mMonth = getMonth(monthName);
			mDay = Integer.valueOf(dateStr);
			mYear = Integer.valueOf(split[3]);
		}

		// Launch Date Picker Dialog
		DatePickerDialog dpdDate = new DatePickerDialog(getActivity(),
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// The chosen day is set at midnight before the week count, and strDate is
						// rebuilt with the same padding as in showAddWeightDialog.
						Calendar calendar = Calendar.getInstance();
						calendar.set(view.getYear(), view.getMonth(),
								view.getDayOfMonth(), 0, 0, 0);
						selectedDate = new DateTime(calendar.getTime());

						int weeks = PregnancyAppUtils
								.pastWeeksFromSelectedDate(""
										+ mAppPrefs.getAppPrefs().getString(
												"DueDate", currentCreateDialogTime),
										selectedDate);

						weeks = weeks + createDialogWeekIncrement;

						mCreateDialogDateText.setText(arrayDay[calendar
								.get(Calendar.DAY_OF_WEEK)]
								+ ", "
								+ dayOfMonth
								+ " "
								+ arrayMonth[monthOfYear]
								+ " "
								+ year
								+ " - wk " + weeks);

						int month = monthOfYear + 1;
						String monthStr;

						if (String.valueOf(month).length() == 1) {
							monthStr = "0" + month;
						} else {
							monthStr = month + "";
						}

						String dateStr;
						if (String.valueOf(dayOfMonth).length() == 1) {
							dateStr = "0" + dayOfMonth;
						} else {
							dateStr = dayOfMonth + "";
						}

						strDate = year + "-" + monthStr + "-" + dateStr;

					}
				}, mYear, mMonth, mDay);

		// The allowed range comes from the due date, using the same helpers that bound the list's
		// query in getData.
		Date minDate = PregnancyAppUtils.minDateForWeight(""
				+ mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime))
				.getTime();

		// Formatting and reparsing with a date-only pattern drops the time of day, so each limit
		// falls at midnight; on a parse failure the untrimmed value is kept.
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minDate);

		Date minimumDate = minDate;
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
					.parse(minDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMinDate(minimumDate.getTime());

		Date maxDate = PregnancyAppUtils.maxDateForWeight(""
				+ mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime))
				.getTime();
		String maxDateStr = df.format(maxDate);

		Date maximumDate = maxDate;
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
					.parse(maxDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		dpdDate.getDatePicker().setMaxDate(maximumDate.getTime());
		dpdDate.show();

	}

	/**
	 * Linear search over the twelve abbreviations, with a match that is case sensitive.
	 */
	private int getMonth(String month) {
		for (int i = 0; i < arrayMonth.length; i++) {
			if (arrayMonth[i].equals(month))
				return i;
		}
		return 0;
	}

	/**
	 * Splits the dialog's weight text at the dot, so "110.2" gives whole part 110 and tenths digit
	 * 2; the text needs a dot with at least one digit after it, as every value this dialog sets
	 * has.
	 */
	private void displayNumberPicker() {

		final Dialog d = new Dialog(getActivity());
		d.setContentView(R.layout.number_picker);
		Button b1 = (Button) d.findViewById(R.id.done);
		String[] split = (mCreateDialogWeightText.getText().toString())
				.split("\\.");
		np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);

		if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN")) {
			d.setTitle(getResources().getString(R.string.weightInLbs));
			// Whole-number limits are 22 to 409 in pounds and 10 to 199 in kilograms.
			np1.setMaxValue(409);
			np1.setMinValue(22);
		} else {
			d.setTitle(getResources().getString(R.string.weightInKg));
			np1.setMaxValue(199);
			np1.setMinValue(10);
		}

		np1.setValue(Integer.valueOf(split[0]));
		np1.setWrapSelectorWheel(false);
		np1.setOnValueChangedListener(this);

		np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
		np2.setMaxValue(9);// max. value 9
		np2.setMinValue(0);// min value 0
		np2.setWrapSelectorWheel(false);
		np2.setOnValueChangedListener(this);
		// Only the first digit after the dot is used, so "62.50" starts the tenths wheel at 5.
		np2.setValue(Integer.valueOf(split[1].substring(0, 1)));

		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				np1.clearFocus();
				np2.clearFocus();

				// The text is rebuilt as whole part, dot and one digit, for example 64 and 3 give
				// "64.3"; no unit conversion happens here.
				mCreateDialogWeightText.setText(String.valueOf(np1.getValue())
						+ "." + String.valueOf(np2.getValue()));

				d.dismiss();
			}
		});
		d.show();

	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
	}

	// weight list Adapter
	public class WeightListAdapter extends BaseAdapter {

		private LayoutInflater inflator;
		private Context appContext;

		public WeightListAdapter(Context context) {
			appContext = context;
			// Must be assigned before getData, which queries through it.
			mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
			getData();
		}

		class WeightListViewHolder {
			TextView date;
			TextView week;
			TextView weight;
			TextView change;
		}

		@Override
		public int getCount() {
			// The count comes straight from weightDetails, which getData replaces on every reload.
			return weightDetails.size();
		}

		@Override
		public Object getItem(int position) {
			// No item objects are exposed; the fragment's click handlers index weightDetails by
			// position directly.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		private PregnancyAppDataManager mPregDataManager;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			WeightListViewHolder weightListView;
			if (convertView == null) {
				inflator = (LayoutInflater) appContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.all_weight_listitem,
						parent, false);
				weightListView = new WeightListViewHolder();

				Typeface tfLight = PregnancyConfiguration
						.getHelviticaLight(appContext);

				weightListView.date = (TextView) convertView
						.findViewById(R.id.date);
				weightListView.date.setTypeface(tfLight);
				weightListView.date.setPaintFlags(weightListView.date.getPaintFlags() | 0x80);

				weightListView.week = (TextView) convertView
						.findViewById(R.id.week);
				weightListView.week.setTypeface(tfLight);
				weightListView.week.setPaintFlags(weightListView.week.getPaintFlags() | 0x80);

				weightListView.weight = (TextView) convertView
						.findViewById(R.id.weight);
				weightListView.weight.setTypeface(tfLight);
				weightListView.weight.setPaintFlags(weightListView.weight.getPaintFlags() | 0x80);

				weightListView.change = (TextView) convertView
						.findViewById(R.id.change);
				weightListView.change.setTypeface(tfLight);
				weightListView.change.setPaintFlags(weightListView.change.getPaintFlags() | 0x80);

				convertView.setTag(weightListView);

			} else {
				weightListView = (WeightListViewHolder) convertView.getTag();
			}

			String weight;
			// Stored weights are kilograms, so pounds are converted on every render and the unit
			// label is appended.
			if (wtUnit.equalsIgnoreCase("LB/IN")) {
				weight = (PregnancyAppUtils.kgToLbs(weightDetails
						.get(position).getWeightKgText().toString()))
						+ " "
						+ appContext.getResources().getString(R.string.Lbs);
			} else {

				weight = weightDetails.get(position).getWeightKgText()
						.toString();
				// A whole kilogram value gets ".0", for example "62" becomes "62.0", so the number
				// always carries a decimal part.
				if (!weight.contains(".")) {
					weight = weight
							+ ".0 "
							+ appContext.getResources().getString(R.string.kg);
				} else {
					weight = weight
							+ " "
							+ appContext.getResources().getString(R.string.kg);
				}
			}

			String change;
			// The change is shown without its sign; the arrow set below shows the direction.
			if (wtUnit.equalsIgnoreCase("LB/IN")) {
				change = PregnancyAppUtils.kgToLbs(String.valueOf(Math
						.abs(weightDetails.get(position).getChangeText())));
			} else {
				change = String.valueOf(Math.abs(weightDetails.get(position)
						.getChangeText()));

				if (!change.contains(".")) {
					change = change + ".0";

				} else {
					// A fractional kilogram change is formatted to two places with a dot, for
					// example 0.5 becomes "0.50".
					DecimalFormat numberFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.UK));
					change = numberFormat.format(Math.abs(weightDetails
							.get(position).getChangeText()));
				}
			}

			String date = datetoFormattedDate(weightDetails.get(position)
					.getDateMonthText());

			weightListView.date.setText(date);
			weightListView.weight.setText(weight);

			weightListView.week.setText(getWeek(weightDetails.get(position)
					.getDateMonthText()));
			weightListView.change.setText((change));

			// A positive change gets the blue up arrow, a negative one the pink down arrow and
			// zero no icon; the drawables are reset each time because row views are reused.
			if (weightDetails.get(position).getChangeText() > 0) {
				weightListView.change.setCompoundDrawablesWithIntrinsicBounds(0,
						0, R.drawable.up_arrow_blue, 0);
			} else if (weightDetails.get(position).getChangeText() < 0) {
				weightListView.change.setCompoundDrawablesWithIntrinsicBounds(0,
						0, R.drawable.down_arrow_pink, 0);
			} else {
				weightListView.change.setCompoundDrawablesWithIntrinsicBounds(0,
						0, 0, 0);
			}

			// Row 0's number, taken before its unit label, becomes the default for a new entry; it
			// is refreshed only when that row is rendered.
			if (position == 0) {

				String[] split = weightListView.weight.getText().toString()
						.split(" ");
				currentWeightStr = split[0];
			}

			return convertView;
		}

		// dd MMM
		public String datetoFormattedDate(String date) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date convertedDate = new Date();

			try {
				convertedDate = dateFormat.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			DateFormat df = new SimpleDateFormat("dd MMM");
			String newDate = df.format(convertedDate);
			return newDate;
		}

		/**
		 * Computes the pregnancy week for a stored yyyy-MM-dd date by counting from the due date
		 * and adding weekIncrement.
		 */
		public String getWeek(String date) {

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date convertedDate = new Date();

			try {
				convertedDate = dateFormat.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Calendar c = Calendar.getInstance();
			c.setTime(convertedDate);
			// The parsed midnight is moved one hour forward before the week count.
			c.add(Calendar.HOUR, 1);

			DateTime selectedDate = new DateTime(c.getTime());

			// Without a stored due date the count uses currentTime, the epoch seconds recorded
			// when the screen was built.
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
					selectedDate);
			weeks = weeks + weekIncrement;
			return String.valueOf(weeks);

		}

		public void getData() {

			// Cleared before loading so an empty result leaves no stale weight for a new entry.
			currentWeightStr = "";
			Date minDate = PregnancyAppUtils.minDateForWeight(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
					.getTime();

			Date maxDate = PregnancyAppUtils.maxDateForWeight(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
					.getTime();

			// The limits are formatted as yyyy-MM-dd, the same form in which the records' dates
			// are stored.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String minDateStr = df.format(minDate);
			String maxDateStr = df.format(maxDate);

			weightDetails = mPregDataManager.getAllWeights(minDateStr, maxDateStr);

			// centerText is shown only when the range holds no records, and hidden otherwise.
			if (weightDetails.size() == 0) {
				centerText.setVisibility(View.VISIBLE);
			} else {
				centerText.setVisibility(View.GONE);
			}
		}

		@Override
		public void notifyDataSetChanged() {
			// Every notification re-queries the data manager before the list redraws, so callers
			// can use it as a full refresh.
			getData();
			super.notifyDataSetChanged();
		}

	}
}
