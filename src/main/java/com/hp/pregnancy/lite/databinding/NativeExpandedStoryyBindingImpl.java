/*
 * Binds the expanded story layout by finding six child views through an id-to-slot table and
 * keeping the root RelativeLayout in slot 0. No fields are observed, so the dirty flag only
 * records whether invalidateAll has run since the last executeBindings, which simply clears it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.HelveticalBoldTextView;
import com.hp.pregnancy.customviews.HelviticalLightButtonView;
import com.hp.pregnancy.customviews.HelviticalNeueBoldTextView;
import com.hp.pregnancy.customviews.HelviticalNeueTextView;

public class NativeExpandedStoryyBindingImpl extends NativeExpandedStoryyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes; each id below maps a child view to a slot, giving slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_close, 1);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_story_image, 2);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.textview_sponsored, 3);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_title, 4);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_desc, 5);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.call_to_action, 6);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public NativeExpandedStoryyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public NativeExpandedStoryyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: title is slot 4 and description slot 5, yet
    // description is passed first, so changing ids here or parameters in the parent must be done
    // together.
    super(bindingComponent, root, 0
      , (HelviticalLightButtonView) bindings[6]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (HelveticalBoldTextView) bindings[3]
      , (HelviticalNeueTextView) bindings[5]
      , (HelviticalNeueBoldTextView) bindings[4]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the single 0x1 bit is used; any nonzero value means a rebind is pending.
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
    // Local field count 0 means nothing is observed, so no change can need a rebind.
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
