/*
 * Runs a two-hour kick-counting session. The first tap on the kick button starts a session and a
 * countdown, each later tap records one kick up to ten, and the session ends when the user
 * confirms End, when the tenth kick is confirmed, or when the countdown runs out. The started
 * flag, kick count and start time are kept in shared preferences so they outlive the view. The
 * KickDao field is the session's database row: it is inserted at start, saved again on every kick
 * and saved once more at the end. onPause cancels the countdown and onResume rebuilds it from the
 * wall-clock time since the session start, and each way of ending goes through
 * resetTempKickCounterValues, which saves the row, clears the preferences and arms a fresh timer.
 */
package com.hp.pregnancy.lite.baby.kickcounter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.PieProgress;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dao.KickTodayDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.materialdialog.MaterialDesignAlertDialog;

/**
 * The lint suppression covers the String.format call in the countdown tick, which formats digits
 * without an explicit locale. The fragment is its own click listener for every button and, on
 * tablets, the item listener for the help list.
 */
@SuppressLint({ "DefaultLocale", "DefaultLocale" })
public class KickCounterScreen extends PaidContentFragment implements
		PregnancyAppConstants, AdapterView.OnItemClickListener {

	private View mMainView = null;
	private ProgressWheel mProgressBar;
	// Milliseconds left as of the last tick; onPause stores it under "kickCounterTimerVal".
	private long mTimerValue;
	// Progress measured in degrees of a full circle: each one-second tick adds 0.05, so the 7200
	// ticks of a full session reach 360.
	private float progress;
	private ImageView mBackImage;
	// Session length in milliseconds: 2 h × 3600 s × 1000 = 7,200,000, which matches the
	// "02:00:00" text written back on reset.
	private static final int TIMER_START_TIME = 7200000; // 02:00:00;
	private ImageLoader imageLoader = null;
	private DisplayImageOptions imageOptions;
	
	private KickTodayScreen kickTodayScreen;
	
	// Built once per view in onCreateView and reused; the kick handler shows it only when it is
	// not already showing, so repeated taps at ten kicks do not stack copies.
	private MaterialDesignAlertDialog kickSuccessDialog;

	private TextView mUpperTimerText;
	private ImageView mKickTickBtn1,mKickTickBtn2,mKickTickBtn3,mKickTickBtn4,mKickTickBtn5,mKickTickBtn6,mKickTickBtn7,mKickTickBtn8,mKickTickBtn9,mKickTickBtn10;
	private Button mKickBtn;
	private LinearLayout mEndBtn;
	private ImageView mRefreshBtn;
	private TextView mStartTimeText;

	private TextView mLeftTimeText;
	private TextView mRightTimeText;
	private TextView mBottomTimeText;

	private ImageView mInfoBtn;

	private TextView mTopTimeText;
	private Typeface tfLight;
	private Dialog helpDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private RelativeLayout topLayout;
	private ImageView progressDialog;
	private WebView mMainWebView;
	private PieProgress mProgressBar1;
	private TextView mTopHeading;
	private TextView mTvHistory;
	private TextView mTvEndBtn;
	
	// Countdown for the current session. It is replaced by a full-length instance whenever a
	// session is reset, and by one for the remaining time when onResume restores a running
	// session.
	private KickCounter kickCounterTimer;
	
	// Preferences
	private PregnancyAppSharedPrefs mAppPrefs;
	// Data Manager object
	private PregnancyAppDataManager mDataManager;
	// Session start in epoch milliseconds, mirrored in the "kickSessionStartTime" preference,
	// which is the value the elapsed-time calculations actually read.
	private long mSessionStartTime;
	
	//Kick Dao
	private KickDao dao;
	// Kicks added while this fragment instance lives; each one is also written to the database as
	// it is added, and the capacity of 10 matches the per-session limit.
	private ArrayList<KickTodayDao> kickDetails;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		imageLoader = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageOptions();
				
		dao = new KickDao();
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		//Create Counter with total time 2 Hrs and 1000ms interval i.e. 1sec
		if(!(mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started",
				false)))
		{
			// A full two-hour timer is made here only when no session is running; for a running
			// session onResume builds one for the time that remains.
			kickCounterTimer = new KickCounter(TIMER_START_TIME, 1000);
		}
		
		kickDetails = new ArrayList<KickTodayDao>(10);
		
		//Creating the Data Manager Object 
		mDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
				
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mMainView = inflater.inflate(R.layout.kick_counter_screen, container,
				false);
		mProgressBar = (ProgressWheel) mMainView.findViewById(R.id.pw_spinner);
		mProgressBar1 = (PieProgress) mMainView.findViewById(R.id.pw_spinner1);
		// The pie view routes clicks to onClick, where it matches none of the compared buttons, so
		// only the upgrade check at the top of that method can react to it.
		mProgressBar1.setOnClickListener(this);
		mBackImage = (ImageView) mMainView.findViewById(R.id.kcbackImage);
		initUI(); 	
		
		((LandingScreenPhoneActivity) getActivity()).setKickCounterScreen(this);

		// The success dialog is created now, so it already exists by the time any kick can reach
		// ten.
		kickSuccessDialog = displaySuccessfulSessionMessage();
		
		return mMainView;
	}

	private void initUI() {
		 
		// The top layout is the anchor for the tablet help pop-up.
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		mUpperTimerText = (TextView) mMainView.findViewById(R.id.timerDigits);
		mUpperTimerText.setTypeface(tfLight);
		// The subpixel flag is OR-ed into the existing flags so the paint flags the view already
		// has are kept.
		mUpperTimerText.setPaintFlags(mUpperTimerText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mKickBtn = (Button) mMainView.findViewById(R.id.kickBtn);
		mKickBtn.setOnClickListener(this);
		mKickBtn.setPaintFlags(mKickBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mEndBtn = (LinearLayout) mMainView.findViewById(R.id.endBtn);
		mEndBtn.setOnClickListener(this);
		mTvEndBtn = (TextView)mMainView.findViewById(R.id.tv_endBtn);

		mRefreshBtn = (ImageView) mMainView.findViewById(R.id.refreshBtn);
		mRefreshBtn.setOnClickListener(this);

		mStartTimeText = (TextView) mMainView.findViewById(R.id.startTimeText);
		mStartTimeText.setTypeface(tfLight);
		mStartTimeText.setPaintFlags(mStartTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		// The start-time label is restored only for a running session with a nonzero stored start;
		// 0 is the value resetTempKickCounterValues writes when a session ends.
		if (mAppPrefs.getAppPrefs()
					.getBoolean("is_kick_counter_started", false) && mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0)!=0)
		{
			mSessionStartTime = 

			mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0);
			
			mStartTimeText.setText(PregnancyAppUtils.getSessionStartTimeWithTimeZoneChanges(mSessionStartTime)
					+ "\n" + getActivity().getResources().getString(R.string.startTime));
			Spannable span = new SpannableString(mStartTimeText.getText());
			int index = mStartTimeText.getText().toString().indexOf("\n");
			// The label reads "time\nStart time", and the span enlarges the first line, from 0 up
			// to the newline, by a factor of 1.6. The newline is always present because it is
			// concatenated just above.
			span.setSpan(new RelativeSizeSpan(1.6f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			mStartTimeText.setText(span);
			
		}
		
		mTopHeading = (TextView) mMainView.findViewById(R.id.topHeading);
		mTvHistory = (TextView) mMainView.findViewById(R.id.historyBtn);
		mTvHistory.setOnClickListener(this);

		
		mTopTimeText = (TextView) mMainView.findViewById(R.id.timelefttext);
		mTopTimeText.setTypeface(tfLight);
		mTopTimeText.setPaintFlags(mTopTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLeftTimeText = (TextView) mMainView.findViewById(R.id.leftTimeText);
		mLeftTimeText.setTypeface(tfLight);
		mLeftTimeText.setPaintFlags(mLeftTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mRightTimeText = (TextView) mMainView.findViewById(R.id.rightTimeText);
		mRightTimeText.setTypeface(tfLight);
		mRightTimeText.setPaintFlags(mRightTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBottomTimeText = (TextView) mMainView.findViewById(R.id.bottomText);
		mBottomTimeText.setTypeface(tfLight);
		mBottomTimeText.setPaintFlags(mBottomTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mKickTickBtn1 = (ImageView) mMainView.findViewById(R.id.firstImg);
		mKickTickBtn2 = (ImageView) mMainView.findViewById(R.id.secondImg);
		mKickTickBtn3 = (ImageView) mMainView.findViewById(R.id.thirdImg);
		mKickTickBtn4 = (ImageView) mMainView.findViewById(R.id.fourthImg);
		mKickTickBtn5 = (ImageView) mMainView.findViewById(R.id.fifthImg);
		mKickTickBtn6 = (ImageView) mMainView.findViewById(R.id.sixthImg);
		mKickTickBtn7 = (ImageView) mMainView.findViewById(R.id.seventhImg);
		mKickTickBtn8 = (ImageView) mMainView.findViewById(R.id.eighthImg);
		mKickTickBtn9 = (ImageView) mMainView.findViewById(R.id.ninthImg);
		mKickTickBtn10 = (ImageView) mMainView.findViewById(R.id.tenthImg);
		
		// Lights as many ticks as there are stored kicks; with no stored value, the default 0
		// turns all of them off.
		initializeTheTicks(mAppPrefs.getAppPrefs().getInt(
				"kick_counter", 0));
		
		// The buttons follow the stored state. End is enabled only for a running session, and Undo
		// only when that session also has at least one kick (the default of -1 counts as none).
		if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started",
				false)) {
			
			mEndBtn.setEnabled(true);
			changeEndButtonBackground(true);
			
			
			if (mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0)
			{
				mRefreshBtn.setEnabled(true);
				changeUndoButtonBackground(true);
			}
			else
			{
				mRefreshBtn.setEnabled(false);
				changeUndoButtonBackground(false);
			}
			
		} else {

			mEndBtn.setEnabled(false);
			changeEndButtonBackground(false);
		}
		

	}

    @Override
    public void onClick(View v) {
        // The upgrade check from the base class runs first. When it returns true, the click leads
        // only to the purchase screen, or to a network alert when offline, and none of the
        // branches below run.
        if (checkAndDisplayUpgradeDialog(v)) {
            if (!PregnancyAppDelegate.isNetworkAvailable(getActivity())) {
                PregnancyAppUtils.showNetworkAlertDialog(getActivity());
            } else {
                displayPurchaseDialog();
            }
        } else if (v == mKickBtn) {
			
			// Vibrates for 100 ms on every kick-button press before any state is checked, so
			// disclaimer taps and taps at the limit vibrate too.
			Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			v1.vibrate(100);
			//If Disclaimer is not shown
			if(mDataManager.wheatherToShowDisclaimer("kick_detail") && !mAppPrefs.getAppPrefs().getBoolean("is_disclaimer_shown", false))
			{
				PregnancyAppUtils.displayDisclaimerDialog("Kick Counter", getActivity());
			}
			//If session has been started
			else if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started",
					false)) {
				
				
				//Check If More than 10 tabs selected no more tabs to be selected
				int cnt = mAppPrefs.getAppPrefs().getInt(
						"kick_counter", 0);
				
				// Counts 0 to 9 accept one more kick, and 10 falls to the else branch. No write in
				// this class ever stores a count above 10.
				if(cnt>=0 && cnt<10)
				{
				
					// The new count is written to preferences before the tick redraw below,
					// because the redraw reads the count back from there.
					cnt=cnt+1;
					
					//Update Prefs counter till 10 or max less than 10
					mAppPrefs.getAppPrefs().edit().putInt("kick_counter", cnt).commit();
					
					KickTodayDao todayDao = new KickTodayDao();
					
					if(dao==null)
					{
						dao = new KickDao();
					}
				
					// Each kick row is linked to its session by the dao's id. That id is set when
					// the session row is inserted, or when onResume reloads the last session row.
					todayDao.setKickSessionId(dao.getId());
					todayDao.setKickMoment(System.currentTimeMillis()+"");
						long currentTimeLong = System.currentTimeMillis();
						long difference = currentTimeLong - mAppPrefs.getAppPrefs().getLong(
								"kickSessionStartTime", 0);
						// Elapsed seconds since the start: difference / 1000 is already integer
						// division on longs, so 65,400 ms gives 65, stored as the string "65".
						todayDao.setElapsedTime((int)Math.floor(difference / 1000)+"");
						kickDetails.add(todayDao);
						//Insert the KickTodayDaa Counter details in DB  till 10 on click of that tab
						mDataManager.saveKickTodayData(todayDao);
						
			            // After the ticks are redrawn, the session row is saved again carrying the
			            // new kick total.
			            initializeTheTicks(mAppPrefs.getAppPrefs().getInt("kick_counter", 0));
			            //Save the counter in DB
					dao.setKicks(cnt);
					mDataManager.saveEditKickDetails(dao);	
						
			           
				
					//Condition where if total kick counter is 10 show display session message
					if(cnt==10 && kickSuccessDialog!=null && !kickSuccessDialog.isShowing())
					{
						// The int cast applies to the millisecond difference before the division,
						// so 90,500 ms becomes 90 s. An int holds at most about 24.8 days of
						// milliseconds.
						duration = (int) ( (System.currentTimeMillis()) - mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0)) / 1000;
						
						if(kickCounterTimer!=null)
						{
							// Stopping the countdown freezes the displayed time while the success
							// dialog is open; onFinish would not act at ten kicks anyway.
							kickCounterTimer.cancel();
						}
						
						kickSuccessDialog.show();
					}
					
					// Undo becomes available because at least one kick now exists.
					mRefreshBtn.setEnabled(true);
					changeUndoButtonBackground(true);
				
				}
				//Kick limit reached, no more kicks are added;
				//show the successful session dialog again if it is not showing
				else
				{
					// A tap at ten kicks adds nothing; it only brings the success dialog back when
					// it is no longer on screen.
					if(cnt==10 && kickSuccessDialog!=null && !kickSuccessDialog.isShowing())
					{
						duration = (int) ( (System.currentTimeMillis()) - mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0)) / 1000;
						
						if(kickCounterTimer!=null)
						{
							kickCounterTimer.cancel();
						}
						
						kickSuccessDialog.show();
					}
				}	
			}
			else if(!mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started",
					false))
			{
				//Shared Prefreences to set the flag as started again to be false on save and exit
				
				mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", true)
							.commit();
				// Id -1 before the save makes this a new row. The id returned by
				// saveEditKickDetails is kept so later kicks and saves refer to this session, and
				// the duration stays -1 until the session ends.
				dao.setId(-1);
				dao.setKicks(0);
				dao.setStartTime(System.currentTimeMillis()+"");
				dao.setDuration(-1);
				//Insert the new session and keep its id
				int tempId = mDataManager.saveEditKickDetails(dao);
				dao.setId(tempId);
				// The start time is parsed back from the string just stored in the dao, so the
				// preference and the row share exactly one value.
				mSessionStartTime = Long.parseLong(dao.getStartTime());
				//Setting Shared prefs for kickSession timee
				mAppPrefs.getAppPrefs().edit().putLong("kickSessionStartTime",mSessionStartTime).commit();
				//Kick Session Start time
				mStartTimeText.setText(PregnancyAppUtils.getSessionStartTimeWithTimeZoneChanges(mSessionStartTime)
						+ "\n" + getActivity().getResources().getString(R.string.startTime));
				Spannable span = new SpannableString(mStartTimeText.getText());
				int index = mStartTimeText.getText().toString().indexOf("\n");
				span.setSpan(new RelativeSizeSpan(1.6f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				mStartTimeText.setText(span);
				
				// The countdown starts with the full two hours and End becomes available. Undo
				// stays off until the first kick.
				kickCounterTimer.start();
				mEndBtn.setEnabled(true);
				changeEndButtonBackground(true);
				
				
			}

		} 
		else if (v == mEndBtn)
		{
			// End acts only on a running session, which matches its disabled look at other times.
			if(mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false))
			{
				displayEndSessionDialog();
			}
		} 
		else if (v == mTvHistory) {
			
			// History opens only when the app is purchased. Tablets replace the detail pane and
			// phones the tab content, and the back stack entry lets Back return here.
			if (PregnancyAppUtils.isAppPurchased()) {
				KickHistoryScreen historyScreen = new KickHistoryScreen();
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				
				if(LandingScreenPhoneActivity.isTablet(getActivity())) {
					fragTransaction.replace(R.id.detailFragmentBaby, historyScreen);
				}
				else
				{
					fragTransaction.replace(R.id.realtabcontent, historyScreen);
				}
				
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		} 
		else if (v == mRefreshBtn) {
			// Undo asks for confirmation only when the stored count is above 0.
			if (mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0) {
				deleteLastRecordedKickDialog();
			} 
		} 
		else if (v == mInfoBtn) {
			// Tablets show help in a pop-up inside the activity. Phones start a separate help
			// screen, passing the HTML file name in the "filename" extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showHelpPopUp();
			else
			{
				Bundle bundle = new Bundle();
				bundle.putString("filename",
						"info_kickcounter.html");
				Intent intent = new Intent(getActivity(),
						HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		} 
	}

    // Opens the upgrade screen by class name, tagging the caller as "kickcounter" and the source
    // as "Kick".
    private void displayPurchaseDialog() {
        Intent iAPScreenIntent = new Intent();
        iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
        iAPScreenIntent.putExtra("calling-activity", "kickcounter");
        iAPScreenIntent.putExtra("IAPSource", "Kick");
        startActivity(iAPScreenIntent);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
    }

    

	// Asks for confirmation before removing the latest kick. On Yes, the newest kick row is
	// removed from the database and the stored count and ticks are updated to match.
	private void deleteLastRecordedKickDialog() {
		
		AlertDialogStub.getAlertDialog(
				 getActivity(),
				getResources().getString(R.string.alert),
				getActivity().getResources().getString(
						R.string.deletelastrecordedkick),
				getResources().getString(R.string.yes),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						long value = mDataManager.removeLastKickToday();
						// A result of -1 from the removal leaves the count, the ticks and the Undo
						// button as they were.
						if (value != -1) {
							int t = mAppPrefs.getAppPrefs().getInt(
									"kick_counter", -1);
							// The decrement is guarded: 3 becomes 2, while 0 stays 0 and is never
							// stored as -1.
							if (t > 0) {
								--t;
								mAppPrefs.getAppPrefs().edit()
										.putInt("kick_counter", t).commit();
							}
							initializeTheTicks(mAppPrefs.getAppPrefs().getInt(
									"kick_counter", -1));
							// Once no kicks remain, Undo is disabled and shows its inactive image.
							if (mAppPrefs.getAppPrefs().getInt("kick_counter",
									-1) <= 0) {
								mRefreshBtn.setEnabled(false);
								changeUndoButtonBackground(false);
							}
							
						}

					}
					}, getResources().getString(R.string.no),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}

				},false);
		AlertDialogStub.show();
	}

	@Override
	public void onPause() {
		super.onPause();
		
		//When session is started and any dialog appears it should fall in paused state and should not be in resumed state
		if(mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false))
		{
			mAppPrefs.getAppPrefs().edit().putLong("kickCounterTimerVal", mTimerValue).commit();
		
			mAppPrefs.getAppPrefs().edit().putLong("clockTimerVal", System.currentTimeMillis()).commit();
			if(kickCounterTimer!=null)
			{
			kickCounterTimer.cancel();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		AnalyticsManager.setScreen("Kick Counter");
		
		// For a running session the buttons are re-derived from preferences and the countdown is
		// rebuilt, so a session left running keeps counting while the screen is away.
		if (mAppPrefs.getAppPrefs()
				.getBoolean("is_kick_counter_started", false)) {
			
			mEndBtn.setEnabled(true);
			changeEndButtonBackground(true);
			if (mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0)
			{
				mRefreshBtn.setEnabled(true);
				changeUndoButtonBackground(true);
			}
			else
			{
				mRefreshBtn.setEnabled(false);
				changeUndoButtonBackground(false);
			}
			
			displayKickSessionDialog();
			
		} 
		
		else if (!mAppPrefs.getAppPrefs()
				.getBoolean("is_kick_counter_started", false)) {
			mEndBtn.setEnabled(false);
			changeEndButtonBackground(false);
			mRefreshBtn.setEnabled(false);
			changeUndoButtonBackground(false);
			
			mStartTimeText.setText(getActivity().getResources().getString(R.string.startTime));
			initializeTheTicks(0);
		}
		
	}
	
	// Rebuilds the countdown for a running session. It takes the elapsed seconds since the stored
	// start, reloads the session row, then either resumes with the time left or ends the session
	// at once.
	private void displayKickSessionDialog() 
	{
	
		mAppPrefs.getAppPrefs().getLong("kickCounterTimerVal",0);
		
		// Session start time
		long lastSavedTime1 = mAppPrefs.getAppPrefs().getLong("kickSessionStartTime",0);
		// Current time when the application opened again
		long currentTime = System.currentTimeMillis();
		// checking the elapsed time
		long diff = (PregnancyAppUtils.checkTheElapsedTime(lastSavedTime1, currentTime))/1000;
		
		// The session row is reloaded from the kick table so later kicks and end-of-session saves
		// use that row's id, even when this fragment instance is new.
		dao = mDataManager.getLastRecordFromTheKickTable();
		
		// Resume the countdown with the time left in the 2 hour session
		if(diff < 7200)
		{
			
		 long timerVal = TIMER_START_TIME - (1000 * diff);
		 long temp = (TIMER_START_TIME - timerVal)/1000;
		 // For example, 600 s elapsed gives timerVal 6,600,000 ms (01:50:00) and progress 30
		 // degrees. The int cast drops fractions, so 601 s gives 30.05 and is stored as 30.
		 progress = (int)(temp * 0.05);
		 
		 // A timer is started only while fewer than 7200 s have passed; at or past two hours the
		 // session is ended below.
		 kickCounterTimer = new KickCounter(timerVal, 1000);
		 kickCounterTimer.start();
		}
		else
		{
			// The two hours ran out while away, so the session ends as it would at the last tick.
			kickCounterTimer = new KickCounter(0, 1000);
			// Calling onFinish directly runs the end-of-time path now. With fewer than ten kicks
			// it saves and resets the session and shows the limit dialog; at ten it does nothing.
			kickCounterTimer.onFinish();
		}
	}

	// Continue only closes the dialog, and Stop opens the end-session confirmation.
	private void displayKickSessionResumeDialog() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.sessionResumeAlertTitle));
        builder.setMessage(getActivity().getResources().getString(R.string.sessionResumeAlertMsg));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.continueText),
        		new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                })
                .setNegativeButton(getActivity().getResources().getString(R.string.stopText), new DialogInterface.OnClickListener() 
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {
                        displayEndSessionDialog();
                    }
                });
 		AlertDialog dialog = builder.create();
        dialog.show();
	}
	
	// A single OK button that only closes the dialog.
	private void displayKickSessionExpiredDialog() 
	{
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getResources().getString(
				R.string.sessionHasExpired));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.ok),
        		new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {
                        dialog.dismiss();
                    }

                    
                });
 		AlertDialog dialog = builder.create();
        dialog.show();
	}
	
	// Session length in seconds. The kick handler sets it when the count reaches ten, and the
	// success dialog's button copies it into the session row.
	int duration = 0;
	// Builds the ten-kick dialog. Its button closes the dialog and, only while a session is still
	// marked running, finalises the row and opens the day view for the first session in the
	// history.
	private MaterialDesignAlertDialog displaySuccessfulSessionMessage()
	{
		
		final MaterialDesignAlertDialog kickSuccessDialog = new MaterialDesignAlertDialog(getActivity());
	    kickSuccessDialog.setTitle(getActivity().getResources().getString(R.string.sessionAlertTitle));
	    kickSuccessDialog.setMessage(getActivity().getResources().getString(R.string.sessionMsgext));
	    kickSuccessDialog.setPositiveButton(
	    		getActivity().getResources().getString(R.string.done),
            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kickSuccessDialog.dismiss();
                           
                            //Only save and show the session while it is still running
                            if(mAppPrefs.getAppPrefs().
            						getBoolean("is_kick_counter_started", false))
        					
                            {
                            // The duration was fixed when the tenth kick was counted, not when
                            // this button is pressed.
                            dao.setDuration(duration);
                            dao.setKicks(mAppPrefs.getAppPrefs().getInt("kick_counter", 0));
                            // The reset saves the row, which now holds the final duration and
                            // kicks, before the history is read below.
                            resetTempKickCounterValues();
                            // With no fragment manager, as when the fragment is detached, the
                            // session is still saved but no screen is opened.
                            if (getFragmentManager() != null) {
                            	                         	
                            	FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                    			
                    			ArrayList<KickDao> kickHistory = mDataManager.getAllKickSessionHistory();
                    			// The first history entry supplies the id and start time that the
                    			// day view receives as "id" and "dt".
                    			KickDao kick = kickHistory.get(0);
                    			
                    			kickTodayScreen = new KickTodayScreen();
                    			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                    				fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen,"KickToday");
                    			}
                    			else
                    			{
                    				fragTransaction.replace(R.id.realtabcontent, kickTodayScreen, "KickToday");
                    			
                    			}
                    			
                    			fragTransaction.addToBackStack("KickToday");
                    			Bundle bundle = new Bundle();
                    			bundle.putInt("id",kick.getId());
                    			bundle.putString("dt",kick.getStartTime());
                    			kickTodayScreen.setArguments(bundle);
                    			
                    			// commitAllowingStateLoss lets the transaction run even after the
                    			// activity has saved its state, where a plain commit would throw
                    			// IllegalStateException.
                    			fragTransaction.commitAllowingStateLoss();
                    					
                            }
                            }
                        }
                    }
            );

	    return kickSuccessDialog;
	}

	// Resets only the visible timer, ticks, progress views and buttons, and arms a fresh timer. It
	// leaves the preferences, the started flag and the session row unchanged.
	public void refreshUI()
	{
		if (kickCounterTimer != null)
		{
			// The old timer is cancelled before it is replaced; otherwise it would keep ticking on
			// the shared fields and views.
			kickCounterTimer.cancel();
			
		}		
		mUpperTimerText.setText("02:00:00");
		initializeTheTicks(0);
		mProgressBar.setProgress(0.0f);
		mProgressBar1.setProgress(0.0f);
		kickCounterTimer = null;
		kickCounterTimer = new KickCounter(TIMER_START_TIME, 1000);
		mRefreshBtn.setEnabled(false);
		changeUndoButtonBackground(false);
		mEndBtn.setEnabled(false);
		changeEndButtonBackground(false);
	}
	
	// Always cancels the countdown. Everything else runs only for a running session, and callers
	// must fill the dao's duration and kicks first, because the row is saved here just before
	// dao.reset() clears it.
	public void resetTempKickCounterValues() {
		
		if (kickCounterTimer != null)
		{
			kickCounterTimer.cancel();
			
		}
		
		//Saving the Session End Time in DB
		
		
		if(mAppPrefs.getAppPrefs().
				getBoolean("is_kick_counter_started", false))
		{
 
			// The started flag is cleared before the save, so a second call finds the session
			// already stopped and skips the rest.
			mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", false)
					.commit();
			
			mDataManager.saveEditKickDetails(dao);
						
			mProgressBar.setProgress(0.0f);
			mProgressBar1.setProgress(0.0f);
			mAppPrefs.getAppPrefs().edit().putInt("kick_counter", 0)
					.commit();
			
			//Reset Kick Counter Session Start time shared prefs value to 0
			mAppPrefs.getAppPrefs().edit()
					.putLong("kickSessionStartTime", 0).commit();
			
			// getActivity() is used only while the fragment is added, since the label text comes
			// from its resources.
			if(isAdded()){
			mStartTimeText.setText(getActivity().getResources().getString(R.string.startTime));
			}

			initializeTheTicks(0);
			
			progress = 0f;
			dao.reset();
			
			// A fresh full-length timer is armed so that the next session start can call start()
			// on it.
			kickCounterTimer = null;
			kickCounterTimer = new KickCounter(TIMER_START_TIME, 1000);
			mRefreshBtn.setEnabled(false);
		
			changeUndoButtonBackground(false);
			
			
		}
	}

	// Confirms ending the session. Yes computes the duration in seconds, reads the kick count,
	// fills the dao and resets, which saves the row even with zero kicks; the session-ended dialog
	// appears only when at least one kick exists.
	private void displayEndSessionDialog() {

		AlertDialogStub.getAlertDialog(
				 getActivity(),
				 getActivity().getResources().getString(
							R.string.alertDialogTitle),
				getActivity().getResources().getString(
						R.string.endSessionText),
				getResources().getString(R.string.yes),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						// This local duration shadows the field of the same name, which belongs to
						// the ten-kick path.
						int duration = (int) ((System.currentTimeMillis()) - mAppPrefs
								.getAppPrefs().getLong(
										"kickSessionStartTime", 0)) / 1000;

						int kicks = mAppPrefs.getAppPrefs().getInt(
								"kick_counter", 0);
						if (dao == null) {
							dao = new KickDao();
						}
						dao.setStartTime(mAppPrefs.getAppPrefs().getLong(
								"kickSessionStartTime", 0)
								+ "");
						dao.setDuration(duration);
						dao.setKicks(kicks);

						if (kicks > 0) {
							// This dialog is shown before the reset below, but its Done handler
							// runs later, after the session row has been saved.
							displaySessionEndedDialog(kicks > 0);
						}
						resetTempKickCounterValues();
						mRefreshBtn.setEnabled(false);
		
						changeUndoButtonBackground(false);
						mEndBtn.setEnabled(false);
						changeEndButtonBackground(false);
						// The analytics event is sent for every confirmed end, whatever the kick
						// count.
						AnalyticsManager.sendEvent("Kick Counter", "Added Session");
					}
					
				}, getResources().getString(R.string.no),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();

					}
				},false);
		AlertDialogStub.show();
	}

	// Done restores "02:00:00" and, when the flag is true, opens the day view for the first
	// history entry. On tablets the transaction comes from the parent fragment's child manager; on
	// phones it comes from this fragment's manager.
	private void displaySessionEndedDialog(final Boolean shouldLaunchKickTodayScreen) {

		AlertDialogStub.getAlertDialog(
				 getActivity(),
				null,
				getActivity().getResources()
						.getString(R.string.sessionEndedText),
				getActivity().getResources().getString(R.string.done),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						mUpperTimerText.setText("02:00:00");
						AlertDialogStub.dismiss();
						
						//Starting KickToday Screen
						if(shouldLaunchKickTodayScreen){
							KickDao kick = mDataManager.getAllKickSessionHistory().get(0);
							KickTodayScreen kickTodayScreen = new KickTodayScreen();
							FragmentTransaction fragTransaction;
							if(LandingScreenPhoneActivity.isTablet(getActivity())) {
								fragTransaction = getParentFragment().getChildFragmentManager().beginTransaction();
								fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen,"KickToday");
							}
							else
							{
								fragTransaction = getFragmentManager().beginTransaction();
								fragTransaction.replace(R.id.realtabcontent, kickTodayScreen, "KickToday");
							}
							fragTransaction.addToBackStack("KickToday");
							Bundle bundle = new Bundle();
							bundle.putInt("id",kick.getId());
							bundle.putString("dt",kick.getStartTime());
							kickTodayScreen.setArguments(bundle);
							fragTransaction.commit();
						}
					}
				});
		AlertDialogStub.show();
	}

	
	// Swaps only the image; callers set the enabled state separately and change both together.
	private void changeUndoButtonBackground(boolean val)
	{
		if(val)
		{
			mRefreshBtn.setImageResource(R.drawable.kick_counter_refresh_btn_back);
		}
		else
		{
			mRefreshBtn.setImageResource(R.drawable.undo_disable);
		}			
		
	}
	
	
	// Both states show the same text, and only the background and text colour differ. The disabled
	// colour "#5AFFFFFF" is white with alpha 0x5A, about 35% opacity.
	private void changeEndButtonBackground(boolean val)
	{
		if(val)
		{
			mEndBtn.setBackgroundResource(R.drawable.kick_counter_end_btn_back);
			mTvEndBtn.setText(PregnancyAppDelegate.getInstance().getString(R.string.endBtnText));
			mTvEndBtn.setTextColor(Color.WHITE);
		}
		else
		{
			mEndBtn.setBackgroundResource(R.drawable.end_btn_disable);
			mTvEndBtn.setText(PregnancyAppDelegate.getInstance().getString(R.string.endBtnText));
			mTvEndBtn.setTextColor(Color.parseColor("#5AFFFFFF"));
			
		}			
		
	}
	

	// Shown by onFinish after the reset has saved the expired session. OK opens the day view for
	// the first entry in the history.
	private void displayKickSessionLimitDialog() {
		
		AlertDialogStub.getAlertDialog(
				 getActivity(),
				getActivity().getResources().getString(R.string.sessionhaslimittitle),
				getActivity().getResources().getString(
						R.string.sessionhaslimitdesc),
				getActivity().getResources().getString(R.string.ok),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						AlertDialogStub.dismiss();
						
						FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				
						KickDao kick = mDataManager.getAllKickSessionHistory().get(0);
						KickTodayScreen kickTodayScreen = new KickTodayScreen();
						
						if(LandingScreenPhoneActivity.isTablet(getActivity())) {
							fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen, "KickToday");
						}
						else
						{
							fragTransaction.replace(R.id.realtabcontent, kickTodayScreen, "KickToday");
						}

						
						fragTransaction.addToBackStack("KickToday");
						
						Bundle bundle = new Bundle();
						bundle.putInt("id",kick.getId());
						bundle.putString("dt",kick.getStartTime());
						kickTodayScreen.setArguments(bundle);
						
						fragTransaction.commit();
						
					}

				});
		AlertDialogStub.show();
	}
	
	// An inner class, so its callbacks write the fragment's fields and views directly. Each
	// instance ticks every 1000 ms until its starting time runs out.
	class KickCounter extends CountDownTimer {
		public KickCounter(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Kept so onPause can store the remaining time under "kickCounterTimerVal".
			mTimerValue = millisUntilFinished;

			long millis = millisUntilFinished;

			// Each unit is the total minus the larger units: 5,025,000 ms gives 1 h, 83 − 60 = 23
			// min and 5025 − 4980 = 45 s, shown as "01:23:45".
			String hms = String.format(
					"%02d:%02d:%02d",
					TimeUnit.MILLISECONDS.toHours(millis),
					TimeUnit.MILLISECONDS.toMinutes(millis)
							- TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
									.toHours(millis)),
					TimeUnit.MILLISECONDS.toSeconds(millis)
							- TimeUnit.MINUTES
									.toSeconds(TimeUnit.MILLISECONDS
											.toMinutes(millis)));

			mUpperTimerText.setText(hms);

			// Refreshing Progress Bar
			progress += 0.05;
			mProgressBar.setProgress(progress);
			// The pie takes a percentage, degrees × 100 / 360, so 180 degrees gives 50.
			mProgressBar1.setProgress((progress * 100)/360);
		}

		@Override
		public void onFinish() {
			
			// Acts only below ten kicks; at ten the success-dialog path ends the session instead.
			if(mAppPrefs.getAppPrefs().getInt("kick_counter", 0)<10)
			{
				//Saving the Session End Time in DB
				int duration = (int) ((System.currentTimeMillis()) - mAppPrefs
								.getAppPrefs().getLong(
										"kickSessionStartTime", 0)) / 1000;
				
				dao.setStartTime(mAppPrefs.getAppPrefs().getLong(
						"kickSessionStartTime", 0)
						+ "");
				dao.setDuration(duration);
				dao.setKicks(mAppPrefs.getAppPrefs().getInt(
						"kick_counter", 0));
				resetTempKickCounterValues();
				// The timer text stays empty until refreshUI or the session-ended dialog writes
				// "02:00:00" again.
				mUpperTimerText.setText("");
				displayKickSessionLimitDialog();	
				mRefreshBtn.setEnabled(false);
				changeUndoButtonBackground(false);
				mEndBtn.setEnabled(false);
				changeEndButtonBackground(false);
			}							
		}

	}

	// Values 1 to 10 light the first n images (mKickTickBtn1 upward) and turn the rest off; 3, for
	// example, lights 1 to 3 and clears 4 to 10. Any other value, including 0 and the -1 default
	// the undo handler can pass, turns all ten off.
	private void initializeTheTicks(int cnt) {
		switch (cnt) {

		case 1:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 2:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 3:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 4:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 5:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 6:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 7:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 8:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 9:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		case 10:
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_on,
					mKickTickBtn1);
			break;

		default:
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn10);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn9);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn8);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn7);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn6);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn5);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn4);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn3);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn2);
			imageLoader.displayImage("drawable://" + R.drawable.img_off,
					mKickTickBtn1);

			break;

		}
	}
	
	
	// The activity builds the pop-up anchored to the info button inside the top layout, with this
	// fragment as its listener. The fragment then copies the activity's web view and spinner and
	// loads the kick-counter help page.
	private void showHelpPopUp() {
		 ((PregnancyActivity)getActivity()).showHelpPopUp(mDataManager, topLayout, mInfoBtn,this);
		 mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		 progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
		 
		 startWebView("info_kickcounter.html");
	}
	
	private void startWebView(String fileName) {

		// The URL is a locale-dependent folder plus the file name, so the same file name opens the
		// page for the device language.
		String url = PregnancyAppUtils
				.getFolderAccordingToDeviceLocale() + fileName;

		((PregnancyActivity) getActivity()).mMainWebView
				.setWebViewClient(new WebViewClient() {

					// Returning true after loading the URL itself keeps followed links inside this
					// WebView.
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						view.loadUrl(url);
						return true;
					}

					// The activity's spinner rotates and is shown while a page loads;
					// onPageFinished stops the animation and hides it.
					@Override
					public void onPageStarted(WebView view, String url,
							Bitmap favicon) {
						// TO START CUSTOM DIALOG
						
						((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
						((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);						
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						// TO STOP CUSTOM DIALOG
						
						((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
						((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
					}

				});
		
		((PregnancyActivity) getActivity()).mMainWebView.getSettings()
				.setJavaScriptEnabled(true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The file name is read from the activity's list at the tapped position before
		// initHelpView rebuilds the help view. The local references are then cleared and the
		// chosen page is loaded.
		String fileName=((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity)getActivity()).initHelpView(this);
		startWebView(fileName);
	}
	


	
}
