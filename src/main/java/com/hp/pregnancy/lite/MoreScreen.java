/*
 * Shows the "More" menu as a support-library Fragment: six tiles open settings, shopping, baby
 * names, phone, hospital bag and contractions screens, and two header buttons open help or the
 * purchase and share flows. After onCreateView inflates the layout and gets the preferences
 * wrapper, initUI registers this fragment as the click listener, so onClick handles tiles, header
 * buttons and share-dialog buttons alike. Tile taps replace the content of R.id.realtabcontent and
 * push the change onto the back stack. The "isAppPurchased" preference picks both the unlock icon
 * in onResume and what a tap on that button does.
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

public class MoreScreen extends Fragment implements View.OnClickListener,PregnancyAppConstants {
	/**
	 * Inflated root that every findViewById in initUI searches, so it must be set before initUI
	 * runs.
	 */
	private View mMainView;
	private PregnancyAppSharedPrefs mAppPrefs;
	private Button mInfoBtn, mTopUnlockBtn;
	private TextView mHeadingText;
	/**
	 * Tile titles that only receive typeface and paint styling.
	 */
	private TextView mSettingText, mPhoneText, mBabyNamesText, mShoppingText,mHospitalBagText,mContractionsText;
	/**
	 * Tile containers that receive taps; onClick matches the clicked View against them by
	 * reference.
	 */
	private RelativeLayout settingLayout, shoppinglayout, babyNamelayout,
	phoneLayout,hospitalBagLayout,contractionsLayout;
	/**
	 * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds; onClick uses it
	 * to drop quick repeat taps.
	 */
	private long mLastClickTime = 0l;

	/**
	 * Holds the share dialog built most recently; each displayShareDialog call replaces it and the
	 * button fields beside it, and it is null until the first one.
	 */
	private Dialog dialog;
	private Button emailButton, messagingButton, twitterButton, whatsAppButton,
	closeButton;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.more_options_screen, container,
				false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	/**
	 * The click clock is reset so a tap right after returning is never dropped, and the unlock
	 * icon is refreshed from "isAppPurchased", read with false as the default.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mLastClickTime = 0;
		if (!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
			mTopUnlockBtn.setBackgroundResource(R.drawable.unlocked);
		} else {
			mTopUnlockBtn
			.setBackgroundResource(R.drawable.companions_icon_white);

		}
	}

	/**
	 * Looks up the header and tile views in mMainView, styles the titles and makes this fragment
	 * the click listener of each tile and header button.
	 */
	private void initUI() {
		Typeface tfLight = PregnancyConfiguration
				.getHelviticaRegular(getActivity());
		// TOP Header
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mTopUnlockBtn = (Button) mMainView.findViewById(R.id.unlockBtn);
		mTopUnlockBtn.setOnClickListener(this);
		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// ORing with the current flags adds subpixel text positioning without clearing flags
		// already set.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSettingText = (TextView) mMainView.findViewById(R.id.settingTitle);
		// The titles get the bold style of the regular face, and the heading keeps its plain
		// style.
		mSettingText.setTypeface(tfLight, Typeface.BOLD);
		mSettingText.setPaintFlags(mSettingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mPhoneText = (TextView) mMainView.findViewById(R.id.phoneTitle);
		mPhoneText.setTypeface(tfLight, Typeface.BOLD);
		mPhoneText.setPaintFlags(mPhoneText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBabyNamesText = (TextView) mMainView.findViewById(R.id.babyNamesTitle);
		mBabyNamesText.setTypeface(tfLight, Typeface.BOLD);
		mBabyNamesText.setPaintFlags(mBabyNamesText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mShoppingText = (TextView) mMainView.findViewById(R.id.shoppingTitle);
		mShoppingText.setTypeface(tfLight, Typeface.BOLD);
		mShoppingText.setPaintFlags(mShoppingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mContractionsText = (TextView) mMainView.findViewById(R.id.contractionsTitle);
		mContractionsText.setTypeface(tfLight, Typeface.BOLD);
		mContractionsText.setPaintFlags(mContractionsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mHospitalBagText = (TextView) mMainView.findViewById(R.id.hospitalBagTitle);
		mHospitalBagText.setTypeface(tfLight, Typeface.BOLD);
		mHospitalBagText.setPaintFlags(mHospitalBagText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		// Each tile's whole RelativeLayout is the click target, not just its title text.
		settingLayout = (RelativeLayout) mMainView
				.findViewById(R.id.settingLayout);
		settingLayout.setOnClickListener(this);

		shoppinglayout = (RelativeLayout) mMainView
				.findViewById(R.id.shoppingLayout);
		shoppinglayout.setOnClickListener(this);

		babyNamelayout = (RelativeLayout) mMainView
				.findViewById(R.id.babyNamesLayout);
		babyNamelayout.setOnClickListener(this);

		phoneLayout = (RelativeLayout) mMainView
				.findViewById(R.id.phoneLayout);
		phoneLayout.setOnClickListener(this);

		hospitalBagLayout = (RelativeLayout) mMainView
				.findViewById(R.id.hospitalBagLayout);
		hospitalBagLayout.setOnClickListener(this);
		
		contractionsLayout = (RelativeLayout) mMainView
				.findViewById(R.id.contractionsLayout);
		contractionsLayout.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Taps are handled only when more than CONST_LAST_CLICK_TIME ms (strictly) separate them
		// from the last accepted tap; with threshold T and an accepted tap at 8000 ms, taps up to
		// 8000+T are ignored. Ignored taps do not move mLastClickTime.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();

			if (v == settingLayout) {
				SettingsScreen settingsScreenFragment = new SettingsScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				// Each tile puts a new fragment into R.id.realtabcontent and adds the transaction
				// to the back stack, so Back brings this menu back.
				fragTransaction.replace(R.id.realtabcontent,
						settingsScreenFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else if (v == shoppinglayout) {
				// Some tiles log an analytics event before opening; settings and baby names open
				// without one.
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Shopping");
				ShoppingCategoryScreen shoppingScreenFragment = new ShoppingCategoryScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,
						shoppingScreenFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else if (v == babyNamelayout) {
				BabyNamesScreen  babyNamesScreen = new BabyNamesScreen() ;

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,
						babyNamesScreen );
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else if (v == phoneLayout) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Phone");
				PhoneScreen phoneScreen = new PhoneScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,
						phoneScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}else if (v == hospitalBagLayout) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_hospital bag");
				HospitalBagCategoryScreen hospitalBagScreenFragment = new HospitalBagCategoryScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,
						hospitalBagScreenFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}else if (v == contractionsLayout) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Contraction");
				ContractionsScreen  contractionsScreen = new ContractionsScreen() ;

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,
						contractionsScreen );
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}
			else if (v == mInfoBtn) {
				// The help page is picked by the "fileName" extra that HelpViewScreen receives.
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_menu.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);

				// The static flag is cleared before the help activity starts.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			} else if (v == mTopUnlockBtn) {
				// Ownership is checked again on each tap: without a purchase it opens IAPScreen;
				// with one it logs two events and shows a newly built share dialog.
				if (!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
					displayPurchaseDialog();
				} else {
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_about us_share fb");
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_invite friends");
					displayShareDialog().show();
				}

			} else if (v == emailButton) {
				// Each share branch closes the dialog before handing off to the PregnancyAppUtils
				// helper; isShowing avoids dismissing a dialog that is already closed.
				if (dialog != null && dialog.isShowing()) {

					dialog.dismiss();
				}
				PregnancyAppUtils.shareEmail(getActivity());
			}

			else if (v == messagingButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareMessaging(getActivity());
			}

			else if (v == twitterButton) {
				if (dialog != null && dialog.isShowing()) {

					dialog.dismiss();
				}
				PregnancyAppUtils.shareTwitter(getActivity());

			}

			else if (v == whatsAppButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareWhatsApp(getActivity());
			}


			else if (v == closeButton) {
				// The close button only dismisses the dialog, and the rest of its state stays as
				// it is.
				if (dialog != null && dialog.isShowing()) {

					dialog.dismiss();
				}
			}
		}

	}

	/**
	 * Builds a new cancelable, untitled share dialog, sizes its inner container, hides buttons for
	 * apps that aren't detected and wires the remaining buttons to onClick; the caller shows it.
	 */
	private Dialog displayShareDialog() {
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

		LinearLayout subContainer = (LinearLayout) dialog
				.findViewById(R.id.subContainer);

		// The width is written straight into the container's existing layout params and is applied
		// once the dialog is shown: half the screen width on tablets, 70% on phones, so a 720 px
		// phone screen gives (int)(720*0.7) = 504 px.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();

		if (LandingScreenActivity.isTablet(getActivity())) {

			params.width = (int) (getActivity().getResources()
					.getDisplayMetrics().widthPixels * 0.5);

		} else {

			params.width = (int) (getActivity().getResources()
					.getDisplayMetrics().widthPixels * 0.7);

		}

		// The values 1 and 2 tell checkAppPresentOrNot which app to check; a hidden button can't
		// fire its branch in onClick.
		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				WHATSAPP_PRESENT)) {
			whatsAppButton.setVisibility(View.GONE);
		}

		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				TWITTER_PRESENT)) {
			twitterButton.setVisibility(View.GONE);
		}

		// Dialog taps share the debounce timestamp with the unlock tap, so a tap within the
		// threshold after the dialog opens is ignored.
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		return dialog;
	}


	/**
	 * Logs the IAP event and starts IAPScreen through an explicit class name; unlike the info
	 * button path, it does not touch isDbBackupNeeded.
	 */
	private void displayPurchaseDialog() {

		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "IAP_General");

		Intent iAPScreenIntent = new Intent();

		iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());

		startActivity(iAPScreenIntent);
	}

}
