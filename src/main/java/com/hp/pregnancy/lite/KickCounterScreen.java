/*
 * Counts kicks in a two-hour session. With the purchase flag set, the first press of the kick
 * button opens a session and each later press records one kick, up to ten. Session state is kept
 * in shared preferences (the started flag, "kick_counter" and "kickSessionStartTime") and in
 * database records written through the data manager, so initUI and onResume can rebuild the screen
 * after the fragment is recreated. The inner KickCounter countdown drives the clock text and the
 * progress wheel, and it closes the session when time runs out with fewer than ten kicks. Reaching
 * ten kicks, pressing End, or expiry each fill in the session record and hand it to
 * resetTempKickCounterValues, which saves it and clears the preferences; a dialog then opens the
 * per-session detail screen. The info button shows help, as a separate activity on phones and as a
 * floating web-view dialog with a topic list on tablets.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dao.KickTodayDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own click and list-item listener, so onClick branches on which view was
 * pressed and onItemClick serves the tablet help topic list.
 */
public class KickCounterScreen extends Fragment implements View.OnClickListener,
        PregnancyAppConstants, AdapterView.OnItemClickListener {

    // Views
    private TextView mUpperTimerText;
    private Button mKickBtn;
    private Button mEndBtn;
    /**
     * Acts as the undo button, which removes the last recorded kick. The code enables it when the
     * saved count is above zero and disables it when the count drops to zero or the session is
     * cleared.
     */
    private Button mRefreshBtn;
    private Button mHistoryBtn;

    private TextView mTopTimeText;
    private TextView mLeftTimeText;
    private TextView mRightTimeText;
    private TextView mBottomTimeText;
    private TextView mStartTimeText;

    /**
     * Ten tick images that show how many kicks are recorded; initializeTheTicks fills them from
     * the first upward. mBackImage holds the background picture, which is chosen by device type.
     */
    private ImageView mKickTickBtn1, mKickTickBtn2, mKickTickBtn3,
            mKickTickBtn4, mKickTickBtn5, mKickTickBtn6, mKickTickBtn7,
            mKickTickBtn8, mKickTickBtn9, mKickTickBtn10,mBackImage;

    private TextView mTopHeading;

    private Button mInfoBtn;

    private PregnancyAppDataManager mDataManager;

    // Other Variables
    private Typeface tfLight;
    /**
     * Countdown for the current session. It can be null, which is why every cancel is guarded, and
     * a fresh two-hour instance replaces it whenever a session is cleared.
     */
    private KickCounter kickCounterTimer;

    /**
     * Session start in epoch milliseconds, mirrored from the "kickSessionStartTime" preference.
     */
    private long mSessionStartTime;
    /**
     * Database record of the current session. Its id is stamped on every recorded kick, and it is
     * reloaded from the last kick-table row when a running session resumes.
     */
    private KickDao dao;
    private PregnancyAppSharedPrefs mAppPrefs;
    private View mMainView;
    /**
     * Milliseconds left as of the latest timer tick; onPause writes it to preferences.
     */
    private long mTimerValue;

    //progressbar
    private ProgressWheel mProgressBar;
    /**
     * Progress accumulator. Each one-second tick adds 0.05, so a full 7,200-tick session reaches
     * 360; the wheel is given the floor of this value.
     */
    private float progress;

    //Alert Dialog Success
    private AlertDialog kickSuccessDialog;

    /**
     * Whole seconds from session start to the tenth kick, measured in onClick and copied into the
     * record by the success dialog's Done button.
     */
    int duration = 0;
    /**
     * Kicks recorded by this view instance, with capacity preallocated for the ten a session can
     * hold; each entry is also saved to the database.
     */
    private ArrayList<KickTodayDao> kickDetails;

    private KickTodayScreen kickTodayScreen;
    private RelativeLayout topLayout;
    private ImageLoader imageLoader = null;
    private DisplayImageOptions imageOptions;

    /* Help variables*/
    private Dialog helpDialog;
    /**
     * Help dialog state. It is nulled and rebuilt each time the popup opens or a different topic
     * is chosen.
     */
    private ArrayList<Info> lstInfo;
    private WebView mMainWebView;
    private ProgressBar progressDialog;
    private ListView helpListView;

    /**
     * Logs the screen name to analytics once per fragment creation, not once per view creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Baby Kick Counter Screen");
    }

    /**
     * Preferences and the session record are set up before initUI, which reads them. The success
     * dialog is built once here so that onClick can test isShowing before showing it again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        imageLoader = ((PregnancyAppDelegate) getActivity()
                .getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity()
                .getApplicationContext()).getImageOptions();
        dao = new KickDao();
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        // A countdown is made here only when no session is running; for a running session onResume
        // builds one sized to the time still left.
        if (!mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            // 7,200,000 ms is two hours, with a tick every 1,000 ms.
            kickCounterTimer = new KickCounter(7200000, 1000);
        }

        kickDetails = new ArrayList<KickTodayDao>(10);
        mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mMainView = inflater.inflate(R.layout.kick_counter_screen, container, false);
        mProgressBar = (ProgressWheel) mMainView.findViewById(R.id.pw_spinner);
        mBackImage = (ImageView) mMainView.findViewById(R.id.kcbackImage);

        // Tablets and phones get different background drawables; the same check chooses the
        // fragment container in the transactions further down.
        if(LandingScreenPhoneActivity.isTablet(getActivity())) {
            imageLoader.displayImage("drawable://2130837520", mBackImage, imageOptions);
        } else {
            imageLoader.displayImage("drawable://2130837523", mBackImage, imageOptions);
        }
        initUI();

        ((LandingScreenPhoneActivity) getActivity()).setKickCounterScreen(this);
        // The dialog is kept in a field so the tenth kick can show it and the isShowing checks can
        // stop a second show.
        kickSuccessDialog = displaySuccessfulSessionMessage();

        return mMainView;
    }

    /**
     * This method initializes all the UI elements for the screen
     */
    private void initUI() {
        // Restores the screen from saved preferences, so a view rebuilt in the middle of a session
        // shows the saved start time, tick count and button states.
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration
                .getHelviticaLight(getActivity());

        mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mUpperTimerText = (TextView) mMainView.findViewById(R.id.timerDigits);
        mUpperTimerText.setTypeface(tfLight);
        mUpperTimerText.setPaintFlags(mUpperTimerText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mKickBtn = (Button) mMainView.findViewById(R.id.kickBtn);
        mKickBtn.setOnClickListener(this);
        mKickBtn.setPaintFlags(mKickBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mEndBtn = (Button) mMainView.findViewById(R.id.endBtn);
        mEndBtn.setTypeface(tfLight);
        mEndBtn.setPaintFlags(mEndBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mEndBtn.setOnClickListener(this);

        mRefreshBtn = (Button) mMainView.findViewById(R.id.refreshBtn);
        mRefreshBtn.setOnClickListener(this);

        mStartTimeText = (TextView) mMainView.findViewById(R.id.startTimeText);
        mStartTimeText.setTypeface(tfLight);
        mStartTimeText.setPaintFlags(mStartTimeText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        // The start-time label is restored only when a session is flagged as started and a nonzero
        // start time is saved; otherwise the layout's own text stays.
        if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)
                && (mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0) !=0)) {
            mSessionStartTime =  mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0);
            // The label is the formatted start time, a newline, then the localized caption.
            mStartTimeText
                    .setText(PregnancyAppUtils.getSessionStartTimeWithTimeZoneChanges(mSessionStartTime)+"" +"\n"+ getActivity().getResources()
                            .getString(R.string.startTime));
            // Only the text before the newline is enlarged 1.6 times. For example, if the time
            // part is 8 characters long, indexOf returns 8 and characters 0 to 7 are enlarged,
            // leaving the caption at normal size.
            Spannable span = new SpannableString(mStartTimeText.getText());
            int index = mStartTimeText.getText().toString().indexOf("\n");
            span.setSpan(new RelativeSizeSpan(1.6f), 0, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStartTimeText.setText(span);
        }

        mTopHeading = (TextView) mMainView.findViewById(R.id.topHeading);
        mTopHeading.setTypeface(tfLight);
        mTopHeading.setPaintFlags(mTopHeading.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mHistoryBtn = (Button) mMainView.findViewById(R.id.historyBtn);
        mHistoryBtn.setPaintFlags(mHistoryBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mHistoryBtn.setTypeface(tfLight);
        mHistoryBtn.setOnClickListener(this);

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

        // With no saved count the default 0 is used, which draws all ten ticks empty.
        initializeTheTicks(mAppPrefs.getAppPrefs().getInt("kick_counter", 0));

        // End is enabled only for a running session, and undo additionally needs at least one
        // saved kick. onResume, which runs after this, applies the same states again.
        if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            mEndBtn.setEnabled(true);
            changeEndButtonBackground(true);
            if (mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0) {
                mRefreshBtn.setEnabled(true);
                changeUndoButtonBackground(true);
            } else {
                mRefreshBtn.setEnabled(false);
                changeUndoButtonBackground(false);
            }
        } else {
            mEndBtn.setEnabled(false);
            changeEndButtonBackground(false);
        }

    }

    /**
     * Buttons are told apart by identity with the fields bound in initUI.
     */
    @Override
    public void onClick(View v) {
        if (v == mKickBtn) {
            // Until "isAppPurchased" is true, the kick button only opens the purchase screen and
            // neither starts a session nor records anything.
            if(!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
                displayPurchaseDialog();
            } else {
                ((Vibrator)getActivity().getSystemService(getActivity().VIBRATOR_SERVICE)).vibrate(100);
                if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
                    int cnt = mAppPrefs.getAppPrefs().getInt("kick_counter", 0);
                    // Only counts 0 to 9 are incremented, so this path never stores more than 10.
                    // For example, a saved 9 becomes 10, which then triggers the success dialog
                    // below.
                    if ((cnt >= 0) && (cnt < 10)) {
                        cnt++;
                        mAppPrefs.getAppPrefs().edit()
                                .putInt("kick_counter", cnt).commit();
                        // Each kick becomes its own row tied to the session id, holding the press
                        // time in milliseconds as a string and the whole seconds since session
                        // start.
                        KickTodayDao kickTodayDao = new KickTodayDao();
                        kickTodayDao.setKickSessionId(dao.getId());
                        kickTodayDao.setKickMoment(System.currentTimeMillis()+ "");

                        long currentTimeLong = System.currentTimeMillis();
                        long difference = currentTimeLong-(mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0));
                        // difference / 1000 is already integer division on longs, so 95,750 ms
                        // gives 95 before the floor is taken.
                        kickTodayDao.setElapsedTime((int) Math.floor((difference/ 1000) )+ "");
                        kickDetails.add(kickTodayDao);
                        mDataManager.saveKickTodayData(kickTodayDao);

                        // The count is read back after the commit so the ticks match the stored
                        // value.
                        initializeTheTicks(mAppPrefs.getAppPrefs().getInt(
                                "kick_counter", 0));
                        // The session record's kick total is rewritten and saved with every kick,
                        // so the stored row stays current even if the session is never ended.
                        dao.setKicks(cnt);
                        mDataManager.saveEditKickDetails(dao);
                        // On the tenth kick the duration is measured and the countdown is stopped
                        // before the dialog appears, so onFinish cannot also close the session.
                        if ((cnt == 10 && !kickSuccessDialog.isShowing())) {
                            duration = (int) (System.currentTimeMillis() - mAppPrefs
                                    .getAppPrefs()
                                    .getLong("kickSessionStartTime", 0)) / 1000;
                            if(kickCounterTimer != null) {kickCounterTimer.cancel();}
                            kickSuccessDialog.show();
                        }

                        mRefreshBtn.setEnabled(true);
                        changeUndoButtonBackground(true);
                    } else if (cnt == 10 && !kickSuccessDialog.isShowing()) {
                        duration = (int) (System.currentTimeMillis() - mAppPrefs
                                .getAppPrefs()
                                .getLong("kickSessionStartTime", 0)) / 1000;
                        if(kickCounterTimer != null) {kickCounterTimer.cancel();}
                        kickSuccessDialog.show();
                    }
                } else if (!mAppPrefs.getAppPrefs().getBoolean(
                        "is_kick_counter_started", false)) {
                    // Starting a session: the flag is committed first. The new record is saved
                    // with id -1, zero kicks and duration -1, and the value returned by
                    // saveEditKickDetails is stored as its id, which later kicks use as their
                    // session id.
                    mAppPrefs.getAppPrefs().edit()
                            .putBoolean("is_kick_counter_started", true)
                            .commit();
                    dao.setId(-1);
                    dao.setKicks(0);
                    dao.setStartTime((System.currentTimeMillis()) + "");
                    dao.setDuration(-1);
                    int tempId = mDataManager.saveEditKickDetails(dao);
                    dao.setId(tempId);
                    // The start time is parsed back from the string just stored, so the
                    // preference, the record and the label all share one value.
                    mSessionStartTime = Long.parseLong(dao.getStartTime());
                    mAppPrefs.getAppPrefs().edit()
                            .putLong("kickSessionStartTime", mSessionStartTime)
                            .commit();
                    mStartTimeText
                            .setText(PregnancyAppUtils.getSessionStartTimeWithTimeZoneChanges(mSessionStartTime)+"" +"\n"+ getActivity().getResources()
                                    .getString(R.string.startTime));
                    Spannable span = new SpannableString(
                            mStartTimeText.getText());
                    int index = mStartTimeText.getText().toString()
                            .indexOf("\n");
                    span.setSpan(new RelativeSizeSpan(1.6f), 0, index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStartTimeText.setText(span);
                    // Relies on kickCounterTimer having been created for a not-yet-started
                    // session, either in onCreateView or by one of the reset methods.
                    kickCounterTimer.start();
                    mEndBtn.setEnabled(true);
                    changeEndButtonBackground(true);
                }
            }
        }

        else if (v == mEndBtn) {
            // End only acts during a running session; the confirmation dialog does the actual
            // work.
            if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
                displayEndSessionDialog();
            }
        }

        else if (v == mHistoryBtn) {
            // History replaces this fragment in the container for the device type and is added to
            // the back stack, so Back returns here.
            KickHistoryScreen historyScreen = new KickHistoryScreen();
            FragmentTransaction fragTransaction = getFragmentManager()
                    .beginTransaction();
            if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                fragTransaction.replace(R.id.detailFragmentBaby, historyScreen);
            } else {
                fragTransaction.replace(R.id.realtabcontent, historyScreen);
            }
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();
        }

        else if (v == mRefreshBtn) {
            // Undo is only offered when at least one kick is saved.
            if(mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0) {
                deleteLastRecordedKickDialog();
            }
        }

        else if(v == mInfoBtn) {
            // Tablets show help in a floating dialog over this screen; phones open HelpViewScreen,
            // with the page file name passed in the "fileName" extra.
            if (LandingScreenPhoneActivity
                    .isTablet(getActivity())) {
           showHelpPopUp();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("fileName", "info_kickcounter.html");
                Intent intent = new Intent(getActivity(),
                        HelpViewScreen.class);
                intent.putExtras(bundle);
                // This static flag is cleared before moving to another activity, as the purchase
                // path also does.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Method to show purchase dialog to the user
     */
    private void displayPurchaseDialog() {
        // Logs the purchase-prompt event, then starts IAPScreen by class name.
        PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "IAP_Kick");

        Intent iAPScreenIntent = new Intent();
        iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(iAPScreenIntent);
    }

    /**
     * This dialog deletes last recorded kick from the session
     */
    private void deleteLastRecordedKickDialog() {

        // Asks for confirmation first; No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.alert));
        builder.setMessage(getResources().getString(
                R.string.deletelastrecordedkick));
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A return of -1 means nothing was removed, so the count and ticks stay as
                        // they are. Otherwise the saved count drops by one but not below zero, the
                        // ticks are redrawn, and undo is disabled once the count reaches zero.
                        if (mDataManager.removeLastKickToday() != -1) {
                            int t = mAppPrefs.getAppPrefs().getInt(
                                    "kick_counter", -1);
                            if (t > 0) {
                                mAppPrefs
                                        .getAppPrefs()
                                        .edit()
                                        .putInt("kick_counter",
                                                t - 1)
                                        .commit();
                            }
                            initializeTheTicks(mAppPrefs.getAppPrefs().getInt(
                                    "kick_counter", -1));
                            if (mAppPrefs.getAppPrefs().getInt("kick_counter",
                                    -1) <= 0) {
                                mRefreshBtn.setEnabled(false);
                                changeUndoButtonBackground(false);
                            }
                        }
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * For a running session, saves the remaining milliseconds and the wall-clock time of pausing,
     * and cancels the countdown so it does not tick while hidden; onResume builds a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            mAppPrefs.getAppPrefs().edit()
                    .putLong("kickCounterTimerVal", mTimerValue).commit();
            mAppPrefs.getAppPrefs().edit()
                    .putLong("clockTimerVal", System.currentTimeMillis())
                    .commit();

            if(kickCounterTimer != null) {
                kickCounterTimer.cancel();
            }
        }
    }

    /**
     * Brings the buttons back in line with saved state. A running session gets a new countdown
     * through displayKickSessionDialog; with no session, the label returns to its caption alone,
     * the ticks are emptied and both buttons are disabled.
     */
    public void onResume() {
        super.onResume();
        if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            mEndBtn.setEnabled(true);
            changeEndButtonBackground(true);
            if (mAppPrefs.getAppPrefs().getInt("kick_counter", -1) > 0) {
                mRefreshBtn.setEnabled(true);
                changeUndoButtonBackground(true);
            } else {
                mRefreshBtn.setEnabled(false);
                changeUndoButtonBackground(false);

            }
            displayKickSessionDialog();
        } else if (!mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            mEndBtn.setEnabled(false);
            changeEndButtonBackground(false);
            mRefreshBtn.setEnabled(false);
            changeUndoButtonBackground(false);
            mStartTimeText.setText(getActivity().getResources().getString(R.string.startTime));
            initializeTheTicks(0);
        }
    }

    /**
     * Resumes the countdown of a running session for the time still left.
     */
    private void displayKickSessionDialog() {
        mAppPrefs.getAppPrefs().getLong("kickCounterTimerVal", 0);
        // The remaining time is worked out from the saved start time, so time that passed while
        // the screen was paused or closed still counts against the session.
        long lastSavedTime = mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0);
        long currentTime = System.currentTimeMillis();
        // The helper's elapsed value is in milliseconds; dividing by 1000 gives whole seconds.
        long diff = PregnancyAppUtils.checkTheElapsedTime(lastSavedTime, currentTime)/1000;
        // The session record is reloaded so that kicks and ending after a resume update the right
        // row.
        dao = mDataManager.getLastRecordFromTheKickTable();
        // A session with less than two hours elapsed gets a new countdown. At 7,200 s or more a
        // zero-length timer is started, which finishes at once and closes the session.
        if (diff < 7200) {
            // Example: after 1,800 s, timerVal is 5,400,000 ms (1 h 30 min) and temp returns to
            // 1,800, so progress becomes 90, where 1,800 ticks of 0.05 would have left it.
            long timerVal = ((7200000) - (diff*1000));
            long temp = (7200000 - timerVal)/1000;
            progress = (int) (temp * 0.05);
            kickCounterTimer = new KickCounter(timerVal, 1000);
            kickCounterTimer.start();
        } else {
            kickCounterTimer = new KickCounter(0, 1000);
            kickCounterTimer.start();
        }
    }


    /**
     * This method shows the Kick session resume dialog.
     */
    private void displayKickSessionResumeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(
                R.string.sessionResumeAlertTitle));
        builder.setMessage(getResources().getString(
                R.string.sessionResumeAlertMsg));
        builder.setPositiveButton(getResources().getString(
                R.string.continueText), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton(getResources().getString(R.string.stopText),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        displayEndSessionDialog();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void displayKickSessionExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(
                R.string.sessionHasExpired));
        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * This method creates a dialog to show the successful kick session message.
     */
    private AlertDialog displaySuccessfulSessionMessage() {
        // Built once per view and reused. It is not cancelable, so only Done closes it. Done acts
        // only if the session is still flagged: it copies the measured duration and the saved
        // count into the record and calls resetTempKickCounterValues, which saves the record and
        // clears state. It then opens KickTodayScreen for the first session returned by
        // getAllKickSessionHistory, passing that session's id and start time as "id" and "dt".
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(
                R.string.sessionAlertTitle));
        builder.setMessage(getActivity().getResources().getString(
                R.string.sessionMsgext));
        builder.setCancelable(false);
        builder.setPositiveButton(getActivity().getResources().getString(
                R.string.done), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
                    dao.setDuration(duration);
                    dao.setKicks(mAppPrefs.getAppPrefs().getInt("kick_counter", 0));
                    // The reset has to run while the started flag is still true, because that flag
                    // gates the save inside it.
                    resetTempKickCounterValues();
                    FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                    ArrayList<KickDao> kickHistory = mDataManager.getAllKickSessionHistory();
                    // Expects at least one saved session and shows the first entry the data
                    // manager returns.
                    KickDao kick = kickHistory.get(0);
                    kickTodayScreen = new KickTodayScreen();
                    if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                        fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen, "KickToday");
                    } else {
                        fragTransaction.replace(R.id.realtabcontent, kickTodayScreen, "KickToday");
                    }
                    // The back-stack name matches the fragment tag used in replace.
                    fragTransaction.addToBackStack("KickToday");
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", kick.getId());
                    bundle.putString("dt", kick.getStartTime());
                    kickTodayScreen.setArguments(bundle);
                    fragTransaction.commit();
                }
            }
        });

        return builder.create();
    }


    /**
     * Resets the timer, the progress and the tick display of the screen.
     */
    public void refreshUI() {
        // Resets only the display: it cancels the countdown, shows 02:00:00, empties the ticks and
        // wheel, creates a new two-hour timer without starting it, and disables undo and End.
        // Unlike resetTempKickCounterValues, it changes no preferences or records.
        if(kickCounterTimer != null) {kickCounterTimer.cancel();}
        mUpperTimerText.setText("02:00:00");
        initializeTheTicks(0);
        mProgressBar.setProgress(0);
        kickCounterTimer = null;
        kickCounterTimer = new KickCounter(7200000, 1000);
        mRefreshBtn.setEnabled(false);
        changeUndoButtonBackground(false);
        mEndBtn.setEnabled(false);
        changeEndButtonBackground(false);
    }

    /**
     * This method will reset all the temporary kick counter values.
     */
    public void resetTempKickCounterValues() {
        // The countdown is cancelled on every call, but everything else runs only while the
        // started flag is true, so a second call saves nothing. Callers must set the record's
        // duration, kicks and start time beforehand, because the record is saved just after the
        // flag is cleared.
        if(kickCounterTimer != null) {
            kickCounterTimer.cancel();
        }
        if (mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)) {
            mAppPrefs.getAppPrefs().edit()
                    .putBoolean("is_kick_counter_started", false).commit();
            // Saves the record with the values the caller placed in it, before the counters below
            // are zeroed.
            mDataManager.saveEditKickDetails(dao);
            mProgressBar.setProgress(0);
            mAppPrefs.getAppPrefs().edit().putInt("kick_counter", 0).commit();
            mAppPrefs.getAppPrefs().edit()
                    .putLong("kickSessionStartTime", 0).commit();
            // Guarded by isAdded because getActivity() returns null once the fragment is detached.
            if(this.isAdded()) {
                mStartTimeText
                        .setText(getActivity().getResources().getString(
                                R.string.startTime));
            }
            initializeTheTicks(0);
            progress = 0.0f;
            // The record is reset only after it has been saved above.
            dao.reset();
            kickCounterTimer = null;
            // A fresh two-hour timer is created but not started; the next kick press that opens a
            // session starts it.
            kickCounterTimer = new KickCounter(7200000, 1000);
            mRefreshBtn.setEnabled(false);
            changeUndoButtonBackground(false);
        }
    }

    /**
     * This dialog asks user to end the current session and shows end session
     * dialog.
     */
    private void displayEndSessionDialog() {
        // Asks before ending. Yes computes the duration, copies the saved start time, duration and
        // count into the record, and shows the ended dialog; the reset then saves the record. The
        // ended dialog's Done handler runs later, after the save, so the history it reads already
        // includes this session.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.alertDialogTitle));
        builder.setMessage(getResources().getString(R.string.endSessionText));
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cast applies to the millisecond difference before dividing; for
                        // example, a session ended 25 minutes in gives 1,500,000 ms and a duration
                        // of 1,500 s.
                        int duration = (int) (System.currentTimeMillis() - mAppPrefs
                                .getAppPrefs()
                                .getLong("kickSessionStartTime", 0)) / 1000;
                        dao.setStartTime(mAppPrefs.getAppPrefs().getLong(
                                "kickSessionStartTime", 0)
                                + "");
                        dao.setDuration(duration);
                        dao.setKicks(mAppPrefs.getAppPrefs().getInt(
                                "kick_counter", 0));
                        displaySessionEndedDialog();
                        resetTempKickCounterValues();
                        mRefreshBtn.setEnabled(false);
                        changeUndoButtonBackground(false);
                        mEndBtn.setEnabled(false);
                        changeEndButtonBackground(false);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Done resets the clock text to 02:00:00 and opens the detail screen for the first session in
     * the history, passing "id" and "dt" as the success dialog does.
     */
    private void displaySessionEndedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(
                R.string.sessionEndedText));
        builder.setPositiveButton(getResources().getString(R.string.done),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mUpperTimerText.setText("02:00:00");
                        dialog.dismiss();
                        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                        ArrayList<KickDao> kickHistory = mDataManager.getAllKickSessionHistory();
                        KickDao kick = kickHistory.get(0);
                        KickTodayScreen kickTodayScreen = new KickTodayScreen();
                        if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                            fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen, "KickToday");
                        } else {
                            fragTransaction.replace(R.id.realtabcontent, kickTodayScreen, "KickToday");
                        }
                        fragTransaction.addToBackStack("KickToday");
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", kick.getId());
                        bundle.putString("dt", kick.getStartTime());
                        kickTodayScreen.setArguments(bundle);
                        fragTransaction.commit();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Only swaps the background between the active and disabled drawables. The enabled state is
     * set separately, so callers change both together.
     */
    private void changeUndoButtonBackground(boolean val) {
        if (val) {
            mRefreshBtn
                    .setBackgroundResource(R.drawable.kick_counter_refresh_btn_back);
        } else {
            mRefreshBtn.setBackgroundResource(R.drawable.undo_disable);
        }
    }

    /**
     * The label is the same in both states; the disabled text is white with alpha 0x5A, about 35%
     * opaque.
     */
    private void changeEndButtonBackground(boolean val) {
        if (val) {
            mEndBtn.setBackgroundResource(R.drawable.kick_counter_end_btn_back);
            mEndBtn.setText(getResources().getString(R.string.endBtnText));
            mEndBtn.setTextColor(Color.WHITE);
        } else {
            mEndBtn.setBackgroundResource(R.drawable.end_btn_disable);
            mEndBtn.setText(getResources().getString(R.string.endBtnText));
            mEndBtn.setTextColor(Color.parseColor("#5AFFFFFF"));
        }
    }

    /**
     * Shown when the session timer runs out before ten kicks were recorded.
     */
    private void displayKickSessionLimitDialog() {
        // OK opens the detail screen for the first session in the history, as the other ways of
        // ending a session do.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(
                R.string.sessionhaslimittitle));
        builder.setMessage(getResources().getString(R.string.sessionhaslimitdesc));
        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FragmentTransaction fragTransaction = getFragmentManager()
                                .beginTransaction();
                        ArrayList<KickDao> kickHistory = mDataManager
                                .getAllKickSessionHistory();
                        KickDao kick = kickHistory.get(0);
                        KickTodayScreen kickTodayScreen = new KickTodayScreen();
                        if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                            fragTransaction.replace(R.id.detailFragmentBaby,
                                    kickTodayScreen, "KickToday");
                        } else {
                            fragTransaction.replace(R.id.realtabcontent,
                                    kickTodayScreen, "KickToday");
                        }
                        fragTransaction.addToBackStack("KickToday");
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", kick.getId());
                        bundle.putString("dt", kick.getStartTime());
                        kickTodayScreen.setArguments(bundle);
                        fragTransaction.commit();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Marks the first cnt ticks as recorded kicks and the rest as empty.
     */
    private void initializeTheTicks(int cnt) {

        // Every case sets all ten images, so a redraw from any earlier count is correct, including
        // a lower count after undo. For a count of 3, ticks 1 to 3 get the recorded drawable and
        // ticks 4 to 10 the empty one.
        switch (cnt) {

            case 1:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 2:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 3:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 4:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 5:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 6:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 7:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 8:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 9:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            case 10:
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837753", mKickTickBtn1);
                break;
            // Any value outside 1 to 10, such as 0 or the -1 default that the undo path can read,
            // draws all ten ticks empty.
            default:
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn10);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn9);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn8);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn7);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn6);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn5);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn4);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn3);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn2);
                imageLoader.displayImage("drawable://2130837752", mKickTickBtn1);
                break;
        }
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////Kick Counter Timer Class /////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////
    class KickCounter extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to
         *                          {@link #start()} until the countdown is done and {@link #onFinish()} is
         *                          called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public KickCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs once per interval: it stores the remaining time for onPause, shows it as hh:mm:ss
         * and advances the wheel.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            mTimerValue = millisUntilFinished;
            // Minutes and seconds are the remainders after whole hours and whole minutes are
            // removed. For example, 5,025,000 ms gives 1 hour, 83 - 60 = 23 minutes and 5,025 -
            // 4,980 = 45 seconds, shown as "01:23:45".
            String hms = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS
                            .toMinutes(TimeUnit.MILLISECONDS
                                    .toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                            .toMinutes(millisUntilFinished)));
            mUpperTimerText.setText(hms);
            // Progress grows by a fixed step per tick rather than being computed from the
            // remaining time, so it depends on the starting value set in displayKickSessionDialog.
            progress = (float) (progress + 0.05);
            mProgressBar.setProgress((int) Math.floor(progress));

        }

        /**
         * Acts only when fewer than ten kicks are saved; the tenth kick cancels the timer and
         * closes the session through the success dialog instead.
         */
        @Override
        public void onFinish() {
            if (mAppPrefs.getAppPrefs().getInt("kick_counter", 0) < 10) {
                // The start time, duration and count are read before resetTempKickCounterValues
                // clears those preferences and saves the record.
                int duration = (int) (System.currentTimeMillis() - mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0)) / 1000;

                dao.setStartTime(mAppPrefs.getAppPrefs().getLong("kickSessionStartTime", 0) + "");
                dao.setDuration(duration);
                dao.setKicks(mAppPrefs.getAppPrefs().getInt("kick_counter", 0));
                resetTempKickCounterValues();
                // The clock text is left blank until a new session or a refreshUI call sets it
                // again.
                mUpperTimerText.setText("");
                displayKickSessionLimitDialog();
                mRefreshBtn.setEnabled(false);
                changeUndoButtonBackground(false);
                mEndBtn.setEnabled(false);
                changeEndButtonBackground(false);
            }
        }
    }

    /**
     * Builds a new untitled dialog sized to 55% of the screen width and 60% of its height; a
     * 1280×800 display gives 704×480. It is anchored at the top left, just below the header and 8
     * px right of the info button's left edge, with no dimming and a transparent background. It
     * then loads the kick counter page.
     */
    private void showHelpPopUp() {

        helpDialog = null;
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        helpDialog = new Dialog(getActivity());
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;


        // A window feature has to be requested before setContentView, or Android throws.
        helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
        helpDialog.setCancelable(true);
        helpDialog.getWindow().setLayout((int)(width*0.55), (int)(height*0.6));

        helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();

        winManager.gravity = Gravity.TOP | Gravity.LEFT;
        // Using the header height as y places the dialog's top edge directly under the header.
        winManager.y = topLayout.getHeight();

        winManager.x = mInfoBtn.getLeft()+8;
        helpDialog.getWindow().setAttributes(winManager);

        int x = winManager.x;

        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
        progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);

        // initHelpView inflates the layout again and rebinds the web view and progress bar, so
        // startWebView uses those new views.
        initHelpView();
        startWebView("info_kickcounter.html");
        helpDialog.show();
    }

    /**
     * The URL is the locale-specific folder prefix followed by the file name. The progress bar is
     * visible from page start until page finish.
     */
    private void startWebView(String fileName) {

        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

        mMainWebView.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView that the app handled the link; loading it in the
            // same view keeps navigation inside the dialog.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                progressDialog.setVisibility(View.GONE);
            }
        });
        mMainWebView.getSettings().setJavaScriptEnabled(true);
        mMainWebView.loadUrl(url);
    }

    /**
     * Swaps the dialog's content for the topic-list layout and sets its heading; the caller fills
     * the list.
     */
    private void initAllHelpTopic() {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));

        TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
    }

    /**
     * Inflates the web-view layout into the dialog and rebinds mMainWebView and progressDialog,
     * which startWebView needs, so it must run before startWebView. The "see all help topics" row
     * switches the dialog to the topic list.
     */
    private void initHelpView() {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));

        mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
        progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);

        TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);

        TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
        mAllHelpTopicsText.setTypeface(tfLight);
        mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mAllHelpTopicsText.setText(R.string.see_all_help_topics);


            RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
            mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    initAllHelpTopic();

                    // The list is kept in lstInfo so onItemClick can look up the chosen topic's
                    // file name.
                    lstInfo = mDataManager.getAllHelpTopicsList();
                    HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
                    helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
                    helpListView.setAdapter(mAdapter);
                    // This fragment receives the item clicks, which routes them to onItemClick.
                    helpListView.setOnItemClickListener(KickCounterScreen.this);
                }
            });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The file name is read before lstInfo is cleared; the dialog then returns to the web view
        // and loads that page. For example, position 2 loads the third topic's file.
        String fileName = lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        initHelpView();
        startWebView(fileName);
    }
}
