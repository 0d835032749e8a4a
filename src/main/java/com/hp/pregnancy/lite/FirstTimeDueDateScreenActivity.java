/*
 * Collects a new user's first-time profile (first name, relation to the baby, baby gender,
 * country, units and due date) and then finishes sign-up along the path chosen by signUpType.
 * onCreate reads the sign-up details from the launching intent, and onResume seeds the "DueDate"
 * preference and the unit choice. Done sends analytics and then runs one of five branches. Types
 * 2, 3 and 5 save fields on the current ParseUser and continue through navigateToMainScreen, an
 * optional photo upload and doSignUp. Type 1 finishes inside doRegistration, type 4 stays local,
 * and the server paths back up the database through backupDB, uploadTheDbFileOnParse and
 * zipDatabaseFile.
 */
package com.hp.pregnancy.lite;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.TextView.OnEditorActionListener;

import com.hp.pregnancy.adapter.SpinnerAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.SpannableClickListener;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.FindCallback;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.ProgressCallback;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Acts as the click listener for the Done, due-date, calculate-due-date and back views, and as the
 * item listener for all four spinners.
 */
@SuppressWarnings("unused")
public class FirstTimeDueDateScreenActivity extends PregnancyActivity implements OnClickListener,
		PregnancyAppConstants, OnItemSelectedListener {
	private EditText mFirstName;
	private Spinner mRelationWithBaby,mLocationVal,mBabyGender,mUnits;
	private Button mBottomDoneBtn;
	private ImageView mBackBtn;
	private TextView mDueDate,mTAndCText,mCalculateDueDate;
	/**
	 * Filled from the launching intent's extras and left null when there are none; branches 2, 3
	 * and 5 read its last name and email, so they need those extras.
	 */
	private User mCurrentUser = null;
	/**
	 * Read from the "LoginType" extra: 1 to 5 select a branch in onClick, while 0 (extra missing)
	 * lets Done send analytics but run no branch. Types 2 and 3 also change what the back key
	 * does.
	 */
	private  int signUpType;
	private PregnancyAppSharedPrefs mAppPrefs;
	private static boolean pushFlag =true;
	private PregnancyAppDataManager mPregnancyAppDataManager = null;
	/**
	 * Static and public; when it is non-null it is cast to LoginScreenActivity and finished after
	 * sign-up. doRegistration only completes navigation while it is set.
	 */
	public static Context mSignUpScreenContext=null;
	/**
	 * Progress dialog shared by several methods and callbacks; onPause and onDestroy dismiss it
	 * and set it to null, so callbacks check it for null before use.
	 */
	private ProgressDialog dialog;
	/**
	 * Static, so the value survives across instances; onResume sets it from the stored locale, and
	 * setUnitData picks IN/LB when true and CM/KG when false.
	 */
	private static boolean lnWtFlag=true;
	private String pushVal;
	/**
	 * A photo is uploaded in navigateToMainScreen only when this flag is true and imageArray is
	 * non-null.
	 */
	private boolean isPicSelected;
	private byte[] imageArray;
	/**
	 * Default due date in milliseconds, recomputed on each onResume; sendDueDateAnalytics compares
	 * the stored date against it to tell whether the user changed it.
	 */
	private long mDefaultDueDate;

	/**
	 * Server row that receives the database backup; backupDB assigns it before calling
	 * uploadTheDbFileOnParse, which reads it.
	 */
	private ParseObject dbObject;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.first_time_due_date_screen_activity);
		
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
		
		initDB();
		
		initUI();
		
		final Intent intent = getIntent();
		
		// Without extras every user field stays unset and signUpType stays 0.
		if (intent.getExtras() != null) {
			mCurrentUser = new User();
			mCurrentUser.setmEmail(intent.getExtras().getString("Email"));
			mCurrentUser.setmFirstName(intent.getExtras().getString("First"));
			
			mFirstName.setText(mCurrentUser.getmFirstName());
			
			// A missing last name is stored as "" so later puts to "lastName" never receive null.
			if(intent.getExtras().getString("Last")!=null)
				
			{
				mCurrentUser.setmLastName(intent.getExtras().getString("Last"));
			}
			else
			{
				mCurrentUser.setmLastName("");
			}
			
			mCurrentUser.setmPassword(intent.getExtras().getString("Pass"));
			
			signUpType = intent.getExtras().getInt("LoginType");
			isPicSelected = intent.getExtras().getBoolean("PicSend");
			// Both checks are needed: the flag alone does not guarantee that the byte array extra
			// was sent.
			if(isPicSelected && intent.hasExtra("ImageArray")){
				imageArray = intent.getExtras().getByteArray("ImageArray");
			}
		}
	}
	
 
	
	/**
	 * Runs on every return to the screen, including after CalculateFirstTimeDueDateScreen, so the
	 * shown due date reflects whatever that screen stored in "DueDate".
	 */
	protected void onResume() {
		super.onResume();
		
		AnalyticsManager.setScreen("User Detail");
		
		// Computed before the preference check so the value written below and the value used for
		// analytics come from the same call.
		mDefaultDueDate = PregnancyAppUtils.defaultDueDate().getTimeInMillis();
		
		// "DueDate" holds a millisecond string; writing the default here ensures the registration
		// branches, which parse it with Long.valueOf, find a number.
		if (mAppPrefs.getAppPrefs().getString("DueDate", "").length()==0) {
			mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.defaultDueDate()));
			mAppPrefs.getAppPrefs().edit().putString("DueDate", ""+mDefaultDueDate).commit();
		} else {
			// This fallback is in seconds, but the branch only runs when the key exists, so the
			// fallback is not used.
			String sTime =""+System.currentTimeMillis()/1000;
			mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", sTime))));
		}

		// Store user locale again.
		String loc = mAppPrefs.getAppPrefs().getString("LOCALE", "en-US");
		// The stored value is Locale.toString() form with an underscore, such as "en_US", which
		// the unit check below compares against.
		if (!loc.equalsIgnoreCase(getResources().getConfiguration().locale.toString()))
			mAppPrefs.getAppPrefs().edit().putString("LOCALE", getResources().getConfiguration().locale.toString()).commit();

		// Units: lb/in for en_US and en_GB, kg/cm otherwise.
		if(!mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").equals("en_US") && !mAppPrefs.getAppPrefs().getString("LOCALE","en_US").equals("en_GB")) {
			// Any stored locale other than en_US or en_GB selects index 0 and metric units; for
			// example "de_DE" gives lnWtFlag false, so setUnitData later writes CM and KG.
			mUnits.setSelection(0);
			lnWtFlag = false;
		} else {
			mUnits.setSelection(1);
			lnWtFlag = true;
		}
	}

	/**
	 * Fetches the shared data manager used for local user saves, unit updates and database
	 * compaction.
	 */
	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
	}
	
	/**
	 * Binds views, installs listeners and fills the spinners; onResume later overrides the unit
	 * spinner selection.
	 */
	private void initUI() {
		
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		mFirstName = (EditText)findViewById(R.id.userName);
		
		mFirstName.setTypeface(tfLight);
		mFirstName.setPaintFlags(mFirstName.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mFirstName.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Enter arrives with a KeyEvent, while the Next action arrives with a null event,
				// so both checks are needed to hide the keyboard.
				if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))|| (actionId == EditorInfo.IME_ACTION_NEXT)){
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
				// Returning false lets the platform still perform its default editor action after
				// the keyboard is hidden.
				return false;
			}
		});
		
		mBackBtn = (ImageView) findViewById(R.id.backButton);
		mBackBtn.setOnClickListener(this);
		
		mRelationWithBaby = (Spinner) findViewById(R.id.relationWithBaby);
		SpinnerAdapter adapter = new SpinnerAdapter(
				FirstTimeDueDateScreenActivity.this,
				R.layout.custom_spinner,
				getResources().getStringArray(R.array.relations));
		mRelationWithBaby.setAdapter(adapter);
		mRelationWithBaby.setOnTouchListener(spinnerOnTouch);
		mRelationWithBaby.setOnItemSelectedListener(this);
		// Relation starts at the first entry; getGenericRelationName maps whatever entry is chosen
		// to a fixed English value before storing.
		mRelationWithBaby.setSelection(0);
		
		mBabyGender = (Spinner) findViewById(R.id.gender);
		SpinnerAdapter genderAdapter = new SpinnerAdapter(
				FirstTimeDueDateScreenActivity.this,
				R.layout.custom_spinner,
				getResources().getStringArray(R.array.babygenders));
		mBabyGender.setAdapter(genderAdapter);
		mBabyGender.setOnTouchListener(spinnerOnTouch);
		mBabyGender.setOnItemSelectedListener(this);
		// Gender starts at index 3 of R.array.babygenders.
		mBabyGender.setSelection(3);
		
		
		mDueDate = (TextView) findViewById(R.id.dDate);
		mDueDate.setOnClickListener(this);
		mDueDate.setTypeface(tfLight);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mUnits = (Spinner) findViewById(R.id.sunits);
		SpinnerAdapter unitAdapter = new SpinnerAdapter(
				FirstTimeDueDateScreenActivity.this,
				R.layout.custom_spinner,
				getResources().getStringArray(R.array.unit_array));
		mUnits.setAdapter(unitAdapter);
		mUnits.setOnTouchListener(spinnerOnTouch);
		
		mUnits.setOnItemSelectedListener(this);
		// This selection is temporary, because onResume sets it again from the stored locale.
		mUnits.setSelection(0);
		TextView mTVEnterUnits = (TextView)findViewById(R.id.text2);
		// The null check keeps this working with layouts that have no text2 view.
		if(mTVEnterUnits != null) {
			mTVEnterUnits.setVisibility(View.GONE);
		}
		
		
		
		mLocationVal = (Spinner) findViewById(R.id.locationVal);
		
		// Fills the country spinner and preselects the device's country when the list contains it.
		getCountryNames();
		mLocationVal.setOnTouchListener(spinnerOnTouch);
		mLocationVal.setOnItemSelectedListener(this);
		
		mBottomDoneBtn = (Button) findViewById(R.id.bottomDoneBtn);
		mBottomDoneBtn.setOnClickListener(this);
		
		mBottomDoneBtn.setTypeface(tfLight);
		mBottomDoneBtn.setPaintFlags(mBottomDoneBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mCalculateDueDate = (TextView) findViewById(R.id.calculateDueDate);
		mCalculateDueDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(this),Typeface.ITALIC);
		
		mCalculateDueDate.setOnClickListener(this);
		
		mTAndCText = (TextView)findViewById(R.id.tandc);
		// LinkMovementMethod is needed for the clickable spans built by addClickablePart to react
		// to taps.
		mTAndCText.setMovementMethod(LinkMovementMethod.getInstance());
		mTAndCText.setText(addClickablePart(getResources().getString(R.string.tandctext,getString(R.string.done))),BufferType.SPANNABLE);
	
		mTAndCText.setTypeface(tfLight,Typeface.ITALIC);
		
		TextView mTvLocation = (TextView) findViewById(R.id.tv_location);
		// Removes colons from the layout's label text, for example "Location:" becomes "Location".
		String strTvLocation = mTvLocation.getText().toString().replace(":", "");
		mTvLocation.setText(strTvLocation);
		
		TextView mTvGender = (TextView) findViewById(R.id.text3);
		String strTvGender = mTvGender.getText().toString().replace(":", "");
		mTvGender.setText(strTvGender);
		
	}


	/**
	 * Shared by all four spinners so that touching any of them closes the soft keyboard left open
	 * by the name field.
	 */
	private View.OnTouchListener spinnerOnTouch = new View.OnTouchListener(){

		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_UP){
				PregnancyAppUtils.closeKeyboard(FirstTimeDueDateScreenActivity.this, v.getWindowToken());
	
			}
			// Returning false lets the spinner handle the touch as well, so it still opens its
			// list.
			return false;
		}

		
	};
	
	
	@Override
	public void onClick(View v) {
		if (v == mBottomDoneBtn){
			
			// The trimmed name is written back so that the empty check below rejects names made
			// only of spaces.
			mFirstName.setText(mFirstName.getText().toString().trim());
			
			// Type 4 is the local-only path, so it skips the network check that every
			// server-backed type needs.
			if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable() && signUpType!=4){
				PregnancyAppUtils.showNetworkAlertDialog(this);
			}
			else{
				
				if(mFirstName.getText().toString().length()==0){
					
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle),getResources().getString(R.string.firstNameNotEmpty),getResources().getString(R.string.ok));
				}
				else{
					
					// Analytics are sent before the switch, so they also fire for an unmatched
					// signUpType.
					sendDueDateAnalytics();
					// 1 runs doRegistration, 2 doFacebookRegistration, 3 updateTwitterUserInfo, 4
					// the local anonymous path and 5 updateGoogleUserInfo; any other value does
					// nothing.
					switch (signUpType) {
					case 1:
						doRegistration();
						break;
						
					case 2:
						doFacebookRegistration();
						break;
					case 3:
						updateTwitterUserInfo();
						break;
					case 4:
						invokeTodayScreenWithAnnonymousUserLogin();
						break;
					case 5:
						updateGoogleUserInfo();
						break;						
					
						default:
						break;
					}
				}
			}
		}
		else if (v == mDueDate) {
			displayDatePicker();
		}
		else if(v==mCalculateDueDate)
		{
			Intent calculateDueDateSetting = new Intent(this,CalculateFirstTimeDueDateScreen.class);
			// The flag is cleared before the calculator screen starts.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(calculateDueDateSetting);
		}else if (v == mBackBtn) {
			// The back button only returns to LandingScreenActivity; unlike onBackPressed it never
			// deletes the current ParseUser.
			finish();
			Intent intent = new Intent(this, LandingScreenActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Reports the trimester and week of pregnancy at first launch, or "Default" when the stored
	 * due date still equals mDefaultDueDate.
	 */
	private void sendDueDateAnalytics() {
		
		// A missing key parses as 0, and 0 skips every event.
		long longDueDate = Long.valueOf(mAppPrefs.getAppPrefs().getString("DueDate", "0"));
		if(longDueDate != 0) {
			if(longDueDate == mDefaultDueDate) {
				
				// Trimester and week at first app launch, with the default due date.
				Map<String, String> params211 = new HashMap<String, String>();
				params211.put("Trimester", "Default");
				AnalyticsManager.sendFacebookEvent("Trimester at 1st App launch", params211);
				
				AnalyticsManager.sendGoogleEvent("Account", "Trimester at 1st App launch", "Default");
				AnalyticsManager.sendEvent("Account", "Week pregnant at 1st App launch", "Default");
				
			} else {
				
				// Both helpers receive the due date as a millisecond string, the same form as the
				// preference.
				int trimesterVal = PregnancyAppUtils.trimesterNumber(""+longDueDate);
				int weeksPregnant = PregnancyAppUtils.pastWeeks(""+longDueDate); 
				
				// Trimester and week at first app launch, from the chosen due date.
				Map<String, String> params21 = new HashMap<String, String>();
				params21.put("Trimester", ""+trimesterVal);
				AnalyticsManager.sendFacebookEvent("Trimester at 1st App launch", params21);
				
				AnalyticsManager.sendGoogleEvent("Account", "Trimester at 1st App launch", ""+trimesterVal);
				AnalyticsManager.sendEvent("Account", "Week pregnant at 1st App launch", ""+weeksPregnant);
			}
		}
	}

	/**
	 * Finishes setup without a server account by storing the profile only in shared preferences.
	 */
	private void invokeTodayScreenWithAnnonymousUserLogin() {
		if(mFirstName.getText().toString().length()==0)
		{
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle),getResources().getString(R.string.firstNameNotEmpty),getResources().getString(R.string.ok));
		
			return;
		}
			// "isSignedUp" is false and "LoginType" is 4, which records that no server account
			// exists for this profile.
			mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		
			mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
			
			Intent todayScreenIntent = new Intent();
			todayScreenIntent.setClassName(this,LandingScreenPhoneActivity.class.getName());
			todayScreenIntent.putExtra("Is_First_Time", "1");
			todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Relation and gender are stored as the fixed English values from the mapping helpers;
			// gender is written under two keys, "Gender of baby" and "gender".
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby", getGenericRelationName(mRelationWithBaby.getSelectedItem().toString())).commit();
			mAppPrefs.getAppPrefs().edit().putString("Gender of baby",getGenericGenderName(mBabyGender.getSelectedItem().toString())).commit();
			mAppPrefs.getAppPrefs().edit().putString("gender",getGenericGenderName(mBabyGender.getSelectedItem().toString())).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();		
			mAppPrefs.getAppPrefs().edit().putString("First Name", mFirstName.getText().toString()).commit();
			// Called for its side effect of writing the unit preferences from the spinner; the
			// returned label is not used here.
			getSelectedUnits();
			startActivity(todayScreenIntent);
			
			// Finishing after startActivity removes this screen from the back stack, together with
			// CLEAR_TOP on the intent.
			finish();
		
	}

	

	/**
	 * Type 1 path: writes the profile onto the current ParseUser, saves it, and on success
	 * finishes setup directly without going through navigateToMainScreen or doSignUp.
	 */
	private void doRegistration() {
		
		ParseUser user =ParseUser.getCurrentUser();
		
		user.put("firstName",mFirstName.getText().toString().trim());
		user.put("location", mLocationVal.getSelectedItem().toString());
		user.put("gender", getGenericGenderName(mBabyGender.getSelectedItem().toString()));
		// Relies on onResume having stored a numeric "DueDate"; the millisecond string becomes a
		// Date.
		user.put("duedate", new Date(Long.valueOf(mAppPrefs.getAppPrefs().getString("DueDate", ""))));
		user.put("relationship", getGenericRelationName(mRelationWithBaby.getSelectedItem().toString()));
		// When the app is purchased, the purchase date is also saved to the user through the
		// utility helper.
		if(PregnancyAppUtils.isAppPurchased()){
			user.put("isAppPurchased", true);
			PregnancyAppUtils.savePurchaseDateOnParse(user);
		}
		else{
			user.put("isAppPurchased", false);
		}
		
		mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
		
		// The field dialog is used here so onPause can dismiss it if the activity leaves the
		// foreground before the save returns.
		dialog = ProgressDialog.show(this, null, getResources().getString(R.string.savingData));
		
		// The save runs off the main thread, and the callback does the navigation.
		user.saveInBackground(new SaveCallback() {
			
			@Override
			public void done(ParseException e) {
				// On a save error the progress dialog is closed and an error message is shown.
				if(e!=null){
					closeDialog();
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle),getResources().getString(R.string.updateError),getResources().getString(R.string.ok));
					return;
				}
				// The setup steps below run only while mSignUpScreenContext is set; otherwise the
				// dialog closes and the screen stays open.
				if(e==null){
					if(dialog!=null&&dialog.isShowing()){
						dialog.dismiss();
					}
					if(mSignUpScreenContext!=null){
						((LoginScreenActivity)mSignUpScreenContext).finish();
						mAppPrefs.getAppPrefs().edit().putInt("LoginType", signUpType).commit();
						mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", true).commit();
						
						Intent todayScreenIntent = new Intent();
						todayScreenIntent.setClassName(FirstTimeDueDateScreenActivity.this, LandingScreenPhoneActivity.class.getName());
						todayScreenIntent.putExtra("Is_First_Time", "1");
						todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						
						// saveCurrentUser stores the ParseUser locally; only a true result turns
						// reminders on.
						if(mPregnancyAppDataManager.saveCurrentUser(ParseUser.getCurrentUser())){
							mAppPrefs.getAppPrefs().edit().putString("reminder_flag", "ON").commit();
						}
						
						//Backup The DB for current User.
						backupDB();
						
						// "isDueDate" becomes "Yes" whenever any due date string is stored,
						// default or chosen.
						if(mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
							mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
						}

						mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
						mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", false).commit();
						startActivity(todayScreenIntent);
						// Cleared after the landing screen starts, since backupDB above has
						// already begun a backup.
						LandingScreenPhoneActivity.isDbBackupNeeded = false;
						finish();
							
					}
				}
				
			}
		});
		
	}

	/**
	 * Opens a date picker starting at the shown due date, limited to the minDate–maxDate range
	 * from PregnancyAppUtils.
	 */
	private void displayDatePicker() {
		int mMonth,mDay,mYear;
		String date = mDueDate.getText().toString();
		// An empty label falls back to today; otherwise the label is parsed with the same "MMM dd,
		// yyyy" pattern used to display it.
		if(date.length() == 0) {
			Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date,"MMM dd, yyyy");
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}
		
	
		DatePickerDialog dpdFromDate = new DatePickerDialog();
		
	      dpdFromDate.initialize(new DatePickerDialog.OnDateSetListener() {

	 			@Override
	 			public void onDateSet(DatePickerDialog dialog,
	 					int year, int monthOfYear, int dayOfMonth) {

	 				try {
	 					Calendar calendar = Calendar.getInstance();
	 					// Sets the time of day to 00:00:00 so the stored value falls on the chosen
	 					// day; the millisecond field keeps its current value.
	 					calendar.set(year,monthOfYear,dayOfMonth,0,0,0);
	 					Long milliseconds = calendar.getTimeInMillis();
	 					
	 					mDueDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear,year,null));
	 					// Only this preference changes on selection; the analytics and
	 					// registration code read it later.
	 					mAppPrefs.getAppPrefs().edit().putString("DueDate", ""+milliseconds).commit();
	 				} catch (Exception e) {
	 					e.printStackTrace();
	 				}			
	 			}
	 		}, mYear, mMonth, mDay);
	      
	      // The format-then-parse round trip below drops the time of day, so a minimum computed at
	      // 14:30 becomes midnight of the same day and that whole day stays selectable.
	      Date mDate = PregnancyAppUtils.minDate().getTime();
			
			
			DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
			String dateAsString = df.format(mDate);
			try {
				// If parsing fails, mDate keeps the original value with its time of day.
				mDate = new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(dateAsString);
			} catch (java.text.ParseException e) {
				
				e.printStackTrace();
			}


			Calendar cMin = Calendar.getInstance();
		cMin.setTime(mDate);
		
		dpdFromDate.setMinDate(cMin);
	   
	      // The maximum date gets the same round trip to midnight as the minimum.
	      Date mDateMax = PregnancyAppUtils.maxDate().getTime();
			
			
			DateFormat dfMax = new SimpleDateFormat("MMM dd, yyyy");
			String dateAsStringMax = dfMax.format(mDateMax);
			try {
				mDateMax = new SimpleDateFormat("MMM dd, yyyy",Locale.getDefault()).parse(dateAsStringMax);
			} catch (java.text.ParseException e) {
				
				e.printStackTrace();
			}


		Calendar cMax = Calendar.getInstance();
		cMax.setTime(mDateMax);
		
		dpdFromDate.setMaxDate(cMax);
	      
	     
	        // The fragment tag identifies this picker in the fragment manager.
	        dpdFromDate.show(getFragmentManager(), "datepicker");
	}
	

	/**
	 * Shows a one-button dialog whose button only dismisses it; any exception while building or
	 * showing the dialog is printed and ignored.
	 */
	private void displayAlertDialog(String title,String msg,String positiveButtonText) {
		
		try {
			AlertDialogStub.getAlertDialog(this, title,msg, positiveButtonText,
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							AlertDialogStub.dismiss();

						}
					}
					
					
					);
			
			AlertDialogStub.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Type 3 path: copies the profile, email and last name onto the current ParseUser and saves
	 * it; nothing happens when there is no current user.
	 */
	private void updateTwitterUserInfo()
	{
		// The dialog is created here but shown only after the user fields are set, and only when a
		// current user exists.
		dialog = new ProgressDialog(
				FirstTimeDueDateScreenActivity.this);
				dialog.setMessage("SigningUp");
				
				
				ParseUser currentUser = ParseUser.getCurrentUser();
				
				if(currentUser!=null)
				{
					currentUser.put("firstName",mFirstName.getText().toString());
					
					currentUser.put("lastName",mCurrentUser.getmLastName());
					
					currentUser.put("gender", getGenericGenderName(mBabyGender.getSelectedItem().toString()));
					currentUser.setEmail(mCurrentUser.getmEmail());
					
					
					currentUser.put("location",  mLocationVal.getSelectedItem().toString());
					currentUser.put("relationship", getGenericRelationName(mRelationWithBaby.getSelectedItem().toString()));
					currentUser.put("duedate", new Date(Long.valueOf(mAppPrefs.getAppPrefs().getString("DueDate", ""))));
					
					
					if(PregnancyAppUtils.isAppPurchased()){
						currentUser.put("isAppPurchased", true);
						PregnancyAppUtils.savePurchaseDateOnParse(currentUser);
					}
					else{
						currentUser.put("isAppPurchased", false);
					}
					
					
					mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
					mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
					
					
						dialog.show();
							
							// The callback ignores the save error and always continues, so
							// navigation happens even when this save fails.
							currentUser.saveInBackground(new SaveCallback() {
								
								@Override
								public void done(ParseException e) {
									setUnitData();
									closeDialog();
									navigateToMainScreen();
								}
							});
					
				}
				
				
	}
	
	
	
	/**
	 * Dismisses the shared field dialog only if it is still showing; it is safe to call after
	 * onPause has set it to null.
	 */
	private void closeDialog() {
		if(dialog!=null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
	
	/**
	 * Writes the units chosen by lnWtFlag to both the local database and the preferences,
	 * upper-cased (for example "CM" and "KG").
	 */
	private void setUnitData() {
		String lnUnit,wtUnit;
		
		if(lnWtFlag){
			lnUnit="IN";
			wtUnit="LB";
		}
		else{
			lnUnit="CM";
			wtUnit="KG";
		}
		
		// The database update and the preferences get the same values, so screens reading either
		// see the same units.
		mPregnancyAppDataManager.updateWeightUnits(wtUnit);
		mPregnancyAppDataManager.updateLengthUnits(lnUnit);
		
		mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit",lnUnit).commit();
		mAppPrefs.getAppPrefs().edit().putString("Weight_Unit",wtUnit).commit();
	}

	/**
	 * Type 2 path: same field updates as type 3, but with a local dialog and an error alert when
	 * there is no current user.
	 */
	private void doFacebookRegistration() {
		// This local dialog hides the field, so onPause does not dismiss it; the save callback and
		// the else branch close it.
		final ProgressDialog dialog= ProgressDialog.show(this, null, getResources().getString(R.string.signingup));
		
		
		ParseUser currentUser = ParseUser.getCurrentUser();
		
		if(currentUser!=null)
		{
			
			currentUser.put("firstName",mFirstName.getText().toString());
			currentUser.put("lastName", mCurrentUser.getmLastName());
			currentUser.put("gender",getGenericGenderName(mBabyGender.getSelectedItem().toString()));
			currentUser.setEmail(mCurrentUser.getmEmail());
			currentUser.put("location", mLocationVal.getSelectedItem().toString());
			currentUser.put("relationship", getGenericRelationName(mRelationWithBaby.getSelectedItem().toString()));
			currentUser.put("duedate", new Date(Long.valueOf(mAppPrefs.getAppPrefs().getString("DueDate", ""))));
			
			
			if(PregnancyAppUtils.isAppPurchased()){
				currentUser.put("isAppPurchased", true);
				PregnancyAppUtils.savePurchaseDateOnParse(currentUser);
			}
			else{
				currentUser.put("isAppPurchased", false);
			}
			
			
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
			
			
			// As with type 3, the callback continues to navigateToMainScreen whatever error the
			// save returns.
			currentUser.saveInBackground(new SaveCallback() {
				
				@Override
				public void done(ParseException e) {
					setUnitData();
					
					if(dialog!=null && dialog.isShowing()){
						dialog.dismiss();
					}
					navigateToMainScreen();
				}
			});
			
		}
		else
		{
			// With no current user the dialog is closed and an update error is shown, leaving the
			// user on this screen.
			if(dialog!=null && dialog.isShowing()){
				dialog.dismiss();
			}
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.facebookUpdateError), getResources().getString(R.string.ok));
		}
	
		
	}
	
	
	
	/**
	 * Type 5 path: same as doFacebookRegistration but also sets "account_type" to "g" before
	 * saving.
	 */
	private void updateGoogleUserInfo()
	{
		final ProgressDialog dialog= ProgressDialog.show(this, null, getResources().getString(R.string.signingup));
		ParseUser currentUser = ParseUser.getCurrentUser();
		
		if(currentUser!=null)
		{
			currentUser.put("account_type", "g");
			currentUser.put("firstName",mFirstName.getText().toString());
			currentUser.put("lastName", mCurrentUser.getmLastName());
			currentUser.setEmail(mCurrentUser.getmEmail());
			currentUser.put("gender", getGenericGenderName(mBabyGender.getSelectedItem().toString()));
			currentUser.put("location", mLocationVal.getSelectedItem().toString());
			currentUser.put("relationship", getGenericRelationName(mRelationWithBaby.getSelectedItem().toString()));
			currentUser.put("duedate", new Date(Long.valueOf(mAppPrefs.getAppPrefs().getString("DueDate", ""))));
			
			
			if(PregnancyAppUtils.isAppPurchased()){
				currentUser.put("isAppPurchased", true);
				PregnancyAppUtils.savePurchaseDateOnParse(currentUser);
			}
			else{
				currentUser.put("isAppPurchased", false);
			}
			
			
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
			
			
			currentUser.saveInBackground(new SaveCallback() {
				
				@Override
				public void done(ParseException e) {
					setUnitData();
					
					if(dialog!=null && dialog.isShowing()){
						dialog.dismiss();
					}
					navigateToMainScreen();
				}
			});
			
		}
		else
		{
			if(dialog!=null && dialog.isShowing()){
				dialog.dismiss();
			}
			// This branch reuses the facebookUpdateError string for its message.
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.facebookUpdateError), getResources().getString(R.string.ok));
		}
		
	}

	 /**
	  * Shared finish step for types 2, 3 and 5: without a network it only shows an alert. With a
	  * photo it uploads the photo and continues in doSignUp; without one it completes setup
	  * directly.
	  */
	 public void navigateToMainScreen() {
		PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) getApplicationContext();
		if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
			// Shown before the user check so the photo and user-less branches have a dialog to
			// dismiss.
			dialog = ProgressDialog.show(this, null, getResources().getString(R.string.savingData));
			final ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {
				// With a photo, the general dialog gives way to a photo-upload dialog until the
				// UserPhoto row is saved.
				if(isPicSelected && imageArray != null){	
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();
					}
					final ProgressDialog progressingDialog = ProgressDialog.show(this, null, getResources().getString(R.string.uploadingPhoto));
					// The image bytes are uploaded as a file first, because the UserPhoto row and
					// "pictureURL" both need the saved file and its URL.
					final ParseFile file = new ParseFile("image.jpg", imageArray);
					file.saveInBackground(new SaveCallback() {
						public void done(ParseException e) {
							if(e == null){
								ParseObject userPhoto = new ParseObject("UserPhoto");
								userPhoto.put("imageFile", file);
								// The ACL grants read and write only to the current user's object
								// id.
								ParseACL roleACL = new ParseACL();
						        roleACL.setReadAccess(currentUser.getObjectId(), true);
						        roleACL.setWriteAccess(currentUser.getObjectId(), true);
						        userPhoto.setACL(roleACL);
						        userPhoto.saveInBackground(new SaveCallback() {
									
									@Override
									public void done(ParseException photoError) {
										if(photoError == null){
											if(!isFinishing() && (progressingDialog != null && progressingDialog.isShowing())) {
												progressingDialog.dismiss();
											}
											// The general dialog is shown again for the final user
											// save, unless onPause has nulled it or the activity
											// is finishing.
											if(dialog!= null && !dialog.isShowing() && !isFinishing()) {
												dialog.show();
											}
											currentUser.put("pictureURL", file.getUrl());
											currentUser.saveInBackground(new SaveCallback() {
												@Override
												public void done(ParseException userError) {
													if (dialog != null && dialog.isShowing())
														dialog.dismiss();
													// doSignUp runs whether or not the pictureURL save
													// failed.
													doSignUp();
												}
											});
										} else {
											photoError.printStackTrace();
											if(dialog!= null && dialog.isShowing())
												dialog.dismiss();
											// A failed photo row save still lets the user through:
											// the alert's button runs doSignUp.
											displayNonCancelableAlertDialog(
													getResources().getString(R.string.alertDialogTitle),
													getResources().getString(R.string.updateProfilePicError),
													getResources().getString(R.string.ok));
										}
									}
								});
				
							} else {
								e.printStackTrace();
								if(progressingDialog != null && progressingDialog.isShowing()) {
									progressingDialog.dismiss();
								}
								// A failed file upload leads to the same alert, so sign-up also
								// continues without a photo.
								displayNonCancelableAlertDialog(
										getResources().getString(R.string.alertDialogTitle),
										getResources().getString(R.string.updateProfilePicError),
										getResources().getString(R.string.ok));
							}
						}
					}, new ProgressCallback() {
						@Override
						public void done(Integer percentDone) {
						}
					});
				} else {
						// Without a photo this repeats doRegistration's success steps, except that
						// it does not finish the login screen.
						mAppPrefs.getAppPrefs().edit().putInt("LoginType", signUpType).commit();
						mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", true).commit();
						
						Intent todayScreenIntent = new Intent();
						todayScreenIntent.setClassName(this, LandingScreenPhoneActivity.class.getName());
						todayScreenIntent.putExtra("Is_First_Time", "1");
						todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						
						if(mPregnancyAppDataManager.saveCurrentUser(ParseUser.getCurrentUser())){
							mAppPrefs.getAppPrefs().edit().putString("reminder_flag", "ON").commit();
						}
						
						//Backup The DB for current User.
						backupDB();
						
						if(mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
							mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
						}
						
						mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
						mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", false).commit();
						startActivity(todayScreenIntent);
						LandingScreenPhoneActivity.isDbBackupNeeded = false;
						finish();
					}
			} else {
				// Reached when the network is up but ParseUser.getCurrentUser() returns null.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.updateError),
						getResources().getString(R.string.ok));
			}
		} else {
			PregnancyAppUtils.showNetworkAlertDialog(FirstTimeDueDateScreenActivity.this);
		}
	}
	
	/**
	 * Shows a one-button dialog whose button dismisses it and then finishes sign-up through
	 * doSignUp.
	 */
	private void displayNonCancelableAlertDialog(String title,String msg, String positiveButtonText) {
		AlertDialogStub.getAlertDialog(FirstTimeDueDateScreenActivity.this, title,msg, positiveButtonText,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						doSignUp();
					}
				}
				);
		AlertDialogStub.show();
	}
	
	
	 /**
	  * Marks the user as signed up with the current signUpType, saves the user locally, backs up
	  * the database, opens the landing screen and closes the login screen if it is known.
	  */
	 public void doSignUp(){
		mAppPrefs.getAppPrefs()
				.edit()
				.putBoolean("isSignedUp",
						true).commit();
		
		mAppPrefs.getAppPrefs()
					.edit()
					.putInt("LoginType",
							signUpType).commit();
		
		// Resets "NotificationPresent" to 0, as the anonymous path also does.
		mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
		
		Intent todayScreenIntent = new Intent();
		todayScreenIntent.setClassName(FirstTimeDueDateScreenActivity.this, LandingScreenPhoneActivity.class.getName());
		// Unlike the other paths, this intent carries no "Is_First_Time" extra.
		todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PregnancyAppDelegate.isUserDoneWithAccountSetting = true;
		
			
			// Units are written only when the local user save succeeds.
			if(mPregnancyAppDataManager.saveCurrentUser(ParseUser.getCurrentUser()))
			{
				setUnitData();
			}
			backupDB();					
			
			startActivity(todayScreenIntent);
			// The login screen is finished only when the static context has been set.
			if(mSignUpScreenContext!=null)
			{
				((LoginScreenActivity)mSignUpScreenContext).finish();
			}
		
			finish();
	}
	
	 /**
	  * super.onBackPressed already finishes the activity; the explicit finish and restart below
	  * also return to LandingScreenActivity.
	  */
	 public void onBackPressed() {
		 super.onBackPressed();
		 // For types 2 and 3 the current ParseUser is deleted in the background, so backing out
		 // leaves no server record from this screen's path.
		 if (signUpType == 2 || signUpType == 3) {
				if (ParseUser.getCurrentUser() != null)
					ParseUser.getCurrentUser().deleteInBackground();
			}	
		 finish();
			Intent intent = new Intent(this, LandingScreenActivity.class);
			startActivity(intent);
		}
	
	 
	 /**
	  * Compacts the local database, then finds the newest "UserDB" row for the current user (or a
	  * new one) to hold the upload.
	  */
	 private void backupDB() {
			// compact the db.
			mPregnancyAppDataManager.compactDB();
			// Sorting by createdAt descending with a limit of 1 returns only the latest backup
			// row, so repeated backups update it in place.
			ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
			dbQuery.orderByDescending("createdAt");
			dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
			dbQuery.setLimit(1);
			dbQuery.findInBackground(new FindCallback<ParseObject>() {
				@Override
				public void done(List<ParseObject> dbs, ParseException e) {
					if(e == null) {
						if(dbs != null && dbs.size() > 0) {
							dbObject = dbs.get(0);
							uploadTheDbFileOnParse();
						} else {
							// With no existing row a new "UserDB" object is created;
							// uploadTheDbFileOnParse sets its user and file.
							dbObject = new ParseObject("UserDB");
							uploadTheDbFileOnParse();
						}
					} else {
						// A failed query shows an alert and uploads nothing.
						displayDBFailedAlert();
					}
				}
			});
		}
	 
	 /**
	  * Shows a one-button backup-failure dialog.
	  */
	 private void displayDBFailedAlert() {
		 AlertDialogStub.getAlertDialog(FirstTimeDueDateScreenActivity.this, getResources().getString(R.string.dbBackupFailedTitle),getResources().getString(R.string.dbBackupFailedDesc), getResources().getString(R.string.ok_button),
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							AlertDialogStub.dismiss();
						}
					});
		 // The query result usually arrives after finish() has run, so the dialog is shown only
		 // while the activity is not finishing.
		 if(!isFinishing()) {
			    AlertDialogStub.show();
		 }
			}
	 
	 /**
	  * Gzips the local database, uploads the result as a ParseFile, links it to dbObject and
	  * records the backup time on success.
	  */
	 private void uploadTheDbFileOnParse() {
			String dbPath = PregnancyAppDelegate.getFileDirectory()+"//db/hppregnancy_v3.0.db";
			String tmpDbPath = PregnancyAppDelegate.getFileDirectory()+"//tmp/hppregnancy_v3.0.db.gz";
	  		byte[] b = zipDatabaseFile(dbPath, tmpDbPath);
	  		// A null array means compression threw before the array was allocated; the upload is
	  		// then skipped without any message.
	  		if(b != null) {
	  			final ParseFile userDbFile = new ParseFile("hppregnancy_v3.0.db.gz", b);
	  			userDbFile.saveInBackground(new SaveCallback() {
					@Override
					public void done(ParseException pe) {
						final ParseUser user = ParseUser.getCurrentUser();
						// The row is saved only if the file upload worked and a user is still
						// logged in.
						if(pe == null && user != null) {
							dbObject.put("database", userDbFile);
							dbObject.put("user", user);
							dbObject.saveInBackground(new SaveCallback() {
							@Override
							public void done(ParseException pe) {
								if(pe == null) {
									// "db_updated" receives the time in milliseconds and
									// "db_changed" is reset, both only after the row save
									// succeeds.
									long time = System.currentTimeMillis();
									mAppPrefs.getAppPrefs().edit().putString("db_updated", ""+time).commit();
									mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
								}
							}
							});
						}
					}
				});
	  		}
		}
	 
	 /**
	  * Gzips the file at path into toLocation, then reads the compressed file back into a byte
	  * array sized to its length.
	  */
	 private byte[] zipDatabaseFile(String path,String toLocation) {
			
			byte[] bfile = null;
			final int BUFFER = 1024;

			try {
				FileOutputStream fileOutputStream = new FileOutputStream(toLocation);
				GZIPOutputStream gzipOuputStream = new GZIPOutputStream(fileOutputStream);
				
				FileInputStream fileInput = new FileInputStream(path);
				
				int bytes_read;
				
				byte[] buffer = new byte[BUFFER];
		        
		        // Copies in 1024-byte chunks until read returns -1 at end of file; a 3000-byte
		        // file takes three reads of 1024, 1024 and 952 bytes.
		        while((bytes_read = fileInput.read(buffer)) > 0)
		        {
		        	gzipOuputStream.write(buffer, 0, bytes_read);
		        }
		        fileInput.close();
		        // finish writes the gzip trailer before the file is closed and its length is
		        // measured, so the measured length includes the complete stream.
		        gzipOuputStream.finish();
		        gzipOuputStream.close();
		        System.out.println("The file was compressed successfully!");
	            File file = new File(toLocation);
	            // The array size comes from the compressed file's length on disk, cast to int.
	            bfile = new byte[(int) file.length()];

	          //convert file into byte array
	          FileInputStream fileInputStream = new FileInputStream(file);
	          fileInputStream.read(bfile);
	          fileInputStream.close();
			  
		         } catch (IOException ex) {
		        	 ex.printStackTrace();
		         }
			
			// Returns null when an IOException occurs before the array is allocated.
			return bfile;
			
		
				}
	 
	 /**
	  * Returns the text after the last "/", for example "a/db/file.db" gives "file.db"; a string
	  * with no slash comes back unchanged.
	  */
	 public  String getLastPathComponent(String filePath) {
			String[] segments = filePath.split("/");
			// String.split drops trailing empty parts, so "a/b/" gives "b" rather than "".
			String lastPathComponent = segments[segments.length - 1];
 
			return lastPathComponent;
		}
		

	 /**
	  * Dismisses the shared dialog so no window outlives the activity.
	  */
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}



	/**
	 * Pausing clears the shared dialog too, which is why the save callbacks check it for null and
	 * isShowing.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}



	/**
	 * On every spinner selection, sets the text colour of the spinner's first child view to
	 * light_black.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		for(int i=0;i<parent.getChildCount();i++){
			((TextView)parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.light_black));
		}			

	}



	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	
/**
 * Maps a localized relation label to the fixed English value sent to the server; for example the
 * reluncleoraunt label becomes "Sibling", and any unmatched text becomes "Mother".
 */
