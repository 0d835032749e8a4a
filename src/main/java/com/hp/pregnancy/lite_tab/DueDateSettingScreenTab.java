/*
 * Shows and edits the pregnancy due date or, once the baby-born switch is on, a birth date, and
 * offers a full app reset. The fragment keeps its working state in isDueDate ("Yes" for due date
 * mode, "No" for birth date mode), time and isDateChanged, and writes it to shared preferences
 * under "isDueDate", "DueDate" (epoch milliseconds as text) and "Birth date" (the formatted label
 * text). onResume loads those preferences into the views, the date picker and switch change the
 * working state, and saveDateAndReturn or the Save button persist it; signed-in users (LoginType
 * other than 4) also get the due date saved on the current Parse user. The reset path deletes the
 * local database file, copies a bundled copy from assets and rewrites preferences, after first
 * deleting the user's cloud records when signed in.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * One instance handles the baby-born switch, help list taps and every click on its own views,
 * telling the sources apart by comparing the View or CompoundButton to its fields.
 */
public class DueDateSettingScreenTab extends PregnancyFragment implements
		PregnancyAppConstants, CompoundButton.OnCheckedChangeListener,
		AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Spinner image taken from the hosting PregnancyActivity; it is rotated while a help page
	 * loads in mMainWebView.
	 */
	private ImageView progressDialog;
	/**
	 * Help WebView owned by the hosting activity; this fragment only keeps a reference to load
	 * pages into it.
	 */
	private WebView mMainWebView;
	private static final String DATEPICKER_TAG = "datepicker";
	private ToggleButton mBabyBornSwitch;
	private ImageView mInfoBtn;
	private TextView mDueDate;
	private View mMainView;
	private RelativeLayout mDueDateLayout;
	private Button mSaveBtn;
	/**
	 * Working mode, copied from the "isDueDate" preference in onResume: "Yes" means due date mode
	 * and any other value shows the baby-born state; the date picker and the switch dialog change
	 * it before it is written back.
	 */
	private String isDueDate;

	private RelativeLayout mCalculateDueDateLayout;
	private RelativeLayout mHideShowLayout;
	private RelativeLayout mBirthDateLayout;
	private RelativeLayout mResetAppLayout;
	private String currentTime;
	private TextView mDueDateStr, mDueDateMsg;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private Dialog helpDialog;
	private PregnancyAppDataManager mPregDataManager;
	private Typeface tfLight;
	private RelativeLayout topLayout;
	/**
	 * Set false in initUI and true once a date is picked or the baby-born dialog is confirmed;
	 * saving writes "DueDate" or "Birth date" only when it is true.
	 */
	private Boolean isDateChanged;
	/**
	 * Epoch milliseconds of the due date picked in this fragment, or 0 if none has been picked; it
	 * is saved as "DueDate" and sent to Parse as a Date.
	 */
	private long time;
	private TextView mBirthDate;
	private PregnancyAppSharedPrefs mAppPrefs;
	private TextView mHeadingText, mDueDateText, mCalculateDueDateText,
			mBirthDateText, mBabyBornText, mResetAppText;
	/**
	 * UserDB row returned by the last cloud query; uploadTheDbFileOnParse writes to it, so a query
	 * must set it first.
	 */
	ParseObject dbObject;
	/**
	 * Progress dialog shown by deleteCloudData; the delete callbacks dismiss it.
	 */
	private ProgressDialog dialogBackup;

	/**
	 * Progress dialog for saving and backup; onPause and onDestroy also dismiss it so it does not
	 * outlive the screen.
	 */
	ProgressDialog dialog = null;
	/**
	 * elapsedRealtime of the last accepted click, used to drop clicks that come within
	 * CONST_LAST_CLICK_TIME of each other.
	 */
	private long mLastClickTime=0;
	public DueDateSettingScreenTab() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater
				.inflate(R.layout.duedate_setting_screen, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity()
				.getApplicationContext());
		// The data manager must be in place before any click or reset uses compactDB,
		// updateUserDueDate or changeDBWithLocale.
		initDBDetails();
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Views are looked up here because onResume, which runs later, fills them.
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// An empty default sends a fresh install to the else branch below, as does the value
		// "Reset" written by both reset paths.
		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");
		mLastClickTime=0;
		// Epoch milliseconds, as "DueDate" is stored. It is only a fallback when "DueDate" has never
		// been stored.
		currentTime = "" + System.currentTimeMillis();
		// Due date mode shows the switch off, the due date section visible and the formatted
		// stored date; any other mode shows the switch on and the stored birth date text.
		if (isDueDate.equals("Yes")) {
			mBabyBornSwitch.setChecked(false);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
			mHideShowLayout.setVisibility(View.VISIBLE);
			mDueDate.setText(PregnancyAppUtils
					.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs
							.getAppPrefs().getString("DueDate", currentTime))));
			mBirthDate.setText("");
			showMessage(mAppPrefs.getAppPrefs()
					.getString("DueDate", currentTime));
		} else {
			mBabyBornSwitch.setChecked(true);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);
			mHideShowLayout.setVisibility(View.GONE);
			mBirthDate
					.setText(mAppPrefs.getAppPrefs().getString("Birth date", ""));

		}
		// The listener is attached after the setChecked calls above so that, on first display,
		// setting the initial state does not run onCheckedChanged and open its dialog.
		mBabyBornSwitch.setOnCheckedChangeListener(this);
	}

	/**
	 * Fills the due date heading and a progress sentence; dueDateValue is epoch milliseconds as
	 * text, from which the utility methods derive elapsed weeks and days.
	 */
	private void showMessage(String dueDateValue) {
		mDueDateStr.setText(getResources().getString(R.string.duedatetitle)
				+ " " + mDueDate.getText().toString());
		int weekText = PregnancyAppUtils.pastWeeks("" + dueDateValue);
		int dayText = PregnancyAppUtils.pastWeeksDays("" + dueDateValue);
		String relation;
		// LoginType 4 takes the relation from preferences; other login types read "relationship"
		// from the Parse user and fall back to the mother string when the user or field is
		// missing.
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			relation = mAppPrefs.getAppPrefs().getString("Relation with baby",
					"");
		} else {
			ParseUser user = ParseUser.getCurrentUser();
			if (user != null) {
				relation = user.getString("relationship");
				if (relation == null)
					relation = getResources().getString(R.string.relMother);
			} else {
				relation = getResources().getString(R.string.relMother);
			}
		}
		String relationWithMotherText;
		// Matching ignores case; any relation not listed, including an empty string from
		// preferences, gets relationMsg6.
		if (relation.equalsIgnoreCase("Father")) {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg1);
		} else if (relation.equalsIgnoreCase("Partner")) {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg2);
		} else if (relation.equalsIgnoreCase("Grandparent")) {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg3);
		} else if (relation.equalsIgnoreCase("Sibling")) {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg4);
		} else if (relation.equalsIgnoreCase("Friend")) {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg5);
		} else {
			relationWithMotherText = getResources().getString(
					R.string.relationMsg6);
		}
		// Keeps only the days beyond whole weeks: 17 becomes 3, and a value already below 7 is
		// unchanged.
		int modDayText = dayText % 7;
		// Branches pick a singular or plural format: 0 weeks with 0 or 1 day uses innerMsg1, 0
		// weeks with 2 to 6 days innerMsg2; with days left over, 1 week and 1 day uses innerMsg3,
		// more weeks and 1 day innerMsg4, else innerMsg5 (5 weeks 3 days gives innerMsg5 with 5
		// and 3); remaining cases, such as whole weeks with no extra day, use innerMsg6 for one
		// week and innerMsg7 otherwise.
		if (weekText == 0 && modDayText == 0) {
			mDueDateMsg.setText(getResources().getString(
					R.string.innerMsg1,
					relationWithMotherText, modDayText));
		} else if (weekText == 0 && modDayText >= 1) {
			if (modDayText == 1) {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg1,
						relationWithMotherText, modDayText));
			} else {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg2,
						relationWithMotherText, modDayText));
			}
		} else if (weekText >= 1 && modDayText >= 1) {
			if (weekText == 1 && modDayText == 1) {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg3,
						relationWithMotherText, weekText, modDayText));
			} else if (weekText > 1 && modDayText == 1) {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg4,
						relationWithMotherText, weekText, modDayText));

			} else {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg5,
						relationWithMotherText, weekText, modDayText));

			}
		} else {
			if (weekText == 1) {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg6,
						relationWithMotherText, weekText));
			} else {
				mDueDateMsg.setText(getResources().getString(
						R.string.innerMsg7,
						relationWithMotherText, weekText));
			}
		}
	}

	/**
	 * Takes the shared data manager from the application delegate singleton.
	 */
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	/**
	 * This function will be used for UI initialization This Function will be
	 * called from onCreateView
	 */
	@SuppressWarnings("deprecation")
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		Typeface tfRegular = PregnancyConfiguration
				.getHelviticaRegular(getActivity());
		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// OR-ing keeps the flags already set on the view and adds subpixel text positioning; every
		// label below is treated the same way.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateText = (TextView) mMainView.findViewById(R.id.dueDateTxt);
		mDueDateText.setTypeface(tfLight);
		mDueDateText.setPaintFlags(mDueDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mCalculateDueDateText = (TextView) mMainView
				.findViewById(R.id.calculateDueDate);
		mCalculateDueDateText.setTypeface(tfLight);
		mCalculateDueDateText.setPaintFlags(mCalculateDueDateText
				.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mBirthDateText = (TextView) mMainView.findViewById(R.id.birthDateStr);
		mBirthDateText.setTypeface(tfLight);
		mBirthDateText.setPaintFlags(mBirthDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBabyBornText = (TextView) mMainView.findViewById(R.id.babyBornStr);
		mBabyBornText.setTypeface(tfLight);
		mBabyBornText.setPaintFlags(mBabyBornText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mResetAppText = (TextView) mMainView.findViewById(R.id.resetApp);
		mResetAppText.setTypeface(tfLight);
		mResetAppText.setPaintFlags(mResetAppText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) mMainView.findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn
				.setPaintFlags(mSaveBtn.getPaintFlags()
						| Paint.SUBPIXEL_TEXT_FLAG);

		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mDueDateStr = (TextView) mMainView.findViewById(R.id.dueDateStr);
		mDueDateStr.setTypeface(tfRegular);
		mDueDateStr.setPaintFlags(mDueDateStr.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateMsg = (TextView) mMainView.findViewById(R.id.dueDateMsg);
		mDueDateMsg.setTypeface(tfLight);
		mDueDateMsg.setPaintFlags(mDueDateMsg.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDueDate = (TextView) mMainView.findViewById(R.id.dueDate);
		mDueDate.setTypeface(tfLight);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBirthDate = (TextView) mMainView.findViewById(R.id.birthDate);
		mBirthDate.setTypeface(tfLight);
		mBirthDate.setPaintFlags(mBirthDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// No change listener is set here; onResume attaches it after setting the initial state.
		mBabyBornSwitch = (ToggleButton) mMainView
				.findViewById(R.id.babyBornSwitch);
		mDueDateLayout = (RelativeLayout) mMainView
				.findViewById(R.id.firstDueDateLayout);
		mDueDateLayout.setOnClickListener(this);
		mCalculateDueDateLayout = (RelativeLayout) mMainView
				.findViewById(R.id.secondDueDateLayout);
		mCalculateDueDateLayout.setOnClickListener(this);

		// Section that holds the due date heading and message; it is visible only in due date
		// mode.
		mHideShowLayout = (RelativeLayout) mMainView
				.findViewById(R.id.thirdDueDateLayout);

		// Its clicks open a picker only when isDueDate is "No".
		mBirthDateLayout = (RelativeLayout) mMainView
				.findViewById(R.id.inner2FourthDueDateLayout);
		mBirthDateLayout.setOnClickListener(this);
		mResetAppLayout = (RelativeLayout) mMainView
				.findViewById(R.id.fifthDueDateLayout);
		mResetAppLayout.setOnClickListener(this);
		isDateChanged = false;
	}

	/**
	 * Replaces the content of detailFragmentMore with a new PregnancySettingScreenTab without
	 * adding to the back stack, so Back does not come back to this screen.
	 */
	private void invokePregnancySettingScreen() {
		PregnancySettingScreenTab pregnancySettingScreenTab = new PregnancySettingScreenTab();
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.detailFragmentMore,
				pregnancySettingScreenTab);
		fragmentTransaction.commit();
	}

	@Override
	public void onClick(View v) {
		// Debounce: a click counts only if more than CONST_LAST_CLICK_TIME milliseconds of
		// elapsedRealtime have passed since the last accepted one.
		if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			if (v == mSaveBtn) {
				// The mode is saved before branching, so switching between due date and birth date
				// sticks even when no date was picked.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate)
						.commit();
				if (isDueDate.equals("Yes")) {
					// Only a freshly picked date is written; otherwise the stored "DueDate" stays
					// and the screen just closes.
					if (isDateChanged) {
						mAppPrefs.getAppPrefs().edit()
								.putString("DueDate", "" + time).commit();
						PregnancyAppDelegate pregnancyAppDelegate = (PregnancyAppDelegate) getActivity()
								.getApplicationContext();
						// The cloud copy is updated only with a network and a signed-in Parse
						// user; otherwise the preference alone holds the new date.
						if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
							final ParseUser currentUser = ParseUser
									.getCurrentUser();
							if (currentUser != null) {
								dialog = ProgressDialog
										.show(getActivity(), null,
												getResources().getString(
														R.string.savingData));
								currentUser.put("duedate", new Date(Long
										.valueOf("" + time)));
								// The screen closes in the callback whether or not the save
								// failed, after the progress dialog is dismissed.
								currentUser
										.saveInBackground(new SaveCallback() {
											public void done(ParseException e) {
												if (dialog != null
														&& dialog.isShowing()) {
													dialog.dismiss();
												}
												popUpBackStack();
											}
										});
							} else {
								popUpBackStack();
							}
						} else {
							popUpBackStack();
						}
					} else {
						popUpBackStack();
					}
				} else {
					// In birth date mode the label text itself, already formatted, is stored
					// rather than a timestamp.
					if (isDateChanged) {
						mAppPrefs.getAppPrefs()
								.edit()
								.putString("Birth date",
										mBirthDate.getText().toString())
								.commit();
					}
					popUpBackStack();
				}
			} else if (v == mInfoBtn) {
				showHelpPopUp();
			} else if (v == mDueDateLayout) {
				// Mode 1 opens the picker for the due date, starting at the date now on the label.
				displayDatePicker(1, mDueDate.getText().toString());
			} else if (v == mCalculateDueDateLayout) {
				// The fragment's own arguments, possibly null, are passed on unchanged to the
				// calculation screen.
				Bundle bundleForCalculatePage = getArguments();
				if (bundleForCalculatePage != null
						&& !bundleForCalculatePage.isEmpty()) {
					boolean fromDueCalculation = bundleForCalculatePage
							.getBoolean("TodayToDueDate", false);
				}
				CalculateDueDateScreenTab calculateDueDateFragment = new CalculateDueDateScreenTab();
				calculateDueDateFragment.setArguments(bundleForCalculatePage);
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore,
						calculateDueDateFragment);
				// Added to the back stack so Back returns to this screen.
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			} else if (v == mBirthDateLayout) {
				// Birth date can be picked only in birth date mode.
				if (isDueDate.equals("No")) {
					displayDatePicker(0, mBirthDate.getText().toString());
				}
			} else if (v == mResetAppLayout) {
				// Local users (LoginType 4) may reset offline; other users need a network because
				// their reset deletes cloud data first.
				if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {

					displayResetAppDialog();
				} else {
					PregnancyAppDelegate pregnancyAppDelegate = (PregnancyAppDelegate) getActivity()
							.getApplicationContext();
					if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						displayResetAppDialog();
					} else {
						PregnancyAppUtils.showNetworkAlertDialog(getActivity());
					}
				}
			}
		}
	}

	/**
	 * Removes the due date, gender and relationship fields from the Parse user and saves that in
	 * the background without waiting, then finds the user's UserDB rows and deletes the first; a
	 * successful delete runs doResetAppWhenLoggedIn, and a failed query or delete shows the error
	 * alert.
	 */
	public void deleteCloudData() {
		dialogBackup = ProgressDialog.show(getActivity(), null,
				getResources().getString(R.string.pleaseWait));
		ParseUser user = ParseUser.getCurrentUser();
		if (user != null) {
			user.remove("duedate");
			user.remove("babygender");
			user.remove("android_duedate");
			user.remove("previousduedate");
			user.remove("gender");
			user.remove("relationship");
			user.saveInBackground();
			ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
			query.whereEqualTo("user", ParseUser.getCurrentUser());
			query.findInBackground(new FindCallback<ParseObject>() {
				public void done(final List<ParseObject> dbs,
						ParseException e) {
					// The user is checked again because the query completes later and may find the
					// user signed out.
					if (e == null && ParseUser.getCurrentUser() != null) {
						// With no row found only the progress dialog is dismissed; no local reset
						// follows.
						if (dbs != null && dbs.size() > 0) {
							// Only the first returned row is deleted, even if the query returns
							// several.
							dbObject = dbs.get(0);
							Log.e("delete_status",
									"true => " + String.valueOf(dbs.get(0)));

							dbObject.deleteInBackground(new DeleteCallback() {

								@Override
								public void done(ParseException e) {
									if (e == null) {
										if (dialogBackup != null
												&& dialogBackup
														.isShowing())
											dialogBackup.dismiss();
										doResetAppWhenLoggedIn();
									} else {
										if (dialogBackup != null
												&& dialogBackup
														.isShowing())
											dialogBackup.dismiss();
										displayAlertDialog(
												getResources()
														.getString(
																R.string.alertDialogTitle),
												getResources()
														.getString(
																R.string.errorDeletingDB),
												getResources().getString(
														R.string.ok));
									}
								}
							});
						} else {
							if (dialogBackup != null
									&& dialogBackup.isShowing())
								dialogBackup.dismiss();
						}
					} else {
						Log.e("delete_status", "false");
						if (dialogBackup != null && dialogBackup.isShowing())
							dialogBackup.dismiss();
						displayAlertDialog(
								getResources().getString(
										R.string.alertDialogTitle),
								getResources().getString(
										R.string.errorDeletingDB),
								getResources().getString(R.string.ok));
					}
				}
			});
		}
	}


	/**
	 * Finds every History_UserDB row of the current user and deletes each one; each successful
	 * delete dismisses the progress dialog and runs doResetAppWhenLoggedIn, and when no rows exist
	 * the reset runs at once.
	 */
	public void deleteHistory_UserDb() {

		final ParseQuery<ParseObject> historyQuery = ParseQuery
				.getQuery("History_UserDB");
		historyQuery.whereEqualTo("user", ParseUser.getCurrentUser());
		historyQuery.findInBackground(new FindCallback<ParseObject>() {
			public void done(List<ParseObject> userHistoryDB, ParseException e) {
				if (e == null && ParseUser.getCurrentUser() != null) {
					if (userHistoryDB != null && userHistoryDB.size() > 0) {
						for (ParseObject userHistory : userHistoryDB) {

							userHistory
									.deleteInBackground(new DeleteCallback() {

										@Override
										public void done(ParseException e) {

											if (e == null) {
												if (dialogBackup != null
														&& dialogBackup
																.isShowing())
													dialogBackup.dismiss();
												// RESET
												doResetAppWhenLoggedIn();
											} else {
												if (dialogBackup != null
														&& dialogBackup
																.isShowing())
													dialogBackup.dismiss();
												displayAlertDialog(
														getResources()
																.getString(
																		R.string.alertDialogTitle),
														getResources()
																.getString(
																		R.string.errorDeletingDB),
														getResources()
																.getString(
																		R.string.ok));
											}
										}
									});

						}

					} else {
						if (dialogBackup != null && dialogBackup.isShowing())
							dialogBackup.dismiss();

						// RESET
						doResetAppWhenLoggedIn();
					}
				} else {
					Log.e("delete_status", "false");
					if (dialogBackup != null && dialogBackup.isShowing())
						dialogBackup.dismiss();
					displayAlertDialog(
							getResources().getString(R.string.alertDialogTitle),
							getResources().getString(R.string.errorDeletingDB),
							getResources().getString(R.string.ok));
				}
			}
		});

	}

	/**
	 * First tries to pop this fragment's own back stack synchronously; if nothing was popped it
	 * picks a manager by how many fragments the current one holds: 2 pops the parent fragment's
	 * manager, 3 pops this manager, otherwise the activity's support manager.
	 */
	private void popUpBackStack() {
		if (!getFragmentManager().popBackStackImmediate()) {
			if (getFragmentManager() != null
					&& getFragmentManager().getFragments().size() == 2) {
				getParentFragment().getFragmentManager().popBackStack();
			} else if (getFragmentManager() != null
					&& getFragmentManager().getFragments().size() == 3) {
				getFragmentManager().popBackStack();
			} else if (getActivity().getSupportFragmentManager() != null
					&& getActivity() != null) {
				getActivity().getSupportFragmentManager().popBackStack();
			}
		}
	}

	/**
	 * Yes closes the dialog and runs resetApp; the cancel button only closes it.
	 */
	private void displayResetAppDialog() {
		AlertDialogStub.getAlertDialog(getActivity(), getResources()
				.getString((R.string.alert)), getResources().getString(
				R.string.resetAppConfirmation), getResources().getString(
				R.string.yes), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogStub.dismiss();
				resetApp();
			}
		}, getResources().getString(R.string.backCancel),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				}, false);
		AlertDialogStub.show();
	}

	/**
	 * For local users, deletes the database file, copies the bundled copy back from assets and
	 * rewrites the listed preferences to their start values, with "isDueDate" set to "Reset"; a
	 * signed-in user instead needs a network and goes through deleteCloudData.
	 */
	public void resetApp() {
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			// If the file cannot be deleted, nothing is reset and the error alert is shown; its
			// button still runs displayLandingScreenActivity.
			if (deleteDb()) {
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset")
						.commit();
				mAppPrefs.getAppPrefs().edit().putString("First Name", "")
						.commit();
				mAppPrefs.getAppPrefs().edit().putString("Last Name", "")
						.commit();
				mAppPrefs.getAppPrefs().edit()
						.putString("Show week", "Completed").commit();
				mAppPrefs.getAppPrefs().edit()
						.putBoolean("Dailog displayed", true).commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "")
						.commit();
				mAppPrefs.getAppPrefs().edit().putString("Picture Url", "")
						.commit();
				mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN")
						.commit();
				mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
				mAppPrefs.getAppPrefs().edit().putString("db_updated", "")
						.commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false)
						.commit();
				mAppPrefs.getAppPrefs()
						.edit()
						.putInt("LoginType", 4)
						.commit();
				mAppPrefs.getAppPrefs()
						.edit()
						.putBoolean("Weekly Dailog displayed", false)
						.commit();

				// The success button starts LandingScreenPhoneActivity; it does not go through
				// displayLandingScreenActivity, so preferences are not cleared here.
				AlertDialogStub.getAlertDialog(getActivity(),
						getResources().getString(R.string.successOnly),
						getResources().getString(R.string.resetSuccess),
						getResources().getString(R.string.dismiss),
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								AlertDialogStub.dismiss();

								Intent todayScreenIntent = new Intent(
										getActivity(),
										LandingScreenPhoneActivity.class);
								getActivity().startActivity(
										todayScreenIntent);

							}
						}).show();
			} else {
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.errorDeletingDB),
						getResources().getString(R.string.ok));
			}
		} else {
			PregnancyAppDelegate pregnancyAppDelegate = (PregnancyAppDelegate) getActivity()
					.getApplicationContext();
			if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
				deleteCloudData();
			} else {
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			}
		}
	}

	/**
	 * Signs the user out and restarts at LandingScreenActivity with empty preferences; the trial
	 * start date is the one value carried over.
	 */
	public void displayLandingScreenActivity() {
		int loginType = mAppPrefs.getAppPrefs().getInt("LoginType", 4);
		if (dialogBackup != null && dialogBackup.isShowing())
			dialogBackup.dismiss();
		mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
		// Read before clear() because clear removes every key; the value is written back right
		// after.
		Long trialPeriodStartDate = mAppPrefs.getAppPrefs().getLong(
				"trail_period_start_date", 0l);
		mAppPrefs.getAppPrefs().edit().clear().commit();
		mAppPrefs.getAppPrefs().edit()
				.putLong("trail_period_start_date", trialPeriodStartDate)
				.commit();

		try {
			// Logout runs inside try and catch so a failure there still lets the landing screen
			// start.
			ParseUser.logOut(); // logout if the user is saved
		} catch (Exception e) {
			e.printStackTrace();
		}

		Intent landingIntent = new Intent(getActivity(),
				LandingScreenActivity.class);
		// This static flag on the phone landing activity is set before it is started.
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(landingIntent);

		// A background thread waits about three seconds and then, in finally so it also happens
		// when interrupted, finishes the activity held in the static landingScreenContext.
		Thread thread = new Thread() {
			public void run() {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					((LandingScreenPhoneActivity) LandingScreenPhoneActivity.landingScreenContext)
							.finish();
				}
				super.run();
			}
		};
		thread.start();
	}

	/**
	 * The title reuses the screen heading; OK closes the dialog and leaves the screen, falling
	 * back to popUpBackStack when nothing could be popped at once.
	 */
	private void displaySavedDueDateDialog() {
		AlertDialogStub.getAlertDialog(getActivity(), mHeadingText.getText()
				.toString(), getResources().getString(R.string.duedatesaved),
				getResources().getString(R.string.ok_button),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						if (!getFragmentManager().popBackStackImmediate()) {

							popUpBackStack();
						}
					}
				}).show();
	}

	/**
	 * Returns true only if the db directory exists and the database file in it was deleted; a
	 * missing directory or file gives false, which the reset flows treat as failure.
	 */
	public Boolean deleteDb() {
		File dbDir = new File(PregnancyAppDelegate.getFileDirectory()
				+ "//db");
		String path = PregnancyAppDelegate.getFileDirectory()
				+ "//db/hppregnancy_v3.0.db";
		File selectedFile = new File(path);
		boolean status = false;
		if (dbDir.exists()) {
			status = selectedFile.delete();
		}
		return status;
	}

	/**
	 * Compacts the local database, then finds the newest UserDB row of the current user (ordered
	 * by createdAt, limit 1) or creates a new one, and uploads into it; a failed query shows the
	 * backup-failed alert.
	 */
	private void backupDB() {
		dialog = ProgressDialog.show(getActivity(), null, getResources()
				.getString(R.string.pleaseWait));
		mPregDataManager.compactDB();
		ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("UserDB");
		query.orderByDescending("createdAt");
		query.whereEqualTo("user", ParseUser.getCurrentUser());
		query.setLimit(1);
		query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> results, ParseException e) {
				if (e == null) {
					if (results != null && results.size() > 0) {
						dbObject = results.get(0);
						uploadTheDbFileOnParse();
					} else {
						dbObject = new ParseObject("UserDB");
						uploadTheDbFileOnParse();
					}
				} else {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
					displayDBFailedAlert();
				}
			}
		});
	}

	/**
	 * One-button alert that only closes itself, unlike displayAlertDialog, whose button also signs
	 * out.
	 */
	private void displayDBFailedAlert() {
		AlertDialogStub.getAlertDialog(getActivity(), getActivity()
				.getResources().getString(R.string.dbBackupFailedTitle),
				getActivity().getResources().getString(
						R.string.dbBackupFailedDesc),
				getActivity().getResources().getString(R.string.ok_button),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Gzips the database into the tmp folder, uploads the bytes as a ParseFile, then links it and
	 * the user on dbObject; needs dbObject set by backupDB first.
	 */
	private void uploadTheDbFileOnParse() {
		String filePath = PregnancyAppDelegate.getFileDirectory()
				+ "//db/hppregnancy_v3.0.db";
		String destZipPath = PregnancyAppDelegate.getFileDirectory()
				+ "//tmp/hppregnancy_v3.0.db.gz";
		final byte[] zipFileBytes = zipDatabaseFile(filePath, destZipPath);
		// A null result means compression failed, and no upload is attempted.
		if (zipFileBytes != null) {
			final ParseFile userDbFile = new ParseFile("hppregnancy_v3.0.db.gz",
					zipFileBytes);
			userDbFile.saveInBackground(new SaveCallback() {
				public void done(ParseException pe) {
					final ParseUser user = ParseUser.getCurrentUser();
					if (pe == null && user != null) {
						dbObject.put("database", userDbFile);
						dbObject.put("user", user);
						dbObject.saveInBackground(new SaveCallback() {

							@Override
							public void done(ParseException pe) {
								if (pe == null) {
									// Recording the upload time in "db_updated" and clearing
									// "db_changed" marks the local database as backed up before
									// the local reset runs.
									long time = System.currentTimeMillis();
									mAppPrefs
											.getAppPrefs()
											.edit()
											.putString("db_updated",
													"" + time).commit();
									mAppPrefs.getAppPrefs().edit()
											.putBoolean("db_changed", false)
											.commit();
									doResetAppWhenLoggedIn();
								} else {
									if (dialog != null && dialog.isShowing()) {
										dialog.dismiss();
									}
									displayAlertDialog(
											getResources()
													.getString(
															R.string.alertDialogTitle),
											getResources()
													.getString(
															R.string.errorDeletingDB),
											getResources().getString(
													R.string.ok));
								}
							}
						});
					} else {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						displayAlertDialog(getResources().getString(
								R.string.alertDialogTitle), getResources()
								.getString(R.string.errorDeletingDB),
								getResources().getString(R.string.ok));
					}
				}
			});
		}
	}

	/**
	 * Runs once cloud data is gone: deletes the local database and, on success, shows the success
	 * alert, copies the bundled database back, logs out of Parse and writes start values to
	 * preferences.
	 */
	public void doResetAppWhenLoggedIn() {
		if (deleteDb()) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// The alert stays open while the steps below run; its button later calls
			// displayLandingScreenActivity, which clears the preferences written here except the
			// trial start date.
			displayAlertDialog(getResources().getString(R.string.successOnly),
					getResources().getString(R.string.resetSuccess),
					getResources().getString(R.string.dismiss));

			moveDbFileToSDCard("hppregnancy_v3.0.db");
			try {
				ParseUser.logOut(); // logout if the user is saved
			} catch (Exception e) {
				e.printStackTrace();
			}
			mAppPrefs.getAppPrefs()
					.edit()
					.putInt("LoginType", 4).commit();
			mAppPrefs.getAppPrefs()
					.edit()
					.putString("Relation with baby", "Mother").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset")
					.commit();
			mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
			mAppPrefs.getAppPrefs().edit()
					.putString("Show week", "Completed").commit();
			mAppPrefs.getAppPrefs().edit()
					.putBoolean("Dailog displayed", true).commit();
			mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Picture Url", "")
					.commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false)
					.commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false)
					.commit();
			mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
			mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
			mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false)
					.commit();
			mAppPrefs.getAppPrefs().edit()
					.putBoolean("Weekly Dailog displayed", false).commit();
		} else {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			displayAlertDialog(
					getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.errorDeletingDB),
					getResources().getString(R.string.ok));
		}
	}

	/**
	 * Writes a gzip copy of source to toLocation in 1024-byte chunks, then reads the whole
	 * compressed file back into an array sized by its length; a 4096-byte source is read in four
	 * chunks. Returns null if an IOException occurs.
	 */
	private byte[] zipDatabaseFile(String source, String toLocation) {
		byte[] bfile = null;
		int size = 0;
		final int BUFFER = 1024;
		byte[] buffer = new byte[BUFFER];
		String tmpFileName = toLocation;
		try {
			FileOutputStream dest = new FileOutputStream(tmpFileName);
			GZIPOutputStream gzOut = new GZIPOutputStream(dest);
			FileInputStream dbInputStream = new FileInputStream(source);
			int bytes_read;
			// The loop ends when read returns -1 at end of file.
			while ((bytes_read = dbInputStream.read(buffer)) > 0)
				gzOut.write(buffer, 0, bytes_read);
			dbInputStream.close();
			// finish writes the gzip trailer, so the file length measured below covers the
			// complete compressed data.
			gzOut.finish();
			gzOut.close();

			System.out.println("The file was compressed successfully!");

			File file = new File(tmpFileName);
			size = (int) file.length();
			bfile = new byte[size];
			FileInputStream ios = new FileInputStream(file);
			ios.read(bfile);
			ios.close();
			return bfile;
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return bfile;
	}

	/**
	 * Returns the text after the last "/": "db/hppregnancy_v3.0.db" gives "hppregnancy_v3.0.db",
	 * and a path with no slash comes back whole; split drops trailing empty parts, so "a/b/" gives
	 * "b".
	 */
	public String getLastPathComponent(String filePath) {
		String[] segments = filePath.split("/");
		String lastPathComponent = segments[segments.length - 1];
		return lastPathComponent;
	}

	/**
	 * One-button alert whose button closes it and runs displayLandingScreenActivity, so every
	 * caller, success or error, ends with preferences cleared and the user signed out.
	 */
	private void displayAlertDialog(String message, String desc, String pbText) {
		AlertDialogStub.getAlertDialog(getActivity(), message, desc, pbText,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						displayLandingScreenActivity();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Copies the named asset over the file of the same name in the db folder, overwriting it, then
	 * asks the data manager to apply the device locale to the database; any exception is printed
	 * and swallowed, so callers carry on even if the copy failed.
	 */
	private void moveDbFileToSDCard(String sourceFileName) {
		try {
			InputStream in = getActivity().getAssets()
					.open(sourceFileName);
			System.out.println("File Path = "
					+ PregnancyAppDelegate.getFileDirectory()
					+ "//db/" + sourceFileName);
			OutputStream out = new FileOutputStream(
					PregnancyAppDelegate.getFileDirectory()
							+ "//db/" + sourceFileName);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			mPregDataManager.changeDBWithLocale();
			in.close();
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Opens the date picker; i is 1 for the due date and any other value for the birth date. The
	 * picker starts at today when datePickerData is empty, otherwise at the date parsed from the
	 * label text.
	 */
	private void displayDatePicker(int i, String datePickerData) {

		int mYear, mMonth, mDay;
		if (datePickerData.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(
					datePickerData, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);

		}
		final int isFromDueDate=i;
		DatePickerDialog dpdDate = new DatePickerDialog();

		dpdDate.initialize(new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePickerDialog view, int year,
					int monthOfYear, int dayOfMonth) {
				// For the due date, time becomes the chosen day at 00:00:00 local time, the label
				// is formatted, the birth date is cleared and the screen is put into due date
				// mode.
				if(isFromDueDate==1){
					Calendar calendar = Calendar.getInstance();
					calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

					time = calendar.getTimeInMillis();
					mDueDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth,
							monthOfYear, year, null));
					mBirthDate.setText("");
					mBabyBornSwitch.setChecked(false);
					mBabyBornSwitch
							.setBackgroundResource(R.drawable.switchno1);
					mHideShowLayout.setVisibility(View.VISIBLE);
					isDueDate = "Yes";
					showMessage("" + time);
				}else{
					mBirthDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear,
							year,null));
				}
				isDateChanged = true;
				// Picking a date saves and leaves the screen at once; the Save button is not
				// needed for this path.
				saveDateAndReturn();

			}
		}, mYear, mMonth, mDay);
		// Only the due date picker is bounded, by minDate and maxDate from the utility class.
		if(isFromDueDate==1){
			Date minDate=PregnancyAppUtils.minDate().getTime();
			// Formatting to "MMM dd, yyyy" and parsing back with the default locale drops the time
			// of day, so each bound becomes the start of its day; if parsing fails the unrounded
			// date is used.
			DateFormat df=new SimpleDateFormat("MMM dd, yyyy");
			String minDateStr=df.format(minDate);
			Date minimumDate=minDate;
			try {
				minimumDate=new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(minDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			Calendar cMin = Calendar.getInstance();
			cMin.setTime(minimumDate);
			dpdDate.setMinDate(cMin);

			Date maxDate=PregnancyAppUtils.maxDate().getTime();
			
			String maxDateStr=df.format(maxDate);
			Date maximumDate=maxDate;
			try {
				maximumDate=new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(maxDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			Calendar cMax = Calendar.getInstance();
			cMax.setTime(maximumDate);
			dpdDate.setMaxDate(cMax);
		}
		// This picker is a framework dialog fragment, so it is shown with the activity's framework
		// FragmentManager rather than the support one.
		dpdDate.show(this.getActivity().getFragmentManager(), DATEPICKER_TAG);

	}

	/**
	 * Persists the mode, clears "Date of setting feed" and saves the picked date. In due date mode
	 * a new date is written to "DueDate" and, with a network and a Parse user, to the user's
	 * "duedate", whose value the callback also passes to the local database before the saved
	 * dialog appears.
	 */
	public void saveDateAndReturn() {
		mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate)
				.commit();
		mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", "")
				.commit();

		if (isDueDate.equals("Yes")) {
			if (isDateChanged) {
				dialog = ProgressDialog.show(getActivity(), null, getResources()
						.getString(R.string.savingData));
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "" + time)
						.commit();
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
					final ParseUser currentUser = ParseUser.getCurrentUser();
					if (currentUser != null) {
						currentUser.put("duedate", new Date(Long.valueOf(""
								+ time)));
						currentUser.saveInBackground(new SaveCallback() {
							public void done(ParseException e) {
								mPregDataManager
										.updateUserDueDate((Date) currentUser
												.getDate("duedate"));
								displaySavedDueDateDialog();
							}

						});

					} else {
						// No Parse user: the progress dialog is closed, and the saved dialog
						// appears only for LoginType 4, the local login type.
						if (dialog!=null && dialog.isShowing()) {
							dialog.dismiss();
						}
						if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
							displaySavedDueDateDialog();

					}

				} else {
					// No Network
					displaySavedDueDateDialog();
				}
			} else {
				// Nothing changed in due date mode, so the screen is popped straight away.
				getActivity().getSupportFragmentManager().popBackStack();
			}
		} else {

			// Birth date mode stores the label text only when a date was picked or the switch was
			// confirmed.
			if (isDateChanged) {
				mAppPrefs.getAppPrefs()
						.edit()
						.putString("Birth date",
								mBirthDate.getText().toString()).commit();
			}
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Switching on asks for confirmation through the two-button dialog; switching off returns
		// to due date mode at once.
		if (buttonView == mBabyBornSwitch) {
			if (isChecked) {
				mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.SettingDueDateOff),
						getResources().getString(R.string.yes), getResources()
								.getString(R.string.no));

			} else {
				mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
				mHideShowLayout.setVisibility(View.VISIBLE);
				isDueDate = "Yes";
				mBirthDate.setText("");
				long timePart = System.currentTimeMillis() / 1000;
				// Outside the "Reset" state the stored date is shown, with the current time as
				// fallback; after a reset the fallback is the picked time, which is 0 if nothing
				// was picked.
				if (!mAppPrefs.getAppPrefs().getString("isDueDate", "")
						.equals("Reset")) {
					mDueDate.setText(PregnancyAppUtils
							.getFormattedDueDate(PregnancyAppUtils
									.myDueDate(mAppPrefs.getAppPrefs()
											.getString("DueDate", currentTime))));
				} else {
					if (mAppPrefs.getAppPrefs().getString("DueDate", "")
							.length() == 0) {
						mDueDate.setText(PregnancyAppUtils
								.getFormattedDueDate(PregnancyAppUtils
										.myDueDate(mAppPrefs.getAppPrefs()
												.getString("DueDate", "" + time))));

					} else {
						mDueDate.setText(PregnancyAppUtils
								.getFormattedDueDate(PregnancyAppUtils
										.myDueDate(mAppPrefs.getAppPrefs()
												.getString("DueDate", "" + time))));

					}
				}
				// The message uses the date picked in this session if there is one, otherwise the
				// stored one.
				showMessage(time != 0 ? "" + time : mAppPrefs.getAppPrefs()
						.getString("DueDate", currentTime));
				// Only a date picked in this session marks a change, so Save writes "DueDate" only
				// then.
				isDateChanged = time != 0;

			}
		}

	}

	/**
	 * Confirmation for the baby-born switch. Yes moves the due date label into the birth date
	 * label, hides the due date section and sets birth date mode; No turns the switch back off,
	 * which runs the off branch of onCheckedChanged.
	 */
	private void displayAlertDialog(String message, String desc, String pbText,
			String nbText) {
		AlertDialogStub.getAlertDialog(getActivity(), message, desc, pbText,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						isDateChanged = true;
						mHideShowLayout.setVisibility(View.GONE);
						isDueDate = "No";
						mBirthDate.setText(mDueDate.getText());
						mDueDate.setText("");
						AlertDialogStub.dismiss();

					}
				}, nbText, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mBabyBornSwitch.setChecked(false);
						mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
						AlertDialogStub.dismiss();
						
					}
				},false);
		AlertDialogStub.show();
	}

	/**
	 * The activity builds the help pop-up first; its WebView and spinner are read afterwards so
	 * they are the ones it just set up.
	 */
	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager,
				topLayout, mInfoBtn, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_pregnancysettings.html");

	}

	/**
	 * Loads a help page from the folder chosen for the device locale; followed links stay in the
	 * same WebView, and the spinner rotates from page start until page finish.
	 */
	private void startWebView(String fileName) {
		String path = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				progressDialog
						.startAnimation(((PregnancyActivity) getActivity())
								.getRotateAnimation());
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.clearAnimation();
				progressDialog.setVisibility(View.GONE);
			}

		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(path);

	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View view, int index,
			long id) {
		// The file name is read from the activity's list, which backs the help topics shown.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(index).getFileName();
		// References are dropped and read again after initHelpView rebuilds the activity's help
		// view, so the new page loads into the current WebView.
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView(fileName);

	}
	
	@Override
	public void onDestroy(){
		// Closes a progress dialog left open by a pending save before the fragment goes away.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onPause(){
		// Pausing also closes the progress dialog; save callbacks check isShowing first, so a
		// later dismiss is skipped.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onPause();
	}
}
