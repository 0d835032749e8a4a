/*
 * Hosts the hospital bag screen as a two-page ViewPager with a Suggested page and a My Items page;
 * its tabs live in the host LandingScreenPhoneActivity's binding, not in this fragment's layout.
 * onCreateView injects dependencies, takes that activity binding and reads the packed count from
 * the navigation arguments before building the pager, so the starting page is known when
 * selectInitialPage runs. The shared tab strip is shown and tagged with the bag type on resume and
 * hidden on stop.
 */
package com.hp.pregnancy.lite.HospitalBag;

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
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.sliderPagerAdapter.TabLayoutBaseScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;

public class HospitalBagBaseScreen extends BaseLayoutFragment {

    public SliderPagerFactory sliderPagerFactory;
    public final List fragments = new ArrayList<>();
    public final List tabTitles = new ArrayList<>();
    /**
     * Parsed from the packedCount argument; any value above 0 opens the My Items page.
     */
    public int initialPage = -1;//Read from the arguments. By default -1 is used.
    public BaseFragmentScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectHospitalBagBaseScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.base_fragment_screen, container, false);
        // The cast requires the host to be LandingScreenPhoneActivity; its binding supplies the
        // shared tab strip used throughout this class.
        landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
        readInitialPage();
        setupViewPager();
        return binding.getRoot();
    }

    private void setupViewPager() {
        // Without the activity binding the pager is left without an adapter.
        if (landingScreenBinding != null && binding.viewPager != null) {
            setupPagerAdapter(binding.viewPager);
            landingScreenBinding.hospitalBagListTabs.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            landingScreenBinding.hospitalBagListTabs.setupWithViewPager(binding.viewPager);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 222 is forwarded, and only to the page currently showing.
        if (requestCode == 222) {
            ((Fragment) fragments.get(binding.viewPager.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void hideViewsExcept(ArrayList viewArray) {
        super.hideViewsExcept(viewArray);
        showView(landingScreenBinding.hospitalBagListTabs);
    }

    @Override
    public void onResume() {
        super.onResume();
        new PPAnalyticsEventKmm("266").setCategory(AnalyticsCategory.TRACKING).setScreen(AnalyticsScreen.HOSPITAL_BAG).getEventId();

        showView(landingScreenBinding.hospitalBagListTabs);
        final String bag = getBagType();
        // Tags join the tab name and bag type, for example Suggested+BabyBag when selectedPosition
        // is 1.
        final String myBagTag = "MyItems" + "+" + bag;
        final String suggestedBagTag = "Suggested" + "+" + bag;
        setTabTags(landingScreenBinding.hospitalBagListTabs,suggestedBagTag,myBagTag);

    }

    @Override
    public void onStop() {
        super.onStop();
        hideViewAndRefresh(landingScreenBinding.hospitalBagListTabs);
    }

    /**
     * Maps selectedPosition 0, 1 and 2 to the three bag names; missing arguments, the -1 default
     * and any other value give MotherBag.
     */
    public final String getBagType(){
        if (getArguments() != null){
            final int bagToBePacked = HospitalBagBaseScreenArgs.fromBundle(getArguments()).getSelectedPosition();
            if (bagToBePacked == 0){
                return "MotherBag";
            }else if (bagToBePacked == 1){
               return "BabyBag";
            }else if (bagToBePacked == 2){
                return "PartnerBag";
            }
        }
        return "MotherBag";
    }

    public final void selectInitialPage(ViewPager viewPager) {
        if (initialPage > 0) {
            // With the two tabs this is index 1, the My Items page.
            viewPager.setCurrentItem(tabTitles.size() - 1);//showing My Item Fragment.
        }
    }

    //Reading InitialPage
    public final void readInitialPage() {
        // The default packedCount is "-1", which leaves initialPage at -1; parseInt throws
        // NumberFormatException for a non-numeric string.
        if (getArguments() != null)
            initialPage = Integer.parseInt(HospitalBagBaseScreenArgs.fromBundle(getArguments()).getPackedCount());
    }

    public final void setupPagerAdapter(ViewPager viewPager) {
        // The lists are fragment fields, so this guard keeps a recreated view from adding the
        // pages and titles a second time.
        if (fragments.size() == 0) {
            fragments.add(new SuggestedHospitalBagList());
            fragments.add(new MyItemsHospitalBagList());
            //Adding fragment titles
            tabTitles.add(getString(R.string.suggested));
            tabTitles.add(getString(R.string.my_items));
        }
        // The arguments are passed both parsed and raw; args is null when the fragment has none.
        final HospitalBagBaseScreenArgs args = getArguments() != null ? HospitalBagBaseScreenArgs.fromBundle(getArguments()) : null;
        viewPager.setAdapter(sliderPagerFactory.createAdapter(getChildFragmentManager(), fragments, tabTitles, args, TabLayoutBaseScreen.HOSPITAL_BAG, getArguments()));
        //Select InitialPage
        selectInitialPage(viewPager);

    }
}
