/*
 * Hosts the "Me" section as a two-pane screen: a fixed menu of six entries on one side and a child
 * fragment shown in the detail container on the other. Six static flags record which entry was
 * last chosen, so a rebuilt view reopens the same entry through initUI. onClick swaps the child
 * fragment and updates the pink or blue highlight, with repeat taps filtered by a time check. The
 * top icon leads to the upgrade screen or to a tell-a-friend popup, depending on purchase state.
 * Activity results are passed on to the child fragments.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.MyAppointmentsListScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.guide.GuideScreen;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDoListScreen;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.ImageUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.List;

/**
 * Acts as its own click listener for the menu rows, the top icon and the share dialog buttons, so
 * onClick tells the source apart by comparing the view against the stored fields.
 */
public class MeScreenTab extends PaidContentFragment implements
		PregnancyAppConstants, OnClickListener {

	/**
	 * These flags are static, so they are shared by every instance and outlive the fragment's
	 * view; changeFlagStatus sets all six at once, leaving exactly one true after any call. Before
	 * the first call all are false, and initUI then falls through to the Guide entry.
	 */
	private static boolean isGuideSelected = false;
	private static boolean isMyWtSelected = false;
	private static boolean isMyBellySelected = false;
	private static boolean isBirthSelected = false;
	private static boolean isAppntSelected = false;
	private static boolean isTodoSelected = false;

	/**
	 * Top bar icon; onResume swaps its image to match purchase state, and onClick uses that same
	 * state to pick its action.
	 */
	private ImageView mTopUnlockBtn;
	private RelativeLayout guideLayout, myWeightLayout, myBellyLayout,
			birthPlanLayout, apptLayout, toDoLayout;

	private View mMainView;
	private TextView mHeadingText, tvGuide, tvMyWeight, tvMyBelly, tvBirthPlan,
			tvAppointment, tvToDo;
	private ImageView ivGuide, ivMyWeight, ivMyBelly, ivBirthPlan,
			ivAppointment, ivToDo;
	private PregnancyAppSharedPrefs mAppPrefs;
	private InputMethodManager imm;
	private int mTrimesterNumber;
	/**
	 * Share dialog state; dialog and the five buttons below are assigned only by
	 * displayShareDialog, so until it runs they stay null and no clicked view can match them in
	 * onClick.
	 */
	private View mDialogView;
	private Dialog dialog;

	private Button emailButton;
	private Button twitterButton;
	private Button whatsAppButton;
	private Button messagingButton;
	private Button closeButton;
	private Button mMayBeLater;

	/**
	 * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds; zero means no
	 * tap has been accepted since the last resume.
	 */
	private long mLastClickTime = 0;
	private Typeface tfLight;

	@Override
	public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
		// Clears whatever the container already holds before inflating, so an earlier copy of this
		// layout is not left behind. The inflated view is not attached here (attachToRoot is
		// false); the framework adds the returned view.
		container.removeAllViews();
		mMainView = inflater.inflate(R.layout.me_screen_tab, container, false);
		// Prefs must be loaded before initUI, which reads the "isDueDate" entry while restoring
		// the selected module.
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initUI();
		setupDrawer(mMainView);
		return mMainView;

	}

	@Override
	public void onResume() {
		super.onResume();
		// Resetting to zero makes the first tap after a resume pass the debounce check, since
		// elapsed time since boot is then compared against the limit.
		mLastClickTime = 0;
		mTrimesterNumber = PregnancyAppUtils
				.trimesterNumber(PregnancyAppUtils.getUserDueDate());
		// Rechecked on every resume, so returning from the upgrade screen after a purchase shows
		// the purchased-state icon straight away.
		if (!PregnancyAppUtils.isAppPurchased()) {
			mTopUnlockBtn.setImageResource(R.drawable.unlocked);
		} else {
			mTopUnlockBtn.setImageResource(R.drawable.companions_icon_white);

		}
	}

	/**
	 * Binds every view from mMainView, wires the click listeners, styles the labels, and then
	 * restores the detail pane from the static flags. It must run after mMainView and mAppPrefs
	 * are set.
	 */
	private void initUI() {
		tfLight = PregnancyConfiguration
				.getHelviticaLight(getActivity());
		ImageView mBackgroundImage = (ImageView) mMainView
				.findViewById(R.id.backgroundImage);
		// The background is decoded only while the fragment has an activity, because the sampled
		// decode needs its context and resources; FIT_XY then stretches it to the view bounds
		// without keeping its aspect ratio.
		if (getActivity() != null) {
			mBackgroundImage.setImageBitmap(ImageUtils
					.decodeSampledBitmapFromResource(getActivity(),
							getActivity().getResources(),
							R.drawable.me_ipad_bg));
		}
		mBackgroundImage.setScaleType(ScaleType.FIT_XY);

		mTopUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockMeBtnTab);
		mTopUnlockBtn.setOnClickListener(this);
		guideLayout = (RelativeLayout) mMainView
				.findViewById(R.id.guideLayoutTab);
		guideLayout.setOnClickListener(this);
		myWeightLayout = (RelativeLayout) mMainView
				.findViewById(R.id.myWeightLayoutTab);
		myWeightLayout.setOnClickListener(this);
		myBellyLayout = (RelativeLayout) mMainView
				.findViewById(R.id.myBellyLayoutTab);
		myBellyLayout.setOnClickListener(this);
		birthPlanLayout = (RelativeLayout) mMainView
				.findViewById(R.id.birthPlanLayoutTab);
		birthPlanLayout.setOnClickListener(this);
		apptLayout = (RelativeLayout) mMainView.findViewById(R.id.apptLayoutTab);
		apptLayout.setOnClickListener(this);
		toDoLayout = (RelativeLayout) mMainView
				.findViewById(R.id.toDoLayoutTab);
		toDoLayout.setOnClickListener(this);

		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// OR-ing keeps the existing paint flags and only adds subpixel text positioning; the same
		// pattern repeats for each label below.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// Text Views
		tvGuide = (TextView) mMainView.findViewById(R.id.guideTitleTab);
		tvGuide.setTypeface(tfLight);
		tvGuide.setPaintFlags(tvGuide.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		tvMyWeight = (TextView) mMainView.findViewById(R.id.myWeightTitleTab);
		tvMyWeight.setTypeface(tfLight);
		tvMyWeight.setPaintFlags(tvMyWeight.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		tvMyBelly = (TextView) mMainView.findViewById(R.id.myBellyTitleTab);
		tvMyBelly.setTypeface(tfLight);
		tvMyBelly.setPaintFlags(tvMyBelly.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		tvBirthPlan = (TextView) mMainView
				.findViewById(R.id.birthPlanTitleTab);
		tvBirthPlan.setTypeface(tfLight);
		tvBirthPlan.setPaintFlags(tvBirthPlan.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		tvAppointment = (TextView) mMainView
				.findViewById(R.id.apptTitleTab);
		tvAppointment.setTypeface(tfLight);
		tvAppointment.setPaintFlags(tvAppointment.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		tvToDo = (TextView) mMainView.findViewById(R.id.toDoTitleTab);
		tvToDo.setTypeface(tfLight);
		tvToDo.setPaintFlags(tvToDo.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// Image Views
		ivGuide = (ImageView) mMainView.findViewById(R.id.guideIconTab);
		ivMyWeight = (ImageView) mMainView.findViewById(R.id.myWeightIconTab);
		ivMyBelly = (ImageView) mMainView.findViewById(R.id.myBellyIconTab);
		ivBirthPlan = (ImageView) mMainView
				.findViewById(R.id.birthPlanIconTab);
		ivAppointment = (ImageView) mMainView
				.findViewById(R.id.apptIconTab);
		ivToDo = (ImageView) mMainView.findViewById(R.id.toDoIconTab);

		// A due date in the "Reset" state clears only the weight flag. Since changeFlagStatus
		// leaves at most one flag true, a weight selection then leaves all six false and the chain
		// below opens Guide instead of My Weight.
		if (mAppPrefs.getAppPrefs().getString(
				"isDueDate", "")
				.equals("Reset")) {
			isMyWtSelected = false;
		}
		// Checks run in a fixed order (weight, belly, birth plan, appointments, to-do) and the
		// final else covers both the Guide flag and the all-false start. Only the chosen label and
		// icon are set here, because the freshly inflated layout supplies the unselected look for
		// the rest.
		if (isMyWtSelected) {
			tvMyWeight.setTextColor(getResources().getColor(
					R.color.baby_tab_pink));
			ivMyWeight.setImageResource(R.drawable.tab_myweight_icon_red);
			changeFlagStatus(1);
			// commit throws IllegalStateException once the fragment's state has been saved; the
			// exception is caught and printed, so the menu highlight changes but the detail pane
			// keeps its old child.
			try {
				MyWeightScreen myWeightScreen = new MyWeightScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, myWeightScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else if (isMyBellySelected) {
			tvMyBelly.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon_red);
			changeFlagStatus(2);
			try {
				MyBellyImageContainer myBellyImageContainer = new MyBellyImageContainer();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, myBellyImageContainer);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else if (isBirthSelected) {
			tvBirthPlan.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon_red);
			changeFlagStatus(3);
			try {
				BirthPlanListScreen birhBirthPlanListScreen = new BirthPlanListScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, birhBirthPlanListScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else if (isAppntSelected) {
			tvAppointment.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivAppointment
					.setImageResource(R.drawable.tab_myappointment_icon_red);
			changeFlagStatus(4);
			try {
				MyAppointmentsListScreen myAppointmentListScreen=new MyAppointmentsListScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				// On restore the appointment list is shown with the tag "AddAppointmentTag",
				// whereas a tap on the appointment row in onClick opens AppointmentScreen with no
				// tag.
				fragTransaction.replace(R.id.detailFragmentMe,myAppointmentListScreen, "AddAppointmentTag");
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else if (isTodoSelected) {
			tvToDo.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivToDo.setImageResource(R.drawable.tab_todo_icon_red);
			changeFlagStatus(5);
			try {
				ToDoListScreen toDoListScreen = new ToDoListScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, toDoListScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else {
			changeFlagStatus(0);
			tvGuide.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivGuide.setImageResource(R.drawable.tab_guide_icon_red);
			try {
				GuideScreen guideScreen = new GuideScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, guideScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Handles every click routed to this fragment. A tap is accepted only when more than
	 * CONST_LAST_CLICK_TIME ms have passed since the last accepted one; a second tap inside that
	 * window does nothing at all, not even hiding the keyboard.
	 */
	@Override
	public void onClick(View v) {
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			// Hides the soft keyboard for whichever view has focus, such as a text field inside
			// the current detail fragment, before the pane is replaced. When nothing has focus
			// there is no window token to pass, so that step is skipped.
			imm = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			View currentFocus = getActivity().getCurrentFocus();
			if (currentFocus != null) {
				imm.hideSoftInputFromWindow(currentFocus
						.getApplicationWindowToken(), 0);
			}
			// Each menu branch follows one pattern: update the static flags, paint every label
			// blue and every icon plain except the chosen one (pink text, red icon), then replace
			// the child in the detail container.
			if (v == guideLayout) {// Guide Screen
				changeFlagStatus(0);
				tvGuide.setTextColor(getResources().getColor(
						R.color.baby_tab_pink));
				tvMyWeight.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyBelly.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvBirthPlan.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvAppointment.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvToDo.setTextColor(getResources()
						.getColor(R.color.baby_tab_blue));

				ivGuide.setImageResource(R.drawable.tab_guide_icon_red);
				ivMyWeight.setImageResource(R.drawable.tab_myweight_icon);
				ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon);
				ivAppointment
						.setImageResource(R.drawable.tab_myappointment_icon);
				ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon);
				ivToDo.setImageResource(R.drawable.tab_todo_icon);
				try {
					GuideScreen guideScreen = new GuideScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMe,
							guideScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			} else if (v == myWeightLayout) {// MyWeight Screen
				// My Weight opens only when the due date is not in the "Reset" state; otherwise
				// the flags and highlight stay as they were and an alert asks the user to set a
				// due date.
				if (!mAppPrefs.getAppPrefs().getString("isDueDate","").equals("Reset")) {
					changeFlagStatus(1);
					tvGuide.setTextColor(getResources().getColor(
							R.color.baby_tab_blue));
					tvMyWeight.setTextColor(getResources().getColor(
							R.color.baby_tab_pink));
					tvMyBelly.setTextColor(getResources().getColor(
							R.color.baby_tab_blue));
					tvBirthPlan.setTextColor(getResources().getColor(
							R.color.baby_tab_blue));
					tvAppointment.setTextColor(getResources().getColor(
							R.color.baby_tab_blue));
					tvToDo.setTextColor(getResources().getColor(R.color.baby_tab_blue));
					
					ivGuide.setImageResource(R.drawable.tab_guide_icon);
					ivMyWeight.setImageResource(R.drawable.tab_myweight_icon_red);
					ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon);
					ivAppointment
					.setImageResource(R.drawable.tab_myappointment_icon);
					ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon);
					ivToDo.setImageResource(R.drawable.tab_todo_icon);
					try {
						MyWeightScreen myWeightScreen = new MyWeightScreen();
						FragmentTransaction fragTransaction = getChildFragmentManager()
								.beginTransaction();
						fragTransaction.replace(R.id.detailFragmentMe,
								myWeightScreen);
						fragTransaction.commit();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				} else {
					displayAlertDialog(
							getResources().getString(R.string.dueDate),
							getResources().getString(
									R.string.noDueDatehasBeenSet),
									getResources().getString(R.string.ok));
				}
			} else if (v == myBellyLayout) {// MyBelly Screen

				changeFlagStatus(2);
				tvGuide.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyWeight.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyBelly.setTextColor(getResources().getColor(
						R.color.baby_tab_pink));
				tvBirthPlan.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvAppointment.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvToDo.setTextColor(getResources().getColor(R.color.baby_tab_blue));

				ivGuide.setImageResource(R.drawable.tab_guide_icon);
				ivMyWeight.setImageResource(R.drawable.tab_myweight_icon);
				ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon_red);
				ivAppointment
				.setImageResource(R.drawable.tab_myappointment_icon);
				ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon);
				ivToDo.setImageResource(R.drawable.tab_todo_icon);
				try {
					MyBellyImageContainer myBellyImageContainer = new MyBellyImageContainer();
					FragmentTransaction fragTransaction = getChildFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMe,
							myBellyImageContainer);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			} else if (v == birthPlanLayout) {// BirthPlan Screen

				changeFlagStatus(3);
				tvGuide.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyWeight.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyBelly.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvBirthPlan.setTextColor(getResources().getColor(
						R.color.baby_tab_pink));
				tvAppointment.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvToDo.setTextColor(getResources().getColor(R.color.baby_tab_blue));

				ivGuide.setImageResource(R.drawable.tab_guide_icon);
				ivMyWeight.setImageResource(R.drawable.tab_myweight_icon);
				ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon);
				ivAppointment
				.setImageResource(R.drawable.tab_myappointment_icon);
				ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon_red);
				ivToDo.setImageResource(R.drawable.tab_todo_icon);
				try {
					BirthPlanListScreen birhBirthPlanListScreen = new BirthPlanListScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMe,
							birhBirthPlanListScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			} else if (v == apptLayout) {// Appointment Screen

				changeFlagStatus(4);
				tvGuide.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyWeight.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyBelly.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvBirthPlan.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvAppointment.setTextColor(getResources().getColor(
						R.color.baby_tab_pink));
				tvToDo.setTextColor(getResources().getColor(R.color.baby_tab_blue));

				ivGuide.setImageResource(R.drawable.tab_guide_icon);
				ivMyWeight.setImageResource(R.drawable.tab_myweight_icon);
				ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon);
				ivAppointment
						.setImageResource(R.drawable.tab_myappointment_icon_red);
				ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon);
				ivToDo.setImageResource(R.drawable.tab_todo_icon);
				try {
					AppointmentScreen appointmentScreen = new AppointmentScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMe,
							appointmentScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			} else if (v == toDoLayout) {// ToDo Screen
				changeFlagStatus(5);
				tvGuide.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyWeight.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvMyBelly.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvBirthPlan.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvAppointment.setTextColor(getResources().getColor(
						R.color.baby_tab_blue));
				tvToDo.setTextColor(getResources()
						.getColor(R.color.baby_tab_pink));

				ivGuide.setImageResource(R.drawable.tab_guide_icon);
				ivMyWeight.setImageResource(R.drawable.tab_myweight_icon);
				ivMyBelly.setImageResource(R.drawable.tab_mybelly_icon);
				ivAppointment
						.setImageResource(R.drawable.tab_myappointment_icon);
				ivBirthPlan.setImageResource(R.drawable.tab_birthplan_icon);
				ivToDo.setImageResource(R.drawable.tab_todo_icon_red);
				try {
					ToDoListScreen toDoListScreen = new ToDoListScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager()
							.beginTransaction();
					fragTransaction
							.replace(R.id.detailFragmentMe, toDoListScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			} else if (v == mTopUnlockBtn) {

				// Unpurchased: with no network an alert is shown in place of the upgrade screen,
				// which is opened only when a connection is available. Purchased: the icon opens
				// the tell-a-friend popup.
				if (!PregnancyAppUtils.isAppPurchased()) {

					if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						PregnancyAppUtils.showNetworkAlertDialog(getActivity());
					} else {
						displayPurchaseDialog();
					}
				} else {
					PregnancyAppUtils.displayTellFriendPopUp(getActivity());

				}
			} else if (v == emailButton) { // Email button
				// Each share button closes the share dialog first, if it is showing, and then
				// hands off to the matching PregnancyAppUtils share helper with the hosting
				// activity.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareEmail(getActivity());

			} else if (v == messagingButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareMessaging(getActivity());

			} else if (v == twitterButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareTwitter(getActivity());

			} else if (v == whatsAppButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				PregnancyAppUtils.shareWhatsApp(getActivity());

			} else if (v == closeButton) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			} 
		}
	}

	/**
	 * This method displays Alert Dialog
	 * 
	 * @param title
	 *            Represents Alert Dialog Title
	 * @param msg
	 *            Represents Alert Dialog Message
	 * @param positiveButtonText
	 *            Represents Alert Dialog positive button text
	 */
	private void displayAlertDialog(String title, String msg,String positiveButtonText) {

		// The dialog is built and shown through static methods on AlertDialogStub; the positive
		// button's listener closes it through the same stub, so only one such dialog is handled at
		// a time.
		AlertDialogStub.getAlertDialog(getActivity(), title, msg, positiveButtonText,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}
	
	/**
	 * Sends a plain-text ACTION_SEND with the subject from pregnancyHeading and the store address
	 * as its text, letting the user choose the target app. Any exception, for example when no app
	 * can handle the intent, is caught and printed.
	 */
	public void shareData() {
		try {
			StringBuilder builder = new StringBuilder();
			builder.append(getResources()
					.getString(R.string.pregnancyAppEmailText));

			builder.append("<br/><br/>");
			builder.append("<a href=\"");
			builder.append("https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite");
			builder.append("\">");
			builder.append("http://www.appmaker.example/our-apps/");
			builder.append("</a>");
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources()
					.getString(R.string.pregnancyHeading));
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite");
			startActivity(shareIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the share dialog without a title and stores it and its buttons in fields, so onClick
	 * can match and dismiss them; it returns the dialog without showing it. The inner container is
	 * sized to half the screen width, so a 1080 px wide display gives 540 px.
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
		LinearLayout sub_container = (LinearLayout) dialog
				.findViewById(R.id.subContainer);
		LinearLayout.LayoutParams sub_params = (LinearLayout.LayoutParams) sub_container
				.getLayoutParams();
		sub_params.width = (int) ((getActivity().getResources()
				.getDisplayMetrics().widthPixels) * 0.5);

		// The two app codes are passed to checkAppPresentOrNot, and a button whose app check
		// returns false is removed with GONE, so it takes no space in the layout.
		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				WHATSAPP_PRESENT)) {
			whatsAppButton.setVisibility(View.GONE);
		}
		if (!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
				TWITTER_PRESENT)) {
			twitterButton.setVisibility(View.GONE);
		}
		// Listeners are attached after the visibility checks; hidden buttons still get one but
		// cannot be tapped while GONE.
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		return dialog;
	}

	/**
	 * Opens UpgradeScreen by class name, marking the source as the unlock icon and passing an
	 * empty calling-activity extra. The static isDbBackupNeeded flag on LandingScreenPhoneActivity
	 * is cleared before the activity starts.
	 */
	private void displayPurchaseDialog() {
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(),
				UpgradeScreen.class.getName());
		iAPScreenIntent.putExtra("IAPSource",
				"Unlock Icon");
		iAPScreenIntent.putExtra("calling-activity", "");
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);
	}

	/**
	 * Sets all six selection flags so that exactly one is true. Values 0 to 4 select Guide, My
	 * Weight, My Belly, Birth Plan and Appointments in that order, and any other value, such as 5,
	 * 7 or -1, selects To-Do. It is static, so code outside any instance can change which module
	 * the next initUI restores.
	 */
	public static void changeFlagStatus(int moduleNo) {
		if (moduleNo == 0) {
			isGuideSelected = true;
			isMyWtSelected = false;
			isMyBellySelected = false;
			isBirthSelected = false;
			isAppntSelected = false;
			isTodoSelected = false;
		} else if (moduleNo == 1) {
			isGuideSelected = false;
			isMyWtSelected = true;
			isMyBellySelected = false;
			isBirthSelected = false;
			isAppntSelected = false;
			isTodoSelected = false;
		} else if (moduleNo == 2) {
			isGuideSelected = false;
			isMyWtSelected = false;
			isMyBellySelected = true;
			isBirthSelected = false;
			isAppntSelected = false;
			isTodoSelected = false;
		} else if (moduleNo == 3) {
			isGuideSelected = false;
			isMyWtSelected = false;
			isMyBellySelected = false;
			isBirthSelected = true;
			isAppntSelected = false;
			isTodoSelected = false;

		} else if (moduleNo == 4) {
			isGuideSelected = false;
			isMyWtSelected = false;
			isMyBellySelected = false;
			isBirthSelected = false;
			isAppntSelected = true;
			isTodoSelected = false;

		} else {
			isGuideSelected = false;
			isMyWtSelected = false;
			isMyBellySelected = false;
			isBirthSelected = false;
			isAppntSelected = false;
			isTodoSelected = true;

		}
	}

	/**
	 * Forwards each activity result to every child fragment, since results for activities started
	 * by the detail pane arrive at this parent. Both the list and its entries are null-checked
	 * before the call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
                                 android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("In Parent Container class...");
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		if(fragments != null) {
			for (Fragment fg: fragments) {
				if(fg!=null){
					fg.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
}
