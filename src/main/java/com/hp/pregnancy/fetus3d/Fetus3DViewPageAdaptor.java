/*
 * Pager adapter that shows one Fetus3DWeekFragment per week, mapping page positions 0 to count-1
 * onto weeks 1 to count.
 */
package com.hp.pregnancy.fetus3d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class Fetus3DViewPageAdaptor extends FragmentStatePagerAdapter {
    /**
     * The page count is fixed at construction from max; for example, max 40 gives positions 0 to
     * 39 for weeks 1 to 40.
     */
    int count;

    public Fetus3DViewPageAdaptor(FragmentManager fragmentManager, int max) {
        super(fragmentManager);
        count = max;
    }

    @Override
    public Fragment getItem(int position) {
        int week = positionToWeek(position);
        // Builds a new fragment each time the pager asks; FragmentStatePagerAdapter decides when
        // that happens.
        return Fetus3DWeekFragment.newInstance(week);
    }

    int positionToWeek(int position) {
        return position + 1;
    }

    int weekToPosition(int week){
        // Inverse of positionToWeek: week 1 gives position 0. Weeks outside 1 to count are not
        // checked.
        return week - 1;
    }

    @Override
    public int getCount() {
        return count;
    }


}
