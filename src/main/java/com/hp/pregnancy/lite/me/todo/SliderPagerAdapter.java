/*
 * Feeds a ViewPager from parallel lists of fragments and titles, built with the behavior that lets
 * only the current page's fragment reach the resumed state. Each fragment receives the same
 * arguments Bundle when it is fetched. Because positions are reported as unchanged and saved
 * fragment states are dropped, pages are neither refreshed by notifyDataSetChanged nor restored
 * from saved state.
 */
package com.hp.pregnancy.lite.me.todo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    @SuppressWarnings("FieldCanBeLocal")
    public final List titles,fragments;
    public final Bundle arguments;


    public SliderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, Bundle args) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
        this.arguments = args;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
            // Reporting POSITION_UNCHANGED means notifyDataSetChanged never makes the pager
            // recreate existing pages.
            return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, since getCount follows the fragment list.
        return (CharSequence) titles.get(position);

    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Never maintain any states from the base class, just null it out
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {
        ((Fragment) fragments.get(position)).setArguments(arguments);
        return (Fragment) fragments.get(position);
    }

}
