/*
 * Shows one day's pregnancy info card: the title, a description with links, a baby icon whose
 * blurred copy becomes the header background, a blog teaser, like/dislike hearts, a baby-born
 * switch with a due-date picker, and native ads. onCreateView reads dayNo, opens the DataStore,
 * loads the day's info and rating through loadDayContent, and then calls bindCardViews, which
 * fills the views and ends by calling loadNativeAd; that order matters because binding reads what
 * loading stored. The due-date section is refreshed when the page becomes visible
 * (setMenuVisibility) or in onResume, and the dueDateLoaded flag keeps these two paths from both
 * running. Clicks, checkbox toggles, scroll changes and ad callbacks all arrive at this one
 * fragment, which dispatches on view ids or on the ad subclass. A due-date change passes through
 * the shared fields dueDateSetting, dueDateChanged, dueDateMillis and dueDate, and from there into
 * preferences, the local store and the Parse user.
 */
package com.hp.pregnancy.lite.today;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.faradaj.blurbehind.BlurBehind;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyBlogPost;
import com.hp.pregnancy.lite.baby.daily.DailyInfoContainerScreen;
import com.hp.pregnancy.lite.baby.daily.HandleDailyCrossLinks;
import com.hp.pregnancy.lite.onboarding.TellAFriendActivity;
import com.hp.pregnancy.lite.profile.WebViewScreen;
import com.hp.pregnancy.util.ParseHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.RateUsDialog;
import com.hp.pregnancy.util.daryl.DFPDetailActivity;
import com.hp.pregnancy.util.daryl.DFPVideoActivity;
import com.hp.pregnancy.util.daryl.DFPWrapper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.parse.ParseInstallation;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.BlurCompleteListener;
import unnamed.StarBurstAnimator;
import unnamed.EffectUtils;
import unnamed.AdAnalytics;
import unnamed.AnalyticsTracker;
import unnamed.ArticleStats;
import unnamed.TrackableScreen;
import unnamed.SavingProgressDialog;
import unnamed.DataStore;
import unnamed.AdUnitIds;
import unnamed.DailyInfoScreenTodayBinding;
import unnamed.DailyRating;
import unnamed.TodoItem;
import unnamed.DailyInfo;
import unnamed.DailyArticle;
import unnamed.AlertDialogFragment;
import unnamed.WeekCalculator;
import unnamed.UserPreferences;
import unnamed.CarouselAdListener;
import unnamed.DfpCallback;
import unnamed.DfpAdContent;
import unnamed.CarouselAd;
import unnamed.VideoAd;
import unnamed.ImageAd;
import unnamed.DfpAdViewModel;
import unnamed.ImageLoadListener;
import unnamed.TransitionNames;
import unnamed.ViewBinder;
import unnamed.DataObserver;
import unnamed.ViewModelLookup;

/**
 * Registered as the listener for scroll changes, checkbox and switch toggles, and ad callbacks;
 * onClick overrides an inherited handler, and the views in this file pass this fragment to
 * setOnClickListener.
 */
public class DailyInfoCardDetailActivity extends PaidContentFragment implements TrackableScreen, ViewTreeObserver.OnScrollChangedListener, CompoundButton.OnCheckedChangeListener, DfpCallback {
    private   View rootView;
    /**
     * Local data source, opened in onCreateView before any read; it supplies the day's info, the
     * rating, the user, the due date and the to-do entries.
     */
    private   DataStore profileStore;
    /**
     * Day info for dayNo, or null when the store has none; bindCardViews checks it for null before
     * reading the title or description.
     */
    private   DailyInfo dayContent;
    /**
     * Starts as the current time and is replaced when the baby-born switch is turned off or a date
     * is picked.
     */
    private   Date dueDate = new Date(System.currentTimeMillis());
    /**
     * Set by refreshDueDateOnShow once the due-date views are updated; onResume refreshes them
     * only while this is still false.
     */
    private   boolean dueDateLoaded = false;
    /**
     * When true, the baby-born switch is forced back off and the due-date row stays hidden.
     */
    private boolean pregLoss;
    private  ParseUser currentUser;

    /**
     * saveDueDate writes anything only while this is true; the switch handler, the confirm dialog
     * and the date picker all set it.
     */
    public boolean dueDateChanged;

    /**
     * Shared by both dialog builders; their listeners dismiss through this field, so it always
     * refers to the dialog built most recently.
     */
    AlertDialogFragment currentDialog = null;

    /**
     * One reusable rating object: each toggle sets dayNo, and the rating where needed, before
     * saving or deleting it.
     */
    private DailyRating feedbackRecord;
    /**
     * Stored rating for this day, or null when there is none; bindCardViews treats 1 as like and
     * any other value as dislike.
     */
    private DailyRating dayRating;

    /**
     * Never null after onCreateView, which substitutes an empty Bundle, so later getString calls
     * fall back to their defaults.
     */
    Bundle arguments;

    private int savedScrollX = 0;
    private int savedScrollY = 0;
    DailyInfoScreenTodayBinding binding;

    private HandleDailyCrossLinks crossLinks;
    /**
     * Mirrors the "isDueDate" preference: "Yes" goes with the switch off and the date hidden,
     * while "No" goes with the switch on and the date shown.
     */
    private String dueDateSetting;
    /**
     * Today's date in WeekCalculator's format, set in bindCardViews; the confirm dialog uses it as
     * the initial date shown and saved.
     */
    private String todayDate;
    private boolean animating;
    boolean dialogShown = false;

    private View navMeView = null;

    /**
     * Released in onDestroyView if it is still held.
     */
    private Bitmap backgroundBitmap;
    /**
     * Due date in epoch milliseconds; saveDueDate writes it to the "DueDate" preference.
     */
    private long dueDateMillis;
    LandingScreenPhoneActivity hostActivity;
    /**
     * Day of the pregnancy that this card shows; it comes from the "dayNo" argument, and
     * loadDayContent raises it to at least 1.
     */
    private int dayNo;

