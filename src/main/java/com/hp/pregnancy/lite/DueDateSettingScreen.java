/*
 * Lets the user keep either an expected due date or, once the baby is born, a birth date, and wipe
 * the app's data. onResume reads the "isDueDate" preference to pick the mode and fill the views.
 * The date picker, the baby-born switch and its confirmation dialog then update the shared fields
 * isDueDate, time and isDateChanged, which Save writes to preferences; a due date is also pushed
 * to the current ParseUser when online. Reset takes one of two paths chosen by "LoginType". With 4
 * it deletes the database file on external storage, copies the bundled asset back and clears
 * preferences. Otherwise it compacts, gzips and uploads the database to Parse as the latest
 * "UserDB" row, then does the same wipe, logs out and saves a "History_UserDB" copy.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppDelegate;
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
 * Implementing PregnancyAppConstants lets onClick read CONST_LAST_CLICK_TIME unqualified; the
 * activity is its own click and checked-change listener, so both handlers tell sources apart by
 * comparing the view against these fields.
 */
@SuppressWarnings("all")
public class DueDateSettingScreen extends Activity implements View.OnClickListener, PregnancyAppConstants,CompoundButton.OnCheckedChangeListener {
	private TextView mDueDateText, mCalculateDueDateText,mBirthDateText, mResetAppText,mBabyBornText,mDueDateStr;
	private TextView mDueDate, mBirthDate,mDueDateMsg,mHeadingText;
	private Button mInfoBtn;
	/**
	 * Holds "Yes" for due-date mode, "No" after a confirmed birth, or whatever the preference held
	 * ("Reset" or ""); Save writes it back as is.
	 */
	private String isDueDate;
	private RelativeLayout mDueDateLayout, mCalculateDueDateLayout,mHideShowLayout, mBirthDateLayout,mResetAppLayout;
	private PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private Button mSaveBtn;
	/**
	 * Boxed; initUI sets it to false before onClick can unbox it.
	 */
	private Boolean isDateChanged;
	/**
	 * Due date in epoch milliseconds, set by the picker or loaded from the "DueDate" preference;
	 * it stays 0 until one of those happens.
	 */
	private long time;
	private ToggleButton mBabyBornSwitch;
	
