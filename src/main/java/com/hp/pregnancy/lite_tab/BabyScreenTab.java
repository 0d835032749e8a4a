/*
 * Runs the baby section as a parent fragment that swaps one child screen at a time into the
 * detailFragmentBaby container, using its child fragment manager. The six tabs are daily, weekly,
 * images, size guide, timeline and kick counter. onCreateView inflates the layout and calls
 * initUI, which picks the first child from launch arguments or from static selection flags.
 * changeFlagStatus keeps those flags, so a rebuilt fragment reopens the last chosen tab. onClick
 * throttles taps and may show a rate-us prompt; it then recolours the tab titles and icons and
 * loads the matching child. It also serves the unlock icon and the share dialog buttons, and
 * onActivityResult hands results down to the child fragments.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.ContentViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyInfoContainerScreen;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyInfoContainerScreen;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.RateUsDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Implementing PregnancyAppConstants gives onClick direct access to CONST_LAST_CLICK_TIME, the
 * minimum gap between accepted taps.
 */
public class BabyScreenTab  extends PregnancyFragment implements PregnancyAppConstants,View.OnClickListener {

    private InputMethodManager imm;
    /**
     * Static handle to the most recently created view of this fragment, assigned at the end of
     * onCreateView. It stays null until the first view is built and is overwritten by each newer
     * instance.
     */
    public static BabyScreenTab Babyscreen;
    /**
     * One static flag per tab; after any changeFlagStatus call exactly one of them is true. Being
     * static, they outlive this instance, and initUI reads them to reopen the last chosen tab.
     * initUI never reads the daily flag: it reaches the daily screen only when every other check
     * fails.
     */
    private static boolean isDailySelected=false;
    private static boolean isWeekSelected=false;
    private static boolean isImageSelected=false;
    private static boolean isSizeSelected=false;
    private static boolean isTimelineSelected=false;
    private static boolean isKickCounterSelected=false;

    private ImageView ivDaily;
    private ImageView ivWeek;
    private ImageView ivImage;
    private ImageView ivSiz;
    private ImageView ivTimeline;
    private ImageView ivKCounter;
    private ImageView mTopUnlockBtn;

    private RelativeLayout mDailyTab;
    private RelativeLayout mWeeklyTab;
    private RelativeLayout mImagesTab;
    private RelativeLayout mSizeTab;
    private RelativeLayout mTimeLineTab;
    private RelativeLayout mKickCounterTab;

    private TextView mHeadingText;
    private TextView tvDailyTitle;
    private TextView tvWeekTitle;
    private TextView tvSizTitle;
    private TextView tvImageTitle;
    private TextView tvTimelineTitle;
    private TextView tvKCounterTitle;
    private Button mMayBeLater;

    private int starWeeklyCnt;
    /**
     * elapsedRealtime value of the last accepted click. onClick ignores taps that come within
     * CONST_LAST_CLICK_TIME of it.
     */
    private long mLastClickTime=0;

    private View mMainView,mDialogView;

    private Typeface tfLight;
    private int mTrimesterNumber;

    private PregnancyAppSharedPrefs mAppPrefs;
    private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;


    private Button emailButton;
    private Button messagingButton;
    private Button twitterButton;
    private Button whatsAppButton;
    private Button closeButton;

    /**
     * Share dialog built by displayShareDialog; each share button in onClick dismisses it before
     * starting its share action.
     */
    private Dialog dialog;

    /**
     * Get instance of this class
     *
     * @return Instance of BabyScreen class
     */
    public static Fragment getInstance() {
        // Returns whatever onCreateView last stored, so callers get null before any view of this
        // fragment has been created.
        return Babyscreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Empties the container before inflating; inflate is called with attach set to false
        // because the framework attaches the returned view itself.
        container.removeAllViews();
        mMainView = inflater.inflate(R.layout.baby_screen_tab, container, false);

        // Must be assigned before initUI, whose daily-from-today branch reads the DueDate
        // preference through it.
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());

        initUI();
        // Set only after initUI has wired all views, so getInstance never hands out a fragment
        // whose tab views are unset.
        Babyscreen = this;

