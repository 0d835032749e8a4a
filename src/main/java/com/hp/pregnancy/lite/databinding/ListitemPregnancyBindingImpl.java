/*
 * Glues nine included list-row layouts inside one ConstraintLayout into a single composite binding
 * that tracks and refreshes them as a group. The constructor maps the view tree once, hands each
 * included child binding to the abstract parent, then marks everything dirty. Each child is
 * registered as local field 0 to 8, so a change reported by a child arrives at onFieldChange and
 * sets that child's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the same nine children. The parent therefore only schedules and
 * fans out work, and all real view updates happen inside the children.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class ListitemPregnancyBindingImpl extends ListitemPregnancyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots: slot 0 is the root ConstraintLayout and slots 1 to 9 receive the
        // nine included layouts listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays line up by position, so the n-th layout name, the n-th binding slot and
        // the n-th layout resource describe one include. For example, "listitem_edittext" lands in
        // slot 2 and is later cast to ListitemEdittextBinding. Reordering one array without the
        // others would cast views to the wrong binding type.
        sIncludes.setIncludes(0,
            new String[] {"listitem_with_dropdown", "listitem_edittext", "listitem_regular_label", "listitem_regular", "listitem_with_dropdown", "listitem_with_dropdown", "listitem_with_switch", "listitem_with_switch", "listitem_regular_label"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.listitem_with_dropdown, R.layout.listitem_edittext, R.layout.listitem_regular_label, R.layout.listitem_regular, R.layout.listitem_with_dropdown, R.layout.listitem_with_dropdown, R.layout.listitem_with_switch, R.layout.listitem_with_switch, R.layout.listitem_regular_label});
        // No plain views need ids here, because every child other than the root comes in through
        // an include.
        sViewsWithIds = null;
    }
    // One bit per included binding that has changed, plus one for a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemPregnancyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 because the bindings array must hold the root plus nine includes, matching the
        // size of the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListitemPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields, one for each included child binding, and
        // it sets the range of localFieldId that onFieldChange handles.
        super(bindingComponent, root, 9
            , (com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding) bindings[8]
            , (com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) bindings[1]
            , (com.hp.pregnancy.lite.databinding.ListitemEdittextBinding) bindings[2]
            , (com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding) bindings[9]
            , (com.hp.pregnancy.lite.databinding.ListitemRegularBinding) bindings[4]
            , (com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding) bindings[3]
            , (com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) bindings[5]
            , (com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding) bindings[7]
            , (com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the fully dirty state, so the first frame binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, just above the nine per-child bits 0x1 to 0x100, and it stands
                // for a full rebind. This assignment replaces any per-child bits that were already
                // set.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, so a full rebind of the parent also redraws every
        // child and not only the parent's own state.
        firstDropdownItem.invalidateAll();
        editTextItem.invalidateAll();
        secondLabelItem.invalidateAll();
        regularItem.invalidateAll();
        secondDropdownItem.invalidateAll();
        thirdDropdownItem.invalidateAll();
        secondSwitchItem.invalidateAll();
        firstSwitchItem.invalidateAll();
        firstLabelItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then asks each child in turn and returns at
            // the first child with work waiting. It returns false only when no bits are set here
            // and no child reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstDropdownItem.hasPendingBindings()) {
            return true;
        }
        if (editTextItem.hasPendingBindings()) {
            return true;
        }
        if (secondLabelItem.hasPendingBindings()) {
            return true;
        }
        if (regularItem.hasPendingBindings()) {
            return true;
        }
        if (secondDropdownItem.hasPendingBindings()) {
            return true;
        }
        if (thirdDropdownItem.hasPendingBindings()) {
            return true;
        }
        if (secondSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (firstSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (firstLabelItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId. For example, local field 0 goes to
        // onChangeEdittextBinding, which sets 0x1, and local field 8 goes to
        // onChangeSwitchBinding, which sets 0x100. An id outside 0 to 8 returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEdittextBinding((com.hp.pregnancy.lite.databinding.ListitemEdittextBinding) object, fieldId);
            case 1 :
                return onChangeRegularBinding((com.hp.pregnancy.lite.databinding.ListitemRegularBinding) object, fieldId);
            case 2 :
                return onChangeDropdownBindingAlt((com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) object, fieldId);
            case 3 :
                return onChangeRegularLabelBinding((com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding) object, fieldId);
            case 4 :
                return onChangeRegularLabelBindingAlt((com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding) object, fieldId);
            case 5 :
                return onChangeSwitchBindingAlt((com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding) object, fieldId);
            case 6 :
                return onChangeDropdownBindingThird((com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) object, fieldId);
            case 7 :
                return onChangeDropdownBinding((com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding) object, fieldId);
            case 8 :
                return onChangeSwitchBinding((com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSwitchBinding(com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding ListitemWithSwitchBinding, int fieldId) {
        // Only property id 0 marks the child dirty. Any other property change returns false, which
        // tells the framework that this binding has nothing to redo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDropdownBinding(com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding ListitemWithDropdownBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEdittextBinding(com.hp.pregnancy.lite.databinding.ListitemEdittextBinding ListitemEdittextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegularLabelBinding(com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding ListitemRegularLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegularBinding(com.hp.pregnancy.lite.databinding.ListitemRegularBinding ListitemRegularBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegularLabelBindingAlt(com.hp.pregnancy.lite.databinding.ListitemRegularLabelBinding ListitemRegularLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDropdownBindingAlt(com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding ListitemWithDropdownBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchBindingAlt(com.hp.pregnancy.lite.databinding.ListitemWithSwitchBinding ListitemWithSwitchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDropdownBindingThird(com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding ListitemWithDropdownBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstDropdownItem.setLifecycleOwner(lifecycleOwner);
        editTextItem.setLifecycleOwner(lifecycleOwner);
        secondLabelItem.setLifecycleOwner(lifecycleOwner);
        regularItem.setLifecycleOwner(lifecycleOwner);
        secondDropdownItem.setLifecycleOwner(lifecycleOwner);
        thirdDropdownItem.setLifecycleOwner(lifecycleOwner);
        secondSwitchItem.setLifecycleOwner(lifecycleOwner);
        firstSwitchItem.setLifecycleOwner(lifecycleOwner);
        firstLabelItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits before the children run. A change reported while a child is
            // executing therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The per-child bits are never read here. Every child is passed to executeBindingsOn on
        // each pass, whichever bit caused it.
        ViewDataBinding.executeBindingsOn(firstDropdownItem);
        ViewDataBinding.executeBindingsOn(editTextItem);
        ViewDataBinding.executeBindingsOn(secondLabelItem);
        ViewDataBinding.executeBindingsOn(regularItem);
        ViewDataBinding.executeBindingsOn(secondDropdownItem);
        ViewDataBinding.executeBindingsOn(thirdDropdownItem);
        ViewDataBinding.executeBindingsOn(secondSwitchItem);
        ViewDataBinding.executeBindingsOn(firstSwitchItem);
        ViewDataBinding.executeBindingsOn(firstLabelItem);
    }
}
