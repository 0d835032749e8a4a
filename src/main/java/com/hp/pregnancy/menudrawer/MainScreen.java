/*
 * Side drawer menu fragment hosted by LandingScreenPhoneActivity. On every resume it rebinds its
 * rows in initUI, refreshes the header and badges, and registers itself once as the drawer's
 * listener. Opening the drawer saves the current analytics screen into mOldAnalyticsScreen and
 * replaces it with "Side Menu". Closing the drawer restores that saved screen and unregisters the
 * listener. onClick routes each row tap by view id to a fragment swap, an activity, a share or
 * mail intent, a dialog or an app reset. The static isFaq records whether the FAQ row was the last
 * one chosen.
 */
package com.hp.pregnancy.menudrawer;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.analytics.AnalyticsManagerSavedScreen;
import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.settings.AboutUs;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.RateUsDialog;
import com.hp.pregnancy.util.ResetAppUtils;

/**
 * Class to implement sidebar menu
 */
public class MainScreen extends BaseFragmentWithDrawer implements
		PregnancyAppConstants, DrawerLayout.DrawerListener {
	private View view;
	private TableRow mMyAccount, mPregnancyDueDate, mAppSettings,
			mPremiumUpgrade, mOtherApps, mShareAndExport, mTellAFriend,
			mRateUs, mAboutUs, mContactUs, mFaq, mResetApp;

	private ImageView mIvAccount, mIvOtherApps, mIvUpgrade;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Millisecond timestamp as a string, used as the default when no "DueDate" is stored.
	 */
	private String currentTime;
	/**
	 * Static, so it is shared across instances. Only the FAQ row sets it true; the app settings
	 * and reset rows leave it unchanged, and every other row clears it.
	 */
	public static boolean isFaq = false;
	/**
	 * Keeps repeated resumes from adding this listener twice; it is cleared on drawer close so the
	 * next resume registers again.
	 */
	private boolean mDrawerListenerRegistered;
	/**
	 * Analytics screen to restore when the drawer closes; null means there is nothing to restore.
	 */
	private AnalyticsManagerSavedScreen mOldAnalyticsScreen;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Kept in a field because onResume passes it to initUI.
		view = inflater.inflate(R.layout.main_screen, container, false);
		// A clickable root consumes taps on empty areas instead of letting them reach views
		// beneath it.
		view.setClickable(true);
		view.bringToFront();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		//initializing UI
		initUI(view);
		// The host must be a LandingScreenPhoneActivity, or this cast throws.
		final LandingScreenPhoneActivity activity = ((LandingScreenPhoneActivity) getActivity());
		activity.mHeaderTitle.setText(((LandingScreenPhoneActivity) getActivity()).getCurrentUserName());
		// If the menu is already open on resume, onDrawerOpened will not fire, so the analytics
		// screen is switched here.
		if (activity.IsMenuOpen()) {
			mOldAnalyticsScreen = AnalyticsManager.saveScreen();
			AnalyticsManager.setScreen("Side Menu");
		}
		if (!mDrawerListenerRegistered) {
			activity.drawerLayout.addDrawerListener(this);
			mDrawerListenerRegistered = true;
		}
	}

	/**
	 * Init methods
	 */
	public void initUI(View view) {
		//initializing app preference
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(getActivity());
		//current time
		currentTime = "" + System.currentTimeMillis();
		//managing header views
		manageActivityViews();
		//init click listeners for menu items
		mMyAccount = (TableRow) view.findViewById(R.id.tblRowMyAccount);
		// initUI runs on every resume, so the rows are looked up and bound again each time; all of
		// them dispatch to onClick below.
		mMyAccount.setOnClickListener(this);

		mPregnancyDueDate = (TableRow) view.findViewById(R.id.tblRowDueDate);
		mPregnancyDueDate.setOnClickListener(this);

		mAppSettings = (TableRow) view.findViewById(R.id.tblAppSettings);
		mAppSettings.setOnClickListener(this);

		mPremiumUpgrade = (TableRow) view
				.findViewById(R.id.tblRowUpgradeApp);
		mPremiumUpgrade.setOnClickListener(this);


		mOtherApps = (TableRow) view.findViewById(R.id.tblRowOtherApps);
		mOtherApps.setOnClickListener(this);


		mRateUs = (TableRow) view.findViewById(R.id.tblRowRateUsLayout);
		mRateUs.setOnClickListener(this);

		mContactUs = (TableRow) view.findViewById(R.id.tblRowContactUsLayout);
		mContactUs.setOnClickListener(this);

		mFaq = (TableRow) view.findViewById(R.id.tblRowFaqsLayout);
		mFaq.setOnClickListener(this);

		mTellAFriend = (TableRow) view.findViewById(R.id.tblRowTellFriend);
		mTellAFriend.setOnClickListener(this);

		mAboutUs = (TableRow) view.findViewById(R.id.tblRowAboutUsLayout);
		mAboutUs.setOnClickListener(this);

		mShareAndExport = (TableRow) view.findViewById(R.id.tblRowShareExport);
		mShareAndExport.setOnClickListener(this);

		mResetApp = (TableRow) view.findViewById(R.id.tblRowResetLayout);
		mResetApp.setOnClickListener(this);

		mIvAccount = (ImageView) view.findViewById(R.id.iv_account_img);
		mIvUpgrade = (ImageView) view.findViewById(R.id.iv_upgrade);
		mIvOtherApps = (ImageView) view.findViewById(R.id.iv_other_apps_img);

		//show account badge when the stored login type is 4 (also the default)
		if (mAppPrefs.getAppPrefs().getInt(
				"LoginType",
				4) == 4) {
			PregnancyAppUtils.showBadge(getActivity(), mIvAccount, 2);
		}
		//show IAP badge
		showIAPBadge();
		//show Baby plus badge
		showBabyPlusBadge();
		//show upgrade layout for main screen
		if (PregnancyAppUtils.isAppPurchased()) {
			// The upgrade row is hidden once the app is purchased and shown again otherwise.
			view.findViewById(R.id.tblRowUpgradeApp).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.tblRowUpgradeApp).setVisibility(View.VISIBLE);
		}
		//show due date badge if more than 308 days have passed
		if (PregnancyAppUtils.pastWeeksDays(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime)) > 308) {
			PregnancyAppUtils.showBadge(getActivity(),
					view.findViewById(R.id.iv_pregnancy_date), 2);
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {

	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// The screen is saved before it is overwritten so onDrawerClosed can put it back.
		mOldAnalyticsScreen = AnalyticsManager.saveScreen();
		AnalyticsManager.setScreen("Side Menu");
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Restores only once; nulling the field keeps a second close from restoring a stale
		// screen.
		if (mOldAnalyticsScreen != null) {
			AnalyticsManager.restoreScreen(mOldAnalyticsScreen);
			mOldAnalyticsScreen = null;
		}
		// The activity may be gone if the fragment is detached, so removal is skipped then; the
		// flag is still cleared.
		if (mDrawerListenerRegistered) {
			final LandingScreenPhoneActivity activity = (LandingScreenPhoneActivity) getActivity();
			if (activity != null) {
				activity.drawerLayout.removeDrawerListener(this);
			}
			mDrawerListenerRegistered = false;
		}
	}

	@Override
	public void onDrawerStateChanged(int newState) {

	}

	/**
	 * Resets the visibility of the activity's header views, since other
	 * screens may have changed them.
	 */
	private void manageActivityViews() {
		// Each header view is null-checked. The weeks label and pregnancy-days views are hidden
		// only when mTvWeeks exists.
		if (((LandingScreenPhoneActivity) getActivity()).mHeaderView != null) {
			((LandingScreenPhoneActivity) getActivity()).mHeaderView
					.setVisibility(View.VISIBLE);
		}

		if (((LandingScreenPhoneActivity) getActivity()).mBackIcon != null) {
			((LandingScreenPhoneActivity) getActivity()).mBackIcon
					.setVisibility(View.INVISIBLE);
		}

		if (((LandingScreenPhoneActivity) getActivity()).toggle_button_close != null) {
			((LandingScreenPhoneActivity) getActivity()).toggle_button_close
					.setVisibility(View.VISIBLE);
		}

		if (((LandingScreenPhoneActivity) getActivity()).info_btn != null) {
			((LandingScreenPhoneActivity) getActivity()).info_btn
					.setVisibility(View.INVISIBLE);
		}

		if (((LandingScreenPhoneActivity) getActivity()).mTvWeeks != null) {
			((LandingScreenPhoneActivity) getActivity()).mTvWeeks
					.setVisibility(View.GONE);

			((LandingScreenPhoneActivity) getActivity()).mTvWeeksLabel
					.setVisibility(View.GONE);

			((LandingScreenPhoneActivity) getActivity()).mTvPregnancyDays
					.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {

		// Taps arriving while the fragment is detached are ignored.
		if (getActivity() != null) {

			switch (v.getId()) {
				case R.id.tblRowMyAccount:
					isFaq = false;
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new MyAccount());

					break;
				case R.id.tblRowDueDate:
					isFaq = false;
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new PregnancySettingsScreenFragment());

					break;

				case R.id.tblAppSettings:
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new AppSettings());
					break;

				case R.id.tblRowUpgradeApp:
					isFaq = false;
					Intent iAPScreenIntent = new Intent(getActivity(),
							UpgradeScreen.class);
					iAPScreenIntent.putExtra("IAPSource", "Side Menu");
					iAPScreenIntent.putExtra("calling-activity", "");
					startActivity(iAPScreenIntent);
					// Set after starting the upgrade screen.
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					break;

				case R.id.tblRowOtherApps:
					isFaq = false;
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new OtherAppsByUsScreen());
					break;

				case R.id.tblRowShareExport:
					isFaq = false;
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new ShareAndExport());
					break;

				case R.id.tblRowTellFriend:
					isFaq = false;
					shareData();
					break;

				case R.id.tblRowRateUsLayout:
					isFaq = false;
					RateUsDialog rateUS = new RateUsDialog(getActivity());
					rateUS.toRateUsAction();
					break;

				case R.id.tblRowAboutUsLayout:
					isFaq = false;
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(), new AboutUs());
					break;

				case R.id.tblRowContactUsLayout:
					isFaq = false;
					sendContactUsMail();
					break;

				case R.id.tblRowFaqsLayout:
					// isFaq becomes true before the network check, so it stays true even when
					// offline.
					isFaq = true;
					if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						PregnancyAppUtils.showNetworkAlertDialog(getActivity());
						// Offline, the FAQ is not shown and the drawer stays open.
						break;
					}
					showFAQ();
					// showFAQ has already nulled mOldAnalyticsScreen, so closing the drawer here
					// does not restore the pre-menu analytics screen over the FAQ.
					DrawerLayout mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawerLayout);
					mDrawerLayout.closeDrawers();


					break;
				case R.id.tblRowResetLayout:
					ResetAppUtils resetAppUtils = new ResetAppUtils(getActivity());
					resetAppUtils.resetAppData();
					break;


			}
		}

	}

	/**
	 * Method for sending Contact us mail to support, with device and app details
	 */
	private void sendContactUsMail() {

		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// If the package lookup throws, version stays null and versionCode stays 0, and the mail
		// body shows those values.
		String version = null;
		int versionCode = 0;
		try {
			version = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
			versionCode = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionCode;
		} catch (Exception e) {

		}
		String capitalizeManufacturer = "";
		if (manufacturer != null) {
			// Upper-cases the first letter and lower-cases the rest, then adds a space, e.g.
			// "mAKER" becomes "Maker ".
			capitalizeManufacturer = manufacturer.substring(0, 1).toUpperCase()
					+ manufacturer.substring(1, manufacturer.length())
					.toLowerCase() + " ";
		}

		// Body starts after a "---" separator line and lists OS release, device, package name,
		// version name, version code and the account info.
		String mailBody = "\n--- \nOS: " + Build.VERSION.RELEASE + "\nDevice: "
				+ capitalizeManufacturer + model + " " + "\nApp: "
				+ getActivity().getPackageName() + "\nVersion: " + version
				+ "\nVersion Code: " + versionCode + "\n"
				+ PregnancyAppUtils.getAccountInfo(getActivity());

		// A SENDTO intent with mailto data targets mail apps; the chooser lets the user pick one.
		Intent sendMailIntent = new Intent(Intent.ACTION_SENDTO);
		sendMailIntent.setType("text/plain");
		sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.rateUsMailHeadingGoogle));
		sendMailIntent.putExtra(Intent.EXTRA_TEXT, mailBody);
		sendMailIntent.setData(Uri.parse("mailto:" + "support@vendor.example"));
		sendMailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(sendMailIntent, "Choose an Email client :"));

	}

	/**
	 * Method For Sharing Contant Through Social sharing
	 */

	private void shareData() {
		// Any failure, such as no app able to handle the share, is only logged.
		try {
			String extraText = this.getResources().getString(
					R.string.tellafriendemailtextTwitter);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraText
					+ "\nhttp://tinyurl.com/jwutljk");
			startActivity(shareIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * it will display the faq screeen
	 */
	private void showFAQ() {
		// Cleared so a following drawer close does not restore the analytics screen saved before
		// the menu opened.
		mOldAnalyticsScreen = null;
		FAQScreen faqScreen = new FAQScreen();
		// Replaces the tab content and adds the change to the back stack, so Back returns to the
		// previous content.
		FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
		fragTransaction.replace(R.id.realtabcontent, faqScreen);
		fragTransaction.addToBackStack(null);
		fragTransaction.commit();
	}

	/**
	 * Show IAP badge
	 */
	private void showIAPBadge() {
		// A local timestamp is used as the default due date; it shadows the currentTime field.
		String currentTime = "" + System.currentTimeMillis();
		// The badge appears only for unpurchased apps when pastWeeksDays returns more than 98.
		if (!PregnancyAppUtils.isAppPurchased()
				&& PregnancyAppUtils.pastWeeksDays(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime)) > 98) {
			PregnancyAppUtils.showBadge(getActivity(), mIvUpgrade, 2);
		}
	}

	/**
	 * Show Baby plus badge on main screen
	 */
	private void showBabyPlusBadge() {
		String currentTime = "" + System.currentTimeMillis();
		// Same rule as showIAPBadge but with a threshold of 252, and it badges the other-apps icon
		// instead.
		if (!PregnancyAppUtils.isAppPurchased()
				&& PregnancyAppUtils.pastWeeksDays(""
				+ mAppPrefs.getAppPrefs().getString(
				"DueDate", currentTime)) > 252) {
			PregnancyAppUtils.showBadge(getActivity(), mIvOtherApps, 2);
		}
	}
}
