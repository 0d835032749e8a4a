/*
 * Shows or hides a day label from a nullable Boolean. setVisible stores the value, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x4. executeBindings runs when either bit is
 * present, unboxes the value with null treated as false, and applies View.VISIBLE or View.GONE to
 * the label. The title and weekNumberText are not bound here.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class CustomDailyTabBindingImpl extends CustomDailyTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // weekNumberText, in slot 2, is located by view id, so its tag is not cleared.
        sViewsWithIds.put(R.id.tv_week_number, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomDailyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the day label and 2 weekNumberText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomDailyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the label's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false; a value of the wrong type throws at the cast.
        if (75 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (146 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the title without marking anything dirty; executeBindings never reads mTitle.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setVisible leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean androidXDatabindingViewDataBindingSafeUnboxVisible = false;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers a new visibility value (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                androidXDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxVisible) ? (0) : (8));
        }
        // For example, setVisible(null) unboxes to false and gives 8 (View.GONE), while
        // setVisible(true) gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {

            this.dayLabel.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
