/*
 * Drives one list-row control that shows either a check box or a material switch, with both
 * tracking the same checked value. setToggleValue and setDesignOption store a value, set one bit
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x4 means a full refresh; invalidateAll sets it
 * from the constructor, so the first pass writes every view. The row bindings that contain this
 * one push values into it and then flush it in their own pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.pregnancy.lite.coregistration.DesignOption;

public class CoRegSelectToggleDesignOptionsBindingImpl extends CoRegSelectToggleDesignOptionsBinding  {

    /**
     * Both are null because this layout includes no other layouts and has no views reached only by
     * id, so mapBindings finds just the three tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Collects the three tagged views into an array: index 0 is the root frame, 1 the switch and 2
     * the check box, matching the casts in the private constructor.
     */
    public CoRegSelectToggleDesignOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoRegSelectToggleDesignOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (MaterialSwitch) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so the views'
        // tags are free for other use.
        this.optionCheckBox.setTag(null);
        this.optionSwitch.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies both values even if
        // neither setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. Since 0x4 lies in both masks 0x5 and
     * 0x6, the next pass refreshes the checked state and the visibility alike.
     */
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
            // Any set bit, including one left by a setter, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id setToggleValue passes to notifyPropertyChanged, and 34 is the one
        // setDesignOption passes.
        if (58 == variableId) {
            setToggleValue((Boolean) variable);
        }
        else if (34 == variableId) {
            setDesignOption((DesignOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToggleValue(@Nullable Boolean ToggleValue) {
        // Stores the value before taking the lock and then marks bit 0x1. A null Boolean is
        // accepted and later unboxes to false.
        this.toggleValue = ToggleValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDesignOption(@Nullable DesignOption DesignOption) {
        // Marks bit 0x2, which only the visibility step reads, so changing the design option never
        // rewrites the checked state.
        this.designOption = DesignOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A setter that runs during this pass therefore
     * sets fresh bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean toggleValue = this.toggleValue;
        DesignOption designOption = this.designOption;
        boolean androidxDatabindingViewDataBindingSafeUnboxToggleValue = false;
        boolean designOptionEqualsDesignOptionTOGGLEDesignOptionTICKBOX = false;
        boolean designOptionEqualsDesignOptionTOGGLE = false;
        int designOptionEqualsDesignOptionTOGGLECheckBoxAndroidXDatabindingViewGoneToggleSwitchAndroidXDatabindingViewVISIBLE = 0;
        int designOptionEqualsDesignOptionTICKBOXCheckBoxAndroidXDatabindingViewVISIBLEToggleSwitchAndroidXDatabindingViewGone = 0;

        // Mask 0x5 covers toggleValue (0x1) and full refresh (0x4). safeUnbox turns a null
        // toggleValue into false, which unchecks both controls.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read toggleValue
                    androidxDatabindingViewDataBindingSafeUnboxToggleValue = ViewDataBinding.safeUnbox(toggleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null designOption both comparisons stay false, so both controls end up GONE.
            if (designOption != null) {
                // read designOption.TOGGLE
                designOptionEqualsDesignOptionTOGGLE = (designOption) == (DesignOption.TOGGLE);
                // read designOption.TICK_BOX
                designOptionEqualsDesignOptionTOGGLEDesignOptionTICKBOX = (designOption) == (DesignOption.TICK_BOX);
            }
            // Bits 0x8 to 0x40 only record the chosen branch in the local copy; they are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(designOptionEqualsDesignOptionTOGGLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(designOptionEqualsDesignOptionTOGGLEDesignOptionTICKBOX) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (designOption.TOGGLE) ? (View.VISIBLE) : (View.GONE)
                designOptionEqualsDesignOptionTOGGLECheckBoxAndroidXDatabindingViewGoneToggleSwitchAndroidXDatabindingViewVISIBLE = ((designOptionEqualsDesignOptionTOGGLE) ? (View.VISIBLE) : (View.GONE));
                // read (designOption.TICK_BOX) ? (View.VISIBLE) : (View.GONE)
                designOptionEqualsDesignOptionTICKBOXCheckBoxAndroidXDatabindingViewVISIBLEToggleSwitchAndroidXDatabindingViewGone = ((designOptionEqualsDesignOptionTOGGLEDesignOptionTICKBOX) ? (View.VISIBLE) : (View.GONE));
        }
        // Both controls get the same checked state whichever one is visible. A later design-option
        // change therefore shows the current value without another toggle update.
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, androidxDatabindingViewDataBindingSafeUnboxToggleValue);
            CompoundButtonBindingAdapter.setChecked(this.optionSwitch, androidxDatabindingViewDataBindingSafeUnboxToggleValue);
        }
        // Worked case: TOGGLE makes the check box GONE and the switch VISIBLE, TICK_BOX does the
        // reverse, and any other value or null hides both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.optionCheckBox.setVisibility(designOptionEqualsDesignOptionTICKBOXCheckBoxAndroidXDatabindingViewVISIBLEToggleSwitchAndroidXDatabindingViewGone);
            this.optionSwitch.setVisibility(designOptionEqualsDesignOptionTOGGLECheckBoxAndroidXDatabindingViewGoneToggleSwitchAndroidXDatabindingViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toggleValue
        flag 1 (0x2L): designOption
    flag mapping end*/
}
