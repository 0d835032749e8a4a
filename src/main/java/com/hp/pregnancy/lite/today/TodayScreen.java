/*
 * Builds and runs the app's Today feed: a vertical RecyclerView whose row 0 holds the schedule
 * actions, due-date and trimester details and every ad and coupon slot, and whose later rows are
 * day cards built from CMS cards, scan images, quick tips, baby sizes and the user's own data.
 * buildTodayItems fills the list when the view is first created and again when resume flags or a
 * past-due date call for it. An endless-scroll listener asks scheduleDayCard for earlier days;
 * each one is built into the shared pendingItems and appended through a Handler that first shows a
 * null loading row. Ad callbacks from the landing activity write ads and coupons into row 0.
 * Activity-held LiveData reports coupon deletions and drives the coupon footer animation, and the
 * inner ButtonClickHandler sends adapter clicks on to fragments, activities, web pages and ad
 * tracking.
 */
package com.hp.pregnancy.lite.today;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faradaj.blurbehind.BlurBehind;
import com.faradaj.blurbehind.OnBlurCompleteListener;
import com.google.gson.Gson;
import com.hp.config.DPRemoteConfig;
import com.hp.config.TestConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CacheCleaner;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.cms.CMSRepositoryManager;
import com.hp.pregnancy.config.RemoteConfigKeys;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.AppointmentRepository;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.model.MyBellyImage;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager;
import com.hp.pregnancy.lite.DarylPointingsKt;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.timeline.TimelineScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragment;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.coupon.CouponUtilsKt;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.lite.coupon.model.CouponModelKt;
import com.hp.pregnancy.lite.databinding.FragmentTodayScreenBinding;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.guide.GuidesInfoFragment;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.onboarding.CrmMessagePopupActivity;
import com.hp.pregnancy.lite.videoad.VideoAdUtilsKt;
import com.hp.pregnancy.model.BabyNames;
import com.hp.pregnancy.model.Config3DPlaySectionIcon;
import com.hp.pregnancy.model.DueDateDetail;
import com.hp.pregnancy.model.ICard;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.model.ScheduleAction;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.model.TodayDayHeader;
import com.hp.pregnancy.model.TrimesterDetail;
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer;
import com.hp.pregnancy.room_database.dao.ImageSection;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.room_database.entity.QuickTips;
import com.hp.pregnancy.room_database.entity.QuickTipsModel;
import com.hp.pregnancy.room_database.entity.Size;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CRMManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DFPLogData;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.ImageUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.hp.pregnancy.util.daryl.DFPDarylFragment;
import com.hp.pregnancy.util.daryl.DFPDependencyImpl;
import com.hp.pregnancy.util.daryl.DfpUtilsKt;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseUser;
import com.philips.hp.components.darylads.ExpandedStoryTypes;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;
import com.philips.hp.components.darylads.models.DFPCommon;
import com.philips.hp.components.darylads.models.DFPCoupon;
import com.philips.hp.components.darylads.models.DFPExpandedCRM;
import com.philips.hp.components.darylads.models.DFPExpandedStory;
import com.philips.hp.components.darylads.models.DFPVideoAd;
import com.philips.hp.components.darylads.models.coreg.DFPCoRegistrationModel;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Implements the ad, profile, remote-config, adapter and child-fragment callback interfaces, so
 * the landing activity and the screens opened from here can push results back into the feed.
 */