	/**
	 * Index matches Calendar.MONTH (0 to 11), so it both formats "Mmm d, yyyy" texts and, through
	 * getMonth, parses them back.
	 */
	private String[] arrayMonth = {"Jan", "Feb", "Mar",
			"Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
	/**
	 * Progress dialog shared by the whole logged-in reset chain; whichever callback ends that
	 * chain dismisses it.
	 */
	ProgressDialog dialog = null;
	/**
	 * The "UserDB" row picked by backupDB and filled in by uploadTheDbFileOnParse.
	 */
	ParseObject dbObject;
	/**
	 * Elapsed-realtime stamp of the last accepted click; reset to 0 on every resume so the first
	 * click always passes.
	 */
	private long mLastClickTime = 0;
	/**
	 * Current time in milliseconds as a string, captured on each resume and used as the default
	 * whenever "DueDate" is read.
	 */
	private String currentTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.duedate_setting_screen);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "Settings Due Date Screen");
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
		// keep the soft keyboard hidden
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Must run here because onResume, which follows, dereferences the views this assigns.
		initUI();
	}

	/**
	 * Resume the activity and init the attributes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// A missing preference yields "", and anything other than "Yes" (including "Reset") falls
		// to the baby-born branch.
		isDueDate=mAppPrefs.getAppPrefs().getString("isDueDate", "");
		mLastClickTime=0;
		currentTime=""+System.currentTimeMillis();
		if(isDueDate.equals("Yes")){
			// On the first resume no listener is attached yet, so this setChecked raises no
			// dialog; on later resumes the listener from the previous resume fires only if the
			// state actually changes.
			mBabyBornSwitch.setChecked(false);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchno);
			mHideShowLayout.setVisibility(View.VISIBLE);
			// showMessage reads mDueDate's text for its headline, so this must be set first.
			mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
			mBirthDate.setText("");
			showMessage(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		}else{
			mBabyBornSwitch.setChecked(true);
			mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);	
			mHideShowLayout.setVisibility(View.GONE);
			mBirthDate.setText(mAppPrefs.getAppPrefs().getString("Birth date", ""));
		}
		mBabyBornSwitch.setOnCheckedChangeListener(DueDateSettingScreen.this);
	}
	
	/**
	 * Fills the headline with the shown due date and picks a progress sentence. t is a millisecond
	 * string; the helpers turn it into whole weeks and a day count, and the relation word comes
	 * from local preferences or the Parse user.
	 */
	private void showMessage(String t) {
		mDueDateStr.setText(getResources().getString(R.string.duedatetitle)+" "+mDueDate.getText().toString());
		int weekText=PregnancyAppUtils.pastWeeks(""+t);
		int dayText=PregnancyAppUtils.pastWeeksDays(""+t);
		String relationWithMotherText="";
		String relationString="";
		// LoginType 4, which is also the default and the value both resets write, reads the
		// relation from preferences. Other types prefer the Parse user's "relationship" and fall
		// back to preferences when no user is cached.
		if(mAppPrefs.getAppPrefs().getInt("LoginType", 4)==4){
			relationString=mAppPrefs.getAppPrefs().getString("Relation with baby", "");
		}else{
			if(ParseUser.getCurrentUser() != null){
				relationString=ParseUser.getCurrentUser().getString("relationship");
			}else{
				relationString=mAppPrefs.getAppPrefs().getString("Relation with baby", "");
			}
		}
	
		
		// Matching ignores case; an empty or unlisted relation falls through to relationMsg6.
		if(relationString.equalsIgnoreCase("Father")){
			relationWithMotherText=getResources().getString(R.string.relationMsg1);
		}else if(relationString.equalsIgnoreCase("Partner")){
			relationWithMotherText=getResources().getString(R.string.relationMsg2);
		}else if(relationString.equalsIgnoreCase("Grandparent")){
			relationWithMotherText=getResources().getString(R.string.relationMsg3);
		}else if(relationString.equalsIgnoreCase("Sibling")){
			relationWithMotherText=getResources().getString(R.string.relationMsg4);
		}else if(relationString.equalsIgnoreCase("Friend")){
			relationWithMotherText=getResources().getString(R.string.relationMsg5);
		}else{
			relationWithMotherText=getResources().getString(R.string.relationMsg6);
		}
		
		// Keeps only the days past whole weeks; a day count of 17 becomes 3.
		dayText=dayText%7;
		// With weekText 0, dayText 0 and 1 share innerMsg1, and 2 to 6 use innerMsg2. A positive
		// weekText with dayText 0 skips to the last two branches: innerMsg6 for one week,
		// innerMsg7 for more, for example weekText 5.
		if(weekText==0 && dayText==0){
			mDueDateMsg.setText(getResources().getString(R.string.innerMsg1,relationWithMotherText,dayText));
		}else if(weekText==0 && dayText>=1){
			if(dayText==1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg1,relationWithMotherText,dayText));
			}else{
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg2,relationWithMotherText,dayText));
			}
		}else if(weekText>=1 && dayText>=1){
			// weekText 1 and dayText 1 gives innerMsg3; weekText 4 and dayText 1 gives innerMsg4;
			// any dayText from 2 to 6, for example weekText 1 and dayText 3, gives innerMsg5.
			if(weekText==1 && dayText==1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg3,relationWithMotherText,weekText,dayText));
			}else if(weekText>1 && dayText==1){
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg4,relationWithMotherText,weekText,dayText));
			}else{
				mDueDateMsg.setText(getResources().getString(R.string.innerMsg5,relationWithMotherText,weekText,dayText));
			}
		}else if(weekText==1){
			mDueDateMsg.setText(getResources().getString(R.string.innerMsg6,relationWithMotherText,weekText));
		}else {
			mDueDateMsg.setText(getResources().getString(R.string.innerMsg7,relationWithMotherText, weekText));
		}
	}

	/**
	 * Initialize all UI controls.
	 */
	private void initUI() {
		// load font
		Typeface tfLight=PregnancyConfiguration.getHelviticaLight(DueDateSettingScreen.this);
		Typeface tfRegular=PregnancyConfiguration.getHelviticaRegular(DueDateSettingScreen.this);
		
		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// OR-ing keeps the view's existing paint flags and adds subpixel positioning; the same
		// step repeats for every text view below.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDueDateText = (TextView) findViewById(R.id.dueDateTxt);
		mDueDateText.setTypeface(tfLight);
		mDueDateText.setPaintFlags(mDueDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mCalculateDueDateText = (TextView) findViewById(R.id.calculateDueDate);
		mCalculateDueDateText.setTypeface(tfLight);
		mCalculateDueDateText.setPaintFlags(mCalculateDueDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mBirthDateText = (TextView) findViewById(R.id.birthDateStr);
		mBirthDateText.setTypeface(tfLight);
		mBirthDateText.setPaintFlags(mBirthDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mBabyBornText = (TextView) findViewById(R.id.babyBornStr);
		mBabyBornText.setTypeface(tfLight);
		mBabyBornText.setPaintFlags(mBabyBornText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mResetAppText = (TextView) findViewById(R.id.resetApp);
		mResetAppText.setTypeface(tfLight);
		mResetAppText.setPaintFlags(mResetAppText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mInfoBtn.setPaintFlags(mInfoBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDueDateStr = (TextView) findViewById(R.id.dueDateStr);
		// The only view given the regular face; the rest use the light one.
		mDueDateStr.setTypeface(tfRegular);
		mDueDateStr.setPaintFlags(mDueDateStr.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mDueDateMsg = (TextView) findViewById(R.id.dueDateMsg);
		mDueDateMsg.setTypeface(tfLight);
		mDueDateMsg.setPaintFlags(mDueDateMsg.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mDueDate = (TextView) findViewById(R.id.dueDate);
		mDueDate.setTypeface(tfLight);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mBirthDate = (TextView) findViewById(R.id.birthDate);
		mBirthDate.setTypeface(tfLight);
		mBirthDate.setPaintFlags(mBirthDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		// Its change listener is attached in onResume, after the initial state is set, not here.
		mBabyBornSwitch=(ToggleButton) findViewById(R.id.babyBornSwitch);
		
		mDueDateLayout = (RelativeLayout) findViewById(R.id.firstDueDateLayout);
		mDueDateLayout.setOnClickListener(this);
		
		mCalculateDueDateLayout = (RelativeLayout) findViewById(R.id.secondDueDateLayout);
		mCalculateDueDateLayout.setOnClickListener(this);
		
		// Not clickable; only shown or hidden to switch between due-date and baby-born layouts.
		mHideShowLayout = (RelativeLayout) findViewById(R.id.thirdDueDateLayout);
		
		mBirthDateLayout = (RelativeLayout) findViewById(R.id.inner2FourthDueDateLayout);
		// Clickable in both modes, but onClick opens the picker only when isDueDate is "No".
		mBirthDateLayout.setOnClickListener(this);
		
		
		mResetAppLayout = (RelativeLayout) findViewById(R.id.fifthDueDateLayout);
		mResetAppLayout.setOnClickListener(this);
		
		// Set before any click can unbox it.
		isDateChanged=false;
	}


	/**
	 * Overrides the onClick listener.
	 * 
	 */
	@Override
	public void onClick(View v) {
		// Drops clicks closer together than CONST_LAST_CLICK_TIME ms. If that were 1000, a tap 400
		// ms after an accepted one is ignored and does not move the stamp.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime();
			if (v == mSaveBtn) {
				// Written before branching, so the mode is saved even when no date changed; a
				// "Reset" value is written back unchanged.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate).commit();
				if(isDueDate.equals("Yes")){
					if(isDateChanged){
						// Stored as a millisecond string, the same form onResume and
						// onCheckedChanged parse. It is committed locally before any network step,
						// so offline saves still keep it.
						mAppPrefs.getAppPrefs().edit().putString("DueDate", ""+time).commit();	
						
							if (((PregnancyAppDelegate)getApplicationContext()).isNetworkAvailable(DueDateSettingScreen.this)) {
								ParseUser currentUser = ParseUser.getCurrentUser();
								if (currentUser != null) {
									// This local dialog shadows the field of the same name, so the
									// reset chain's dialog is not touched.
									final ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.savingData));
									currentUser.put("android_duedate", ""+time);
									currentUser.saveInBackground(new SaveCallback() {
										public void done(com.parse.ParseException e) {
											if (dialog != null && dialog.isShowing())
												dialog.dismiss();
											// Runs whatever e holds, so the screen closes after
											// the save attempt whether or not it succeeded.
											finish();
										}
									});
								}else{
									finish();
								}
							}else{
								finish();
							}			
					}else{
						finish();
					}
				}else{
					if(isDateChanged){
						// The birth date is stored as the displayed "Mmm d, yyyy" text, not as
						// milliseconds.
						mAppPrefs.getAppPrefs().edit().putString("Birth date", mBirthDate.getText().toString()).commit();
						finish();
					}else{
						finish();	
						
					}
				}
			} else if (v == mInfoBtn) {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_pregnancysettings.html");

				Intent intent = new Intent(DueDateSettingScreen.this,HelpViewScreen.class);
				intent.putExtras(bundle);
				// Clears the static flag on LandingScreenPhoneActivity before opening another
				// screen; the calculator branch does the same.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(intent);
			} else if(v==mDueDateLayout){
				// Mode 1 selects due-date handling; the picker opens on the date currently shown.
				displayDatePicker(1,mDueDate.getText().toString());
			}else if(v==mCalculateDueDateLayout){
				Intent CalculateDueDateSetting = new Intent(DueDateSettingScreen.this,CalculateDueDateScreen.class);			
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(CalculateDueDateSetting);
			}else if(v==mBirthDateLayout){
				if(isDueDate.equals("No")){
					displayDatePicker(0,mBirthDate.getText().toString());
				}
			}else if(v==mResetAppLayout){	
				PregnancyAppUtils.logEventToGoogleAnalytics(this, "More_Settings_App_settings_Reset App");
				displayResetAppDialog();				
			}
		}
	}
	
	/**
	 * Not cancelable, so the user must answer. Only the positive button reaches resetApp; the
	 * other just closes the dialog.
	 */
	private void displayResetAppDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.resetAppConfirmation));
		builder.setCancelable(false);
		builder.setPositiveButton(getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				resetApp();
			}

		})
				.setNegativeButton(getResources().getString(R.string.backCancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});

		AlertDialog builderObj = builder.create();
		builderObj.show();
	}
	
	public void resetApp() {

		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			// deleteDb returns false when the directory or file is missing or the delete fails;
			// then only the error alert shows and preferences are left alone.
			if (deleteDb()) {

				// The alert does not block, so the asset copy and preference writes below run
				// right after it appears.
				displayAlertDialog(
						getResources().getString(R.string.successOnly),
						getResources().getString(R.string.resetSuccess),
						getResources().getString(R.string.dismiss));


				// Puts a fresh copy of the bundled asset at the path just deleted.
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				// The "Reset" marker makes onResume open in baby-born layout and makes
				// onCheckedChanged skip loading a due date.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate","Reset").commit();
				mAppPrefs.getAppPrefs().edit().putString("First Name","").commit();
				mAppPrefs.getAppPrefs().edit().putString("Last Name","").commit();
				mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();

				mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();

				mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
				mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
				mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
			} else {

				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.errorDeletingDB),
						getResources().getString(R.string.ok));
			}
		} else {
			// This path needs the network because the database is uploaded before it is deleted.
			if (((PregnancyAppDelegate) getApplicationContext()).isNetworkAvailable(this)) {
				backupDB();
			} else {
				InviteFriend.showNetworkAlertDialog(this);
			}
		}
	}

	/**
	 * Returns true only when the directory exists and File.delete removes the file; the boxed
	 * result is unboxed by callers' if tests.
	 */
	public Boolean deleteDb() {
		File dbdir = new File(Environment.getExternalStorageDirectory()+ "/Pregnancy/db");
		String dbPath = Environment.getExternalStorageDirectory()+ "/Pregnancy/db/hppregnancy_v3.0.db";
		File dbfile = new File(dbPath);
		boolean deleted = false;
		if (dbdir.exists()) {
			deleted = dbfile.delete();
		}
		return deleted;
	}

	private void backupDB() {
		// Stored in the field so the later asynchronous callbacks can dismiss it.
		dialog = ProgressDialog.show(DueDateSettingScreen.this, null,getResources().getString(R.string.pleaseWait));
		mPregnancyAppDataManager.comapctDB();
		ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("UserDB");
		// Sorting newest first with a limit of 1 fetches the user's latest backup row, so it is
		// overwritten rather than duplicated.
		query.orderByDescending("createdAt");
		query.whereEqualTo("user", ParseUser.getCurrentUser());
		query.setLimit(1);
		query.findInBackground(new FindCallback<ParseObject>() {
			@Override
            public void done(List<ParseObject> dbs, ParseException e) {
					// On a query error the progress dialog is dismissed with no message and
					// nothing is uploaded or deleted.
					if (e == null) {
						if (dbs != null&&dbs.size() > 0) {
							dbObject = dbs.get(0);
							uploadTheDbFileOnParse();
						}else{	
							dbObject = new ParseObject("UserDB");
							uploadTheDbFileOnParse();
						}
					}else{
						if (dialog != null && dialog.isShowing())
							dialog.dismiss();

					}
			}
		});
	}

	/**
	 * Runs three saves in sequence: the gzipped file, then the "UserDB" row pointing to it, then,
	 * after the local wipe, a "History_UserDB" row. Each step starts only from the previous one's
	 * success callback.
	 */
	private void uploadTheDbFileOnParse() {
		final String dbPath = Environment.getExternalStorageDirectory()+ "/Pregnancy/db/hppregnancy_v3.0.db";
		final String dbZipPath = Environment.getExternalStorageDirectory()+ "/Pregnancy/tmp/hppregnancy_v3.0.db.gz";

		// Null means compression or reading back failed; the reset stops before anything is
		// uploaded.
		final byte[] zippedDb = zipDatabaseFile(dbPath, dbZipPath);
		if (zippedDb == null) {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
			displayAlertDialog(
					getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.errorDeletingDB),
					getResources().getString(R.string.ok));
			return;
		}
		final ParseFile userDbFile=new ParseFile("hppregnancy_v3.0.db.gz", zippedDb);

		userDbFile.saveInBackground(new SaveCallback() {
			@Override
			public void done(ParseException pe) {
				if (pe == null) {
					// Captured before doResetAppWhenLoggedIn logs out, so the history row below
					// still links to this user.
					final ParseUser user = ParseUser.getCurrentUser();
					dbObject.put("database", userDbFile);
					dbObject.put("user", user);
					dbObject.saveInBackground(new SaveCallback() {
						@Override
                        public void done(ParseException pe) {
								if (pe == null) {
									long time = System.currentTimeMillis();

									// Marks the upload; if the local delete that follows fails,
									// these values remain, otherwise the wipe overwrites them.
									mAppPrefs.getAppPrefs().edit().putString("db_updated",""+time).commit();
									mAppPrefs.getAppPrefs().edit().putBoolean("db_changed",false).commit();

									// The local wipe runs before the history save starts, so it
									// does not wait for that save.
									doResetAppWhenLoggedIn();

									final ParseObject historyObject = new ParseObject("History_UserDB");
									historyObject.put("database", userDbFile);
									historyObject.put("user", user);
									historyObject.saveInBackground(new SaveCallback() {
										@Override
                                        public void done(ParseException pe) {
												if (pe == null) {
													// Only success is logged; a failed history save is
													// ignored and does not undo the reset.
													System.out.println("History DB backed up..");
												}
										}
									});
								}else{
									if (dialog != null && dialog.isShowing())
										dialog.dismiss();

									displayAlertDialog(
											getResources().getString(R.string.alertDialogTitle),
											getResources().getString(R.string.errorDeletingDB),
											getResources().getString(R.string.ok));
								}
						}
					});
				}else{
					if (dialog != null && dialog.isShowing())
						dialog.dismiss();	

					displayAlertDialog(
							getResources().getString(R.string.alertDialogTitle),
							getResources().getString(R.string.errorDeletingDB),
							getResources().getString(R.string.ok));
				}				
			}
		});
	}

	/**
	 * Local wipe for logged-in users. On success it also logs out and sets LoginType to 4 and
	 * relation to "Mother", so a later reset takes the local path. Both outcomes dismiss the
	 * shared progress dialog.
	 */
	public void doResetAppWhenLoggedIn() {

		if (deleteDb()) {

			if (dialog != null && dialog.isShowing())
				dialog.dismiss();

			displayAlertDialog(
					getResources().getString(R.string.successOnly),
					getResources().getString(R.string.resetSuccess),
					getResources().getString(R.string.dismiss));

			moveDbFileToSDCard("hppregnancy_v3.0.db");
			//Logout from parse user
			try {
				// Wrapped so a logout failure cannot stop the preference reset below.
				ParseUser.logOut();
			} catch (Exception e) {
				e.printStackTrace();
			}


			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby", "Mother").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate","Reset").commit();
			mAppPrefs.getAppPrefs().edit().putString("First Name","").commit();
			mAppPrefs.getAppPrefs().edit().putString("Last Name","").commit();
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
			mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
		} else {

			if (dialog != null && dialog.isShowing())
				dialog.dismiss();

			displayAlertDialog(
					getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.errorDeletingDB),
					getResources().getString(R.string.ok));
		}
	}

	/**
	 * Streams the input through GZIP into outFilename in 1 KB chunks, then reads the compressed
	 * file back into an array sized to its length. Any IOException, such as a missing input or tmp
	 * directory, leaves the result null.
	 */
	private byte[] zipDatabaseFile(String inFilename, String outFilename) {
		byte[] bfile = null;
		byte[] buffer = new byte[1024];
		try {
			// Create the GZIP output stream
			FileOutputStream fileOutputStream = new FileOutputStream(outFilename);
			GZIPOutputStream gzipOuputStream = new GZIPOutputStream(fileOutputStream);
			FileInputStream fileInput = new FileInputStream(inFilename);
			int bytes_read;
			while ((bytes_read = fileInput.read(buffer)) > 0) {
				gzipOuputStream.write(buffer, 0, bytes_read);
			}
			fileInput.close();
			// Writes the remaining compressed data and the GZIP trailer, so the file length read
			// below is final.
			gzipOuputStream.finish();
			gzipOuputStream.close();

			System.out.println("The file was compressed successfully!");
			File file = new File(outFilename);
			bfile = new byte[(int) file.length()];
			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(bfile);
			fileInputStream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return bfile;
	}

	/**
	 * split drops trailing empty strings, so "a/b/c.db" gives "c.db", "a/b/" gives "b", and ""
	 * gives "".
	 */
	public String getLastPathComponent(String filePath) {
		String[] segments = filePath.split("/");
		String lastPathComponent = segments[segments.length - 1];
		return lastPathComponent;
	}

	/**
	 * One dismiss-only button; unlike the reset confirmation it stays cancelable.
	 */
	private void displayAlertDialog(String title, String msg,String positiveButtonText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButtonText,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}


	/**
	 * Copies asset nameObj to the external "Pregnancy/db" folder in 1 KB chunks, replacing any
	 * existing file. Every exception is only printed, so a failed copy does not stop the reset
	 * from writing preferences.
	 */
	private void moveDbFileToSDCard(String nameObj) {
		try {
			AssetManager manager = this.getAssets();
			InputStream in = manager.open(nameObj);
			System.out.println("File Path = "+Environment.getExternalStorageDirectory() + "/Pregnancy/db/"+ nameObj);
			OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/Pregnancy/db/"+ nameObj);
			// Transfer bytes from in to out
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.flush();
			out.close();
		} catch (FileNotFoundException fnfe1) {
			fnfe1.printStackTrace();
		}catch(NullPointerException npe){
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Mode 1 edits the due date and applies date limits; any other value edits the birth date. The
	 * date argument must be empty (today is used) or in the "Mmm d, yyyy" form this class writes.
	 */
	@SuppressWarnings("deprecation")
	private void displayDatePicker(final int isFromDueDate,String date) {
	// Loads the DatePicker component
		
		int mYear, mMonth, mDay;
		if(date.length()==0){
			// Process to get Current Date
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}else{
			// "Mar 9, " plus a four-digit year splits into three tokens; "9," loses its comma,
			// "Mar" maps to index 2 and the last token is the year.
			String[] splitSpace = date.split(" ");
			String monthName=String.valueOf(splitSpace[0]);			
			String[] dateStr=String.valueOf(splitSpace[1]).split(",");
			mMonth=getMonth(monthName);
			mDay=Integer.valueOf(dateStr[0]);
			mYear=Integer.valueOf(splitSpace[2]);
		}	

		// Launch Date Picker Dialog
		DatePickerDialog dpdDate = new DatePickerDialog(DueDateSettingScreen.this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						if (isFromDueDate == 1) {
							  Calendar calendar = Calendar.getInstance();
						      // Builds local midnight of the picked day; that instant becomes the
						      // stored due date.
						      calendar.set(view.getYear(), view.getMonth(), view.getDayOfMonth(), 0, 0, 0);
						      time=calendar.getTimeInMillis();
							  // Written in the same "Mmm d, yyyy" form that displayDatePicker and
							  // getMonth parse back.
							  mDueDate.setText(arrayMonth[monthOfYear] + " "+ dayOfMonth + ", "+ year);
							  mBirthDate.setText("");
							  
							  mBabyBornSwitch.setChecked(false);
							  mBabyBornSwitch.setBackgroundResource(R.drawable.switchno);	
							  mHideShowLayout.setVisibility(View.VISIBLE);
							  isDueDate="Yes";	
							  showMessage(""+time);
						} else {
							// Birth mode only updates the text; Save stores it as text.
							mBirthDate.setText(arrayMonth[monthOfYear] + " "+ dayOfMonth + ", "+ year);
						}	
						// Any confirmed pick, in either mode, makes Save persist the value.
						isDateChanged=true;
					}
				}, mYear, mMonth, mDay);
		
		// Formats each bound and parses it back through "MMM dd, yyyy" to drop the time of day, so
		// the bound is midnight. If parsing fails, the unrounded date from the helper is used.
		if(isFromDueDate==1){
			Date minDate=PregnancyAppUtils.minDate().getTime();
			DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
			String minDateStr = df.format(minDate);
			try {
				minDate = new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(minDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			dpdDate.getDatePicker().setMinDate(minDate.getTime());
						
			Date maxDate=PregnancyAppUtils.maxDate().getTime();
			String maxDateStr = df.format(maxDate);
			try {
				maxDate = new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(maxDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			dpdDate.getDatePicker().setMaxDate(maxDate.getTime());
		}
		dpdDate.show();
	}
	
	/**
	 * Exact, case-sensitive match; an unknown name returns 0, which is January.
	 */
	private int getMonth(String month) {
		for(int i=0;i<arrayMonth.length;i++){
			if(arrayMonth[i].equals(month)){
				return i;
			}
		}
		return 0;
	}
	

	/**
	 * Checking only changes the background and asks for confirmation; the layout changes when the
	 * user confirms. Unchecking returns to due-date mode at once.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == mBabyBornSwitch) {
			if (isChecked) {
				mBabyBornSwitch.setBackgroundResource(R.drawable.switchyes);
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.SettingDueDateOff),
						getResources().getString(R.string.yes),
						getResources().getString(R.string.no));
			} else {
				mBabyBornSwitch.setBackgroundResource(R.drawable.switchno);
				mHideShowLayout.setVisibility(View.VISIBLE);
				isDueDate="Yes";
				mBirthDate.setText("");
				// The "Reset" check also keeps parseLong away from the empty "DueDate" both resets
				// store.
				if(!mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset")){
					mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
					time=Long.parseLong(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
					showMessage(""+time);
				}
				// After a reset with nothing picked, time is still 0, so Save will not write a due
				// date; any loaded or picked time marks a change.
				isDateChanged=time!=0;
			}
		}
	}
	
	/**
	 * The positive button commits baby-born mode; the negative one unchecks the switch. Closing
	 * the dialog with Back runs neither, leaving the switch checked and the due-date layout
	 * visible.
	 */
	private void displayAlertDialog(String title, String msg,String positiveButtonText,String negativeButtonText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButtonText,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				isDateChanged=true;
				mHideShowLayout.setVisibility(View.GONE);
				isDueDate="No";
				// The shown due date becomes the starting birth date, and Save will store it
				// because isDateChanged is now true.
				mBirthDate.setText(mDueDate.getText());
				mDueDate.setText("");
				dialog.dismiss();
			}
		});
		
		builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// This fires onCheckedChanged's unchecked branch, which reloads the stored due
				// date and shows the due-date layout.
				mBabyBornSwitch.setChecked(false);
				mBabyBornSwitch.setBackgroundResource(R.drawable.switchno);
				dialog.dismiss();
			}});
		
		AlertDialog alert = builder.create();
		alert.show();
	}
}
