/*
 * Fragment that shows two birth-plan tabs, suggested and my items, in a ViewPager tied to the
 * activity's shared tab strip. onCreateView injects dependencies, inflates the layout and takes
 * the activity's landing binding; setupTabLayout then builds the pager adapter through
 * sliderPagerFactory, using arguments parsed by BirthPlanBaseScreenArgs. The tab strip is shown in
 * hideViewsExcept and hidden again in onStop. Activity results with request code 222 go to the
 * fragment of the tab currently in view.
 */
package com.hp.pregnancy.lite.me.birthplan;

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

import java.util.ArrayList;
import java.util.List;

/**
 * This class  provide  for tabs layout for suggested  and my items.
 */
public class BirthPlanBaseScreen extends BaseLayoutFragment {
    /**
     * Parallel lists: index 0 is the suggested wish list and index 1 is my items, and the pager's
     * current item indexes into fragments.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public BaseFragmentScreenBinding binding;
    public SliderPagerFactory sliderPagerFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectBirthPlanBaseScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.base_fragment_screen, container, false);
        // Must be set before setupTabLayout, which reads it.
        landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
        setupTabLayout();
        return binding.getRoot();
    }

    private void setupTabLayout() {
        LandingScreenActivityWithNavHostBinding landingScreenBinding = this.landingScreenBinding;
        // Without the activity's tab strip no adapter is set and the pager stays empty.
        if (landingScreenBinding == null || landingScreenBinding.tabAnimTabs == null) {
            return;
        }
        // Forces left-to-right so the tab order stays the same in right-to-left locales.
        landingScreenBinding.tabAnimTabs.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setupAdapter(binding.viewPager);
        this.landingScreenBinding.tabAnimTabs.setupWithViewPager(binding.viewPager);

    }

    private void setupAdapter(ViewPager viewPager) {
        // Filled only once, so a recreated view reuses the same fragment instances and titles and
        // never adds duplicates.
        if (fragments.isEmpty()) {
            fragments.add(new BirthPlanWishListScreen());
            fragments.add(new MyItemsBirthPlanListScreen());

            titles.add(getString(R.string.suggested));
            titles.add(getString(R.string.my_items));
        }
        // getArguments() must be non-null here, since fromBundle calls methods on the Bundle.
        BirthPlanBaseScreenArgs args = BirthPlanBaseScreenArgs.fromBundle(getArguments());
        viewPager.setAdapter(sliderPagerFactory.createAdapter(getChildFragmentManager(), fragments, titles, args, TabLayoutBaseScreen.BIRTH_PLAN, getArguments()));
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> viewArrayList) {
        super.hideViewsExcept(viewArrayList);
        showView(landingScreenBinding.tabAnimTabs);

    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the shared tab strip when this screen stops, so the next screen does not show it.
        hideViewAndRefresh(landingScreenBinding.tabAnimTabs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 222 is forwarded, to the fragment at the current pager position; on
        // the my items tab (position 1) it reaches MyItemsBirthPlanListScreen.
        if (requestCode == 222) {
            fragments.get(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
