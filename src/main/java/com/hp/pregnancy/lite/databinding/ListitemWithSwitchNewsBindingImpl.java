/*
 * Builds the news switch row binding from an inflated view tree and keeps it current. Static
 * tables steer mapBindings to the included left element and the guideline, and the constructor
 * casts the slots into fields. Invalidation, child-change handling and executeBindings share
 * mDirtyFlags under the object lock. On a full invalidation (bit 0x2) executeBindings applies one
 * style code to the image and another to the switch, then rebinds the included element, which it
 * does on every pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.util.CommonBindingUtils;

public class ListitemWithSwitchNewsBindingImpl extends ListitemWithSwitchNewsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, image 1, switch 2, included left element 3, guideline 4; the include
    // hangs off the root (index 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0, 
        new String[] {"listitem_left_element"},
        new int[] {3},
        new int[] {com.hp.pregnancy.lite.R.layout.listitem_left_element});
    sViewsWithIds = new SparseIntArray();
    // The guideline is matched by id and placed in the last slot, 4.
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 4);
  }

  public ListitemWithSwitchNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ListitemWithSwitchNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order, so the guideline comes
    // from slot 4 before the image from slot 1.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (Guideline) bindings[4]
      , (ImageView) bindings[1]
      , (ListitemLeftElementBinding) bindings[3]
      , (SwitchCompat) bindings[2]
      );
    this.constraintLayout.setTag(null);
    this.imageView.setTag(null);
    this.switchView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 outright, clearing 0x1; the child's own state is reset by its invalidateAll
        // just after.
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
        // Reading and zeroing under the lock lets a change raised during this pass mark the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // Both styles apply together and only with bit 0x2; flags 0x1 alone skip them.
        CommonBindingUtils.applyStyle(this.imageView, 8);
        CommonBindingUtils.applyStyle(this.switchView, 16);
    }
    executeBindingsOn(leftElement);
  }
  // dirty flags: 0x1 included left element changed, 0x2 full rebind pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