public class TodayScreen extends BaseLayoutFragment implements PregnancyAppConstants,
        AdapterView.OnItemClickListener, TodayDFPAdsCallbacks, PregnancyFragment.Delegate,
        TodayProfileCallback, TodayScreenCallbacks, DPRemoteConfig.Callback {
    /**
     * Static flags set outside this class. onResume reads them only while an adapter exists and
     * clears each one before acting: the first rebuilds the whole list, the second rebuilds only
     * row 0.
     */
    public static boolean shouldRebuildItems = false;
    public static boolean shouldRefreshActions = false;
    public ArrayList<Size> sizes;
    public CouponDbManager couponDbManager;
    public ParseUser currentUser;
    @Inject
    public PregnancyAppDataManager dataManager;
    public CRMManager crmManager;
    public AlertDialogFragment dialog = null;
    public BabyNamesDao babyNamesDao = null;
    @Inject
    public AppointmentRepository appointmentRepository;
    public PreferencesManager preferences;
    public String dueDate;
    public boolean isLocked;
    public boolean isAdFree;
    /**
     * Row layout: index 0 is the header row written by buildScheduleActions, index 1 is today's
     * card written by buildTodayItems, and later indices are earlier days appended by the handler
     * callback. A null entry is the short-lived loading row.
     */
    public ArrayList<TodayItems> items = new ArrayList<>();
    public boolean isFirstLoad = true;
    public FragmentTodayScreenBinding binding;
    public boolean is3DLoaded;
    public TodayScreen_Adapter adapter;
    public BabyNames currentBabyNames;
    public boolean isScheduleOpen = false;
    public long lastClickTime = 0L;
    public String selectedDay;
    /**
     * Lowest week value for which loadDayItems asks for a blog card. This matches the cutoff of 22
     * inside getBlogCard, below which no blog card is returned.
     */
    public int minWeek = 22;
    public LinearLayoutManager layoutManager;
    public EndlessScrollListener scrollListener;
    public Handler handler;
    /**
     * Set by scheduleDayCard and cleared by the handler's delayed runnable once the day row is
     * appended. onPageEnd starts no new load while it is true, so only one pendingItems is built
     * at a time.
     */
    public boolean isDayLoading;
    /**
     * Written by loadDayItems and loadDayItemsByType for each scheduled day, then appended to
     * items as-is by the handler callback. loadDayItems creates a new instance per load, so rows
     * already in the list are not changed by the next load.
     */
    public TodayItems pendingItems = new TodayItems();
    public Runnable pendingDayRunnable;
    public Handler.Callback handlerCallback;
    /**
     * Card caches filled on demand by the get…Card methods. Each field is replaced with the
     * repository's LiveData the first time its value is found null or empty, so an observer added
     * to an older instance would not see later values.
     */
    public MutableLiveData<ArrayList<ICard>> dailyCards = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ICard>> blogCards = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ICard>> weeklyCards = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ICard>> guideCards = new MutableLiveData<>();
    public MyBellyImage bellyImage = null;
    /**
     * Holds DateTimeUtils.getDaysPassed for the stored due date. buildDueDateDetail divides the
     * same value by 7 to get weeks, and currentWeek % 7 + 1 gives the 1 to 7 slot that picks which
     * extras a day card shows.
     */
    public int currentWeek = 0;
    /**
     * Taken from PregnancyAppUtils.getLatestWeek. It selects the scan images, baby size and quick
     * tips for today's row and is the tab position used by the header click.
     */
    public int scanWeekIndex = 0;
    public Config3DPlaySectionIcon playSectionIcon;
    public MenuItem shareMenuItem = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs when loadDayItems sends its message after filling pendingItems. It appends a null
        // loading row right away, then swaps it for the prepared day one millisecond later in a
        // posted runnable.
        handlerCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Show a loading row briefly, then swap it for the prepared day card
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);
                binding.recyclerViewToday.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once the loading row is removed, items.size() equals the index it
                        // occupied, so that value goes to notifyItemRemoved. For example, with
                        // rows 0 to 2 plus the loader at 3, size drops to 3 and position 3 is
                        // reported as removed.
                        items.remove(items.size() - 1);
                        adapter.notifyItemRemoved(items.size());
                        items.add(pendingItems);
                        adapter.notifyItemInserted(items.size() - 1);
                        // Clearing both flags only after the row is in place is what lets the
                        // scroll listener's onPageEnd schedule the next earlier day.
                        isDayLoading = false;
                        scrollListener.loading = false;
                    }
                }, 1L);
                // Returning false lets the Handler's own handleMessage run too; this Handler is a
                // plain instance given only this callback.
                return false;
            }
        };
        // Created in onAttach so that it exists before setupEndlessScroll can trigger
        // scheduleDayCard.
        handler = new Handler(handlerCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelpers.initialize();
        final AppCompatActivity activity = getLandingActivity();
        preferences = PreferencesManager.INSTANCE;
        activity.getResources().getStringArray(R.array.crm_country_names);
        crmManager = new CRMManager();
        // Counts distinct calendar days on which the screen is created. Dates are stored as
        // start-of-day strings. With yesterday stored and a count of 4, the count becomes 5 and
        // today is stored; a second launch the same day leaves 5. With nothing stored, today and a
        // count of 1 are saved.
        String lastLaunchDateStr = preferences.getString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE);
        if (TextUtils.isEmpty(lastLaunchDateStr)) {
            preferences.putString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE, DateTime.now().withTimeAtStartOfDay().toString());
            preferences.putInt(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, 1);
        } else {
            DateTime lastLaunchDate = new DateTime(lastLaunchDateStr);
            DateTime modifiedLast = lastLaunchDate.withTimeAtStartOfDay();
            DateTime currentDate = DateTime.now();
            DateTime modifiedNow = currentDate.withTimeAtStartOfDay();
            if (!modifiedLast.equals(modifiedNow)) {
                int activeDays = preferences.getInt(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, 1);
                activeDays++;
                preferences.putString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE, DateTime.now().withTimeAtStartOfDay().toString());
                preferences.putInt(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, activeDays);
            }
        }
        // The 3D renderer setup and the hero-card remote config run once per fragment creation,
        // not per view creation.
        initFetus3D();
        loadRemoteConfig();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs on every view creation, before buildTodayItems reads dataManager and
        // appointmentRepository through buildScheduleActions and buildAppointmentAction.
        PregnancyAppDelegate.getApp().getComponent().inject(this);
        Activity activity = getActivity();
        if (activity != null) {
            // The binding survives view re-creation. The recycler, adapter and feed are only built
            // the first time, so returning to this fragment reuses the same root view and items
            // list.
            if (binding == null) {
                binding = (FragmentTodayScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_today_screen, container, false);
                couponDbManager = PregnancyAppDelegate.getApp().getCouponDbManager();
                setupRecyclerView();
                buildTodayItems();
            }
            if (activity.getWindow() != null) {
                CommonUtilsKt.enableEdgeToEdge(activity);
                CommonUtilsKt.applyStatusBarStyle(activity);
            }
            setHasOptionsMenu(true);
            currentUser = ParseUser.getCurrentUser();
            // For a logged-in Parse user, copies the personalised-consent type and agreed text
            // into preferences. If the user's locale is absent or empty, the device locale string
            // is put on the user object.
            if (currentUser != null && PregnancyAppDelegate.isLoggedIn()) {
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE, ParseUser.getCurrentUser().getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.getKeyName()));
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.PERSONALISED_CONSENT_TEXT, ParseUser.getCurrentUser().getString(StringPreferencesKey.CONST_AGREED_TEXT.getKeyName()));
                if (isLocaleMissing(currentUser)) {
                    currentUser.put("locale", CommonUtilsKt.getLocaleString(getActivity()));
                }
            }
            // setupDfpPromo and observeCouponDelete attach observers through
            // getViewLifecycleOwner, so they are added again on each view creation and tied to
            // that view's lifetime.
            setupDfpPromo();
            loadProfileImage();
            observeCouponDelete();
        }
        return binding.getRoot();
    }

    /**
     * True when the user has no "locale" key or its value is empty.
     */
    public final boolean isLocaleMissing(@NonNull ParseUser parseUser) {
        return !parseUser.has("locale") || TextUtils.isEmpty(parseUser.getString("locale"));
    }

    public final LandingScreenPhoneActivity getLandingActivity() {
        return (LandingScreenPhoneActivity) getActivity();
    }

    public final void buildTodayItems() {
        if (items != null) {
            items.clear();
        }
        // Fallback used when no due date is stored: the current epoch time in seconds as a string.
        String currentDateTime = System.currentTimeMillis() / 1000 + "";
        dueDate = preferences.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime);
        // All day and week maths below starts from this value; see the currentWeek field.
        currentWeek = DateTimeUtils.getDaysPassed(dueDate);
        scanWeekIndex = PregnancyAppUtils.getLatestWeek();
        int monthIndex = DateTimeUtils.getMonthIndex("" + PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime));
        // monthIndex is treated as 1-based here: monthIndex - 1 indexes MY_BELLY_IMAGES.
        // buildBellyImage, by contrast, raises a 0 to 1 before using it.
        bellyImage = new MyBellyImage(monthIndex, PregnancyAppConstants.MY_BELLY_IMAGES[monthIndex - 1]);
        sizes = new ArrayList<>(PregnancyAppDelegate.getApp().getDataComponent().getSizeRepository().getAll());
        LandingScreenPhoneActivity activity = getLandingActivity();
        isAdFree = PregnancyAppUtils.isAdFreeUser(activity);
        isLocked = PregnancyAppUtils.isLockedContent(activity);
        // Runs first so row 0 exists; today's row then goes to index 1 below.
        buildScheduleActions();
        // Ad-free, locked or past-due users get only row 0, with no day cards and no endless
        // scroll.
        if (!isAdFree && !isLocked && !DateTimeUtils.isPastDue(currentWeek)) {
            TodayItems todayItems = new TodayItems();
            // A zero value is raised to 1. Such a row gets only the weekly card and today's
            // appointment text. Endless scroll is not attached, so no earlier days load.
            if (currentWeek == 0) {
                currentWeek = 1;
                todayItems.setCardTertiary(getWeeklyCard(getCurrentWeekDays()));
                ScheduleAction appointment = buildAppointmentAction(0);
                todayItems.setTagline(appointment.getAppointmentDate());
                todayItems.setHeadline(appointment.getTitle());
                todayItems.setFootnote(appointment.getSubTitle());
            } else {
                // Endless scroll and the baby-name DAO are only set up in this branch.
                // onWeekSelected and onDaySelected check babyNamesDao, so they do nothing for
                // users who never reach it.
                setupEndlessScroll();
                todayItems.setCardExtra(getGuideCard(currentWeek));
                babyNamesDao = new BabyNamesDao(activity);
                currentBabyNames = new BabyNames(babyNamesDao.getNameList("boy"), babyNamesDao.getNameList("girl"));
                // Slot 1 to 7 chooses the extras. For example, currentWeek 100 gives 100 % 7 = 2,
                // so slot 3: no scan image, and the "Your baby" quick tip.
                int currentDay = currentWeek % 7 + 1;

                // Both scan bitmaps are loaded, but only slot 4 shows the 2D scan and only slot 5
                // shows the 3D scan. The image week is stored as scanWeekIndex - 1.
                Bitmap scanImage2d = getScanBitmap(scanWeekIndex, 1);
                if (scanImage2d != null) {
                    ImageSection scan2DImage = new ImageSection();
                    scan2DImage.setTitle(getString(R.string.scan_week, PregnancyAppUtils.getScanWeekNumber(scanWeekIndex)));
                    scan2DImage.setBitmap(scanImage2d);
                    scan2DImage.setWeek(scanWeekIndex - 1);

                    if (currentDay == 4) {
                        todayItems.setImageSection(scan2DImage);
                    }
                }
                Bitmap scanImage3d = getScanBitmap(scanWeekIndex, 3);
                if (scanImage3d != null) {
                    ImageSection scan3DImage = new ImageSection();
                    scan3DImage.setTitle(getString(R.string.scan_week, PregnancyAppUtils.getScanWeekNumber(scanWeekIndex)));
                    scan3DImage.setBitmap(scanImage3d);
                    scan3DImage.setWeek(scanWeekIndex - 1);

                    if (currentDay == 5) {
                        todayItems.setImageSection(scan3DImage);
                    }
                }

                // Tips are looked up with scanWeekIndex - 1; buildQuickTipsModel uses only the
                // first tip returned.
                List<QuickTips> tips = PregnancyAppDelegate.getApp().getDataComponent().getQuickTipRepository().getTipsForDay(scanWeekIndex - 1);

                todayItems.setWeekIndex(currentWeek);
                Logger.logDebug("CMS",
                        "1 Getting dailyCArd for " + currentWeek);
                todayItems.setCardPrimary(getDailyCard(currentWeek));
                todayItems.setBellyImage(bellyImage);
                // The weekly card is looked up by sequence number getCurrentWeekDays(), a multiple
                // of 7.
                todayItems.setCardTertiary(getWeeklyCard(getCurrentWeekDays()));
                todayItems.setTitle(getCurrentWeightText());
                todayItems.setBabySize(getSizeForWeek(scanWeekIndex));
                ScheduleAction appointment = buildAppointmentAction(0);
                todayItems.setTagline(appointment.getAppointmentDate());
                todayItems.setHeadline(appointment.getTitle());
                todayItems.setFootnote(appointment.getSubTitle());
                todayItems.setHeaderName(getString(R.string.personal_diary));
                todayItems.setHeaderSubtitle(getString(R.string.add_ur_preg_notes));
                todayItems.setBabyNames(currentBabyNames);
                todayItems.setToDoList(dataManager.getToDoList());
                // No quick tip on slot 7, or when the repository returned no tips for this week.
                if (tips.size() > 0 && currentDay != 7) {
                    todayItems.setQuickTip(buildQuickTipsModel(currentDay, tips));
                }
            }
            // Puts today's row at index 1. It replaces an existing row there when the list already
            // has more than one entry, and appends otherwise.
            if (items.size() > 1) {
                items.set(1, todayItems);
            } else {
                items.add(todayItems);
            }
        }
        // A full refresh, because the list was cleared and rows 0 and 1 may both have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets the landing activity's toolbar, shows its navigation, clears the ad overlay and hides
     * the toolbar shadow. This only happens while the activity is attached and has a toolbar
     * helper.
     */
    public final void resetLandingState() {
        LandingScreenPhoneActivity activity = getLandingActivity();
        if (activity != null && activity.getToolbarHelper() != null) {
            activity.getToolbarHelper().reset();
            activity.showNavigation();
            activity.clearAdOverlay();
            activity.getBinding().toolbarLayout.toolbarShadow.setVisibility(View.GONE);
        }
    }

    public final void setupRecyclerView() {
        isDayLoading = false;
        final LandingScreenPhoneActivity activity = getLandingActivity();
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewToday.setLayoutManager(layoutManager);
        // The adapter holds this same items list, so later edits to items only need the matching
        // notify call. The click handler and this fragment are passed in for button and profile
        // callbacks.
        adapter = new TodayScreen_Adapter(activity, items, new ButtonClickHandler(this), TodayScreen.this);
        binding.recyclerViewToday.setAdapter(adapter);
    }

    public final void setupEndlessScroll() {
        ((LandingScreenPhoneActivity) getActivity()).showNavigation();
        // Any earlier listener is removed before a new one is attached, so calling buildTodayItems
        // again does not stack scroll listeners.
        if (scrollListener != null) {
            binding.recyclerViewToday.removeOnScrollListener(scrollListener);
        }
        // Page changes update the toolbar date and may reset the coupon state. Scrolling hides the
        // bottom navigation until the list is idle. Reaching the end schedules the next earlier
        // day.
        scrollListener = new EndlessScrollListener(layoutManager, "today") {

            @Override
            public void onPageChanged(int index) {
                updateToolbarTitle(index);
                resetHeroOnScroll(index);
            }

            @Override
            public void onScrollStateChanged(int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE: navigation shows when scrolling stops and
                // hides during any drag or fling.
                if (newState == 0) {
                    ((LandingScreenPhoneActivity) TodayScreen.this.getActivity()).showNavigation();
                } else {
                    ((LandingScreenPhoneActivity) TodayScreen.this.getActivity()).hideNavigation();
                }
            }

            @Override
            public void onPageEnd(int day) {
                // Past-due is worked out again from the stored due date at the moment of paging,
                // not from the value cached when the list was built.
                String currentDateTime = System.currentTimeMillis() / 1000 + "";
                String dueDateStr = preferences.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime);
                int week = DateTimeUtils.getDaysPassed(dueDateStr);
                if (!isDayLoading && !isLocked && !isAdFree && !DateTimeUtils.isPastDue(week)) {
                    // The listener's day is passed on minus one as the day offset. scheduleDayCard
                    // then subtracts it from currentWeek to get the week value for that day.
                    scheduleDayCard(day - 1);
                }
            }
        };
        binding.recyclerViewToday.addOnScrollListener(scrollListener);
    }

    /**
     * When not past due, splits the elapsed and remaining day counts into whole weeks and leftover
     * days. For example, 100 passed and 180 left gives 14 weeks 2 days passed and 25 weeks 5 days
     * remaining. Past-due dates get -1 in all four counts.
     */
    public final DueDateDetail buildDueDateDetail() {
        LandingScreenPhoneActivity activity = getLandingActivity();
        if (!DateTimeUtils.isPastDue(currentWeek)) {
            int days = DateTimeUtils.getDaysPassed(dueDate);
            int daysLeft = DateTimeUtils.getDaysRemaining(dueDate);
            int weeks = days / 7;
            int daysPassed = days % 7;
            int weeksLeft = daysLeft / 7;
            int daysRemaining = daysLeft % 7;
            return new DueDateDetail(activity, daysRemaining, weeksLeft, daysPassed, weeks, dueDate);
        } else
            return new DueDateDetail(activity, -1, -1, -1,
                    -1, dueDate);
    }

    public final void buildScheduleActions() {
        TodayItems todayItems = new TodayItems();
        // Tells the diary repository the current value before the header row is built.
        PregnancyAppDelegate.getApp().getDataComponent().getDiaryRepository().updateWeek(currentWeek);
        ArrayList<ScheduleAction> actions = new ArrayList<>();
        // The actions are always added in the same order: appointment, personal diary, to-do,
        // coupons and weight.
        actions.add(buildAppointmentAction(0));
        actions.add(new ScheduleAction(getString(R.string.personal_diary), getString(R.string.add_ur_preg_notes), R.drawable.ic_diary, "PersonalDiary", currentWeek));
        ArrayList<ToDo> toDoList = dataManager.getToDos();
        Integer todoCount = toDoList.size();
        ScheduleAction todoAction = new ScheduleAction();
        todoAction.setIcon(R.drawable.ic_todo_header);
        // Three to-do texts: a task count when there is more than one, the single task's title
        // when there is exactly one, and an empty-list prompt otherwise.
        if (todoCount > 1) {
            todoAction.setTitle(getString(R.string.your_to_do_list));
            todoAction.setSubTitle(getString(R.string.task_to_complete, String.valueOf(todoCount)));
        } else if (todoCount == 1) {
            todoAction.setTitle(getString(R.string.your_to_do_list));
            todoAction.setSubTitle(toDoList.get(0).getTitle());
        } else {
            todoAction.setTitle(getString(R.string.label_no_task));
            todoAction.setSubTitle(getString(R.string.select_things_to_do_here));
        }
        actions.add(todoAction);
        // When coupons are disabled, a null takes the coupon position, so the weight action stays
        // fifth in the list.
        if (PregnancyAppUtils.isCouponsEnabled(getActivity())) {
            actions.add(new ScheduleAction(getString(R.string.dfp_schedule_action_coupons_title),
                    getString(R.string.dfp_schedule_action_coupons_subtile),
                    R.drawable.ic_action_promotion, "DFPCoupon", -1));
        } else {
            actions.add(null);
        }
        actions.add(new ScheduleAction(getString(R.string.currentWeight) + " - " + getCurrentWeightText(), getString(R.string.add_new_weight),
                R.drawable.ic_current_weight, "Weight", -1));
        // The header row's week index, day index, due-date detail, blog card, "today" header with
        // the hero-card icon config, and trimester detail are all taken from the stored due date.
        todayItems.setWeekIndex(DateTimeUtils.getDaysPassed(dueDate));
        todayItems.setDayIndex(DateTimeUtils.getDayIndex(dueDate));
        todayItems.setDueDateDetail(buildDueDateDetail());
        todayItems.setCardSecondary(getBlogCard(currentWeek));
        todayItems.setDayHeader(new TodayDayHeader(PregnancyAppUtils.getDayIcon(0),
                getString(R.string.TAB1_TODAY), playSectionIcon));
        todayItems.setTrimesterDetail(buildTrimesterDetail());
        todayItems.setScheduleActions(actions);
        // Row 0 is replaced if present and appended if the list is empty. This keeps the header at
        // index 0 for ad, coupon and click code that reads items.get(0).
        if (items.size() > 0) {
            items.set(0, todayItems);
        } else {
            items.add(todayItems);
        }
    }

    /**
     * offsetDays counts back from today, so 0 is today and loadDayItemsByType passes the day
     * offset of an earlier card. The formatted date is always set. With no appointment found, the
     * key is -1 and the text asks the user to enter one.
     */
    public final ScheduleAction buildAppointmentAction(int offsetDays) {
        DateTime date = new DateTime().minusDays(offsetDays);
        Activity activity = getLandingActivity();
        MyAppointment appointment = appointmentRepository.getAppointmentByDate(date);
        ScheduleAction a = new ScheduleAction();
        a.setIcon(R.drawable.ic_appointment_header);
        a.setAppointmentDate(DateTimeUtils.formatDate(date.toDate()));
        if (appointment != null) {
            a.setKey(appointment.getKey());
            a.setTitle(getString(R.string.you_have_an_appointment));
            a.setSubTitle(formatAppointmentTime(appointment) + " " + getString(R.string.with) + " " + appointment.getProfession());
            a.setActionType("Appointment");
        } else {
            a.setKey(-1);
            a.setTitle(activity.getString(R.string.appointment));
            a.setSubTitle(getString(R.string.enter_next_apt));
            a.setActionType("Appointment");
        }
        return a;
    }

    /**
     * Splits the same counts as buildDueDateDetail but with no past-due check. Note that
     * TrimesterDetail takes future values first and the activity fifth.
     */
    public final TrimesterDetail buildTrimesterDetail() {
        int days = DateTimeUtils.getDaysPassed(dueDate);
        int daysLeft = DateTimeUtils.getDaysRemaining(dueDate);
        int passedWeeks = days / 7;
        int passedDays = days % 7;
        int futureWeeks = daysLeft / 7;
        int futureDays = daysLeft % 7;
        LandingScreenPhoneActivity activity = getLandingActivity();
        return new TrimesterDetail(futureDays, futureWeeks, passedDays, passedWeeks, activity, dueDate);
    }

    /**
     * The appointment date is stored as epoch seconds in a string and multiplied by 1000 for
     * milliseconds; "60" becomes 60000 ms. A non-numeric string throws NumberFormatException from
     * Long.parseLong.
     */
    public final String formatAppointmentTime(MyAppointment appointment) {
        long longVal = Long.parseLong(appointment.getDate());
        long modifiedTimeStamp = longVal * 1000;
        Timestamp timestamp = new Timestamp(modifiedTimeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp.getTime());
        return DateTimeUtils.formatCalendar(calendar);
    }

    /**
     * Maps a week to a size entry. Weeks 1 to 4 use index 0, weeks 5 to 21 use week - 4, and then
     * come grouped ranges: 22 to 24 → 18, 25 to 28 → 19, 29 to 32 → 20, 33 to 36 → 21, 37 to 42 →
     * 22. Anything else, including 0, uses index 0. For example, week 30 gives sizes.get(20). The
     * sizes list needs at least 23 entries.
     */
    public final Size getSizeForWeek(int week) {
        switch (week) {
            case 1:
            case 2:
            case 3:
            case 4:
                return sizes.get(0);
            case 5:
                return sizes.get(1);
            case 6:
                return sizes.get(2);
            case 7:
                return sizes.get(3);
            case 8:
                return sizes.get(4);
            case 9:
                return sizes.get(5);
            case 10:
                return sizes.get(6);
            case 11:
                return sizes.get(7);
            case 12:
                return sizes.get(8);
            case 13:
                return sizes.get(9);
            case 14:
                return sizes.get(10);
            case 15:
                return sizes.get(11);
            case 16:
                return sizes.get(12);
            case 17:
                return sizes.get(13);
            case 18:
                return sizes.get(14);
            case 19:
                return sizes.get(15);
            case 20:
                return sizes.get(16);
            case 21:
                return sizes.get(17);
            case 22:
            case 23:
            case 24:
                return sizes.get(18);
            case 25:
            case 26:
            case 27:
            case 28:
                return sizes.get(19);
            case 29:
            case 30:
            case 31:
            case 32:
                return sizes.get(20);
            case 33:
            case 34:
            case 35:
            case 36:
                return sizes.get(21);
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                return sizes.get(22);
            default:
                return sizes.get(0);
        }
    }

    /**
     * A 0 index from getBellyImageIndex is raised to 1 so that monthIndex - 1 stays a valid array
     * index.
     */
    public final MyBellyImage buildBellyImage(Integer dayIndex) {
        Integer monthIndex = PregnancyAppUtils.getBellyImageIndex(dueDate, dayIndex);
        monthIndex = (monthIndex == 0) ? 1 : monthIndex;
        return new MyBellyImage(monthIndex, PregnancyAppConstants.MY_BELLY_IMAGES[monthIndex - 1]);
    }

    public final boolean isGuideCardsEmpty() {
        return guideCards.getValue() == null || guideCards.getValue().isEmpty();
    }

    /**
     * Converts the current week offset to a weekly-card sequence number. Offset 5 gives 35; an
     * offset of 0 is treated as 1 and gives 7.
     */
    public final int getCurrentWeekDays() {
        int week = PregnancyAppUtils.getCurrentWeekOffset();
        week = (week == 0) ? 1 : week;
        return week * 7;
    }

    public final void releaseImageCaches() {
        if (getActivity() != null)
            Glide.d(getActivity()).c();
        ImageLoader.getInstance().c();
    }

    public final boolean isDailyCardsEmpty() {
        return dailyCards.getValue() == null || dailyCards.getValue().isEmpty();
    }

    public final boolean isBlogCardsEmpty() {
        return blogCards.getValue() == null || blogCards.getValue().isEmpty();
    }

    public final boolean isWeeklyCardsEmpty() {
        return weeklyCards.getValue() == null || weeklyCards.getValue().isEmpty();
    }

    /**
     * Loads the guide cards on first use. It returns null when the list is still empty, or when
     * the week is past the last card's sequence number. Otherwise it returns the first card whose
     * sequence number equals the week, or null if none does. Any exception also yields null.
     */
    public final ICard getGuideCard(int week) {
        try {
            if (isGuideCardsEmpty()) {
                guideCards = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Guide", true);
            }
            ArrayList<ICard> guideCards = this.guideCards.getValue();
            if (isGuideCardsEmpty() || week > guideCards.get(guideCards.size() - 1).getSequenceNumber()) {
                Logger.logDebug("CMS",
                        " Guide Card for " + week + " not available");
                return null;
            }
            for (ICard card : guideCards) {
                if (card.getSequenceNumber() == week)
                    return card;
            }
            return null;
        } catch (Exception ignored) {
        }
        return null;
    }

    public final ICard getDailyCard(int week) {
        try {
            if (isDailyCardsEmpty()) {
                dailyCards = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Daily", true);
            }
            ArrayList<ICard> dailyCards = this.dailyCards.getValue();
            // Unlike the guide and weekly lookups, this bound compares the week with the number of
            // cards, not with the last sequence number. With 280 cards, week 281 returns null
            // without searching.
            if (isDailyCardsEmpty() || week > dailyCards.size()) {
                Logger.logDebug("CMS",
                        " dailyCArd for " + week + " not available");
                return null;
            }
            for (ICard card : dailyCards) {
                if (card.getSequenceNumber() == week)
                    return card;
            }
            return null;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same pattern as getGuideCard, keyed by a day-based sequence number such as 7, 14 or 35, as
     * passed in by buildTodayItems and loadDayItemsByType.
     */
    public final ICard getWeeklyCard(int index) {
        try {
            if (isWeeklyCardsEmpty()) {
                weeklyCards = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Weekly", true);
            }
            ArrayList<ICard> weeklyCards = this.weeklyCards.getValue();
            if (isWeeklyCardsEmpty() || index > weeklyCards.get(weeklyCards.size() - 1).getSequenceNumber()) {
                Logger.logDebug("CMS", " weeklycard for " + index + " not available");
                return null;
            }
            for (ICard card : weeklyCards) {
                if (card.getSequenceNumber() == index)
                    return card;
            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns null until the cards load and for any week below 22. From week 294 on, it returns
     * the last card only if that card's sequence number is 294. Otherwise it scans the whole list,
     * and the last card with a matching sequence number wins, or null if none matches.
     */
    public final ICard getBlogCard(int week) {
        try {
            if (isBlogCardsEmpty()) {
                blogCards = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Blog", true);
            }
            if (isBlogCardsEmpty())
                return null;
            ArrayList<ICard> blogCards = this.blogCards.getValue();
            if (week < 22)
                return null;
            else if (week >= 294 && blogCards != null && blogCards.get(blogCards.size() - 1).getSequenceNumber() == 294)
                return blogCards.get(blogCards.size() - 1);
            else if (blogCards != null) {
                ICard blogCard = null;
                for (ICard card : blogCards) {
                    if (card.getSequenceNumber() == week)
                        blogCard = card;
                }
                return blogCard;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Successful loads are passed on with code 2, which handleAdResult treats as the second ad
     * slot and setCouponOnItems as the second coupon.
     */
    @Override
    public void onAdLoaded(DFPCommon model) {
        handleAdResult(model, 2);
    }

    @Override
    public void onAdFailedToLoad(DFPCommon model) {
        // Code 1 fills the first ad slot and the coupon-card slot.
        handleAdResult(model, 1);
    }

    /**
     * Only runs while the fragment is resumed. Non-null models are written into row 0 by type. A
     * null model clears the first or second ad group, chosen by the code, but only when there is
     * more than one row. Exceptions are recorded and not rethrown.
     */
    public final void handleAdResult(DFPCommon model, int errorcode) {
        if (!this.isResumed())
            return;
        boolean isSecondAd;
        if (errorcode == 2) {
            isSecondAd = true;
        } else
            isSecondAd = false;
        try {
            if (model != null) {
                CrashlyticsHelper.logMessage(String.format("Received Ads on: %s AdId:%s AdSetId:%s templateId:%s",
                        "Today", model.getAdId(), model.getAdSetId(), model.getTemplateId()));
                // Ad-free users get no ad models written, although the log line above is still
                // recorded.
                if (items != null && items.size() >= 1 && !isAdFree) {
                    TodayItems item = items.get(0);
                    if (model instanceof DFPExpandedStory) {
                        DFPExpandedStory story = (DFPExpandedStory) model;
                        if (isSecondAd) {
                            item.setSecondExpandedStoryAd(story);
                        } else {
                            item.setExpandedStoryAd(story);
                        }
                    } else if (model instanceof DFPCoupon) {
                        // If the coupon already in the offer slot is no longer valid, any coupons
                        // already saved locally are cleared from row 0 before the new one is
                        // checked.
                        if (item.getCouponOffer() != null && !CouponModelKt.isValidCoupon(item.getCouponOffer())) {
                            clearExpiredCoupons();
                        }
                        CouponModel couponModel = CouponModelKt.dfpCouponToCouponModel((DFPCoupon) model, requireContext());
                        // Deleted, invalid or already-saved coupons stop here, with no adapter
                        // refresh.
                        if (!shouldShowCoupon(couponModel, item, errorcode)) {
                            return;
                        }
                        applyCouponAd(couponModel, item, errorcode);
                    } else if (model instanceof DFPCarouselAdStory) {
                        DFPCarouselAdStory story = (DFPCarouselAdStory) model;
                        if (isSecondAd) {
                            item.setSecondCarouselAd(story);
                        } else {
                            item.setCarouselAd(story);
                        }
                    } else if (model instanceof DFPCoRegistrationModel) {
                        // A co-registration ad without partners is dropped, and the method returns
                        // before the adapter refresh.
                        if (!addCoRegAd((DFPCoRegistrationModel) model, isSecondAd, item))
                            return;
                    } else if (model instanceof DFPVideoAd) {
                        addVideoAd(isSecondAd, model, item);
                    } else {
                        item.clearFirstAdGroup();
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (items != null && items.size() > 1) {
                    TodayItems item = items.get(0);
                    if (isSecondAd) {
                        item.clearSecondAdGroup();
                    } else {
                        item.clearFirstAdGroup();
                    }
                    adapter.notifyItemChanged(0);
                }
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * Checks run in order. First, a coupon the user just deleted is removed from its slot and the
     * pending coupon is cleared. Next, an invalid coupon is rejected. Last, a coupon that is
     * already saved is removed through couponDbManager and rejected. Only a coupon that passes all
     * three is shown.
     */
    public final boolean shouldShowCoupon(@NonNull CouponModel couponModel, @NonNull TodayItems item, int errorcode) {
        if (handleCouponDelete(couponModel.getUniqueId(), item, errorcode)) {
            clearPendingCouponAd();
            return false;
        }
        if (!CouponModelKt.isValidCoupon(couponModel)) {
            return false;
        }
        if (getActivity() != null && couponDbManager.isSaved(couponModel.getUniqueId(), getActivity())) {
            couponDbManager.removeCoupon(couponModel);
            return false;
        }
        return true;
    }

    /**
     * Only acts for a PregnancyActivity host; any exception is swallowed.
     */
    public final void clearPendingCouponAd() {
        try {
            if (getActivity() != null && getActivity() instanceof PregnancyActivity) {
                ((PregnancyActivity) getActivity()).couponState.pendingCoupon.p(null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * True when uniqueId matches the activity's delete-state coupon. In that case the slot chosen
     * by errorCode is emptied, saved coupons are cleared from row 0, and the delete state is
     * reset.
     */
    public final boolean handleCouponDelete(long uniqueId, TodayItems item, int errorCode) {
        if (isCouponMatch(uniqueId)) {
            setCouponOnItems(null, item, errorCode);
            clearExpiredCoupons();
            clearCouponState();
            return true;
        }
        return false;
    }

    /**
     * The dialog-done LiveData is reset to false before the coupon is placed in its slot.
     */
    public final void applyCouponAd(@NonNull CouponModel couponModel, @NonNull TodayItems item, int errorcode) {
        resetCouponPending();
        setCouponOnItems(couponModel, item, errorcode);
    }

    public final void clearCouponState() {
        if (getCouponLiveData() != null) getCouponLiveData().m(null);
    }

    public final void resetCouponPending() {
        if (getDialogDoneLiveData() != null) getDialogDoneLiveData().m(Boolean.FALSE);
    }

    /**
     * Null when the host activity is not a PregnancyActivity; every caller checks for null first.
     */
    @Nullable
    public final MutableLiveData<Boolean> getDialogDoneLiveData() {
        if (getActivity() instanceof PregnancyActivity) {
            return ((PregnancyActivity) getActivity()).getCouponFooterVisibility();
        }
        return null;
    }

    /**
     * The code picks the slot: 1 is the coupon card, 2 the second coupon, and anything else (3
     * from onAdClosed and observeCouponDelete) the coupon offer. Passing null empties that slot.
     */
    public final void setCouponOnItems(@Nullable CouponModel couponModel, @NonNull TodayItems item, int errorcode) {
        switch (errorcode) {
            case 1:
                item.setCouponCard(couponModel);
                break;
            case 2:
                item.setSecondCoupon(couponModel);
                break;
            default:
                item.setCouponOffer(couponModel);
        }
    }

    /**
     * False when the host is not a PregnancyActivity or no deleted coupon is recorded.
     */
    public final boolean isCouponMatch(long uniqueId) {
        return getCouponLiveData() != null && getCouponLiveData().getValue() != null && getCouponLiveData().getValue().getUniqueId() == uniqueId;
    }

    @Nullable
    public final MutableLiveData<CouponModel> getCouponLiveData() {
        FragmentActivity activity = getActivity();
        if (activity instanceof PregnancyActivity) {
            return ((PregnancyActivity) activity).getCouponDeleteState();
        }
        return null;
    }

    public final boolean hasNativeAd(DFPCommon model) {
        return model != null && model.getNativeAd() != null;
    }

    /**
     * Registers a click only when the model holds a native ad. Failures are logged as non-fatal.
     */
    public final void dismissAd(DFPCommon model) {
        try {
            if (hasNativeAd(model)) {
                model.click();
            }
        } catch (Exception e) {
            CommonUtilsKt.logNonFatal(e);
        }
    }

    public final void openCoRegScreen() {
        if (getActivity() == null)
            return;
        FragmentUtilsKt.pushFragment(getActivity(), CoRegExpandedFragment.Companion.newInstance(), CoRegExpandedFragment.class.getSimpleName());
    }

    /**
     * Only acts while resumed and attached. When a daily CRM is available, the model is cast to
     * DFPExpandedCRM and stored in row 0. Otherwise the CRM slot is cleared, the banner is hidden
     * and ads are reloaded with this fragment as the callback. Row 0 is only touched when there is
     * more than one row.
     */
    @Override
    public void onAdOpened(DFPCommon model) {
        if (!this.isResumed())
            return;
        try {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (crmManager.isDailyCrmAvailable()) {
                if (items != null && items.size() > 1) {
                    items.get(0).setExpandedCrmAd((DFPExpandedCRM) model);
                    CrashlyticsHelper.logMessage(
                            String.format(
                                    "Received Ads on: %s AdId:%s AdSetId:%s templateId:%s",
                                    "Today",
                                    model.getAdId(),
                                    model.getAdSetId(),
                                    model.getTemplateId()
                            ));
                    adapter.notifyItemChanged(0);
                }
            } else {
                if (items != null && items.size() > 1) {
                    items.get(0).setExpandedCrmAd(null);
                    adapter.notifyItemChanged(0);
                }
                ((LandingScreenPhoneActivity) getActivity()).hideAdBanner();
                ((LandingScreenPhoneActivity) getActivity()).loadAds(true, true, this);
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    @Override
    public void onAdClosed(DFPCommon model) {
        if (model != null && this.isResumed()) {
            // Closed ads go through handleAdResult with code 3, which fills the first ad slot or
            // the coupon-offer slot.
            handleAdResult(model, 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getActivity() == null) {
            return;
        }
        // -1 is Activity.RESULT_OK. Request code 255 is the schedule-actions screen started by the
        // see-more click, and its "Clicked_Index" extra chooses where to go. A switch on a null
        // extra would throw NullPointerException.
        if (resultCode == -1 && data != null) {
            if (requestCode == 255) {
                String clickedIndex = data.getStringExtra("Clicked_Index");
                switch (clickedIndex) {
                    case "weight_click":
                        openWeightScreen(0);
                        break;
                    case "todo_click":
                        FragmentUtilsKt.replaceFragment(getActivity(), new ToDOBaseScreen(), R.id.realtabcontent, null, null);
                        break;
                    case "diary":
                        FragmentUtilsKt.replaceFragment(getActivity(), WeeklyArticlesContainerFragment.Companion.newInstance(-1, 1), R.id.realtabcontent, null, "weekly_screen");
                        break;
                    case "appointment":
                        Bundle bundle = new Bundle();
                        // The appointment screen gets the date of row 0's appointment.
                        bundle.putString("APPOINTMENT_DATE", items.get(0).getAppointmentDate());
                        FragmentUtilsKt.replaceFragment(getActivity(), new AppointmentScreen(), R.id.realtabcontent, bundle, "Appointment");
                        break;
                    case "coupon_click":
                        openSavedCoupons();
                        break;
                    default:
                        break;
                }
            }
        } else if (requestCode == 222) {
            AnalyticsHelpers.logEvent(buildSharedAdvertParameters());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the current DFPCoupon instance's template, ad and ad-set IDs. When there is none, it
     * logs with an empty template ID.
     */
    public final AnalyticsHelpers.AnalyticParameters buildSharedAdvertParameters() {
        DFPCommon coupon = DFPCoupon.getInstance();
        if (coupon != null) {
            AnalyticsHelpers.AnalyticParameters parameters = AnalyticsHelpers.createParameters("Advert", "Shared", "Template ID",
                    coupon.getTemplateId());
            parameters.put("Ad ID", coupon.getAdId());
            parameters.put("Ad Set ID", coupon.getAdSetId());
            return parameters;
        }
        return AnalyticsHelpers.createParameters("Advert", "Shared", "Template ID", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        // The item found by this numeric ID is shown and kept as shareMenuItem.
        // onOptionsItemSelected treats the same ID as a request to open navigation tab 0.
        shareMenuItem = menu.findItem(2131363457).setVisible(true);
        menu.findItem(R.id.tv_toolbar_share).setVisible(false);
        menu.findItem(R.id.helpBtn).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == 2131363457) {
            if (getActivity() != null) {
                CommonUtilsKt.openNavigationTab(getActivity(), 0);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The landing activity updates the kept share item each time the menu is prepared, and
        // again in onResume.
        if (getActivity() != null && shareMenuItem != null) {
            ((LandingScreenPhoneActivity) getActivity()).updateShareMenuItem(shareMenuItem);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Refreshes the weight text of the given row. Needs the baby-name DAO, so it has no effect
     * when buildTodayItems never reached its main branch.
     */
    @Override
    public void onWeekSelected(int index) {
        if (!isResumed())
            return;
        if (items != null && items.size() > index && babyNamesDao != null && adapter != null) {
            items.get(index).setTitle(getCurrentWeightText());
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onDaySelected(int index) {
        // Reloads the boy and girl name lists and puts them on the given row, so name changes made
        // elsewhere show on return.
        if (items != null && items.size() > index && babyNamesDao != null && adapter != null) {
            currentBabyNames = new BabyNames(babyNamesDao.getNameList("boy"), babyNamesDao.getNameList("girl"));
            items.get(index).setBabyNames(currentBabyNames);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onResume() {
        // Each resume clears the cache, logs the ad pointings, restores the status bar style and
        // tracks the screen before the super call.
        CacheCleaner.INSTANCE.clear(getContext());
        logDarylPointings();
        applyStatusBar();
        DPAnalytics.getInstance().trackScreen("Navigation", "Today");
        super.onResume();
        // Cleared so the see-more click can open the schedule-actions screen again after returning
        // from it.
        isScheduleOpen = false;

        if (getActivity() != null) {
            ((LandingScreenPhoneActivity) getActivity()).addDialogDoneCallback(new PregnancyActivity.WaitForDialogDoneCallback() {
                @Override
                public void onDialogDone() {
                    // Navigation analytics are logged only once the activity reports its pending
                    // dialog as done.
                    logNavigationAnalytics();
                }
            });
        }
        if (shareMenuItem != null && getActivity() != null)
            ((LandingScreenPhoneActivity) getActivity()).updateShareMenuItem(shareMenuItem);
        if (TestConfig.getInstance().isTestMode() && TestConfig.getInstance().getBoolean("ShowTestModeMessage", false)) {
            Toast.makeText(getContext(), "Test Mode", Toast.LENGTH_SHORT).show();
        }
        this.currentUser = ParseUser.getCurrentUser();
        if (getActivity() != null) {
            LandingScreenPhoneActivity activity = getLandingActivity();
            if (activity.getToolbarHelper() != null) {
                activity.getToolbarHelper().setVisible(false);
            }
            activity.adManager.refresh();
        }
        // Past-due users get the list rebuilt on every resume; after that, the static flags may
        // rebuild it again.
        resetLandingState();
        String currentDateTime = System.currentTimeMillis() / 1000 + "";
        String dueDateStr = preferences.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime);
        int week = DateTimeUtils.getDaysPassed(dueDateStr);
        if (DateTimeUtils.isPastDue(week)) {
            buildTodayItems();
        }
        if (adapter != null) {
            if (shouldRebuildItems) {
                shouldRebuildItems = false;
                buildTodayItems();
            }
            if (shouldRefreshActions) {
                shouldRefreshActions = false;
                // Row 0 is reported removed and then inserted around the rebuild, so the adapter
                // binds a fresh header row and not a recycled one.
                adapter.notifyItemRemoved(0);
                buildScheduleActions();
                adapter.notifyItemInserted(0);
            }
        }
        // View option 0 is set on each resume, and option 1 too when the user is logged in and a
        // Today CRM is available.
        adapter.setViewOptions(isFirstLoad, 0);
        if (PregnancyAppDelegate.isLoggedIn() && crmManager.isTodayCrmAvailable()) {
            adapter.setViewOptions(isFirstLoad, 1);
        }

        Fetus3DOnDemandResourceManager manager = Fetus3DOnDemandResourceManager.getInstance(getContext());
        manager.checkDownloadStatus();
        // Once the 3D resources are ready, row 0 is redrawn, presumably so its hero section can
        // pick them up.
        if (manager.isReady()) {
            adapter.notifyItemChanged(0);
        }
        // Listeners are attached last, so ad and coupon results arriving from here on reach a
        // resumed fragment; handleAdResult ignores calls made while not resumed.
        if (getActivity() != null) {
            ((LandingScreenPhoneActivity) getActivity()).attachAdListener(TodayScreen.this);
            ((LandingScreenPhoneActivity) getActivity()).attachCouponListener(TodayScreen.this);
            ((LandingScreenPhoneActivity) getActivity()).attachAdCallbacks(this);
        }
    }

    /**
     * Debug output only; sample arguments of "1" are passed to the daily, weekly and blog lookups.
     */
    public final void logDarylPointings() {
        Logger.logDebug("DarylPointing", "getDarylPointingForOldCRM " + DarylPointingsKt.getDarylPointingForOldCRM());
        Logger.logDebug("DarylPointing", "getDarylPointingForTodayCRM " + DarylPointingsKt.getDarylPointingForTodayCRM());
        Logger.logDebug("DarylPointing", "getDarylPointingToday " + DarylPointingsKt.getDarylPointingToday());
        Logger.logDebug("DarylPointing", "getDarylPointingDaily " + DarylPointingsKt.getDarylPointingDaily("1"));
        Logger.logDebug("DarylPointing", "getDarylPointingWeekly " + DarylPointingsKt.getDarylPointingWeekly("1"));
        Logger.logDebug("DarylPointing", "getDarylPointingBlog  " + DarylPointingsKt.getDarylPointingBlog("1"));
        Logger.logDebug("DarylPointing", "getDarylEnv  " + DarylPointingsKt.getDarylEnv());
    }

    public final void applyStatusBar() {
        CommonUtilsKt.applyStatusBarStyle(getActivity());
    }

    /**
     * Returns the first weight recorded between the pregnancy start and end dates, formatted in
     * the user's unit. It starts from zero strings such as "0 kg", and an empty weight string is
     * read as "0" for the kg value. Unknown units fall back to kilograms, and a ParseException is
     * logged while the zero texts are kept.
     */
    public final String getCurrentWeightText() {
        String total_weight_kgs = "0 " + getString(R.string.caps_kg);
        String total_weight = "0 " + getString(R.string.capitalLbs);
        String total_weight_Stlbs = "0 " + getString(R.string.caps_st) + " 0 " + getString(R.string.capitalLbs);
        String currentDateTime = System.currentTimeMillis() / 1000 + "";
        Date mStartDate = DateTimeUtils.parseDueDateStart("" + PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime)).getTime();
        Date mendDate = DateTimeUtils.parseDueDateEnd("" + PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, currentDateTime)).getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = df.format(mStartDate);
        String endDate = df.format(mendDate);
        getLandingActivity();
        String weightUnit = PregnancyAppUtils.getWeightUnit(dataManager);
        try {
            ArrayList<MyWeight> listOfWeights = dataManager.getWeightsBetween(startDate, endDate);
            if (listOfWeights != null && listOfWeights.size() != 0) {
                total_weight = PregnancyAppUtils.formatWeightLb(listOfWeights.get(0).getWeight()) + " " + getString(R.string.capitalLbs);
                String weightVal = "0";
                if (!listOfWeights.get(0).getWeight().equals("")) {
                    weightVal = listOfWeights.get(0).getWeight();
                }
                total_weight_kgs = PregnancyAppUtils.formatWeight(Double.valueOf(PregnancyAppUtils.parseWeightKg(weightVal))) + " " + getString(R.string.caps_kg);
                total_weight_Stlbs = PregnancyAppUtils.formatWeightStLbs(listOfWeights.get(0).getWeight()) + " " + getString(R.string.lbs);
            }
        } catch (ParseException e) {
            Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
        }

        switch (weightUnit) {
            case "KG":
            case "kg":
                return total_weight_kgs;
            case "LB":
            case "lb":
                return total_weight;
            case "ST":
            case "st":
                return total_weight_Stlbs;
            default:
                return total_weight_kgs;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Runs at most once per instance, and only on devices whose memory class meets
     * Fetus3DMainFragment's minimum. It requests the 3D resources, checks their status, and
     * renders the play section for the latest week.
     */
    public final void initFetus3D() {
        if (is3DLoaded) {
            return;
        }
        if (PregnancyAppUtils.getDeviceMemoryClass(getContext()) < Fetus3DMainFragment.getMinMemory()) {
            return;
        }
        PlaySectionRenderer renderer = PlaySectionRenderer.getInstance(getContext());
        Fetus3DOnDemandResourceManager manager = Fetus3DOnDemandResourceManager.getInstance(getContext());
        manager.requestDownload();
        manager.checkDownloadStatus();
        renderer.setCurrentWeek(PregnancyAppUtils.getLatestWeek());
        renderer.render();
        is3DLoaded = true;
    }

    /**
     * True when the model has partners and was stored in the first or second co-registration slot.
     * False tells handleAdResult to skip the adapter refresh.
     */
    public final boolean addCoRegAd(DFPCoRegistrationModel coRegModel, boolean isSecondAd, TodayItems todayItems) {
        if (coRegModel.hasPartners(DFPDependencyImpl.INSTANCE)) {
            if (isSecondAd)
                todayItems.setSecondCoRegAd(coRegModel);
            else
                todayItems.setCoRegAd(coRegModel);
        } else
            return false;
        return true;
    }

    public final void addVideoAd(boolean isSecondAd, DFPCommon model, TodayItems todayItems) {
        // The caller has already checked the type, so this cast is safe. The flag picks the first
        // or second video slot.
        DFPVideoAd videoAd = (DFPVideoAd) model;
        if (isSecondAd)
            todayItems.setSecondVideoAd(videoAd);
        else
            todayItems.setVideoAd(videoAd);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On each new view, the landing activity's banner is hidden, ads and video are paused, and
        // ads are requested again with this fragment as the callback.
        if (getActivity() != null) {
            ((LandingScreenPhoneActivity) getActivity()).hideAdBanner();
            ((LandingScreenPhoneActivity) getActivity()).pauseAds();
            ((LandingScreenPhoneActivity) getActivity()).pauseVideo();
            ((LandingScreenPhoneActivity) getActivity()).loadAds(false, true, this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // While attached, the cache is cleared, ads and video are paused, the banner and footer
        // bar are hidden, and video ad resources are released.
        if (getActivity() != null) {
            CacheCleaner.INSTANCE.clear(getContext());
            ((LandingScreenPhoneActivity) getActivity()).pauseAds();
            ((LandingScreenPhoneActivity) getActivity()).pauseVideo();
            ((LandingScreenPhoneActivity) getActivity()).hideAdBanner();
            ((LandingScreenPhoneActivity) getActivity()).hideFooterBar();
            VideoAdUtilsKt.release();
        }
    }

    @Override
    public void onDestroyView() {
        // Dialog-done is reset to false before the view goes, so its observer does not animate a
        // footer that no longer exists.
        resetCouponPending();
        super.onDestroyView();
        releaseImageCaches();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        releaseImageCaches();
    }

    @Override
    public void onFragmentStop(PregnancyFragment fragment) {

    }

    /**
     * Given to the adapter as its click target. The screen field is the delegate for the Daryl
     * fragment; the other methods reach the outer fragment's state directly.
     */
    public class ButtonClickHandler {

        public final TodayScreen screen;

        public ButtonClickHandler(TodayScreen screen) {
            this.screen = screen;
        }

        /**
         * Handles header-row buttons by action key. Appointment, diary and to-do open the same
         * screens as onActivityResult, but this path passes no appointment date and tags the to-do
         * screen "MyToDo".
         */
        public void onActionClicked(View v, String actionType) {
            LandingScreenPhoneActivity activity = getLandingActivity();
            if (activity == null) {
                return;
            }
            switch (actionType) {
                case "weight_click":
                    openWeightScreen(0);
                    break;
                case "appointment":
                    FragmentUtilsKt.replaceFragment(activity, new AppointmentScreen(), R.id.realtabcontent, null, "Appointment");
                    break;
                case "diary":
                    FragmentUtilsKt.replaceFragment(activity, WeeklyArticlesContainerFragment.Companion.newInstance(-1, 1), R.id.realtabcontent, null, "weekly_screen");
                    break;
                case "todo_click":
                    FragmentUtilsKt.replaceFragment(activity, new ToDOBaseScreen(), R.id.realtabcontent, null, "MyToDo");
                    break;
                case "Trimester":
                    // When the timeline is hidden, a "coming soon" toast appears and nothing
                    // opens.
                    if (PregnancyAppUtils.isTimelineHidden()) {
                        Toast.makeText(activity, getResources().getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
                        return;
                    }
                    FragmentUtilsKt.replaceFragment(activity, new TimelineScreen(), R.id.realtabcontent, null, null);
                    break;
                case "see_more_click":
                    // isScheduleOpen blocks a second launch from quick taps. onResume clears it,
                    // and the result comes back in onActivityResult with request 255.
                    if (!isScheduleOpen) {
                        Intent scheduleActions = new Intent(activity, ScheduleActionTodayScreen.class);
                        isScheduleOpen = true;
                        startActivityForResult(scheduleActions, 255);

                    }
                    break;
                case "coupon_click":
                    openSavedCoupons();
                    // Opening saved coupons also clears the activity's static coupon badge flag.
                    LandingScreenPhoneActivity.showCouponBadge = false;
                    break;
                default:

            }
        }

        /**
         * Handles buttons inside day rows. position is the adapter position for most actions, but
         * the scan and belly actions use it as a week or month value.
         */
        public void onItemActionClicked(View v, String actionType, int position) {
            if (getActivity() == null) {
                return;
            }
            switch (actionType) {
                case "BabyNames": {
                    BabyNameBaseScreen babyNameScreen = BabyNameBaseScreen.newInstance(TodayScreen.this, position);
                    FragmentUtilsKt.openFragment(getActivity(), babyNameScreen);
                    break;
                }
                case "weight_click":
                    openWeightScreen(position);
                    break;
                case "size_guide": {
                    Bundle bundle = new Bundle();
                    Size size = items.get(position).getBabySize();
                    // The size screen gets the row's week index mod 3 as its dropdown choice (week
                    // index 100 gives 1), and the size entry's week number minus one as WEEK_NO.
                    bundle.putInt("size_dropdown", items.get(position).getWeekIndex() % 3);
                    bundle.putInt("WEEK_NO", size.getWeekNumber() - 1);
                    bundle.putBoolean("isFromTodayScreen", true);
                    FragmentUtilsKt.replaceFragment(getActivity(), new SizeGuideScreen(), R.id.realtabcontent, bundle, null);
                    break;
                }
                case "2DScans": {
                    Bundle bundle = new Bundle();
                    // The scans screen receives position + 1 as its week number, with the scan
                    // type set in TYPE.
                    bundle.putInt("WEEK_NO", position + 1);
                    bundle.putString("TYPE", "2D_SCAN");
                    FragmentUtilsKt.replaceFragment(getActivity(), new WeeklyImagesContainerScreen(), R.id.realtabcontent, bundle, null);
                    break;
                }
                case "3DScans": {
                    Bundle bundle = new Bundle();
                    bundle.putInt("WEEK_NO", position + 1);
                    bundle.putString("TYPE", "3D_SCAN");
                    FragmentUtilsKt.replaceFragment(getActivity(), new WeeklyImagesContainerScreen(), R.id.realtabcontent, bundle, null);
                    break;
                }
                case "MyBelly":
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("MONTH_NO", position);
                        FragmentUtilsKt.replaceFragment(getActivity(), new MyBellyImageContainer(), R.id.realtabcontent, bundle, "MyBelly");
                    } catch (IllegalStateException e) {
                        Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
                    }
                    break;
                case "appointment": {
                    Bundle bundle = new Bundle();
                    bundle.putString("APPOINTMENT_DATE", items.get(position).getAppointmentDate());
                    FragmentUtilsKt.replaceFragment(getActivity(), new AppointmentScreen(), R.id.realtabcontent, bundle, "Appointment");
                    break;
                }
                case "diary":
                    FragmentUtilsKt.replaceFragment(getActivity(), WeeklyArticlesContainerFragment.Companion.newInstance(-1, 1), R.id.realtabcontent, null, "weekly_screen");
                    break;
                default:
                    break;
            }
        }

        public void openSettings(View view) {
            CommonUtilsKt.openNavigationTab((LandingScreenPhoneActivity) getActivity(), 1);
        }

        /**
         * Ignores taps while detached or finishing, and taps within 1000 ms of the last accepted
         * one: a tap at 1500 ms after one at 800 ms is dropped, one at 1900 ms goes through.
         */
        public void onSettingsClick(View v) {
            if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Mis-clicking prevention, using threshold of 1000 ms
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            CommonUtilsKt.openNavigationTab(getActivity(), 0);
        }

        public void onTodayHeaderClicked(@NonNull View v) {
            LandingScreenPhoneActivity activity = getLandingActivity();
            // The tab position is 1 for ad-free users, 42 for locked content, and scanWeekIndex
            // otherwise. Transitions are cleared so the tab switch does not animate this fragment
            // out.
            int gatePos = isAdFree ? 1 : (isLocked ? 42 : scanWeekIndex);
            setSharedElementReturnTransition(null);
            setExitTransition(null);
            activity.showTab(gatePos, 1);
        }

        public void onQuickTipClicked(View v, QuickTipsModel model) {
            openDailyInfoActivity(v, model);
        }

        /**
         * Wraps the quick tip in a BlogCommonData for DailyInfoActivity, with the view's
         * transition name. With blur enabled, the activity starts only after blurring finishes and
         * only if the fragment is still attached and the activity is not finishing.
         */
        public final void openDailyInfoActivity(@NonNull View v, @NonNull QuickTipsModel model) {
            final Intent intent = new Intent(getLandingActivity(), DailyInfoActivity.class);
            final BlogCommonData item = new BlogCommonData();
            item.setTitle(model.getmTitle());
            item.setDescription(model.getmDescription());
            item.setAnalyticsType(model.getAnalyticsType());
            item.setType(model.getType());
            item.setId(model.getId());
            intent.putExtra("blog_common_data", item);
            intent.putExtra("transition_view_name", ViewCompat.getTransitionName(v));
            if (LandingScreenPhoneActivity.isBlurEnabled(getActivity())) {
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, new OnBlurCompleteListener() {
                    @Override
                    public void onBlurComplete() {
                        if (TodayScreen.this.isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                            TodayScreen.this.startActivity(intent);
                        }
                    }
                });
            } else {
                startActivity(intent);
            }
        }

        /**
         * Registers the ad click first. Double-CTA stories then follow their second link, and
         * co-registration stories open the co-registration screen.
         */
        public void onStoryCta2Clicked(DFPExpandedStory model) {
            dismissAd(model);
            ExpandedStoryTypes storyType = model.storyType;
            if (storyType == ExpandedStoryTypes.DOUBLE_CTA_EXPANDED_STORY) {
                handleCta2Story(model);
            } else if (storyType == ExpandedStoryTypes.CO_REG_EXPANDED_STORY) {
                finishCoReg(model);
            }
        }

        /**
         * Same as the second-CTA handler, but follows the first call-to-action.
         */
        public void onStoryCtaClicked(DFPExpandedStory model) {
            dismissAd(model);
            ExpandedStoryTypes storyType = model.storyType;
            if (storyType == ExpandedStoryTypes.DOUBLE_CTA_EXPANDED_STORY) {
                handleCtaStory(model);
            } else if (storyType == ExpandedStoryTypes.CO_REG_EXPANDED_STORY) {
                finishCoReg(model);
            }
        }

        public void onBlogCardClicked(View v, BlogCommonData item) {
            TextView textView = (TextView) v.findViewById(R.id.tv_footer);
            // The day of the clicked item is stored in selectedDay. For weekly info, that day
            // minus one becomes WEEK_NUM, so day 14 opens week 13. A non-numeric day would throw
            // from parseInt.
            selectedDay = String.valueOf(item.getDay());
            switch (item.getType()) {
                case "daily_blog":
                    openDailyArticle(v.findViewById(R.id.today_daily_blog_card), item, Boolean.TRUE);
                    break;
                case "guide_click":
                    openGuideInfo(v.findViewById(R.id.guide_section), item);
                    break;
                case "daily_info":
                    openDailyArticle(v.findViewById(R.id.today_daily_info_card), item, Boolean.FALSE);
                    break;
                case "weekly_info":
                    Bundle bundle = new Bundle();
                    bundle.putInt("WEEK_NUM", Integer.parseInt(selectedDay) - 1);
                    if (TodayScreen.this.getActivity() == null)
                        return;
                    FragmentUtilsKt.replaceFragment(TodayScreen.this.getActivity(), new WeeklyArticlesContainerFragment(), R.id.realtabcontent, bundle, "weekly_screen");
                    break;
            }
        }

        /**
         * Keeps the clicked video ad as the shared instance and opens it; a null model clears the
         * instance.
         */
        public void onVideoAdClicked(View v, DFPVideoAd model) {
            if (model != null) {
                DFPVideoAd.setInstance(model);
                VideoAdUtilsKt.openVideoAd(getLandingActivity(), model);
            } else {
                DFPVideoAd.setInstance(null);
            }
        }

        public void playVideoAd(DFPVideoAd model) {
            if (model != null) {
                DFPVideoAd.setInstance(model);
                VideoAdUtilsKt.playVideoAd(model, getLandingActivity());
            } else {
                DFPVideoAd.setInstance(null);
            }
        }

        /**
         * Tracks the click with whether the card CTA is empty, registers the ad click, and shows
         * the carousel dialog titled with the current screen. A model without a native ad clears
         * the shared instance.
         */
        public void onCarouselClicked(DFPCarouselAdStory modal, String viewLabel) {
            try {
                if (modal != null && modal.getNativeAd() != null) {
                    AnalyticsHelpers.trackAdClick(modal.getNativeAd(), viewLabel, TextUtils.isEmpty(modal.getCardCta()), modal.placementId);
                    dismissAd(modal);
                    PregnancyAppUtils.showCarouselDialog(modal, getLandingActivity().getScreenTitle(), getLandingActivity().getSupportFragmentManager());
                } else
                    DFPCarouselAdStory.setInstance(null);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }

        /**
         * Registers the click, stores the CRM model as the shared instance and tracks it, then
         * opens CrmMessagePopupActivity for "Today". With blur enabled, the popup opens only after
         * blurring finishes and only if the fragment is still attached; otherwise it opens at once
         * with a fade.
         */
        public void openCrmPopup(View view, DFPExpandedCRM model) {
            try {
                final LandingScreenPhoneActivity activity = getLandingActivity();
                if (model != null) {
                    model.click();
                    DFPExpandedCRM.setInstance(model);
                    AnalyticsHelpers.trackAdClick(model.getNativeAd(), "Image", TextUtils.isEmpty(model.getImage().toString()), model.placementId);
                    if (LandingScreenPhoneActivity.isBlurEnabled(getActivity())) {
                        BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, new OnBlurCompleteListener() {
                            @Override
                            public void onBlurComplete() {
                                if (!TodayScreen.this.isAdded() || TodayScreen.this.getActivity() == null || TodayScreen.this.getActivity().isFinishing()) {
                                    return;
                                }
                                Intent intent = new Intent(activity, CrmMessagePopupActivity.class);
                                intent.putExtra("screen_name", "Today");
                                startActivity(intent);
                            }
                        });

                    } else {
                        Intent intent = new Intent(activity, CrmMessagePopupActivity.class);
                        intent.putExtra("screen_name", "Today");
                        startActivity(intent);
                        getLandingActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                } else
                    DFPExpandedCRM.setInstance(null);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }

        /**
         * Handles a tap on the story body. Double-CTA stories use handleStoryClick, and
         * co-registration stories go to the co-registration screen.
         */
        public void onStoryClicked(DFPExpandedStory model) {
            if (model != null) {
                ExpandedStoryTypes storyType = model.storyType;
                if (storyType == ExpandedStoryTypes.DOUBLE_CTA_EXPANDED_STORY) {
                    handleStoryClick(model);
                } else if (storyType == ExpandedStoryTypes.CO_REG_EXPANDED_STORY) {
                    handleCoRegStory(model);
                }
            }
        }

        /**
         * Registers the click, stores the story as the shared instance and tracks a story view
         * before opening it. A null model clears the instance.
         */
        public final void handleStoryClick(DFPExpandedStory modal) {
            try {
                if (modal != null) {
                    modal.click();
                    DFPExpandedStory.setInstance(modal);
                    AnalyticsHelpers.trackStoryView();
                    handleUrlStory(modal);
                } else
                    DFPExpandedStory.setInstance(null);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }

        public final void handleCoRegStory(DFPExpandedStory model) {
            dismissAd(model);
            finishCoReg(model);
        }

        /**
         * The shown co-registration ad must be recorded first, because trackCoRegistration and the
         * co-registration screen read DFPCoRegistrationModel's current model.
         */
        public final void finishCoReg(@NonNull DFPExpandedStory modal) {
            markCoRegShown(modal);
            if (DFPCoRegistrationModel.Companion.getCurrent() != null) {
                AnalyticsHelpers.trackCoRegistration(DFPCoRegistrationModel.Companion.getCurrent());
            }
            openCoRegScreen();
        }

        /**
         * Chooses the second co-registration ad when the story came from the secondary Today ad
         * unit, and the first otherwise; both come from row 0.
         */
        public final void markCoRegShown(@NonNull DFPExpandedStory modal) {
            TodayItems todayItems = TodayScreen.this.items.get(0);
            if (DarylPointingsKt.getDarylPointingTodaySecondary() != null && DarylPointingsKt.getDarylPointingTodaySecondary().equals(modal.getAdUnitId()))
                DFPCoRegistrationModel.Companion.setCurrent(todayItems.secondCoRegAd);
            else
                DFPCoRegistrationModel.Companion.setCurrent(todayItems.coRegAd);
        }

        /**
         * Tracks a first-CTA click. It opens the story's link when present, and otherwise falls
         * back to handleUrlStory.
         */
        public final void handleCtaStory(DFPExpandedStory modal) {
            DFPExpandedStory.setInstance(modal);
            AnalyticsHelpers.trackAdClick(modal.getNativeAd(), "Calltoaction", TextUtils.isEmpty(modal.getCallToAction()), modal.placementId);
            if (!TextUtils.isEmpty(modal.getLink())) {
                openWebAd(modal, modal.getLink());
            } else
                handleUrlStory(modal);
        }

        /**
         * A second link opens directly. Without one, the story opens only when it is expandable
         * ("true" in any case) and has both a first link and a second call-to-action; otherwise
         * the click does nothing further.
         */
        public final void handleCta2Story(DFPExpandedStory modal) {
            DFPExpandedStory.setInstance(modal);
            AnalyticsHelpers.trackAdClick(modal.getNativeAd(), "Calltoaction2", TextUtils.isEmpty(modal.getCallToAction2()), modal.placementId);
            if (!TextUtils.isEmpty(modal.getLink2())) {
                openWebAd(modal, modal.getLink2());
            } else if (modal.getIsExpandable().equalsIgnoreCase("true") && !TextUtils.isEmpty(modal.getLink()) && !TextUtils.isEmpty(modal.getCallToAction2())) {
                handleUrlStory(modal);
            }
        }

        /**
         * Expandable stories open in the in-app Daryl fragment. Others with a link log the URL
         * click, store the instance, reset the ad streak and open the web page.
         */
        public final void handleUrlStory(DFPExpandedStory modal) {
            if ("True".equalsIgnoreCase(modal.getIsExpandable())) {
                openDarylFragment();
            } else if (!TextUtils.isEmpty(modal.getLink())) {
                WebPageUtilsKt.logUrlClick(new DFPLogData("url", modal.getAdId(), modal.getAdSetId(), modal.getAdUnitId(), modal.getTemplateId()));
                DFPExpandedStory.setInstance(modal);
                DFPDependencyImpl.INSTANCE.resetAdStreak();
                if (!TextUtils.isEmpty(modal.getLink())) {
                    openWebAd(modal, modal.getLink());
                }
            }
        }

        public final void trackCouponClick(@NonNull CouponModel couponModel) {
            try {
                DPAnalytics.getInstance().trackEvent("Advert", "Clicked", "Type", couponModel.getDfpCtaKey(), "Template ID",
                        couponModel.getTemplateId(), "Ad ID", couponModel.getAdId(), "Ad Set ID",
                        couponModel.getAdSetId(), "Placement ID", couponModel.getPlacementID());
            } catch (Exception e) {
                CommonUtilsKt.logNonFatal(e);
            }
        }

        /**
         * Tracking and the activity-side click happen before the coupon opens. Expandable coupons
         * open the expanded screen; others show the save, open and share dialog.
         */
        public void onCouponClicked(@NonNull CouponModel couponModel) {
            trackCouponClick(couponModel);
            refreshCoupon(couponModel);
            if (couponModel.isExpandable()) {
                openExpandedCoupon(couponModel);
            } else {
                showCouponDialog(couponModel);
            }
        }

        /**
         * The ad unit type chooses which activity coupon LiveData to check: 1 is couponAd, 2
         * secondCouponAd and 3 couponOfferAd. The click is registered only when that coupon's
         * unique ID matches the clicked model.
         */
        public final void refreshCoupon(@NonNull CouponModel couponModel) {
            try {
                if (getActivity() != null && getActivity() instanceof PregnancyActivity) {
                    DFPCoupon coupon = null;
                    PregnancyActivity activity = (PregnancyActivity) getActivity();
                    int adType = DfpUtilsKt.getAdTypeForUnit(couponModel.getAdUnitID());
                    if (adType == 1) {
                        coupon = (DFPCoupon) activity.couponAd.getValue();
                    } else if (adType == 2) {
                        coupon = (DFPCoupon) activity.secondCouponAd.getValue();
                    } else if (adType == 3) {
                        coupon = (DFPCoupon) activity.couponOfferAd.getValue();
                    }
                    if (coupon != null && coupon.getUniqueId() == couponModel.getUniqueId()) {
                        coupon.click();
                    }
                }
            } catch (Exception e) {
                CommonUtilsKt.logNonFatal(e);
            }
        }

        public final void openExpandedCoupon(@NonNull final CouponModel couponModel) {
            try {
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bundle_key_coupon_model", couponModel);
                    FragmentUtilsKt.replaceFragment(getActivity(), ExpandedCouponFragment.Companion.newInstance(), R.id.realtabcontent, bundle, "saved_coupon_list");
                }
            } catch (Exception e) {
                CommonUtilsKt.logNonFatal(e);
            }
        }

        /**
         * Only opens when the shared DFPExpandedStory instance holds a native ad. The
         * shared-element and fade transitions are set on both fragments before the transaction,
         * and the TYPE and TITLE arguments go to the Daryl fragment. Any exception is swallowed.
         */
        public void openDarylFragment() {

            try {
                if (DFPExpandedStory.getInstance().getNativeAd() != null) {
                    DFPDarylFragment darylFragment = new DFPDarylFragment();
                    darylFragment.setDelegate(screen);
                    TodayScreen.this.setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                    TodayScreen.this.setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                    darylFragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                    darylFragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                    FragmentTransaction transaction = getFragmentManager().j();
                    LandingScreenPhoneActivity activity = getLandingActivity();
                    Bundle args = new Bundle();
                    args.putString("TYPE", "TODAY");
                    args.putString("TITLE", activity.getScreenTitle());
                    darylFragment.setArguments(args);
                    transaction.t(R.id.realtabcontent,
                            darylFragment, DFPDarylFragment.class.getSimpleName());
                    transaction.h(DFPDarylFragment.class.getSimpleName());
                    transaction.j();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Logged-out users get a login prompt in place of the page. The headline falls back to a
         * default banner title when the story has none.
         */
        public final void openWebAd(DFPExpandedStory modal, String link) {
            if (!PregnancyAppDelegate.isLoggedIn()) {
                PregnancyAppUtils.showLoginPrompt(getActivity());
                return;
            }
            String headline = !TextUtils.isEmpty(modal.getHeadline()) ? modal.getHeadline() : getString(R.string.native_image_banner_title);
            WebPageUtilsKt.openWebPage(getActivity(), link, headline, modal);
        }

        /**
         * Builds a BannerContentViewModel from the card behind the clicked item and opens
         * DailyArticlesFragment with it. isBlogCard tells it whether the card came from the blog
         * or from daily info, and transitions are set on both fragments first; failures are
         * swallowed.
         */
        public final void openDailyArticle(View v, BlogCommonData item, Boolean isBlogCard) {
            try {
                BannerContentViewModel modal = BannerContentViewModel.CREATOR.create(item.getCard(), PregnancyAppDelegate.isLoggedIn());
                Fragment dailyArticlesFragment = DailyArticlesFragment.Companion.newInstance(modal, 1, isBlogCard);
                TodayScreen.this.setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                TodayScreen.this.setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                dailyArticlesFragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                dailyArticlesFragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().j();
                transaction.t(R.id.realtabcontent,
                        dailyArticlesFragment, DailyArticlesFragment.class.getSimpleName());
                transaction.h(DailyArticlesFragment.class.getSimpleName());
                transaction.j();
            } catch (Exception e) {
            }
        }

        /**
         * Same flow as openDailyArticle, but for GuidesInfoFragment.
         */
        public final void openGuideInfo(View v, BlogCommonData item) {
            try {
                BannerContentViewModel modal = BannerContentViewModel.CREATOR.create(item.getCard(), PregnancyAppDelegate.isLoggedIn());
                Fragment guidesInfoFragment = GuidesInfoFragment.Companion.newInstance(modal, 1);
                TodayScreen.this.setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                TodayScreen.this.setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                guidesInfoFragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.today_daily_info_trans));
                guidesInfoFragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().j();
                transaction.t(R.id.realtabcontent,
                        guidesInfoFragment, GuidesInfoFragment.class.getSimpleName());
                transaction.h(GuidesInfoFragment.class.getSimpleName());
                transaction.j();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A due date marked "Reset" shows an alert. When the full weight screen is not enabled, the
     * add-weight form opens, after the disclaimer if weight tracking is enabled and the disclaimer
     * has not been shown. Otherwise the weight history screen opens.
     */
    public final void openWeightScreen(int index) {
        if (getActivity() == null) {
            return;
        }
        if (!PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "").equals("Reset")) {
            if (!PregnancyAppUtils.isWeightScreenEnabled(getActivity())) {
                if (dataManager.isEnabledFor("weight")) {
                    if (!PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_DISCLAIMER_SHOWN, false))
                        PregnancyAppUtils.showWeightDisclaimer(getActivity());
                }
                AddMyWeightScreenFragment addMyWeightScreenFragment = AddMyWeightScreenFragment.newInstance(this, index);

                FragmentUtilsKt.openFragment(getActivity(), addMyWeightScreenFragment);
            } else {
                try {
                    MyWeightScreen fragment = MyWeightScreen.newInstance(TodayScreen.this, index);
                    FragmentUtilsKt.openFragment(getActivity(), fragment);
                } catch (IllegalStateException e) {
                    Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
                }
            }
        } else {
            this.showAlert(getResources().getString(R.string.dueDate), getResources().getString(R.string.noDueDatehasBeenSet), getResources().getString(R.string.ok_button));
        }
    }

    public final void showAlert(String title, String description,
                                String positiveButtonName) {
        // The dialog is kept in the dialog field so both listeners can dismiss it. A back-key
        // release also dismisses it and consumes the event.
        dialog = AlertDialogFragment.newInstance(
                getActivity(),
                title,
                description,
                positiveButtonName,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        TodayScreen.this.dialog.dismiss();
                    }
                }, null, null, new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            TodayScreen.this.dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });

        if (getActivity() != null)
            dialog.show(getActivity().getSupportFragmentManager(), TodayScreen.class.getSimpleName());
    }

    public final void openSavedCoupons() {
        if (getActivity() == null) return;
        FragmentUtilsKt.replaceFragment(getActivity(), SavedCouponListFragment.Companion.newInstance(), R.id.realtabcontent, null, "saved_coupon_list");
    }

    /**
     * Positions 0 to 3 all show "Today" with today's date, because index - index is 0 in each
     * case. Position 4 shows "Yesterday" with offset 1, and later positions use offset index - 3,
     * so position 6 shows the name and date of offset 3.
     */
    public final void updateToolbarTitle(int index) {
        LandingScreenPhoneActivity activity = getLandingActivity();
        try {
            switch (index) {
                case 0:
                    activity.setToolbarTitle(getString(R.string.TAB1_TODAY), PregnancyAppUtils.getDayDate(index));
                    break;
                case 1:
                    activity.setToolbarTitle(getString(R.string.TAB1_TODAY), PregnancyAppUtils.getDayDate(index - 1));
                    break;
                case 2:
                    activity.setToolbarTitle(getString(R.string.TAB1_TODAY), PregnancyAppUtils.getDayDate(index - 2));
                    break;
                case 3:
                    activity.setToolbarTitle(getString(R.string.TAB1_TODAY), PregnancyAppUtils.getDayDate(index - 3));
                    break;
                case 4:
                    activity.setToolbarTitle(getString(R.string.yesterday), PregnancyAppUtils.getDayDate(index - 3));
                    break;
                default:
                    activity.setToolbarTitle(PregnancyAppUtils.getDayName(index - 3), PregnancyAppUtils.getDayDate(index - 3));
            }
        } catch (NullPointerException e) {
            Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
        }
    }

    public final void resetHeroOnScroll(int index) {
        // Once the list scrolls past position 2 while the coupon footer is marked done, the done
        // state is reset to false, which hides the footer through its observer.
        if (index > 2 && getDialogDoneLiveData().getValue() != null && (Boolean) getDialogDoneLiveData().getValue()) {
            resetCouponPending();
        }
    }

    /**
     * Parses the hero-card design at once if remote config is already fetched. Otherwise it
     * registers this fragment for onRemoteConfigFetched, and until then playSectionIcon stays null
     * for headers built earlier.
     */
    public final void loadRemoteConfig() {
        boolean remoteConfigFetched = DPRemoteConfig.Companion.getInstance().isFetched();
        if (remoteConfigFetched) {
            String config = DPRemoteConfig.Companion.getInstance().getString(RemoteConfigKeys.HERO_CARD_DESIGN, "");
            parseHeroConfig(config);
        } else {
            DPRemoteConfig.Companion.getInstance().fetch(this, true);
        }
    }

    /**
     * Parse failures are logged as non-fatal and leave playSectionIcon unchanged.
     */
    public final void parseHeroConfig(String config) {
        try {
            Gson gson = new Gson();
            playSectionIcon = gson.fromJson(config, Config3DPlaySectionIcon.class);
        } catch (Exception e) {
            CommonUtilsKt.logNonFatal(e);
        }
    }

    @Override
    public void onRemoteConfigFetched(boolean fetched) {
        // The callback is removed before handling, so a later fetch does not call back into this
        // fragment.
        DPRemoteConfig.Companion.getInstance().removeCallback(this);
        if (fetched) {
            String config = DPRemoteConfig.Companion.getInstance().getString(RemoteConfigKeys.HERO_CARD_DESIGN, "");
            parseHeroConfig(config);
        } else {
            CommonUtilsKt.logNonFatal(new Exception("Unble to fetch HeroCardDesign from remote config"));
        }
    }

    /**
     * Driven by the dialog-done LiveData. True clears coupons already saved from row 0 and slides
     * the coupon footer up; false hides it.
     */
    public final void onCouponVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            clearExpiredCoupons();
            slideUpFooter();
        } else {
            hideFooter();
        }
    }

    public final void observeCouponState() {
        if (getDialogDoneLiveData() != null)
            getDialogDoneLiveData().observe(getViewLifecycleOwner(), this::onCouponVisibilityChanged);
    }

    /**
     * Empties each of row 0's three coupon slots whose coupon is already saved locally. It only
     * runs when the list has more than one row, and then redraws row 0.
     */
    public final void clearExpiredCoupons() {
        ArrayList<TodayItems> items = this.items;
        if (items != null && items.size() > 1) {
            if (this.items.get(0).getCouponOffer() != null && couponDbManager.isSaved(this.items.get(0).getCouponOffer().getUniqueId(), getActivity())) {
                this.items.get(0).setCouponOffer(null);
            }
            if (this.items.get(0).getCouponCard() != null && couponDbManager.isSaved(this.items.get(0).getCouponCard().getUniqueId(), getActivity())) {
                this.items.get(0).setCouponCard(null);
            }
            if (this.items.get(0).getSecondCoupon() != null && couponDbManager.isSaved(this.items.get(0).getSecondCoupon().getUniqueId(), getActivity())) {
                this.items.get(0).setSecondCoupon(null);
            }
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Tints the coupon footer's promotion icon. Its retry action resets dialog-done and opens the
     * saved coupons list. The footer's visibility observer is attached here as well.
     */
    public final void setupDfpPromo() {
        if (getActivity() != null) {
            ImageView promotionIcon = binding.couponQuickTipBinding.promotionIcon;
            DfpUtilsKt.setDrawableWithTint(promotionIcon, ContextCompat.getDrawable(promotionIcon.getContext(), R.drawable.ic_action_promotion),
                    ContextCompat.getColor(getActivity(), R.color.bleen));
            binding.couponQuickTipBinding.setRetryListener(() -> {
                resetCouponPending();
                openSavedCoupons();
            });
            observeCouponState();
        }
    }

    /**
     * When the activity reports a deleted coupon, its ad unit type picks the row 0 slot to check.
     * That slot's own ID is passed to handleCouponDelete, which only clears it if it matches the
     * deleted coupon.
     */
    public final void observeCouponDelete() {
        if (getCouponLiveData() != null) {
            getCouponLiveData().observe(getViewLifecycleOwner(), new Observer<CouponModel>() {
                @Override
                public void onChanged(@Nullable CouponModel deletedCoupon) {
                    CommonUtilsKt.logDebugMessage(TodayScreen.class.getSimpleName(), "CouponDeleteStateLiveData: onChanged: ", deletedCoupon);
                    if (items == null || items.size() < 1 || deletedCoupon == null) {
                        return;
                    }
                    TodayItems item = items.get(0);
                    int adTypeForUnit = DfpUtilsKt.getAdTypeForUnit(deletedCoupon.getAdUnitID());
                    if (adTypeForUnit == 1) {
                        if (item.getCouponCard() != null)
                            handleCouponDelete(item.getCouponCard().getUniqueId(), item, 1);
                    } else if (adTypeForUnit == 2) {
                        if (item.getSecondCoupon() != null)
                            handleCouponDelete(item.getSecondCoupon().getUniqueId(), item, 2);
                    } else {
                        if (item.getCouponOffer() != null)
                            handleCouponDelete(item.getCouponOffer().getUniqueId(), item, 3);
                    }
                }
            });
        }
    }

    /**
     * Does nothing if the footer is not visible. The posted runnable checks attachment again,
     * because the fragment can detach before it runs.
     */
    public final void hideFooter() {
        final View rootView = binding.couponQuickTipBinding.getRoot();
        if (rootView.getVisibility() != View.VISIBLE) {
            return;
        }
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (!CouponUtilsKt.isFragmentAttached(TodayScreen.this)) {
                    return;
                }
                Animation slideDownAnimation = getSlideDownAnimation();
                if (slideDownAnimation == null) {
                    return;
                }
                slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The footer is set to GONE as the slide-down starts.
                        rootView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                rootView.startAnimation(slideDownAnimation);
            }
        });
    }

    @Nullable
    public final Animation getSlideDownAnimation() {
        return CouponUtilsKt.isFragmentAttached(this) ? AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down) : null;
    }

    /**
     * Waits 1000 ms before sliding the footer up, then checks the fragment is still attached
     * before animating and making it visible.
     */
    public final void slideUpFooter() {
        final View rootView = binding.couponQuickTipBinding.getRoot();
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!CouponUtilsKt.isFragmentAttached(TodayScreen.this)) {
                    return;
                }
                Animation slideUpAnimation = getSlideUpAnimation();
                if (slideUpAnimation != null) {
                    rootView.startAnimation(slideUpAnimation);
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
    }

    @Nullable
    public final Animation getSlideUpAnimation() {
        return CouponUtilsKt.isFragmentAttached(this) ? AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up) : null;
    }

    /**
     * Option 0 opens the coupon and tracks it. Option 1 saves it locally, marks dialog-done as
     * true so the footer slides up, and clears the badge flag. Option 2 shares it. Every option
     * dismisses the dialog first.
     */
    public final void showCouponDialog(@NonNull final CouponModel couponModel) {
        if (getActivity() == null) {
            return;
        }
        dialog = CouponUtilsKt.createOptionsDialog(getActivity(), CouponUtilsKt.getSaveMenuItems(getActivity(),
                couponModel), () -> {
            dialog.dismiss();
            return null;
        }, index -> {
            dialog.dismiss();
            int selected = index;
            switch (selected) {
                case 0:
                    CouponUtilsKt.trackAndOpenCoupon(getActivity(), couponModel, "ExpCallToAction2");
                    break;
                case 1:
                    CouponUtilsKt.saveCouponLocally(couponDbManager, couponModel);
                    if (getDialogDoneLiveData() != null)
                        getDialogDoneLiveData().m(Boolean.TRUE);
                    LandingScreenPhoneActivity.showCouponBadge = false;
                    break;
                case 2:
                    CouponUtilsKt.shareCoupon(getActivity(), couponModel);
                    break;

                default:

            }
            return null;
        });
        if (getActivity() != null)
            dialog.show(getActivity().getSupportFragmentManager(), TodayScreen.class.getSimpleName());

    }

    /**
     * Builds single-entry label and value arrays ("Type" → "Today") for the navigation event,
     * along with the list view the observer watches.
     */
    public final void logNavigationAnalytics() {
        final List<String> labelList = new ArrayList<String>();
        final List<String> valueList = new ArrayList<String>();
        labelList.add("Type");
        valueList.add("Today");
        final String[] mLabels = new String[labelList.size()];
        labelList.toArray(mLabels);
        final String[] mVals = new String[valueList.size()];
        valueList.toArray(mVals);
        ArticleReadBehaviorObserver.logNavigationEvent(this, "Navigation", "Today", mLabels, mVals, binding.recyclerViewToday, false);
    }

    @Override
    public void onProfileImageLoaded(ImageView image) {
        if (getActivity() != null) {
            ((LandingScreenPhoneActivity) getActivity()).applyProfileImage(image, false);
        }
    }

    /**
     * Downloads the profile image only when none is stored yet and a URL is saved in preferences.
     * After a successful save, the URL preference is cleared so the download is not repeated.
     */
    public final void loadProfileImage() {
        try {
            final String imageUrl = PreferencesManager.INSTANCE.getString(StringPreferencesKey.USER_PROFILE_IMAGE);
            if (ImageUtils.getProfileImage(dataManager) == null && !TextUtils.isEmpty(imageUrl)) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                requestBuilder.load(imageUrl);
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            if (dataManager.saveProfileImage(ImageUtils.toByteArray(bitmap)))
                                PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_PROFILE_IMAGE, "");
                        } catch (Throwable e) {
                            CrashlyticsHelper.recordException(e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * Marks a day load as in flight, then posts the work to the handler. The day offset becomes
     * the week value currentWeek - day; for example, 100 - 3 gives 97. The work is skipped if the
     * fragment is no longer resumed when it runs.
     */
    public final void scheduleDayCard(final int day) {
        isDayLoading = true;
        pendingDayRunnable = new Runnable() {
            @Override
            public void run() {
                int dayInWeek = currentWeek - day;
                try {
                    if (!TodayScreen.this.isResumed())
                        return;
                    loadDayItems(dayInWeek, day);
                } catch (IllegalStateException e) {
                    Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
                } catch (Exception e) {

                }
            }
        };
        handler.post(pendingDayRunnable);
    }


    /**
     * Builds pendingItems for one earlier day and then sends the message that appends it. Offset 1
     * gets a "Yesterday" header, and larger offsets get that day's name and date. Nothing is built
     * or sent when week is 0 or less.
     */
    public final void loadDayItems(final int week, final int day) {
        // Whole weeks in the value: 97 / 7 gives 13, while 97 % 7 + 1 gives slot 7.
        int weeklyWeek = week / 7;
        if (week > 0) {
            pendingItems = new TodayItems();
            pendingItems.setWeekIndex(week);
            if (day != 0) {
                if (day == 1) {
                    pendingItems.setDayHeader(new TodayDayHeader(PregnancyAppUtils.getDayIcon(day),
                            getString(R.string.yesterday), playSectionIcon));
                } else {
                    pendingItems.setDayHeader(new TodayDayHeader(PregnancyAppUtils.getDayName(day), PregnancyAppUtils.getDayDate(day), playSectionIcon));
                }
            }
            Logger.logDebug("CMS",
                    "2 Getting dailyCArd for " + week);
            ICard dailyCArd = getDailyCard(week);
            pendingItems.setCardPrimary(dailyCArd);
            int firstBlogWeek = minWeek;
            // Blog cards start at minWeek; at or past it, this resolves to the week itself.
            if (week >= firstBlogWeek) {
                pendingItems.setCardSecondary(getBlogCard(week > firstBlogWeek ? week : firstBlogWeek));
            }
            pendingItems.setCardExtra(getGuideCard(week));
            // The belly image field is recomputed for this day offset; only slot 6 puts it on the
            // row.
            bellyImage = buildBellyImage(day);
            loadDayItemsByType(week % 7 + 1, weeklyWeek, week, day);
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    }

    /**
     * Adds the extras for slot 1 to 7, using the week count for cards, sizes, scans and tips. For
     * example, weeklyWeek 13 gives weekly card 91, size for week 14, and scans for week 14. Tips
     * are shown unless none exist or the week value is exactly 7.
     */
    public final void loadDayItemsByType(int currentDay, int weeklyWeek, int week, int day) {

        switch (currentDay) {
            case 1:
                // A weekly card by day-based sequence number: 0 weeks uses 7, otherwise weeks × 7.
                pendingItems.setCardTertiary(getWeeklyCard(weeklyWeek == 0 ? 7 : weeklyWeek * 7));
                ScheduleAction appointment = buildAppointmentAction(day);
                pendingItems.setTagline(appointment.getAppointmentDate());
                pendingItems.setHeadline(appointment.getTitle());
                pendingItems.setFootnote(appointment.getSubTitle());
                break;
            case 2:
                pendingItems.setTitle(getCurrentWeightText());
                break;
            case 3:
                pendingItems.setBabySize(getSizeForWeek(weeklyWeek + 1));
                // Uses babyNamesDao, which buildTodayItems sets before endless scroll can run.
                currentBabyNames = new BabyNames(babyNamesDao.getNameList("boy"), babyNamesDao.getNameList("girl"));
                pendingItems.setBabyNames(currentBabyNames);
                break;
            case 4:
                int scanWeek = weeklyWeek + 1;
                Bitmap scanImage2d = getScanBitmap(scanWeek, 1);
                if (scanImage2d != null) {
                    ImageSection scan2DImage = new ImageSection();
                    // Unless the SHOW_WEEK preference is "Current", the scan title shows the
                    // completed week count, not the scan week one higher.
                    if (!PreferencesManager.INSTANCE.getString(StringPreferencesKey.SHOW_WEEK, "").equalsIgnoreCase("Current"))
                        scan2DImage.setTitle(getString(R.string.scan_week, weeklyWeek));
                    else
                        scan2DImage.setTitle(getString(R.string.scan_week, scanWeek));
                    scan2DImage.setBitmap(scanImage2d);
                    scan2DImage.setWeek(weeklyWeek);
                    pendingItems.setImageSection(scan2DImage);
                }
                break;
            case 5:
                scanWeek = weeklyWeek + 1;
                Bitmap scanImage3d = getScanBitmap(scanWeek, 3);
                if (scanImage3d != null) {
                    ImageSection scan3DImage = new ImageSection();
                    if (!PreferencesManager.INSTANCE.getString(StringPreferencesKey.SHOW_WEEK, "").equalsIgnoreCase("Current"))
                        scan3DImage.setTitle(getString(R.string.scan_week, weeklyWeek));
                    else
                        scan3DImage.setTitle(getString(R.string.scan_week, scanWeek));
                    scan3DImage.setBitmap(scanImage3d);
                    scan3DImage.setWeek(weeklyWeek);
                    pendingItems.setImageSection(scan3DImage);
                }
                break;
            case 6:
                getLandingActivity();
                pendingItems.setBellyImage(bellyImage);
                pendingItems.setToDoList(dataManager.getToDoList());
                break;
            case 7:
                pendingItems.setHeaderName(getString(R.string.personal_diary));
                pendingItems.setHeaderSubtitle(getString(R.string.add_ur_preg_notes));
                break;
        }
        List<QuickTips> tips = PregnancyAppDelegate.getApp().getDataComponent().getQuickTipRepository().getTipsForDay(weeklyWeek);
        if (tips.size() > 0 && week != 7) {
            pendingItems.setQuickTip(buildQuickTipsModel(currentDay, tips));
        }
    }

    /**
     * type 1 is 2D, 2 the secondary set and 3 the 3D set; other values fall back to 2D. Positions
     * are 1-based, and 0 or below returns null. The advert placeholder entry also returns null.
     * For twin pregnancies, 3D positions 7, 11 and 12 load fixed drawables in place of the normal
     * ones.
     */
    public final Bitmap getScanBitmap(int position, int type) {
        Integer[] scanThumbnails;
        switch (type) {
            case 1:
                scanThumbnails = PregnancyAppConstants.SCAN_2D_IMAGES;
                break;
            case 2:
                scanThumbnails = PregnancyAppConstants.SECONDARY_SCAN_IMAGES;
                break;
            case 3:
                scanThumbnails = PregnancyAppConstants.SCAN_3D_IMAGES;
                break;
            default:
                scanThumbnails = PregnancyAppConstants.SCAN_2D_IMAGES;
        }
        if (position > 0) {
            try {
                if (scanThumbnails[position - 1] != R.drawable.scan_images_advert) {
                    Bitmap bitmap = ImageLoader.getInstance().loadImageSync(
                            "drawable://" + scanThumbnails[position - 1], PregnancyAppDelegate.getApp().getDisplayOptions());
                    if (type == 3 && (PreferencesManager.INSTANCE.getString(StringPreferencesKey.GENDER, "").equalsIgnoreCase("Twin")
                            || dataManager.isTwinPregnancy())) {
                        switch (position) {
                            case 7:
                                bitmap = ImageLoader.getInstance().loadImageSync("drawable://2131231510", PregnancyAppDelegate.getApp().getDisplayOptions());
                                break;
                            case 11:
                                bitmap = ImageLoader.getInstance().loadImageSync("drawable://2131231508", PregnancyAppDelegate.getApp().getDisplayOptions());
                                break;
                            case 12:
                                bitmap = ImageLoader.getInstance().loadImageSync("drawable://2131231509", PregnancyAppDelegate.getApp().getDisplayOptions());
                                break;
                        }
                    }
                    return bitmap;
                } else
                    return null;
            } catch (OutOfMemoryError e) {
                Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
                PregnancyAppUtils.handleLowMemory(getLandingActivity());
            } catch (Exception e) {
                Logger.logError(TodayScreen.class.getSimpleName(), e.getMessage());
                return null;
            }
        }

        return null;
    }

    /**
     * Only the first tip is used. Slots 2 to 7 pick the nutrition, baby, body, health,
     * did-you-know and time-to-think text, and slot 1 or any other value picks the activity tip.
     */
    public final QuickTipsModel buildQuickTipsModel(int currentDay, List<QuickTips> tips) {
        QuickTips quickTips = tips.get(0);
        switch (currentDay) {
            case 2:
                return new QuickTipsModel(quickTips.getNutritionTip(), "Nutrition", quickTips.getType());
            case 3:
                return new QuickTipsModel(quickTips.getBabyTip(), "Your baby", quickTips.getType());
            case 4:
                return new QuickTipsModel(quickTips.getBodyTip(), "Your body", quickTips.getType());
            case 5:
                return new QuickTipsModel(quickTips.getHealthTip(), "Health", quickTips.getType());
            case 6:
                return new QuickTipsModel(quickTips.getDidYouKnowTip(), "Did you know", quickTips.getType());
            case 7:
                return new QuickTipsModel(quickTips.getTimeToThinkTip(), "Time to think about", quickTips.getType());
            default:
                return new QuickTipsModel(quickTips.getActivityTip(), "Activity", quickTips.getType());
        }
    }
}