    /**
     * Key-value preferences; the keys used here include "isDueDate", "LoginType", "DueDate" and
     * "DailyAddedTodoCount".
     */
    private UserPreferences preferences;

    /**
     * Static target of the star animation, shared by every instance; onCreateView sets a
     * provisional point, and updateNavIconPosition may replace it with the centre of the "Me" tab.
     */
    private static Point navIconPoint = new Point(0,0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Postpones the enter transition; the root view gets its transition name in onCreateView.
        postponeEnterTransition();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a LandingScreenPhoneActivity; any other host throws
        // ClassCastException here.
        hostActivity = (LandingScreenPhoneActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments dayNo stays 0, and loadDayContent then maps it to day 1.
        if(getArguments() != null) {
            dayNo = getArguments().getInt("dayNo");
        }
        profileStore = DataStore.getInstance(getActivity());
        // Must run before the reads below (pregnancy-loss flag, day info, rating).
        profileStore.open();
        arguments = getArguments() != null ? getArguments() : new Bundle();

        // Integer 70% of the screen width, e.g. 1080 px gives 1080 * 70 / 100 = 756.
        int width = getResources().getDisplayMetrics().widthPixels * 70 / 100;

        // Provisional star target (70% across, bottom edge) used until the tab position is
        // measured.
        navIconPoint = new Point(width, getResources().getDisplayMetrics().heightPixels);

        binding = ViewBinder.inflate(inflater, R.layout.daily_info_screen_today, container, false);

        // Names the root with the "transition_view_name" argument, or "not_set" when it is absent,
        // for the shared-element transition.
        TransitionNames.setTransitionName(binding.getRoot(), arguments.getString("transition_view_name","not_set"));

        binding.setHandler(this);
        rootView = binding.getRoot();

        preferences = UserPreferences.getInstance();

        feedbackRecord = new DailyRating();
        crossLinks = new HandleDailyCrossLinks(getActivity(), this);


        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setOnClickListener(this);

        currentUser = ParseUser.getCurrentUser();

        // Pregnancy loss counts if either the Parse user's "pregloss" flag or the local store says
        // so.
        pregLoss = (currentUser != null && currentUser.getBoolean("pregloss")) || profileStore.isPregnancyLoss();


        binding.babyBornLayout.swBabyBorn.setOnCheckedChangeListener(this);
        binding.babyBornLayout.dobOuter.setOnClickListener(this);
        binding.babyBornLayout.actionLayout.setOnClickListener(this);

        // The baby-born section is only offered near the end of the pregnancy
        if (dayNo > 258) {
            binding.babyBornLayout.getRoot().setVisibility(View.VISIBLE);
        } else
            binding.babyBornLayout.getRoot().setVisibility(View.GONE);

        // Has to come before bindCardViews, which reads dayContent and dayRating.
        loadDayContent();

        bindCardViews();
        // Flushes pending data-binding work so the returned view already shows the bound values.
        binding.executePendingBindings();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs when the page becomes visible; if the view does not exist yet it clears the flag, so
     * onResume performs the update instead.
     */
    private void refreshDueDateOnShow() {
        if(rootView!=null) {
            updateDueDateUi();
            dueDateLoaded = true;
        } else {
            dueDateLoaded = false;
        }
    }

    /**
     * Chooses one of three states: the preference "Yes" means switch off; pregnancy loss or a
     * previous due date of 0 also means switch off; otherwise the switch is on and the date row is
     * visible.
     */
    private void updateDueDateUi() {
        dueDateSetting = preferences.getString("isDueDate", "");
        if (dueDateSetting.equals("Yes")) {
            binding.babyBornLayout.swBabyBorn.setChecked(false);
            binding.babyBornLayout.tvDueDate.setText("");
            binding.babyBornLayout.dobOuter.setVisibility(View.GONE);
        } else {
            // getmPrevDueDate is multiplied by 1000 as a long, treating it as seconds; the result
            // is 0 only when the stored value is 0.
            if (pregLoss || profileStore.getUser().getmPrevDueDate() * 1000L == 0L) {
                binding.babyBornLayout.swBabyBorn.setChecked(false);
                binding.babyBornLayout.tvDueDate.setText("");
                binding.babyBornLayout.dobOuter.setVisibility(View.GONE);
            } else {
                binding.babyBornLayout.swBabyBorn.setChecked(true);
                binding.babyBornLayout.dobOuter.setVisibility(View.VISIBLE);
                // Any LoginType other than the default 4 formats the user's previous due date
                // (seconds to ms); type 4 shows the saved due-date string instead.
                if (preferences.getInt("LoginType", 4) != 4) {
                    binding.babyBornLayout.tvDueDate.setText(WeekCalculator.formatDate(PregnancyAppUtils.parseMillis(String
                            .valueOf(profileStore.getUser().getmPrevDueDate() * 1000L))));
                } else {
                    String dueDate = PregnancyAppUtils.getSavedDueDate(preferences);
                    binding.babyBornLayout.tvDueDate.setText(dueDate);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the reading-time tracking that onResume starts for this page.
        ArticleStats.stopTracking(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fullscreen is switched on here and cleared again in onStop, together with the toolbar
        // and bottom bar.
        getActivity().getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((LandingScreenPhoneActivity) getActivity()).hideToolbar();
        ((LandingScreenPhoneActivity) getActivity()).hideBottomBar();


        // Skipped when setMenuVisibility has already refreshed the due-date views for this view.
        if (!dueDateLoaded) {
            updateDueDateUi();
        }

        dueDateSetting = preferences.getString("isDueDate", "");
        // Tracks this page under "Daily", with the day number as the value, and gives the scroll
        // view to the tracker.
        ArticleStats.startTracking(this, "Daily", "Day Number", dayNo + "", binding.scrollView, true);
    }

    private void loadDayContent(){
        // Zero or negative days fall back to day 1, so the lookups below always use a positive
        // day.
        if(dayNo <=0) {
            dayNo = 1;
        }
        dayContent = profileStore.getDailyInfo(dayNo);
        dayRating = profileStore.getDailyRating(dayNo);
    }

    private void bindCardViews() {


        if (dayContent != null) {
            binding.tvTitle.setText(dayContent.getTitle());
        }

        // 33 is View.FOCUS_UP: start at the top of the card
        binding.scrollView.fullScroll(33);

        TextView tvDesc = (TextView) rootView
                .findViewById(R.id.tv_desc);

        if (dayContent != null) {
            // crossLinks adds links for this day to the description; the movement method set
            // further down makes them clickable.
            binding.tvDescription.setText(crossLinks.addDescriptionLinks(dayContent.getDescription(), dayNo));
        }

        binding.otherAppImage.setOnClickListener(this);

        // Days 266 to 294 inclusive show the Baby+ promotion and the rate-us text; other days hide
        // all three views.
        if(dayNo > 265 && dayNo <= 294) {
            binding.tvBabyPlus.setVisibility(View.VISIBLE);
            binding.otherAppImage.setVisibility(View.VISIBLE);
            binding.tvRateUs.setVisibility(View.VISIBLE);
            binding.tvBabyPlus.setText(crossLinks.addCrossLinks(getResources().getString(R.string.daily_baby_plus) + "\n" + getResources().getString(R.string.install_here),dayNo));
            PregnancyAppUtils.setMovementMethod(binding.tvBabyPlus,LinkMovementMethod.getInstance());
            binding.tvRateUs.setText(crossLinks.addCrossLinks(""+getResources().getString(R.string.daily_rate_us),dayNo));
            PregnancyAppUtils.setMovementMethod(binding.tvRateUs,LinkMovementMethod.getInstance());
        } else {
            binding.tvBabyPlus.setVisibility(View.GONE);
            binding.otherAppImage.setVisibility(View.GONE);
            binding.tvRateUs.setVisibility(View.GONE);
        }

        PregnancyAppUtils.setMovementMethod(binding.tvDescription,LinkMovementMethod.getInstance());

        if(Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
            binding.tvCopyright.setVisibility(View.GONE);
        } else {
            binding.tvCopyright.setVisibility(View.VISIBLE);
        }

        binding.tvCopyright.setText(getString(R.string.copyrightText, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        todayDate = WeekCalculator.formatDate(PregnancyAppUtils.parseMillis(PregnancyAppUtils.getCurrentTimeMillis()));

        // The listeners are attached before the saved state is restored; onCheckedChanged ignores
        // these programmatic setChecked calls because it needs isPressed.
        binding.cbLikeArticle.setOnCheckedChangeListener(this);

        binding.cbDislikeArticle.setOnCheckedChangeListener(this);

        // Restores the saved rating: 1 checks like and any other value checks dislike, and only
        // the checked heart gets its pink background here.
        if (dayRating!= null) {
            if (dayRating.getRating() == 1) {
                binding.cbLikeArticle.setBackgroundResource(R.drawable.like_heart_pink);
                binding.cbLikeArticle.setChecked(true);
                binding.cbDislikeArticle.setChecked(false);
            } else {
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_heart_pink);
                binding.cbLikeArticle.setChecked(false);
                binding.cbDislikeArticle.setChecked(true);
            }
        }
        binding.blogLayout.blogImage.setOnClickListener(this);

        binding.babyIconLayout.setIconRes(R.drawable.ic_blue_news);
       DailyArticle dailyDayArticle;
        // Days before 22 use the article for day 22, the same substitution that the blog click
        // applies.
        if(dayNo < 22) {
            dailyDayArticle = PregnancyAppDelegate.getInstance().getDatabase().dailyArticleDao().getArticle(22);
        } else dailyDayArticle = PregnancyAppDelegate.getInstance().getDatabase().dailyArticleDao().getArticle(dayNo);

        // Icon location = the drawable_path string + the file name for this day.
        String BabyIconUrl = getActivity().getString(R.string.drawable_path) + PregnancyAppUtils.getBabyIconFileName(dayNo);
        PregnancyAppUtils.loadImageWithListener(binding.babyIconLayout.ivBabyIcon, BabyIconUrl, false,new ImageLoadListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Once the icon loads, a blurred copy becomes the header background; the work is
                // posted so that it runs after the current layout pass.
                if (loadedImage != null) {
                    binding.babyIconLayout.ivBabyIcon.post(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                PregnancyAppUtils
                                        .applyBackground(PregnancyAppUtils
                                                        .blurImage(getActivity(), binding.babyIconLayout.ivBabyIcon),
                                                binding.headerLayout);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        // Enables the scroll view only after the queued layout work has run.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.setEnabled(true);
            }
        });

        binding.blogLayout.tvBlogTitle.setVisibility(View.VISIBLE);
        binding.blogLayout.blogLabel.setVisibility(View.VISIBLE);
        // The article title is HTML and is rendered through Html.fromHtml.
        binding.blogLayout.tvBlogTitle.setText(Html.fromHtml(dailyDayArticle.getTitle()));
        String BabyImageURL = getActivity().getString(R.string.drawable_path)+PregnancyAppUtils.getBlogImageFileName(dayNo);
        PregnancyAppUtils.loadImage(binding.blogLayout.blogImage, BabyImageURL, false);

        loadNativeAd();
    }

    /**
     * Hides all three ad containers first, so premium users, who return early, never see an ad.
     */
    private void loadNativeAd() {

        binding.videoAdLayout.getRoot().setVisibility(View.GONE);
        binding.imageAdLayout.getRoot().setVisibility(View.GONE);
        binding.carouselAdLayout.getRoot().setVisibility(View.GONE);

        if (PregnancyAppUtils.isPremiumUser())
            return;
        // The ad unit is chosen from the day number passed as a string.
        String adUnitId = AdUnitIds.forDay(String.valueOf((dayNo)));
        // The template ids and the class names are index-aligned pairs: image, video, carousel.
        String[] arrayOfTemplates = new String[]{getResources().getString(R.string.native_custom_template_id), getResources().getString(R.string.video_mpu_template_id),
                getResources().getString(R.string.carousel_ad_template_id)};
        String[] arrayOfNativeAddClasses = new String[]{ImageAd.class.getName(), VideoAd.class.getName(), CarouselAd.class.getName()};

        // Passes this fragment as the DfpCallback, so clicks and failures come back to
        // onAdClicked, onAdUnavailable and onAdFailed.
        ViewModelLookup.of(getActivity()).get(DfpAdViewModel.class).loadAds(getLifecycle(),
                getActivity().getApplicationContext(), arrayOfNativeAddClasses, adUnitId, arrayOfTemplates, DailyInfoCardDetailActivity.this, true,"Daily"
        ).observe(this, new DataObserver<DfpAdContent>() {
            @Override
            public void onChanged(DfpAdContent adList) {
                // Content is used only when its ad unit equals the one this page asked for;
                // anything else is dropped.
                if (adList != null && TextUtils.equals(adList.getAdUnitId(),adUnitId)) {
                    // The impression is recorded before binding, and each bind method then sets
                    // the final visibility of the three containers.
                    adList.getNativeAd().recordImpression();
                    binding.imageAdLayout.getRoot().setVisibility(View.VISIBLE);
                    if (adList instanceof ImageAd) {
                        bindImageAd((ImageAd) adList);
                    } else if (adList instanceof VideoAd) {
                        bindVideoAd((VideoAd) adList);
                    } else if (adList instanceof CarouselAd) {
                        bindCarouselAd((CarouselAd) adList);
                    }
                }
            }
        });

    }

    /**
     * Shows only the image container, hides its label, loads the image scaled to fill, and
     * forwards taps to the native ad.
     */
    public void bindImageAd(final ImageAd imageAd) {

        if (imageAd != null) {
            binding.videoAdLayout.getRoot().setVisibility(View.GONE);
            binding.imageAdLayout.getRoot().setVisibility(View.VISIBLE);
            binding.carouselAdLayout.getRoot().setVisibility(View.GONE);

            binding.imageAdLayout.adLabel.setVisibility(View.GONE);
            if (getActivity() != null && imageAd.getImageUrl() != null) {
                try {
                    binding.imageAdLayout.ivAdImage
                            .setScaleType(ImageView.ScaleType.FIT_XY);
                    String imageURl1 = imageAd.getImageUrl().toString();
                    PregnancyAppUtils.loadImage(binding.imageAdLayout.ivAdImage, imageURl1, true);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            binding.imageAdLayout.ivAdImage .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is reported to the ad against its first available asset name.
                    imageAd.getNativeAd().performClick(imageAd.getNativeAd().getAvailableAssetNames().get(0));
                }
            });
        }
    }

    /**
     * Shows only the video container with the thumbnail and the play button; taps are forwarded to
     * the native ad.
     */
    public void bindVideoAd(final VideoAd videoAd) {

        if(videoAd == null) return;

        {
            binding.videoAdLayout.getRoot().setVisibility(View.VISIBLE);
            binding.imageAdLayout.getRoot().setVisibility(View.GONE);
            binding.carouselAdLayout.getRoot().setVisibility(View.GONE);
            try {
                binding.videoAdLayout.ivAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
                if (getActivity() != null && videoAd.getThumbnailUrl() != null) {
                    String imageURl1 = videoAd.getThumbnailUrl().toString();

                    PregnancyAppUtils.loadImage(binding.videoAdLayout.ivAdImage, imageURl1, true);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            binding.videoAdLayout.ivAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoAd.getNativeAd().performClick(videoAd.getNativeAd().getAvailableAssetNames().get(0));
                }
            });

            rootView.findViewById(R.id.iv_play_button_dfp).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the carousel container; the listener overrides just call super, so the behaviour
     * is CarouselAdListener's own.
     */
    public void bindCarouselAd(CarouselAd carouselAd) {
        if (carouselAd == null) return;
        {
            binding.videoAdLayout.getRoot().setVisibility(View.GONE);
            binding.imageAdLayout.getRoot().setVisibility(View.GONE);
            binding.carouselAdLayout.getRoot().setVisibility(View.VISIBLE);

            binding.carouselAdLayout.setCarouselAd(carouselAd);
            binding.carouselAdLayout.setCarouselListener(new CarouselAdListener(){
                @Override
                public void onAdSelected(DfpAdContent adContent) {
                    super.onAdSelected(adContent);
                }

                @Override
                public void onAdClick(View view, DfpAdContent adContent) {
                    super.onAdClick(view, adContent);
                }
            });
        }
    }

    /**
     * Whenever the page reports itself visible, the due-date section is refreshed.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if(menuVisible){
            refreshDueDateOnShow();
        }
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

        // Only changes made by a user press get past this check, so the setChecked calls in this
        // class (such as unchecking the other heart) do not save or delete ratings again.
        if(!buttonView.isPressed()) {
            return;
        }

        // Like and dislike exclude each other: checking one stores the rating and unchecks the
        // other in code.
        if (buttonView.getId() == R.id.cb_like_article) {
            if (isChecked) {
                binding.cbLikeArticle.setBackgroundResource(R.drawable.like_heart_pink);
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_grey_heart);
                feedbackRecord.setDayNo(dayNo);
                // Like is stored as 1 and dislike as 0, the same values bindCardViews reads back.
                feedbackRecord.setRating(1);

                profileStore.saveRating(feedbackRecord);
                binding.cbDislikeArticle.setChecked(false);
                AnalyticsTracker.trackEvent("Daily", "Like Page", "Day Number", dayNo+"");
                EffectUtils.animateButton(buttonView,R.drawable.like_heart_pink,getContext());
                EffectUtils.playSound(getContext(), R.raw.marker07);
            } else {
                binding.cbLikeArticle.setBackgroundResource(R.drawable.gray_heart);
                feedbackRecord.setDayNo(dayNo);

                // Deleting needs only dayNo, which is set just before so the store finds this
                // day's rating.
                profileStore.deleteRating(feedbackRecord);
                AnalyticsTracker.trackEvent("Daily", "Clear Like Page", "Day Number", dayNo+"");
            }
        } else if (buttonView.getId() == R.id.cb_dislike_article) {

            if (isChecked) {
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_heart_pink);
                binding.cbLikeArticle.setBackgroundResource(R.drawable.gray_heart);
                feedbackRecord.setDayNo(dayNo);
                feedbackRecord.setRating(0);
                profileStore.saveRating(feedbackRecord);
                binding.cbLikeArticle.setChecked(false);
                AnalyticsTracker.trackEvent("Daily", "Dislike Page", "Day Number", dayNo+"");
            } else {
                AnalyticsTracker.trackEvent("Daily", "Clear Dislike Page", "Day Number", dayNo+"");
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_grey_heart);
                feedbackRecord.setDayNo(dayNo);
                profileStore.deleteRating(feedbackRecord);
            }

        } else if (buttonView.getId() == R.id.sw_daily_baby_born) {

            if(!binding.babyBornLayout.swBabyBorn.isPressed()) return;
            // Under pregnancy loss the switch is turned straight back off and nothing is saved.
            if (pregLoss) {
                buttonView.setChecked(false);
                return;
            }

            // Turning the switch on first asks for confirmation; the dialog's positive button
            // stores the "No" setting and today's date.
            if (isChecked) {

                showDueDateConfirmDialog(getResources().getString(R.string.alertDialogTitle),
                        getResources().getString(R.string.SettingDueDateOff),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no));

            } else {
                // Turning it off parses the displayed date back into a calendar, records it as
                // dueDate and dueDateMillis, and lets saveDueDate push it to preferences and the
                // server.
                dueDateSetting = "Yes";
                preferences.putString("isDueDate", dueDateSetting);
                Calendar c = WeekCalculator.parseDate(binding.babyBornLayout.tvDueDate.getText()
                        .toString());
                dueDateMillis = c.getTimeInMillis();
                dueDate = c.getTime();
                dueDateChanged = true;
                binding.babyBornLayout.tvDueDate.setText("");
                saveDueDate();
                binding.babyBornLayout.dobOuter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reverses what onResume did: fullscreen off, toolbar and bottom bar shown again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((LandingScreenPhoneActivity) getActivity()).showToolbar();
        ((LandingScreenPhoneActivity) getActivity()).showBottomBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blog_image:
            case R.id.blog_image_layout: {
                final Bundle args = new Bundle();
                args.putInt("dayNo", dayNo);

                // The blog for days before 22 opens as day 22; the second putInt replaces the
                // first value.
                if(dayNo < 22)
                    args.putInt("dayNo", 22);

                Intent blogIntent = new Intent(getActivity(),
                        DailyBlogPost.class);

                blogIntent.putExtras(args);

                // The tip card is hidden before the blog screen opens.
                binding.tipLayout.getRoot().setVisibility(View.GONE);

                // With blur enabled, the intent starts only after the blur finishes, and only if
                // the fragment is still attached and the activity is not finishing.
                if (LandingScreenPhoneActivity.isBlurEnabled(getActivity())) {
                    BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurSource, new BlurCompleteListener() {
                        @Override
                        public void onBlurComplete() {
                            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                startActivity(blogIntent);
                            }
                        }
                    });
                } else {
                    startActivity(blogIntent);
                }

                break;
            }
            case R.id.cl_rate_us:
                new RateUsDialog(getActivity()).show();
                break;
            case R.id.mayBeLater:
                AnalyticsTracker.trackEvent("IAP Pre Screen", "Dismiss", "Source", "Daily");
                if (DailyInfoContainerScreen.viewPager != null) {
                    DailyInfoContainerScreen.viewPager.setCurrentItem(97);
                }
                break;
            case R.id.bt_upgrade_view_button:
                // Without a network a no-internet dialog appears, and neither the analytics event
                // nor the upgrade screen happens.
                if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                    PregnancyAppUtils.showNoInternetDialog(getActivity(), getActivity().getFragmentManager());
                } else {
                    AnalyticsTracker.trackEvent("IAP Pre Screen", "Upgrade", "Source", "Daily");
                    openUpgradeScreen();
                }
                break;
            case R.id.cl_tell_friend:
                startActivity(new Intent(getActivity(), TellAFriendActivity.class));
                break;

            case R.id.dob_outer:
                // The date picker opens only while the baby-born switch is on.
                if (binding.babyBornLayout.swBabyBorn.isChecked()) {
                    showDatePicker(binding.babyBornLayout.tvDueDate.getText().toString());
                }
                break;

            case R.id.got_it_btn:
                // "Got it" toggles the day's action on the to-do list and then collapses the tip.
                handleTipAction(true);
                break;

            case R.id.img_back_tell_friend:
                ((LandingScreenPhoneActivity) getActivity()).onBackPressed();
                break;

            case R.id.otherAppImg: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU"));
                getActivity().startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The picker starts at the date currently shown, or at today when the text is empty; Calendar
     * months are 0-based, as the picker expects.
     */
    private void showDatePicker(String date) {
        Calendar c = null;
        int month;
        int day;
        int year;
        if (date.length() == 0) {
            c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            c = WeekCalculator.parseDate(date);

            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            year = c.get(Calendar.YEAR);
        }

        PregnancyAppDelegate.getInstance().datePickerDialog = new DatePickerDialog();
        PregnancyAppDelegate.getInstance().datePickerDialog
                .initialize(new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            com.wdullaer.materialdatetimepicker.date.DatePickerDialog view,
                            int year, int month, int day) {
                        // The picked date is set at 00:00:00 on the chosen day and becomes both
                        // dueDate and dueDateMillis.
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, day, 0, 0, 0);
                        dueDateMillis = c.getTimeInMillis();
                        dueDateChanged = true;
                        dueDate = c.getTime();

                        // The picked date goes to the server, the local store, the label and the
                        // saved due-date preference, in that order.
                        PregnancyAppUtils.updateDueDateOnServer(new ParseHelper(getActivity()), dueDate);
                        profileStore.setDueDate(dueDate);
                        binding.babyBornLayout.tvDueDate.setText(PregnancyAppUtils.formatDate(day, month, year));


                        PregnancyAppUtils.saveDueDate(preferences, binding.babyBornLayout.tvDueDate.getText()
                                .toString());

                    }
                }, year, month, day);


        // Formatting with "MMM dd, yyyy" and parsing back drops the time of day, leaving midnight
        // of that day; if parsing fails, the original date and time are kept.
        Date currentDate = PregnancyAppUtils.getMinDueDate().getTime();
        SimpleDateFormat dft = new SimpleDateFormat("MMM dd, yyyy");
        String selectedMinDateString = dft.format(currentDate);
        try {

            SimpleDateFormat sdfInput = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            currentDate = sdfInput.parse(selectedMinDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar built from the day-only minimum date.
        Calendar CurrentMinDate = Calendar.getInstance();
        CurrentMinDate.setTime(currentDate);
        PregnancyAppDelegate.getInstance().datePickerDialog.a(CurrentMinDate);

        // The maximum date goes through the same format-and-parse round trip as the minimum.
        Date currentMaxDate= PregnancyAppUtils.getMaxDueDate().getTime();
        String selectedMaxDateString = dft.format(currentMaxDate);
        try {

            SimpleDateFormat sdfInput = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            currentMaxDate = sdfInput.parse(selectedMaxDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar CurrentMaxDate = Calendar.getInstance();
        CurrentMaxDate.setTime(currentMaxDate);
        PregnancyAppDelegate.getInstance().datePickerDialog.b(CurrentMaxDate);

        // The dialog is kept on the app delegate singleton and shown with the tag "datepicker".
        PregnancyAppDelegate.getInstance().datePickerDialog
                .show(getActivity().getSupportFragmentManager(), "datepicker");
    }


    /**
     * With "Yes" and a change, the millis are stored under "DueDate", the saved date string and
     * the local due date are cleared, and Parse is updated when online; with "No" and a change,
     * the displayed text is saved. "Date of setting feed" is cleared on every call.
     */
    public void saveDueDate() {

                preferences.putString("isDueDate", dueDateSetting);
                preferences.putString("Date of setting feed","");
                if (dueDateSetting.equalsIgnoreCase("Yes")) {
                    if (dueDateChanged) {
                            preferences.putString("DueDate", ""+dueDateMillis);
                            PregnancyAppUtils.saveDueDate(UserPreferences.getInstance(), "");
                            profileStore.setDueDate(null);
                            // Without a network only the local changes above remain, and a
                            // no-internet dialog is shown.
                            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                                final SavingProgressDialog progressDialog = SavingProgressDialog.showProgress(getActivity(), null,
                                        getResources().getString(R.string.savingData));
                                final ParseUser user = ParseUser.getCurrentUser();
                                if (user != null) {
                                    user.put("duedate", dueDate);
                                    final ParseInstallation installation = ParseInstallation
                                            .getCurrentInstallation();

                                    if (installation != null) {
                                        // The installation gets the user's ACL and the new due
                                        // date before anything is saved.
                                        installation.setACL(PregnancyAppDelegate.getAcl(user));
                                        installation.put("duedate", dueDate);
                                    }

                                    user.saveInBackground(new SaveCallback() {
                                        @Override
                                        public void done(com.parse.ParseException e) {
                                            // The installation is saved only after the user save
                                            // succeeds, and the store then takes the due date that
                                            // the user object holds.
                                            if (e == null) {
                                                installation.saveInBackground();
                                                profileStore.storeDueDate(user.getDate("duedate"));
                                            }

                                            // The progress dialog is dismissed whether or not the
                                            // save succeeded.
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }
                                    });
                                } else {
                                    // With no current Parse user nothing is uploaded, and the
                                    // progress dialog is closed straight away.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } else {
                                PregnancyAppUtils.showNoInternetDialog(getActivity(), getActivity().getFragmentManager());
                            }
                    }
                } else {
                    if (dueDateChanged) {
                        PregnancyAppUtils.saveDueDate(preferences, binding.babyBornLayout.tvDueDate.getText()
                                .toString());
                    }
                }
        }

    /**
     * Adds the day's action text to the to-do list with zeroed flags and this day number; only on
     * success does it mark the day's to-do state as 1 and log the addition.
     */
    public void recordDayAction() {
        TodoItem dayFeedbackRecord = new TodoItem(dayContent.getTodoText(), 0, 0, 0, dayNo);
        if (profileStore.addTodo(dayFeedbackRecord)) {
            dayContent.setTodoState(1);
            AdAnalytics.trackTodoAdded(dayNo);
        }
    }

    private void openUpgradeScreen() {
        Intent intent = new Intent(getActivity(), UpgradeScreen.class);
        intent.putExtra("IAPSource", "Daily");
        intent.putExtra("calling-activity", "");
        startActivity(intent);
        // Static flag on the landing screen, cleared once the upgrade screen has been opened from
        // here.
        LandingScreenPhoneActivity.canShowUpgrade = false;
    }

    /**
     * One-button alert: the button, or a back press, dismisses it through currentDialog.
     */
    private void showAlertDialog(String title, String message, String posBtnText) {
        currentDialog = AlertDialogFragment.newInstance(getActivity(), title, message, posBtnText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        currentDialog.dismiss();
                    }
                }, null, null, new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {

                        // Acting only on ACTION_UP handles one back press once instead of twice
                        // (down and up).
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP) {

                            currentDialog.dismiss();
                            return true;
                        }

                        return false;
                    }
                });
        if(getActivity() != null) {
            currentDialog.show(getActivity().getFragmentManager(), getActivity().getClass().getSimpleName());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bitmap is recycled at most once and the reference is dropped, so a second call does
        // nothing.
        if (backgroundBitmap != null) {
            if (!backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
            }
            backgroundBitmap = null;
        }
    }

    /**
     * Confirming marks the baby as born with today's date (setting "No"), saves it locally and
     * through restoreDueDate, and shows the date row; declining, or pressing back, turns the
     * switch off and hides the row.
     */
    private void showDueDateConfirmDialog(String title, String message, String leftBtnText, String rightBtnText) {
        currentDialog = AlertDialogFragment.newInstance(getActivity(), title,
                message, leftBtnText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {

                        dueDateChanged = true;
                        dueDateSetting = "No";
                        binding.babyBornLayout.tvDueDate.setText(todayDate);
                        PregnancyAppUtils.saveDueDate(preferences, todayDate);
                        preferences.putString("isDueDate", dueDateSetting);
                        binding.babyBornLayout.dobOuter.setVisibility(View.VISIBLE);

                        PregnancyAppUtils.restoreDueDate(new ParseHelper(getActivity()), profileStore, todayDate);
                        currentDialog.dismiss();
                    }
                }, rightBtnText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {

                        binding.babyBornLayout.swBabyBorn.setChecked(false);
                        binding.babyBornLayout.dobOuter.setVisibility(View.GONE);
                        currentDialog.dismiss();
                    }
                }, new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP) {

                            binding.babyBornLayout.swBabyBorn.setChecked(false);
                            binding.babyBornLayout.dobOuter.setVisibility(View.GONE);
                            currentDialog.dismiss();

                            return true;
                        }

                        return false;
                    }
                });

        if(getActivity() != null) {
            currentDialog.show(getActivity().getFragmentManager(), DailyInfoCardDetailActivity.class.getSimpleName());
        }
    }

