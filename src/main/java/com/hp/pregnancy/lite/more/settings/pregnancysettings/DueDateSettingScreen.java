/*
 * Lets the user view and change the stored due date, switch to recording a birth date instead, or
 * reset the app, all held in shared preferences. onResume loads the "isDueDate", "DueDate" and
 * "Birth date" preferences into the views. Date pickers, the baby-born toggle and its confirmation
 * dialog then edit the fields isDueDate, time and isDateChanged, and only the save button writes
 * them back, also to the Parse user when a due date changed while online. Reset either restores
 * the bundled database and default preferences locally, or first uploads a gzipped database copy
 * to Parse and resets once that upload succeeds.
 */
package com.hp.pregnancy.lite.more.settings.pregnancysettings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * This is used for Settings section for gettingDue date from user
 */
public class DueDateSettingScreen extends PregnancyActivity implements
		OnClickListener, PregnancyAppConstants , OnCheckedChangeListener{

	/**
	 * Every preference read and write on this screen goes through getAppPrefs() of this wrapper.
	 */
	private PregnancyAppSharedPrefs mAppPrefs;

	/**
	 * Label views that only get a typeface and paint flag in initUI; none of them has a listener.
	 */
	private TextView mHeadingText, mCalculateDueDateText, mResetAppText,mDueDateText,
					 mBabyBornText, mBirthDateText;
	
	private Button mSaveBtn;

	private RelativeLayout mDueDateLayout;

	private RelativeLayout mCalculateDueDateLayout;

	/**
	 * mHideShowLayout is visible in due-date mode and hidden in birth-date mode; the birth date
	 * and reset rows are clickable.
	 */
	private RelativeLayout mHideShowLayout, mBirthDateLayout,mResetAppLayout; 

	/**
	 * Checked means baby born; its background drawable is swapped by hand on every state change,
	 * since the code never relies on a selector.
	 */
	private ToggleButton  mBabyBornSwitch;

	private Button mInfoBtn;

	/**
	 * mDueDate holds formatted due date text that is parsed back to seed the picker; mBirthDate
	 * holds formatted text that is saved to preferences as is.
	 */
	private TextView mDueDateStr,mDueDateMsg,mDueDate,mBirthDate;

	/**
	 * Due date in epoch milliseconds, set by the due-date picker or reloaded by the toggle; save
	 * stores it as a decimal string under "DueDate".
	 */
	private long time;

	/**
	 * "Yes" in due-date mode and "No" in birth-date mode, but it can also hold whatever the
	 * preference held, such as "Reset" or empty; save writes it back unchanged.
	 */
	private String isDueDate;

	private PregnancyAppDataManager mPregnancyAppDataManager;
	/**
	 * Refreshed on every onResume, so the fallback is the time the screen last resumed.
	 */
	private String currentTime;
	
	/**
	 * elapsedRealtime of the last accepted click; onClick ignores clicks that come within
	 * CONST_LAST_CLICK_TIME of it.
	 */
	private long mLastClickTime = 0;

	public static final String DATEPICKER_TAG = "datepicker";
	/**
	 * Becomes true after any date pick or toggle change; save writes the date preferences only
	 * when it is true. It is cleared in initUI, not in onResume.
	 */
	private Boolean isDateChanged;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.duedate_setting_screen);
		
		// The singletons are fetched before initUI, and initUI binds the views that onResume
		// needs, which runs after onCreate.
		mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(DueDateSettingScreen.this);

		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(DueDateSettingScreen.this);
		
		// Keeps the soft keyboard hidden when the window opens.
		getWindow()
		.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Init the UI for DueDateScreen
		initUI();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {

		super.onResume();
		
		AnalyticsManager.setScreen("Calculate Due Date") ;
		
		//Update the UI for DueDateScreen

		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");
		// reset click timer when page gets focus
		mLastClickTime = 0;		
		// Milliseconds since the epoch, as a string. For example, "1700000000123".
		// It is used only as the fallback when no "DueDate" preference is stored.
		currentTime = ""
				+ System.currentTimeMillis();
		// Only the exact string "Yes" selects due-date mode; "No", "Reset" and an empty value all
		// take the birth-date branch and show the switch as on.
		if (isDueDate.equals("Yes")) {
			// On the first resume the listener is not attached yet, because it is set at the end
			// of this method, so these calls cannot open the toggle's confirmation dialog; on
			// later resumes they fire it only when the checked state actually changes.
			mBabyBornSwitch.setChecked(false);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
			mHideShowLayout.setVisibility(View.VISIBLE);
			// The stored millis string is turned into display text by PregnancyAppUtils; if no due
			// date is stored, the current time is shown.
			mDueDate.setText(PregnancyAppUtils
					.getFormattedDueDate(PregnancyAppUtils
							.myDueDate(mAppPrefs.getAppPrefs().getString(
									"DueDate", currentTime))));
			mBirthDate.setText("");
			// showMessage reads mDueDate's text, so it must be set first, as just done above.
			showMessage(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		} else {
			mBabyBornSwitch.setChecked(true);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);
			mHideShowLayout.setVisibility(View.GONE);
			mBirthDate.setText(mAppPrefs.getAppPrefs().getString("Birth date", ""));
		}

		
		// Attached after the initial state is set, so the state set above is not treated as a user
		// change on the first resume.
		mBabyBornSwitch.setOnCheckedChangeListener(this);
	}
	
	/**
	 * This method is used to Display the View according to due date.
	 */
	private void showMessage(String t) {
		// The heading is built from mDueDate's current text, so every caller updates mDueDate
		// before calling.
		mDueDateStr.setText(getResources().getString(R.string.duedatetitle)+" "
				+ mDueDate.getText().toString());
		// Both helpers take the due date as a millis string; dayText is reduced modulo 7 below, so
		// only the days past the whole weeks are shown.
		int weekText = PregnancyAppUtils.pastWeeks(""+t);
		int dayText = PregnancyAppUtils.pastWeeksDays(""+t);
		String relation;
		// Login type 4, which is also the default when the key is missing, uses the stored
		// relation; any other type uses the current Parse user's "relationship" field and falls
		// back to the stored one when there is no user.
		int LoginType =  mAppPrefs.getAppPrefs().getInt("LoginType", 4);
		if(LoginType == 4){
			relation = mAppPrefs.getAppPrefs().getString("Relation with baby", "");
		}else{
			if(ParseUser.getCurrentUser() != null){
				relation = ParseUser.getCurrentUser().getString("relationship");
			}else{
				relation = mAppPrefs.getAppPrefs().getString("Relation with baby", "");
			}
		}
		String relationWithMotherText;
		// A null relation and any unrecognised value both map to relationMsg6, and the other
		// matches ignore case.
		if(relation==null){
			relationWithMotherText = getResources().getString(R.string.relationMsg6);
		}else if (relation.equalsIgnoreCase("Father")){
			relationWithMotherText = getResources().getString(R.string.relationMsg1);
		}else if (relation.equalsIgnoreCase("Partner")){
			relationWithMotherText = getResources().getString(R.string.relationMsg2);
		}else if (relation.equalsIgnoreCase("Grandparent")){
			relationWithMotherText = getResources().getString(R.string.relationMsg3);
		}else if (relation.equalsIgnoreCase("Sibling")){
			relationWithMotherText = getResources().getString(R.string.relationMsg4);
		}else if (relation.equalsIgnoreCase("Friend")){
			relationWithMotherText = getResources().getString(R.string.relationMsg5);
		}else{
			relationWithMotherText = getResources().getString(R.string.relationMsg6);
		}
		// Example: weekText 3 and dayText 23 give modDayText 2, which selects innerMsg5 with 3 and
		// 2; a dayText of 21 gives 0 and falls to the last branch, using innerMsg7.
		int modDayText =dayText%7;
		// Zero weeks with zero days uses the same innerMsg1 string as exactly one day.
		if(weekText == 0 && modDayText == 0){
			mDueDateMsg.setText(getResources().getString(R.string.innerMsg1,relationWithMotherText, modDayText));
		}else if(weekText == 0 &&  modDayText >= 1){
			if(modDayText == 1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg1,relationWithMotherText, modDayText));
			}else{
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg2,relationWithMotherText, modDayText));
			}
		}else if(weekText  >= 1   && modDayText >= 1){
			if(weekText == 1 && modDayText == 1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg3,relationWithMotherText, weekText,modDayText));
			}else if(weekText > 1 && modDayText == 1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg4,relationWithMotherText, weekText,modDayText));
			}else{
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg5,relationWithMotherText, weekText,modDayText));
			}
		}else{
			// Reached for whole weeks with no extra days and for any pair the earlier branches
			// don't match; only a week count of 1 uses innerMsg6.
			if(weekText == 1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg6,relationWithMotherText, weekText));
			}else{
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg7,relationWithMotherText, weekText));
			}
		}
	}

	/**
	 * * This method is used to init the UI for this screen
	 */
	private void initUI() {
		// The light typeface is used for most text; the regular one is used only for mDueDateStr.
		Typeface tf = PregnancyConfiguration
				.getHelviticaLight(DueDateSettingScreen.this);
		Typeface tfs = PregnancyConfiguration
				.getHelviticaRegular(DueDateSettingScreen.this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tf);
		// ORing the flag in keeps the paint flags the view already has.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDueDateText = (TextView) findViewById(R.id.dueDateTxt);
		mDueDateText.setTypeface(tf);
		mDueDateText.setPaintFlags(mDueDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mCalculateDueDateText = (TextView) findViewById(R.id.calculateDueDate);
		mCalculateDueDateText.setTypeface(tf);
		mCalculateDueDateText.setPaintFlags(mCalculateDueDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mBirthDateText = (TextView) findViewById(R.id.birthDateStr);
		mBirthDateText.setTypeface(tf);
		mBirthDateText.setPaintFlags(mBirthDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mBabyBornText = (TextView) findViewById(R.id.babyBornStr);
		mBabyBornText.setTypeface(tf);
		mBabyBornText.setPaintFlags(mBabyBornText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mResetAppText = (TextView) findViewById(R.id.resetApp);
		mResetAppText.setTypeface(tf);
		mResetAppText.setPaintFlags(mResetAppText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tf);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// The info button keeps its default typeface and only gets the subpixel flag.
		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mInfoBtn.setPaintFlags(mInfoBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mDueDateStr = (TextView) findViewById(R.id.dueDateStr);
		mDueDateStr.setTypeface(tfs);
		mDueDateStr.setPaintFlags(mDueDateStr.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateMsg = (TextView) findViewById(R.id.dueDateMsg);
		mDueDateMsg.setTypeface(tf);
		mDueDateMsg.setPaintFlags(mDueDateMsg.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		 
		mDueDate = (TextView) findViewById(R.id.dueDate);
		mDueDate.setTypeface(tf);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mBirthDate = (TextView) findViewById(R.id.birthDate);
		mBirthDate.setTypeface(tf);
		mBirthDate.setPaintFlags(mBirthDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// The toggle gets no listener here; onResume attaches it after setting its state.
		mBabyBornSwitch = (ToggleButton) findViewById(R.id.babyBornSwitch);
		
		mDueDateLayout = (RelativeLayout) findViewById(R.id.firstDueDateLayout);
		mDueDateLayout.setOnClickListener(this);
		
		mCalculateDueDateLayout = (RelativeLayout) findViewById(R.id.secondDueDateLayout);
		mCalculateDueDateLayout.setOnClickListener(this);
		
		// This layout has no click listener and is only shown or hidden.
		mHideShowLayout = (RelativeLayout) findViewById(R.id.thirdDueDateLayout);

		mBirthDateLayout = (RelativeLayout) findViewById(R.id.inner2FourthDueDateLayout);
		// The birth date row always gets the listener, but onClick ignores it unless isDueDate is
		// "No".
		mBirthDateLayout.setOnClickListener(this);;
		
		mResetAppLayout = (RelativeLayout) findViewById(R.id.fifthDueDateLayout);
		mResetAppLayout.setOnClickListener(this);
		
		isDateChanged = false;
	}

	// OnClick of all views
	@Override
	public void onClick(View v) {
		// A click is handled only if more than CONST_LAST_CLICK_TIME ms of elapsedRealtime have
		// passed since the last handled one; onResume sets the mark to 0 so the first click after
		// resuming always passes.
		if (SystemClock
				.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {

			mLastClickTime = SystemClock.elapsedRealtime();
			// Save always writes the current isDueDate and clears "Date of setting feed", even
			// when no date changed.
			if (v == mSaveBtn) {
				//Save DueDate Data and finish the current activity
				mAppPrefs.getAppPrefs().edit()
						.putString("isDueDate", isDueDate).commit();
				mAppPrefs.getAppPrefs().edit()
						.putString("Date of setting feed", "").commit();
				// In due-date mode "DueDate" is written only after a pick or a toggle change, as
				// the decimal string of time.
				if (isDueDate.equals("Yes")) {
					if(isDateChanged){
					mAppPrefs.getAppPrefs().edit().putString("DueDate", "" + time)
							.commit();
					PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) this
							.getApplicationContext();
					// The Parse user is updated only when the network is available and a user is
					// signed in; otherwise the screen finishes with only the local change.
					if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						ParseUser currentUser = null;
						if ((currentUser = ParseUser.getCurrentUser()) != null) {
							// dialog is the field that onPause and onDestroy also dismiss.
							dialog = ProgressDialog.show(this, null,
									getResources().getString(R.string.savingData));
							// Parsing the decimal string of time gives back the same millis value.
							currentUser.put("duedate", new Date(Long
									.valueOf(""+time)));
							currentUser.saveInBackground(new SaveCallback() {

								@Override
								public void done(ParseException arg0) {
									// The callback runs whether or not the save succeeded, and the
									// screen finishes in both cases; the IllegalArgumentException
									// is caught so that finish still runs if the dismiss fails.
									if (dialog != null && dialog.isShowing()) {
										try {
											dialog.dismiss();
										} catch (IllegalArgumentException e) {
											e.printStackTrace();
										}
									}
									DueDateSettingScreen.this.finish();
								}
							});
						} else {

							DueDateSettingScreen.this.finish();
						}
					}else{
						DueDateSettingScreen.this.finish();
					}
				}else{
					DueDateSettingScreen.this.finish();
				}
					
				} else {
					// In birth-date mode the formatted display text, not a millis value, is stored
					// under "Birth date"; the screen finishes either way.
					if(isDateChanged){
					mAppPrefs.getAppPrefs().edit().putString("Birth date", mBirthDate.getText().toString())
					.commit();
					DueDateSettingScreen.this.finish();
					}else{
						DueDateSettingScreen.this.finish();
					}
				}
			}
			
			else if (v == mInfoBtn) {
				//launching info screen
				Bundle b = new Bundle();
				// HelpViewScreen receives the HTML page name under the "filename" key.
				b.putString("filename", "Info_pregnancysettings.html");
				Intent i = new Intent(DueDateSettingScreen.this,
						HelpViewScreen.class);
				i.putExtras(b);
				// The static flag is set to false before another screen opens; the same is done
				// before CalculateDueDateScreen and in logout.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(i);
			}else if(v == mDueDateLayout){
				// 1 selects the due-date picker, and the shown due date seeds its initial day.
				displayDatePicker(1,mDueDate.getText().toString());

			}else if(v == mCalculateDueDateLayout){
				Intent calculateDueDateSetting = new Intent(DueDateSettingScreen.this,
						CalculateDueDateScreen.class);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				// Changes made on that screen reach this one only through preferences, which
				// onResume reloads.
				startActivity(calculateDueDateSetting);
			}else if(v == mBirthDateLayout){
				// The birth date picker opens only in birth-date mode; in any other mode the tap
				// does nothing.
				if(isDueDate.equals("No")){
					displayDatePicker(0,mBirthDate.getText().toString());
				}
				
			}else if(v == mResetAppLayout){
				displayResetAppDialog();
			}
		}
	}

	/**
	 * Yes dismisses the dialog and runs resetApp; Cancel only dismisses it.
	 */
	private void displayResetAppDialog() {
		AlertDialogStub.getAlertDialog(DueDateSettingScreen.this, getResources()
				.getString(R.string.alert), getResources().getString(R.string.resetAppConfirmation),
				getResources().getString(R.string.yes), new OnClickListener() {
					

					@Override
					public void onClick(View v) {
						//Calling When reset app button is pressed.
						
						AlertDialogStub.dismiss();
						//Calling Reset Method.
						resetApp();
					}
				}, getResources().getString(R.string.backCancel),new OnClickListener() {
			

					@Override
					public void onClick(View v) {
						//Called When Alert Dialog Box Cancelled.
						AlertDialogStub.dismiss();
					}
				}, false);
		AlertDialogStub.show();
	}
	/**
	 * 
	 * This method resets the database file
	 */
	public void resetApp()  {

		// check if user is logged to delete the online Parse DB
		int LoginType = mAppPrefs.getAppPrefs().getInt("LoginType", 4);
		
		// Login type 4, also the default when the key is missing, resets locally at once; any
		// other type needs the network and resets only after backupDB uploads the database.
		if(LoginType == 4){
			//If the user is not logged in even then we will check if db is present or not.

			if(deleteDb()){
				// A fresh database is copied from assets only if deleteDb reported success;
				// otherwise the error alert below is shown and nothing else changes.
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				
				//Assigning Default Values to Preferences.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
				mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
				mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
				mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
				mAppPrefs.getAppPrefs().edit()
				.putBoolean("Weekly Dailog displayed", false).commit();
				
				// The success dialog's button opens LandingScreenPhoneActivity; this screen is not
				// finished here.
				AlertDialogStub.getAlertDialog(this, getResources().getString(R.string.successOnly),
						getResources().getString(R.string.resetSuccess),
						getResources().getString(R.string.dismiss),
						new OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						//Go back to the landing screen.
						Intent todayScreenIntent = new Intent(
								DueDateSettingScreen.this,
								LandingScreenPhoneActivity.class);
						startActivity(todayScreenIntent);
					}
				}).show();
			}else{
				
				// This alert's button also opens the landing screen, through displayAlertDialog.
				displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
			}
			
		}else{
			
			// User is logged in, first backup the db then do other stuff
			PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) this.getApplicationContext();
			// Type 2 makes the upload end in doResetAppWhenLoggedIn instead of logout; with no
			// network only an alert is shown and nothing is reset.
			if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
				//call to the backup DB method Type 2
				backupDB(2);
			} else {

				PregnancyAppUtils.showNetworkAlertDialog(this);
			}			
		}

	}

	/**
	 * This method deletes the database file for permanent reset.
	 */
	public Boolean deleteDb(){

		// Deletes the database file only when the db directory exists; it returns false if that
		// directory is missing, if the file is absent, or if File.delete fails.
		String dbDirectory = PregnancyAppDelegate.getFileDirectory()+"//db";
		
		String selectedFilePath = PregnancyAppDelegate.getFileDirectory()+"//db/hppregnancy_v3.0.db";
		
		File tempDbFile = new File(selectedFilePath);
		
		File tempFile = new File(dbDirectory);
		
		boolean deleteSUccess = false;
		
		if(tempFile.exists()){
			deleteSUccess = tempDbFile.delete();
		}
		
		return deleteSUccess;
		
	}

	/**
	 * Looks up the user's latest backup record on Parse (or creates a new one)
	 * and uploads the local database to it. Type 1 logs out afterwards, any
	 * other type resets the app.
	 */
	private void backupDB(final int type) {
		// dialogBackup stays up until logout, doResetAppWhenLoggedIn or showBackupFailed dismisses
		// it, or a failed query dismisses it without any alert.
		dialogBackup = ProgressDialog.show(this, null,
				getResources().getString(R.string.pleaseWait));
		// compactDB runs before the database file is read for upload.
		mPregnancyAppDataManager.compactDB();
		// Finds the newest UserDB row for the current user (sorted by createdAt descending, limit
		// 1); if none exists a new UserDB object is created, so dbObject is always set before the
		// upload starts.
		ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
		dbQuery.orderByDescending("createdAt");
		dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
		dbQuery.setLimit(1);
		dbQuery.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> dbs, ParseException e) {
				if (e == null) {
					if (dbs != null && dbs.size() > 0) {
						dbObject = dbs.get(0);
						uploadTheDbFileOnParse(type);
					} else {
						dbObject = new ParseObject("UserDB");
						uploadTheDbFileOnParse(type);
					}
				} else if (dialogBackup != null && dialogBackup.isShowing()) {
					dialogBackup.dismiss();
				}
			}
		});
	}

	/**
	 * Shows the backup-failure alert whose OK button only dismisses it, unlike showBackupFailed,
	 * whose button opens the landing screen.
	 */
	private void displayDBFailedAlert() {
		AlertDialogStub.getAlertDialog(DueDateSettingScreen.this,
				getResources().getString(R.string.dbBackupFailedTitle),
				getResources().getString(R.string.dbBackupFailedDesc),
				getResources().getString(R.string.ok_button), new OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Three steps in a chain: gzip the database into a tmp file and read its bytes, save them as a
	 * ParseFile, then attach that file and the user to dbObject and save it. Any failed step, a
	 * null zip result or a missing user ends in showBackupFailed; dbObject must already be set by
	 * backupDB.
	 */
	private void uploadTheDbFileOnParse(final int type) {
		String sourcePath = PregnancyAppDelegate.getFileDirectory()+"//db/hppregnancy_v3.0.db";
		String destPath = PregnancyAppDelegate.getFileDirectory()+"//tmp/hppregnancy_v3.0.db.gz";
		byte[] zippedFile = zipDatabaseFile(sourcePath, destPath);
		if (zippedFile != null) {
			final ParseFile userDbFile = new ParseFile("hppregnancy_v3.0.db.gz", zippedFile);
			userDbFile.saveInBackground(new SaveCallback() {

				@Override
				public void done(ParseException e) {
					ParseUser user = ParseUser.getCurrentUser();
					if (e == null && user != null) {
						dbObject.put("database", userDbFile);
						dbObject.put("user", user);
						dbObject.saveInBackground(new SaveCallback() {

							@Override
							public void done(ParseException pe) {
								if (pe == null) {
									// On success the upload time is stored as an epoch millis
									// string and the changed flag is cleared before the type picks
									// logout or reset.
									long updatedTime = System.currentTimeMillis();
									mAppPrefs.getAppPrefs().edit()
											.putString("db_updated", "" + updatedTime).commit();
									mAppPrefs.getAppPrefs().edit()
											.putBoolean("db_changed", false).commit();
									if (type == 1) {
										logout();
									} else {
										doResetAppWhenLoggedIn();
									}
								} else {
									showBackupFailed();
								}
							}
						});
					} else {
						showBackupFailed();
					}
				}
			});
		} else {
			showBackupFailed();
		}
	}

	/**
	 * Runs after a type 1 upload: clears login state, wipes preferences, logs out of Parse,
	 * restores the bundled database and opens LandingScreenActivity.
	 */
	public void logout() {
		mAppPrefs.getAppPrefs().getInt("LoginType", 4);
		if (dialogBackup != null && dialogBackup.isShowing()) {
			dialogBackup.dismiss();
		}
		mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
		// Keep the trial start date across the preference wipe
		Long trialPeriodStartDate = mAppPrefs.getAppPrefs().getLong("trail_period_start_date", 0L);
		mAppPrefs.getAppPrefs().edit().clear().commit();
		// If no trial start date was stored, the default 0 is written back, so the key exists
		// after logout in any case.
		mAppPrefs.getAppPrefs().edit().putLong("trail_period_start_date", trialPeriodStartDate).commit();
		try {
			// Logout errors are printed and ignored so the local reset still goes on.
			ParseUser.logOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The asset copy happens only when the old file was deleted.
		if (deleteDb()) {
			moveDbFileToSDCard("hppregnancy_v3.0.db");
		}
		Intent landingIntent = new Intent(DueDateSettingScreen.this, LandingScreenActivity.class);
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(landingIntent);
		// After about three seconds the landing activity held in
		// LandingScreenPhoneActivity.landingScreenContext is finished; the finally block does this
		// even if the sleep is interrupted.
		new Thread() {

			@Override
			public void run() {
				try {
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					((LandingScreenPhoneActivity) LandingScreenPhoneActivity.landingScreenContext).finish();
				}
				super.run();
			}
		}.start();
	}

	/**
	 * Runs after a type 2 upload. The success dialog is shown before the asset restore, logout and
	 * preference writes that follow in this same call.
	 */
	public void doResetAppWhenLoggedIn() {
		if (deleteDb()) {
			if (dialogBackup != null && dialogBackup.isShowing()) {
				dialogBackup.dismiss();
			}
			displayAlertDialog(getResources().getString(R.string.successOnly),
					getResources().getString(R.string.resetSuccess),
					getResources().getString(R.string.dismiss));
			moveDbFileToSDCard("hppregnancy_v3.0.db");
			try {
				ParseUser.logOut();
			} catch (Exception e) {
				e.printStackTrace();
			}

			//Assigning Default Values to Preferences.
			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby", "Mother").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
			mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
			mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
			mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
			mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
			mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
			mAppPrefs.getAppPrefs().edit()
			.putBoolean("Weekly Dailog displayed", false).commit();
		} else {
			if (dialogBackup != null && dialogBackup.isShowing()) {
				dialogBackup.dismiss();
			}
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.errorDeletingDB),
					getResources().getString(R.string.ok));
		}
	}
	
	/**
	 * Gzips sourcePath into toLocation, then reads the whole compressed file back into a byte
	 * array sized by its length. Any IOException, for example a missing tmp directory, is printed
	 * and null is returned, which callers treat as a failed backup.
	 */
	private byte[] zipDatabaseFile(String sourcePath, String toLocation) {

		byte[] bfile= null;

		final int BUFFER = 1024;

		try {

			FileOutputStream dest = new FileOutputStream(toLocation);

			GZIPOutputStream gzipOuputStream = new GZIPOutputStream(dest);

			FileInputStream fileInput = new FileInputStream(sourcePath);

			int bytes_read;

			byte[] buffer = new byte[BUFFER];

			// read returns -1 at end of file; it does not return 0 before the end for a non-empty
			// buffer, so the loop copies the whole file.
			while ((bytes_read = fileInput.read(buffer)) > 0) {

				gzipOuputStream.write(buffer, 0, bytes_read);

			}

			fileInput.close();

			// finish writes the gzip trailer, so the file length read next includes it.
			gzipOuputStream.finish();

			gzipOuputStream.close();

			System.out.println("The file was compressed successfully!");
			
			File file = new File(toLocation);
			
		    bfile = new byte[(int) file.length()];
		    
		    FileInputStream fs = new FileInputStream(file);

		    fs.read(bfile);

		    fs.close();
			
		} catch (IOException ex) {
			
			ex.printStackTrace();
			
		}
		
		return bfile;
	}
	
	/**
	 * Returns the text after the last "/"; "a/b/c.db" gives "c.db", and a path with no slash comes
	 * back whole.
	 */
	public String getLastPathComponent(String filePath) {
		String[] segments = filePath.split("/");
		String lastPathComponent = segments[segments.length - 1];
		return lastPathComponent;
	}
	
	/**
	 * Closes the backup progress dialog and shows the backup failure alert.
	 */
	private void showBackupFailed() {
		// The alert's button opens the landing screen, because it goes through the three-argument
		// displayAlertDialog.
		if (dialogBackup != null && dialogBackup.isShowing()) {
			dialogBackup.dismiss();
		}
		displayAlertDialog(getResources().getString(R.string.dbBackupFailedTitle),
				getResources().getString(R.string.dbBackupFailedDesc),
				getResources().getString(R.string.ok));
	}

	/**
	 * For every use of this overload (reset success, delete error, backup failure), the button
	 * dismisses the alert and starts LandingScreenPhoneActivity.
	 */
	private void displayAlertDialog(String title, String msg, String positiveButtonText) {
		if (DueDateSettingScreen.this != null) {
			AlertDialogStub.getAlertDialog(DueDateSettingScreen.this,
					title, msg, positiveButtonText, new OnClickListener() {

						@Override
						public void onClick(View v) {
							AlertDialogStub.dismiss();
							Intent todayScreenIntent = new Intent(
									DueDateSettingScreen.this,
									LandingScreenPhoneActivity.class);
							startActivity(todayScreenIntent);
						}
					});
			AlertDialogStub.show();
		}
	}
	
	/**
	 * Copies the asset with this name over the database path in 1024-byte chunks, then calls
	 * changeDBWithLocale. Exceptions are printed and swallowed, and the callers carry on as if the
	 * copy succeeded.
	 */
	private void moveDbFileToSDCard(String filename)
	{
	    try {
	        // read this file into InputStream
	        InputStream inputStream = DueDateSettingScreen.this.getAssets().open(filename);

	        // write the inputStream to a FileOutputStream
	        System.out.println("File Path = "+PregnancyAppDelegate.getFileDirectory()+"//db/"+filename);
	        OutputStream outputStream = new FileOutputStream(PregnancyAppDelegate.getFileDirectory()+"//db/"+filename);
	       
	        int read = 0;
	        byte[] bytes = new byte[1024];

	       
	        // read returns -1 only at end of stream, so every chunk is written, including a short
	        // last one.
	        while ((read = inputStream.read(bytes)) != -1) {
	            outputStream.write(bytes, 0, read);
	        }
	        //Change the DB with the language set.
	        mPregnancyAppDataManager.changeDBWithLocale();
	       

	        inputStream.close();
	       
	        outputStream.flush();
	        outputStream.close();
	        
	    } catch (FileNotFoundException fnfe1) {
	        fnfe1.printStackTrace();
	    }catch(NullPointerException npe){
	    	npe.printStackTrace();
	    }catch (Exception e) {
	        e.printStackTrace();
	    }

	}
	/**
	 * isFromDueDate 1 picks a due date and any other value picks a birth date. An empty date seeds
	 * the picker with today; otherwise the text is parsed into a Calendar. Months are zero-based
	 * here, as in Calendar.
	 */
	private void displayDatePicker(final int isFromDueDate, String date) {
		final int mYear;
		final int mMonth;
		final int mDay;
		Calendar cal = null;
		if (date.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}

		DatePickerDialog dpDate = new DatePickerDialog();
		
		dpDate.initialize(new OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePickerDialog datePickerDialog,
							int year, int monthOfYear, int dayOfMonth) {
				
				if (isFromDueDate == 1) {
					// The picked day becomes time at local midnight, hours, minutes and seconds
					// zeroed, and sets due-date mode with the birth date cleared.
					Calendar cal = Calendar.getInstance();
					cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
					time = cal.getTimeInMillis();
					
					mDueDate.setText(PregnancyAppUtils
							.ConstructDate(dayOfMonth, monthOfYear, year, null));
					mBirthDate.setText("");
					mBabyBornSwitch.setChecked(false);
					mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
					mHideShowLayout.setVisibility(View.VISIBLE);
					isDueDate = "Yes";
					showMessage(""+time);
				} else {
					mBirthDate.setText(PregnancyAppUtils
							.ConstructDate(dayOfMonth, monthOfYear, year, null));
				}
				// Any pick marks the screen changed, so save will write the new value.
				isDateChanged = true;
			}
		},mYear,mMonth,mDay);
		
		// Only the due-date picker is bounded; the birth date picker accepts any day.
		if(isFromDueDate == 1){
			
			Date minDate = null;

			minDate = (PregnancyAppUtils.minDate())
					.getTime();
			


			// Formatting to "MMM dd, yyyy" and parsing back drops the time of day, so an instant
			// in mid-afternoon becomes midnight of the same day; if parsing fails the unrounded
			// date is kept.
			DateFormat df = new SimpleDateFormat("MMM dd, yyyy");

			String minDateStr = df.format(minDate);

			try {
				minDate = (Date) new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
						.parse(minDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			final Calendar cMin = Calendar.getInstance();

			cMin.setTime(minDate);
			
			dpDate.setMinDate(cMin);
			
			
			Date maxDate = null;

			maxDate = (PregnancyAppUtils.maxDate())
					.getTime();
			String maxDateStr = df.format(maxDate);

			try {
				maxDate = (Date) new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
						.parse(maxDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}

			final Calendar cMax = Calendar.getInstance();

			cMax.setTime(maxDate);

			dpDate.setMaxDate(cMax);
			
		}
		// DATEPICKER_TAG identifies the dialog fragment.
		dpDate.show(getFragmentManager(), DATEPICKER_TAG);
	}


		/**
		 * Writes nothing into outState, so after recreation the fields come back only from
		 * preferences in onResume.
		 */
		@Override
		protected void onSaveInstanceState(Bundle outState) {

		}

		/**
		 * Turning the switch on only opens the confirmation, and the mode changes on Yes. Turning
		 * it off selects due-date mode and, unless the stored state is "Reset", reloads the stored
		 * due date into mDueDate and time.
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {

			if (buttonView == mBabyBornSwitch) {
				if (isChecked) {
					mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle),getResources().getString(R.string.SettingDueDateOff), getResources().getString(R.string.yes), getResources().getString(R.string.no));
				} else {
					mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
					mHideShowLayout.setVisibility(View.VISIBLE);
					isDueDate = "Yes";
					mBirthDate.setText("");
					if(!mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset")){
						
						mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(
							 PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime)))); 
						// Both reset paths store an empty "DueDate" together with "Reset", and the
						// check above skips this parse in that state.
						time = Long.parseLong(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
						showMessage(""+time);
					}
					// Set even when nothing was reloaded, so save will write "DueDate" from time.
					isDateChanged = true;
				}
				
			}
			
		}
		
		/**
		 * dialog covers the save-to-Parse wait and is dismissed in onPause and onDestroy;
		 * dialogBackup covers the backup flow; dbObject is set in backupDB's query callback and
		 * read during the upload.
		 */
		ProgressDialog dialog = null;
		ProgressDialog dialogBackup = null;
		ParseObject dbObject;
		
		@Override
		protected void onDestroy() {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			super.onDestroy();
		}
	
	@Override
	protected void onPause() {		
		// After this dismiss, the later save callback finds the dialog not showing, skips its
		// dismiss and still finishes the screen.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onPause();
	}
	
	/**
	 * Yes enters birth-date mode and moves the shown due date text into the birth date field as
	 * its starting value. No turns the switch off again, which fires onCheckedChanged with false
	 * and brings back due-date mode.
	 */
	private void displayAlertDialog(String title, String msg, String positiveButtonText,String negativeButtonText) {
		AlertDialogStub.getAlertDialog(DueDateSettingScreen.this,
				title, msg, positiveButtonText, new OnClickListener() {

					@Override
					public void onClick(View v) {
						isDateChanged = true;
						mHideShowLayout.setVisibility(View.GONE);
						isDueDate = "No";
						mBirthDate.setText(mDueDate.getText());
						mDueDate.setText("");;
						AlertDialogStub.dismiss();
					}
				},negativeButtonText , new OnClickListener() {

					@Override
					public void onClick(View v) {
						mBabyBornSwitch.setChecked(false);
						mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
					
						AlertDialogStub.dismiss();

					}
				}, false);
		AlertDialogStub.show();
	}
	
	
}
