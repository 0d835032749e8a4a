/*
 * Shows a menu of baby-related sections. Tapping a row either swaps another fragment into
 * R.id.realtabcontent, adding it to the back stack, or starts a separate activity. A single
 * onClick handles every tap, including the buttons of the share dialog, and ignores repeat taps
 * using mLastClickTime. The unlock button's icon and its action both come from the
 * "isAppPurchased" preference: without a purchase it opens the purchase screen, and after one it
 * opens a share dialog. onCreateView must run before onResume, because it sets mAppPrefs and
 * mTopUnlockBtn.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

@SuppressWarnings({"deprecation", "unused"})
public class BabyScreen extends Fragment implements PregnancyAppConstants, OnClickListener{

	// Root view inflated in onCreateView; initUI finds every view through it, so it must be set
	// first.
	private View mMainView;
	private TextView mHeadingText, mDailyText, mWeeklyText, mImagesText, mSizeText, mTimelineText, mKickCounterText;
	private Button mInfoBtn, mTopUnlockBtn;
	private RelativeLayout mDaily, mWeekly,mImages, mSize, mTimeLine, mKickCounter;
	// Time from elapsedRealtime of the last tap that onClick accepted. A value of 0 lets the next
	// tap through once device uptime exceeds CONST_LAST_CLICK_TIME.
	private long mLastClickTime = 0;
	// Holds only the most recently built share dialog. Each call to displayShareDialog overwrites
	// it and the five button fields, so onClick always matches against the newest dialog's
	// buttons.
	private Dialog dialog;
	private Button emailButton, whatsAppButton, twitterButton, messagingButton, closeButton;
	private PregnancyAppSharedPrefs mAppPrefs;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		mMainView = inflater.inflate(R.layout.baby_screen, container, false);
		// Fetched before initUI and before onResume, which reads it.
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing this lets the first tap after returning through, instead of measuring it
		// against the tap that navigated away.
		mLastClickTime = 0;
		// Checked on every resume because a purchase made in IAPScreen returns here without
		// rebuilding the view.
		if (!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) 
			mTopUnlockBtn.setBackgroundResource(R.drawable.unlocked);
		else
			mTopUnlockBtn.setBackgroundResource(R.drawable.companions_icon_white);
	}

	private void initUI() {
		// One typeface is shared by all titles: the heading uses it plain, the row titles use it
		// bold.
		Typeface tfLight = PregnancyConfiguration.getHelviticaRegular(getActivity());
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mTopUnlockBtn = (Button) mMainView.findViewById(R.id.unlockBtn);
		mTopUnlockBtn.setOnClickListener(this);
		mHeadingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		mHeadingText.setTypeface(tfLight);
		// OR-ing keeps the existing paint flags and only adds subpixel positioning.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mDailyText = (TextView) mMainView.findViewById(R.id.dailyTitle);
		mDailyText.setTypeface(tfLight, Typeface.BOLD);
		mDailyText.setPaintFlags(mDailyText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mWeeklyText = (TextView) mMainView.findViewById(R.id.weeklyTitle);
		mWeeklyText.setTypeface(tfLight, Typeface.BOLD);
		mWeeklyText.setPaintFlags(mWeeklyText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mImagesText = (TextView) mMainView.findViewById(R.id.imagesTitle);
		mImagesText.setTypeface(tfLight, Typeface.BOLD);
		mImagesText.setPaintFlags(mImagesText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mSizeText = (TextView) mMainView.findViewById(R.id.sizeTitle);
		mSizeText.setTypeface(tfLight, Typeface.BOLD);
		mSizeText.setPaintFlags(mSizeText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mTimelineText = (TextView) mMainView.findViewById(R.id.timelineTitle);
		mTimelineText.setTypeface(tfLight, Typeface.BOLD);
		mTimelineText.setPaintFlags(mTimelineText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mKickCounterText = (TextView) mMainView.findViewById(R.id.kickTitle);
		mKickCounterText.setTypeface(tfLight, Typeface.BOLD);
		mKickCounterText.setPaintFlags(mKickCounterText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

		// Each row registers this fragment as its listener, and onClick tells the rows apart by
		// object identity.
		mDaily = (RelativeLayout) mMainView.findViewById(R.id.dailyLayout);
		mDaily.setOnClickListener(this);
		mWeekly = (RelativeLayout) mMainView.findViewById(R.id.weeklyLayout);
		mWeekly.setOnClickListener(this);
		mImages = (RelativeLayout) mMainView.findViewById(R.id.imagesLayout);
		mImages.setOnClickListener(this);
		mSize = (RelativeLayout) mMainView.findViewById(R.id.sizeLayout);
		mSize.setOnClickListener(this);
		mTimeLine = (RelativeLayout) mMainView.findViewById(R.id.timelineLayout);
		mTimeLine.setOnClickListener(this);
		mKickCounter = (RelativeLayout) mMainView.findViewById(R.id.kickCounterLayout);
		mKickCounter.setOnClickListener(this);

	}

	public void onClick(View v) {
		// Taps inside the window are dropped and leave the stored time unchanged. For example, if
		// the constant were 1000 ms and the last accepted tap came at 5000, a tap at 5600 is
		// ignored and a tap at 6100 is accepted.
		if(android.os.SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = android.os.SystemClock.elapsedRealtime();
			if(v == mDaily){
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Daily_info");
				DailyInfoContainerScreen dailyScreen = new DailyInfoContainerScreen();
				FragmentTransaction	fragTransaction = this.getFragmentManager().beginTransaction();
				// replace plus addToBackStack means Back restores this screen. The tag and
				// back-stack name let the fragment be found or popped by name later.
				fragTransaction.replace(R.id.realtabcontent, dailyScreen, "Daily");
				fragTransaction.addToBackStack("Daily");
				fragTransaction.commit();
			}else if(v == mWeekly){
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Weekly_info");
				WeeklyInfoContainerScreen weeklyScreen = new WeeklyInfoContainerScreen();
				FragmentTransaction	fragTransaction = this.getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, weeklyScreen, "Weekly");
				fragTransaction.addToBackStack("Weekly");
				fragTransaction.commit();
			}else if(v == mImages){
				// This branch logs no analytics event and gives its back-stack entry no name,
				// unlike the Daily and Weekly branches.
				WeeklyImagesContainerScreen weeklyImagesScreen = new WeeklyImagesContainerScreen();
				FragmentTransaction	fragTransaction = this.getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, weeklyImagesScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}else if(v == mSize){
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Size");
				SizeGuideScreen sizeGuideScreen = new SizeGuideScreen();
				FragmentTransaction	fragTransaction = this.getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, sizeGuideScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}else if(v == mTimeLine){
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Timeline");
				Intent timelineScreen = new Intent (getActivity(), TimelineScreen.class);
				// Set to false before launching another activity, as the info branch and
				// displayPurchaseDialog also do.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(timelineScreen);
			}else if(v == mKickCounter){
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Kick_Counter");
				KickCounterScreen mKickCounterScreen = new KickCounterScreen();
				FragmentTransaction	fragTransaction = this.getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, mKickCounterScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}else if(v == mInfoBtn){
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_menu.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}else if(v == mTopUnlockBtn){
				// Reads the same preference as onResume, so the action always matches the icon on
				// show.
				if(!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false))
					displayPurchaseDialog();
				else{
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_about us_share fb");
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_invite friends");
					// A new dialog is built on every tap. displayShareDialog returns it unshown,
					// so show is called here.
					displayShareDialog().show();
				}
			}else if (v == emailButton) {
				// Each share button dismisses the dialog before handing off. These button fields
				// stay null until a share dialog is first built, so before that these branches
				// cannot match.
				if(dialog != null && dialog.isShowing()) 
					dialog.dismiss();
				PregnancyAppUtils.shareEmail(getActivity());
			}else if (v == messagingButton) {
				if(dialog != null && dialog.isShowing()) 
					dialog.dismiss();
				PregnancyAppUtils.shareMessaging(getActivity());
			}else if (v == twitterButton) {
				if(dialog != null && dialog.isShowing()) 
					dialog.dismiss();
				PregnancyAppUtils.shareTwitter(getActivity());
			}else if (v == whatsAppButton) {
				if(dialog != null && dialog.isShowing()) 
					dialog.dismiss();
				PregnancyAppUtils.shareWhatsApp(getActivity());
			}else if (v == closeButton) {
				if(dialog != null && dialog.isShowing()) 
					dialog.dismiss();
			}
		}
	}
	private Dialog displayShareDialog(){
		// Local selectors passed to checkAppPresentOrNot to choose which app it checks for.
		int WHATSAPP_PRESENT = 1;
		int TWITTER_PRESENT = 2;
		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		dialog.setCancelable(true);
		emailButton = (Button) dialog.findViewById(R.id.mail);
		whatsAppButton = (Button) dialog.findViewById(R.id.whatsapp);
		twitterButton = (Button) dialog.findViewById(R.id.twitter);
		messagingButton = (Button) dialog.findViewById(R.id.messaging);
		closeButton = (Button) dialog.findViewById(R.id.closeBtn);
		LinearLayout subContainer = (LinearLayout) dialog.findViewById(R.id.subContainer);
		// The params object is changed in place to set the width as a fraction of the screen. For
		// example, a 1080 px wide phone gives 756 px (0.7), and a 1600 px wide tablet gives 800 px
		// (0.5).
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();
		if(LandingScreenActivity.isTablet(getActivity()))
			params.width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels *0.5);
		else
			params.width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels *0.7);
		// GONE rather than INVISIBLE, so the remaining buttons close up with no gap.
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), WHATSAPP_PRESENT))
			whatsAppButton.setVisibility(View.GONE);
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), TWITTER_PRESENT))
			twitterButton.setVisibility(View.GONE);

		// All dialog buttons route to this fragment's onClick, so they share the same double-tap
		// throttle as the menu rows.
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		return dialog;
	}

	private void displayPurchaseDialog() {

		// Logs the event, then starts IAPScreen by class name. Unlike the timeline and info paths,
		// the flag is cleared after startActivity.
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "IAP_General");
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());
		startActivity(iAPScreenIntent);
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
	}
}
