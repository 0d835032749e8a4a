/*
 * Shows a horizontally scrolling pregnancy timeline whose shapes, labels and images are placed
 * proportionally from numeric string resources, and keeps it in step with 42 week tabs in the host
 * activity's shared TabLayout. onViewCreated hides the scroll view and posts work twice, so
 * layoutTimelineShapes runs after the scroll view has a height. That method places every shape,
 * derives weekWidth and builds the tabs, which then posts the per-week spacers and the
 * current-week selection. Selecting a tab animates the scroll to its spacer, while a stopped
 * manual scroll selects the tab at screen centre.
 */
package com.hp.pregnancy.lite.baby.timeline;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.CustomTabBinding;
import com.hp.pregnancy.lite.databinding.TimelineScreenNewBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.UserUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;

import java.util.ArrayList;

/**
 * Fragment that also acts as the listener for the activity-owned tab row; it registers in
 * setupTabs and removes itself in onDestroyView, so a destroyed view does not keep receiving tab
 * callbacks.
 */
public class TimelineScreen extends BaseLayoutFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Inflated in onCreateView; every timeline view is reached through it, so nothing here may run
     * before that call.
     */
    public TimelineScreenNewBinding binding;
    /**
     * Filled in onViewCreated; density and widthPixels feed the tab spacing and both scroll-to-tab
     * calculations.
     */
    public DisplayMetrics displayMetrics;

    // Font typefaces.
    public Typeface boldTypeface;
    /**
     * Both typefaces stay unset if loadTypefaces fails, and the tab callbacks then pass that unset
     * value to setTypeface.
     */
    public Typeface regularTypeface;

    /**
     * Injected by injectDependencies in onCreate, which must run before readCurrentWeek asks it
     * for a week.
     */
    public PregnancyWeekMonthUtils weekMonthUtils;
    /**
     * Week whose tab is selected after layout: from arguments or the default, then replaced by
     * restoreSelectedWeek, and clamped into 0..41 by selectCurrentWeekTab.
     */
    public int currentWeek;
    /**
     * Drives 42 tabs at positions 0..41, 43 spacer views with ids 0..42, and the width split in
     * weekWidth.
     */
    public final int weekCount = 42;
    /**
     * Together with heightRatio this fixes the timeline at 89:17; x and width resource values are
     * in 89ths of timelineWidth, y and height values in 17ths of timelineHeight.
     */
    public final int widthRatio = 89;
    public final int heightRatio = 17;
    /**
     * Set by layoutTimelineShapes from the measured scroll view height; zero until that posted
     * call runs.
     */
    public int timelineWidth;
    public int timelineHeight;
    /**
     * Pixel width of one week; shared by tab widths, spacer widths and the scroll-stop tab
     * calculation.
     */
    public int weekWidth;
    /**
     * Extra width added to every tab so labels fit; written in onViewCreated and again in
     * layoutTimelineShapes, and the later value is the one setupTabs reads.
     */
    public int tabSpacing;
    public LandingScreenPhoneActivity landingActivity;
    /**
     * These keys are literal-initialised final fields, so they are constant variables and can
     * serve as case labels in layoutShape's switch.
     */
    public final String textStripType = "TEXT_STRIP";
    public final String circularImageType = "CIRCULAR_IMAGE";
    public final String circularRingType = "CIRCULAR_RING";
    public final String verticalLineType = "VERTICAL_LINE";
    public final String diagonalLineType = "DIAGONAL_LINE";
    public final String gradientShapeType = "GRADIENT_SHAPE";
    /**
     * -1 means no tab has been selected yet; as a field it outlives onDestroyView, which lets
     * restoreSelectedWeek reselect the same week when the view is rebuilt.
     */
    public int selectedTabPosition = -1;

    /**
     * Called when the scroll view reports that scrolling stopped, with x as the scroll offset;
     * picks the tab for the week under the middle of the screen.
     */
    private void selectTabForScroll(int x) {
        if (null != landingBinding && landingBinding.tabLayout != null) {
            // At the left edge the first tab is chosen directly, so the centre formula is not
            // needed there.
            if (binding.timelineScrollView.getScrollX() == 0) {
                landingBinding.tabLayout.getTabAt(0).select();
            } else if (binding.timelineScrollView.getChildAt(0).getRight() <= (binding.timelineScrollView.getRight() + binding.timelineScrollView.getScrollX())) {
                landingBinding.tabLayout.getTabAt(41).select();
            } else {
                // Adds half the screen width to reach the screen centre and divides by weekWidth.
                // Example: x 500, widthPixels 1080, weekWidth 42 gives (500 + 540) / 42 = 24.76,
                // which ceil turns into tab 25.
                int currentSelectedPosition = (int) Math.ceil((float) (x + displayMetrics.widthPixels / 2.0) / weekWidth);
                landingBinding.tabLayout.getTabAt(currentSelectedPosition).select();
            }
        }
    }

    /**
     * Runs posted on the tab row, after addWeekSeparators, so the tabs exist and selecting one can
     * scroll to its spacer.
     */
    private void selectCurrentWeekTab() {
        if (null == landingBinding)
            return;
        TabLayout.Tab selectedTab;
        // Week 0 and week 42 or more are handled apart so getTabAt never gets a position past 41.
        if (currentWeek == 0) {
            selectedTab = landingBinding.tabLayout.getTabAt(0);
        } else if (currentWeek >= weekCount) {
            selectedTab = landingBinding.tabLayout.getTabAt(weekCount - 1);
        } else {
            selectedTab = landingBinding.tabLayout.getTabAt(currentWeek);
        }
        // getTabAt returns null for a position with no tab, for example a negative week, and then
        // nothing is selected.
        if (null != selectedTab) {
            selectedTab.select();
        }
    }

    /**
     * Places every timeline element, then builds the tabs; posted twice from onViewCreated so the
     * scroll view has been measured.
     */
    private void layoutTimelineShapes() {

        // The tab row, activity and attachment can all be gone by the time this posted call runs;
        // getString and Glide below need an attached fragment.
        if (null == landingBinding || landingBinding.tabLayout == null || getActivity() == null || !isAdded())
            return;

        //Setup overall width and height of timelinw, and then use the ratio to calculate the same dimensions for each individual shape
        timelineHeight = binding.timelineScrollView.getHeight();
        // Width follows from the measured height. Example: height 340 gives 340 * 89 / 17 = 1780
        // pixels, and the container is resized to that so the scroll view has content to scroll.
        timelineWidth = timelineHeight * widthRatio / heightRatio;
        ConstraintLayout.LayoutParams timelineContainerParams = (ConstraintLayout.LayoutParams) binding.timelineContainer.getLayoutParams();
        timelineContainerParams.width = timelineWidth;
        binding.timelineContainer.setLayoutParams(timelineContainerParams);

        //Start laying out shapes
        layoutShape(gradientShapeType, binding.timelineIcon21, R.string.timeline_half_circle_shape1_x, R.string.timeline_half_circle_shape1_y, R.string.timeline_half_circle_shape1_w, R.drawable.timeline_circle_light_blue);
        // Gradient shapes take a drawable as the last argument and are sized square from their
        // width resource.
        layoutShape(gradientShapeType, binding.timelineIcon26, R.string.timeline_ring_shape1_x, R.string.timeline_ring_shape1_y, R.string.timeline_ring_shape1_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon17, R.string.timeline_forward_rotated_square_shape1_x, R.string.timeline_forward_rotated_square_shape1_y, R.string.timeline_forward_rotated_square_shape1_w, R.drawable.timeline_forward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon1, R.string.timeline_backward_rotated_square_shape1_x, R.string.timeline_backward_rotated_square_shape1_y, R.string.timeline_backward_rotated_square_shape1_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon28, R.string.timeline_ring_shape2_x, R.string.timeline_ring_shape2_y, R.string.timeline_ring_shape2_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon22, R.string.timeline_rhombus_shape1_x, R.string.timeline_rhombus_shape1_y, R.string.timeline_rhombus_shape1_w, R.drawable.timeline_rhombus_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon23, R.string.timeline_rhombus_shape2_x, R.string.timeline_rhombus_shape2_y, R.string.timeline_rhombus_shape2_w, R.drawable.timeline_rhombus_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon29, R.string.timeline_ring_shape3_x, R.string.timeline_ring_shape3_y, R.string.timeline_ring_shape3_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon2, R.string.timeline_backward_rotated_square_shape2_x, R.string.timeline_backward_rotated_square_shape2_y, R.string.timeline_backward_rotated_square_shape2_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon18, R.string.timeline_forward_rotated_square_shape2_x, R.string.timeline_forward_rotated_square_shape2_y, R.string.timeline_forward_rotated_square_shape2_w, R.drawable.timeline_forward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon10, R.string.timeline_circle_shape1_x, R.string.timeline_circle_shape1_y, R.string.timeline_circle_shape1_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon11, R.string.timeline_circle_shape2_x, R.string.timeline_circle_shape2_y, R.string.timeline_circle_shape2_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon3, R.string.timeline_backward_rotated_square_shape3_x, R.string.timeline_backward_rotated_square_shape3_y, R.string.timeline_backward_rotated_square_shape3_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon30, R.string.timeline_ring_shape4_x, R.string.timeline_ring_shape4_y, R.string.timeline_ring_shape4_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon4, R.string.timeline_backward_rotated_square_shape4_x, R.string.timeline_backward_rotated_square_shape4_y, R.string.timeline_backward_rotated_square_shape4_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon12, R.string.timeline_circle_shape3_x, R.string.timeline_circle_shape3_y, R.string.timeline_circle_shape3_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon31, R.string.timeline_ring_shape5_x, R.string.timeline_ring_shape5_y, R.string.timeline_ring_shape5_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon19, R.string.timeline_forward_rotated_square_shape3_x, R.string.timeline_forward_rotated_square_shape3_y, R.string.timeline_forward_rotated_square_shape3_w, R.drawable.timeline_forward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon32, R.string.timeline_ring_shape6_x, R.string.timeline_ring_shape6_y, R.string.timeline_ring_shape6_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon13, R.string.timeline_circle_shape4_x, R.string.timeline_circle_shape4_y, R.string.timeline_circle_shape4_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon24, R.string.timeline_rhombus_shape3_x, R.string.timeline_rhombus_shape3_y, R.string.timeline_rhombus_shape3_w, R.drawable.timeline_rhombus_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon25, R.string.timeline_rhombus_shape4_x, R.string.timeline_rhombus_shape4_y, R.string.timeline_rhombus_shape4_w, R.drawable.timeline_rhombus_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon33, R.string.timeline_ring_shape7_x, R.string.timeline_ring_shape7_y, R.string.timeline_ring_shape7_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon5, R.string.timeline_backward_rotated_square_shape5_x, R.string.timeline_backward_rotated_square_shape5_y, R.string.timeline_backward_rotated_square_shape5_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon20, R.string.timeline_forward_rotated_square_shape4_x, R.string.timeline_forward_rotated_square_shape4_y, R.string.timeline_forward_rotated_square_shape4_w, R.drawable.timeline_forward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon14, R.string.timeline_circle_shape5_x, R.string.timeline_circle_shape5_y, R.string.timeline_circle_shape5_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon15, R.string.timeline_circle_shape6_x, R.string.timeline_circle_shape6_y, R.string.timeline_circle_shape6_w, R.drawable.timeline_circle_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon34, R.string.timeline_ring_shape8_x, R.string.timeline_ring_shape8_y, R.string.timeline_ring_shape8_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon6, R.string.timeline_backward_rotated_square_shape6_x, R.string.timeline_backward_rotated_square_shape6_y, R.string.timeline_backward_rotated_square_shape6_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon7, R.string.timeline_backward_rotated_square_shape7_x, R.string.timeline_backward_rotated_square_shape7_y, R.string.timeline_backward_rotated_square_shape7_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon35, R.string.timeline_ring_shape9_x, R.string.timeline_ring_shape9_y, R.string.timeline_ring_shape9_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon8, R.string.timeline_backward_rotated_square_shape8_x, R.string.timeline_backward_rotated_square_shape8_y, R.string.timeline_backward_rotated_square_shape8_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon9, R.string.timeline_backward_rotated_square_shape9_x, R.string.timeline_backward_rotated_square_shape9_y, R.string.timeline_backward_rotated_square_shape9_w, R.drawable.timeline_backward_rotated_square_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon27, R.string.timeline_ring_shape10_x, R.string.timeline_ring_shape10_y, R.string.timeline_ring_shape10_w, R.drawable.timeline_ring_light_blue);
        layoutShape(gradientShapeType, binding.timelineIcon16, R.string.timeline_circle_shape7_x, R.string.timeline_circle_shape7_y, R.string.timeline_circle_shape7_w, R.drawable.timeline_circle_light_blue);


        // Text strips pass -1 as drawable; their height is a fixed fraction of timeline height
        // rather than a resource.
        layoutShape(textStripType, binding.timelineText15, R.string.timeline_test_antibiotics_x, R.string.timeline_test_antibiotics_y, R.string.timeline_test_antibiotics_w, -1);
        layoutShape(textStripType, binding.timelineText4, R.string.timeline_blood_test_for_sickle_cell_x, R.string.timeline_blood_test_for_sickle_cell_y, R.string.timeline_blood_test_for_sickle_cell_w, -1);
        layoutShape(textStripType, binding.timelineText13, R.string.timeline_preg_test_x, R.string.timeline_preg_test_y, R.string.timeline_preg_test_w, -1);
        layoutShape(textStripType, binding.timelineText6, R.string.timeline_dating_scan_x, R.string.timeline_dating_scan_y, R.string.timeline_dating_scan_w, -1);
        layoutShape(textStripType, binding.timelineText7, R.string.timeline_first_scan_x, R.string.timeline_first_scan_y, R.string.timeline_first_scan_w, -1);
        layoutShape(textStripType, binding.timelineText16, R.string.timeline_test_down_syndrome_x, R.string.timeline_test_down_syndrome_y, R.string.timeline_test_down_syndrome_w, -1);
        layoutShape(textStripType, binding.timelineText12, R.string.timeline_nuchal_transl_scan_x, R.string.timeline_nuchal_transl_scan_y, R.string.timeline_nuchal_transl_scan_w, -1);
        layoutShape(textStripType, binding.timelineText10, R.string.timeline_heartbeat_doppler_x, R.string.timeline_heartbeat_doppler_y, R.string.timeline_heartbeat_doppler_w, -1);
        layoutShape(textStripType, binding.timelineText9, R.string.timeline_gender_scan_x, R.string.timeline_gender_scan_y, R.string.timeline_gender_scan_w, -1);
        layoutShape(textStripType, binding.timelineText1, R.string.timeline_anolmoly_scan_x, R.string.timeline_anolmoly_scan_y, R.string.timeline_anolmoly_scan_w, -1);
        layoutShape(textStripType, binding.timelineText14, R.string.timeline_prepare_nursary_x, R.string.timeline_prepare_nursary_y, R.string.timeline_prepare_nursary_w, -1);
        layoutShape(textStripType, binding.timelineText2, R.string.timeline_antenatal_class_x, R.string.timeline_antenatal_class_y, R.string.timeline_antenatal_class_w, -1);
        layoutShape(textStripType, binding.timelineText3, R.string.timeline_birth_plan_x, R.string.timeline_birth_plan_y, R.string.timeline_birth_plan_w, -1);
        layoutShape(textStripType, binding.timelineText11, R.string.timeline_hospital_bag_x, R.string.timeline_hospital_bag_y, R.string.timeline_hospital_bag_w, -1);
        layoutShape(textStripType, binding.timelineText8, R.string.timeline_folic_acid_supplement_x, R.string.timeline_folic_acid_supplement_y, R.string.timeline_folic_acid_supplement_w, -1);
        layoutShape(textStripType, binding.timelineText5, R.string.continue_your_journey_with_baby_plus_x, R.string.continue_your_journey_with_baby_plus_y, R.string.continue_your_journey_with_baby_plus_w, -1);


        // Circular images load their week drawable through Glide and are sized square from the
        // width resource.
        layoutShape(circularImageType, binding.timelineAvatar1, R.string.weekly2_x, R.string.weekly2_y, R.string.weekly2_w, R.drawable.week2image);
        layoutShape(circularImageType, binding.timelineAvatar7, R.string.weekly5_x, R.string.weekly5_y, R.string.weekly5_w, R.drawable.week5image);
        layoutShape(circularImageType, binding.timelineAvatar2, R.string.weekly21_x, R.string.weekly21_y, R.string.weekly21_w, R.drawable.week21image);
        layoutShape(circularImageType, binding.timelineAvatar3, R.string.weekly22_x, R.string.weekly22_y, R.string.weekly22_w, R.drawable.week22image);
        layoutShape(circularImageType, binding.timelineAvatar4, R.string.weekly27_x, R.string.weekly27_y, R.string.weekly27_w, R.drawable.week27image);
        layoutShape(circularImageType, binding.timelineAvatar5, R.string.weekly37_x, R.string.weekly37_y, R.string.weekly37_w, R.drawable.week37image);
        layoutShape(circularImageType, binding.timelineAvatar6, R.string.weekly40_x, R.string.weekly40_y, R.string.weekly40_w, R.drawable.week40image);

        // Ring labels use the same fixed height as text strips and take no drawable.
        layoutShape(circularRingType, binding.timelineTextWithDrawable2, R.string.timeline_conception_x, R.string.timeline_conception_y, R.string.timeline_conception_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable7, R.string.timeline_last_period_x, R.string.timeline_last_period_y, R.string.timeline_last_period_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable1, R.string.timeline_baby_heart_start_beating_x, R.string.timeline_baby_heart_start_beating_y, R.string.timeline_baby_heart_start_beating_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable6, R.string.timeline_implantation_x, R.string.timeline_implantation_y, R.string.timeline_implantation_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable8, R.string.timeline_voice_kick_for_dad_x, R.string.timeline_voice_kick_for_dad_y, R.string.timeline_voice_kick_for_dad_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable9, R.string.timeline_voice_recognition_x, R.string.timeline_voice_recognition_y, R.string.timeline_voice_recognition_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable5, R.string.timeline_good_infant_survival_rate_x, R.string.timeline_good_infant_survival_rate_y, R.string.timeline_good_infant_survival_rate_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable3, R.string.timeline_due_date_x, R.string.timeline_due_date_y, R.string.timeline_due_date_w, -1);
        layoutShape(circularRingType, binding.timelineTextWithDrawable4, R.string.timeline_full_term_x, R.string.timeline_full_term_y, R.string.timeline_full_term_w, -1);


        // Vertical lines pass -1 for x and y because layoutShape only changes their width.
        layoutShape(verticalLineType, binding.timelineDivider1, -1, -1, R.string.timeline_vertical_line_w, -1);
        layoutShape(verticalLineType, binding.timelineDivider7, -1, -1, R.string.timeline_vertical_line_w, -1);
        layoutShape(verticalLineType, binding.timelineDivider3, -1, -1, R.string.timeline_vertical_line_w, -1);
        layoutShape(verticalLineType, binding.timelineDivider4, -1, -1, R.string.timeline_vertical_line_w, -1);
        layoutShape(verticalLineType, binding.timelineDivider5, -1, -1, R.string.timeline_vertical_line_w, -1);

        // Diagonal lines reuse the vertical line width, and their last argument is a string
        // resource holding a height in 17ths, not a drawable.
        layoutShape(diagonalLineType, binding.timelineDivider2, R.string.timeline_diagonal_line_weekly21_x, R.string.timeline_diagonal_line_weekly21_y, R.string.timeline_vertical_line_w, R.string.timeline_diagonal_line_weekly21_h);
        layoutShape(diagonalLineType, binding.timelineDivider6, R.string.timeline_diagonal_line_weekly40_x, R.string.timeline_diagonal_line_weekly40_y, R.string.timeline_vertical_line_w, R.string.timeline_diagonal_line_weekly40_h);

        // Integer division drops the remainder. Example: 1780 / 42 = 42, leaving 16 pixels
        // unassigned. Must be set before setupTabs, which sizes each tab from it.
        weekWidth = timelineWidth / weekCount;

        try {
            // getString throws IllegalStateException when the fragment is detached; the catch then
            // leaves the value set in onViewCreated. On phones the spacing is the week label's
            // length times 6, on tablets zero.
            tabSpacing = LandingScreenPhoneActivity.isTablet() ? 0 : getString(R.string.weekText).length() * 6;
        } catch (IllegalStateException e) {
            Logger.error(TimelineScreen.class.getSimpleName(), e.getMessage());
        }

        // Tabs are built only after weekWidth and tabSpacing are final, because each tab's width
        // is fixed from them.
        setupTabs();

        // The view was made invisible in onViewCreated so unplaced shapes never showed; it appears
        // once every shape has its size.
        binding.timelineScrollView.setVisibility(View.VISIBLE);
        binding.executePendingBindings();
    }

    /**
     * Takes the week from the navigation arguments through weekMonthUtils, falling back to the
     * default week when none was found.
     */
    public final void readCurrentWeek() {
        int bundleWeek = -1;
        if (null != getArguments()) {
            TimelineScreenArgs args = TimelineScreenArgs.fromBundle(getArguments());
            bundleWeek = weekMonthUtils.getWeekFromBundle(getArguments(), args.getPregnancyWeek());
            // Clearing the arguments after reading means the passed week is not read from them
            // again.
            getArguments().clear();
        }
        // -1 marks that no week came from the arguments.
        currentWeek = (bundleWeek == -1) ? weekMonthUtils.getDefaultWeek(requireContext(), weekCount) : bundleWeek;
    }

    /**
     * Called from onViewCreated after readCurrentWeek, so a previously selected tab wins over the
     * argument or default week.
     */
    public final void restoreSelectedWeek() {
        if (selectedTabPosition != -1) {
            currentWeek = UserUtils.INSTANCE.getWeekForTabPosition(selectedTabPosition, weekCount);
        }
    }

    /**
     * Adds one plain view per week to the timeline container; each one's id equals its week
     * position, so onTabSelected can find it with findViewById.
     */
    public final void addWeekSeparators() {
        for (int i = 0; i <= weekCount; i++) {
            // Iterations are skipped instead of crashing when the fragment is detached or the
            // activity is finishing, since new View(getActivity()) needs a live activity.
            if (!(isAdded() && getActivity() != null && !getActivity().isFinishing())) {
                continue;
            }
            View child = new View(getActivity());
            // The id ties this spacer to the tab at the same position; changing it breaks the
            // scroll animation in onTabSelected.
            child.setId(i);
            child.setBackgroundColor(Color.alpha(20));
            child.setLayoutParams(new ViewGroup.LayoutParams(weekWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            // Inserting at index i puts the spacers first among the container's children, in week
            // order.
            binding.timelineContainer.addView(child, i);
        }
        if (null != landingBinding) {
            // Selection is posted only after the spacers exist, because selecting a tab animates
            // the scroll towards its spacer.
            postSelectCurrentTab();
        }
    }

    public final void injectDependencies() {
        // Uses the activity-scoped component, so it needs getActivity() to be an
        // AppCompatActivity; it fills weekMonthUtils.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectTimelineScreen(this);
    }

    public final void setupScrollListener() {
        // The stop listener hands the final scroll offset to selectTabForScroll.
        binding.timelineScrollView.setOnScrollStoppedListener(this::selectTabForScroll);
    }

    public final void postSelectCurrentTab() {
        // Posted on the tab row so selection happens after it has laid out the new tabs.
        landingBinding.tabLayout.post(this::selectCurrentWeekTab);
    }

    /**
     * 2 custom fonts are used in the app
     * 1 bold
     * 2 regular
     * <p>
     * Both are created from the font files in the assets.
     */
    public final void loadTypefaces() {
        // A missing or broken font file is logged and not rethrown; the fields then keep any
        // earlier value.
        try {
            boldTypeface = Typeface.createFromAsset(landingActivity.getAssets(), "Roboto-Bold.ttf");
            regularTypeface = Typeface.createFromAsset(landingActivity.getAssets(), "Roboto-Regular.ttf");
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * Converts resource coordinates into pixel margins and width. Example: timelineWidth 1780, x
     * "44.5" gives leftMargin 1780 * 44.5 / 89 = 890; timelineHeight 340, y "8.5" gives topMargin
     * 170. Non-numeric resource text makes parseDouble throw.
     */
    public final void applyShapeMargins(ConstraintLayout.LayoutParams params, int xResource, int yResource, int widthResource) {
        params.leftMargin = (int) (((double) timelineWidth) * Double.parseDouble(getString(xResource)) / widthRatio);
        params.topMargin = (int) (((double) timelineHeight) * Double.parseDouble(getString(yResource)) / heightRatio);
        params.width = (int) (((double) timelineWidth) * Double.parseDouble(getString(widthResource)) / widthRatio);
    }

    /**
     * Positions 0..12 give the first trimester, 13..26 the second and 27 up the third; a negative
     * position also falls to the first.
     */
    public final void updateTrimesterLabel(int position) {
        if (position >= 13 && position <= 26) {
            binding.timelineHeaderText.setText(getString(R.string.secondTrimesterText));
        } else if (position > 26) {
            binding.timelineHeaderText.setText(getString(R.string.thirdTrimesterText));
        } else {
            binding.timelineHeaderText.setText(getString(R.string.firstTrimesterText));
        }
    }

    public final void postLayoutShapes() {
        // Second deferral: runs layoutTimelineShapes after the scroll view's own pending layout
        // work.
        binding.timelineScrollView.post(this::layoutTimelineShapes);
    }

    /**
     * Edits the view's existing ConstraintLayout params in place; the last parameter means
     * drawable, string resource or nothing depending on type, and an unknown type leaves the
     * params unchanged.
     */
    public final void layoutShape(String type, View view, int xResource, int yResource, int widthResource, int heightResources) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        switch (type) {
            case textStripType:
                applyShapeMargins(params, xResource, yResource, widthResource);
                // The cast happens before dividing by heightRatio, so the division is integer.
                // Example: height 340 gives (int) 386.376 = 386, then 386 / 17 = 22 pixels.
                int height = (int) (((double) timelineHeight) * 1.1364) / heightRatio;
                params.height = height;
                break;

            case circularImageType:
                int imageSize;
                applyShapeMargins(params, xResource, yResource, widthResource);
                // Same formula as the width in applyShapeMargins, so the image is square.
                imageSize = (int) (((double) timelineWidth) * Double.parseDouble(getString(widthResource)) / widthRatio);
                params.height = imageSize;
                // Glide binds the load to landingActivity and puts the drawable into the view, so
                // the view must be an ImageView.
                Glide.with(landingActivity).load(heightResources).into((ImageView) view);
                break;

            case circularRingType:
                int textSize = (int) (((double) timelineHeight) * 1.1364) / heightRatio;
                // Height does not touch the margins, so setting it before applyShapeMargins gives
                // the same result.
                params.height = textSize;
                applyShapeMargins(params, xResource, yResource, widthResource);
                break;

            case verticalLineType:
                // Only width changes; the line keeps its margins and height from the layout.
                params.width = (int) (((double) timelineWidth) * Double.parseDouble(getString(widthResource)) / widthRatio);
                break;

            case diagonalLineType:
                applyShapeMargins(params, xResource, yResource, widthResource);
                // Height is read from a string resource in 17ths of the timeline height, like the
                // y coordinate.
                int lineHeightSize = (int) (((double) timelineHeight) * Double.parseDouble(getString(heightResources)) / heightRatio);
                params.height = lineHeightSize;
                break;

            case gradientShapeType:
                applyShapeMargins(params, xResource, yResource, widthResource);
                // Square like the circular images, but the drawable is set synchronously below.
                int gradientSize = (int) (((double) timelineWidth) * Double.parseDouble(getString(widthResource)) / widthRatio);
                params.height = gradientSize;
                ((ImageView) view).setImageResource(heightResources);
                break;
        }
    }

    /**
     * Rebuilds the 42 week tabs with fixed widths, then wires spacers, selection callbacks, scroll
     * stop handling and fonts; does nothing without the shared tab row.
     */
    public final void setupTabs() {
        if (null != landingBinding) {
            TabLayout tabLayout = landingBinding.tabLayout;
            if (tabLayout != null) {
                // Clearing first prevents duplicate tabs if layout runs again on the same tab row.
                tabLayout.removeAllTabs();
                for (int i = 1; i <= weekCount; i++) {
                    TabLayout.Tab tab = landingBinding.tabLayout.newTab();
                    CustomTabBinding customTabBinding = DataBindingUtil.inflate(getLayoutInflater(),
                            R.layout.custom_tab, null, false);
                    customTabBinding.setSelected(false);
                    int tabIndex = i - 1;
                    // Position 0 is labelled "< 1"; every other tab shows its position as the week
                    // number.
                    customTabBinding.setWeekNumber("" + (tabIndex == 0 ? "< 1" : tabIndex));
                    customTabBinding.setWeekLabel(getString(R.string.weekText));
                    tab.setCustomView(customTabBinding.getRoot());
                    customTabBinding.executePendingBindings();
                    landingBinding.tabLayout.addTab(tab);
                    //Get tab view  //Get desired child linear layout
                    final LinearLayout childLayout = (LinearLayout) ((LinearLayout) landingBinding.tabLayout
                            .getChildAt(0)).getChildAt(tabIndex);
                    //Margin between tabs
                    final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childLayout
                            .getLayoutParams();
                    params.weight = 0; //reset weight in order to change the width of the tabs
                    //Change width of the tabs
                    params.width = weekWidth + tabSpacing;
                    // Margins are zeroed so tab widths add up without gaps.
                    params.setMargins(0, 0, 0, 0);
                    childLayout.setLayoutParams(params);
                }
                // Spacers need weekWidth and the new tabs, so they are posted after tab creation.
                landingBinding.tabLayout.post(this::addWeekSeparators);
                // The listener is attached after all tabs exist, so any selection made while
                // adding tabs happens before it and triggers no scroll or analytics.
                landingBinding.tabLayout.addOnTabSelectedListener(this);
                binding.timelineScrollView.setSmoothScrollingEnabled(true);
                setupScrollListener();
                // Fonts load before the posted current-week selection runs, so the first
                // onTabSelected can style with them.
                loadTypefaces();
            }
        }
    }

    @Override
    public ToolbarMenuOptions getToolbarMenuOptions() {
        // Toolbar options come from the timeline entry of the shared screen bar table.
        return ScreenBarProperties.TIMELINE_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void addTabsToList(ArrayList tabBinding) {
        super.addTabsToList(tabBinding);
        // Connects the shared tab row once the base class has recorded the tab bindings; onStop
        // detaches it again.
        attachTabLayout(landingBinding.tabLayout);
    }

    @Override
    public void onClick(View v) {
        // Logs the click before leaving for the deep link, so the event is recorded even if the
        // link opens another app.
        DPAnalytics.getInstance().getTracker().logEvent("Support", "Clicked", "Type", "Deep Link", "App", "Baby+");
        PregnancyAppUtilsDeprecating.openDeepLink(landingActivity, "https://deeplink.example/timeline");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any view is made, so weekMonthUtils is ready for
        // readCurrentWeek in onCreateView.
        injectDependencies();
        landingActivity = (LandingScreenPhoneActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.timeline_screen_new, container, false);
        // The tab row belongs to the host activity's layout; this fragment only borrows it, which
        // is why onDestroyView hides it again.
        landingBinding = ((LandingScreenPhoneActivity) getActivity()).getNavHostBinding();
        setTabLayoutVisibility(View.VISIBLE);
        setHasOptionsMenu(true);
        // The week is read while creating the view; onViewCreated may replace it with the
        // remembered tab.
        readCurrentWeek();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (null != landingBinding) {
            TabLayout tabLayout = landingBinding.tabLayout;
            if (tabLayout != null) {
                // The listener and visibility are undone here because the tab row outlives this
                // fragment's view.
                tabLayout.removeOnTabSelectedListener(this);
                setTabLayoutVisibility(View.GONE);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelpers.logScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with attachTabLayout in addTabsToList.
        detachTabLayout(landingBinding.tabLayout);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        // Failures while restyling, for example a tab without the custom view, are logged instead
        // of thrown.
        try {
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_label)).setVisibility(View.VISIBLE);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.new_colorAccent)); //Weeks Item click
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTypeface(boldTypeface,
                    Typeface.BOLD);
        } catch (Exception e) {
            Logger.error(TimelineScreen.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        ((TextView) tab.getCustomView().findViewById(R.id.tv_week_label)).setVisibility(View.VISIBLE);

        // The first two positions show the week label text, later positions the all-weeks text,
        // both passed through toLabel.
        int weekResource = tab.getPosition() < 2 ? R.string.weekText : R.string.allWeeks;

        ((TextView) tab.getCustomView().findViewById(R.id.tv_week_label)).setText(
                StringExtensionsKt.toLabel(getString(weekResource)));

        ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTextColor(
                ContextCompat.getColor(landingActivity, R.color.new_colorAccent)); //Weeks Item click

        ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTypeface(boldTypeface,
                Typeface.BOLD);
        // Header text follows the tab position, using the ranges in updateTrimesterLabel.
        updateTrimesterLabel(tab.getPosition());

        // Remembered so a rebuilt view returns to this week.
        selectedTabPosition = tab.getPosition();

        // Local name shadows the field; only the analytics event uses it, and the field
        // currentWeek is not changed here.
        int currentWeek = tab.getPosition();
        DPAnalytics.getInstance().getTracker().logViewEvent("Passive Tracking", "Timeline",
                "View Type", "Timeline",
                "Week Number", "" + currentWeek);

        try {
            // Scrolls so the selected week's spacer sits about a third of the screen from the
            // left. Example: spacer x 420, position 10, density 2.75, widthPixels 1080 gives 420 -
            // 27.5 - 360 = 32.5, animated to scrollX 32 over 200 ms. A missing spacer makes
            // findViewById return null, which the catch logs.
            ObjectAnimator.ofInt(binding.timelineScrollView, "scrollX",
                    (int) ((binding.getRoot()
                            .findViewById(tab.getPosition()).getX()) - tab.getPosition() * displayMetrics.density -
                            (displayMetrics.widthPixels / 3.0)))
                    .setDuration(200).start();

        } catch (Exception e) {
            Logger.error(TimelineScreen.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Returns the tab to its plain state: label hidden and emptied, number grey in the regular
        // font.
        try {
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_label)).setVisibility(View.GONE);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_label)).setText("");
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.dark_gray));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week_number)).setTypeface(regularTypeface,
                    Typeface.NORMAL);
        } catch (Exception e) {
            Logger.error(TimelineScreen.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Metrics must be read before any posted layout or scroll calculation uses them.
        displayMetrics = getResources().getDisplayMetrics();
        // Phone spacing of 20 density pixels; layoutTimelineShapes may replace it before the tabs
        // are built.
        tabSpacing = LandingScreenPhoneActivity.isTablet() ? 0 : (int) (20 * displayMetrics.density);
        // Kept invisible until layoutTimelineShapes has placed everything.
        binding.timelineScrollView.setVisibility(View.INVISIBLE);
        // Only this text view gets the fragment as click listener, so onClick serves it alone.
        binding.timelineText5.setOnClickListener(this);
        // Runs after readCurrentWeek, so the last selected tab takes precedence.
        restoreSelectedWeek();
        if (null != landingBinding) {
            // Defer the shape layout until the views have been measured
            landingBinding.tabLayout.post(this::postLayoutShapes);
        }
        if (getActivity() != null) {
            // For users that isIndiaUser reports true, the gender scan label is swapped for its
            // alternative text.
            if (PregnancyIndiaUtilsKt.isIndiaUser(getActivity())) {
                binding.timelineText9.setText(R.string.timeline_gender_scan_india);
            }
        }
    }
}
