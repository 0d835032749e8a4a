/*
 * Passes a timer card model down to the included timer-card binding and keeps that child in step
 * with this binding's invalidation, pending state and lifecycle owner. Flags are 0x1 for any
 * change the child reports, 0x2 for a new model and 0x4 for a full refresh. executeBindings hands
 * the model to the child's setTimerCardModel on 0x2 or 0x4, then runs the child's pending bindings
 * on every pass.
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
import com.philips.uicomponent.models.datacards.TimerDataCardModel;

public class DpuiCarouselTimerCardDataBindingImpl extends DpuiCarouselTimerCardDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root view at index 0 includes dpui_layout_card_timer, whose binding is placed at index 1
    // of the 2-slot array that mapBindings fills.
    sIncludes.setIncludes(0, new String[] {"dpui_layout_card_timer"}, new int[] {1}, new int[] {R.layout.dpui_layout_card_timer});
    sViewsWithIds = null;
  }

  public DpuiCarouselTimerCardDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DpuiCarouselTimerCardDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The one observed local field, slot 0, is the included timer binding, matching onFieldChange.
    super(bindingComponent, root, 1, (DpuiLayoutCardTimerBinding)bindings[1]);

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
    this.cardLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The layout variable here is timerCardModel, so any other id, cardModel included, returns
    // false.
    if (BR.timerCardModel == variableId) {
      setCardModel((TimerDataCardModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardModel(TimerDataCardModel CardModel) {
    this.mCardModel = CardModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timerCardModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeCardLayout((DpuiLayoutCardTimerBinding)object, fieldId);
    }
    return false;
  }

  /**
   * Only a change to all of the child's properties sets 0x1; other property ids return false.
   */
  public final boolean onChangeCardLayout(DpuiLayoutCardTimerBinding CardLayout, int fieldId) {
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
    TimerDataCardModel cardModel = this.mCardModel;
    // 0x6 means a new model or a full refresh; bit 0x1 alone does not resend the model, but the
    // next line still flushes the child.
    if ((dirtyFlags & 0x6L) != 0L)
      this.cardLayout.setTimerCardModel(cardModel);
    ViewDataBinding.executeBindingsOn(this.cardLayout);
  }
}
