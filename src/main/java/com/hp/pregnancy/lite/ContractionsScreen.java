/*
 * Runs a contraction timer screen: the start button alternately begins and ends a contraction, and
 * a one-second java.util.Timer updates an mm:ss counter and the total labour time on the UI
 * thread. Two states drive every screen update: the "isContractionStarted" shared preference marks
 * a session as open, and the data manager's isContractionStarted() returning anything other than
 * -1 marks a contraction as being timed. Start times are stored as seconds since the epoch, both
 * in preferences and through the data manager, and onResume rebuilds the counter from them while
 * onPause cancels the timer and saves the elapsed time. Undo and end-session actions run through
 * chains of confirmation dialogs. The info button opens help in a popup WebView dialog on tablets,
 * or in a separate activity on phones.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite_tab.ContractionAnalysisTabScreen;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own buttons and as the item listener for the help-topic list
 * that the tablet help popup can show.
 */
public class ContractionsScreen extends Fragment implements View.OnClickListener,
		PregnancyAppConstants,AdapterView.OnItemClickListener {

	/**
	 * mUndoBtn is bound to the refreshBtn view and removes the last contraction, while
	 * mEndSessionBtn is bound to endBtn and leads to deleting every record.
	 */
	private Button mStartBtn, mHistorybtn, mAnalysisBtn, mEndSessionBtn,
			mUndoBtn, mInfoBtn;
	private ImageView mBackImg;
	private TextView mTopHeadingText, mTimerDigitsText, mCurrentIntervalText,
			mLaborTimeText, totalLabourTimeTxt, mLastDurationText,
			mLastDurationVal, mLastIntervalText, mLastIntervalValText;
	private View mMainView;
	private RelativeLayout topLayout;

	/**
	 * Taken from the start button's background while a contraction runs, so that other methods can
	 * stop it; it stays null until a contraction is first animated.
	 */
	private AnimationDrawable frameAnimation;
	/**
	 * Elapsed minutes and seconds of whatever the counter is timing: the current contraction, or
	 * the interval after one ends. The timer task increments them and rolls seconds over at 60.
	 */
	private int mMin = 0;
	private int mSecs = 0;
	private ContractionDao mContractionsDao;
	private PregnancyAppDataManager mDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * A java.util.Timer cannot be scheduled again once cancelled, so startTimer builds a new one
	 * each time and every stop path only cancels it.
	 */
	private Timer mContractionTimer;
	private TimerTask mTask;
	/**
	 * Running sums that stopTimer adds the counter into before it zeroes mMin and mSecs.
	 */
	private int mTotalLabourMins = 0;
	private int mTotalLabourSecs = 0;
	private Typeface tfLight;
	/**
	 * The help popup's views, list and data are cleared and looked up again each time the popup
	 * opens or a topic is picked, because the dialog's content view is replaced at those points.
	 */
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private Dialog helpDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	
	private DisplayImageOptions mDisplayImageOptions;
	private ImageLoader mImageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Contractions Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The singletons, image loader and typeface are fetched before initUI, because initUI
		// reads preferences and the data manager and applies tfLight to every label.
		mMainView = inflater.inflate(R.layout.contraction_screen, container,
				false);
		mDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mImageLoader = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		mDisplayImageOptions = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageOptions();
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		// After the views are built, the fragment registers itself with the hosting activity,
		// which must be a LandingScreenPhoneActivity or the cast fails.
		initUI();
		((LandingScreenPhoneActivity) getActivity())
				.setContractionScreen(this);
		return mMainView;
	}

	/**
	 * Starts the timer from last saved instance if contraction is already
	 * started
	 */
	private void startTimerFromIfAlreadyStarted() {
		// Rebuilds the counter from the stored start time of the last contraction. For example, if
		// that start time was 125 s ago, timeDiff is 125, so mSecs is 5 and mMin is 2. The minutes
		// are taken modulo 60, but that only matters above an hour, and that case shows the end
		// dialog instead of restarting the timer.
		if (mAppPrefs.getAppPrefs()
				.getBoolean("isContractionStarted", false)) {
			ContractionDao lastContraction = mDataManager
					.getLastContractionDetails();
			// The stored start time is a string of whole seconds, which Long.valueOf parses; a
			// non-numeric value throws NumberFormatException.
			long lastTime = Long.valueOf(lastContraction.getStartTime());
			int timeDiff = (int) ((System.currentTimeMillis() / 1000) - lastTime);
			mSecs = timeDiff % 60;
			mMin = (int) ((timeDiff / 60) % 60);
			// Runs before the timer choice so that the button background and label match the
			// contraction state on both branches.
			startStopAnimation();
			if (timeDiff > 3600) {
				displayContractionEndDialog();
			} else {
				startTimer();
			}
		} else {
			// With no open session, the counter is zeroed and the undo and end buttons are
			// disabled.
			resetTimerValues();
		}
	}

	/**
	 * Initialize the view items
	 */
	private void initUI() {
		// The height of topLayout is used later as the vertical offset of the tablet help popup.
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		mBackImg = (ImageView) mMainView.findViewById(R.id.kcbackImage);
		// Tablets and phones load different background drawables into the same ImageView through
		// the shared image loader and its display options.
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			 mImageLoader.displayImage("drawable://2130837778", mBackImg,mDisplayImageOptions);
		}
		else {
			 mImageLoader.displayImage("drawable://2130837781", mBackImg,mDisplayImageOptions);
		}

		mTopHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mTopHeadingText.setTypeface(tfLight);
		// The same typeface and subpixel flag are applied to every label and button below so that
		// they render alike.
		mTopHeadingText.setPaintFlags(mTopHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mTimerDigitsText = (TextView) mMainView.findViewById(R.id.timerDigits);
		mTimerDigitsText.setTypeface(tfLight);
		mTimerDigitsText.setPaintFlags(mTimerDigitsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mCurrentIntervalText = (TextView) mMainView
				.findViewById(R.id.currentIntervalText);
		mCurrentIntervalText.setTypeface(tfLight);
		mCurrentIntervalText.setPaintFlags(mCurrentIntervalText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLaborTimeText = (TextView) mMainView.findViewById(R.id.timeText);
		mLaborTimeText.setTypeface(tfLight);
		mLaborTimeText.setPaintFlags(mLaborTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		totalLabourTimeTxt = (TextView) mMainView
				.findViewById(R.id.labourTimeText);
		totalLabourTimeTxt.setTypeface(tfLight);
		totalLabourTimeTxt.setPaintFlags(totalLabourTimeTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLastIntervalValText = (TextView) mMainView
				.findViewById(R.id.lastIntervalVal);
		mLastIntervalValText.setTypeface(tfLight);
		mLastIntervalValText.setPaintFlags(mLastIntervalValText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mLastIntervalText = (TextView) mMainView
				.findViewById(R.id.lastIntervalText);
		mLastIntervalText.setTypeface(tfLight);
		mLastIntervalText.setPaintFlags(mLastIntervalText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLastDurationVal = (TextView) mMainView
				.findViewById(R.id.lastDurationVal);
		mLastDurationVal.setTypeface(tfLight);
		mLastDurationVal.setPaintFlags(mLastDurationVal.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mLastDurationText = (TextView) mMainView
				.findViewById(R.id.lastDurText);
		mLastDurationText.setTypeface(tfLight);
		mLastDurationText.setPaintFlags(mLastDurationText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mHistorybtn = (Button) mMainView.findViewById(R.id.historyBtn);
		mHistorybtn.setOnClickListener(this);
		mHistorybtn.setTypeface(tfLight);
		mHistorybtn.setPaintFlags(mHistorybtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAnalysisBtn = (Button) mMainView.findViewById(R.id.analysisBtn);
		mAnalysisBtn.setOnClickListener(this);

		mEndSessionBtn = (Button) mMainView.findViewById(R.id.endBtn);
		mEndSessionBtn.setOnClickListener(this);

		mUndoBtn = (Button) mMainView.findViewById(R.id.refreshBtn);
		mUndoBtn.setOnClickListener(this);

		mStartBtn = (Button) mMainView.findViewById(R.id.startBtn);
		mStartBtn.setTypeface(tfLight);
		mStartBtn.setPaintFlags(mStartBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mStartBtn.setOnClickListener(this);

		// The last contraction record is loaded only while a session is open.
		if (mAppPrefs.getAppPrefs().getBoolean("isContractionStarted", false)) {
			mContractionsDao = mDataManager.getLastContractionDetails();
		}

		// While a contraction runs, undo is disabled and end session is enabled; between
		// contractions, undo is enabled. The check below must run after this one, because it
		// overrides both buttons to disabled when no session is open.
		if ((mDataManager.isContractionStarted()) != -1) {
			mUndoBtn.setEnabled(false);
			mEndSessionBtn.setEnabled(true);
			mEndSessionBtn.setBackgroundResource(R.drawable.contraction_delete_btn);
			mUndoBtn.setBackgroundResource(R.drawable.undo_disable);
		} else {
			mUndoBtn.setEnabled(true);
			mUndoBtn.setBackgroundResource(R.drawable.kick_counter_refresh_btn_back);
		}
		if (!mAppPrefs.getAppPrefs().getBoolean("isContractionStarted", false)) {
			mUndoBtn.setEnabled(false);
			mEndSessionBtn.setEnabled(false);
			mUndoBtn.setBackgroundResource(R.drawable.undo_disable);
			mEndSessionBtn.setBackgroundResource(R.drawable.trash_disable);
		}
		/* Set last duration,last interval, and current interval */
		if ((mDataManager.isContractionStarted()) != -1) {

			// The flag passed to the duration and interval queries follows whether a contraction
			// is running, and calculateContractionTime formats each result for display.
			mLastDurationVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getLastContractionDuration(true)));

			mLastIntervalValText
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager.
									getLastContractionInterval(true)));

		} else {
			mLastDurationVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getLastContractionDuration(false)));

			mLastIntervalValText
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager.
									getLastContractionInterval(false)));

		}

	}

	/**
	 * Open the purchase screen
	 */
	private void displayPurchaseDialog() {
		// Logging Core Analytics Event.
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
					"IAP_Contraction");
		// Opens the purchase activity instead of a dialog; isDbBackupNeeded is cleared before
		// every activity this screen launches.
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);
		
	}

	@Override
	public void onClick(View v) {
		// Unpurchased users are sent to the purchase screen and nothing else happens. Otherwise
		// the last-duration and last-interval labels are refreshed before the state changes.
		if (v == mStartBtn) {
			if(!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)){
				displayPurchaseDialog();
				return;
			}
			/* Set last duration,last interval, and current interval */
			if ((mDataManager.isContractionStarted()) != -1) {

				mLastDurationVal
						.setText(PregnancyAppUtils
								.calculateContractionTime(mDataManager
										.getLastContractionDuration(true)));

				mLastIntervalValText
						.setText(PregnancyAppUtils
								.calculateContractionTime(mDataManager.
										getLastContractionInterval(true)));

			} else {
				mLastDurationVal
						.setText(PregnancyAppUtils
								.calculateContractionTime(mDataManager
										.getLastContractionDuration(false)));

				mLastIntervalValText
						.setText(PregnancyAppUtils
								.calculateContractionTime(mDataManager.
										getLastContractionInterval(false)));

			}
			/* If start is clicked when it's already started */
			if ((mDataManager.isContractionStarted()) != -1) {

				// Ends the running contraction, identified by the start time saved in preferences.
				// The timer is not cancelled, so after this point the counter keeps ticking under
				// the "current interval" label.
				mDataManager.stopContraction(String.valueOf(mAppPrefs
						.getAppPrefs().getLong(
								"lastContractionStartTime", 0))
						+ "");

				mCurrentIntervalText
						.setText(getResources().getString(R.string.currentInterval));
				// The end dialog cannot be cancelled, and its OK button calls refreshView to
				// switch the button and labels back to the idle state.
				displayContractionEndDialog();
			} else {

				// Starting with no open session: if any history exists, the user is asked to
				// delete it first; otherwise the session flag is set and the start time is stored.
				if (!mAppPrefs.getAppPrefs().getBoolean(
						"isContractionStarted", false)) {

					ArrayList<ContractionDao> list = mDataManager
							.getAllContractionsHistory();
					if (list.size() > 0) {
						displayExistingRecordToBeDeletedDialog();
					} else {
						mAppPrefs.getAppPrefs().edit()
								.putBoolean("isContractionStarted", true)
								.commit();

						mAppPrefs
								.getAppPrefs()
								.edit()
								.putLong("lastContractionStartTime",
										(System.currentTimeMillis() / 1000))
								.commit();
						// The data manager receives the value read back from preferences, so the
						// stored pref and the database record hold the same start second.
						mDataManager.startCOntraction(String
								.valueOf(mAppPrefs.getAppPrefs().getLong(
										"lastContractionStartTime", 0)));
						// stopTimer cancels the running timer and zeroes the counter, so the new
						// timer counts the contraction from 00:00 rather than continuing the
						// interval count.
						stopTimer();
						startTimer();
					}
				} else {
					// A session is already open, so only a new start time is recorded and the
					// counter restarts for the next contraction.
					mAppPrefs
							.getAppPrefs()
							.edit()
							.putLong("lastContractionStartTime",
									(System.currentTimeMillis() / 1000))
							.commit();
					mDataManager.startCOntraction(String.valueOf(mAppPrefs
							.getAppPrefs().getLong(
									"lastContractionStartTime", 0)));
					stopTimer();
					startTimer();
				}
				// This runs right after the branch above; on the history-delete path the dialog is
				// still open, so the state is unchanged here, and the dialog's yes handler calls
				// refreshView again.
				refreshView();
			}
		} else if (v == mHistorybtn) {
			// On tablets the history replaces the detail pane, and on phones it replaces the tab
			// content. Both are added to the back stack so that back returns to this screen.
			ContractionHistoryScreen contractionsHistoryScreen = new ContractionHistoryScreen();
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, contractionsHistoryScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else {
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.realtabcontent,contractionsHistoryScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}

		} else if (v == mUndoBtn) {
			
			// Undo only offers its dialog when at least one contraction is recorded.
			if (mDataManager.getContractionsCount() > 0) {
				displayDeleteLastContractionDialog();
			}
		} else if (v == mEndSessionBtn) {
			displayEndSessionDialog();
		} else if (v == mAnalysisBtn) {
			// Analysis is shown as a fragment in the detail pane on tablets, and as a separate
			// activity on phones.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				ContractionAnalysisTabScreen contractionAnalysisTabScreen = new ContractionAnalysisTabScreen();
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore,
						contractionAnalysisTabScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else {
				Intent availableAppointmentsIntent = new Intent();
				availableAppointmentsIntent.setClassName(getActivity(),
						ContractionsAnalysisScreen.class.getName());
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(availableAppointmentsIntent);

			}
		}else if(v == mInfoBtn){
			// Tablets show help in an anchored popup; phones pass the help file name to
			// HelpViewScreen in the intent extras.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showHelpPopUp();		
			}
			else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_contraction_counter.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
	}

	@Override
	public void onResume() {
		// Restores the counter and animation from the stored start time every time the screen
		// becomes visible.
		super.onResume();
		/* Start timer if contraction already started */
		startTimerFromIfAlreadyStarted();
	}

	@Override
	public void onPause() {
		// Cancels ticking and saves the elapsed time while the screen is not visible.
		super.onPause();
		/* Save timing values to preferences */
		preserveTheTimerValues();
	}

	/**
	 * Saves the timing values to preferences
	 */
	private void preserveTheTimerValues() {
		// Acts only while a session is open. The timer is cancelled so that no ticks run while
		// paused, and the elapsed time is saved in seconds; for example, 2 min 5 s gives 125. The
		// current wall-clock second is stored next to it.
		if (mAppPrefs.getAppPrefs().getBoolean("isContractionStarted", false)) {
			if (mContractionTimer != null) {
				mContractionTimer.cancel();
			}
			int timeInSec = (this.mMin * 60) + mSecs;
			mAppPrefs.getAppPrefs().edit()
					.putInt("sessionContractionTime", timeInSec).commit();
			mAppPrefs
					.getAppPrefs()
					.edit()
					.putString("sessionContractionActualTime",
							(System.currentTimeMillis() / 1000) + "").commit();

			if (frameAnimation != null && frameAnimation.isRunning()) {
				frameAnimation.stop();
			}
		}
	}

	/**
	 * Displays delete confirmation dialog
	 */
	private void displayDeleteLastContractionDialog() {
		// The yes handler acts only when no contraction is running. If the last remaining
		// contraction is deleted, resetAll also closes the session and blanks the labels;
		// otherwise the labels are recomputed from the records that remain. While a contraction
		// runs, yes only dismisses the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deleteLastContractions));
		builder.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						if (mDataManager.isContractionStarted() == -1) {
							if (mDataManager.getContractionsCount() == 1) {
								mDataManager.deleteLastContraction();
								displayLastContractionDeletedDialog();
								resetAll();
							} else {
								mDataManager.deleteLastContraction();
								displayLastContractionDeletedDialog();
								/* Set last duration,last interval, and current interval */
								if ((mDataManager.isContractionStarted()) != -1) {

									mLastDurationVal
											.setText(PregnancyAppUtils
													.calculateContractionTime(mDataManager
															.getLastContractionDuration(true)));

									mLastIntervalValText
											.setText(PregnancyAppUtils
													.calculateContractionTime(mDataManager.
															getLastContractionInterval(true)));

								} else {
									mLastDurationVal
											.setText(PregnancyAppUtils
													.calculateContractionTime(mDataManager
															.getLastContractionDuration(false)));

									mLastIntervalValText
											.setText(PregnancyAppUtils
													.calculateContractionTime(mDataManager.
															getLastContractionInterval(false)));

								}

							}

						}
					}
				}).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}

		});
		builder.create().show();
	}

	/**
	 * ******** Displays last contraction session delete success dialog ********
	 */

	private void displayLastContractionDeletedDialog() {
		// Confirms the undo with a single OK button that only dismisses the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deleteLastContractionSuccess));
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	// ///////// EndSessionButton //////////////////////////

	private void displayEndSessionDialog() {
		// The first of two confirmations before every record is wiped: yes opens
		// deleteAllRecordedSessionsDialog, and the empty no handler relies on AlertDialog closing
		// itself after a button press.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.endSessionText));
		builder.setPositiveButton(getResources().getString(R.string.yes) ,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						deleteAllRecordedSessionsDialog();
					}
				}).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		;
		builder.create().show();

	}

	// ///////// EndSessionButton //////////////////////////

	/**
	 * Displays confirmation dialog for deleting all contraction sessions
	 */
	private void deleteAllRecordedSessionsDialog() {
		// Yes deletes every contraction, resets the screen and then shows the success dialog. No
		// keeps the records but still calls resetTimerValues, which sets the session flag to false
		// and stops the counter.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deleteAllContractions));
		builder.setPositiveButton(getResources().getString(R.string.yes) ,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mDataManager.deleteAllContractions();
						resetAll();

						deleteAllRecordedSessionsSuccessDialog();

					}
				}).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				resetTimerValues();
			}
		});
		;
		builder.create().show();
	}

	/**
	 * Does the same as resetAll, but leaves the last-duration and last-interval labels untouched.
	 * The start-button text is guarded by isAdded() because getResources throws
	 * IllegalStateException on a fragment that is not attached.
	 */
	public void resetTimerValues() {

		mAppPrefs.getAppPrefs().edit()
				.putBoolean("isContractionStarted", false).commit();

		mMin = 0;
		mSecs = 0;

		mTimerDigitsText.setText("00:00");

		// A cancelled Timer is finished for good; startTimer creates a fresh one.
		if (mContractionTimer != null) {
			mContractionTimer.cancel();
		}
		mEndSessionBtn.setEnabled(false);
		mUndoBtn.setEnabled(false);

		mEndSessionBtn.setBackgroundResource(R.drawable.trash_disable);
		mUndoBtn.setBackgroundResource(R.drawable.undo_disable);

		if (frameAnimation != null && frameAnimation.isRunning()) {
			frameAnimation.stop();
		}
		if(isAdded()){
		mStartBtn.setText(getResources().getString(R.string.start));
		}
		mStartBtn.setBackgroundResource(R.drawable.start_contraction_back);
		mLaborTimeText.setText("");

	}

	/**
	 * ********* End Session Button success dialog******
	 */
	private void deleteAllRecordedSessionsSuccessDialog() {
		// After every record is deleted, OK also blanks the total labour time.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deletedAllContractions));
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mLaborTimeText.setText("");
					}
				});
		builder.create().show();
	}

	/**
	 * Resets all the UI elements
	 */
	private void resetAll() {
		// Closes the session and returns every control to its idle look, including blanking the
		// last-duration and last-interval values.
		mAppPrefs.getAppPrefs().edit()
				.putBoolean("isContractionStarted", false).commit();

		mMin = 0;
		mSecs = 0;

		mTimerDigitsText.setText("00:00");

		if (mContractionTimer != null) {
			mContractionTimer.cancel();
		}

		mEndSessionBtn.setEnabled(false);
		mUndoBtn.setEnabled(false);

		mEndSessionBtn.setBackgroundResource(R.drawable.trash_disable);
		mUndoBtn.setBackgroundResource(R.drawable.undo_disable);

		if (frameAnimation != null && frameAnimation.isRunning()) {
			frameAnimation.stop();
		}
		mStartBtn.setText(getResources().getString(R.string.start));
		mStartBtn.setBackgroundResource(R.drawable.start_contraction_back);
		mLaborTimeText.setText("");
		mLastDurationVal.setText("");
		mLastIntervalValText.setText("");

	}

	/**
	 * Starts/stops animation based on the contraction state
	 */
	private void startStopAnimation() {
		// While a contraction runs, the button background becomes the animation drawable and
		// starts it; the cast requires that resource to be an animation list. Otherwise any
		// running animation is stopped and the static start background is restored. The label
		// under the counter switches between current duration and current interval.
		if ((mDataManager.isContractionStarted()) != -1) {

			mStartBtn
					.setBackgroundResource(R.drawable.contraction_animation_button);
			frameAnimation = (AnimationDrawable) mStartBtn.getBackground();
			frameAnimation.start();
			mCurrentIntervalText.setText(getResources().getString(R.string.currentDuration));
			mStartBtn.setText(getResources().getString(R.string.stopText));

		} else {
			if (frameAnimation != null && frameAnimation.isRunning()) {
				frameAnimation.stop();
			}
			mStartBtn.setText(getResources().getString(R.string.start));
			mStartBtn
					.setBackgroundResource(R.drawable.start_contraction_back);
			mCurrentIntervalText.setText(getResources().getString(R.string.currentInterval));
		}

	}
	/**
	 * UI items will be updated here
	 */
	private void refreshView() {
		// Applies the same contraction-state check three times: for the start button, then for the
		// undo and end buttons, then for the last duration and interval labels.
		if ((mDataManager.isContractionStarted()) != -1) {
			startStopAnimation();
		} else {
			if (frameAnimation != null && frameAnimation.isRunning()) {
				frameAnimation.stop();
			}
			mStartBtn.setText(getResources().getString(R.string.start));
			mStartBtn.setBackgroundResource(R.drawable.start_contraction_back);
		}
		/* If contraction is started */

		if ((mDataManager.isContractionStarted()) != -1) {
			/* Changes state of Undo and Delete button and image */
			mUndoBtn.setEnabled(false);
			mEndSessionBtn.setEnabled(true);
			mEndSessionBtn
					.setBackgroundResource(R.drawable.contraction_delete_btn);
			mUndoBtn.setBackgroundResource(R.drawable.undo_disable);
		} else {
			mUndoBtn.setEnabled(true);
			mUndoBtn.setBackgroundResource(R.drawable.kick_counter_refresh_btn_back);
		}

		/* Set last duration,last interval, and current interval */
		if ((mDataManager.isContractionStarted()) != -1) {

			mLastDurationVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getLastContractionDuration(true)));

			mLastIntervalValText
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager.
									getLastContractionInterval(true)));

		} else {
			mLastDurationVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getLastContractionDuration(false)));

			mLastIntervalValText
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager.
									getLastContractionInterval(false)));

		}
	}

	/**
	 * Asks to delete the existing records before a new session is started
	 */
	private void displayExistingRecordToBeDeletedDialog() {
		// Yes wipes the history, then opens the session as the fresh-start path does. The counter
		// is zeroed directly so that the new timer begins at 00:00, and refreshView switches the
		// button to its running look.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.contractionExistDelete));
		builder.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						mDataManager.deleteAllContractions();
						mAppPrefs.getAppPrefs().edit()
								.putBoolean("isContractionStarted", true)
								.commit();

						mAppPrefs
								.getAppPrefs()
								.edit()
								.putLong("lastContractionStartTime",
										(System.currentTimeMillis() / 1000))
								.commit();
						mDataManager.startCOntraction(String
								.valueOf(System.currentTimeMillis() / 1000));
						mMin = 0;
						mSecs = 0;
						startTimer();
						refreshView();
					}
				}).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});
		builder.create().show();

	}

	/**
	 * Displays on successfully saving a contraction with duration dialog
	 */
	private void displayContractionEndDialog() {
		// Not cancellable, so the view is refreshed only through OK.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(null);
		builder.setMessage(getResources().getString(R.string.contractionSaved));
		builder.setCancelable(false);
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						refreshView();

					}
				});
		builder.create().show();

	}

	/**
	 * Stops the timer and adds the elapsed time to the labour totals
	 */
	private void stopTimer() {
		// Cancels ticking, adds the counter into the labour totals, then zeroes it for the next
		// count.
		if (mContractionTimer != null) {
			mContractionTimer.cancel();
		}
		mTotalLabourMins = mTotalLabourMins + mMin;
		mTotalLabourSecs = mTotalLabourSecs + mSecs;

		mMin = 0;
		mSecs = 0;

	}

	/**
	 * Starts timer when start button clicked
	 */
	private void startTimer() {

		// With no open session, nothing is scheduled and the screen is reset instead. Otherwise a
		// new timer fires immediately and then every 1000 ms. The task runs on the Timer's own
		// thread, so it posts its work to the UI thread, and it skips the tick once the fragment
		// has no activity.
		if (!mAppPrefs.getAppPrefs().getBoolean("isContractionStarted", false)) {
			resetAll();
		} else {
			mContractionTimer = new Timer();
			mTask = new TimerTask() {

				@Override
				public void run() {

					if (getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// One tick adds a second; from 0:59, mSecs becomes 60, which rolls
								// over to 1:00.
								mSecs++;
								if (mSecs > 59) {
									mSecs = 0;
									mMin++;
								}

								// Zero-padded to two digits, so 5 min 7 s shows as "05:07".
								mTimerDigitsText.setText(new StringBuilder(
										String.format("%02d", mMin)).append(":")
										.append(String.format("%02d", mSecs))
										.toString());
								
								// Total labour time is the current second minus the session start
								// time held by the data manager. For example, 3725 s gives
								// totalHour 1 and totalMinutes (3725 % 3600) / 60 = 2, which reads
								// "1 hr 2 min".
								long startTime = mDataManager.getContractionStartTime();

								Calendar cal = Calendar.getInstance();

								long totalMilli = (cal.getTimeInMillis() / 1000)
										- startTime;
								int totalSeconds = (int) totalMilli;

								if (totalSeconds > 60) {

									int totalHour = totalSeconds / 3600; // get
																			// the
																			// total
																			// hours
									int totalMinutes = (totalSeconds % 3600) / 60; // get
																					// the
																					// total
																					// mins

									StringBuffer totalTime = new StringBuffer();
									// Singular and plural units are chosen separately for hours
									// and minutes, and a zero part adds nothing.
									if (totalHour == 1) {
										totalTime
												.append(new StringBuilder(String
														.valueOf(totalHour))
														.append(" hr ")
														.toString());
									} else if (totalHour > 1) {
										totalTime
												.append(new StringBuilder(String
														.valueOf(totalHour))
														.append(" hrs ")
														.toString());
									} else {
										totalTime.append("");
									}

									if (totalMinutes == 1) {
										totalTime
												.append(new StringBuilder(String
														.valueOf(totalMinutes))
														.append(" min")
														.toString());
									} else if (totalMinutes > 1) {
										totalTime
												.append(new StringBuilder(String
														.valueOf(totalMinutes))
														.append(" mins")
														.toString());
									} else {
										totalTime.append("");
									}

									mLaborTimeText.setText(totalTime.toString());
									// Shrinks everything after the first space to 80% so that the
									// leading number stands out. In "1 hr 2 min", the span covers
									// "hr 2 min"; in "5 mins", it covers "mins".
									if(mLaborTimeText.getText().toString().length()> 0){
									    Spannable  span1=new SpannableString(mLaborTimeText.getText());
									    int index1=mLaborTimeText.getText().toString().indexOf(" ");
								        span1.setSpan(new RelativeSizeSpan(0.8f), index1+1, mLaborTimeText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
									    mLaborTimeText.setText(span1);
									}
								}else{
									// Up to 60 elapsed seconds, a fixed text is shown instead of
									// the hour and minute breakdown.
									mLaborTimeText.setText("< 1min");
								}
								// When the counter reaches 60 minutes, ticking stops and the
								// running contraction is ended automatically.
								if(mMin == 60){
									mContractionTimer.cancel();
									diplayEndContractionSessionDialog();
								}
							}
						});
					}
				}
			};
			mContractionTimer.scheduleAtFixedRate(mTask, 0, 1000);

		}
	}

	/**
	 * Displays session end if the timer reaches 60 minutes
	 */
	private void diplayEndContractionSessionDialog() {
		// Ends the contraction in the data manager using the start time from preferences and
		// switches the button back to idle before alerting; the dialog's OK then runs resetAll,
		// which closes the whole session.
		mDataManager.stopContraction(String.valueOf(mAppPrefs.getAppPrefs()
				.getLong("lastContractionStartTime", 0))
				+ "");

		startStopAnimation();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.contractionSessionend));
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						resetAll();
						dialog.dismiss();

					}

				});
		builder.create().show();

	}

	/*
	 * ==================================================================
	 * HELP_PAGE
	 * 
	 * 
	 * =================================================================
	 */

	private void showHelpPopUp() {
		// Clears the references left by any earlier popup before building a new dialog.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		/*******************************
		 * Dialog Width and Height
		 *******************************/
		Resources resources = getActivity().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();

		int deviceHeight = metrics.heightPixels;
		int deviceWidth = metrics.widthPixels;

		// requestFeature must come before setContentView, or Android throws when the window's
		// content already exists.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog
				.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// Sizes the popup to 55% of the screen width and 60% of its height; for example, 1280×800
		// gives 704×480.
		helpDialog
				.getWindow()
				.setLayout(
						(int) (deviceWidth * (.55)),
						(int) (deviceHeight * (.6)));

		helpDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = helpDialog.getWindow()
				.getAttributes();

		// Anchors the popup at the top left, just below the top layout and 8 px right of the info
		// button's left edge, with dimming removed and a transparent background.
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		/*********************************************************************/

		helpDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		mMainWebView = (WebView) helpDialog
				.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		// initHelpView sets the content view again and looks up fresh WebView and progress bar
		// references, so the lookups just above are replaced before startWebView uses them.
		initHelpView();
		startWebView("Info_contraction_counter.html");
		helpDialog.show();
	}

	private void startWebView(String fileName) {

		// The help file is loaded from a folder chosen by the device locale.
		String url =  PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		// Links are loaded inside the same WebView by returning true after loadUrl, and the
		// progress bar is shown from page start until the page finishes.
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
	 * Initializes 'All help topic"
	 */
	private void initAllHelpTopic() {
		/* Initialising id's */
		helpDialog
				.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));

		// Replaces the dialog content with the topic-list layout, so the WebView and progress bar
		// references stay stale until initHelpView runs again.
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		
	}

	private void initHelpView() {

		// Each call inflates a new help layout and looks up its WebView and progress bar again,
		// which is why startWebView must follow it.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));

		mMainWebView = (WebView) helpDialog
				.findViewById(R.id.webView1);

		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		
		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		// The "see all topics" row switches the dialog to the list, loads every topic from the
		// data manager and makes this fragment the item listener.
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				lstInfo = mDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(ContractionsScreen.this);
			}
		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read before lstInfo is cleared. The dialog is then rebuilt as the help
		// view and loads the chosen topic.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		initHelpView();
		startWebView(fileName);	
		
	}

	
}