    @Override
    public void onAdClicked(DfpAdContent adContent, NativeCustomTemplateAd nativeCustomTemplateAd,
                            String templateId, String adUnitId, String placementId) {

        // Does nothing once the fragment is detached, the activity is finishing, or there is no ad
        // content.
        if (getActivity() == null || !isAdded() || getActivity().isFinishing() || adContent == null)
            return;

            Intent intent;
            if (adContent instanceof ImageAd) {
                {
                    ImageAd imageAd = (ImageAd) adContent;
                    ImageAd.setCurrent(imageAd);
                    AdAnalytics.trackAdEvent("Daily", "Clicked Advert", imageAd.getNativeAd());

                    DFPWrapper.pauseRefresh();
                    // The in-app detail screen opens when showDetail is "true" or the click URL is
                    // null or empty; otherwise the URL opens in the web view screen.
                    if (imageAd.getShowDetail().equalsIgnoreCase("true") || imageAd.getClickUrl() == null
                            || !(imageAd.getClickUrl().length() > 0)) {
                        final Intent detailIntent = new Intent(getActivity(), DFPDetailActivity.class);

                        if (LandingScreenPhoneActivity.isBlurEnabled(getActivity())) {
                            BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurSource, new BlurCompleteListener() {
                                @Override
                                public void onBlurComplete() {
                                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                        detailIntent.putExtra("TYPE", "DAILY");
                                        startActivity(detailIntent);
                                    }
                                }
                            });
                        } else {
                            detailIntent.putExtra("TYPE", "DAILY");
                            startActivity(detailIntent);
                        }
                    } else {

                        intent = new Intent(getActivity(),
                                WebViewScreen.class);

                        String contextName = "NativeExpandedStory";
                        String BlogURL = imageAd.getClickUrl();
                        intent.putExtra("filename",
                                contextName);
                        intent.putExtra("url", BlogURL);
                        String blogTitle;
                        String appTitle = getString(R.string.native_image_banner_title);
                        // The ad headline is the page title unless it is empty or the literal text
                        // "null", in which case the app's banner title is used.
                        if (!TextUtils.isEmpty(imageAd.getHeadline()) && !imageAd.getHeadline().equals("null"))
                            blogTitle = imageAd.getHeadline();
                        else blogTitle = appTitle;
                        intent.putExtra("title", blogTitle);
                        startActivity(intent);
                    }
                }
            } else if (adContent instanceof VideoAd) {
                VideoAd videoAd = (VideoAd) adContent;
                VideoAd.setCurrent(videoAd);
                videoAd = VideoAd.getCurrent();
                AdAnalytics.trackAdEvent("Daily", "Clicked Advert", videoAd.getNativeAd());

                // Ad refresh is paused before the video screen opens, as it is on the image path.
                DFPWrapper.pauseRefresh();
                intent = new Intent(getActivity(), DFPVideoActivity.class);
                intent.putExtra("YTLink", videoAd.getVideoLink());
                intent.putExtra("TEMPLATEID", videoAd.getTemplateId());
                intent.putExtra("ADUNITID", videoAd.getAdUnitId());
                // The video screen is started for a result with request code 25.
                startActivityForResult(intent, 25);
            } else if (adContent instanceof CarouselAd) {
                // Carousel ads open through showCarouselAd with the daily title.
                String title = getString(R.string.dailyTitle);
                PregnancyAppUtils.showCarouselAd(adContent, title, getActivity().getSupportFragmentManager());
            }
    }

    /**
     * An unavailable ad leaves the containers hidden as loadNativeAd left them.
     */
    @Override
    public void onAdUnavailable(int errorCode, String adUnitId, String nativeTemplateId) {

    }

    @Override
    public void onAdFailed(DfpAdContent adContent, NativeCustomTemplateAd nativeCustomTemplateAd, String templateId, String adUnitId) {

    }

    /**
     * With true, the day's to-do is toggled (state 1 removes it and resets to 0, otherwise
     * recordDayAction adds it), then the stars play and the tip collapses; with false, the tip
     * just collapses.
     */
    private void handleTipAction(boolean addToDoList) {
        if (addToDoList) {

            if (dayContent.getTodoState() == 1) {

                dayContent.setTodoState(0);
                TodoItem dayFeedbackRecord = new TodoItem(
                        dayContent.getTodoText(), 0, 0, 0, dayNo);
                profileStore.removeTodo(dayFeedbackRecord);

            } else {
                recordDayAction();
            }

            // The star animation plays for both removal and addition.
            showStarAnimation();

            PregnancyAppUtils.collapse(binding.tipLayout.getRoot(), null);

        } else {

            PregnancyAppUtils.collapse(binding.tipLayout.getRoot(), null);
        }

        // Removing the scroll listener keeps later scrolls from calling this method again.
        removeScrollListener();

    }


    /**
     * Bursts 23 star particles from the centre of the tip's star icon towards navIconPoint; when
     * the burst ends, the to-do message and a sound play and animating is cleared.
     */
    private void showStarAnimation(){
        StarBurstAnimator anim = new StarBurstAnimator(getContext());
        int[] starLocation = new int[2];
        binding.tipLayout.ivTipStar.getLocationInWindow(starLocation);
        Point source = new Point(starLocation[0] + binding.tipLayout.ivTipStar.getHeight() / 2, starLocation[1] + binding.tipLayout.ivTipStar.getHeight() / 2);
        anim.minSize = 20.0f;
        anim.maxSize = 50.0f;
        anim.speedFactor = 1.11f;
        anim.duration = 2.0f;
        anim.alpha = 0.5f;
        anim.spread = 12.25f;
        anim.accelerationX = 0.16f;
        anim.accelerationY = -0.26f;
        anim.fadeOut = 0.65f;
        anim.scaleEnd = 1.66f;
        anim.particleCount = 23;
        anim.drawableRes = R.drawable.blue_star;
        // The target is updated before start so the stars head for the current tab position.
        updateNavIconPosition();
        anim.listener = new StarBurstAnimator.Listener(){


            @Override
            public void onAnimationEnd() {
                showTodoAddedMessage();
                EffectUtils.playSound(getContext(), R.raw.button_sound);
                animating = false;
            }
        };
        // Stars fly from the tip card towards the "Me" tab
        anim.start(binding.tipLayout.ivTipStar,source,navIconPoint);

        EffectUtils.playSound(getContext(), R.raw.sparkle);
    }

    /**
     * Measures the "Me" tab when x is 0 or the landing layout reports a change; if the tab is
     * missing, the previous point stays.
     */
    private void updateNavIconPosition() {
        navMeView = ((LandingScreenPhoneActivity) getActivity()).getBinding().bottomNavigation.findViewById(R.id.navigation_me);

        if (navMeView == null)
            return;

        // onCreateView sets x to 70% of the screen width, so for any non-zero width it is non-zero
        // afterwards, and re-measuring then depends on isLayoutChanged().
        if (navIconPoint.x == 0 || LandingScreenPhoneActivity.isLayoutChanged()) {
            navIconPoint = EffectUtils.getViewCenter(navMeView);
        }
    }

    private void showTodoAddedMessage() {
        // The fragment may already be detached when the animation ends; no dialog is shown in that
        // case.
        if(!isAdded()) {
            return;
        }

        // The counter is kept as a string; counts 0 and 1 show the dialog and raise it to 1 and 2,
        // and from 2 on it stays silent, so the message appears at most twice.
        int addedTaskCount = Integer.parseInt(preferences.getString("DailyAddedTodoCount", "0"));
        if (addedTaskCount > 1) {
            return;
        }

        showAlertDialog(getResources().getString(R.string.alertDialogTitle),
                getResources().getString(
                        R.string.actionAddedToToDo), getResources()
                        .getString(R.string.ok));
        preferences.putString("DailyAddedTodoCount", String.valueOf(addedTaskCount+1));
    }

    /**
     * Any downward scroll while the tip is visible collapses it without touching the to-do list,
     * and reaching the exact bottom hides it.
     */
    @Override
    public void onScrollChanged() {

        int scrollY = binding.scrollView.getScrollY();


        if(scrollY > 0 && binding.tipLayout.getRoot().getVisibility() == View.VISIBLE) {
            handleTipAction(false);
        }

        // The last child of the scroll view is its content; its bottom edge is compared with the
        // visible bottom.
        View view = (View) binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);

        // Remaining scroll distance, e.g. a child bottom of 2400 with height 1600 and scrollY 800
        // gives 2400 - (1600 + 800) = 0, which is the bottom.
        int diff = (view.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));

        // Hide the tip once the bottom of the card is reached
        if(diff == 0) {
            binding.tipLayout.getRoot().setVisibility(View.GONE);
        }
    }

    private void removeScrollListener() {

        // Checks the scroll view for null before reaching its ViewTreeObserver.
        if(binding.scrollView !=null){
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

}
