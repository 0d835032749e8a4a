/*
 * Hosts a fragment that shows week-by-week baby scan images in a pager, with a 2D/3D toggle and a
 * week tab strip borrowed from the landing activity's binding. Arguments are read in onCreate,
 * views are wired in onViewCreated, and showCurrentImages runs later to pick the tab mode, settle
 * the week and load the chosen image type. showImages is the single entry point that rebuilds the
 * pager adapter, and it does so only when the requested type differs from the stored viewType;
 * that is why several callbacks clear viewType first. The page listener and the full-screen
 * activity result both keep weekNumber in step with the pager.
 */
package com.hp.pregnancy.lite.baby.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.CustomTouchImageView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ImageViewContainerBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import javax.inject.Inject;

public class WeeklyImagesContainerScreen extends BaseLayoutFragment
        implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, ButtonClickHandler {

    /**
     * Taken from the PreferencesManager singleton in onCreateView; showImages reads the baby
     * gender from it.
     */
    public PreferencesManager preferencesManager;

    public ImageViewContainerBinding binding;
    public ExtendedViewPager viewPager;
    /**
     * Image type now shown in the pager; showImages compares against it to decide whether the
     * adapter must be rebuilt.
     */
    public int viewType = 4;
    public int weekNumber;
    public Context context;

    @Inject
    public PregnancyWeekMonthUtils weekMonthUtils;
    public String subsection;

    /**
     * Last page reported by onPageSelected, or -1 if none yet; restorePendingPage moves the pager
     * back to it.
     */
    public int pendingPage = -1;

    /**
     * Stops a second full-screen launch before onResume clears the flag again.
     */
    public boolean isImageClickPending = false;

    private void setupViews() {
        binding.setButtonClickHandler(this);
        viewPager = binding.imageFragment;
        // Binds the activity-level tab strip to this pager, so each pager page gets a tab.
        landingScreenBinding.tlBabyImages.setupWithViewPager(viewPager);
        landingScreenBinding.tlBabyImages.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        landingScreenBinding.tlBabyImages.addOnTabSelectedListener(this);
        // showCurrentImages is posted, so it runs later on the main thread instead of inside this
        // call; updateTabMode reads the tab strip width, which is zero until the view has been
        // measured.
        if (getActivity() != null && landingScreenBinding != null)
            landingScreenBinding.appBarLayout.post(this::showCurrentImages);
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.WEEKLY_IMAGES_CONTAINER.getToolbarMenuOptions();
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> excludeViews) {
        super.hideViewsExcept(excludeViews);
        // The base class hides the shared views, and this keeps the week tab strip visible.
        showView(landingScreenBinding.tlBabyImages);
    }

    /**
     * Sets defaults first, so any key that is absent, or any exception (which is only logged),
     * leaves subsection as "2dScan" and weekNumber resolved from weekMonthUtils.
     */
    public final void readArguments() {
        subsection = "2dScan";
        weekNumber = -1;
        try {
            if (getArguments() != null) {
                WeeklyImagesContainerScreenArgs imageArgs =
                        WeeklyImagesContainerScreenArgs.fromBundle(getArguments());
                // The raw bundle is checked because fromBundle always fills both keys, with "" and
                // -1 when they are missing.
                if (getArguments().containsKey("subsection"))
                    subsection = imageArgs.getSubsection();
                if (getArguments().containsKey("pregnancy_week"))
                    weekNumber = imageArgs.getPregnancyWeek();
            }
            if (TextUtils.isEmpty(subsection)) subsection = "2dScan";
            if (weekNumber == -1)
                weekNumber = weekMonthUtils.getAvailableWeeks(40);
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * Counts the digits in the tab's zero-based position, used as the length of the bold span; for
     * example, position 25 gives 2.
     */
    public final int getPositionDigits(TabLayout.Tab tab) {
        if (tab.getPosition() <= 9) return 1;
        if (tab.getPosition() <= 99) return 2;
        return 3;
    }

    // ─── Navigation helpers ───────────────────────────────────────────────────

    public final void showCurrentImages() {
        updateTabMode();
        ensureWeekSelected();
        // Only "3dScan" selects 3D images; "2dScan" and any other value fall back to 2D.
        switch (subsection) {
            case "2dScan":
                showImages(weekNumber, ImageViewType.SHOW_2D_IMAGES.getType(), binding.radioButton2D);
                break;
            case "3dScan":
                showImages(weekNumber, ImageViewType.SHOW_3D_IMAGES.getType(), binding.radioButton3D);
                break;
            default:
                showImages(weekNumber, ImageViewType.SHOW_2D_IMAGES.getType(), binding.radioButton2D);
                break;
        }
    }

    // ─── Activity result & image click ───────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used by onImageClick for the full-screen viewer.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            weekNumber = data.getIntExtra("weekNumber", weekNumber);
            int newViewType = data.getIntExtra("currentView", viewType);
            // When the viewer returns with the same image type, the adapter is kept and only the
            // page moves to the returned week.
            if (viewType == newViewType) {
                viewPager.setCurrentItem(weekNumber);
            } else {
                viewType = data.getIntExtra("currentView", viewType);
                // Resetting the view type forces showImages to rebuild the adapter
                if (viewType != 2) {
                    viewType = 0;
                    showImages(weekNumber, ImageViewType.SHOW_2D_IMAGES.getType(), binding.radioButton2D);
                } else {
                    viewType = 0;
                    showImages(weekNumber, ImageViewType.SHOW_3D_IMAGES.getType(), binding.radioButton3D);
                }
            }
        }
    }

    @Override
    public void onChecked2DImage(View v) {
        showImages(weekNumber, ImageViewType.SHOW_2D_IMAGES.getType(), binding.radioButton2D);
    }

    @Override
    public void onChecked3DImage(View v) {
        showImages(weekNumber, ImageViewType.SHOW_3D_IMAGES.getType(), binding.radioButton3D);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PregnancyAppDelegate.getInstance().mainActivityComponent(
                (AppCompatActivity) getActivity()).injectWeeklyImagesContainerScreen(this);
        // Arguments are read here, before any view exists, so weekNumber and subsection are set
        // when setupViews posts showCurrentImages.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_view_container, container, false);
        preferencesManager = PreferencesManager.INSTANCE;
        context = getActivity();
        // Assumes the host activity is LandingScreenPhoneActivity; its binding supplies the shared
        // tab strip and bottom bar.
        landingScreenBinding = (((LandingScreenPhoneActivity) getActivity()).getBinding());
        setBottomBarVisibility(View.VISIBLE);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the tab and page listeners that setupViews and showImages attached.
        if (landingScreenBinding != null) {
            setBottomBarVisibility(View.GONE);
            landingScreenBinding.tlBabyImages.removeOnTabSelectedListener(this);
        }
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onImageClick(View view) {
        Intent intent = new Intent(getActivity(), BabyImageFullScreenActivity.class);
        intent.putExtra("currentView", viewType);
        intent.putExtra("weekNumber", weekNumber);
        intent.putExtra("transition_view_name", ViewCompat.getTransitionName(view));
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), view,
                        ViewCompat.getTransitionName(view));
        // The intent is built on every click, but it is started only when no launch is already
        // pending.
        if (!isImageClickPending) {
            isImageClickPending = true;
            startActivityForResult(intent, 111, options.toBundle());
        }
    }

    // ─── ViewPager listeners ──────────────────────────────────────────────────

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.debug(WeeklyImagesContainerScreen.class.getSimpleName(), "onPageScrollStateChanged");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.debug(WeeklyImagesContainerScreen.class.getSimpleName(), "onPageScrolled");
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores callbacks that arrive after the fragment is detached.
        if (!isAdded()) return;
        pendingPage = position;
        // Pager positions are used directly as week numbers.
        weekNumber = position;
        if (viewPager.findViewWithTag("TouchImage-" + viewPager.getCurrentItem()) != null) {
            // Page views are tagged "TouchImage-" plus position, so the newly selected page is
            // looked up and its zoom reset.
            View child = viewPager.findViewWithTag("TouchImage-" + position);
            if (child instanceof CustomTouchImageView)
                ((CustomTouchImageView) child).resetZoom();
        }
        trackScreenView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing viewType means a later showImages call rebuilds the adapter unless it asks for
        // type 0.
        viewType = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        isImageClickPending = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the shared tab strip while this screen is not visible.
        hideViewAndRefresh(landingScreenBinding.tlBabyImages);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Logger.debug(WeeklyImagesContainerScreen.class.getSimpleName(), "onTabReselected");
    }

    // ─── Tab listeners ────────────────────────────────────────────────────────

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!isAdded() || getActivity() == null) return;
        String week = tab.getText() + "\n";
        // Labels "< 1" and "1" get the weekText suffix, and every other label gets allWeeks.
        if (tab.getText().equals("< 1") || tab.getText().equals("1")) {
            week += getString(R.string.weekText);
        } else {
            week += getString(R.string.allWeeks);
        }
        Spannable spannable = new SpannableStringBuilder(week);
        // Bolds only the leading characters of the label, counted by getPositionDigits.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0,
                getPositionDigits(tab), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(spannable);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (!isAdded() || getActivity() == null) return;
        String week = String.valueOf(tab.getText());
        // Strips the suffix that onTabSelected added, from the first newline on; for example,
        // "12\nWeeks" becomes "12".
        if (week.contains("\n"))
            week = week.replace(week.substring(week.indexOf("\n")), "");
        tab.setText(week);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Builds the image-view analytics event "269", with the view type label and the week prefixed
     * by a space, for example " 12".
     */
    public final void sendImageViewEvent(String viewTypeLabel) {
        int week = weekNumber;
        PPAnalyticsEventKmm eventKmm;
        eventKmm = new PPAnalyticsEventKmm("269");
        eventKmm.setCategory(AnalyticsCategory.PASSIVE_TRACKING)
                .setScreen(AnalyticsScreen.IMAGES)
                .setParameter(AnalyticsParam.VIEW_TYPE, viewTypeLabel, -1)
                .setParameter(AnalyticsParam.WEEK_NUMBER, " " + week, -1)
                .getEventId();
    }

    /**
     * Moves the pager back to the last selected page, if one was selected.
     */
    public final void restorePendingPage() {
        if (pendingPage != -1) {
            viewPager.setCurrentItem(pendingPage);
            weekNumber = pendingPage;
        }
    }

    public final void resetUnitTextColors() {
        binding.radioButton2D.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.weekly_unit_text_color));
        binding.radioButton3D.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.weekly_unit_text_color));
    }

    /**
     * Restores the last selected page first; a negative week left over after that falls back to
     * the value from weekMonthUtils.
     */
    public final void ensureWeekSelected() {
        restorePendingPage();
        if (weekNumber < 0)
            weekNumber = weekMonthUtils.getAvailableWeeks(40);
    }

    /**
     * Uses fixed tabs when the tab strip is narrower than the screen, scrollable tabs otherwise.
     */
    public final void updateTabMode() {
        if (landingScreenBinding == null) return;
        int activeWidth = landingScreenBinding.tlBabyImages.getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Needs an attached activity, because it reads the display width from the window manager.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (activeWidth < displayMetrics.widthPixels) {
            landingScreenBinding.tlBabyImages.setTabMode(TabLayout.MODE_FIXED);
            landingScreenBinding.tlBabyImages.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            landingScreenBinding.tlBabyImages.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public final void showImages(int week, int viewType, View button) {
        // The button passed in must be a RobotoRegularRadioButton; it is checked and highlighted
        // as the active type.
        RobotoRegularRadioButton radioButtonView = (RobotoRegularRadioButton) button;
        if (this.viewType != viewType) {
            this.viewType = viewType;
            trackScreenView();
            radioButtonView.setChecked(true);
            // Twin mode is on when the stored gender equals "Twin" in any letter case, or when the
            // profile reports a multiple pregnancy.
            boolean twinBaby = preferencesManager.getStringWithDefault(StringPreferencesKey.BABY_GENDER, "").equalsIgnoreCase("Twin")
                    || userProfileAccountRepository.isMultiplePregnancy();
            viewPager.setAdapter(new Gallery2dImageAdapter(getActivity(),
                    this.viewType, twinBaby, this));
            viewPager.setPageMargin(0);
            viewPager.addOnPageChangeListener(this);
            // Setting a new adapter resets the pager, so the requested week is selected again
            // after the adapter changes.
            viewPager.setCurrentItem(week);
            // Returns both toggle buttons to the default color, then highlights only the selected
            // one.
            resetUnitTextColors();
            radioButtonView.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.selected_image_color));
        } else {
            // Same type: no rebuild, only the toggle's checked state is made to match.
            radioButtonView.setChecked(true);
        }
    }

    public final void trackScreenView() {
        // viewType 2 is reported as 3D and 1 as 2D; any other value, such as the cleared 0, is
        // reported as unknown.
        switch (viewType) {
            case 2:
                sendImageViewEvent(AnalyticsValue.THREE_D_SCAN.getRawValue());
                break;
            case 1:
                sendImageViewEvent(AnalyticsValue.TWO_D_SCAN.getRawValue());
                break;
            default:
                sendImageViewEvent(AnalyticsValue.UNKNOWN.getRawValue());
                break;
        }
        AnalyticsHelpers.INSTANCE.resetNotificationState();
    }
}
