/*
 * Runs the account settings screen, which shows sign-up, login, Facebook/Twitter login, logout and
 * reset options according to login flags in shared preferences, and keeps a gzip-compressed copy
 * of the local database file in Parse. Taps arrive in onClick, which starts other activities or
 * enters the logout, reset and social login flows. For an account user, logout and reset first run
 * backupDB, which uploads the compressed database to the user's UserDB row and a History_UserDB
 * row and only then logs out or resets locally. Returning social users get the newest server copy
 * through downloadParseDb and unpackZip; new ones have their name and picture fetched before the
 * due-date screen opens. On tablets, help opens in a dialog with a WebView and a topic list rather
 * than in a separate activity.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseTwitterUtils;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class AccountSettingsScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener{

	/**
	 * Root of the inflated layout; every view lookup in initUI goes through it, so it must be
	 * assigned before initUI runs.
	 */
	private View mMainView;
	private RelativeLayout topLayout;
	private RelativeLayout createAccountLayout;
	private RelativeLayout loginToMyAccountLayout;
	private RelativeLayout logoutLayout;
	private RelativeLayout resetAppLayout;
	private RelativeLayout fbSignUpLayout;
	private RelativeLayout twSignUpLayout;
	private LinearLayout fbTwitterLayout;
	private View separatorView;
	private FragmentTabHost mTabHost;
	/**
	 * Set from getActivity() in initUI and used for the preferences singleton.
	 */
	private Context context;
	private String facebookUsername;
	/**
	 * UserDB row chosen by backupDB, either the user's newest existing row or a new one;
	 * uploadTheDbFileOnParse writes the file and user into it, so it must be set before that
	 * method runs.
	 */
	ParseObject dbObject;

	private PregnancyAppSharedPrefs mAppPrefs;

	private ImageView logOutImg;
	private ImageView resetAppImg;

	/**
	 * Read once in initUI together with isSignedUp; if either is true, the account-creation
	 * options are hidden.
	 */
	private boolean isLoggedIn;
	/**
	 * Filled with JPEG bytes by the profile picture tasks and passed to the due-date screen as the
	 * "ImageArray" extra; stays null when no picture could be decoded.
	 */
	private byte[] imageArray = null;
	/**
	 * Set to true once a picture has been compressed and sent as "PicSend"; nothing in this class
	 * sets it back to false.
	 */
	private Boolean isPicSelected = false;
	/**
	 * Gates onActivityResult, so only a result that follows a Facebook login started from this
	 * fragment is handed to ParseFacebookUtils.
	 */
	private Boolean isFacebookCalled;

	private PregnancyAppDataManager mDataManager;
	private boolean isSignedUp;
	/**
	 * Read in initUI with default 0; the logout and reset methods read their own local copy with
	 * default 4 instead.
	 */
	private int loginType;
	private Button bckBtn;
	private Button mTopInfoBtn;

	private TextView mheadingText;
	private TextView mCreateText;
	private TextView mLoginText;
	private TextView mLogoutText;
	private TextView mResetText;
	private TextView mTAndCText;
	/**
	 * Progress dialog opened by backupDB. It is dismissed on every upload failure path, by logout
	 * and by doResetAppWhenLoggedIn, so it stays up until the whole backup-then-act sequence ends.
	 */
	ProgressDialog dialogBackup = null;
	private Typeface tfLight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// mMainView must be assigned before initUI, because every findViewById there reads from
		// it.
		mMainView = inflater.inflate(R.layout.account_settings_screen,
				container, false);
		mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs the screen name on every resume, not only on first creation.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),"More Account Settings Screen");
	}

	/**
	 * Initializing UI
	 */
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		context = this.getActivity();
		mTopInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
		// Both flags are read only here, so the visible options are chosen when the view is
		// created and are not updated while it stays on screen.
		isLoggedIn = mAppPrefs.getAppPrefs().getBoolean("isLoggedIn", false);
		isSignedUp = mAppPrefs.getAppPrefs().getBoolean("isSignedUp", false);

		// 0 is the default here, while resetApp and doLogOutAndGoToLoginScreen fall back to 4 when
		// the key is missing.
		loginType = mAppPrefs.getAppPrefs().getInt("LoginType", 0);

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mheadingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		mheadingText.setTypeface(tfLight);
		// OR-ing keeps the paint flags the view already has and adds subpixel text positioning;
		// the same pattern is repeated for each label below.
		mheadingText.setPaintFlags(mheadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCreateText = (TextView) mMainView.findViewById(R.id.createTitle);
		mCreateText.setTypeface(tfLight);
		mCreateText.setPaintFlags(mCreateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mLoginText = (TextView) mMainView.findViewById(R.id.loginTitle);
		mLoginText.setTypeface(tfLight);
		mLoginText.setPaintFlags(mLoginText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mLogoutText = (TextView) mMainView.findViewById(R.id.logoutTitle);
		mLogoutText.setTypeface(tfLight);
		mLogoutText.setPaintFlags(mLogoutText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mResetText = (TextView) mMainView.findViewById(R.id.resetTitle);
		mResetText.setTypeface(tfLight);
		mResetText.setPaintFlags(mResetText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mTAndCText = (TextView) mMainView.findViewById(R.id.tandc);
		mTAndCText.setTypeface(tfLight);
		mTAndCText.setPaintFlags(mTAndCText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		createAccountLayout = (RelativeLayout) mMainView
				.findViewById(R.id.createAccountLayout);
		createAccountLayout.setOnClickListener(this);

		loginToMyAccountLayout = (RelativeLayout) mMainView
				.findViewById(R.id.loginToMyAccountLayout);
		loginToMyAccountLayout.setOnClickListener(this);

		fbTwitterLayout = (LinearLayout) mMainView
				.findViewById(R.id.fbAndTwit);
		fbTwitterLayout.setOnClickListener(this);

		fbSignUpLayout = (RelativeLayout) mMainView
				.findViewById(R.id.fbSignUp);
		fbSignUpLayout.setOnClickListener(this);

		twSignUpLayout = (RelativeLayout) mMainView
				.findViewById(R.id.twitSignUp);
		twSignUpLayout.setOnClickListener(this);
		
		logoutLayout = (RelativeLayout) mMainView
				.findViewById(R.id.logoutEverywhereLayout);
		logoutLayout.setOnClickListener(this);

		resetAppLayout = (RelativeLayout) mMainView
				.findViewById(R.id.resetAppLayout);
		resetAppLayout.setOnClickListener(this);
		separatorView	=	(RelativeLayout) mMainView
				.findViewById(R.id.resetAppLayout);

		logOutImg = (ImageView)mMainView.findViewById(R.id.logoutImg);
		resetAppImg = (ImageView)mMainView.findViewById(R.id.resetAppImg);

		// The terms text contains bracketed parts, which addClickablePart turns into links;
		// LinkMovementMethod must be set, or taps on those ClickableSpans are ignored.
		String tncText =	getResources().getString(R.string.tandctext);
		mTAndCText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.accnt_note, 0, 0, 0);
		mTAndCText.setMovementMethod(LinkMovementMethod.getInstance());
		mTAndCText.setText(addClickablePart(tncText), TextView.BufferType.SPANNABLE);

		mTAndCText.setTextColor(Color.WHITE);

		// With no account, every option is shown with the light icons. With one (logged in or
		// signed up), create, login and social rows are hidden and only logout and reset remain,
		// with the black icons.
		if (!isLoggedIn && !isSignedUp) {
			logoutLayout.setVisibility(View.VISIBLE);
			resetAppLayout.setVisibility(View.VISIBLE);
			createAccountLayout.setVisibility(View.VISIBLE);
			loginToMyAccountLayout.setVisibility(View.VISIBLE);
			fbTwitterLayout.setVisibility(View.VISIBLE);
			logOutImg.setImageResource(R.drawable.logout_icon);
			resetAppImg.setImageResource(R.drawable.reset_app_icon);
			

		} else {
			createAccountLayout.setVisibility(View.GONE);
			loginToMyAccountLayout.setVisibility(View.GONE);
			fbTwitterLayout.setVisibility(View.GONE);
			logoutLayout.setVisibility(View.VISIBLE);
			resetAppLayout.setVisibility(View.VISIBLE);
			logOutImg.setImageResource(R.drawable.logout_icon_black);
			resetAppImg.setImageResource(R.drawable.reset_app_icon_black);
			
			// db_updated holds the upload time in milliseconds as a string, written by
			// uploadTheDbFileOnParse. Logout and reset store an empty string, in which case the
			// footer keeps the terms text; otherwise it is replaced by the last backup time.
			if (mAppPrefs.getAppPrefs().getString("db_updated", "").length() > 0) {
				long lastBackUpTime	=	Long.parseLong(mAppPrefs.getAppPrefs().getString("db_updated",""));
				mTAndCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mTAndCText.setTextColor(Color.parseColor("#5A5A5A"));
				Calendar ct = Calendar.getInstance();
				ct.setTimeInMillis(lastBackUpTime);
				// fmt12 prints hours 01–12 with an AM/PM marker and fmt24 prints hours 00–23; the
				// device's 24-hour setting picks which one is used.
				SimpleDateFormat fmt12	=	new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
				SimpleDateFormat fmt24	=	new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
				if (DateFormat.is24HourFormat(getActivity())) {
					mTAndCText.setText(getResources().getString(R.string.lastUpdate)+" "+fmt24.format(ct.getTimeInMillis()));
				}else{
					mTAndCText.setText(getResources().getString(R.string.lastUpdate)+" "+fmt12.format(ct.getTimeInMillis()));
				}

			}

		}
		// Reset on each view creation, so a result only counts as Facebook's after the Facebook
		// row is tapped again.
		isFacebookCalled = false;

	}

	/**
	 * Looks up the current user's newest UserDB row (ordered by createdAt, descending, limit 1).
	 * If its updatedAt is later than the local db_updated, downloads the gzip file, writes it to
	 * the note folder, unpacks it over the local database and lets the data manager reload it.
	 * Query errors, an empty result and download errors all leave the local database untouched.
	 */
	public void downloadParseDb() {

		ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
		dbQuery.orderByDescending("createdAt");
		dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
		dbQuery.setLimit(1);
		dbQuery.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> objects, ParseException pe) {
				if (pe == null) {
					if (objects != null && objects.size() > 0) {
						ParseObject obj = objects.get(0);
						long serverDate = obj.getUpdatedAt().getTime();
						// A stored empty string fails the length test, so tm stays "0". For
						// example, after logout db_updated is "", lastUpdateDate becomes 0, and
						// any server copy counts as newer.
						String tm	=	"0";
						if (mAppPrefs.getAppPrefs().getString("db_updated", "0") != null && mAppPrefs.getAppPrefs().getString("db_updated", "0").length() > 0) {
							tm	=	mAppPrefs.getAppPrefs().getString("db_updated", "0");
						}
						long lastUpdateDate	=	Long.parseLong(tm);
						// Only a strictly newer server copy is fetched; equal times, for example
						// server 5000 and local 5000, give 0 and skip the download.
						if (serverDate - lastUpdateDate > 0) {
							ParseFile dbFile = obj.getParseFile("database");
							dbFile.getDataInBackground(new GetDataCallback() {

								@Override
								public void done(byte[] data, ParseException pe) {
									if (pe == null) {
										try {
											// unpackZip reads this exact path, so the two path
											// strings must stay in step.
											String destPath	=	Environment.getExternalStorageDirectory() + "/Pregnancy/note/hppregnancy_v3.0.db.gz";
											FileOutputStream fos	=	new FileOutputStream(destPath);
											fos.write(data);
											fos.close();
											// If decompression fails, the data manager calls below
											// are skipped, because the database file may not have
											// been written.
											if (!unpackZip()) {
												return;
											}
											// These three calls run only after the unpacked file
											// is in place at the db path.
											mDataManager.changeDBWithLocale();
											mDataManager.recoverKickCounterIfStarted();
											mDataManager.recoverContractionIfStarted();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
							});
						}
					}
				}
			}
		});

	}


	/**
	 * Decompresses the downloaded note/…db.gz into db/hppregnancy_v3.0.db after deleting any
	 * existing file there. Returns true only when the whole stream was copied without an
	 * IOException; on failure it returns false, and the old file may already be gone.
	 */
	private boolean unpackZip() {
		boolean status		=		false;
		try {
			String srcPath	=	Environment.getExternalStorageDirectory() + "/Pregnancy/note/hppregnancy_v3.0.db.gz";
			String destnPath	=	Environment.getExternalStorageDirectory() + "/Pregnancy/db/hppregnancy_v3.0.db";
			File f	=	new File(destnPath);
			if (f.exists()) {
				f.delete();
			}
			byte[] buffer = new byte[1024];
			GZIPInputStream gzis = 
	    		new GZIPInputStream(new FileInputStream(srcPath));
			FileOutputStream out = 
	    		new FileOutputStream(destnPath);
			int len;
			// GZIPInputStream.read returns -1 at end of data, which ends the loop; each pass
			// copies up to 1024 bytes.
			while ((len = gzis.read(buffer)) > 0) {
	    		out.write(buffer, 0, len);
			}
			gzis.close();
			out.close();
			status	=	true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return status;
	}



	
	 /**
	  * Dispatches by comparing the tapped view with the stored layout references; each row has its
	  * own branch.
	  */
	 @Override
	     public void onClick(View v) {
		 if (v == logoutLayout)
		 {
			 PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_Account_settings_logout everywhere");
			 doLogoutOperatin();
		 }
		 else if (v == createAccountLayout)
	     {
			 // The delegate flag and the landing activity's isDbBackupNeeded flag are set before
			 // leaving this screen; the login branch below sets the same pair.
			 PregnancyAppDelegate.isAccountSettingInProgress	=	true;
			 PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_Account_settings_create new");
			 Intent signUpIntent = new Intent(getActivity(),
					 SignUpScreenActivity.class);
			 LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
			 startActivity(signUpIntent);
		 } 
	     else if (v == loginToMyAccountLayout) 
	     {
	    	 PregnancyAppDelegate.isAccountSettingInProgress	=	true;
			 PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_Account_settings_login");
	    	 Intent loginIntent = new Intent(getActivity(), LoginScreenActivity.class);
	    	 LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
	    	 startActivity(loginIntent);

	     }else if(v == fbSignUpLayout)
	     {
	    	 // Without a network connection, only the network alert is shown and no login is
	    	 // attempted.
	    	 if (((PregnancyAppDelegate) getActivity().getApplicationContext()).isNetworkAvailable(getActivity()))
				{
		    	 // Set before logIn so that the activity result returned by the Facebook login is
		    	 // forwarded in onActivityResult.
		    	 isFacebookCalled	=	true;
			      final ProgressDialog dialog = ProgressDialog.show(getActivity(),
									null, getResources()
									.getString(R.string.pleaseWait));
			      // The Twitter row is disabled while Facebook login runs. It is re-enabled on
			      // cancel, when no open session is found, and on Graph request failures in
			      // makeMeRequest.
			      twSignUpLayout.setEnabled(false);
	    	 PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Welcome log in Facebook");
             // Read permissions requested from Facebook at login.
             List<String> permissions = Arrays.asList("user_about_me", "user_relationships", "user_birthday", "user_location");
             ParseFacebookUtils.logIn(permissions, getActivity(),  new LogInCallback() {
                 @Override
                 public void done(ParseUser user, ParseException err) {
                   // There are three outcomes. A null user means the login was cancelled or
                   // failed. A new user goes on to a profile fetch through makeMeRequest. An
                   // existing user gets the latest backup downloaded and the login flags stored,
                   // and is returned to the first tab.
                   if (user == null) {
                     Log.d("MyApp", "Uh oh. The user cancelled the Facebook login.");
                     if (dialog !=null && dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     twSignUpLayout.setEnabled(true);
                   } else if (user.isNew()) {
                	   PregnancyAppDelegate.isAccountSettingInProgress	=	true;
                	   Session session = ParseFacebookUtils.getSession();
                	   if (dialog !=null && dialog.isShowing()) {
                		   dialog.dismiss();
                	   }
                	   if (session != null && session.isOpened()) {
                		   makeMeRequest();
                	   } else {
                		   twSignUpLayout.setEnabled(true);
                	   }
                   } else {
                	   // Starts the backup download in the background; the preference writes and
                	   // tab switch below do not wait for it.
                	   downloadParseDb();
                	   PregnancyAppDelegate.isAccountSettingInProgress	=	true;
 					mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", true).commit();
 					mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
 					PregnancyConfiguration.mCurrentUser	=	user;
 					// 2 marks a Facebook login; the Twitter path stores 3 and reset stores 4.
 					mAppPrefs.getAppPrefs().edit().putInt("LoginType",2).commit();
             		// The due date comes from the user's android_duedate field; isDueDate is set
             		// to "Yes" only when that value is non-empty.
             		mAppPrefs.getAppPrefs().edit().putString("DueDate", user.getString("android_duedate")).commit();
             		if (mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
						mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
					}
             		mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted",false).commit();
             		mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started",false).commit();
					Intent todayScreenIntent	=	new Intent();
					todayScreenIntent.setClassName(getActivity(), LandingScreenPhoneActivity.class.getName());
					todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					PregnancyAppDelegate.isUserDoneWithAccountSetting	=	true;
                     if (dialog !=null && dialog.isShowing()) {
                         dialog.dismiss();
                     }
					// Pops the fragment back stack, then shows tab 0 of the landing activity's
					// static tab host.
					for (int i=0;i<getFragmentManager().getBackStackEntryCount();i++) {
						getFragmentManager().popBackStack();
					}
					LandingScreenPhoneActivity.tabHost.setCurrentTab(0);
                   }
                 }
                 
             });
			}
				else
				{
					InviteFriend.showNetworkAlertDialog(getActivity());
				}
	     }
	     else if (v == twSignUpLayout)
	     {
	    	 if (((PregnancyAppDelegate) getActivity().getApplicationContext()).isNetworkAvailable(getActivity()))
				{
	    		 
	    		 // Mirrors the Facebook branch: the Facebook row stays disabled until the Twitter
	    		 // login is cancelled.
	    		 fbSignUpLayout.setEnabled(false);
			 PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Welcome log in Twitter");
	    	 doSignUpWithTwitter();
				}
				else
				{
					InviteFriend.showNetworkAlertDialog(getActivity());
				}
	     }
		else if(v == resetAppLayout){
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_Account_settings_reset app");
			displayResetAppDialog();
		}else if(v == mTopInfoBtn) {
			// Tablets show help as a dialog anchored under the top bar; phones open HelpViewScreen
			// with the same HTML file name as the "fileName" extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_Account_Settings.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
				getActivity().startActivity(intent);
			}

		}
	}

	/**
	 * To display the Reset App dialog
	 */
	private void displayResetAppDialog(){
		// Not cancellable, so the user must choose; only the Yes button calls resetApp.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.resetAppConfirmation));

		builder.setCancelable(false);
		builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				resetApp();
			}
		}).setNegativeButton(getResources().getString(R.string.backCancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * A missing LoginType defaults to 4, which the code treats as a local-only user. With 4, the
	 * local database is replaced by the bundled asset copy and profile preferences are reset at
	 * once. With any other value, after a network check, backupDB(2) uploads the database first
	 * and then calls doResetAppWhenLoggedIn.
	 */
	public void resetApp() {

		int loginType = mAppPrefs.getAppPrefs().getInt("LoginType", 4);

		if (loginType == 4) {
			if (deleteDb()) {
				// The success dialog is created before the asset copy runs; the copy and the
				// preference writes follow on the same thread.
				displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess), getResources().getString(R.string.dismiss));
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				// Same preference reset as doResetAppWhenLoggedIn, except that method also clears
				// isLoggedIn and isSignedUp and sets Relation with baby.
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
				mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
				for (int i=0;i<getFragmentManager().getBackStackEntryCount();i++) {
					getFragmentManager().popBackStack();
				}
				// After a reset the landing host shows tab 3, whereas logins switch to tab 0.
				LandingScreenPhoneActivity.tabHost.setCurrentTab(3);
				
			} else {
				// When the file cannot be deleted, for example because it does not exist, only an
				// error dialog appears and preferences stay unchanged.
				displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
			}
		} else {
			if (((PregnancyAppDelegate) getActivity().getApplicationContext()).isNetworkAvailable(getActivity())) {
				backupDB(2);
			} else {
				InviteFriend.showNetworkAlertDialog(getActivity());
			}

		}
	}

	/**
	 * To delete the DB File
	 */
	public Boolean deleteDb(){
		File dbDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/Pregnancy/db");
		String selFileSelpath = Environment.getExternalStorageDirectory().toString() + "/Pregnancy/db/hppregnancy_v3.0.db";
		File file 		= new File(selFileSelpath);

		boolean isFileDeleted	=	false;
		if (dbDirectory.exists()) {
			isFileDeleted	=	file.delete();
		}
		return isFileDeleted;
	}


	/**
	 * To copy the DB File from the assets to the SDCard
	 * 
	 * @param DBFileName
	 */
	private void moveDbFileToSDCard(String DBFileName) {
		try {
			InputStream in = getActivity().getAssets().open(DBFileName);
			System.out.println("File Path = " + Environment.getExternalStorageDirectory() + "/Pregnancy/db/" + DBFileName);

			OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/Pregnancy/db/" + DBFileName);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			mDataManager.changeDBWithLocale();
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both super and finishAuthentication run only after the Facebook row was tapped; any
		// other activity result is dropped here.
		if(isFacebookCalled.equals(true)){
			super.onActivityResult(requestCode, resultCode, data);
			ParseFacebookUtils.finishAuthentication(requestCode, resultCode, data);
		}
	}

	/**
	 * Shows a Yes/Cancel confirmation; only Yes continues to doLogOutAndGoToLoginScreen.
	 */
	private void doLogoutOperatin(){
		// Displays Logout Confirmation Dialog
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
				getActivity());
		alertBuilder.setTitle(getActivity().getResources().getString(R.string.logouttitle));
		alertBuilder.setMessage(getActivity().getResources().getString(R.string.logoutmsg));

		alertBuilder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				doLogOutAndGoToLoginScreen();
			}
		});

		alertBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertBuilder.create().show();

	}

	/**
	 * A user with an account (LoginType other than 4) needs network access, because backupDB(1)
	 * uploads the database and calls logout only after the upload succeeds; a local-only user is
	 * logged out at once.
	 */
	private void doLogOutAndGoToLoginScreen(){

		int loginType = mAppPrefs.getAppPrefs().getInt("LoginType", 4);
		if (loginType != 4) {
			if (((PregnancyAppDelegate) getActivity().getApplicationContext()).isNetworkAvailable(getActivity())) {
				backupDB(1);
			} else {
				InviteFriend.showNetworkAlertDialog(getActivity());
			}

		} else {
			logout();
		}

	}
	
	public void logout(){
		// Closes the progress dialog left open by backupDB when logout is reached through a
		// backup.
		if (dialogBackup != null && dialogBackup.isShowing()) {
			dialogBackup.dismiss();
		}
		mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
		// clear() removes every key in this preferences file, including the values just written
		// and LoginType.
		mAppPrefs.getAppPrefs().edit().clear().commit();

		try {
			ParseUser.logOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The preferences were just cleared, so this reads the default 4 and the block runs. A new
		// Session is created and made active when none exists, so there is always an object on
		// which to call closeAndClearTokenInformation.
		if( mAppPrefs.getAppPrefs().getInt("LoginType", 4) != 2){
			Session fbs = Session.getActiveSession();
			if(fbs == null){
				fbs = new Session(getActivity());
				Session.setActiveSession(fbs);
			}
			fbs.closeAndClearTokenInformation();
		}
		// The bundled database is copied back only if the old file was actually deleted.
		if (deleteDb()) {
			moveDbFileToSDCard("hppregnancy_v3.0.db");
		}
		Intent landingIntent = new Intent();
		landingIntent.setClassName(getActivity(), LandingScreenActivity.class.getName());
		LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
		// Finishes the landing activity through its static context, so it must still be set when
		// logout runs.
		startActivity(landingIntent);
		((LandingScreenPhoneActivity)(LandingScreenPhoneActivity.landingScreenContext)).finish();
	}

	/**
	 * type 1 means log out after the upload and type 2 means reset. Shows the progress dialog and
	 * compacts the database. Then it reuses the user's newest UserDB row, or creates a new one
	 * when none exists, so each upload updates a single row. A query error only closes the dialog,
	 * with no message.
	 */
	private void backupDB(final int type){
		dialogBackup	=	ProgressDialog.show(getActivity(), null, getResources().getString(R.string.pleaseWait));
		mDataManager.comapctDB();
					ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
					dbQuery.orderByDescending("createdAt");
					dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
					dbQuery.setLimit(1);
					dbQuery.findInBackground(new FindCallback<ParseObject>() {

						@Override
						public void done(List<ParseObject> dbs, ParseException pe) {
							if (pe == null) {
								if (dbs != null && dbs.size() > 0) {
									 dbObject = dbs.get(0);
									uploadTheDbFileOnParse(type);
								} else {
									dbObject = new ParseObject("UserDB");
									uploadTheDbFileOnParse(type);
								}
							} else {
								if (dialogBackup != null && dialogBackup.isShowing()) {
									dialogBackup.dismiss();
								}
							}
						}
					});
	}


	/**
	 * Gzips the database into the tmp folder and saves the bytes as a ParseFile. Then it stores
	 * that file and the current user in dbObject. On success, it records the upload time, runs the
	 * logout or reset, and also saves a History_UserDB row pointing at the same file. A failure at
	 * either save closes the dialog and shows an error.
	 */
	private void uploadTheDbFileOnParse(final int type) {
		String sourcePath		=	Environment.getExternalStorageDirectory() + "/Pregnancy/db/hppregnancy_v3.0.db";
		String destPath	=	Environment.getExternalStorageDirectory() + "/Pregnancy/tmp/hppregnancy_v3.0.db.gz";

		final byte[] zippedData	=	zipDatabaseFile(sourcePath, destPath);
		final ParseFile userDbFile	=	new ParseFile("hppregnancy_v3.0.db.gz", zippedData);
		userDbFile.saveInBackground(new SaveCallback() {
			
			@Override
			public void done(ParseException pe) {
				if (pe==null) {
					final ParseUser user	=	ParseUser.getCurrentUser();
					dbObject.put("database", userDbFile);
					dbObject.put("user", user);
					dbObject.saveInBackground(new SaveCallback() {
						
						@Override
						public void done(ParseException pe) {
							if (pe ==null) {
								long time	=	System.currentTimeMillis();
								// Stored as a decimal string of the device clock in milliseconds;
								// initUI and downloadParseDb read it back with Long.parseLong.
								mAppPrefs.getAppPrefs().edit().putString("db_updated", ""+time).commit();
								mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
								
								// The local logout or reset runs before the history row is saved
								// and does not depend on its outcome.
								if (type == 1) {
									logout();
								}else{
									doResetAppWhenLoggedIn();
								}
								// The history save result is only logged; a failure there changes
								// nothing locally.
								final ParseObject	dbToSave	=	new ParseObject("History_UserDB");
								dbToSave.put("database", userDbFile);
								dbToSave.put("user", user);
								dbToSave.saveInBackground(new SaveCallback() {
									
									@Override
									public void done(ParseException pe) {
										if (pe ==null) {
											System.out.println("History DB backed up..");
										}
									}
								});
							}else{
								if (dialogBackup != null && dialogBackup.isShowing()) {
									dialogBackup.dismiss();
								}
								displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
							}
						}
					});
				}else{

					if (dialogBackup != null && dialogBackup.isShowing()) {
						dialogBackup.dismiss();
					}
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
				}
			}
		});
			
		

		
	}


	/**
	 * Finds the current user's other UserDB rows, excluding the given row's objectId, and
	 * schedules each one for deletion with deleteEventually. Query errors are ignored except that
	 * a null list skips the loop.
	 */
	public  void deleteDuplicateEntriesFromServerIfAny(final ParseObject userDbFile){
		ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
		dbQuery.whereNotEqualTo("objectId", userDbFile.getString("objectId"));
		dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
		dbQuery.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> objects, ParseException pe) {
				if (objects !=null) {
					for (ParseObject pf : objects) {
						pf.deleteEventually();
					}
				}
			}
		});
	}


	/**
	 * Reached after a successful type 2 upload. Replaces the local database with the bundled copy,
	 * logs the Parse user out, and resets preferences to a local-only state (LoginType 4, login
	 * flags false) before showing tab 3. If the database file cannot be deleted, it shows an error
	 * instead, although the upload has already been made.
	 */
	public void doResetAppWhenLoggedIn()
	{
		if( deleteDb()){
			if (dialogBackup != null && dialogBackup.isShowing()) {
				dialogBackup.dismiss();
			}
			displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess), getResources().getString(R.string.dismiss));
			moveDbFileToSDCard("hppregnancy_v3.0.db");
			try{
				ParseUser.logOut();
			}catch (Exception e) {
				e.printStackTrace();
			}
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
			mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
			for (int i=0;i<getFragmentManager().getBackStackEntryCount();i++) {
				getFragmentManager().popBackStack();
			}
			LandingScreenPhoneActivity.tabHost.setCurrentTab(3);
		}else{
			if (dialogBackup != null && dialogBackup.isShowing()) {
				dialogBackup.dismiss();
			}
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB), getResources().getString(R.string.ok));
		}
	}
	
	
	/**
	 * Gzips sourcePath into toLocation, then reads the compressed file back into an array sized
	 * from its length. Returns null if any IOException occurs.
	 */
	private byte[] zipDatabaseFile(String sourcePath,String toLocation){
		byte[] bfile	=	null;
		byte[] buffer = new byte[1024];
	 
        try{
         
            GZIPOutputStream gzos = 
                    new GZIPOutputStream(new FileOutputStream(toLocation));
         
            FileInputStream fileInput = new FileInputStream(sourcePath);
         
            int bytes_read;
            while ((bytes_read = fileInput.read(buffer)) > 0) {
                gzos.write(buffer, 0, bytes_read);
            }
         
            fileInput.close();
         
            // finish() writes the gzip trailer before close, so the file read back below is
            // complete.
            gzos.finish();
            gzos.close();
         
            System.out.println("The file was compressed successfully!");
       
         
            File file = new File(toLocation);
            bfile = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bfile);
            fileInputStream.close();
 
        }catch(IOException ex){
            ex.printStackTrace();
        }
        
        return bfile;
	}

	/**
	 * Generic one-button alert; the button only dismisses it.
	 */
	private void displayAlertDialog(String title,String msg,String positiveButtonText){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog	alertDialog	=	builder.create();
		alertDialog.show();
	}

	/**
	 * Shows a progress dialog and sets up Parse's Twitter support with a consumer key and secret.
	 * Cancellation re-enables the Facebook row. A new user goes to TwitFetchAsync to fetch name
	 * and picture. An existing user gets the latest backup downloaded and the landing setup in
	 * invokeLandingScreenAfterTwitterSignUp.
	 */
	private void doSignUpWithTwitter(){
		final ProgressDialog dialog = ProgressDialog.show(getActivity(),
				null, getResources()
				.getString(R.string.pleaseWait));
		ParseTwitterUtils.initialize("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
		ParseTwitterUtils.logIn(getActivity(), new LogInCallback() {
			@Override
			public void done(ParseUser user, ParseException err) {
				if (user == null) {
					fbSignUpLayout.setEnabled(true);
					if (dialog !=null && dialog.isShowing()) {
						dialog.dismiss();
					}
					Log.d("MyApp", "Uh oh. The user cancelled the Twitter login.");
				} else if (user.isNew()) {
					if (dialog !=null && dialog.isShowing()) {
						dialog.dismiss();
					}
					Log.d("MyApp", "User signed up and logged in through Twitter!");
					PregnancyAppDelegate.isAccountSettingInProgress	=	true;
					new TwitFetchAsync().execute(null,null,null);
					
				} else
				{
					// The download runs in the background while the landing setup below continues
					// without waiting.
					downloadParseDb();            		
					Log.d("MyApp", "User logged in through Twitter!");
					System.out.println("userName ::"+user.getUsername());
					if (dialog !=null && dialog.isShowing()) {
						dialog.dismiss();
					}
					invokeLandingScreenAfterTwitterSignUp(user);
				}

			}
		});
	}


	/**
	 * Stores the existing Twitter user's state: isSignedUp true (the Facebook path sets isLoggedIn
	 * instead), LoginType 3, and the due date with the same non-empty rule. Then pops the back
	 * stack and shows tab 0.
	 */
	private void invokeLandingScreenAfterTwitterSignUp(ParseUser user){
		PregnancyAppDelegate.isAccountSettingInProgress	=	true;
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", true).commit();
		Intent todayScreenIntent	=	new Intent();
		mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
		todayScreenIntent.setClassName(getActivity(), LandingScreenPhoneActivity.class.getName());
		mAppPrefs.getAppPrefs().edit().putInt("LoginType",3).commit();
		mAppPrefs.getAppPrefs().edit().putString("DueDate", user.getString("android_duedate")).commit();
		if (mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
		}
		mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted",false).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started",false).commit();
		todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PregnancyAppDelegate.isUserDoneWithAccountSetting	=	true;
		for (int i=0;i<getFragmentManager().getBackStackEntryCount();i++) {
			getFragmentManager().popBackStack();
		}
		LandingScreenPhoneActivity.tabHost.setCurrentTab(0);

	}

	/**
	 * Splits the Twitter display name on spaces. Two words give first and last name, one word
	 * gives a first name and an empty last name, and three or more words leave both as empty
	 * strings.
	 */
	private String[] invokeDueDateScreenAfterTwitterSignUp(User user) throws TwitterException{

		String[] names	=	{"",""};
		System.out.println("username"+user.getName());
		String userName	=	user.getName().trim();
		StringTokenizer stringTokenizer	=	new StringTokenizer(userName, " ");
		int count	=	stringTokenizer.countTokens();
		if (count == 2) {
			names[0]	=	stringTokenizer.nextToken();
			names[1]	=	stringTokenizer.nextToken();
		}else if (count == 1) {
			names[0]	=	stringTokenizer.nextToken();
			names[1]	=	"";
		}
		return names;
	}

	/**
	 * Fetches the new Twitter user's profile off the UI thread, then opens the due-date screen
	 * with name, picture and LoginType 3. The user field links the name fetch to the picture
	 * download started in onPostExecute.
	 */
	private class TwitFetchAsync extends AsyncTask<Void, Void, String[]>{
		ProgressDialog progressDialog	=	null;
		User user;
		@Override
		protected void onPreExecute() {
			// Not cancellable, so the user waits until the profile fetch ends.
			progressDialog	=	new ProgressDialog(getActivity());
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Fetching Twitter Details");
			progressDialog.show();
		}
		@Override
		protected String[] doInBackground(Void... arg0) {
			String[] names	=	null;
			try {
				// The Twitter4J client combines the app's consumer credentials with the access
				// token and secret that Parse obtained at login; the profile is looked up by the
				// logged-in screen name.
				ConfigurationBuilder builder = new ConfigurationBuilder();
				builder.setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY");
				builder.setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET");
				builder.setOAuthAccessToken(ParseTwitterUtils.getTwitter().getAuthToken());
				builder.setOAuthAccessTokenSecret(ParseTwitterUtils.getTwitter().getAuthTokenSecret());
				Configuration configuration = builder.build();
				
				TwitterFactory factory = new TwitterFactory(configuration);
				 Twitter	twitter	=	factory.getInstance();
				 user = twitter.showUser(ParseTwitterUtils.getTwitter().getScreenName());
				 names	=	invokeDueDateScreenAfterTwitterSignUp(user);
			} catch (TwitterException e) {
				// After a TwitterException, names stays null and user may be null; onPostExecute
				// then sends empty name extras and no picture.
				e.printStackTrace();
			}
			return names;
			
		}
		@Override
		protected void onPostExecute(final String[] result) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			final Intent dueDateScreenIntent	=	new Intent();
			dueDateScreenIntent.setClassName(getActivity(), FirstTimeDueDateScreenActivity.class.getName());
			// A null result, after a failed fetch, becomes empty first and last names.
			dueDateScreenIntent.putExtra("First", result==null?"":result[0]);
			dueDateScreenIntent.putExtra("Last", result==null?"":result[1]);
			dueDateScreenIntent.putExtra("Email", "");
			dueDateScreenIntent.putExtra("Pass", "");
			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 3).commit();
			dueDateScreenIntent.putExtra("LoginType", 3);
			AsyncTask<Void, Void, Bitmap> t = new AsyncTask<Void, Void, Bitmap>() {

		           @Override
		           protected Bitmap doInBackground(Void... params) {
		        	   Bitmap bm	=	null;
			             try 
			             {
			            	 
				            	  // Without a fetched user there is no picture URL, so a null
				            	  // bitmap is returned.
				            	  if (user == null) {
				            		  return bm;
				            	  }
				            	  URL pictureUrl	=	new URL(user.getBiggerProfileImageURL());
				         		InputStream input = pictureUrl.openStream();
				         		File storagePath = Environment.getExternalStorageDirectory();
				                // The picture is saved to a temporary myImage.png on external
				                // storage and decoded from there; onPostExecute deletes the file
				                // afterwards.
				                OutputStream output = new FileOutputStream (storagePath + "/myImage.png");
				         		try {
				         		    byte[] buffer = new byte[1024];
				         		    int bytesRead = 0;
				         		    // read returns -1 at end of stream; a zero-length read writes
				         		    // nothing and the loop continues.
				         		    while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
				         				    output.write(buffer, 0, bytesRead);
				         			}
				         			
				         			BitmapFactory.Options options	=	new BitmapFactory.Options();
				         			options.inPreferredConfig	=	Bitmap.Config.ARGB_8888;
				         			String path	=	Environment.getExternalStorageDirectory() + "/myImage.png";
				         			bm = BitmapFactory.decodeFile(path, options);
				         		} finally {
				         		   output.close();
				         		}
			            	 
			            	 
			             } catch (IOException e) {
			                 e.printStackTrace();
			             }
						return bm;

		           }
		      
				@Override
				protected void onPostExecute(Bitmap bm) {
				    ByteArrayOutputStream baos = new ByteArrayOutputStream();  
				    if (bm != null) {
				        // JPEG at quality 60 keeps the byte array passed as an intent extra small;
				        // with no bitmap, imageArray keeps its earlier value.
				        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
				        imageArray = baos.toByteArray();
				        isPicSelected = true;
				    }
				    dueDateScreenIntent.putExtra("PicSend", isPicSelected);
				    dueDateScreenIntent.putExtra("ImageArray", imageArray);
					 LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
				    getActivity().startActivity(dueDateScreenIntent);
				    File f	=	new File(Environment.getExternalStorageDirectory() + "/myImage.png");
					if (f.exists()) {
						f.delete();
					}
				    
				    // The landing activity is finished through its static context only when that
				    // context is set.
				    if((LandingScreenPhoneActivity)(LandingScreenPhoneActivity.landingScreenContext) != null)
				    {
				    	((LandingScreenPhoneActivity)(LandingScreenPhoneActivity.landingScreenContext)).finish();
				    }
				}};
				t.execute();



}
	}

	/**
	 * Sends a Graph "me" request with Parse's Facebook session for a new Facebook user. Builds the
	 * due-date intent with first and last name and LoginType 2, downloads the large profile
	 * picture, and opens the screen. JSON errors and request errors re-enable the Twitter row.
	 */
	private void makeMeRequest() {

		Request request = Request.newMeRequest(ParseFacebookUtils.getSession(),
				new Request.GraphUserCallback() {
			@Override
			public void onCompleted(final GraphUser user, Response response) {

				if (user != null) {
					// Create a JSON object to hold the profile info
					JSONObject userProfile = new JSONObject();
					// Populate the JSON object

					try {
						userProfile.put("facebookId", user.getId());

						userProfile.put("name", user.getName());

						if (user.getProperty("name") != null) {
							userProfile.put("location", (String) user.getProperty("name")).toString();

						}

						// The name is split on spaces: the first word becomes the first name and
						// the second, if present, the last name. One word gives an empty last
						// name, and three words drop the third.
						StringTokenizer tokens	=	new StringTokenizer((String)userProfile.get("name"), " ");
						String firstName		=	tokens.nextToken();
						String lastName			=	tokens.hasMoreTokens() ? tokens.nextToken() : "";
						final Intent dueDateScreenIntent	=	new Intent();
						dueDateScreenIntent.setClassName(getActivity(), FirstTimeDueDateScreenActivity.class.getName());
						dueDateScreenIntent.putExtra("First", firstName);
						dueDateScreenIntent.putExtra("Last", lastName);
						dueDateScreenIntent.putExtra("Email", facebookUsername);
						dueDateScreenIntent.putExtra("Pass", "");
						dueDateScreenIntent.putExtra("LoginType", 2);
						AsyncTask<Void, Void, Bitmap> t = new AsyncTask<Void, Void, Bitmap>() {

							@Override
							protected Bitmap doInBackground(Void... params) {
								Bitmap bm	=	null;
								try 
								{

									// Graph profile picture URL for this user id, large size; the
									// bytes go through the same temporary file and decoding as the
									// Twitter path.
									URL pictureUrl	=	new URL("https://graph.facebook.com/"+user.getId()+"/picture?type=large");
									InputStream input = pictureUrl.openStream();
									File storagePath = Environment.getExternalStorageDirectory();
									OutputStream output = new FileOutputStream (storagePath + "/myImage.png");
									try {
										byte[] buffer = new byte[1024];
										int bytesRead = 0;
										while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
											output.write(buffer, 0, bytesRead);
										}

										BitmapFactory.Options options	=	new BitmapFactory.Options();
										options.inPreferredConfig	=	Bitmap.Config.ARGB_8888;
										String path	=	Environment.getExternalStorageDirectory() + "/myImage.png";
										bm = BitmapFactory.decodeFile(path, options);
									} finally {
										output.close();
									}

								} catch (IOException e) {
									e.printStackTrace();
								}
								return bm;

							}

							@Override
							protected void onPostExecute(Bitmap bm) {
								ByteArrayOutputStream baos = new ByteArrayOutputStream();  
								if (bm != null) {
									bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
									imageArray = baos.toByteArray();
									isPicSelected = true;
								}
								dueDateScreenIntent.putExtra("PicSend", isPicSelected);
								dueDateScreenIntent.putExtra("ImageArray", imageArray);
								LandingScreenPhoneActivity.isDbBackupNeeded	=	false;
								// Unlike the Twitter path, this starts the activity through the
								// fragment's own startActivity.
								startActivity(dueDateScreenIntent);
								File f	=	new File(Environment.getExternalStorageDirectory() + "/myImage.png");
								if (f.exists()) {
									f.delete();
								}

								if((LandingScreenPhoneActivity)(LandingScreenPhoneActivity.landingScreenContext) != null)
								{
									((LandingScreenPhoneActivity)(LandingScreenPhoneActivity.landingScreenContext)).finish();
								}
							}};
							t.execute();



						} catch (JSONException e) {
							twSignUpLayout.setEnabled(true);
						}


					} else if (response.getError() != null) {
						twSignUpLayout.setEnabled(true);
					}

				}			
			});
		request.executeAsync();

	}

	/**
	 * State of the tablet help dialog. It is set up by showHelpPopUp and reassigned whenever the
	 * dialog switches between a help page and the topic list.
	 */
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;

	/**
	 * To Show the HelpScreenPoup for tablet
	 */
	private void showHelpPopUp(){
		helpDialog	=	null;
		mMainWebView	=	null;
		progressDialog	=	null;
		helpListView	=	null;
		lstInfo	=	null;
		helpDialog	=	new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// setLayout takes pixel sizes, so the fractions are truncated to int.
		helpDialog.getWindow().setLayout((int) (width * 0.55),(int) (height * 0.6));

		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager	=	helpDialog.getWindow().getAttributes();
		winManager.gravity	=	Gravity.TOP | Gravity.LEFT;
		winManager.y	=	topLayout.getHeight();
		winManager.x	=	mTopInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		int x	=	winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mMainWebView	=	(WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog	=	(ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView inflates the layout again and looks up both views anew, so the values found
		// just above are replaced.
		initHelpView();
		startWebView("Info_Account_Settings.html");
		
		helpDialog.show();
		
	}
	
	/**
	 * Method to Start WebView
	 * @param fileName
	 */
	private void startWebView(String fileName){
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
	 * Method to initialize All Help Topic
	 */
	private void initAllHelpTopic(){
		TextView mHeadingTxt;
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		mHeadingTxt	=	(TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	/**
	 * Method to initialize the HelpView
	 */
	private void initHelpView(){
		TextView mHeadingTxt,mAllHelpTopicsText;
		RelativeLayout mAllHelpTopics;
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView		=	(WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog		=	(ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		mHeadingTxt	=	(TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		mAllHelpTopicsText	=	(TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		mAllHelpTopics		=	(RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				initAllHelpTopic();
				lstInfo				=	mDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter		=	new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView			=	(ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(AccountSettingsScreen.this);

			}
		});
		
	}
	/**
	 * Help Topics ListClick Listener
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The file name must be read before lstInfo is cleared; the dialog then goes back to the
		// page layout and loads that file.
		String fileName	=	lstInfo.get(position).getFileName();
		mMainWebView		=	null;
		progressDialog		=	null;
		helpListView		=	null;
		lstInfo				=	null;
		
		initHelpView();
		startWebView(fileName);
		
	}
	/**
	 * Turns the bracketed parts of the text into underlined links to the
	 * terms of use (first part) and the privacy policy (other parts)
	 * @param str
	 * @return
	 */
	private SpannableStringBuilder addClickablePart(String str) {
		// Worked example: for "Read [Terms] and [Privacy]", the first pass removes "[" at 5 and
		// finds "]" at 10 in "Read Terms] and [Privacy]". It removes that too and spans 5–10 over
		// "Terms" as link 1. The next search starts at 10 in the stripped text and finds "[" at
		// 15.
		SpannableStringBuilder ssb = new SpannableStringBuilder(str);

		int idx1 = str.indexOf("[");
		int count	=	0;
		while (idx1 != -1)
		{	
			count++;
			// Captured so each span's click handler knows which bracket pair it came from: 1 opens
			// the terms of use and any later one the privacy policy.
			final int subCount	=	count;
			ssb.replace(idx1, idx1+1, "");

			int idx2 = ssb.toString().indexOf("]", idx1);
			ssb.replace(idx2, idx2+1, "");
			// str is refreshed so the next indexOf works on the bracket-stripped text, whose
			// indices match ssb.
			str	=	ssb.toString();
			StyleSpan bss = new StyleSpan(android.R.color.white);

			ssb.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					ContentViewScreen	contentViewFrag	=	new ContentViewScreen();
					Bundle bundle	=	new Bundle();
					if (subCount == 1) {
						bundle.putString("Heading", getActivity().getResources().getString(R.string.terms_of_use));
						bundle.putString("Url", "file:///android_asset/Z_Legal/App_EULA_Google.html");
					}else{
						bundle.putString("Heading", getActivity().getResources().getString(R.string.privacy_policy));
						bundle.putString("Url", "file:///android_asset/Z_Legal/Privacy_Policy_Android.html");
					}
					bundle.putString("Info_Key", "AboutUsInfo");
					contentViewFrag.setArguments(bundle);

					// On tablets the page opens in the detail pane and on phones in the tab
					// content; it is added to the back stack so Back returns here.
					FragmentTransaction fragTransaction	=	getFragmentManager().beginTransaction();
					if (LandingScreenPhoneActivity.isTablet(getActivity())) {
						fragTransaction.replace(R.id.detailFragmentMore, contentViewFrag);
					}else{
						fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
					}
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				}
			}, idx1, idx2, 0);

			ssb.setSpan(bss, idx1, idx2, 0);

			ssb.setSpan(new UnderlineSpan(), idx1, idx2, 0);

			idx1 = str.indexOf("[", idx2);
		}

		return ssb;
	}

}
