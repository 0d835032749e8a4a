/*
 * Passes the carousel card model down to the included card-data binding and keeps that child
 * binding in step with this one's invalidation, pending state and lifecycle owner. Flags are 0x1
 * for any change reported by the child, 0x2 for a new model and 0x4 for a full refresh.
 * executeBindings sends the model down on 0x2 or 0x4 and then runs the child's own pending
 * bindings on every pass.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public class DpuiCarouselCardDataBindingImpl extends DpuiCarouselCardDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root view at index 0 includes dpui_layout_card_data, whose binding is placed at index 1
    // of the 2-slot array that mapBindings fills.
    sIncludes.setIncludes(0, new String[] {"dpui_layout_card_data"}, new int[] {1}, new int[] {R.layout.dpui_layout_card_data});
    sViewsWithIds = null;
  }

  public DpuiCarouselCardDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DpuiCarouselCardDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The one observed local field, slot 0, is the included binding, matching onFieldChange.
    super(bindingComponent, root, 1, (DpuiLayoutCardDataBinding)bindings[1]);

    setContainedBinding(this.cardLayout);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    // The child is invalidated too, so a full refresh also rewrites the included views.
    this.cardLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Work pending in the child counts as pending here.
    if (this.cardLayout.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    this.cardLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.cardModel == variableId) {
      setCardModel((IndexedBaseCardModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardModel(IndexedBaseCardModel CardModel) {
    this.mCardModel = CardModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cardModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeCardLayout((DpuiLayoutCardDataBinding)object, fieldId);
    }
    return false;
  }

  /**
   * Only a change to all of the child's properties sets 0x1; other property ids return false.
   */
  public final boolean onChangeCardLayout(DpuiLayoutCardDataBinding CardLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    IndexedBaseCardModel cardModel = this.mCardModel;
    // 0x6 means a new model or a full refresh; bit 0x1 alone does not resend the model.
    if ((dirtyFlags & 0x6L) != 0L)
      this.cardLayout.setModel(cardModel);
    // Runs the child's pending bindings on every pass, whichever bits were set here.
    ViewDataBinding.executeBindingsOn(this.cardLayout);
  }
}
