/*
 * Hosts a Suggested tab and a My Questions tab in a ViewPager that is linked to the landing
 * activity's questions tab layout. onCreateView injects dependencies, inflates the layout, takes
 * the activity's binding, reads navigation arguments, then builds the pager. Each resume selects
 * the tab named in the arguments, and each stop hides the tab layout again. Activity results with
 * request code 222 are forwarded to whichever tab is showing.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.BaseFragmentScreenBinding;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.sliderPagerAdapter.TabLayoutBaseScreen;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;

import java.util.ArrayList;
import java.util.List;

public class QuestionsBaseScreen extends BaseLayoutFragment {


    public BaseFragmentScreenBinding binding;
    /**
     * The fragment and title lists are kept in the same order, so index 0 is Suggested and index 1
     * is My Questions, matching the pager positions.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public QuestionsBaseScreenArgs args;

    public SliderPagerFactory pagerFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectQuestionsBaseScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.base_fragment_screen, container, false);
        // Casting the host to LandingScreenPhoneActivity assumes this screen is only shown inside
        // that activity.
        landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).binding;
        // The arguments are read before the pager is built because they are passed to the adapter
        // factory.
        initArgs();
        setupViewPager();
        return binding.getRoot();

    }

    public final void initArgs() {
        if (getArguments() != null) {
            args = QuestionsBaseScreenArgs.fromBundle(getArguments());
        }
    }

    private void setupViewPager() {
        setupPagerAdapter(binding.viewPager);
        // The tab layout is set up only when it is currently hidden, so it is not linked to the
        // pager again while already showing. It is forced left-to-right.
        if (landingScreenBinding != null && landingScreenBinding.tlQuestions != null && landingScreenBinding.tlQuestions.getVisibility() == View.GONE) {
            landingScreenBinding.tlQuestions.setVisibility(View.VISIBLE);
            landingScreenBinding.tlQuestions.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            landingScreenBinding.tlQuestions.setupWithViewPager(binding.viewPager);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            int currentIndex = 0;
            // A raw TAB_SELECTION bundle entry wins over the generated arguments class. The tab
            // defaults to 0 when neither provides one.
            if (getArguments().containsKey("TAB_SELECTION")) {
                currentIndex = getArguments().getInt("TAB_SELECTION", 0);
            } else {
                QuestionsBaseScreenArgs questionsBaseScreenArgs = QuestionsBaseScreenArgs.fromBundle(getArguments());
                currentIndex = questionsBaseScreenArgs.getTabSelection();
            }
            binding.viewPager.setCurrentItem(currentIndex);
        }
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {

        return ScreenBarProperties.QUESTIONS_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (landingScreenBinding != null) {
            // Hides the shared tab layout so other screens do not show it.
            hideViewAndRefresh(landingScreenBinding.tlQuestions);
        }
    }

    @Override
    public void hideViewsExcept(ArrayList viewsToBeSkipped) {
        super.hideViewsExcept(viewsToBeSkipped);
        showView(landingScreenBinding.tlQuestions);
    }

    private void setupPagerAdapter(ViewPager viewPager) {
        //Put the fragments in the container if they are not already there
        if (fragments.isEmpty()) {
            // This guard keeps the same tab fragments when the view is recreated, rather than
            // adding duplicates.
            fragments.add(new SuggestedQuestionsScreen());
            fragments.add(new MyQuestionsScreen());
            titles.add(getString(R.string.suggested));
            titles.add(getString(R.string.myQuestions));
        }

        viewPager.setAdapter(
                pagerFactory.createAdapter(
                        getChildFragmentManager(),
                        fragments,
                        titles,
                        args,
                        TabLayoutBaseScreen.QUESTION,
                        getArguments()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 222) {
            // Looks up the tab currently showing by its pager index, which relies on the list
            // matching the pager order.
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
