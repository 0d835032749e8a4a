/*
 * Shows the settings list under More and routes every row tap through one onClick, which swaps in
 * a detail fragment, starts another activity, opens a share or mail chooser, or starts an app
 * reset. The reset path is chosen by the stored "LoginType" preference. The value 4, also used
 * when the key is absent, means a local-only reset: the database file is deleted, a fresh copy is
 * written from assets, and preferences are rewritten. Any other value needs the network, and the
 * reset first strips profile fields from the current Parse user and deletes its "UserDB" row
 * before doing the same local reset. The dialogBackup progress dialog is shared by the cloud
 * callbacks. Every result alert ends in displayLandingScreenActivity, which clears preferences,
 * logs out and restarts at the landing screen.
 */
package com.hp.pregnancy.lite.more.settings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.ContentViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.RateUsDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Settings list under "More". Each row is a RelativeLayout whose clicks come back to onClick here.
 * On tablets the chosen screen replaces detailFragmentMore; on phones it replaces realtabcontent,
 * except pregnancy settings, which open as their own activity.
 * Every transaction is added to the back stack, so Back returns to this list.
 */
@Deprecated
public class SettingsScreen extends PregnancyFragment implements PregnancyAppConstants {

	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	/**
	 * Row containers. onClick compares the clicked view against these by reference, so each must
	 * be the exact instance found in initUI.
	 */
	private RelativeLayout accountSettingLayout, pregSettingLayout,
	appSettingLayout, tellFriendSettingLayout,otherAppByUsLayout,premiumUpgradeLayout,rateUsLayout,aboutUsLayout,faqLayout,contactUsLayout,mResetApp;
	/**
	 * Row and heading labels. Each is given the light typeface once in initUI and is not changed
	 * afterwards.
	 */
	private TextView mPregSettingsText,mAccSettingsText,mAppSetingsText,mHeadingText,otherAppByUsText, mPremiumText, mTellFriendText, mRateUsText,mAboutUsText,mContactUsText,mFaqText,mResetAppText;
	private PregnancyAppDataManager mPregDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private View mMainView;
	private Typeface tfLight;
	private Context mContext;
	/**
	 * Buttons of the share dialog. They are assigned only inside displayShareDialog and stay null
	 * until it runs, so the onClick comparisons against them cannot match before then.
	 */
	private Button emailButton,whatsAppButton,twitterButton,messagingButton,closeButton;
	/**
	 * Holds the share dialog built by displayShareDialog so that onClick can dismiss it when one
	 * of its buttons is tapped.
	 */
	private Dialog dialog;
	private long mLastClickTime = 0;


