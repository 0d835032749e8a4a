/*
 * Binds one row of today's kick list, and the layout declares no variables. mapBindings gathers
 * four tagged views, and the private constructor assigns three to the inherited fields and the
 * root RelativeLayout to a field of its own. It then clears the tags and calls invalidateAll. The
 * single dirty bit then leads executeBindings to apply fixed text sizes and margins once.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class KickTodayListItemBindingImpl extends KickTodayListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set from slot 0 in the private constructor, so it is the row's root view; the base class has
     * no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public KickTodayListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Four slots, each filled from a binding tag; there are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Flags were cleared under the lock just above, so a new invalidateAll during these calls
        // queues another pass. kickCountText alone also gets top and bottom margins of 14.
        if ((j & 1L) != 0L) {
            BindingsKt.setScaledTextSize(titleText, 16);
            CommonBindingUtils.setTopMargin(kickCountText, 14);
            CommonBindingUtils.setBottomMargin(kickCountText, 14);
            BindingsKt.setScaledTextSize(kickCountText, 16);
            BindingsKt.setScaledTextSize(timeText, 16);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private KickTodayListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // kickCountText is slot 1, timeText slot 2 and titleText slot 3; slot 0 is kept for
        // rootLayout below.
        super(bindingComponent, root, 0
                , (RobotoRegularTextView) bindings[3]
                , (RobotoRegularTextView) bindings[1]
                , (RobotoRegularTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.kickCountText.setTag(null);
        // Assigned after super because the field belongs to this class; it must be set before its
        // setTag call on the next line.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Although it appears after the constructors, this block runs when the class loads, before
        // any instance exists, so mapBindings always receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
