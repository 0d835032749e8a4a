/*
 * Hosts the to-do section as two pages, suggested to-dos and the user's own tasks, in a view pager
 * whose tab bar belongs to the host activity's layout. onCreateView injects dependencies, takes
 * the activity binding, reads the navigation arguments and then wires the pager to that shared tab
 * bar. The order matters, because setupViewPager reads the subsection and args that loadArguments
 * sets. The tab bar is kept visible while other views are hidden, tagged on resume and hidden
 * again on stop. Activity results with request code 222 are passed on to the page currently shown.
 */
package com.hp.pregnancy.lite.me.todo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.BaseFragmentScreenBinding;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.sliderPagerAdapter.TabLayoutBaseScreen;

import java.util.ArrayList;
import java.util.List;

public class ToDOBaseScreen extends BaseLayoutFragment implements TabLayout.OnTabSelectedListener {

    public LandingScreenPhoneActivity activity;
    /**
     * fragments and titles are parallel lists: index 0 is the suggested page and index 1 is the
     * user's tasks.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public SliderPagerFactory sliderPagerFactory;
    public BaseFragmentScreenBinding binding;
    public ToDOBaseScreenArgs args;
    /**
     * Starts as an empty string, not null, so the isEmpty check in setupViewPager is always safe
     * to call.
     */
    public String subsection;

    private void setupTabLayout()
    {
        // Fixing left-to-right direction keeps the tabs in the order Suggested then MyTasks under
        // right-to-left locales.
        landingScreenBinding.todoListTabs.setLayoutDirection(TabLayout.LAYOUT_DIRECTION_LTR);
        setupViewPager(binding.viewPager);
        landingScreenBinding.todoListTabs.setupWithViewPager(binding.viewPager);
        AnalyticsHelpers.INSTANCE.resetNotificationState();
    }

    /**
     * Any failure while parsing the bundle is only logged. args then stays null (or as before) and
     * subsection stays empty, so the pager opens on its first page.
     */
    private void loadArguments() {
        subsection = "";
        try {
            if(getArguments() != null) {
                args = ToDOBaseScreenArgs.fromBundle(getArguments());
                if(getArguments().containsKey("subsection")) {
                    subsection = args.getSubsection();
                }
            }
        } catch (Exception ex){
            Logger.verbose(MyBellyImageContainer.class.getSimpleName(), ex.getMessage());
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Both lists are cleared so that creating the view again does not add duplicate pages.
        fragments.clear();
        titles.clear();
        //Adding fragments and titles
        fragments.add(new SuggestedToDoScreen());
        fragments.add(new MyToDoScreen());

        titles.add(getString(R.string.suggested));
        titles.add(getString(R.string.my_task));

        viewPager.setAdapter(sliderPagerFactory.createAdapter(getChildFragmentManager(),fragments,titles, args, TabLayoutBaseScreen.TODO,getArguments()));
        // A subsection of "mytasks" matches here regardless of case and opens page index 1; any
        // other value leaves the first page shown.
        if(!subsection.isEmpty() && subsection.equalsIgnoreCase("MyTasks"))
            viewPager.setCurrentItem(1);
    }


    @Override
    public void hideViewsExcept(ArrayList<Integer> viewArrayList) {
        super.hideViewsExcept(viewArrayList);
        // The parent hides the other views first, then the shared tab bar is shown again for this
        // screen.
        showView(landingScreenBinding.todoListTabs);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // Only request code 222 is passed on, and only to the page at the pager's current index;
        // with index 1 current, MyToDoScreen receives it.
        if (requestCode ==222){
            fragments.get(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectToDOBaseScreen(this);
        binding = DataBindingUtil.inflate(inflater,R.layout.base_fragment_screen,container,false);
        activity = (LandingScreenPhoneActivity)getActivity();
        // landingScreenBinding must be set here, before setupTabLayout uses the activity's tab
        // bar.
        landingScreenBinding = activity.getBinding();
        loadArguments();
        setupTabLayout();
        return binding.getRoot();
    }

    @Override public void onResume()
    {
        super.onResume();
        // Tags are given in tab order, matching the titles added in setupViewPager.
        setTabTags(landingScreenBinding.todoListTabs, "Suggested", "MyTasks");
    }

    @Override
    public void onStop() {
        // The shared tab bar is hidden on leaving so that other screens of the host activity do
        // not show it.
        hideViewAndRefresh(landingScreenBinding.todoListTabs);
        super.onStop();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.debug(ToDOBaseScreen.class.getSimpleName(), "onTabSelected");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Logger.debug(ToDOBaseScreen.class.getSimpleName(), "onTabUnSelected");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Logger.debug(ToDOBaseScreen.class.getSimpleName(), "onTabReSelected");
    }

}