	/**
	 * Inflates the layout and pulls the shared image loader and options from the application
	 * object, so the application must be a PregnancyAppDelegate. The container's context is read,
	 * so container must not be null here. initUI runs last because it looks views up in mMainView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.settings, container, false);
		imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();
		mContext = container.getContext();
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		mLastClickTime = 0;
	}

	/**
	 * Applies the light typeface to every label, then registers this fragment as the click
	 * listener of every row, so all taps arrive at onClick. It also sets mAppPrefs, which the
	 * reset branches of onClick and resetApp read later.
	 */
	private void initUI() {
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mPregSettingsText = (TextView) mMainView
				.findViewById(R.id.pregnancySettingstitle);
		mPregSettingsText.setTypeface(tfLight);
		// OR-ing in SUBPIXEL_TEXT_FLAG keeps whatever paint flags the view already had and only
		// adds subpixel positioning.
		mPregSettingsText.setPaintFlags(mPregSettingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAccSettingsText = (TextView) mMainView
				.findViewById(R.id.accSettingstitle);
		mAccSettingsText.setTypeface(tfLight);
		mAccSettingsText.setPaintFlags(mAccSettingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAppSetingsText=(TextView) mMainView
				.findViewById(R.id.appSettingtitle);
		mAppSetingsText.setTypeface(tfLight);
		mAppSetingsText.setPaintFlags(mAppSetingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mPremiumText= (TextView) mMainView.findViewById(R.id.premimumUpgradeTitle);
		mPremiumText.setTypeface(tfLight);
		mPremiumText.setPaintFlags(mPremiumText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTellFriendText = (TextView)mMainView.findViewById(R.id.tellFriendTitle);
		mTellFriendText.setTypeface(tfLight);
		mTellFriendText.setPaintFlags(mTellFriendText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mHeadingText=(TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		otherAppByUsText=(TextView) mMainView.findViewById(R.id.editProfileTitle);
		otherAppByUsText.setTypeface(tfLight);
		otherAppByUsText.setPaintFlags(otherAppByUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mRateUsText=(TextView) mMainView.findViewById(R.id.rateUsTitle);
		mRateUsText.setTypeface(tfLight);
		mRateUsText.setPaintFlags(mRateUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAboutUsText=(TextView) mMainView.findViewById(R.id.aboutUsTitle);
		mAboutUsText.setTypeface(tfLight);
		mAboutUsText.setPaintFlags(mAboutUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mContactUsText=(TextView) mMainView.findViewById(R.id.contactUsTitle);
		mContactUsText.setTypeface(tfLight);
		mContactUsText.setPaintFlags(mContactUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mFaqText=(TextView) mMainView.findViewById(R.id.faqTitle);
		mFaqText.setTypeface(tfLight);
		mFaqText.setPaintFlags(mFaqText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mResetAppText=(TextView) mMainView.findViewById(R.id.resetTitle);
		mResetAppText.setTypeface(tfLight);
		mResetAppText.setPaintFlags(mResetAppText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		
		// Rows get the listener only after the labels are styled. The order does not matter
		// functionally, but every row listed here must have a matching branch in onClick for its
		// tap to do anything.
		accountSettingLayout = (RelativeLayout) mMainView
				.findViewById(R.id.AccountSettingLayout);
		accountSettingLayout.setOnClickListener(this);
		appSettingLayout = (RelativeLayout) mMainView
				.findViewById(R.id.AppSettingLayout);
		appSettingLayout.setOnClickListener(this);
		pregSettingLayout = (RelativeLayout) mMainView
				.findViewById(R.id.PregnancySettingLayout);
		pregSettingLayout.setOnClickListener(this);
		premiumUpgradeLayout = (RelativeLayout)mMainView.findViewById(R.id.premiumUpgradeLayout);
		premiumUpgradeLayout.setOnClickListener(this);
		tellFriendSettingLayout = (RelativeLayout)mMainView.findViewById(R.id.tellAFriendLayout);
		tellFriendSettingLayout.setOnClickListener(this);
		otherAppByUsLayout = (RelativeLayout)mMainView.findViewById(R.id.editProfileLayout);
		otherAppByUsLayout.setOnClickListener(this);
		rateUsLayout = (RelativeLayout)mMainView.findViewById(R.id.rateUsLayout);
		rateUsLayout.setOnClickListener(this);
		aboutUsLayout = (RelativeLayout)mMainView.findViewById(R.id.aboutUsLayout);
		aboutUsLayout.setOnClickListener(this);		
		faqLayout = (RelativeLayout)mMainView.findViewById(R.id.faqLayout);
		faqLayout.setOnClickListener(this);
		contactUsLayout = (RelativeLayout)mMainView.findViewById(R.id.contactUsLayout);
		contactUsLayout.setOnClickListener(this);
		mResetApp=(RelativeLayout)mMainView.findViewById(R.id.resetAppLayout);
		mResetApp.setOnClickListener(this);
	}


	/**
	 * Single dispatch point for the settings rows and the share-dialog buttons. Most navigation
	 * branches check isTablet so the new fragment goes into the detail pane on tablets and into
	 * the tab content area on phones, and each adds the transaction to the back stack.
	 */
	@Override
	public void onClick(View v) {
		if(v == pregSettingLayout){
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				com.hp.pregnancy.lite_tab.PregnancySettingScreenTab pregnancySettingFragment = new com.hp.pregnancy.lite_tab.PregnancySettingScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();			
				fragTransaction.replace(R.id.detailFragmentMore,pregnancySettingFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
			else{
				// On phones the settings activity is started from the main-thread queue rather
				// than inside the click. isDbBackupNeeded is cleared first, the same way
				// displayPurchaseDialog and displayLandingScreenActivity clear it before leaving
				// this screen.
				new Handler().post(new Runnable() {

					@Override
					public void run() {
						LandingScreenPhoneActivity.isDbBackupNeeded = false;

						Intent pregSettings = new Intent(getActivity(), com.hp.pregnancy.lite.more.settings.pregnancysettings.PregnancySettingsScreen.class);
						startActivity(pregSettings);
					}
				});
			}
		}else if(v == appSettingLayout){
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {

			}
		}else if(v == accountSettingLayout){


			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				AccountSettingsScreen accountSettingFragment=new AccountSettingsScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();			
				fragTransaction.replace(R.id.detailFragmentMore,accountSettingFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
			else{
				AccountSettingsScreen accountSettingFragment=new AccountSettingsScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,accountSettingFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}

		}else if(v == otherAppByUsLayout){
			// The fragment and transaction are created before the device check because only the
			// container id differs between the tablet and phone cases.
			com.hp.pregnancy.menudrawer.OtherAppsByUsScreen otherAppsFragment = new com.hp.pregnancy.menudrawer.OtherAppsByUsScreen();
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction.replace(R.id.detailFragmentMore,otherAppsFragment);
			}
			else{
				fragTransaction.replace(R.id.realtabcontent,otherAppsFragment);
			}
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}else if(v == premiumUpgradeLayout){
			// The upgrade screen is opened only when the network check passes; otherwise the
			// shared network alert is shown and nothing else happens.
			if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			}else{
				displayPurchaseDialog();
			}

		}else if(v == tellFriendSettingLayout){
			shareData();	

		}else if(v == rateUsLayout){
			toRateUsAction();
		}
		else if(v == aboutUsLayout){
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				AboutUs aboutUsFragment=new AboutUs();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();			
				fragTransaction.replace(R.id.detailFragmentMore,aboutUsFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();	
			}
			else{
				AboutUs aboutUsFragment=new AboutUs();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,aboutUsFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}
		else if(v == contactUsLayout){
			sendContactUsMail();
		}


		else if(v == faqLayout){

			// ContentViewScreen reads its title, page address and info key from these arguments,
			// so the three keys must match what that screen expects.
			ContentViewScreen contentViewFrag=new ContentViewScreen();
			Bundle bundle = new Bundle();

			bundle.putString("Heading", getResources().getString(R.string.f_a_q));
			bundle.putString("Url", "http://www.appmaker.example/pregnancy/pregnancy-app-faqs-android/");
			bundle.putString("Info_Key", "AboutUsInfo");
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();			
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction.replace(R.id.detailFragmentMore,contentViewFrag);
			}
			else{
				fragTransaction.replace(R.id.realtabcontent,contentViewFrag);
			}
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}
		
		else if (v == emailButton) {

			// Each share button closes the dialog first (when it exists and is showing) and then
			// hands the actual sharing to PregnancyAppUtils.
			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			PregnancyAppUtils.shareEmail(getActivity());
		} else if (v == messagingButton) {

			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			PregnancyAppUtils.shareMessaging(getActivity());
		} else if (v == twitterButton) {

			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			PregnancyAppUtils.shareTwitter(getActivity());
		} else if (v == whatsAppButton) {

			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			PregnancyAppUtils.shareWhatsApp(getActivity());
		} else if (v == closeButton) {

			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
		}

		else if(v==mResetApp){

			// A missing "LoginType" defaults to 4, so a user who never signed in takes the local
			// reset. For any other value the network is checked before the confirmation is shown,
			// and resetApp checks again after the user confirms.
			int loginType = mAppPrefs.getAppPrefs().getInt("LoginType",4);
			if(loginType == 4){	
				displayResetAppDialog();
			}else{

				PregnancyAppDelegate applicationContext = (PregnancyAppDelegate)getActivity().getApplicationContext();
				if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
					displayResetAppDialog();
				}
				else{				
					PregnancyAppUtils.showNetworkAlertDialog(getActivity());
				}
			}
		}
	}

	/**
	 * Sends a plain-text ACTION_SEND with the resource message followed by a newline and a short
	 * link. Any exception, including having no app that can handle the intent, is printed and
	 * swallowed, so the tap then has no visible effect.
	 */
	public void shareData(){

		try {
			String emailTextMessage = getResources().getString(R.string.tellafriendemailtextTwitter);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, emailTextMessage+"\nhttp://tinyurl.com/jwutljk");
			startActivity(shareIntent);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Builds the custom share dialog and stores it and its buttons in fields so that onClick can
	 * recognise their taps. The content width is a fraction of the screen width, truncated to an
	 * int: on a phone 1080 px wide, 1080 * 0.7 gives 756 px; on a tablet 1536 px wide, 1536 * 0.5
	 * gives 768 px.
	 */
	private Dialog displayShareDialog() {


		final int WHATSAPP_PRESENT = 1;
		final int TWITTER_PRESENT = 2;
		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(R.layout.dialog);
		dialog.setCancelable(true);
		emailButton = (Button) dialog.findViewById(R.id.mail);
		whatsAppButton = (Button) dialog.findViewById(R.id.whatsapp);
		twitterButton = (Button) dialog.findViewById(R.id.twitter);
		messagingButton=(Button)dialog.findViewById(R.id.messaging);
		closeButton = (Button) dialog.findViewById(R.id.closeBtn);
		LinearLayout subContainer =  (LinearLayout) dialog.findViewById(R.id.subContainer);
		
		// The cast assumes subContainer sits inside a LinearLayout in the dialog layout; changing
		// its parent type in XML would throw here.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			int widthPixels = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.5);
			params.width = widthPixels;
		} else {
			int widthPixels = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.7);
			params.width = widthPixels;
		}
		// The codes 1 and 2 are passed to checkAppPresentOrNot to ask about each app. When the
		// check returns false the matching button is removed from layout with GONE rather than
		// just hidden.
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),WHATSAPP_PRESENT)){
			whatsAppButton.setVisibility(View.GONE);
		}
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),TWITTER_PRESENT)){
			twitterButton.setVisibility(View.GONE);

		}
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		
		return dialog;
	}

	/**
	 * Opens the upgrade screen with an explicit class-name intent and tags it with "IAPSource" so
	 * that screen knows where the purchase flow came from. isDbBackupNeeded is cleared before
	 * leaving, as the other exits from this screen also do.
	 */
	private void displayPurchaseDialog(){
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
		iAPScreenIntent.putExtra("IAPSource", "Unlock Icon");
		iAPScreenIntent.putExtra("calling-activity","");
		LandingScreenPhoneActivity.isDbBackupNeeded = false;

		startActivity(iAPScreenIntent);	
	}
	
	/**
	 * Shows the rate-us dialog.
	 */
	private void toRateUsAction(){
		RateUsDialog rateUsDialog= new RateUsDialog(getActivity());
		rateUsDialog.toRateUsAction();	
		
	}

	/**
	 * Static, so the selected star count is shared by all instances and outlives a single
	 * fragment. Zero means no star has been chosen yet.
	 */
	private static int starCnt = 0;
	
	/**
	 * Stores the selected star count.
	 */
	private void chnageStarStatus(int cnt){
		starCnt = cnt;
	}
	
	/**
	 * Based on the star count it sends the mail or redirects to play store.
	 */
	private void doRatingAction(Dialog dialog){
		
		// With no star chosen, a one-button alert asks for a selection and the method returns
		// without sending any analytics event.
		if(starCnt == 0){		
			AlertDialogStub.getAlertDialog(getActivity(), getActivity().getResources().getString(R.string.alert),
					getActivity().getResources().getString(R.string.pleaseSelectOneStar),
					getActivity().getResources().getString(R.string.ok), new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AlertDialogStub.dismiss();
						}
					});
			AlertDialogStub.show();
			
			return;
		}else{
			AlertDialogStub.dismiss();
			// The event label is the star count as text; for example, four stars sends "4".
			AnalyticsManager.sendEvent("Rate Us", "Rate", "" + starCnt);

			// Four or five stars open the store listing through the market scheme and fall back to
			// an https store page when no app handles that scheme. One to three stars open the
			// support mail instead.
			if(starCnt > 3){
				final String appPackageName = getActivity().getPackageName();
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}

			}else{
				
				startEmailSendActivity();	
			}		
		}
	}
	
	/**
	 * Confirmation alert for the reset. Only the positive button goes on to resetApp; it dismisses
	 * the alert first so the result alerts shown later do not stack on top of it.
	 */
	private void displayResetAppDialog(){
		AlertDialogStub.getAlertDialog(getActivity(), getResources().getString(R.string.alert),
				getResources().getString(R.string.resetAppConfirmation), getResources().getString(R.string.yes), new View.OnClickListener() {

					@Override
					public void onClick(View v) {						
						AlertDialogStub.dismiss();
						resetApp();
					}
				}, getResources().getString(R.string.no), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();						
					}
				}, false);
		AlertDialogStub.show();
	}
	
	/**
	 * Re-reads LoginType instead of trusting the earlier check, so the branch matches the current
	 * preference at the moment of confirmation. On the local path nothing else is changed unless
	 * deleteDb succeeds. When it does, the success alert is shown and then the fresh database and
	 * default preferences are written. The alert's button later runs displayLandingScreenActivity,
	 * which clears preferences again except the trial start date.
	 */
	public void resetApp(){	
		if(mAppPrefs.getAppPrefs().getInt("LoginType",4) == 4){	
			if(deleteDb()){			
				displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess),getResources().getString(R.string.dismiss));
				moveDbFileToSDCard("hppregnancy_v3.0.db");
				// Each preference is written with its own edit() and commit(), so every value is
				// persisted synchronously one at a time rather than in a single batch.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
				mAppPrefs.getAppPrefs().edit().putString("First Name","").commit();
				mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
				mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
				mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
				mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType",4).commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();

			}else{			
				displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
			}
		}else{
			// The cloud reset is only attempted with a network connection; without one, the
			// network alert is shown and no local data is touched.
			PregnancyAppDelegate applicationContext = (PregnancyAppDelegate)getActivity().getApplicationContext();
			if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
				deleteCloudData();
			}
			else{				
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			}
		}

	}

	/**
	 * Returns true only when the db directory exists and the file delete succeeds. A missing
	 * directory or a missing file both give false, which callers turn into the error alert.
	 * java.io.File normalises the doubled separator in these paths. The method is synchronized on
	 * the fragment, so two calls on the same instance cannot overlap.
	 */
	public synchronized Boolean deleteDb(){
		boolean deletionStatus = false;
		String dbDirPath = PregnancyAppDelegate.getFileDirectory()+"//db";
		String dbFilePath = PregnancyAppDelegate.getFileDirectory()+"//db/hppregnancy_v3.0.db";
		File dbDir = new File(dbDirPath);
		File dbFile = new File(dbFilePath);

		if(dbDir.exists()){
			deletionStatus = dbFile.delete();
		}
		return deletionStatus;
	}

	/**
	 * Copies the asset with the given name into the db directory in 1 KB chunks; for example, a
	 * 2500-byte asset is read as 1024, 1024 and 452 bytes before read returns -1.
	 * changeDBWithLocale then runs on the newly written file. Every exception is printed and
	 * swallowed, so callers cannot tell whether the copy succeeded.
	 */
	private void moveDbFileToSDCard(String fileName){
		try{  
			InputStream in = getActivity().getAssets().open(fileName);
			System.out.println("File Path = " + PregnancyAppDelegate.getFileDirectory()+"//db/"+ fileName);
			OutputStream out = new FileOutputStream(PregnancyAppDelegate.getFileDirectory()+"//db/" + fileName);
			byte[] buffer = new byte[1024];
			int read;  

			while((read = in.read(buffer)) != -1){
				out.write(buffer, 0, read);  
			}
			mPregDataManager.changeDBWithLocale();
			in.close();  
			out.flush();
			out.close();
		}catch(FileNotFoundException fnfe){  
			fnfe.printStackTrace();
		}
		catch(NullPointerException npe){  
			npe.printStackTrace();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * One-button alert used for both reset success and reset errors. Its button always dismisses
	 * the alert and then runs displayLandingScreenActivity, so an error result also signs the user
	 * out and restarts at the landing screen.
	 */
	private void displayAlertDialog(String title,String msg,String buttonMsg){
		AlertDialogStub.getAlertDialog(getActivity(), title,
				msg,				
				buttonMsg, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
						displayLandingScreenActivity();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Dismisses any progress dialog, then clears every shared preference except the trial start
	 * date. It then logs out of Parse, ignoring any exception, and starts LandingScreenActivity. A
	 * background thread waits three seconds and then finishes the activity held in
	 * landingScreenContext. That call is in finally, so it runs even if the sleep is interrupted,
	 * and the cast requires that activity to be a LandingScreenPhoneActivity.
	 */
	public void displayLandingScreenActivity(){

		mAppPrefs.getAppPrefs().getInt("LoginType",4);
		if (dialogBackup != null && dialogBackup.isShowing())
			dialogBackup.dismiss();
		mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		mAppPrefs.getAppPrefs().edit().putString("db_updated","").commit();
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
		// The trial start date is read before clear() and written back afterwards, so it is the
		// only value kept. If it was absent, the default of 0 is written back.
		Long trialPeriodStartDate = mAppPrefs.getAppPrefs().getLong("trail_period_start_date", 0);
		mAppPrefs.getAppPrefs().edit().clear().commit();
		mAppPrefs.getAppPrefs().edit().putLong("trail_period_start_date", trialPeriodStartDate).commit();
		try {
			ParseUser.logOut();
		} catch (Exception e) {
			e.printStackTrace();
		}

		Intent landingIntent = new Intent(getActivity(), LandingScreenActivity.class);
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(landingIntent);

		Thread finish = new Thread() {
			public void run() {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					((LandingScreenPhoneActivity)LandingScreenPhoneActivity.landingScreenContext).finish();
				}
				super.run();
			}
		};
		finish.start();
	}
	/**
	 * Progress dialog shared by deleteCloudData and its callbacks. Every dismiss checks for null
	 * and isShowing, so dismissing it more than once is harmless.
	 */
	private ProgressDialog dialogBackup;
	/**
	 * First "UserDB" row found for the current user. It is kept in a field so the delete callback
	 * can run against it.
	 */
	ParseObject dbObject;

	/**
	 * Runs only when a Parse user is signed in. The six profile fields are removed and saved in
	 * the background without waiting for the result. The user's "UserDB" rows are then queried. A
	 * successful delete, or finding no row at all, leads to doResetAppWhenLoggedIn. A query error,
	 * or the user being logged out before the callback runs, shows the error alert instead.
	 */
	public void deleteCloudData(){

		dialogBackup = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.pleaseWait));

		final ParseUser user = ParseUser.getCurrentUser();
		if(user!=null){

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
				public void done(List<ParseObject> dbs, ParseException e) {
					if (e == null && ParseUser.getCurrentUser() != null) {

						if (dbs != null && dbs.size() > 0)
						{
							// Only the first returned row is deleted; the local reset then follows
							// from the delete callback.
							dbObject = dbs.get(0);

							Log.e("delete_status","true => "+ String.valueOf(dbs.get(0)));
							dbObject.deleteInBackground(new DeleteCallback() {
								public void done(ParseException e) {
									if (e == null) {
										if (dialogBackup != null && dialogBackup.isShowing())
										{
											dialogBackup.dismiss();
										}									
										doResetAppWhenLoggedIn();
									} else {
										if (dialogBackup != null && dialogBackup.isShowing())
										{
											dialogBackup.dismiss();
										}
										displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
									}
								}
							});
						}
						else
						{
							if (dialogBackup != null && dialogBackup.isShowing())
							{
								dialogBackup.dismiss();
							}
							doResetAppWhenLoggedIn();
						}
					} else {

						Log.e("delete_status","false");
						if (dialogBackup != null && dialogBackup.isShowing())
						{
							dialogBackup.dismiss();
						}
						displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
					}
				}
			});
		}
	}

	/**
	 * Same pattern as deleteCloudData but for "History_UserDB". Each matching row is deleted
	 * separately, and each row's delete callback runs its own dismiss-and-reset or error-alert
	 * branch. No rows found leads straight to the local reset.
	 */
	public void deleteHistory_UserDb(){

		ParseQuery<ParseObject> query = ParseQuery.getQuery("History_UserDB");
		query.whereEqualTo("user", ParseUser.getCurrentUser());

		query.findInBackground(new FindCallback<ParseObject>() {
			public void done(List<ParseObject> dbs, ParseException e) {
				if (e == null && ParseUser.getCurrentUser() != null) {

					if (dbs != null && dbs.size() > 0)
					{
						for(ParseObject local : dbs)
							local.deleteInBackground(new DeleteCallback() {
								public void done(ParseException e) {
									if (e == null) {
										if (dialogBackup != null && dialogBackup.isShowing())
										{
											dialogBackup.dismiss();
										}
										doResetAppWhenLoggedIn();
									} else {
										if (dialogBackup != null && dialogBackup.isShowing())
										{
											dialogBackup.dismiss();
										}
										displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
									}
								}
							});
					}
					else
					{
						if (dialogBackup != null && dialogBackup.isShowing())
						{
							dialogBackup.dismiss();
						}
						doResetAppWhenLoggedIn();
					}
				} else {

					Log.e("delete_status","false");
					if (dialogBackup != null && dialogBackup.isShowing())
					{
						dialogBackup.dismiss();
					}
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
				}
			}
		});

	}

	/**
	 * Local part of a signed-in reset, run after the cloud data is gone. It deletes and recopies
	 * the database and logs out of Parse. It then sets LoginType to 4, so any later reset takes
	 * the local path, and writes the default profile values. A failed deleteDb skips all of this
	 * and shows the error alert instead.
	 */
	public void doResetAppWhenLoggedIn(){

		if(deleteDb()){
			if (dialogBackup != null && dialogBackup.isShowing())
				dialogBackup.dismiss();
			moveDbFileToSDCard("hppregnancy_v3.0.db");
			try {
				ParseUser.logOut();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby", "Mother").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
			mAppPrefs.getAppPrefs().edit().putString("First Name","").commit();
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


			displayAlertDialog(getResources().getString(R.string.successOnly), getResources().getString(R.string.resetSuccess),getResources().getString(R.string.dismiss));
		}else{
			if (dialogBackup != null && dialogBackup.isShowing())
				dialogBackup.dismiss();
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.errorDeletingDB),getResources().getString(R.string.ok));
		}
	}

	/**
	 * Builds the low-rating feedback mail. The body is the rateUsMailBody text, four blank lines,
	 * then a device footer with the OS release, device, package, version name and code, and
	 * account info. If the package lookup fails, the version stays null and the code stays 0. If
	 * no app can handle the chooser, a short toast is shown instead.
	 */
	private void startEmailSendActivity(){
		final String[] recipientList =  {"support@appmaker.example"};
		try {
			String manufacturer = android.os.Build.MANUFACTURER;
			String model= android.os.Build.MODEL;
			String version = null;
			int versionCode = 0;
			try {
				version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
			} catch (Exception e) {

			}
			String manufacturerWithOuttext="";
			if(manufacturer !=null){

				// Capitalises only the first letter of the manufacturer and lowercases the rest,
				// then adds a space before the model; for example, "SAMSUNG" becomes "Samsung ".
				manufacturerWithOuttext =manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1, manufacturer.length()).toLowerCase()+" ";							
			}
			String defaultMessageBody = "\n---" +
					" \nOS: "+android.os.Build.VERSION.RELEASE +
					"\nDevice: "+manufacturerWithOuttext+model +
					" \nApp: "+ getActivity().getPackageName() +
					"\nVersion: "+version+"\nVersion Code: "+versionCode+"\n"
					+PregnancyAppUtils.getAccountInfo(getActivity());

			final String emailBody = defaultMessageBody;
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,recipientList);

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.rateUsMailHeadingGoogle));				
			String message = getResources().getString(R.string.rateUsMailBody)+"\n\n\n\n" + emailBody;
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
			emailIntent.setType("message/rfc822");
			startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));		

		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(getActivity(), "No Email client is installed on the device", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Builds the same device footer as startEmailSendActivity and sends it as the body of a
	 * contact mail. ACTION_SENDTO with mailto data limits the chooser to apps that handle that
	 * scheme. FLAG_ACTIVITY_NEW_TASK is added to the intent before the chooser wraps it.
	 */
	private void sendContactUsMail(){
		String manufacturer = android.os.Build.MANUFACTURER;
		String model= android.os.Build.MODEL;
		String version = null;
		int versionCode = 0;
		try {
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
			versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
		} catch (Exception e) {

		}
		String manufacturerWithOuttext="";
		if(manufacturer !=null){

			manufacturerWithOuttext =manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1, manufacturer.length()).toLowerCase()+" ";							
		}
		String defaultMessageBody = "\n---" +
				" \nOS: "+android.os.Build.VERSION.RELEASE +
				"\nDevice: "+manufacturerWithOuttext+model +
				" \nApp: "+ getActivity().getPackageName() +
				"\nVersion: "+version+"\nVersion Code: "+versionCode+"\n"
				+PregnancyAppUtils.getAccountInfo(getActivity());

		final String emailBody = defaultMessageBody;
		Intent sendMailIntent =new Intent(android.content.Intent.ACTION_SENDTO);
		sendMailIntent.setType("text/plain");
		sendMailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.rateUsMailHeadingGoogle));
		sendMailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
		sendMailIntent.setData(Uri.parse("mailto:support@appmaker.example"));
		sendMailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(sendMailIntent, "Choose an Email client :"));
	}

}
