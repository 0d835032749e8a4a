/*
 * Runs the playback screen for a rendered baby-development view, tracking the current pregnancy
 * week, with play/pause, a scrub bar and week, length and weight readouts. A Handler re-posts one
 * runnable about every 33 ms; each tick reads the rounded week from the renderer's shared data and
 * updates the progress bar and text views. Each tick also pauses at the last week, and past the
 * free week it stops non-buyers and opens the purchase screen. Rendering starts after the first
 * layout pass and is stopped and restarted with the fragment's pause and resume. Play, pause and
 * the week checks lock the shared renderer object.
 */
package com.hp.pregnancy.lite.play;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RalviTix.AutomatedTestHook;
import com.RalviTix.HPSharedUtils;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.WeightLength;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Vector;

public class BabyViewScreen extends PregnancyFragment implements PregnancyAppConstants, View.OnClickListener, AdapterView.OnItemClickListener
{
    /**
     * Duration in milliseconds of the title bar and tab bar slide animations run on play and
     * pause.
     */
    static final int slideAnimationDuration = 300;
    /**
     * Highest week a user who has not bought the app may view; RegularUpdate clamps any later week
     * back to this one.
     */
    static final int lastFreeWeek = 14;
    /**
     * Integer division gives 33 ms between display updates, or about 30 updates per second.
     */
    static final int weightDisplayUpdateDelay = (1000 / 30);

    private RelativeLayout mTopLayout;
    private BabySurfaceView mBabyView;
    private ImageView mInfoBtn;
    private ImageView mTopUnlockBtn;
    private ImageButton mPlayButton;
    private TextView mHeadingTitle;
    private TextView mWeekText;
    private TextView mLengthText;
    private TextView mWeightText;
    private PregnancyAppSharedPrefs mAppPrefs;
    private PregnancyAppDataManager mPregDataManager;
    private Vector<WeightLength> mWeightLengthData;
    private ArrayList<Info> mHelpTopicsList;
    private ListView mHelpListView;

    private Typeface mTypefaceLight;
    private WebView mMainWebView;
    private ImageView mProgressDialog;
    private Button mMayBeLater;
    private Dialog mHelpDialog;
    private BabyViewRendererSharedData mSharedRendererData;
    private Handler mHandler;
    private Runnable mRegularUpdateRunnable;
    /**
     * Set once by InitDefaultWeek, then overwritten on each tick with the renderer's rounded week;
     * it also indexes mWeightLengthData.
     */
    private int mCurrentWeekNo;
    private RotateAnimation mRotationAnim;
    private View mMainView, mTitleBar, mDialogView;
    private View mScrubBar;
    private ProgressBar mProgressBar;
    private String mLenWtunits;
    /**
     * Becomes true at the first global layout pass; onResume restarts rendering only after that,
     * since the layout listener starts it the first time.
     */
    private boolean mLayoutComplete;
    private String lengthUnits;
    private String weightUnits;
    /**
     * Time of the last accepted click on the info or unlock button, from
     * SystemClock.elapsedRealtime, used to drop rapid repeat taps.
     */
    private long mLastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Installs the test hook before the base onCreate runs; RegularUpdate calls into this
        // instance on every tick.
        AutomatedTestHook.setInstance(new AutomatedTests());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mMainView = inflater.inflate(R.layout.baby_view, container, false);

        mTopLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);

        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mTypefaceLight = PregnancyConfiguration.getHelviticaLight(getActivity());

        mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mTopUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockBtn);
        mTopUnlockBtn.setOnClickListener(this);

        mBabyView = (BabySurfaceView) mMainView.findViewById(R.id.babySurfaceView);
        mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();

        // mBabyView must already be assigned here, because InitDefaultWeek reads the week count
        // from its shared data to clamp the week.
        InitDefaultWeek();
        /* Initialization of the Weight and Length data */
        mWeightLengthData = new Vector<WeightLength>();
        InitWeightLengthData();

        /* Getting the length and weight units */
        lengthUnits = mAppPrefs.getAppPrefs().getString("Lenght_Unit", "IN");
        // Length units come straight from preferences, defaulting to "IN", while weight units come
        // from the data manager helper; UpdateWeekAndStatsText compares both against fixed codes.
        weightUnits = PregnancyAppUtils.getWeightUnit(mPregDataManager);

        ImageButton button = (ImageButton) mMainView.findViewById(R.id.babyViewPlay);
        button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                togglePlayMode();

            }
        });

        ImageView backButton = (ImageView) mMainView.findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Back returns to the first tab of the landing activity's static tab host rather
                // than popping a fragment.
                LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(0);
                LandingScreenPhoneActivity.tabHost.setCurrentTab(0);
            }
        });

        /* Scrub bar drag control related handling */
        mScrubBar = mMainView.findViewById(R.id.scrubBar);

        mProgressBar = (ProgressBar) mMainView.findViewById(R.id.weekProgressBar);
        // The surface view gets the progress bar now; the scrub bar is handed over only once
        // layout has completed.
        mBabyView.setProgressBar(mProgressBar);
        mHeadingTitle = (TextView) mMainView.findViewById(R.id.headingTitle);

        mWeekText = (TextView) mMainView.findViewById(R.id.weekText);
        mLengthText = (TextView) mMainView.findViewById(R.id.lengthText);
        mWeightText = (TextView) mMainView.findViewById(R.id.weightText);
        mPlayButton = (ImageButton) mMainView.findViewById(R.id.babyViewPlay);
        mTitleBar = mMainView.findViewById(R.id.topLayout);

        // This object is both the data the renderer reads and the lock used by every play, pause
        // and week check in this class.
        mSharedRendererData = mBabyView.getSharedData();
        /* Kick off the regular updates */
        mRegularUpdateRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                RegularUpdate();
            }
        };

        mHandler = new Handler();
        // Starts the update loop; each RegularUpdate posts the next run itself, so this single
        // post keeps it going.
        mHandler.postDelayed(mRegularUpdateRunnable, weightDisplayUpdateDelay);

        mLayoutComplete = false;
        ViewTreeObserver observer = mMainView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The global layout callback fires on every layout pass, so the flag limits scrub
                // bar setup and the rendering start to the first pass.
                if (!mLayoutComplete)
                {
                    mBabyView.setScrubBar(mScrubBar);
                    mBabyView.startRendering();
                    mLayoutComplete = true;
                }
            }
        });

        // The scrub bar stays hidden until playVideo shows it.
        mScrubBar.setVisibility(View.INVISIBLE);
        return mMainView;
    }

    /* Regularly updates the display with the correct week, show weight and length info for the week and control scrubbing */
    private void RegularUpdate()
    {
        // When the purchase screen is opened, the loop is not rescheduled; onResume posts it again
        // when the fragment comes back.
        boolean displayingIAP = false;

        /* Keep this block as atomic as possible */
        synchronized (mSharedRendererData)
        {
            mCurrentWeekNo = mSharedRendererData.getRoundedWeek();

            ImageButton button = (ImageButton) mMainView.findViewById(R.id.babyViewPlay);
            // Playback stops once the rounded week reaches the view's week count; the play
            // button's selected state is what marks playback as running.
            if (mCurrentWeekNo == mSharedRendererData.getViewData().getWeekCount() && button.isSelected())
            {
                togglePlayMode();
            }
            /* Shut it off if a non-paying user is trying to view a premium week */
            if (!PregnancyAppUtils.isAppPurchased() && mCurrentWeekNo > lastFreeWeek)
            {
                // For a non-buyer past week 14, the week is forced back to 14 and pushed into the
                // renderer as a float week, and playback and any scrub drag are cancelled, so the
                // next tick starts from week 14.
                mCurrentWeekNo = lastFreeWeek;
                pauseVideo();
                mBabyView.cancelScrubbing();
                mSharedRendererData.setFloatWeek(mCurrentWeekNo);
                // Skipped while an alert is already showing, so repeated ticks past the limit do
                // not stack dialogs; without a network only the network alert appears and updates
                // keep running.
                if (!AlertDialogStub.isShowing())
                {
                    if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
                    {
                        displayPurchaseDialog();
                        displayingIAP = true;
                    }
                    else
                    {
                        PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                    }
                }
            }


            /* Update the progress bar */
            mBabyView.UpdateProgressBar(mSharedRendererData);

        }

        /* Update the text views with the current week and stats */
        UpdateWeekAndStatsText();

        if (!displayingIAP)
        {
            /* schedule next update */
            mHandler.postDelayed(mRegularUpdateRunnable, weightDisplayUpdateDelay);
        }

        // Runs on every tick, about 30 times a second, while the loop is active.
        AutomatedTestHook.getInstance().doLowMemoryTest();
    }

    private void UpdateWeekAndStatsText()
    {
        mHeadingTitle.setText(getResources().getString(R.string.weekC) + " " + mCurrentWeekNo);
        mWeekText.setText("" + mCurrentWeekNo);

        WeightLength currentWeekWeightLength;
        // The week number indexes the list directly; entry 0 exists because InitWeightLengthData
        // starts at week 0, and entries can be null.
        currentWeekWeightLength = mWeightLengthData.get(mCurrentWeekNo);

        String lengthAndUnits;
        String weightAndUnits;

        lengthAndUnits = "";
        weightAndUnits = "";

        if (currentWeekWeightLength != null)
        {
            // "LB" and "ST" both use the US weight string and any other unit uses the metric one;
            // a null entry leaves both texts empty.
            if (weightUnits.equals("LB") || weightUnits.equals("ST"))
            {
                weightAndUnits = currentWeekWeightLength.getWeight_us();
            }
            else
            {
                weightAndUnits = currentWeekWeightLength.getWeight_metric();
            }

            // Only "IN" and "CM" are matched, so any other length unit shows an empty length text.
            if (lengthUnits.equals("IN"))
            {
                lengthAndUnits = currentWeekWeightLength.getLength_us();
            }
            else if (lengthUnits.equals("CM"))
            {
                lengthAndUnits = currentWeekWeightLength.getLength_metric();
            }
        }

        mLengthText.setText(lengthAndUnits);
        mWeightText.setText(weightAndUnits);
    }

    /**
     * Loads one WeightLength per week by querying day week*7, for example week 3 queries day 21.
     * Null results up to week 10 are still added so list indexes stay equal to week numbers. The
     * first null after week 10 ends the loop, and a non-null result for every week would never end
     * it.
     */
    private void InitWeightLengthData()
    {
        int week = 0;
        for (;;)
        {
            WeightLength wl = mPregDataManager.getWeightLengthData(week * 7);
            if ((wl == null) && (week > 10))
                break;
            mWeightLengthData.add(wl);
            week++;
        }
    }

    private void InitDefaultWeek()
    {
        // Current time in seconds as a string, used only as the default when no due date is
        // stored.
        String currentTime = "" + System.currentTimeMillis() / 1000;

        if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes"))
        {
            // Weeks elapsed toward the stored due date are clamped to 1 through the renderer's
            // week count, so a result of 0 becomes week 1. Without a due date the week is 1.
            mCurrentWeekNo = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
            mCurrentWeekNo = HPSharedUtils.clamp(mCurrentWeekNo, 1, mBabyView.getSharedData().getViewData().getWeekCount());
        }
        else
        {
            mCurrentWeekNo = 1;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsManager.setScreen("Play");
        if (!PregnancyAppUtils.isAppPurchased())
        {
            // The unlock button shows one icon for non-buyers, which leads to purchase in onClick,
            // and another for buyers, which leads to the tell-a-friend pop-up.
            mTopUnlockBtn.setImageResource(R.drawable.unlocked);

        }
        else
        {
            mTopUnlockBtn.setImageResource(R.drawable.companions_icon_white);
        }

        if (mRegularUpdateRunnable != null)
        {
            // Removing before posting keeps exactly one pending update, even if the loop was still
            // queued or had stopped after opening the purchase screen.
            mHandler.removeCallbacks(mRegularUpdateRunnable);
            mHandler.postDelayed(mRegularUpdateRunnable, weightDisplayUpdateDelay);
        }

        // Before the first layout the global layout listener starts rendering, so this covers only
        // later resumes.
        if (mLayoutComplete)
            mBabyView.startRendering();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        /* Shut the thread down to stop rendering */
        mBabyView.stopRendering();

        /* Cancel the regular update of the display */
        if (mRegularUpdateRunnable != null)
            mHandler.removeCallbacks(mRegularUpdateRunnable);
    }

    @Override
    public void onClick(View v)
    {
        // Ignores clicks that arrive within CONST_LAST_CLICK_TIME of the last accepted one; the
        // play and back buttons use their own listeners and are not filtered.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME)
        {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (v == mInfoBtn)
            {
                // Tablets show help as a pop-up in this screen, and phones open the help activity
                // with the info menu page.
                if (LandingScreenPhoneActivity.isTablet()) // Is
                // the
                // hardware
                // large
                // enough?
                {
                    showHelpPopUp();
                }
                else
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", "Info_menu.html");
                    Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                    intent.putExtras(bundle);
                    // The landing activity's static backup flag is cleared before leaving for
                    // another activity; displayPurchaseDialog does the same.
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    getActivity().startActivity(intent);
                }

            }
            else
            if (v == mTopUnlockBtn)
            {
                // Non-buyers go to the purchase screen, or see the network alert when offline;
                // buyers get the tell-a-friend pop-up from the utilities class.
                if (!PregnancyAppUtils.isAppPurchased())
                {
                    if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
                    {
                        PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                    }
                    else
                    {
                        displayPurchaseDialog();
                    }
                }
                else
                {
                    PregnancyAppUtils.displayTellFriendPopUp(getActivity());
                }
            }
        }
    }

    private void pauseVideo()
    {
        /* Play/Pause can be done on another thread too */
        synchronized (mSharedRendererData)
        {
            // Reverses playVideo: hides the scrub bar, clears the button's selected state and play
            // mode, and slides the title bar and tab bar back into view.
            mScrubBar.setVisibility(View.INVISIBLE);
            mPlayButton.setSelected(false);
            mSharedRendererData.setPlayMode(false);
            mTitleBar.animate().setDuration(slideAnimationDuration).translationY(0);
            LandingScreenPhoneActivity.slideInTabBar(slideAnimationDuration);
        }
    }

    private void playVideo()
    {
        /* Play/Pause can be done on another thread too */
        synchronized (mSharedRendererData)
        {
            // The title bar moves up by its own height so it leaves the screen, and the tab bar
            // slides out, giving the view the whole screen while playing.
            mScrubBar.setVisibility(View.VISIBLE);
            mPlayButton.setSelected(true);
            mSharedRendererData.setPlayMode(true);
            LandingScreenPhoneActivity.slideOutTabBar(slideAnimationDuration);
            mTitleBar.animate().setDuration(slideAnimationDuration).translationY(-mTitleBar.getHeight());
        }
    }

    // Toggle the rendering mode. Pause if playing, play if paused
    private void togglePlayMode()
    {
        // The button is looked up again on each toggle, and its selected state decides whether
        // this pauses or plays.
        mPlayButton = (ImageButton) mMainView.findViewById(R.id.babyViewPlay);
        if (mPlayButton.isSelected())
        {
            pauseVideo();
        }
        else
        {
            playVideo();
        }
    }

    private void showHelpPopUp()
    {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager, mTopLayout, mInfoBtn, this);

        // The web view and progress spinner belong to the hosting activity, which must be a
        // PregnancyActivity; these fields copy its references after it builds the pop-up.
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;

        mProgressDialog = ((PregnancyActivity) getActivity()).progressDialog;

        startWebView("Info_menu.html");
    }

    private void startWebView(final String fileName)
    {
        // The page path is the locale-specific folder prefix joined to the file name.
        String filePath = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient()
        {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading every link in the same web view keeps help navigation inside the pop-up
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(filePath);
    }

    private void displayPurchaseDialog()
    {

        // The extras tell the upgrade screen that the request came from video playback on the play
        // screen.
        Intent iAPScreenIntent = new Intent(getActivity(), UpgradeScreen.class);
        iAPScreenIntent.putExtra("IAPSource", "Video");
        iAPScreenIntent.putExtra("calling-activity", "play");

        startActivity(iAPScreenIntent);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
    }

    public void displayTellFriendPopUp()
    {
        // Reuses the tiny beats dialog layout, hiding its thank-you text and baby image and
        // showing the two tell-a-friend texts in the light typeface.
        final Dialog dialog = new Dialog(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View retryView = inflater.inflate(R.layout.tiny_beats_dialog, null);
        mDialogView = retryView;
        dialog.setContentView(mDialogView);
        dialog.setCancelable(true);
        // The dialog fills the window, and colour 0 is fully transparent, so only the layout's own
        // content is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Sets a transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // sets request text
        TextView requestText = (TextView) dialog.findViewById(R.id.requestText);
        requestText.setText(getResources().getString(R.string.tell_friend_request_text));
        requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // hide thankyou text
        TextView thankuText = (TextView) dialog.findViewById(R.id.thankuText);
        thankuText.setVisibility(View.GONE);

        // hide baby image
        ImageView babyImage = (ImageView) dialog.findViewById(R.id.babyImage);
        babyImage.setVisibility(View.GONE);

        // tell friend text #1
        TextView tellFriendTextFirst = (TextView) dialog.findViewById(R.id.tellFriendText1);
        tellFriendTextFirst.setVisibility(View.VISIBLE);
        tellFriendTextFirst.setTypeface(mTypefaceLight);

        // tell friend text #2
        TextView tellFriendTextSecond = (TextView) dialog.findViewById(R.id.tellFriendText2);
        tellFriendTextSecond.setVisibility(View.VISIBLE);
        tellFriendTextSecond.setTypeface(mTypefaceLight);

        // may Be later button
        mMayBeLater = (Button) mDialogView.findViewById(R.id.mayBeLaterBtn);
        mMayBeLater.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

            }
        });
        // Set Tell A Friend button from app
        Button tellFriendBtn = (Button) mDialogView.findViewById(R.id.appBtn);
        tellFriendBtn.setText(getResources().getString(R.string.tell_friend_btn_text));
        tellFriendBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The dialog is closed before the share helper runs, whichever button was pressed.
                dialog.dismiss();
                PregnancyAppUtils.shareTwitter(getActivity());
            }
        });

        // Display the dialog
        dialog.show();
    }

    // Tell a friend using a plain text share intent

    public void shareData()
    {
        // Html.fromHtml turns the br tag into a line break before the link, and the plain-text
        // ACTION_SEND lets any text-sharing app handle it.
        String htmlText = "";
        try
        {

            htmlText = getResources().getString(R.string.tellafriendemailtextTwitter);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText + "<br/>http://tinyurl.com/jwutljk"));
            startActivity(i);
        }
        catch (Exception e)
        {
            // Any failure, such as no app handling the share intent, is only printed, and the
            // screen stays as it is.
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The tapped position indexes the activity's help topic list; the help view is rebuilt
        // with this fragment as listener before the chosen page loads.
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
        mMainWebView = null;
        mProgressDialog = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Slides the tab bar back in so it does not stay hidden when the view is destroyed during
        // playback.
        LandingScreenPhoneActivity.slideInTabBar(slideAnimationDuration);
    }
}
