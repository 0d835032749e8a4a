/*
 * Builds the dropdown row binding from an inflated view tree and keeps it current. The static
 * tables tell mapBindings where the included left element and the guideline sit. The constructor
 * casts the resulting slots into fields, and invalidateAll, onChangeLeftElement and
 * executeBindings share mDirtyFlags under the object lock. Only a full invalidation (bit 0x2)
 * restyles the spinner; the included element is rebound on every pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.util.CommonBindingUtils;

public class ListitemWithDropdownBindingImpl extends ListitemWithDropdownBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, spinner 1, included left element 2, guideline 3; the include sits
    // directly under the root view (index 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0, 
        new String[] {"listitem_left_element"},
        new int[] {2},
        new int[] {com.hp.pregnancy.lite.R.layout.listitem_left_element});
    sViewsWithIds = new SparseIntArray();
    // The guideline is found by id rather than by a binding tag and lands in slot 3.
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 3);
  }

  public ListitemWithDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ListitemWithDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, the left element, whose changes reach
    // onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (Guideline) bindings[3]
      , (ListitemLeftElementBinding) bindings[2]
      , (Spinner) bindings[1]
      );
    this.constraintLayout.setTag(null);
    this.spinner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1 bit, which needs no separate work
        // since the child is invalidated next.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    leftElement.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLeftElement((com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLeftElement(ListitemLeftElementBinding LeftElement, int fieldId) {
    switch (fieldId) {
      // 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock means a change raised mid-pass sets a new
        // flag for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // For example, flags 0x1 from a child change give 0x1 & 0x2 = 0, so the spinner is left
        // alone and only the child rebinds.
        CommonBindingUtils.applyStyle(this.spinner, 16);
    }
    executeBindingsOn(leftElement);
  }
  // dirty flags: 0x1 included left element changed, 0x2 full rebind pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
