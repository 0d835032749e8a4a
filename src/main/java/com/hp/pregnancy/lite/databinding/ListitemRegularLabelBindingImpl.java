/*
 * Binds the labelled list row. The included left element is watched as local field 0, and a change
 * there sets bit 0. setLabelText stores the text and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under a lock, sets the label text when bit 1 or bit 2
 * is set, applies the text size only on a full rebind, and then always runs the child.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class ListitemRegularLabelBindingImpl extends ListitemRegularLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, label 1, included left element 2 and guideline 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"listitem_left_element"},
            new int[] {2},
            new int[] {R.layout.listitem_left_element});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has a plain id and no binding tag, so it is placed by id into slot 3.
        sViewsWithIds.put(R.id.guideline1, 3);
    }
    // Bit 0: left element changed, bit 1: labelText changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemRegularLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListitemRegularLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included left element, which is handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label was found by its binding tag, so the tag is cleared. The guideline is left
        // alone because it was found by id.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing bit 2 alone discards a pending bit 1, but the text step tests 0x6 and
                // still runs.
                mDirtyFlags = 0x4L;
        }
        leftElement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftElement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftElement((com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLeftElement(com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding LeftElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftElement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the same id that setLabelText passes to notifyPropertyChanged. Any other id is
        // refused with false and nothing is stored.
        if (93 == variableId) {
            setLabelText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            // Bit 1 records a label change without touching the child's bit 0 or the full-rebind
            // bit 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        // The mask 0x6 covers a label change (0x2) and a full rebind (0x4). A change only in the
        // child (0x1) leaves the text alone. A null labelText is passed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A constant size, so it is applied only on a full rebind.
            com.hp.bindings.BindingsKt.setScaledTextSize(this.labelView, 16);
        }
        // Runs after the label updates on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(leftElement);
    }
}
