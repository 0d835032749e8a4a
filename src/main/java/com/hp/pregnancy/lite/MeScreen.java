/*
 * Presents the "Me" menu as a support-library Fragment whose tiles and header buttons each lead to
 * another screen. onCreateView inflates the layout and gets the shared-preferences wrapper, then
 * initUI looks up the views and makes this fragment their click listener, so onClick handles every
 * tile, both header buttons and the share dialog's buttons. Tiles swap a new fragment into
 * R.id.realtabcontent on the back stack, while the header buttons open activities or dialogs. The
 * "isAppPurchased" preference picks the unlock button's icon and action, and "isDueDate" decides
 * whether the weight screen may open.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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

public class MeScreen extends Fragment implements PregnancyAppConstants,View.OnClickListener {
	/**
	 * Root of the inflated layout; initUI looks up every view inside it, so onCreateView must
	 * assign it before calling initUI.
	 */
	private View mMainView;
	private PregnancyAppSharedPrefs mAppPrefs;
	private Button mInfoBtn, mTopUnlockBtn;
	private TextView mHeadingText;
	/**
	 * Tappable tile containers; onClick tells them apart by comparing the clicked View against
	 * these references.
	 */
	private RelativeLayout mGuide, mMyWeight, mMyBelly, mBirthPlan, mAppointments, mToDo;
	/**
	 * Tile labels are only styled in initUI and get no click listener.
	 */
	private TextView mGuideText, mMyWeightText, mMyBellyText, mBirthPlanText,
			mAppointmentsText, mToDoText;
	/**
	 * Share dialog from the latest displayShareDialog call; it stays null until the first share,
	 * and each call replaces it along with the five button fields below, so only the newest
	 * dialog's buttons match in onClick.
	 */
	private Dialog dialog;
	private Button emailButton, messagingButton, twitterButton, whatsAppButton,
	closeButton;
	/**
	 * Elapsed-realtime milliseconds of the last accepted tap, used by onClick to drop repeated
	 * taps; 0 means no tap has been accepted yet.
	 */
	private long mLastClickTime = 0l;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.me_screen, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	/**
	 * Resetting the click clock lets the first tap after returning from another screen through at
	 * once, and the unlock icon is chosen again on every resume, so a purchase made elsewhere
	 * shows when the user comes back; a missing flag counts as not purchased.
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
	 * Uses the regular typeface for the heading and a bold style of it for the six tile titles,
	 * then attaches this fragment as the listener for the two header buttons and the six tiles.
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
		// The OR keeps whatever paint flags the view already had and only adds subpixel text
		// positioning.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mGuideText = (TextView) mMainView.findViewById(R.id.guideTitle);
		mGuideText.setTypeface(tfLight, Typeface.BOLD);
		mGuideText.setPaintFlags(mGuideText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mMyWeightText = (TextView) mMainView.findViewById(R.id.myWeightTitle);
		mMyWeightText.setTypeface(tfLight, Typeface.BOLD);
		mMyWeightText.setPaintFlags(mMyWeightText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mMyBellyText = (TextView) mMainView.findViewById(R.id.myBellyTitle);
		mMyBellyText.setTypeface(tfLight, Typeface.BOLD);
		mMyBellyText.setPaintFlags(mMyBellyText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBirthPlanText = (TextView) mMainView.findViewById(R.id.bithPlanTitle);
		mBirthPlanText.setTypeface(tfLight, Typeface.BOLD);
		mBirthPlanText.setPaintFlags(mBirthPlanText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mAppointmentsText = (TextView) mMainView
				.findViewById(R.id.appointmentsTitle);

		mAppointmentsText.setTypeface(tfLight, Typeface.BOLD);
		mAppointmentsText.setPaintFlags(mAppointmentsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mToDoText = (TextView) mMainView.findViewById(R.id.toDoTitle);
		mToDoText.setTypeface(tfLight, Typeface.BOLD);
		mToDoText.setPaintFlags(mToDoText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// Each tile container, not its title, is registered, so a tap anywhere on the tile reaches
		// onClick.
		mGuide = (RelativeLayout) mMainView.findViewById(R.id.guideLayout);
		mGuide.setOnClickListener(this);

		mMyWeight = (RelativeLayout) mMainView.findViewById(R.id.myWeightLayout);
		mMyWeight.setOnClickListener(this);

		mMyBelly = (RelativeLayout) mMainView.findViewById(R.id.myBellyLayout);
		mMyBelly.setOnClickListener(this);

		mBirthPlan = (RelativeLayout) mMainView.findViewById(R.id.bithPlanLayout);
		mBirthPlan.setOnClickListener(this);

		mAppointments = (RelativeLayout) mMainView
				.findViewById(R.id.appointmentsLayout);
		mAppointments.setOnClickListener(this);

		mToDo = (RelativeLayout) mMainView.findViewById(R.id.toDoLayout);
		mToDo.setOnClickListener(this);

		
	}

	@Override
	public void onClick(View v) {
		// A tap is handled only when strictly more than CONST_LAST_CLICK_TIME ms have passed since
		// the last accepted one; with a threshold T and an accepted tap at 5000 ms, a tap at
		// 5000+T is dropped and one at 5001+T is handled. Dropped taps leave the timestamp
		// unchanged.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			
			if (v == mGuide) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_Guide");
				GuideScreen guideScreen = new GuideScreen();
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				// replace plus addToBackStack(null) means Back pops the new screen and shows this
				// menu again.
				fragmentTransaction.replace(R.id.realtabcontent, guideScreen);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
				
				
				
			} else if (v == mMyWeight) {
				// The lookup defaults to "", so an absent value counts as a set due date; only the
				// exact string "Reset" blocks the weight screen and shows the alert instead.
				if (!mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset")) {
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_Weigth");
					MyWeightScreen myWeightScreen = new MyWeightScreen();

					FragmentTransaction fragTransaction = getFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, myWeightScreen);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				} else {
					displayAlertDialog(getResources().getString(R.string.dueDate),
							getResources().getString(R.string.noDueDatehasBeenSet),
							getResources().getString(R.string.ok));

				}
			} else if (v == mMyBelly) {
				MyBellyImageContainer myBellyScreen = new MyBellyImageContainer();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, myBellyScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else if (v == mBirthPlan) {
				BirthPlanListScreen birthPlanListScreen  = new BirthPlanListScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, birthPlanListScreen );
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

				
			} else if (v == mAppointments) {
				AppointmentScreen appointmentScreen = new AppointmentScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, appointmentScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else if (v == mToDo) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_To_do");
				ToDoListScreen toDoScreen = new ToDoListScreen();

				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, toDoScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}else if (v == mInfoBtn) {
				// HelpViewScreen receives the page to show as the "fileName" extra.
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_menu.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);

				// The static flag is cleared before leaving for the help activity.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			} else if (v == mTopUnlockBtn) {
				// The purchase flag is read again at tap time rather than trusting the icon set in
				// onResume.
				if (!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
					displayPurchaseDialog();
				} else {
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_about us_share fb");
					PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_invite friends");
					// A new dialog is built on every tap, and only then are its buttons wired to
					// this listener.
					displayShareDialog().show();
				}

			} else if (v == emailButton) {
				// Each share button closes the dialog first; the isShowing check skips dismiss
				// when the dialog is already gone.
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
				if (dialog != null && dialog.isShowing()) {

					dialog.dismiss();
				}
			}
		}
	}

	/**
	 * Shows a one-button AlertDialog whose button only dismisses it; here it is used to say that
	 * no due date is set.
	 */
	private void displayAlertDialog(String title, String msg,
			String positiveButtonText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButtonText,
				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
				});
		builder.create().show();

	}

	/**
	 * Builds the untitled, cancelable share dialog, sizes its content to the screen and hides
	 * buttons for apps that checkAppPresentOrNot reports as missing; the caller must call show on
	 * the result.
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

		// The existing layout params are changed in place and take effect when the dialog lays out
		// on show: 50% of screen width on tablets, 70% otherwise, so a 1080 px phone screen gives
		// (int)(1080*0.7) = 756 px.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();

		if (LandingScreenActivity.isTablet(getActivity())) {

			params.width = (int) (getActivity().getResources()
					.getDisplayMetrics().widthPixels * 0.5);

		} else {

			params.width = (int) (getActivity().getResources()
					.getDisplayMetrics().widthPixels * 0.7);

		}

		// Codes 1 and 2 choose which app checkAppPresentOrNot checks; a button set to GONE can't
		// be tapped, so its onClick branch never runs.
		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				WHATSAPP_PRESENT)) {
			whatsAppButton.setVisibility(View.GONE);
		}

		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				TWITTER_PRESENT)) {
			twitterButton.setVisibility(View.GONE);
		}

		// These buttons go through onClick and its shared timestamp, so a dialog tap within the
		// threshold of the unlock tap that opened it is dropped.
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		return dialog;
	}


	/**
	 * Logs the IAP event, clears the static backup flag and opens IAPScreen with an explicit
	 * component set through setClassName, launched via the fragment's own startActivity.
	 */
	private void displayPurchaseDialog() {

		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "IAP_General");

		Intent iAPScreenIntent = new Intent();

		iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());

		LandingScreenPhoneActivity.isDbBackupNeeded = false;

		startActivity(iAPScreenIntent);
	}
	
}
