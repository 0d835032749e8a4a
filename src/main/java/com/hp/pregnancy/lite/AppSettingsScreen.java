/*
 * Builds the app settings screen as a fragment that loads the stored unit and push choices into
 * two toggle buttons and writes them back only when Save is tapped. Save copies the choices into
 * shared preferences, the push value table and the profile units. The export row walks every data
 * category in the local database and sends one HTML-formatted summary through a share intent. The
 * reset row either deletes and replaces the local database straight away (LoginType 4) or first
 * uploads a gzipped copy to the Parse cloud and then resets and logs out. The static lnWtFlag and
 * pushFlag carry the toggle state from onCheckedChanged to the Save handler, and the help button
 * shows a positioned WebView dialog on tablets or a separate screen on phones.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Html;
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
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dao.PhoneDao;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BirthPlan;
import com.hp.pregnancy.model.FavortieBabyName;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.model.WeekNote;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.joda.time.DateTime;

/**
 * It is use to show set the perference for the app
 */
public class AppSettingsScreen extends Fragment implements View.OnClickListener,
CompoundButton.OnCheckedChangeListener, PregnancyAppConstants,
AdapterView.OnItemClickListener{

	/** Progress dialog shown while the db backup runs */
	ProgressDialog dialogBackup = null;
	/** Database object */
	ParseObject  dbObject;
	/** Variable to save toggle button value of length weight value */
	private static boolean lnWtFlag=true;
	/** Variable to save toggle button value of push value */
	private static boolean pushFlag=true;
	/** Button for save information */
	private Button saveBtn,bckBtn;
	/** Object for Database manager */
	private PregnancyAppDataManager mPregDataManager;
	/** TextView for display heading of the page */
	private TextView mHeadingText;
	/** TextView for display push notificatoin heading */
	private TextView mPushText;
	/** TextView for display export all data */
	private TextView mExportText;
	/** TextView for display units for weight and length unit */
	private TextView mUnitsText;
	/** TextView for display reset app */
	private TextView mResetText;
	/** Object for handling push unit and length Shared Prefrence Object */
	private PregnancyAppSharedPrefs mAppPrefs;
    /** Button for info */
    private Button mInfoBtn;
    /** Font setting for the same */
	private Typeface tfLight;
	
	 /** inflate the main view of XML parsing */
    private View mMainView;
    /** Variable to save toggle button value of length weight value  */
    private String lenWtUnit;
    /** Variable to save toggle button value of push value */
    private String pushVal;
    /** Variable to save current time in seconds */
    private String currentTime;
    /** Variable for Week Record.*/
    private int weekIncrement;
    /** String for display month name */
    private String[] arrayMonth = {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /** ToogleButton for Switch Push Notification.*/
	private ToggleButton pushSwitch;
	/** ToogleButton for kg/Lb and cm/Inch.*/
	private ToggleButton lnWtSwitch;
	/**	Variable for saving the value of kg/cm or Lb/Inch*/
	private boolean isKg;
	/** RelativeLayout to export all data*/
	private RelativeLayout mExportAllData;
	/** Layout to reset App*/
	private RelativeLayout mResetApp;
	/** Top most layout of the screen. */
	private RelativeLayout topLayout ;
	/** webview for dispalying Info */
	private WebView mMainWebView;
	/** Progress Dialog of showing Info */
	private ProgressBar progressDialog;
	/** Dialog box to show all help topic */
	private Dialog helpDialog;

	/**
	 * It logs the screen name to analytics
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More App Settings Screen");
	}

	/**
	 * Inflates the layout, takes the shared data manager and wires the views through initUI. The
	 * data manager must be set before any click arrives, because the save, reset and export
	 * handlers all go through it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.app_setting_screen, container, false);
		/** Use to singleton  for Database manager*/
		mPregDataManager	 = PregnancyAppDataManager.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}


	/**
	 * It is use to initialize views and variables
	 */
	private void initUI(){

		// topLayout is kept for showHelpPopUp, which places the tablet help dialog just below it.
		// currentTime, computed next as epoch seconds in a string, is the fallback used by the
		// export whenever the DueDate preference is missing.
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		/** Assign current time in seconds */
		currentTime = ""+System.currentTimeMillis()/1000;
		/** Use to getting the value of Shard Prefrence*/
		mAppPrefs =	PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		
		// Only the exact value "Current" adds one to every week number that getWeek reports. A
		// missing key reads as an empty string, so it behaves like any other value and leaves
		// weekIncrement at 0.
		if( mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")){
			weekIncrement = 1;
		}
		else{
			weekIncrement = 0;
		}

		/** Set the type of font */
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		/** Instantiate Information Button  */
		mInfoBtn = (Button)mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		/**Initialized Variable and applied Font awesomeness of Font. */
		mHeadingText = (TextView)mMainView.findViewById(R.id.headingTitle);
		mHeadingText.setTypeface(tfLight);
		// The subpixel flag is OR-ed into the existing paint flags, so the flags the TextView
		// already had are kept. The same pattern repeats for each heading and button below.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/**Initialized Variable and applied Font awesomeness of Font. */
		mPushText = (TextView)mMainView.findViewById(R.id.pushTitle);
		mPushText.setTypeface(tfLight);
		mPushText.setPaintFlags(mPushText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/**Initialized Variable and applied Font awesomeness of Font. */
		mExportText = (TextView)mMainView.findViewById(R.id.exportTitle);
		mExportText.setTypeface(tfLight);
		mExportText.setPaintFlags(mExportText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/**Initialized Variable and applied Font awesomeness of Font. */
		mUnitsText = (TextView)mMainView.findViewById(R.id.unitsTitle);
		mUnitsText.setTypeface(tfLight);
		mUnitsText.setPaintFlags(mUnitsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/**Initialized Variable and applied Font awesomeness of Font. */
		mResetText = (TextView)mMainView.findViewById(R.id.resetTitle);
		mResetText.setTypeface(tfLight);
		mResetText.setPaintFlags(mResetText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/** Instantiate Save Button and applied font aweness */
		saveBtn = (Button)mMainView.findViewById(R.id.saveBtn);
		saveBtn.setOnClickListener(this);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/** Instantiate back button and applied font aweness */
		bckBtn = (Button)mMainView.findViewById(R.id.topBckBtn);
		bckBtn.setOnClickListener(this);
		bckBtn.setTypeface(tfLight);
		bckBtn.setPaintFlags(bckBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		/**Instantiate ToogleButton for switch lenthWeight */
		lnWtSwitch = (ToggleButton)mMainView.findViewById(R.id.unit);
		// The listener is attached before the setChecked calls below. When the stored state
		// differs from the layout's default, the callback therefore also runs and sets the same
		// flag and background that the branch itself sets.
		lnWtSwitch.setOnCheckedChangeListener(this);

		/**Instantiate Toggle button for push */
		pushSwitch = (ToggleButton)mMainView.findViewById(R.id.push);
		pushSwitch.setOnCheckedChangeListener(this);

		/* instantiate Export Data Relative layout*/
		mExportAllData = (RelativeLayout)mMainView.findViewById(R.id.exportDataLayout);
		mExportAllData.setOnClickListener(this);
		
		/* instantiate Reset App Relative layout*/
		mResetApp = (RelativeLayout)mMainView.findViewById(R.id.resetAppLayout);
		mResetApp.setOnClickListener(this);
		/**
		 * Fetch the unit and push values from Shared Prefrence
		 */
		lenWtUnit =mAppPrefs.getAppPrefs().getString("Unit", null);
		// Both keys are read with a null default so a fresh install can be detected. The branches
		// below treat null exactly like "LB/IN" and "ON", which are the defaults.
		pushVal =mAppPrefs.getAppPrefs().getString("push", null);
		/**
		 * Check the Shared Prefrences unit and push informatio according to that set the toggle button
		 */
		if(lenWtUnit == null){
			lnWtSwitch.setChecked(true);
			lnWtSwitch.setBackgroundResource(R.drawable.unite_lb_in);
			lnWtFlag =true;
			isKg=false;
		}
		else if(lenWtUnit.equalsIgnoreCase("LB/IN")){
			// The match ignores case, so "lb/in" also selects imperial units: checked toggle,
			// lnWtFlag true and isKg false.
			lnWtSwitch.setChecked(true);
			lnWtSwitch.setBackgroundResource(R.drawable.unite_lb_in);
			lnWtFlag =true;
			isKg=false;
		}
		else{
			// Any other stored string, including the "KG/CM" written by Save, selects metric. isKg
			// is set only here and the toggle never changes it, so the export uses the saved unit
			// rather than an unsaved toggle position.
			lnWtSwitch.setChecked(false);
			lnWtSwitch.setBackgroundResource(R.drawable.unite_kg_cm);
			lnWtFlag =false;
			isKg=true;
		}

		if(pushVal == null){
			pushSwitch.setChecked(true);
			pushSwitch.setBackgroundResource(R.drawable.switchon);
			pushFlag=true;

		}
		else if(pushVal.equalsIgnoreCase("ON")){
			// Any stored string other than "ON", in any case, falls to the off branch below, so
			// "OFF" written by Save turns the switch off.
			pushSwitch.setChecked(true);
			pushSwitch.setBackgroundResource(R.drawable.switchon);
			pushFlag=true;
		}
		else{
			pushSwitch.setChecked(false);
			pushSwitch.setBackgroundResource(R.drawable.switchoff);
			pushFlag=false;
		}

	}

	/**
	 * Dispatches by comparing the clicked view against the stored fields, so each field must hold
	 * the same instance that received this listener in initUI.
	 */
	@Override
	public void onClick(View v) {

		if(v == saveBtn){
			String len;
			String wt;
			// The static flag reflects the last toggle change. For example, a toggle switched to
			// metric gives lnWtFlag false, which stores "KG/CM" and passes "KG" and "CM" to the
			// profile below.
			if(lnWtFlag == true){
				lenWtUnit="LB/IN";
				len="IN";
				wt="LB";
			}

			else{
				lenWtUnit="KG/CM";
				len="CM";
				wt="KG";
			}
			// The push choice is stored twice: as "ON"/"OFF" in preferences and as 1/0 through the
			// data manager.
			if(pushFlag == true){
				pushVal="ON";
				mPregDataManager.savePushValueToDB(1);
			}
			else{
				pushVal="OFF";
				mPregDataManager.savePushValueToDB(0);
			}

			// Each preference uses its own editor and commit, so both values are written
			// synchronously before the profile update and the pop back to the previous screen.
			mAppPrefs.getAppPrefs().edit().putString("Unit", lenWtUnit).commit();
			mAppPrefs.getAppPrefs().edit().putString("push",pushVal).commit();
			ProfileDao	mProfileDao = new ProfileDao(getActivity());
			// The weight unit is passed first and the length unit second, for example ("LB", "IN")
			// in the imperial case.
			mProfileDao.updateProfileForUnits(wt,len);
			
			/** Back to Previous screen. */
			getFragmentManager().popBackStack();

		}

		else if(v == bckBtn){
			
			/** Back to Previous screen. */
			getFragmentManager().popBackStack();
		}
		
		else if(v == mInfoBtn){
			
			// Tablets keep the user on this fragment and show an overlay dialog. Phones get a full
			// HelpViewScreen activity that receives the same HTML file name.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				/*  Show the Help content in Dialog for Tablet*/
				showHelpPopUp();
			}
			else{
				/*  Show the Help content in New Activity for Mobile Phones */
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_App_Settings.html");
				Intent infoScreenActivity = new Intent(getActivity(),HelpViewScreen.class);
				infoScreenActivity.putExtras(bundle);
				// The static isDbBackupNeeded flag on LandingScreenPhoneActivity is cleared before
				// another activity is started. shareMail does the same before it launches the
				// share intent.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(infoScreenActivity);
			}
		}
		/**
		 * For export all data in Mail pop up.
		 */
		else if(v== mExportAllData){
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_App_settings_export all data");
			shareMail();
		} 
		/**
		 * For Reset all data.
		 */
		else if(v==mResetApp){
			
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_App_settings_Reset App");
			displayResetAppDialog();
		}	
		
	}
	
	
	/**
	 * For display the alertDialog Box(Yes and No) for deleting profile and all data
	 */
	private void displayResetAppDialog()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setTitle(getResources().getString(R.string.alert));

		alertDialogBuilder.setMessage(getResources().getString(R.string.resetAppConfirmation));
		// The dialog cannot be cancelled, so only the Yes and Cancel buttons close it. Nothing is
		// deleted unless Yes is pressed.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {						
			@Override
			public void onClick(DialogInterface dialog,int id) {
				dialog.dismiss();
				// The confirmation dialog is dismissed first, so any progress or result dialog
				// that resetApp opens is not stacked under it.
				resetApp();
			}
		})
		.setNegativeButton(getResources().getString(R.string.backCancel),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}
	
	/**
	 * It will reset the app.
	 */
	public void resetApp(){
		
		/** LoginType 4 resets locally without a cloud backup. */
		if(mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
		{
			// A missing LoginType reads as 4, so a user who never logged in takes this local path.
			// deleteDb returns true only when the db folder exists and the file was removed.
			if(deleteDb()){
				displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess), getResources().getString(R.string.dismiss));
				// The bundled copy from the app assets is written to the path that was just
				// deleted, so the app continues with a fresh database file.
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				// Clears the profile-related preferences and restores the defaults that initUI and
				// Save expect: "LB/IN" units, push "ON", an empty db_updated and db_changed false.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate","Reset").commit();
				mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed",true).commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate","").commit();
				mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
				mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
				mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed",false).commit();
				
				/** cleared all backstack so that on tab selected user got at fresh landing screen. */
				for(int i=0;i<getFragmentManager().getBackStackEntryCount();i++)
				{
					// popBackStack only queues a pop, so the entry count does not drop during the
					// loop and one pop is queued for each entry that was present.
					getFragmentManager().popBackStack();
				}
				/** Switch to the tab at index 3. */
				LandingScreenPhoneActivity.tabHost.setCurrentTab(3);
			}
			else{
				// When deletion fails, no preference is touched and only an error alert is shown.
				displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
			}
		}
		else{
			/**  For logged in users. */
		    // Without a network connection show the network alert, otherwise back up first
            if(!((PregnancyAppDelegate)getActivity().getApplicationContext()).isNetworkAvailable(getActivity())){
            	// Without a network connection, only the alert is shown. The backup is never
            	// attempted and the local data stays in place.
            	InviteFriend.showNetworkAlertDialog(getActivity());
            }
            else{
            	backupDB();
            }			
		}
	}

	/**
	 * It will take the backup database.
	 */
	private void backupDB() {
		// The progress dialog is stored in a field so that every later success or failure path,
		// across several asynchronous callbacks, can dismiss it.
		dialogBackup = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.pleaseWait));
		mPregDataManager.comapctDB();
		/** Before deleting all the data backup the User Database on the parse cloud. */
		ParseQuery<ParseObject> dbQuery= new ParseQuery<ParseObject>("UserDB");
		dbQuery.orderByDescending("createdAt");
		dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
		dbQuery.setLimit(1);
		dbQuery.findInBackground(new FindCallback<ParseObject>() {
			@Override
			public void done(List<ParseObject> dbs, com.parse.ParseException e) {
				// When the user already has a row, it is reused and its database field is
				// overwritten. Otherwise a new UserDB object is created. Either way dbObject holds
				// it for uploadTheDbFileOnParse.
				if (e == null) {
					if(dbs!=null && dbs.size()>0) {
						dbObject= dbs.get(0);
						uploadTheDbFileOnParse();
					} else {
						dbObject= new ParseObject("UserDB");
						uploadTheDbFileOnParse();
					}
				} else{
					/** We should not logout/remove anything. */
					if(dialogBackup != null && dialogBackup.isShowing()){
					// On a query error, only the progress dialog is dismissed. No message is
					// shown, and no local data or login state is changed.
					dialogBackup.dismiss();		
					} 
				}
			}
		});
	}
	/**
	 * It will upload the Db on parse.
	 */
	private void uploadTheDbFileOnParse() {
		
		// The gzipped copy is written to the tmp folder beside the db folder. zipDatabaseFile
		// returns its bytes, or null if any I/O step throws.
		String dbPath = Environment.getExternalStorageDirectory()+"/Pregnancy/db/hppregnancy_v3.0.db";
		String destPath = Environment.getExternalStorageDirectory()+"/Pregnancy/tmp/hppregnancy_v3.0.db.gz";
		byte[] bFile = zipDatabaseFile(dbPath, destPath);
		// upload to parse
		final ParseFile userDbFile = new ParseFile("hppregnancy_v3.0.db.gz", bFile);
		// Runs a chain of callbacks: the file upload, then saving dbObject with that file and the
		// user, then the local reset and a history copy. Each failure stops the chain before
		// anything is deleted.
		userDbFile.saveInBackground(new SaveCallback() {
			public void done(com.parse.ParseException pe) {
				if (pe == null) {
					final ParseUser user = ParseUser.getCurrentUser();
					dbObject.put("database", userDbFile);
					dbObject.put("user", user);
					dbObject.saveInBackground(new SaveCallback() {
						public void done(com.parse.ParseException pe) {
							if (pe == null) {
								/** Save the db updated time in the shared prefrences with "db_updated" = current time in milliseconds. */
								long time = System.currentTimeMillis();
								// db_updated holds the backup time as epoch milliseconds in a
								// string. Along with db_changed false, it records that the cloud
								// copy matches the local data.
								mAppPrefs.getAppPrefs().edit().putString("db_updated", ""+time).commit();
								/** Set db is changed flag to "false" by which we can ignore pulling database again until it is changes. */
								mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
								// The local reset happens only after the cloud row has saved, so
								// the data is deleted only once a backup is stored.
								doResetAppWhenLoggedIn();
								// A History_UserDB row points at the same uploaded file. Its save
								// result is only printed, and the reset does not wait for it.
								ParseObject historyObject = new ParseObject("History_UserDB");
								historyObject.put("database", userDbFile);
								historyObject.put("user", user);
								historyObject.saveInBackground(new SaveCallback() {
									public void done(com.parse.ParseException e) {
										if (e == null) {
											System.out.println("History DB backed up..");
										}
									}
								});
							}
							else{
								// A failed row save dismisses the progress dialog and shows the
								// error alert, leaving the local database and login untouched.
								if(dialogBackup != null){
									if(dialogBackup.isShowing()){
										dialogBackup.dismiss();
									}
								}
								displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
							}
						}
					});
				}
				else{
					// A failed file upload ends the chain the same way, before dbObject is saved.
					if(dialogBackup != null){
						if(dialogBackup.isShowing()){
							dialogBackup.dismiss();
						}
					}
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
				}
			}
		});
	}
	/**
	 * It will reset the app of loggedIn user.
	 */
	public void doResetAppWhenLoggedIn(){
		// Uses the same delete-and-restore sequence as the local branch of resetApp. It also logs
		// out of Parse, sets LoginType to 4 and clears isLoggedIn and isSignedUp, so a later reset
		// takes the local path.
		if(deleteDb()){
			if(dialogBackup != null){
				if(dialogBackup.isShowing()){
					dialogBackup.dismiss();
				}
			}
			displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess), getResources().getString(R.string.dismiss));
			moveDbFileToSDCard("hppregnancy_v3.0.db");
			// The logout is wrapped in a try block so that an exception from it cannot stop the
			// preference reset that follows.
			try {
				ParseUser.logOut();

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
			// Unlike the local reset, this path also writes "Mother" as the default relation with
			// the baby.
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby","Mother").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate","Reset").commit();
			mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed",true).commit();
			mAppPrefs.getAppPrefs().edit().putString("DueDate","").commit();
			mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
			mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
			mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
			mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
			mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed",false).commit();
			
			/** cleared all backstack so that on tab selected user got at fresh landing screen. */
			for(int i=0;i<getFragmentManager().getBackStackEntryCount();i++)
			{
				getFragmentManager().popBackStack();
			}
			/** Switch to the tab at index 3. */
			LandingScreenPhoneActivity.tabHost.setCurrentTab(3);

		}
		else{
			// When deletion fails after a successful upload, the cloud copy is already saved, but
			// the preferences and login are left unchanged.
			if(dialogBackup != null){
				if(dialogBackup.isShowing()){
					dialogBackup.dismiss();
				}
			}
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
		}
	}
	/**
	 * It will delete db when user resets the app.
	 */
	public Boolean deleteDb(){
		
		// The check is on the db directory, not the file. The result is false when the directory
		// is missing or when File.delete fails, for example because the file is already absent.
		File file = new File(Environment.getExternalStorageDirectory()+"/Pregnancy/db");
		String selectedFilePath=Environment.getExternalStorageDirectory()+"/Pregnancy/db/hppregnancy_v3.0.db";
		File selectedFile = new File(selectedFilePath);
		boolean result = false;
		if (file.exists())
		{
			result = selectedFile.delete();
		}
		return result;
	}
	/**
	 * It will show Dialog for alert.
	 * @param title
	 * @param msg
	 * @param positiveBtnText
	 */
	private void displayAlertDialog(String title, String msg, String positiveBtnText){
		// Builds a one-button alert that only dismisses itself. The builder's default cancelable
		// setting is left as is, so Back also closes it.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(msg);
		alertDialogBuilder
		.setPositiveButton(positiveBtnText,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.dismiss();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	/**
	 * It will zip the database file before sending to parse.
	 */
	private byte[] zipDatabaseFile(String sourcePath, String toLocation) {
		// Streams the source through a GZIP stream in 1024-byte chunks, then reads the finished
		// .gz file back into one byte array for the upload.
		final int BUFFER = 1024;
		byte[] bFile = null;
		byte data[] = new byte[BUFFER];
		try{
			FileOutputStream fileOutputStream = new FileOutputStream(toLocation);
			GZIPOutputStream gzipOuputStream = new GZIPOutputStream(fileOutputStream);
			FileInputStream fileInput = new FileInputStream(sourcePath);
			int bytes_read;
			// The loop ends on any read count of zero or less, which covers the -1 returned at end
			// of file.
			while ((bytes_read = fileInput.read(data)) > 0) {
				gzipOuputStream.write(data, 0, bytes_read);
			}
			fileInput.close();
			/*
			 * The following two lines will flush and close
			 * the GZIPOutputStream
			 */
			gzipOuputStream.finish();
			// finish writes the GZIP trailer before close. The re-read below depends on the
			// compressed file being complete on disk.
			gzipOuputStream.close();
			System.out.println("The file was compressed successfully!");
			File file = new File(toLocation);
			// The array is sized from the file length on disk, so its size matches the compressed
			// output that was just written.
			bFile = new byte[(int) file.length()];
			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(bFile);
			fileInputStream.close();
		}
		catch(IOException ex){
			// An IOException is printed and the method returns whatever bFile holds, which is null
			// if the failure happened before the array was allocated.
			ex.printStackTrace();
		}
		return bFile;
	}
	
	/**
	 * This method will return the last path component.
	 * @param filePath
	 * @return
	 */
	public String getLastPathComponent(String filePath) {
		// Splits on "/" and keeps the last piece, so "a/b/c.db" gives "c.db". String.split drops
		// trailing empty strings, so "a/b/" gives "b".
		String[] segments = filePath.split("/");
		String lastPathComponent = segments[segments.length - 1];
		return lastPathComponent;

	}	
	/**
	 * Copies the bundled database from the assets to the db folder.
	 */
	private void moveDbFileToSDCard(String fileName){
		 // Copies the asset of the same name into /Pregnancy/db/ in 1024-byte chunks until read
		 // returns -1. Every exception is printed and swallowed, so the reset continues even if
		 // the copy fails.
		 try {
			 
			 InputStream in = getActivity().getAssets().open(fileName);
			 System.out.println("File Path = "+Environment.getExternalStorageDirectory()+"/Pregnancy/db/"+fileName);
			 // FileOutputStream creates or replaces the file but needs the folder. The reset paths
			 // call this only after deleteDb succeeded, which requires that folder to exist.
			 OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory()+"/Pregnancy/db/"+fileName);
			 byte[] buffer = new byte[1024];
			 int read;
			 while((read = in.read(buffer)) != -1){
				 out.write(buffer, 0, read);
			 }
			 in.close();
			 out.flush();
			 out.close();
			 
		 } 
		 catch (FileNotFoundException e) {
	         e.printStackTrace();
		 }
		 catch (NullPointerException e) {
	         e.printStackTrace();
		 }
		 catch(Exception e ){
			 e.printStackTrace();
		 }
	     
	}

	/**
	 *  It is use to handle onCheckedChangeListeners
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Only the drawable and the static flag change here. Nothing is persisted until Save, and
		// Back leaves the stored preferences as they were.
		if(buttonView == lnWtSwitch){
			if(isChecked == true){
				lnWtSwitch.setBackgroundResource(R.drawable.unite_lb_in);
				lnWtFlag =true;
			}
			else{
				lnWtSwitch.setBackgroundResource(R.drawable.unite_kg_cm);
				lnWtFlag =false;
			}
		}
		else if(buttonView == pushSwitch){

			if(isChecked == true){
				pushSwitch.setBackgroundResource(R.drawable.switchon);
				pushFlag =true;

			}
			else{
				// An analytics event is logged only when push is switched off, not when it is
				// switched on.
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_App_settings_push off");
				pushSwitch.setBackgroundResource(R.drawable.switchoff);
				pushFlag =false;
			}

		}
	}

	/**
	 *  It is use to export all the data to sent to email
	 */
	public void shareMail(){

		try {
			// The display labels and the database keys are parallel arrays that share an index.
			// Only entries 2 and 8 use separate database strings, so both arrays must stay in the
			// same order.
			String[] mBirthPlanTextArray = new String[15];
			
			mBirthPlanTextArray[0] = getActivity().getResources().getString(R.string.environment);
			mBirthPlanTextArray[1] = getActivity().getResources().getString(R.string.companions);
			mBirthPlanTextArray[2] = getActivity().getResources().getString(R.string.fetalMonitoring);
			mBirthPlanTextArray[3] = getActivity().getResources().getString(R.string.photosAndVideos);
			mBirthPlanTextArray[4] = getActivity().getResources().getString(R.string.induction);
			mBirthPlanTextArray[5] = getActivity().getResources().getString(R.string.painRelief);
			mBirthPlanTextArray[6] = getActivity().getResources().getString(R.string.tearingAndEpisiotomy);
			mBirthPlanTextArray[7] = getActivity().getResources().getString(R.string.duringLabor);
			mBirthPlanTextArray[8] = getActivity().getResources().getString(R.string.cesareanBirth);
			mBirthPlanTextArray[9] = getActivity().getResources().getString(R.string.delivery);
			mBirthPlanTextArray[10] = getActivity().getResources().getString(R.string.birthingEquipment);
			mBirthPlanTextArray[11] = getActivity().getResources().getString(R.string.afterDelivery);
			mBirthPlanTextArray[12] = getActivity().getResources().getString(R.string.umbilicalCord);
			mBirthPlanTextArray[13] = getActivity().getResources().getString(R.string.feeding);
			mBirthPlanTextArray[14] = getActivity().getResources().getString(R.string.other);
			
			String[] mBirthPlanDbTextArray = new String[15];
			mBirthPlanDbTextArray[0] = getActivity().getResources().getString(R.string.environment);
			mBirthPlanDbTextArray[1] = getActivity().getResources().getString(R.string.companions);
			mBirthPlanDbTextArray[2] = getActivity().getResources().getString(R.string.dbFetalMonitoring);
			mBirthPlanDbTextArray[3] = getActivity().getResources().getString(R.string.photosAndVideos);
			mBirthPlanDbTextArray[4] = getActivity().getResources().getString(R.string.induction);
			mBirthPlanDbTextArray[5] = getActivity().getResources().getString(R.string.painRelief);
			mBirthPlanDbTextArray[6] = getActivity().getResources().getString(R.string.tearingAndEpisiotomy);
			mBirthPlanDbTextArray[7] = getActivity().getResources().getString(R.string.duringLabor);
			mBirthPlanDbTextArray[8] = getActivity().getResources().getString(R.string.dbCesareanBirth);
			mBirthPlanDbTextArray[9] = getActivity().getResources().getString(R.string.delivery);
			mBirthPlanDbTextArray[10] = getActivity().getResources().getString(R.string.birthingEquipment);
			mBirthPlanDbTextArray[11] = getActivity().getResources().getString(R.string.afterDelivery);
			mBirthPlanDbTextArray[12] = getActivity().getResources().getString(R.string.umbilicalCord);
			mBirthPlanDbTextArray[13] = getActivity().getResources().getString(R.string.feeding);
			mBirthPlanDbTextArray[14] = getActivity().getResources().getString(R.string.other);
			
			String[] mShoppingTextArray = new String[11];
			mShoppingTextArray[0] = getResources().getString(R.string.babyCare);
			mShoppingTextArray[1] = getResources().getString(R.string.bottleFeeding);
			mShoppingTextArray[2] = getResources().getString(R.string.breastFeeding);
			mShoppingTextArray[3] = getResources().getString(R.string.changing);
			mShoppingTextArray[4] = getResources().getString(R.string.clothing);
			mShoppingTextArray[5] = getResources().getString(R.string.furniture);
			mShoppingTextArray[6] = getResources().getString(R.string.safety);
			mShoppingTextArray[7] = getResources().getString(R.string.sleeping);
			mShoppingTextArray[8] = getResources().getString(R.string.toys);
			mShoppingTextArray[9] = getResources().getString(R.string.travel);
			mShoppingTextArray[10] = getResources().getString(R.string.other);
			
			// Shopping categories are queried with these literal lowercase keys. The heading at
			// the same index of mShoppingTextArray is printed above each group.
			String[] mShoppingDbTextArray = new String[11];
			mShoppingDbTextArray[0] = "baby care";
			mShoppingDbTextArray[1] = "bottle feeding";
			mShoppingDbTextArray[2] = "breast feeding";
			mShoppingDbTextArray[3] = "changing";
			mShoppingDbTextArray[4] = "clothing";
			mShoppingDbTextArray[5] = "furniture";
			mShoppingDbTextArray[6] = "safety";
			mShoppingDbTextArray[7] = "sleeping";
			mShoppingDbTextArray[8] = "toys";
			mShoppingDbTextArray[9] = "travel";
			mShoppingDbTextArray[10] = "other"; 

			// Hospital bag keys line up by index with the localized bag headings in the next
			// array.
			String[] mHospitalBagDbTextArray = new String[3];
			mHospitalBagDbTextArray[0] = "mum";
			mHospitalBagDbTextArray[1] = "partner";
			mHospitalBagDbTextArray[2] = "baby";
			
			String[] mHospitalBagTextArray = new String[3];
			mHospitalBagTextArray[0] = getResources().getString(R.string.mothersBag);
			mHospitalBagTextArray[1] = getResources().getString(R.string.partnersBag);
			mHospitalBagTextArray[2] = getResources().getString(R.string.babysBag);
			
			// The export is assembled as HTML and converted once at the end with Html.fromHtml, so
			// every line break is written as a br tag.
			StringBuilder builder = new StringBuilder();

			builder.append("<b>"+getResources().getString(R.string.exportOfData)+"</b>");
			builder.append("<br/>"+"<a href=\"http://www.example-vendor.example\">Example Vendor</a>");

			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyWeightEntries)+"</b>");
			Date minDate;
			Date maxDate;
			// The weight window comes from the DueDate preference, falling back to the current
			// epoch seconds. It is formatted as yyyy-MM-dd for the query.
			minDate = PregnancyAppUtils.minDateForWeight(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
			maxDate = PregnancyAppUtils.maxDateForWeight(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String minDateStr=df.format(minDate);
			String maxDateStr=df.format(maxDate);

			ArrayList<MyWeight> weightDetails = mPregDataManager.getAllWeights(minDateStr, maxDateStr);

			if(weightDetails.size() > 0){

				for(int i=0; i < weightDetails.size();i++)
				{
					String weight;
					if(isKg == false)
					{
						// Without metric units, the stored kilogram text is converted through
						// kgToLbs and labelled in pounds.
						weight = (PregnancyAppUtils.kgToLbs(weightDetails.get(i).getWeightKgText().toString()))+" "+getActivity().getResources().getString(R.string.Lbs);
					}
					else
					{
						weight = weightDetails.get(i).getWeightKgText().toString();
						// A kilogram value without a decimal point gets ".0" appended, so "65"
						// becomes "65.0 kg".
						if(!weight.contains(".")){
							weight +=".0"+" "+getActivity().getResources().getString(R.string.kg);
						}else{
							weight +=" "+getActivity().getResources().getString(R.string.kg);
						}
					}
					
					String change;
					/** The change in weight is shown as an absolute value in the selected unit. */
					if(isKg == false){
						// The change is shown as an absolute value, so a gain and a loss of the
						// same size print identically.
						change = PregnancyAppUtils.kgToLbs(String.valueOf(Math.abs(weightDetails.get(i).getChangeText().doubleValue())));
					}
					else{
						change = String.valueOf(Math.abs(weightDetails.get(i).getChangeText().doubleValue()));
						if(!change.contains(".")){
							change +=".0";
						}else{
							// A kilogram change is rounded to one decimal, so -0.37 becomes 0.37
							// and prints as "0.4".
							DecimalFormat numberFormat = new DecimalFormat("#0.0");
							change = numberFormat.format(Math.abs(weightDetails.get(i).getChangeText().doubleValue()));
						}
					}
					
					String date = datetoFormattedDate(weightDetails.get(i).getDateMonthText());
					builder.append("<br/><br/><b>"+getResources().getString(R.string.date)+"</b> - "+ date + "," );
					// The week number comes from getWeek, which counts from the DueDate preference
					// and adds weekIncrement.
					builder.append("<br/><b>"+getResources().getString(R.string.allWeeks)+"</b> - "+getWeek(weightDetails.get(i).getDateMonthText()) + "," );
					builder.append("<br/><b>"+getResources().getString(R.string.weightAllWeight)+"</b> - "+weight  + "," );
					builder.append("<br/><b>"+getResources().getString(R.string.changeInWeight)+"</b> - "+change );
				}
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));
			}

			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyPersonalBirthPlan)+"</b>"+"<br/>");
			
			Boolean isBirthPlanItemPresent = false;
			String birthTitleText = "";
			// Categories are walked in array order, and only rows with selected == 1 are printed.
			// A category heading is written before its first selected item, with a blank line
			// before every heading but the first.
			for(int i=0; i < mBirthPlanDbTextArray.length; i++){
				
				ArrayList<BirthPlan> tempArray =  mPregDataManager.getAllBirthPlanData(mBirthPlanDbTextArray[i]);
				for(int j=0; j < tempArray.size(); j++){
					if(tempArray.get(j).getSelected() == 1){
						
						// The comparison uses the last printed heading. For example, two items
						// under environment and one under delivery print the environment heading,
						// two items, a blank line, the delivery heading and one item.
						if(!birthTitleText.equals(mBirthPlanTextArray[i])){
							if(birthTitleText.length() > 0){
								builder.append("<br/><br/>");
							}
							
							birthTitleText =  mBirthPlanTextArray[i];
							builder.append("<b>"+birthTitleText+"</b>");	
						}
						builder.append("<br/>"+"- "+tempArray.get(j).getDetail());
						
						isBirthPlanItemPresent =true;
					}
				}
			}
			
			// The "no records" text is appended only when no category had a selected item.
			if(!isBirthPlanItemPresent){
				builder.append(getResources().getString(R.string.noRecords));
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allDoctorsAppointment)+"</b>");

			ArrayList<MyAppointment> appointmentDetails = mPregDataManager.getAllMyAppointments();
			if(appointmentDetails.size() > 0){
				
				for(int i=0; i < appointmentDetails.size();i++){

					String date = appointmentDetails.get(i).getDate();
					// The stored date has the form "yyyy-MM-dd_time". The part before "_" is
					// parsed for the month, day and year, and the part after it is appended
					// unchanged.
					String[] split = date.split("_");
					SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
					Date d1 = null;
					try {
						d1 = form.parse(split[0]);
					} catch (java.text.ParseException e) {
						e.printStackTrace();
					}
					Calendar c = Calendar.getInstance();
					c.setTime (d1); 
					// Calendar.MONTH runs from 0 to 11, matching the indexes of arrayMonth, so a
					// month value of 0 prints "Jan".
					String dateText = arrayMonth[c.get(Calendar.MONTH)]+" "+c.get(Calendar.DAY_OF_MONTH)+", "+c.get(Calendar.YEAR)+", ";

					String weightText;
					// The appointment weight is stored in kilograms and is converted through
					// kgToLbs when metric is not selected.
					if(isKg){
						weightText = appointmentDetails.get(i).getWeightKg()+" "+getResources().getString(R.string.kg);
					}
					else{
						String weightLbs = PregnancyAppUtils.kgToLbs(String.valueOf(appointmentDetails.get(i).getWeightKg()));
						weightText = weightLbs+" "+getResources().getString(R.string.Lbs);
					}
					builder.append("<br/><br/><b>"+getResources().getString(R.string.allDateTimeText)+"</b> - "+dateText+split[1]+",");
					builder.append("<br/><b>"+getResources().getString(R.string.nameAppointment)+"</b> - "+appointmentDetails.get(i).getName()+",");
					builder.append("<br/><b>"+getResources().getString(R.string.myWeightTitle)+"</b> - "+weightText+",");
					builder.append("<br/><b>"+getResources().getString(R.string.allBloodPressure)+"</b> - "+appointmentDetails.get(i).getBloodHigh()+"/"+appointmentDetails.get(i).getBloodLow());
					// Each appointment prints blood pressure as high/low and the heart rate with "
					// bpm" appended.
					builder.append("<br/><b>"+getResources().getString(R.string.allFoetalHeart)+"</b> - "+appointmentDetails.get(i).getHeartRate()+" bpm");
				} 
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allPhoneNumbers)+"</b>");

			PhoneDao mPhoneDao;
			mPhoneDao = new PhoneDao(getActivity());
			// Phone entries are read through PhoneDao rather than the data manager and are printed
			// in the order that list returns.
			ArrayList<Phone> phoneList = mPhoneDao.getPhoneNumberList();
			if(phoneList.size() > 0){
				
				for(int i=0; i < phoneList.size(); i++){

					builder.append("<br/><br/><b>"+getResources().getString(R.string.nameAppointment)+"</b> - "+phoneList.get(i).getName()+",");
					builder.append("<br/><b>"+getResources().getString(R.string.profession)+"</b> - "+phoneList.get(i).getProfession()+",");
					builder.append("<br/><b>"+getResources().getString(R.string.allPhoneNumber)+"</b> - "+phoneList.get(i).getNumber());
				}
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyShoppingList)+"</b>"+"<br/>");
			Boolean isShoppingItemPresent = false;
			String shoppingTitleText = "";
			for(int i=0; i < mShoppingDbTextArray.length; i++){
				
				ArrayList<Shopping> tempArray =  mPregDataManager.getAllShoppingData(mShoppingDbTextArray[i]);
				for(int j=0; j < tempArray.size(); j++){
					// Shopping rows are printed only when getToBuy returns 1, using the same
					// heading-per-category grouping as the birth plan.
					if(tempArray.get(j).getToBuy() == 1){
						
						if(!shoppingTitleText.equals(mShoppingTextArray[i])){
							if(shoppingTitleText.length() > 0){
								builder.append("<br/><br/>");
							}
							
							shoppingTitleText =  mShoppingTextArray[i];
							builder.append("<b>"+shoppingTitleText+"</b>");	
						}
						builder.append("<br/>"+"- "+tempArray.get(j).getDetails());
						
						isShoppingItemPresent =true;
					}
				}
			}
			
			if(!isShoppingItemPresent){
				builder.append(getResources().getString(R.string.noRecords));
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allHospitalBag)+"</b>"+"<br/>");
			Boolean isHospitalBagItemPresent = false;
			String hospitalBagTitleText = "";
			for(int i=0; i < mHospitalBagDbTextArray.length; i++){
				
				ArrayList<HospitalBag> tempArray =  mPregDataManager.getAllHospitalBagData(mHospitalBagDbTextArray[i]);
				for(int j=0; j < tempArray.size(); j++){
					// Hospital bag rows are printed only when getToTake returns 1, grouped under
					// the mum, partner and baby headings.
					if(tempArray.get(j).getToTake() == 1){
						
						if(!hospitalBagTitleText.equals(mHospitalBagTextArray[i])){
							if(hospitalBagTitleText.length() > 0){
								builder.append("<br/><br/>");
							}
							
							hospitalBagTitleText =  mHospitalBagTextArray[i];
							builder.append("<b>"+hospitalBagTitleText+"</b>");	
						}
						builder.append("<br/>"+"- "+tempArray.get(j).getDetail());
						
						isHospitalBagItemPresent =true;
					}
				}
			}
			
			if(!isHospitalBagItemPresent){
				builder.append(getResources().getString(R.string.noRecords));
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyToDoList)+"</b>");
			builder.append("<br/>"+getResources().getString(R.string.allUncompletedToDo));
			
			Boolean isToDoItemPresent = false;
			ArrayList<ToDo> toDoDetails = mPregDataManager.getAllToDo();
			// Every item returned by getAllToDo is listed, with no further filter here.
			for(int i=0; i < toDoDetails.size();i++){
			
				builder.append("<br/>"+"- "+ toDoDetails.get(i).getDetail());
				
				isToDoItemPresent =true;
			}
			
			if(!isToDoItemPresent){
				builder.append("<br/>"+getResources().getString(R.string.noRecords));
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyFavBabyNames)+"</b>");
			builder.append("<br/><b>"+getResources().getString(R.string.allBoysNames)+"</b>");
			
			BabyNamesDao babyNamesDao = new BabyNamesDao(getActivity());
			// Favourite names are fetched separately with the keys "boy" and "girl", and each list
			// gets its own "no records" fallback.
			ArrayList<FavortieBabyName> boyNameFavoriteList = babyNamesDao.getFavoriteNames("boy");
			
			if(boyNameFavoriteList.size() > 0){
				
				for(int i=0; i < boyNameFavoriteList.size(); i++){

					builder.append("<br/>"+"- " + boyNameFavoriteList.get(i).getName());
				}
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  
			}
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allGirlsNames)+"</b>");
			ArrayList<FavortieBabyName> girlNameFavoriteList = babyNamesDao.getFavoriteNames("girl");
			if(girlNameFavoriteList.size() > 0){
				
				for(int i=0; i < girlNameFavoriteList.size(); i++){

					builder.append("<br/>"+"- " + girlNameFavoriteList.get(i).getName());
				}
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyKickCountHistory)+"</b>");
			ArrayList<KickDao> list=mPregDataManager.getAllKickSessionHistory();
			if(list.size()>0)
			{
				for(KickDao k:list)
				{
					Calendar c=Calendar.getInstance();
					// The start time is stored as an epoch-milliseconds string. A session counts
					// as a success only when it recorded exactly 10 kicks.
					c.setTimeInMillis(Long.parseLong(k.getStartTime()));
					SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yy");
					SimpleDateFormat fm = new SimpleDateFormat("HH:mm:ss a");

					String t="NO";
					if(k.getKicks()==10)
						t="YES";
					builder.append("<br><br><b>"+getResources().getString(R.string.date)+"</b> - "+fmt.format(c.getTime())+",<br>"+"<b>"+getResources().getString(R.string.startTime)+"</b> - "+fm.format(c.getTime())  +",<br>"+"<b>"+getResources().getString(R.string.duration)+"</b> - "+k.getDuration()+",<br>"+"<b>"+getResources().getString(R.string.kicks)+"</b> - "+k.getKicks()+",<br>"+"<b>"+getResources().getString(R.string.success)+"</b> - "+t);

				}

			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  

			}
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allMyContractionHistory)+"</b>");


			ArrayList<ContractionDao> contractionList =  mPregDataManager.getAllContractionsHistory();
			if(contractionList.size()>0){


				for(int i=0;i<contractionList.size();i++){


					Calendar c=Calendar.getInstance();
					c.setTimeInMillis(Long.parseLong(contractionList.get(i).getStartTime()));
					SimpleDateFormat fmt = new SimpleDateFormat("dd MMM, HH:mm ");
					String start = fmt.format(c.getTime());

					// The end time is the start plus the duration in milliseconds. For example,
					// 90000 ms after a 10:15 start prints "10:15 - 10:16".
					c.add(Calendar.MILLISECOND, contractionList.get(i).getDuration());
					SimpleDateFormat fmt1 = new SimpleDateFormat("- HH:mm");

					String end= fmt1.format(c.getTime());

					String dateTimeVal=start+end;				
					builder.append("<br/><br/><b>"+getResources().getString(R.string.allStartAndEndTime)+"</b> - "+dateTimeVal+",");
					// The duration and interval are divided by 1000 before they are passed to
					// calculateElapsedTime, so it receives whole seconds.
					builder.append("<br/><b>"+getResources().getString(R.string.duration)+"</b> - "+PregnancyAppUtils.calculateElapsedTime(contractionList.get(i).getDuration()/1000)+",");
					builder.append("<br/><b>"+getResources().getString(R.string.interval)+"</b> - "+PregnancyAppUtils.calculateElapsedTime(contractionList.get(i).getInterval()/1000));

				}
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));
			}
			
			builder.append("<br/><br/><b>"+getResources().getString(R.string.allPersonalNote)+"</b>");

			ArrayList<WeekNote> weekNoteData =  mPregDataManager.getAllWeekNotes();
			if(weekNoteData.size() > 0){

				for(int i=0; i < weekNoteData.size();i++){

					// Each note prints its week number and its text, in the order getAllWeekNotes
					// returns them.
					builder.append("<br/><br/><b>"+getResources().getString(R.string.weekC)+"</b> - "+ (weekNoteData.get(i).getmWeekNo()) + "," );
					builder.append("<br/><b>"+getResources().getString(R.string.allNote)+"</b> - "+weekNoteData.get(i).getmNote());
				} 
			}
			else
			{
				builder.append("<br/>"+getResources().getString(R.string.noRecords));  
			}
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.exportOfData));
			// The Spanned result of Html.fromHtml goes in as EXTRA_TEXT under a text/plain type,
			// with the export title as the subject.
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));
			
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(shareIntent);
		} catch (Exception e) {
			// Any exception during the export is printed, and no share intent is started.
			e.printStackTrace();
		}

	}

	/*
	 *  It will return the formated date
	 */
	public String datetoFormattedDate(String dateStr) {
		// Converts yyyy-MM-dd to "MMM dd, yyyy". If the input does not parse, the date falls back
		// to the current moment instead of failing.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(dateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		final DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		return df.format(convertedDate);
	}


	/*
	 * Get the weeks for the  selected date 
	 */
	public String getWeek(String dateStr) {
		// An unparseable date also falls back to now. The string is converted to a Joda DateTime
		// for pastWeeksFromSelectedDate.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(dateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		/**
		 * Convert Date to Datetime for finding the number of weeks
		 */
		Calendar c = Calendar.getInstance();
		c.setTime(convertedDate);
		DateTime selectedDate =  new DateTime(c.getTime());

		int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime),selectedDate);
		// weekIncrement shifts the count by one when "Show week" is "Current", so a helper result
		// of 12 prints as "13".
		return String.valueOf(weeks+weekIncrement);
	}
	/**
	 * It will show HelpPopUp.
	 */
	private void showHelpPopUp()
	{
		/**Assign the view to null */
		helpDialog = null;
		// The view fields are cleared first so that nothing from an earlier dialog, or from the
		// topic list, is reused by this new one.
		mMainWebView = null;
		progressDialog = null;
		
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// The dialog takes 55% of the screen width and 60% of its height, so a 1280x800 display
		// gives 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (width*0.55), (int) (height*0.6));

		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		/** Set the position of the dialog */
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.LEFT| Gravity.TOP ;
		// With top-left gravity, the dialog sits just below topLayout and 8 pixels to the right of
		// the info button's left edge.
		winManager.y = topLayout.getHeight();
		winManager.x=mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		int x=winManager.x;


		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		/** Assign the webview for info */
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		/** Assign the Progress bar */
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);

		// initHelpView inflates the layout again and reassigns the WebView and progress bar. The
		// listeners set up in startWebView below therefore attach to the views from that second
		// inflation.
		initHelpView();

		/*  Show all the help content in help dialog */
		startWebView("Info_App_Settings.html");
		helpDialog.show();

	}

	/**
	 * It will show the help view screen.
	 * @param fileName
	 */
	private void startWebView(String fileName){

		// The URL is the locale-specific folder from getFolderAccordingToDeviceLocale followed by
		// the file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		/** Set the webview client for webview */ 
		mMainWebView.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) 
			{ 
				// Links are loaded inside the same WebView, so help pages that link to each other
				// stay in the dialog.
				view.loadUrl(url);
				return true;
			} 

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				// The spinner is shown when a page starts loading and hidden when it finishes, so
				// it also covers links followed inside the dialog.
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
	 * It will show all the help-topics
	 */

	private void initAllHelpTopic(){

		// Swaps the dialog content for the topic list layout. The WebView fields keep pointing at
		// views that are no longer shown until initHelpView runs again.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

	}
	/**
	 * It will show initialize the view of the help.
	 */
	private void initHelpView(){

		// Also called from onItemClick to return from the topic list to the single-page view with
		// a fresh WebView and progress bar.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		/** Assign the webview for info */
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		/** Assign the Progress bar */
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);
		TextView  mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		/** For text view */
		TextView mAllHelpTopicsText =(TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		/** For RelativeLayout */
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		/**OnClickListener for mAllHelpTopics button */
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			// Fills the list from getAllHelpTopicsList and makes this fragment the item click
			// handler. lstInfo must stay set, because onItemClick looks up the file name by
			// position in it.
			@Override
			public void onClick(View v) {

				//Show all the help topics
				initAllHelpTopic();
				/** Get all the list of the objects for information screen */
				lstInfo  = mPregDataManager.getAllHelpTopicsList();
				/** Use to instantiate the adapter for help topic screen */
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);

				/** Intialize the listVew for help topics */
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				/** Set the Adapter for help Topic Screen */
				helpListView.setAdapter(mAdapter);
				/** Set the click listener for list view of help topic */
				helpListView.setOnItemClickListener(AppSettingsScreen.this);

			}
		});
	}

	/** List of Info */
	private ArrayList<Info> lstInfo;
	/** List View for showing all help Topics */
	private ListView helpListView;

	
	/*
	 *  It is use to open help html file according to the click help table 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		/** get the filename for all the info */
		String fileName = lstInfo.get(position).getFileName();
		// The file name was read above before lstInfo is cleared. Moving these lines ahead of that
		// lookup would make it fail.
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		/** initialize the view for help view screen */
		initHelpView();
		/** Show the help view content */
		startWebView(fileName);

	}

}
