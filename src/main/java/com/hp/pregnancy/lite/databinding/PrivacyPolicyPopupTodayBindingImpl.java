/*
 * Binds the privacy-popup layout. The constructor locates four views through sViewsWithIds and
 * mapBindings, hands them to the superclass and queues one rebind. Nothing is bound to these
 * views, so setVariable, onFieldChange and executeBindings only keep the dirty flag in step with
 * the framework's rebind cycle.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

/**
 * Binding with no variables and no observed fields. The only dirty bit, 1, is set by invalidateAll() and
 * cleared by executeBindings(), so hasPendingBindings() reports pending work until executeBindings() has run once.
 */
public class PrivacyPolicyPopupTodayBindingImpl extends PrivacyPolicyPopupTodayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static  {
        // There are no included layouts. The three ids below map resource ids to binding slots 1
        // to 3, and slot 0 is the root, so mapBindings fills four slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.top_popup_layout, 1);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.txt_privacy_pop_up_today, 2);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.txt_privacy_okay_today, 3);
    }

    public PrivacyPolicyPopupTodayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PrivacyPolicyPopupTodayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // Slot 0 is cast to LinearLayout as the root and slot 1 to RelativeLayout. The text views
        // go in as slot 3 and then slot 2, the order the superclass constructor takes them.
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[0], (RelativeLayout)bindings[1], (RobotoRegularTextView)bindings[3], (RobotoRegularTextView)bindings[2]);
        mDirtyFlags = -1L;
        // Clears the root's tag once mapBindings has used it. setRootTag then links the root view
        // to this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j)
    {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object object)
    {
        // Returns true for any id while storing nothing.
        return true;
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean flag = mDirtyFlags != 0L;
            return flag;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
