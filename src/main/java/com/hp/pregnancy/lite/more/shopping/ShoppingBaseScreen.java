/*
 * Hosts the shopping screen as a ViewPager with a Suggested tab and a My Items tab, linked to the
 * tab strip that sits in the landing activity's layout. The arguments are parsed into
 * ShoppingBaseScreenArgs and passed, with the raw bundle, to the pager adapter factory. The tab
 * strip stays shown while this screen is visible and is hidden again on stop. Activity results go
 * to the tab on screen.
 */
package com.hp.pregnancy.lite.more.shopping;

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
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;

import java.util.ArrayList;
import java.util.List;

public class ShoppingBaseScreen extends BaseLayoutFragment{

    public BaseFragmentScreenBinding binding;
    public ShoppingBaseScreenArgs args;
    /**
     * Parallel lists in which each fragment's index matches its title's index and its page
     * position.
     */
    public List tabFragments = new ArrayList<>();
    public List tabTitles = new ArrayList<>();

    public SliderPagerFactory pagerFactory;

    /**
     * args stays null when there are no arguments; fromBundle throws when Heading or Category is
     * missing.
     */
    private void loadArgs(){
        if (getArguments() != null){
            args = ShoppingBaseScreenArgs.fromBundle(getArguments());
        }
    }

    private void setupViewPager(){
        // Wires up the pager only when the landing activity's binding is present, since the tab
        // strip lives there.
        if (landingScreenBinding != null){
            setupPagerAdapter(binding.viewPager);
            // The tab strip is forced left to right whatever the layout direction of the locale.
            landingScreenBinding.shoppingListTabs.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            landingScreenBinding.shoppingListTabs.setupWithViewPager(binding.viewPager);
        }
    }

    private void setupPagerAdapter(ViewPager viewPager){
        // Fills the lists only once, so a recreated view does not add duplicate tabs.
        if (tabFragments.isEmpty()){
            tabFragments.add(new SuggestedShoppingScreen());
            tabFragments.add(new MyItemsShoppingScreen());
            tabTitles.add(getString(R.string.suggested));
            tabTitles.add(getString(R.string.my_items));
        }
        viewPager.setAdapter(pagerFactory.createAdapter(getChildFragmentManager(),tabFragments,tabTitles,args, TabLayoutBaseScreen.SHOPPING, getArguments()));
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.SHOPPING_BASE_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void hideViewsExcept(ArrayList viewsNotToHide) {
        super.hideViewsExcept(viewsNotToHide);
        showView(landingScreenBinding.shoppingListTabs);
    }

    /**
     * Passes the result to the fragment at the current page index, which relies on tabFragments
     * following the page order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((Fragment)tabFragments.get(binding.viewPager.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injects dependencies such as pagerFactory before it is used, and assumes the host
        // activity is a LandingScreenPhoneActivity.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectShoppingBaseScreen(this);
        binding = (BaseFragmentScreenBinding) DataBindingUtil.inflate(inflater,
                        R.layout.base_fragment_screen, container,false);
        // Must be set before setupViewPager and hideViewsExcept, which both use the activity's tab
        // strip.
        landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
        loadArgs();
        setupViewPager();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideViewAndRefresh(landingScreenBinding.shoppingListTabs);
    }
}
