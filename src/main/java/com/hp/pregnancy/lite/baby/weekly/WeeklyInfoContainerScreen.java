/*
 * Shows the pregnancy weekly information as a 42-page swipeable pager, one WeeklyInfoScreen child
 * fragment per week, with a seek bar, a title and buttons kept in step with the selected page.
 * initUI works out the starting week from the stored due date and preferences, then wires the
 * pager and seek bar to this fragment as their listener. Page selections update the title, the
 * seek bar, the back-to-week-14 button for unpurchased users and analytics, and at certain weeks
 * they may trigger the rate-us dialog. Seek bar drags record a target page that is applied when
 * the drag ends. The info button opens help content, either in the hosting activity's shared
 * WebView on tablets or in a separate help screen on phones.
 */
package com.hp.pregnancy.lite.baby.weekly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.hp.pregnancy.util.RateUsDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click, item-click, page-change and seek-bar listener for its own views. Pager
 * indices are 0-based while week numbers are 1-based, so page i always shows week i + 1.
 */
public class WeeklyInfoContainerScreen extends PaidContentFragment implements PregnancyAppConstants, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener, SeekBar.OnSeekBarChangeListener {
    public Activity mActivity;
    /**
     * Static, so the pager of the most recently built instance is the one reachable through the
     * class.
     */
    public static ViewPager mPager;
    /**
     * 1-based starting week worked out in initUI, clamped to 1..42.
     */
    public int weekNumber;
    private View mMainView;
    private PagerAdapter mPagerAdapter;
    private TextView mWeekTitle;
    private ImageView mTopInfoBtn, mBackButton, mShareButton;
    /**
     * Week shown before the current page selection. It stays -1 until the first onPageSelected, so
     * the first selection never meets the rate-us condition that reads it.
     */
    private int previous = -1;
    Typeface tfLight, tfRegular;
    private Blur mBlur;
    /**
     * 1-based week of the current page, reported to analytics.
     */
    private int currentPosition;
    private ImageView mUnlockBtn;
    private PregnancyAppSharedPrefs mAppPrefs;
    private RelativeLayout mFirstLayout;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    /**
     * One page per pregnancy week, 1 through 42.
     */
    private final int NUM_PAGES = 42;
    private WebView mMainWebView;
    private RelativeLayout topLayout;
    private ArrayList<Info> lstInfo;
    private ImageView progressDialog;

    private PregnancyAppDataManager mPregDataManager;
    private Animation mAnimScale;
    private int starWeeklyCnt = 0;
    private ArrayList<ProgressItem> progressItemList;
    private float totalSpan = 42;
    private CustomSeekBar mWeekSeekBar;
    private ProgressItem mProgressItem;
    private TextView mFreeTrail;
    private TextView mPremiumText;
    /**
     * 0-based pager index taken from the latest seek bar progress, applied in onStopTrackingTouch.
     */
    private int progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for showHelpPopUp, which passes it to the hosting activity.
        mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        tfRegular = PregnancyConfiguration.getHelviticaRegular(getActivity());
        // The fonts and preferences loaded above must be set before initUI runs, because initUI
        // styles the title and reads the due-date preferences.
        mMainView = inflater.inflate(com.hp.pregnancy.lite.R.layout.weekly_info_container, container, false);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mBlur = new Blur(getActivity());
        initUI();

        if (!mAppPrefs.getAppPrefs().getBoolean("Weekly Dailog displayed", false)) {
            // The flag is written before the dialog is shown, so the intro popup appears only the
            // first time this screen is built.
            mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", true).commit();
            displayFirstTimeCenterPopUp();
        }

        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateAnalyticsScreen();
        // Unpurchased users see the unlock button in place of share, and purchased users see the
        // reverse. The check runs on every resume, so a purchase made elsewhere takes effect on
        // return.
        if (!PregnancyAppUtils.isAppPurchased()) {
            mMainView.findViewById(R.id.unlockButton).setVisibility(View.VISIBLE);
            mMainView.findViewById(R.id.shareIcon).setVisibility(View.GONE);
        } else {
            mMainView.findViewById(R.id.shareIcon).setVisibility(View.VISIBLE);
            mMainView.findViewById(R.id.unlockButton).setVisibility(View.GONE);
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds the visible week pages
        // instead of keeping the old ones.
        mPagerAdapter.notifyDataSetChanged();
    }

    private void UpdateAnalyticsScreen() {
    	// Reports the screen with the current 1-based week as its label.
    	AnalyticsManager.setScreen("Weekly", "" + currentPosition);
    }