        setupDrawer(mMainView);
        return mMainView;

    }

    /**
     * Resets the click throttle and updates the unlock icon for the purchase state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the throttle time means the first tap after returning to this screen is
        // measured against zero rather than an older tap.
        mLastClickTime = 0;

        // An unpurchased app shows the unlock drawable, and onClick then routes this icon to the
        // upgrade screen. A purchased app shows the companions icon, which opens the tell-a-friend
        // popup.
        if (!PregnancyAppUtils.isAppPurchased()) {
            mTopUnlockBtn.setImageResource(R.drawable.unlocked);
        } else {
            mTopUnlockBtn.setImageResource(R.drawable.companions_icon_white);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("In Parent Container class...");
        // Result delivery stops at this parent, so each non-null child fragment gets the same
        // request code, result code and data passed on by hand.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fg : fragments) {
                if (fg != null) {
                    fg.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * This function is used to initialize the UI elements of the screen
     */
    public void initUI() {

        // Also fetches the shared image loader and default options from the application object,
        // which must be a PregnancyAppDelegate or the casts fail.
        tfLight = PregnancyConfiguration.getHelviticaRegular(getActivity());
        imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getDefaultImageOptions();

        mTopUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockBabyBtnTab);
        mTopUnlockBtn.setOnClickListener(this);

        mDailyTab = (RelativeLayout) mMainView.findViewById(R.id.dailyLayoutTab);
        mDailyTab.setOnClickListener(this);

        mWeeklyTab = (RelativeLayout) mMainView.findViewById(R.id.weeklyLayoutTab);
        mWeeklyTab.setOnClickListener(this);

        mImagesTab = (RelativeLayout) mMainView.findViewById(R.id.imagesLayoutTab);
        mImagesTab.setOnClickListener(this);

        mSizeTab = (RelativeLayout) mMainView.findViewById(R.id.sizeLayoutTab);
        mSizeTab.setOnClickListener(this);

        mTimeLineTab = (RelativeLayout) mMainView.findViewById(R.id.timelineLayoutTab);
        mTimeLineTab.setOnClickListener(this);

        mKickCounterTab = (RelativeLayout) mMainView.findViewById(R.id.kickCounterLayoutTab);
        mKickCounterTab.setOnClickListener(this);

        mHeadingText = (TextView) mMainView.findViewById(R.id.headingTitle);
        mHeadingText.setTypeface(tfLight);
        // OR-ing SUBPIXEL_TEXT_FLAG into the current flags keeps any paint flags the layout
        // already set. The same pattern is repeated for every tab title below.
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvDailyTitle = (TextView) mMainView.findViewById(R.id.dailyTitleTab);
        tvDailyTitle.setTypeface(tfLight);
        tvDailyTitle.setPaintFlags(tvDailyTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvWeekTitle = (TextView) mMainView.findViewById(R.id.weekTitleTab);
        tvWeekTitle.setTypeface(tfLight);
        tvWeekTitle.setPaintFlags(tvWeekTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvSizTitle = (TextView) mMainView.findViewById(R.id.sizTitleTab);
        tvSizTitle.setTypeface(tfLight);
        tvSizTitle.setPaintFlags(tvSizTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvImageTitle = (TextView) mMainView.findViewById(R.id.imageTitleTab);
        tvImageTitle.setTypeface(tfLight);
        tvImageTitle.setPaintFlags(tvImageTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvTimelineTitle = (TextView) mMainView.findViewById(R.id.timelineTitleTab);
        tvTimelineTitle.setTypeface(tfLight);
        tvTimelineTitle.setPaintFlags(tvTimelineTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        tvKCounterTitle = (TextView) mMainView.findViewById(R.id.kCounterTitleTab);
        tvKCounterTitle.setTypeface(tfLight);
        tvKCounterTitle.setPaintFlags(tvKCounterTitle.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

        ivWeek = (ImageView) mMainView.findViewById(R.id.weeklyIconTab);
        ivDaily = (ImageView) mMainView.findViewById(R.id.dailyIconTab);
        ivImage  = (ImageView) mMainView.findViewById(R.id.imagesIconTab);
        ivKCounter = (ImageView) mMainView.findViewById(R.id.kickCounterIconTab);
        ivSiz = (ImageView) mMainView.findViewById(R.id.sizeIconTab);
        ivTimeline = (ImageView) mMainView.findViewById(R.id.timelineIconTab);

        Bundle bundle = getArguments();
        boolean isWeekTabActive = false;
        boolean isImageTabActive = false;
        boolean isDailyFromToday = false;
        boolean isSizeGuideTabActive = false;
        boolean isProductScreen= false;
        // Launch arguments are read only from a non-empty bundle. Every key defaults to false, so
        // an absent bundle leaves only the static flags to decide the tab.
        if (null != bundle && !bundle.isEmpty()) {
            isWeekTabActive = bundle.getBoolean("WEEK_TAB", false);
            isImageTabActive = bundle.getBoolean("IMAGE_TAB", false);
            isDailyFromToday = bundle.getBoolean("DailyInfo", false);
            isSizeGuideTabActive = bundle.getBoolean("SIZE_GUIDE_TAB", false);
            isProductScreen = bundle.getBoolean("isProduct",false);
        }

        // Order of precedence: the weekly argument or flag first, then images, size guide, the
        // timeline flag, the kick counter flag, the product argument, and finally daily. Only the
        // chosen tab is coloured pink and given its red icon; the others keep their layout
        // defaults.
        if (isWeekTabActive || isWeekSelected) {

            changeFlagStatus(1);
            tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivWeek.setImageResource(R.drawable.tab_weekly_icon_red);
            loadChildFragmentClearingPrevious(new WeeklyInfoContainerScreen(),"Weekly");
        } else if (null != bundle && isImageTabActive || isImageSelected) {
            changeFlagStatus(2);
            tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivImage.setImageResource(R.drawable.tab_images_icon_red);
            loadChildFragmentClearingPrevious(new WeeklyImagesContainerScreen(),null);
        } else if (null != bundle && isSizeGuideTabActive || isSizeSelected) {
            changeFlagStatus(3);
            tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivSiz.setImageResource(R.drawable.tab_size_icon_red);
            loadChildFragmentClearingPrevious(new SizeGuideScreen(),null);

        } else if (isTimelineSelected) {
            changeFlagStatus(4);
            tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivTimeline.setImageResource(R.drawable.tab_timeline_icon_red);
            loadChildFragmentClearingPrevious(new TimeLineTabScreen(),null);

        }else if(isKickCounterSelected){
            changeFlagStatus(5);
            tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivKCounter.setImageResource(R.drawable.tab_kick_icon_red);
            loadChildFragmentClearingPrevious(new KickCounterScreen(),null);
        } else if (null!= bundle&& isProductScreen){
            changeFlagStatus(4);
            tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivTimeline.setImageResource(R.drawable.tab_timeline_icon_red);
            FragmentTransaction fragTransaction = getChildFragmentManager()
                    .beginTransaction();
            ContentViewScreen contentViewFrag = new ContentViewScreen();
            Bundle bundle1 = new Bundle();
            bundle1.putString("Url",  PregnancyAppUtils.getFemibionAdvertURL(0));
            contentViewFrag.setArguments(bundle1);
            fragTransaction.replace(R.id.detailFragmentBaby, contentViewFrag);
            fragTransaction.commit();

        }else {
            // Fallback when no other tab is chosen; it marks daily as selected.
            changeFlagStatus(0);
            tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
            ivDaily.setImageResource(R.drawable.tab_daily_icon_red);

            // This branch commits to the child manager, like the other tab loads.
            if (isDailyFromToday) {
                ContentViewScreen contentViewFrag = new ContentViewScreen();
                Bundle bundl = new Bundle();
                int dayNo = 0;
                try {
                    // A missing DueDate falls back to the current time. If pastWeeksDays throws,
                    // dayNo stays 0, which takes the first URL branch below.
                    dayNo = PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().getString("DueDate",System.currentTimeMillis()+ ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: dayNo 10 or 300 is outside 22..294, so the page is entry 2 of
                // getDailyBlogUrl. dayNo 100 gives entry 1 followed by "100/". A negative dayNo
                // matches neither branch, and the screen gets no Url argument at all.
                if(dayNo >=0 && (dayNo<22 || dayNo>294)) {
					bundl.putString("Url", (String) PregnancyAppUtils.getDailyBlogUrl().get(2));
				}
				else if(dayNo>0){
					bundl.putString("Url", (String) PregnancyAppUtils.getDailyBlogUrl().get(1) + dayNo + "/");

				}
				// The heading always comes from the dailyBlogScreenTitle string, whichever URL was
				// chosen.
				bundl.putString("Heading", getActivity().getResources().getString(R.string.dailyBlogScreenTitle));
				contentViewFrag.setArguments(bundl);
                // commit throws IllegalStateException once the host's state has been saved. The
                // exception is only printed, so in that case no child is shown.
                try {
                    FragmentTransaction fragTransaction = getChildFragmentManager()
                            .beginTransaction();
                    fragTransaction.replace(R.id.detailFragmentBaby, contentViewFrag);
                    fragTransaction.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                try {
    			    DailyInfoContainerScreen dailyScreen = new DailyInfoContainerScreen();
                    FragmentTransaction fragTransaction = getChildFragmentManager()
                            .beginTransaction();
                    // The "Daily" tag lets other code look this child up by tag. The tab clicks in
                    // onClick pass a null tag instead.
                    fragTransaction.replace(R.id.detailFragmentBaby, dailyScreen, "Daily");
                    fragTransaction.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void clearChildBackStack() {
        // Only tablets clear the child back stack. popBackStack is asynchronous, so the count read
        // on each pass does not drop during the loop, and one pop is queued per entry.
        if(LandingScreenPhoneActivity.isTablet()) {
            for (int i = 0; i < getChildFragmentManager().getBackStackEntryCount(); i++)
                getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps closer together than CONST_LAST_CLICK_TIME milliseconds since the last accepted one
        // fall through with no effect.
        if((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME){
            mLastClickTime = SystemClock.elapsedRealtime();
            // A non-zero RATEUS_WEEKNO makes the next accepted tap store the current time under
            // Weekly_RATE_US. It then shows the rate-us dialog unless one was already shown, and
            // resets the value to 0, so the prompt runs once per non-zero value.
            int position =  mAppPrefs.getAppPrefs().getInt("RATEUS_WEEKNO",0);
            if(position != 0){
                mAppPrefs.getAppPrefs().edit().putString("Weekly_RATE_US",""+System.currentTimeMillis()).commit();
                if(!PregnancyAppUtils.isRateUsPopupShown(getActivity())) {
                    toRateUsAction();
                }
                mAppPrefs.getAppPrefs().edit().putInt("RATEUS_WEEKNO",0).commit();
            }
            // Any soft keyboard opened by the outgoing child screen is hidden before the tab
            // changes; with no focused view there is nothing to hide.
            imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

			View focusedView = getActivity().getCurrentFocus();
			if (focusedView != null) {
				imm.hideSoftInputFromWindow(
						focusedView.getApplicationWindowToken(), 0);
			}
            // Each tab branch follows the same steps: record the selection flag, clear the child
            // back stack, paint its own title pink and the other five blue, switch to its red icon
            // and plain icons for the rest, then load a fresh child.
            if (v == mDailyTab) {

                changeFlagStatus(0);
                clearChildBackStack();
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon_red);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon);
                ivImage.setImageResource(R.drawable.tab_images_icon);
                ivSiz.setImageResource(R.drawable.tab_size_icon);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon);


                loadChildFragmentClearingPrevious(new DailyInfoContainerScreen(), null);

            } else if (v == mWeeklyTab) {
                changeFlagStatus(1);
                clearChildBackStack();
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon);
                ivImage.setImageResource(R.drawable.tab_images_icon);
                ivSiz.setImageResource(R.drawable.tab_size_icon);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon_red);


                loadChildFragmentClearingPrevious(new WeeklyInfoContainerScreen(),null);

            } else if (v == mImagesTab) {
                changeFlagStatus(2);
                clearChildBackStack();
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon);
                ivImage.setImageResource(R.drawable.tab_images_icon_red);
                ivSiz.setImageResource(R.drawable.tab_size_icon);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon);

                loadChildFragmentClearingPrevious(new WeeklyImagesContainerScreen(),null);

            } else if (v == mSizeTab) {
                changeFlagStatus(3);
                clearChildBackStack();
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon);
                ivImage.setImageResource(R.drawable.tab_images_icon);
                ivSiz.setImageResource(R.drawable.tab_size_icon_red);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon);

                loadChildFragmentClearingPrevious(new SizeGuideScreen(),null);

            } else if (v == mTimeLineTab) {
                changeFlagStatus(4);
                clearChildBackStack();
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon);
                ivImage.setImageResource(R.drawable.tab_images_icon);
                ivSiz.setImageResource(R.drawable.tab_size_icon);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon_red);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon);

                loadChildFragmentClearingPrevious(new TimeLineTabScreen(),null);
            }else if(v == mKickCounterTab){
                changeFlagStatus(5);
                clearChildBackStack();
                tvKCounterTitle.setTextColor(getResources().getColor(R.color.baby_tab_pink));
                tvDailyTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvImageTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvSizTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvTimelineTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));
                tvWeekTitle.setTextColor(getResources().getColor(R.color.baby_tab_blue));

                ivDaily.setImageResource(R.drawable.tab_daily_icon);
                ivKCounter.setImageResource(R.drawable.tab_kick_icon_red);
                ivImage.setImageResource(R.drawable.tab_images_icon);
                ivSiz.setImageResource(R.drawable.tab_size_icon);
                ivTimeline.setImageResource(R.drawable.tab_timeline_icon);
                ivWeek.setImageResource(R.drawable.tab_weekly_icon);

                loadChildFragmentClearingPrevious(new KickCounterScreen(),null);
            }
            else if (v == mTopUnlockBtn) {
                if(!PregnancyAppUtils.isAppPurchased()) {
                    if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
                        PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                    }else{
                        displayPurchaseDialog();
                    }
                }else {
                    PregnancyAppUtils.displayTellFriendPopUp(getActivity());
                }

            } else if(v == emailButton){

                // The share buttons exist only after displayShareDialog has run. Until then they
                // are null and never equal the clicked view.
                if( null!=dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                PregnancyAppUtils.shareEmail(getActivity());

            }else if(v == messagingButton){

                if( null!=dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                PregnancyAppUtils.shareMessaging(getActivity());

            }else if(v == twitterButton){

                if( null!=dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                PregnancyAppUtils.shareTwitter(getActivity());

            }else if(v == whatsAppButton){

                if( null!=dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                PregnancyAppUtils.shareWhatsApp(getActivity());

            }else if(v == closeButton) {
                if( null!=dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

    }


    /**
     * Replaces whatever child sits in detailFragmentBaby, without adding to the back stack, so
     * Back does not return to the previous tab. Because clearChildBackStack runs first, on tablets
     * any entries pushed by the old child are queued for removal too.
     */
    public void loadChildFragmentClearingPrevious(PregnancyFragment fragment,String tag) {
        try {
            FragmentManager loadFragmentManager = getChildFragmentManager();
			clearChildBackStack();
            FragmentTransaction loadFragmentTransaction = loadFragmentManager
                    .beginTransaction();
            loadFragmentTransaction.replace(R.id.detailFragmentBaby, fragment,tag);
            loadFragmentTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the share dialog and stores it in the dialog field so onClick can dismiss it. It
     * returns the dialog without showing it, leaving display to the caller.
     */
    private Dialog displayShareDialog() {
        // Codes passed to checkAppPresentOrNot to ask whether WhatsApp (1) or Twitter (2) is
        // installed.
        int WHATSAPP_PRESENT = 1;
        int TWITTER_PRESENT = 2;

        /**
         * Build the share dialog and wire up its buttons.
         */
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(
                Window.FEATURE_NO_TITLE);// Removing the title bar.
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(true);
        emailButton = (Button) dialog.findViewById(R.id.mail);
        whatsAppButton = (Button) dialog.findViewById(R.id.whatsapp);
        twitterButton = (Button) dialog.findViewById(R.id.twitter);
        messagingButton = (Button) dialog.findViewById(R.id.messaging);
        closeButton = (Button) dialog.findViewById(R.id.closeBtn);

        LinearLayout subContainer = (LinearLayout) dialog.findViewById(R.id.subContainer);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();
        // The button row is sized to half the screen width; for example, a 1080-pixel-wide display
        // gives 540 pixels. The params object is edited in place.
        params.width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.5);

        // Buttons for share targets that are not installed are removed from the layout with GONE,
        // so they take up no space.
        if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
                WHATSAPP_PRESENT)) {
            whatsAppButton.setVisibility(View.GONE);
        }

        if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(),
                TWITTER_PRESENT)) {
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
     * This function opens the in app purchase upgrade screen
     */
    private void displayPurchaseDialog() {
        // Explicit intent to the upgrade activity by class name. The extras tell it the purchase
        // flow started from the unlock icon.
        Intent iAPScreenIntent=new Intent();
        iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
        iAPScreenIntent.putExtra("IAPSource", "Unlock Icon");
        iAPScreenIntent.putExtra("calling-activity", "");
        startActivity(iAPScreenIntent);

    }


    /**
     * This function is used to change the flag status for the fragment to decide which fragment to be loaded
     */
    public static void changeFlagStatus(int moduleNo) {

        // Maps module numbers to tabs: 0 daily, 1 weekly, 2 images, 3 size guide, 4 timeline.
        // Every branch writes all six flags, which keeps exactly one selected.
        if(moduleNo == 0) {
            isWeekSelected = false;
            isImageSelected = false;
            isSizeSelected = false;
            isTimelineSelected = false;
            isKickCounterSelected = false;
            isDailySelected= true;
        }else if(moduleNo==1) {
            isWeekSelected = true;
            isImageSelected = false;
            isSizeSelected = false;
            isTimelineSelected = false;
            isKickCounterSelected = false;
            isDailySelected = false;

        }else if(moduleNo==2) {
            isWeekSelected = false;
            isImageSelected = true;
            isSizeSelected = false;
            isTimelineSelected = false;
            isKickCounterSelected = false;
            isDailySelected = false;

        }else if(moduleNo==3) {
            isWeekSelected = false;
            isImageSelected = false;
            isSizeSelected = true;
            isTimelineSelected = false;
            isKickCounterSelected = false;
            isDailySelected = false;

        }else if(moduleNo==4) {
            isWeekSelected = false;
            isImageSelected = false;
            isSizeSelected = false;
            isTimelineSelected = true;
            isKickCounterSelected = false;
            isDailySelected = false;
        }else{
            isWeekSelected = false;
            isImageSelected = false;
            isSizeSelected = false;
            isTimelineSelected = false;
            isKickCounterSelected = true;
            isDailySelected = false;
        }
    }


    /**
     * Moves the tab widget's current indicator to index 3 and resets MoreScreenTab's own selection
     * flags to module 0. It then puts a MoreScreenTab, given PregSetting as true, into
     * realtabcontent through the parent's fragment manager rather than the child one.
     */
    public void invokePergnancySettingScreentab() {
        LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);
        MoreScreenTab.changeFlagStatus(0);
        try {
            Bundle bundle=new Bundle();
            bundle.putBoolean("PregSetting", true);

            MoreScreenTab moreScreenTab=new MoreScreenTab();
            moreScreenTab.setArguments(bundle);

            FragmentTransaction fragTransaction = getFragmentManager()
                    .beginTransaction();
            fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
            // Adding to the back stack lets Back return from the settings screen to this baby
            // section.
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears RATEUS_WEEKNO before showing the dialog, so the prompt is marked as handled even if
     * the dialog fails to show.
     */
    private void toRateUsAction(){
        mAppPrefs.getAppPrefs().edit().putInt("RATEUS_WEEKNO",0).commit();

        RateUsDialog rateUsDialog=new RateUsDialog(getActivity());
        rateUsDialog.toRateUsAction();
    }




}
