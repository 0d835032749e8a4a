/*
 * Binds a TableCardListDataModel to a chip and a RecyclerView. setModel stores the model and sets
 * a dirty bit, and executeBindings then writes the model's title into the chip and hands the model
 * to bindTableCardList for the list. No observable fields are registered, so changes inside the
 * model reach the views only through another setModel or invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.DPUIRecyclerViewBindingsAdapterKt;
import com.philips.uicomponent.models.datacards.TableCardListDataModel;

public class DpuiTableCardListDataBindingImpl extends DpuiTableCardListDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DpuiTableCardListDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DpuiTableCardListDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved; index 1 is the chip and index 2 the RecyclerView.
    super(bindingComponent, root, 0
        , (Chip) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.chip.setTag(null);
    this.recyclerView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable is registered and no field change can arrive.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only BR.tableCardListData; other ids return false.
    if (BR.tableCardListData == variableId) {
      setModel((TableCardListDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(TableCardListDataModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tableCardListData);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TableCardListDataModel model = mModel;
    String modelGetTitleView = null;

    // Mask 0x3 covers both bits, so any pending bit rewrites both views. A null model gives the
    // chip null text and passes null to bindTableCardList.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            modelGetTitleView = model.getTitle();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.chip, modelGetTitleView);
      DPUIRecyclerViewBindingsAdapterKt.bindTableCardList(this.recyclerView, model);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