    private void initUI() {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        mTopInfoBtn = (ImageView) mMainView.findViewById(com.hp.pregnancy.lite.R.id.topInfoBtn);
        mTopInfoBtn.setOnClickListener(this);

        mBackButton = (ImageView) mMainView.findViewById(com.hp.pregnancy.lite.R.id.backButton);
        mBackButton.setOnClickListener(this);
        mWeekTitle = (TextView) mMainView.findViewById(com.hp.pregnancy.lite.R.id.weekTitle);
        mWeekTitle.setTypeface(tfLight);
        mWeekTitle.setPaintFlags(mWeekTitle.getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
        mWeekTitle.setOnClickListener(this);

        mPager = (ViewPager) mMainView.findViewById(com.hp.pregnancy.lite.R.id.pager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // Seconds since the epoch, used as the fallback due-date string when none is stored.
        String currentTime = "" + (System.currentTimeMillis() / 1000L);
        if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {
            // Week count comes from the stored due date only when "isDueDate" is "Yes", and is 1
            // otherwise.
            weekNumber = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
        } else {
            weekNumber = 1;
        }
        // With "Show week" set to "Current" the week is advanced by one. For example, pastWeeks
        // returning 0 gives week 1, which also makes the zero check below a no-op.
        if (mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")) {
            weekNumber++;
        }
        if (weekNumber == 0) {
            weekNumber = 1;
        }
        // Clamps to the last page. For example, a computed 45 becomes 42 and opens page index 41.
        if (weekNumber >= 42) {
            weekNumber = 42;
        }
        
        // At startup the back button appears above week 13, while the page and seek bar handlers
        // use above 14.
        if (weekNumber > 13 && !PregnancyAppUtils.isAppPurchased()) {
            mBackButton.setVisibility(View.VISIBLE);
        }
        mWeekTitle.setText(getResources().getString(com.hp.pregnancy.lite.R.string.weekC) + " " + weekNumber);

        currentPosition = weekNumber;
        // Index is week - 1. For example, week 20 opens page 19.
        mPager.setCurrentItem(weekNumber - 1);

        mWeekSeekBar = (CustomSeekBar) mMainView.findViewById(R.id.weekNumberSeekBar);
        mWeekSeekBar.setProgress(weekNumber);
        initDataToSeekbar(weekNumber);
        if (LandingScreenPhoneActivity.isTablet(getActivity())) {
            mWeekSeekBar.setThumb(getResources().getDrawable(R.drawable.thumb_blue_tab));
        } else {
            mWeekSeekBar.setThumb(getResources().getDrawable(R.drawable.thumb_blue_phone));
        }

        // The thumb label comes from the same 1 and weekNumber arguments used here and again in
        // onProgressChanged.
        mWeekSeekBar.setSeekBarThumbText(1, weekNumber, getActivity());
        // Listeners are attached after the initial setCurrentItem and setProgress, so that
        // start-up positioning does not run onPageSelected.
        mPager.addOnPageChangeListener(this);
        mWeekSeekBar.setOnSeekBarChangeListener(this);
        mUnlockBtn = (ImageView) mMainView.findViewById(com.hp.pregnancy.lite.R.id.unlockButton);
        mUnlockBtn.setOnClickListener(this);
        mShareButton = (ImageView) mMainView.findViewById(R.id.shareIcon);
        mShareButton.setOnClickListener(this);
    }

    public Blur getBlurInstance() {
        return mBlur;
    }

    private void showFreeTrialText() {
        if (PregnancyAppUtils.getTrailDayCount() > 7) {
            mFreeTrail.setVisibility(View.VISIBLE);
        } else {
            mFreeTrail.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true once seven days have passed since the given millisecond timestamp. A value of
     * "0" reads as passed, either through the first branch or because the epoch plus seven days is
     * long past. Text that does not parse returns false.
     */
    public Boolean isOneWeekPassedSinceDate(String timestamp) {
        Boolean b = false;
        Calendar c = Calendar.getInstance();

        if (timestamp == "0") {
            b = true;
        } else {
            try {
                c.setTimeInMillis(Long.parseLong(timestamp));
                c.add(Calendar.DATE, 7);
                Long afterOneweek = c.getTimeInMillis();
                Long currentTime = System.currentTimeMillis();

                // For example, a stored time of day D is true only once the current time is later
                // than D + 7 days.
                b = afterOneweek >= currentTime ? false : true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    private void displayPurchaseDialog() {
        Intent iAPScreenIntent = new Intent(getActivity(), UpgradeScreen.class);
        iAPScreenIntent.putExtra("IAPSource", "Weekly");
        // Marks the upgrade screen as opened from the weekly screen.
        iAPScreenIntent.putExtra("calling-activity", "");
        // Cleared before leaving for another screen, as the help screen launch in onClick also
        // does.
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(iAPScreenIntent);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int pos) {

        // Entering weeks 15, 20, 25, 30, 35 or 40 while the last rate-us time is over a week old
        // records that week under "RATEUS_WEEKNO". onClick later reads it on phones.
        if (pos + 1 == 15 || pos + 1 == 20 || pos + 1 == 25 || pos + 1 == 30 || pos + 1 == 35 || pos + 1 == 40) {

            if (isOneWeekPassedSinceDate(
                    mAppPrefs.getAppPrefs().getString("Weekly_RATE_US", "0"))) {
                mAppPrefs.getAppPrefs().edit().putInt("RATEUS_WEEKNO", pos + 1).commit();
            }
        }
        // previous holds the week being left. For example, swiping from week 15 to 16 gives
        // previous = 15, which passes the check. Leaving week 10 does not pass, because of the >
        // 10 condition.
        if (previous > 10 && previous % 5 == 0) {

            if (isOneWeekPassedSinceDate(
                    mAppPrefs.getAppPrefs().getString("Weekly_RATE_US", "0"))) {
                // The timestamp is saved before the dialog shows, so the next prompt waits at
                // least another week.
                mAppPrefs.getAppPrefs().edit().putString("Weekly_RATE_US", "" + System.currentTimeMillis()).commit();

                if (!PregnancyAppUtils.isRateUsPopupShown(getActivity())) {
                    toRateUsAction();
                }

            }

        }


        currentPosition = pos + 1;
        previous = pos + 1;

        mWeekTitle.setText(getResources().getString(com.hp.pregnancy.lite.R.string.weekC) + " " + (pos + 1));
        // Moving the seek bar to match also fires onProgressChanged, which keeps progressBar in
        // step with swiped pages.
        mWeekSeekBar.setProgress(currentPosition);
        // Unpurchased users past week 14 get the button that jumps back to week 14.
        if (currentPosition > 14 && !PregnancyAppUtils.isAppPurchased()) {
            mBackButton.setVisibility(View.VISIBLE);
        } else {
            mBackButton.setVisibility(View.GONE);
        }

        UpdateAnalyticsScreen();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // The listener ignores whether the user made the change, so programmatic updates set the
        // target too. For example, progress 20 gives progressBar 19, which is page 19 and week 20.
        progressBar = progress - 1;
        String currentTime = "" + (System.currentTimeMillis() / 1000L);
        int weekNumberThumbSeekBar;
        if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {
            // The thumb label is worked out from the due-date week, the same way as in initUI
            // without the "Show week" adjustment, and not from the dragged progress.
            weekNumberThumbSeekBar = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
        } else {
            weekNumberThumbSeekBar = 1;
        }
        mWeekSeekBar.setSeekBarThumbText(1, weekNumberThumbSeekBar, getActivity());

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Moving the pager here then runs onPageSelected, which updates the title, analytics and
        // rate-us state for the new week.
        mPager.setCurrentItem(progressBar);

        if (progressBar + 1 > 14 && !PregnancyAppUtils.isAppPurchased()) {
            mBackButton.setVisibility(View.VISIBLE);
        } else {
            mBackButton.setVisibility(View.GONE);
        }
        UpdateAnalyticsScreen();
    }


    @Override
    public void onClick(View v) {
        if (v == mTopInfoBtn) {
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();
            } else {

                // On phones, a week recorded by onPageSelected gets its own timestamp key, such as
                // "Weekly_RATE_US_20". The rate-us dialog may then show, and the record is reset
                // to 0 so it is handled only once.
                int position = mAppPrefs.getAppPrefs().getInt("RATEUS_WEEKNO", 0);
                if (position != 0) {
                    mAppPrefs.getAppPrefs().edit().putString("Weekly_RATE_US"
                            + "_" + position, ""
                            + System.currentTimeMillis()).commit();
                    if (!PregnancyAppUtils.isRateUsPopupShown(getActivity())) {
                        toRateUsAction();
                    }
                    mAppPrefs.getAppPrefs().edit().putInt("RATEUS_WEEKNO", 0).commit();
                }

                Bundle bundle = new Bundle();
                bundle.putString("filename", "Info_weekly.html");
                Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);

            }
        } else if (v == mUnlockBtn) {
            // The upgrade screen opens only with a network connection. Without one, an alert is
            // shown instead.
            if (!PregnancyAppDelegate.isNetworkAvailable(getActivity())) {
                PregnancyAppUtils.showNetworkAlertDialog(getActivity());
            } else {
                displayPurchaseDialog();
            }

        } else if (v == mShareButton) {
            PregnancyAppUtils.displayTellFriendPopUp(getActivity());
        } else if (v == mBackButton) {
            // Page 13 is week 14. The seek bar is set to match.
            mPager.setCurrentItem(13);
            mWeekSeekBar.setProgress(14);
        }
    }

    /**
     * Entry point for selecting a week from outside the pager. Unpurchased users asking for a week
     * past 14 are held at week 14 and sent toward purchase, while other requests go straight to
     * page week - 1.
     */
    public void weekClicked(int week) {
        if (week > 14 && !PregnancyAppUtils.isAppPurchased()) {
            mPager.setCurrentItem(13);
            mWeekTitle.setText(getResources().getString(com.hp.pregnancy.lite.R.string.weekC) + " 14");
            if (!PregnancyAppDelegate.isNetworkAvailable(getActivity())) {
                PregnancyAppUtils.showNetworkAlertDialog(getActivity());
            } else {
                displayPurchaseDialog();
            }
        } else {
            mPager.setCurrentItem(week - 1);
        }
    }

    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager,topLayout,mTopInfoBtn,this);
        // The hosting activity owns the shared help WebView and spinner. This fragment takes
        // references to them after the activity has built the popup.
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_weekly.html");

    }

 
    private void startWebView(String fileName) {
        // The URL is the locale-specific folder followed by the file name.
        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps link navigation inside the same WebView instead of handing it to another
                // app.
                view.loadUrl(url);
                return true;
            }

            // The activity's spinner rotates from page start until onPageFinished hides it again.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("In Parent Container class...");
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fg : fragments) {
                // Only request codes 1 and 2 are forwarded, to every non-null child fragment.
                // Other codes stop here.
                if (requestCode == 1 &&
                        fg != null) {
                    fg.onActivityResult(requestCode,
                            resultCode, data);
                } else if (requestCode == 2 && fg != null) {
                    fg.onActivityResult(requestCode,
                            resultCode, data);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The file is looked up by the tapped position in the activity's info list. The activity
        // then rebuilds its help view with this fragment as listener before the chosen file loads
        // into it.
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(pos).getFileName();
        mMainWebView = null;
        progressDialog = null;
        lstInfo = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page gets a new fragment whose "weekNo" argument is index + 1.
            WeeklyInfoScreen f = new WeeklyInfoScreen();
            Bundle bundle = new Bundle();
            bundle.putInt("weekNo", (i + 1));
            f.setArguments(bundle);
            return f;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the adapter treat every page as changed, so each notifyDataSetChanged
            // recreates the fragments.
            return POSITION_NONE;
        }
    }

    private void displayFirstTimeCenterPopUp() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.first_time_weekly_popup);
        // Not cancelable, so only the Got It button closes the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView popupTitle = (TextView) dialog
                .findViewById(R.id.popup_title);
        popupTitle.setTypeface(tfLight);
        popupTitle.setPaintFlags(popupTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        TextView desc = (TextView) dialog
                .findViewById(R.id.popup_desc);
        desc.setTypeface(tfLight);
        desc.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        Button gotIt = (Button) dialog
                .findViewById(R.id.gotItBtn);
        gotIt.setTypeface(tfLight);
        // Copies the description's paint flags rather than the button's own.
        gotIt.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is set after show(). On tablets it becomes 600 pixels, with the height
        // wrapping the content.
        if (LandingScreenPhoneActivity.isTablet(getActivity())) {
            dialog.getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // Rate us
	private void toRateUsAction() {
		new RateUsDialog(getActivity()).toRateUsAction();
	}

    /**
     * Builds the seek bar's progress segments from the due-date week, or 1 without a due date,
     * then redraws the bar with the new data.
     */
    private void initDataToSeekbar(int weekNumber) {
        progressItemList = new ArrayList<>();
        PregnancySeekbar pregnancySeekbar = new PregnancySeekbar();
        String currentTime = "" + (System.currentTimeMillis() / 1000L);
        int weekNumberSeekBar;
        if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {
            weekNumberSeekBar = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
        } else {
            weekNumberSeekBar = 1;
        }
        progressItemList = pregnancySeekbar.initDataToWeeklySeekbar(weekNumberSeekBar);
        // invalidate forces a redraw so the new segments appear without waiting for another layout
        // pass.
        mWeekSeekBar.initData(progressItemList);
        mWeekSeekBar.invalidate();
    }
}
