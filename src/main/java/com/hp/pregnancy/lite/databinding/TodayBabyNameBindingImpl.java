package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TodayBabyNameBindingImpl extends TodayBabyNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means babyName changed and 0x2 means a full rebind. Bits 0x4 to 0x20 are only set on
     * the local copy inside executeBindings().
     */
    public long mDirtyFlags = -1L;

    public TodayBabyNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root layout and 1 is nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TodayBabyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether any binding still waits to be applied.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 6 is the babyName variable id. Any other id returns false and leaves the state
            // unchanged.
            if (6 == variableId) {
                setBabyName((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings() then writes a single space and hides the view.
     */
    public void setBabyName(String BabyName) {
        this.mBabyName = BabyName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules a rebind; the views change later, in executeBindings().
        super.requestRebind();
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babyName = mBabyName;
        int babyNameViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String babyNameViewBabyNameNullStringBabyName = null;
        boolean babyNameNull = false;

        babyNameNull = (babyName) == (null);
        // Bits 0x4 to 0x20 only record which branch was taken, and nothing later in executeBindings() reads
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            if(babyNameNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(babyNameNull) {
                // A null name becomes " " with the view GONE. A non-null name stays VISIBLE, even
                // an empty one.
                babyNameViewBabyNameNullStringBabyName = " ";
            }
            else {
                babyNameViewBabyNameNullStringBabyName = babyName;
            }
            if(babyNameNull) {
                babyNameViewVISIBLEViewGONE = View.GONE;
            }
            else {
                babyNameViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, babyNameViewBabyNameNullStringBabyName);
            this.nameText.setVisibility(babyNameViewVISIBLEViewGONE);
        }
        // The text size of 14 is applied only on a full rebind (0x2), not on every name change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hp.bindings.BindingsKt.setScaledTextSize(this.nameText, 14);
        }
    }
}
