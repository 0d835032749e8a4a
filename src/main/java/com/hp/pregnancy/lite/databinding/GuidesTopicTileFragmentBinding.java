/*
 * Abstract base for a topic-tile fragment layout. It exposes the tiles ConstraintLayout, progress
 * LinearLayout, tab RecyclerView, title TextView and ViewPager that the implementation fills from
 * its binding slots.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class GuidesTopicTileFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout guidesTilesLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager guidesPager;

    /**
     * Parameter order must match the casts in the implementation, which take the views from slots
     * 1, 5, 3, 2 and 4 in that order.
     */
    public GuidesTopicTileFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                          ConstraintLayout guidesTilesLayout, LinearLayout progressLayout, RecyclerView tabRecyclerView, TextView titleView, ViewPager guidesPager) {
        super(bindingComponent, root, localFieldCount);
        this.guidesTilesLayout = guidesTilesLayout;
        this.progressLayout = progressLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.titleView = titleView;
        this.guidesPager = guidesPager;
    }
}
