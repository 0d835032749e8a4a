/*
 * Hosts a swipeable pager of 294 daily pages, kept in step with a custom seek bar and a "day N"
 * title. Each page is a DailyInfoScreen whose 1-based "dayNo" argument is its pager position plus
 * one. Every resume rebuilds the UI, works out today's day from the stored due date, moves the
 * pager and seek bar there, and shows either the unlock or the share button depending on purchase
 * state. Selecting a page updates the title, seek bar and analytics, and shows a back button past
 * day 98 for users who have not purchased. The info button opens help either in the activity's
 * popup web view on tablets or in a separate HelpViewScreen activity on phones.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.CustomSeekBar;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.ProgressItem;
import com.hp.pregnancy.util.Blur;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.PregnancySeekbar;

import java.util.ArrayList;

public class DailyInfoContainerScreen extends PaidContentFragment implements PregnancyAppConstants, android.widget.AdapterView.OnItemClickListener,
        ViewPager.OnPageChangeListener {
    private float totalSpan = 294.0F;

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next days.
     */
    public static ViewPager mPager;
    private RelativeLayout topLayout;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private PagerAdapter mPagerAdapter;
    private TextView mDayTitle;
    private ImageView mTopInfoBtn, mShareButton;
    private ImageView mBackButton;
    private ArrayList<Info> lstInfo;
    private View mMainView;
    private Dialog helpDialog;
    private ImageView progressDialog;
    private WebView mMainWebView;
    private ListView helpListView;
    private PregnancyAppDataManager mPregDataManager;
    private CustomSeekBar mDailySeekBar;
    private ArrayList<ProgressItem> progressItemList;
    private ImageView mUnlockBtn;
    private Blur mBlur;
    private Typeface tfLight;
    /**
     * The number of daily pages.
     */

    private final int NUM_PAGES = 294;
    private PregnancyAppSharedPrefs mAppPrefs;
    /**
     * 1-based day worked out from the due-date preferences in initUI, at least 1.
     */
    private int dayNumber;
    /**
     * 1-based day of the page on screen; it also serves as the analytics label.
     */
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.daily_info_container, container, false);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mBlur = new Blur(getActivity());
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the database table step and the whole UI setup, including a new
        // adapter, repeat each time the fragment comes back.
        initDBDetails();
        initUI();
        // These views were already looked up and given listeners by initUI just above.
        if (!PregnancyAppUtils.isAppPurchased()) {
            mMainView.findViewById(R.id.unlockButton).setVisibility(View.VISIBLE);
            mMainView.findViewById(R.id.shareIcon).setVisibility(View.GONE);
        } else {

            mMainView.findViewById(R.id.shareIcon).setVisibility(View.VISIBLE);
            mMainView.findViewById(R.id.unlockButton).setVisibility(View.GONE);

        }
        // Pages that already exist stay where they are because the adapter's getItemPosition
        // returns POSITION_UNCHANGED.
        mPagerAdapter.notifyDataSetChanged();

        // Reports the day that initUI just stored in currentPosition.
        UpdateAnalyticsScreen();
    }

    private void initDBDetails() {
        mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        mPregDataManager.createDailyLikeTable();
    }

    private void initUI() {
        // Instantiate a ViewPager and a PagerAdapter.
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        mTopInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mTopInfoBtn.setOnClickListener(this);
        mBackButton = (ImageView) mMainView.findViewById(R.id.backButton);
        mBackButton.setOnClickListener(this);
        mDayTitle = (TextView) mMainView.findViewById(R.id.dayTitle);
        mDayTitle.setTypeface(tfLight);
        mDayTitle.setPaintFlags(mDayTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mPager = (ViewPager) mMainView.findViewById(R.id.pager);
        mPagerAdapter = new ScreenSlidePagerAdapterDaily(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        mUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockButton);
        mUnlockBtn.setOnClickListener(this);
        mShareButton = (ImageView) mMainView.findViewById(R.id.shareIcon);
        mShareButton.setOnClickListener(this);

        // Current time in seconds, used as the DueDate fallback string when no due date is stored.
        String currentTime = String.valueOf(( System.currentTimeMillis() / 1000));

        // Only when "isDueDate" is exactly "Yes" is the day derived from the stored due date;
        // otherwise the pager opens on day 1.
        if(mAppPrefs.getAppPrefs().getString("isDueDate","").equals("Yes")) {
            dayNumber =PregnancyAppUtils.pastWeeksDays(""+mAppPrefs.getAppPrefs().getString("DueDate",""+currentTime));
        }
        else {
            dayNumber=1;
        }

        // A result of 0 is raised to 1 so that getSeekBarPosition never yields position -1.
        if(dayNumber==0){
            dayNumber=1;
        }

        // For example, day 98 without a purchase shows the back button that returns to day 98.
        if(dayNumber>97 &&! PregnancyAppUtils.isAppPurchased())
        {
            mBackButton.setVisibility(View.VISIBLE);
        }

        mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + dayNumber);
        // Day 40 gives pager position 39 and seek bar progress 40: the pager is 0-based, while
        // seek bar progress equals the day number.
        currentPosition = dayNumber;
        mPager.setCurrentItem(getSeekBarPosition(dayNumber));

        mDailySeekBar = (CustomSeekBar) mMainView.findViewById(R.id.dailyNumberSeekBar);
        mDailySeekBar.setProgress(getSeekBarPosition(dayNumber) + 1);

        // Builds the seek bar's progress segments before its thumb is set.
        initDataToSeekbar(getSeekBarPosition(dayNumber));

        if (LandingScreenPhoneActivity.isTablet(getActivity())) {
            mDailySeekBar.setThumb(getResources().getDrawable(R.drawable.thumb_blue_tab));
        } else {
            mDailySeekBar.setThumb(getResources().getDrawable(R.drawable.thumb_blue_phone));
        }
        mDailySeekBar.setSeekBarThumbText(dayNumber, 1, getActivity());

        // initUI runs on every resume against the same pager view, so removing first keeps this
        // fragment registered only once.
        mPager.removeOnPageChangeListener(this);
        mPager.addOnPageChangeListener(this);

        mDailySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Pager position taken from the last progress value (progress minus one), applied when
            // the drag ends.
            int progressBar;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progressBar + 1 is the day: progress 100 gives position 99, day 100, which is
                // above 98, so the back button is shown for unpurchased users.
                if(progressBar+1>98 && !PregnancyAppUtils.isAppPurchased())
                {
                    mBackButton.setVisibility(View.VISIBLE);
                } else {
                    mBackButton.setVisibility(View.GONE);
                }

                // The pager moves only when the touch is released, and its onPageSelected then
                // refreshes the title, analytics and seek bar.
                mPager.setCurrentItem(progressBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The due-date day is recomputed on each progress change, so the thumb text
                // follows today's day rather than the dragged value.
                String currentTime = String.valueOf(( System.currentTimeMillis() / 1000));
                int dayNoSetnumber;
                if(mAppPrefs.getAppPrefs().getString("isDueDate","").equals("Yes")) {
                    dayNoSetnumber =PregnancyAppUtils.pastWeeksDays(""+mAppPrefs.getAppPrefs().getString("DueDate",""+currentTime));
                }
                else {
                    dayNoSetnumber=1;
                }
                // Progress 1 maps to pager position 0.
                progressBar = progress -1;
                mDailySeekBar.setSeekBarThumbText(dayNoSetnumber, 1, getActivity());
            }
        });


    }

    private void UpdateAnalyticsScreen() {
        // Screen name "Daily" with the day number as a string label.
        AnalyticsManager.setScreen("Daily", currentPosition+"");
    }

    /**
     * Returns the Blur created in onCreateView; it is null before that has run.
     */
    public Blur getBlurInstance() {
        return mBlur;
    }


    /**
     * Opens the upgrade screen and tags the purchase source as "Daily".
     */
    private void displayPurchaseDialog() {
        Intent iAPScreenIntent = new Intent();
        iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
        iAPScreenIntent.putExtra("IAPSource", "Daily");
        iAPScreenIntent.putExtra("calling-activity", "");
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(iAPScreenIntent);
    }

    /**
     * A pager adapter that represents one DailyInfoScreen per day, in
     * sequence.
     */
    private class ScreenSlidePagerAdapterDaily extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapterDaily(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new page fragment is built for each request; position p receives dayNo p + 1, so
            // position 0 is day 1 and position 293 is day 294.
            DailyInfoScreen f = new DailyInfoScreen();
            Bundle b = new Bundle();
            b.putInt("dayNo", position + 1);
            f.setArguments(b);
            return f;
        }

        @Override
        public int getCount() {
            // Fixed page count, independent of the current day.
            return NUM_PAGES;
        }

        /**
         * Keeps existing pages at their positions when the data set changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int currPos) {
        // The pager's 0-based position becomes the 1-based day.
        currentPosition = currPos+1;
        UpdateAnalyticsScreen();
        mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + (currentPosition));
        // Progress equals the day number, matching the +1 offset used in initUI; this also fires
        // the seek bar's onProgressChanged, which resets progressBar to currPos.
        mDailySeekBar.setProgress(currentPosition);

        // Day 98 itself keeps the back button hidden; from day 99 on it shows for unpurchased
        // users.
        if(currentPosition>98 &&!PregnancyAppUtils.isAppPurchased())
        {
            mBackButton.setVisibility(View.VISIBLE);
        } else {
            mBackButton.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Handles clicks on the info, unlock, share and back buttons.
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the views stored in initUI, so this works only
        // after initUI has run.
        if (v == mTopInfoBtn) {
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();

            } else {
                //Open webview
                Bundle mBundle = new Bundle();
                mBundle.putString("filename", "Info_daily.html");
                Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(mBundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);
            }
        } else if (v == mUnlockBtn) {
            // The upgrade screen opens only when a network is available; otherwise an alert is
            // shown.
            if (!PregnancyAppDelegate.isNetworkAvailable(getActivity())) {
                PregnancyAppUtils.showNetworkAlertDialog(getActivity());
            } else {
                displayPurchaseDialog();
            }
        } else if (v == mShareButton) {
            PregnancyAppUtils.displayTellFriendPopUp(getActivity());
        } else if(v==mBackButton) {
            // Position 97 is day 98 and progress 98 is the same day in seek bar terms;
            // onPageSelected then hides the back button because 98 is not above 98.
            mPager.setCurrentItem(97);
            mDailySeekBar.setProgress(98);
        }
    }

    /**
     * The activity builds the popup and gets this fragment as its item-click listener; its web
     * view and spinner are then copied here before the daily help file loads.
     */
    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager, topLayout, mTopInfoBtn, this);
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_daily.html");
    }

    /**
     * <p>
     * Loads the given help file from the locale folder into the activity's web view.
     * </p>
     *
     * @param fileName = fileName.html
     * @see WebView
     */
    private void startWebView(String fileName) {
        // The full URL is the locale-specific folder followed by the file name, e.g. folder +
        // "Info_daily.html".
        String folderName = PregnancyAppUtils.getFolderAccordingToDeviceLocale();
        String url = folderName + fileName;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            // Every link followed in the help page loads in the same web view instead of leaving
            // the app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The activity's spinner rotates and stays visible while a page is loading.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            // The spinner stops and hides once the page has finished loading.
            @Override
            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });

        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
    }

    /**
     * Listener for HelpPopup
     *
     * @param parent   AdapterView
     * @param view     View
     * @param position Current position of item
     * @param id       id of the item
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // check which item is selected.
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
        // The fragment's copies are cleared before the activity rebuilds its help view;
        // startWebView reads the activity's web view directly, not these fields.
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        // Loads the file of the chosen help item, which was read before the help view was reset.
        startWebView(fileName);
    }

    /**
     * Builds the progress item list for the daily seek bar from the current pregnancy day.
     *
     * @param dayNumber seek bar position of the day
     * @see ProgressItem
     */
    private void initDataToSeekbar(int dayNumber) {
        // Replaced below by the list that PregnancySeekbar builds.
        progressItemList = new ArrayList<>();
        PregnancySeekbar pregnancySeekbar = new PregnancySeekbar();

        String currentTime = String.valueOf(( System.currentTimeMillis() / 1000));
        int dayNoSetnumber;
        // Same due-date rule as in initUI: today's day when a due date is set, otherwise day 1.
        if(mAppPrefs.getAppPrefs().getString("isDueDate","").equals("Yes")) {
            dayNoSetnumber =PregnancyAppUtils.pastWeeksDays(""+mAppPrefs.getAppPrefs().getString("DueDate",""+currentTime));
        }
        else {
            dayNoSetnumber=1;
        }

        progressItemList = pregnancySeekbar.initDataToDailySeekbar(dayNoSetnumber);
        // The seek bar receives its segments and is redrawn so they show at once.
        mDailySeekBar.initData(progressItemList);
        mDailySeekBar.invalidate();
    }

    /**
     * Converts a 1-based day to a 0-based pager position; day 1 gives 0.
     */
    private int getSeekBarPosition(int dayNumber) {
        return (dayNumber - 1);

    }



}
