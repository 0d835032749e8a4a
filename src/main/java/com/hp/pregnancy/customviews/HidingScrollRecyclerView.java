/*
 * RecyclerView that installs a hide/show scroll listener on itself and can estimate whether its
 * content is taller than the space available. Every constructor calls setupScrollListener, and
 * HidingScrollRecyclerViewListener calls isContentScrollable before it hides.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;

public class HidingScrollRecyclerView extends RecyclerView {
    public Context context;
    /**
     * Extra allowance, taken from dpToPx(85), that is added to the parent's height before that
     * height is compared with the content height.
     */
    public int bottomMargin = PregnancyAppUtilsDeprecating.dpToPx(85);

    public HidingScrollRecyclerView(Context context) {
        super(context);
        this.context = context;
        this.setupScrollListener();
    }

    public HidingScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setupScrollListener();
    }

    public HidingScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setupScrollListener();
    }

    public final void setupScrollListener() {
        // Both callbacks are empty, so this listener only updates its own visible flag and scroll
        // counter.
        this.addOnScrollListener(new HidingScrollRecyclerViewListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Adds up the heights of child views, one per adapter item, and returns false when the total
     * fits within the parent's height plus bottomMargin. An index past the attached children gives
     * a null child, so getHeight throws and the catch block estimates each remaining item at the
     * first child's height. Example: 10 items with 4 attached children of 100 px gives 400 from
     * the loop, plus 6 × 100, for a total of 1000.
     */
    public boolean isContentScrollable() {
        boolean isScrollable = true;
        int totalChildrenHeight = 0;
        int recyclerViewHeight = 0;
        int itemCount = getAdapter().getItemCount();
        int visibleItemCount = 0;
        try {
            recyclerViewHeight = ((ViewGroup) getParent()).getHeight() + bottomMargin;
            for (int i = 0; i < itemCount; i++) {
                totalChildrenHeight += getChildAt(i).getHeight();
                visibleItemCount++;
            }
            if (totalChildrenHeight <= recyclerViewHeight) {
                isScrollable = false;
            }
        } catch (Exception e) {
            // Children that are not laid out are estimated with the height of the first child
            totalChildrenHeight += ((itemCount - visibleItemCount) * getChildAt(0).getHeight());
            if (totalChildrenHeight <= recyclerViewHeight) {
                isScrollable = false;
            }
        }
        return isScrollable;
    }
}