private String getGenericRelationName(String strRelation) {
		
		return strRelation.equalsIgnoreCase(getResources().getString(R.string.relfather)) ? "Father" : 
			strRelation.equalsIgnoreCase(getResources().getString(R.string.relgrandparent)) ? "Grandparent" : 
				strRelation.equalsIgnoreCase(getResources().getString(R.string.reluncleoraunt)) ? "Sibling" : 
					strRelation.equalsIgnoreCase(getResources().getString(R.string.relfriend)) ? "Friend" : 
						strRelation.equalsIgnoreCase(getResources().getString(R.string.relpartner)) ? "Partner" : "Mother";
	}
	
	/**
	 * Maps a localized country label to its English name; any text that matches none of the listed
	 * countries becomes "Spain".
	 */
	private String getGenericLocationName(String strLocation) {
		return strLocation.equalsIgnoreCase(getResources().getString(R.string.united_kingdom)) ? "United Kingdom" : 
			strLocation.equalsIgnoreCase(getResources().getString(R.string.united_states)) ? "United States" : 
				strLocation.equalsIgnoreCase(getResources().getString(R.string.australia)) ? "Australia" : 
					strLocation.equalsIgnoreCase(getResources().getString(R.string.brazil)) ? "Brazil" :
					strLocation.equalsIgnoreCase(getResources().getString(R.string.canada)) ? "Canada" :
					strLocation.equalsIgnoreCase(getResources().getString(R.string.france)) ? "France" :
					strLocation.equalsIgnoreCase(getResources().getString(R.string.germany)) ? "Germany" :
					strLocation.equalsIgnoreCase(getResources().getString(R.string.russia)) ? "Russia" : "Spain";
	}
	
	
	/**
	 * Maps a localized gender label to "boy", "girl" or "Twin", and anything else to "Unknown".
	 */
	private String getGenericGenderName(String strGender) {
		return strGender.equalsIgnoreCase(getResources().getString(R.string.babygenderboy)) ? "boy" : 
			strGender.equalsIgnoreCase(getResources().getString(R.string.babygendergirl)) ? "girl" :
				strGender.equalsIgnoreCase(getResources().getString(R.string.babygendertwins)) ? "Twin" : "Unknown";

	}

	/**
	 * Writes unit preferences from the unit spinner's text rather than from lnWtFlag, using
	 * "kg"/"CM" or "lb"/"IN", and returns the matching label.
	 */
	private String getSelectedUnits() {
		String strUnitVal = null;
		// The comparison ignores case, so "KG/CM" also selects metric; any other text selects
		// lb/in.
		if(mUnits.getSelectedItem().toString().equalsIgnoreCase("kg/cm")) {
			mAppPrefs.getAppPrefs().edit().putString("Weight_Unit","kg").commit();
			mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit","CM").commit();
			strUnitVal ="kg/cm";
		} else {
			mAppPrefs.getAppPrefs().edit().putString("Weight_Unit","lb").commit();
			mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit","IN").commit();
			strUnitVal ="lb/in";
		}
		return strUnitVal;
	}
	
	/**
	 * Builds the terms text with a tappable part starting at the first "[" of the string; span 1
	 * opens the terms of use, and any other span opens the privacy policy.
	 */
	private SpannableStringBuilder addClickablePart(String str) {

		SpannableStringBuilder ssb = addClickablePart(str, str.indexOf("["), 0, new SpannableClickListener() {
			@Override
			public void onSpanClick(View view, int subCount) {
				Bundle bundle = new Bundle();
				String fileName= new String();
				// The span index from the overload decides which document the tapped span opens.
				if(subCount == 1) {
					bundle.putString("Heading", getResources().getString(R.string.terms_of_use));
					// Online, the document is loaded from a remote address; offline, a bundled
					// HTML copy from the app assets is used instead.
					if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						fileName = getTermsUseFileNameAccordingToDeviceLocale();
					}  else {
						// A stored locale starting with "de" picks the German asset folder, and
						// any other locale picks HTML_UK.
						if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("de")) {
							fileName ="file:///android_asset/HTML_DE/"+"Pregnancy_App_EULA_Google"+".html";
						} else {
							fileName ="file:///android_asset/HTML_UK/"+"Pregnancy_App_EULA_Google"+".html";
						}
					}
					bundle.putString("Url", fileName);
				} else {
					bundle.putString("Heading", getResources().getString(R.string.privacy_policy));
					if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						fileName = getPPFileNameAccordingToDeviceLocale();
					} else {
						if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("de")) {
							fileName ="file:///android_asset/HTML_DE/"+"Pregnancy_App_Privacy_Policy_Google"+".html";
						} else {
							fileName ="file:///android_asset/HTML_UK/"+"Pregnancy_App_Privacy_Policy_Google"+".html";
						}
					}
					bundle.putString("Url", fileName);
				}
					
				// TAndCActivity receives the title as "Heading" and the address as "Url".
				Intent intent = new Intent(FirstTimeDueDateScreenActivity.this, TAndCActivity.class);
				
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		return ssb;
	}

	/**
	 * Returns one fixed address for every locale.
	 */
	public  String getPPFileNameAccordingToDeviceLocale() {
		return "http://app-policies.example/policy/Privacy_Policy.html";
	}

	/**
	 * Returns one fixed address for every locale.
	 */
	public  String getTermsUseFileNameAccordingToDeviceLocale() {
		return "http://app-policies.example/policy/EULA.html";
	}
	/**
	 * Fills the country spinner and preselects the entry matching the device's country name in
	 * English; for a de_DE device, getDisplayCountry(Locale.UK) gives "Germany".
	 */
	@SuppressWarnings("unused")
	private void getCountryNames() {
		ArrayList<String> countryListInLocale = PregnancyAppUtils.getCountryNamesList();
		int localeSelectedCountry = -1;
		
		// Rendering the name with Locale.UK makes it comparable to the list entries whatever the
		// device language is.
		String localeLocation = getResources().getConfiguration().locale.getDisplayCountry(Locale.UK);
		
		// The first case-insensitive match wins; -1 stays when nothing matches.
		for(int i =0;i<countryListInLocale.size();i++) {
			if(countryListInLocale.get(i).equalsIgnoreCase(localeLocation)){
				localeSelectedCountry = i;
				break;
			}
		}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					this,R.layout.custom_spinner
					,
					countryListInLocale);
			mLocationVal.setAdapter(adapter);
			// Without a match the spinner keeps the adapter's default first position.
			if(localeSelectedCountry != -1) {
				mLocationVal.setSelection(localeSelectedCountry);
			}
		
	}
	
	}
