/*
 * Full-screen gallery of weekly baby images that switches between 2D and 3D sets. onCreate
 * inflates the binding, postpones the shared-element enter transition, reads the view type and
 * week from the intent, and setupTransition forces a pager build through selectViewType, which
 * installs a new adapter, re-registers this activity as page listener and jumps to the week. Page
 * changes update weekNumber and reset zoom on the selected image. Both paths send a screen
 * analytics event, and back press returns the current view type and week as the result.
 */
package com.hp.pregnancy.lite.baby.images;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.CustomTouchImageView;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityBabyImageFullScreenBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

public class BabyImageFullScreenActivity extends PregnancyActivity implements ViewPager.OnPageChangeListener, ButtonClickHandler {
    /**
     * Current image set, compared against ImageViewType codes; selectViewType rebuilds the pager
     * only when the requested type differs from this.
     */
    public int viewType = ImageViewType.SHOW_2D_IMAGES.getType();
    public ActivityBabyImageFullScreenBinding binding;
    public PreferencesManager preferencesManager;
    /**
     * Also used directly as the pager item index, both when the pager is built and when a page is
     * selected.
     */
    public int weekNumber;

    /**
     * Must run after binding, viewType and weekNumber are set, because it reads them and calls
     * selectViewType, which also needs preferencesManager.
     */
    private void setupTransition() {
        // Pass the shared-element transition's name to the root view
        String transitionViewName = getIntent().getStringExtra("transition_view_name");
        binding.getRoot().setTransitionName(transitionViewName);
        // Reset the view type so that the selection below always builds the pager
        if (viewType != 2) {
            viewType = 0;
            selectViewType(ImageViewType.SHOW_2D_IMAGES.getType(), binding.button2D);
        } else {
            viewType = 0;
            selectViewType(ImageViewType.SHOW_3D_IMAGES.getType(), binding.button3D);
        }
        // Start the postponed enter transition once the pager's pending work has run
        binding.imagePager.post(this::supportStartPostponedEnterTransition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.hp.pregnancy.lite.R.layout.activity_baby_image_full_screen);
        // Postponed here and resumed at the end of setupTransition; until that posted call runs,
        // the enter animation stays on hold.
        supportPostponeEnterTransition();
        binding.setClickHandler(this);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        // Assigned before loadWeekNumber and setupTransition, both of which read preferences
        // through it.
        preferencesManager = PreferencesManager.INSTANCE;

        // Intent extras override the defaults: without them viewType keeps its field initializer
        // and weekNumber keeps the value computed by loadWeekNumber.
        viewType = getIntent().getIntExtra("currentView", viewType);
        loadWeekNumber();
        weekNumber = getIntent().getIntExtra("weekNumber", weekNumber);
        setupTransition();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.debug(BabyImageFullScreenActivity.class.getSimpleName(), "onPageScrollStateChanged");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.debug(BabyImageFullScreenActivity.class.getSimpleName(), "onPageScrolled");
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is stored as the week, so page index and week number are treated as
        // the same value.
        weekNumber = position;
        // Views are found by the tag "TouchImage-" plus the page index, so the reset depends on
        // the adapter tagging its image views that way; the instanceof check also covers a lookup
        // that finds nothing.
        if (binding.imagePager.findViewWithTag("TouchImage-" + binding.imagePager.getCurrentItem()) != null) {
            if (binding.imagePager.findViewWithTag("TouchImage-" + position) instanceof CustomTouchImageView) {
                ((CustomTouchImageView) binding.imagePager.findViewWithTag("TouchImage-" + position)).resetZoom();
            }
        }
        sendScreenAnalytics();
    }

    /**
     * Maps viewType 1 to the 2D value and 2 to the 3D value, and reports anything else as unknown.
     */
    private void sendScreenAnalytics() {

        String viewIsFileType = AnalyticsValue.UNKNOWN.getRawValue();
        switch (viewType) {
            case 1:
                viewIsFileType = AnalyticsValue.TWO_D_SCAN.getRawValue();
                break;
            case 2:
                viewIsFileType = AnalyticsValue.THREE_D_SCAN.getRawValue();
                break;
        }

        new PPAnalyticsEventKmm("269").setCategory(AnalyticsCategory.PASSIVE_TRACKING)
                .setScreen(AnalyticsScreen.IMAGES).setParameter(AnalyticsParam.VIEW_TYPE,viewIsFileType,-1)
                .setParameter(AnalyticsParam.WEEK_NUMBER," "+weekNumber,-1)
                .getEventId();
    }

    @Override
    public void onImageClick(View view) {
        Logger.debug(BabyImageFullScreenActivity.class.getSimpleName(), "onImageClick");
    }

    @Override
    public void onChecked2DImage(View view) {
        selectViewType(ImageViewType.SHOW_2D_IMAGES.getType(), binding.button2D);
    }

    @Override
    public void onChecked3DImage(View view) {
        selectViewType(ImageViewType.SHOW_3D_IMAGES.getType(), binding.button3D);
    }

    /**
     * Uses the current pregnancy week only when the due-date preference equals the YES camel-case
     * constant, and week 1 otherwise. It then replaces 0 with 1 and caps the value at 40, e.g. 0
     * becomes 1 and 43 becomes 40.
     */
    public final void loadWeekNumber() {
        if (preferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "").equals(CommonConstants.YES.getCamelCase()))
            weekNumber = pregnancyWeekMonthUtils.getCurrentWeekNumber();
        else
            weekNumber = 1;
        if (weekNumber == 0) {
            weekNumber = 1;
        }
        if (weekNumber > 40) {
            weekNumber = 40;
        }
    }

    /**
     * view must be an AppCompatRadioButton or the cast throws. A changed type gets a fresh adapter
     * and a jump to weekNumber; an unchanged one only rechecks the button, and analytics are sent
     * in both cases.
     */
    public void selectViewType(int type, View view) {
        CompoundButton button = ((AppCompatRadioButton) view);
        if (viewType != type) {
            viewType = type;
            button.setChecked(true);

            // Twin mode is on if the gender preference is "Twin" in any letter case or the account
            // reports a multiple pregnancy.
            boolean isTwinUser = preferencesManager.getStringWithDefault(StringPreferencesKey.GENDER, "").equalsIgnoreCase("Twin") || userProfileAccountRepository.isMultiplePregnancy();
            binding.imagePager.setAdapter(new FullScreenGallery2dImageAdapter(this, viewType, isTwinUser, null));
            binding.imagePager.setPageMargin(0);
            // Removing before adding keeps this activity registered exactly once, however many
            // times the type switches.
            binding.imagePager.removeOnPageChangeListener(this);
            binding.imagePager.addOnPageChangeListener(this);
            binding.imagePager.setCurrentItem(weekNumber);
        } else {
            button.setChecked(true);
        }
        sendScreenAnalytics();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("currentView", viewType);
        intent.putExtra("weekNumber", weekNumber);
        // -1 equals Activity.RESULT_OK; the extras use the same keys onCreate reads, so passing
        // them back into this screen reopens the same set and page.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent subComponent) {
        subComponent.injectBabyImageFullScreenActivity(this);
    }
}
