/*
 * Binds the weekNumber and weekLabel observable strings of a ThreeDWeeksModel to titleText and to
 * a second TextView in slot 2. Each string is a local field, 0 and 1, with its own dirty bit; the
 * model uses bit 0x4 and a full refresh uses 0x8. executeBindings reads and registers again only
 * the fields whose own bit, the model bit or the full bit is set, then writes the matching text.
 * No view is found by id, so all three slots come from tagged views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.util.ThreeDWeeksModel;

public class TitleSubtitleLayoutBindingImpl extends TitleSubtitleLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has to be found by id; the root and both text views are all located through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public TitleSubtitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for weekNumber and 1 for weekLabel.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks, 0xd and 0xe, so a full invalidate sets both texts.
            mDirtyFlags = 0x8L;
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
        // Only variable id 92 is accepted, and it is passed to setWeeksModel; any other id returns
        // false.
        if (92 == variableId) {
            setWeeksModel((ThreeDWeeksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeeksModel(@Nullable ThreeDWeeksModel WeeksModel) {
        this.mWeeksModel = WeeksModel;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new model reads both fields again and moves the
            // observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWeeksModelWeekNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWeeksModelWeekLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeeksModelWeekNumber(androidx.databinding.ObservableField<java.lang.String> WeeksModelWeekNumber, int fieldId) {
        // fieldId 0 is the catch-all property id; a change to weekNumber sets bit 0x1 and asks for
        // a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeeksModelWeekLabel(androidx.databinding.ObservableField<java.lang.String> WeeksModelWeekLabel, int fieldId) {
        // A change to weekLabel sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weeksModelWeekLabelGet = null;
        java.lang.String weeksModelWeekNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> weeksModelWeekNumber = null;
        androidx.databinding.ObservableField<java.lang.String> weeksModelWeekLabel = null;
        com.hp.pregnancy.util.ThreeDWeeksModel weeksModel = mWeeksModel;

        // 0xf covers all four defined flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, a change to only weekLabel gives 0x2,
            // so this block is skipped and titleText is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read weeksModel.weekNumber
                    weeksModelWeekNumber = (weeksModel != null) ? weeksModel.getWeekNumber() : null;

                    // Registration follows the current field; a null value from a null model drops
                    // the observer.
                    updateRegistration(0, weeksModelWeekNumber);


                if (weeksModelWeekNumber != null) {
                    // read weeksModel.weekNumber.get()
                    weeksModelWeekNumberGet = weeksModelWeekNumber.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read weeksModel.weekLabel
                    weeksModelWeekLabel = (weeksModel != null) ? weeksModel.getWeekLabel() : null;

                    updateRegistration(1, weeksModelWeekLabel);


                if (weeksModelWeekLabel != null) {
                    // read weeksModel.weekLabel.get()
                    weeksModelWeekLabelGet = weeksModelWeekLabel.get();
                }
            }
        }
        // These are the same masks as the reads, so only values read in this pass are written; a
        // null model writes null and clears both texts.
        if ((dirtyFlags & 0xeL) != 0) {

            // The weekLabel goes to the slot-2 TextView, and weekNumber goes to titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weeksModelWeekLabelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, weeksModelWeekNumberGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weeksModel.weekNumber
        flag 1 (0x2L): weeksModel.weekLabel
        flag 2 (0x4L): weeksModel
        flag 3 (0x8L): null
    flag mapping end*/
}
