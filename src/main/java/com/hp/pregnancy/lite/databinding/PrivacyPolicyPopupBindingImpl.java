/*
 * Binds the privacy popup layout by mapping three child ids to slots 1 to 3 and using the root
 * LinearLayout as slot 0. Nothing is observed, so mDirtyFlags only tracks whether invalidateAll
 * has run since executeBindings last cleared it.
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

public class PrivacyPolicyPopupBindingImpl extends PrivacyPolicyPopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.top_popup_layout, 1);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.txt_privacy_pop_up, 2);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.txt_privacy_okay, 3);
  }

  public PrivacyPolicyPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, top layout 1, message text 2, okay text 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PrivacyPolicyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The okay text comes from slot 3 and the message from slot 2, matching the parent's parameter
    // order rather than slot order.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (RelativeLayout) bindings[1]
      , (RobotoRegularTextView) bindings[3]
      , (RobotoRegularTextView) bindings[2]
      );
    // Only the root had a binding tag to clear; the other three views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change notification is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag: 0x1 full rebind pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
