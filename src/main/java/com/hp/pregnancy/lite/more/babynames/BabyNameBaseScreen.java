/*
 * Hosts the baby-name section as a fragment with two child pages, popular names by country and
 * favourite names, shown in a ViewPager whose tabs live in a tab layout inside the hosting
 * activity's binding. onCreateView injects dependencies, inflates the layout, reads the
 * "subsection" argument and then builds the pager, so the starting page depends on that argument.
 * onResume may then move to the page given by the navigation arguments' tab index, which overrides
 * the subsection choice. Selecting a tab toggles the top bar and bottom views, and onDestroyView
 * detaches this fragment from the shared tab layout and hides it.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.BaseFragmentScreenBinding;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.sliderPagerAdapter.TabLayoutBaseScreen;
import com.hp.pregnancy.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BabyNameBaseScreen extends BaseLayoutFragment implements TabLayout.OnTabSelectedListener {
    /**
     * Kept parallel to titles: index 0 is the popular page and index 1 the favourites page, and
     * the pager, onTabSelected and onActivityResult all use these same positions.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public BabyNameBaseScreenArgs args;
    /**
     * Defaults to the first page; only "MyFavourites", compared ignoring case, makes the second
     * page the initial one.
     */
    public String subsection = "NationList";
    public BaseFragmentScreenBinding binding;
    @Inject
    public SliderPagerFactory sliderPagerFactory;

    private void setupTabLayout() {
        // The tab layout belongs to the activity's binding, so nothing is set up when that binding
        // was not obtained in onCreateView.
        if (null != landingScreenBinding && null != binding.viewPager) {
            setupViewPager(binding.viewPager);
            // Zero is the left-to-right layout direction, which keeps the tab order fixed, popular
            // first, under right-to-left locales.
            landingScreenBinding.babyNamesTabLayout.setLayoutDirection(0);
            landingScreenBinding.babyNamesTabLayout.addOnTabSelectedListener(this);
            // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter
            // must already be set, which setupViewPager does first.
            landingScreenBinding.babyNamesTabLayout.setupWithViewPager(binding.viewPager);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Cleared first so that recreating the view does not add a second copy of each page.
        fragments.clear();
        titles.clear();
        fragments.add(new PopularBabyNamesByCountryScreen());
        fragments.add(new BabyFavoriteNamesScreen());
        titles.add(this.getString(R.string.tab_most_popular_name));
        titles.add(this.getString(R.string.tab_favourite_names));
        // args is assigned only here, and selectTabFromArgs in onResume reads it, so this step
        // must run before the fragment resumes.
        args = BabyNameBaseScreenArgs.fromBundle(getArguments());
        PagerAdapter pagerAdapter = sliderPagerFactory.createAdapter(getChildFragmentManager(), fragments, titles, args, TabLayoutBaseScreen.BABY_NAMES, getArguments());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // Example: subsection "myfavourites" gives page 1, while "NationList" or any other value
        // leaves page 0.
        if (subsection.equalsIgnoreCase("MyFavourites"))
            viewPager.setCurrentItem(1);
    }

    @Override
    public void hideViewsExcept(ArrayList viewsToBeExcluded) {
        super.hideViewsExcept(viewsToBeExcluded);
        // Re-shows the tab layout after the base class hides views, so the tabs stay visible.
        showView(landingScreenBinding.babyNamesTabLayout);
    }

    /**
     * Shows the top bar and hides the bottom views for the favourites tab.
     */
    public void showFavouritesTab() {
        showTopBar();
        hideBottomViews();
    }

    /**
     * Hides the top bar for the popular tab.
     */
    public final void showPopularTab() {
        hideTopBar();
    }

    public final void readSubsectionArgument() {
        if (this.getArguments() != null) {
            try {
                // When the key is missing the "NationList" default stays; a failure while reading
                // is logged and also keeps the current value.
                if (getArguments().containsKey("subsection"))
                    subsection = this.getArguments().getString("subsection");
            } catch (Exception e) {
                CommonUtilsKt.logException(e);
            }
        }
    }

    /**
     * select value as per tab index argument
     */
    public final void selectTabFromArgs(ViewPager viewPager) {
        // -1 is what fromBundle stores when no tabIndex was passed, so the page chosen from
        // subsection stays. Example: tabIndex 1 moves to favourites even when subsection was
        // "NationList".
        if (args.getTabIndex() != -1) {
            viewPager.setCurrentItem(args.getTabIndex());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Intent) {
        // Only results for request code 222 are forwarded, to the child fragment of the page
        // currently shown; other codes are not passed on and super is not called.
        if (requestCode == 222) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            fragment.onActivityResult(requestCode, resultCode, Intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to come before setupTabLayout, which uses the injected sliderPagerFactory.
        PregnancyAppDelegate.getInstance().createMainActivitySubComponent((AppCompatActivity) getActivity()).injectBabyNameBaseScreen(this);
        binding = (BaseFragmentScreenBinding) DataBindingUtil.inflate(inflater, R.layout.base_fragment_screen, container, false);
        // Read before setupTabLayout because setupViewPager uses subsection to pick the first
        // page.
        readSubsectionArgument();
        if (null != getActivity())
            landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
        setupTabLayout();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            if (landingScreenBinding != null && landingScreenBinding.babyNamesTabLayout != null) {
                // Removing the listener stops the activity-owned tab layout from calling back into
                // this fragment after its view is gone.
                landingScreenBinding.babyNamesTabLayout.removeOnTabSelectedListener(this);
                hideViewAndRefresh(landingScreenBinding.babyNamesTabLayout);
            }
        } catch (Exception e) {
            // Errors while detaching are only logged, so super.onDestroyView still runs.
            Logger.verbose(BabyNameBaseScreen.class.getSimpleName(), e.getMessage());
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectTabFromArgs(binding.viewPager);
        AnalyticsHelpers.INSTANCE.resetNotificationState();
        // Tags the tabs with the same two strings used as subsection values, in page order.
        setTabTags(landingScreenBinding.babyNamesTabLayout, "NationList", "MyFavourites");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Logger.debug(BabyNameBaseScreen.class.getSimpleName(), "onTabReselected");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions match the order the pages were added in setupViewPager; any other position
        // does nothing.
        switch (tab.getPosition()) {
            case 0:
                showPopularTab();
                break;
            case 1:
                showFavouritesTab();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Logger.debug(BabyNameBaseScreen.class.getSimpleName(), "onTabUnselected");
    }

}
