/*
 * Lists the top-level guide categories, those with parent "0", as tabs. The view is inflated, the
 * categories are read from the database and filtered by locale, their titles feed a pager adapter,
 * and the host activity's tab layout is tied to the pager. A "screen_tag" argument picks the tab
 * selected first. Resuming refreshes the host toolbar, and a selection change updates its header.
 */
package com.hp.pregnancy.lite.me.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.BaseFragmentScreenBinding;
import unnamed.GuideCategory;
import unnamed.GuidePagerAdapter;
import unnamed.ViewBinder;

public class GuideBaseScreen extends BaseLayoutFragment {

    ArrayList<GuideCategory> guideItems;
    Bundle arguments = new Bundle();
    BaseFragmentScreenBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private GuidePagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; setupScreens then skips the first-tab selection.
        arguments = getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BaseFragmentScreenBinding) ViewBinder.inflate(inflater, R.layout.base_fragment_screen, container, false);
        setupScreens();
        return binding.getRoot();
    }

    private void setupScreens() {
        // Parent "0" selects the root categories; their order becomes the tab order.
        guideItems = (ArrayList<GuideCategory>) PregnancyAppDelegate.getInstance().getDatabase().getGuideDao().getGuidesByParent("0");

        String _locale = preferences.getString("LOCALE", Locale.US.toString());
        // The Finnish locale hides the "Imetys" category
        if (_locale.startsWith("fi")) {
            // Filtering into a temporary list and refilling the original keeps the same list
            // object. For example, titles [A, Imetys, B] become [A, B], so later tabs shift down
            // one index.
            ArrayList<GuideCategory> guideItemsTemp = new ArrayList<>();
            Iterator<GuideCategory> iterator = guideItems.iterator();
            while (iterator.hasNext()) {
                GuideCategory content = iterator.next();
                if (!content.getTitle().equalsIgnoreCase("Imetys")) {
                    guideItemsTemp.add(content);
                }
            }
            guideItems.clear();
            guideItems.addAll(guideItemsTemp);
        }

        // The pager and tab layout are wired only when the fragment has a host landing activity.
        if (landingActivity != null) {
            if (binding.viewPager != null) {
                setupPagerAdapter(binding.viewPager);
                landingActivity.tabLayout.setupWithViewPager(binding.viewPager);
            }
        }
        if (arguments != null && getArguments() != null) {
            // screen_tag is a tab index, default 0, into the tabs built from the filtered list.
            landingActivity.tabLayout.getTabAt(getArguments().getInt("screen_tag", 0)).select();
        }
    }


    private void setupPagerAdapter(ViewPager mViewPager) {
        // Cleared first so that setting up again doesn't add the titles twice.
        tabTitles.clear();
        for (GuideCategory guideItem : guideItems) {
            tabTitles.add(guideItem.getTitle());
        }
        pagerAdapter = new GuidePagerAdapter(getChildFragmentManager(), this, null, tabTitles, arguments);
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LandingScreenPhoneActivity) getActivity()).refreshToolbar();
    }

    @Override
    public void onSelectionChanged(ArrayList<Integer> arrayList) {
        super.onSelectionChanged(arrayList);
        // Each selection change redraws the host activity's header.
        updateHeader(landingActivity.header);
    }
}
