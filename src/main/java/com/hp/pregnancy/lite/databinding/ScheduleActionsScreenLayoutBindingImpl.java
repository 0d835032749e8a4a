/*
 * Binds the schedule-actions screen. It maps 17 view slots: one toolbar include, five copies of
 * the same action-layout include, and plain views. It then pushes the action list and the click
 * handler into the five action includes. Setters and include changes OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears those bits, picks which
 * groups of include setters to call, and then runs each include's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the six includes as well.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.today.ScheduleActionTodayScreen;
import com.hp.pregnancy.model.ScheduleAction;

import java.util.ArrayList;

public class ScheduleActionsScreenLayoutBindingImpl extends ScheduleActionsScreenLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * ConstraintLayout in slot 2. It holds the five action-layout includes in slots 5 to 9.
   */
  @NonNull
  public final ConstraintLayout mboundView2;

  /**
   * Bits 0x1 to 0x20 mark changes in included bindings (local fields 0 to 5), 0x40 a new action
   * list, 0x80 a new click handler, and 0x100 the full rebind set by invalidateAll().
   */
  public long mDirtyFlags = -1L;

  static  {
    // Slot 1, the Toolbar, contains the toolbar_layout include in slot 4. Slot 2 contains five
    // action_layout_schedule_screen includes in slots 5 to 9. The ids below fill slots 10 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, new String[] {"toolbar_layout"}, new int[] {4}, new int[] {com.hp.pregnancy.lite.R.layout.toolbar_layout});
    sIncludes.setIncludes(2, new String[] {"action_layout_schedule_screen", "action_layout_schedule_screen", "action_layout_schedule_screen", "action_layout_schedule_screen", "action_layout_schedule_screen"}, new int[] {5, 6, 7, 8, 9}, new int[] {com.hp.pregnancy.lite.R.layout.action_layout_schedule_screen, com.hp.pregnancy.lite.R.layout.action_layout_schedule_screen, com.hp.pregnancy.lite.R.layout.action_layout_schedule_screen, com.hp.pregnancy.lite.R.layout.action_layout_schedule_screen, com.hp.pregnancy.lite.R.layout.action_layout_schedule_screen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.app_bar_layout, 10);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline10, 11);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline11, 12);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view15, 13);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view16, 14);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view18, 15);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view19, 16);
  }

  public ScheduleActionsScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ScheduleActionsScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 6, (com.google.android.material.appbar.AppBarLayout) bindings[10], (com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) bindings[7], (com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[12], (com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) bindings[5], (com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) bindings[8], (com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) bindings[6], (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1], (android.view.View) bindings[13], (android.view.View) bindings[14], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.view.View) bindings[3]);
    this.mDirtyFlags = -1L;
    // Clears the mapping tags on the views this binding later touches. setRootTag links the root,
    // and invalidateAll queues the first full bind.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbar.setTag(null);
    this.bottomView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding checks its own flags first, then asks each include in turn, and the first one
    // with pending work ends the search. A screen whose only pending work sits in, say, the coupon
    // include still reports true.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (this.actionLayoutWeight.hasPendingBindings()) {
      return true;
    }
    if (this.actionLayoutTodo.hasPendingBindings()) {
      return true;
    }
    if (this.actionLayoutAppointment.hasPendingBindings()) {
      return true;
    }
    if (this.actionLayoutDiary.hasPendingBindings()) {
      return true;
    }
    if (this.actionLayoutCoupon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets only the full-rebind bit, which executeBindings() treats as covering actions, click handlers and
   * labels, then repeats invalidateAll() on every include.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 256L;
    }
    this.toolbarLayout.invalidateAll();
    this.actionLayoutWeight.invalidateAll();
    this.actionLayoutTodo.invalidateAll();
    this.actionLayoutAppointment.invalidateAll();
    this.actionLayoutDiary.invalidateAll();
    this.actionLayoutCoupon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeActionLayoutAppointment((com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) object, fieldId);
      case 1:
        return onChangeActionLayoutCoupon((com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) object, fieldId);
      case 2:
        return onChangeActionLayoutTodo((com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) object, fieldId);
      case 3:
        return onChangeActionLayoutDiary((com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) object, fieldId);
      case 4:
        return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
      case 5:
        return onChangeActionLayoutWeight((com.hp.pregnancy.lite.databinding.ActionLayoutScheduleScreenBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeActionLayoutAppointment(
      ActionLayoutScheduleScreenBinding ActionLayoutAppointment, int fieldId) {
    // Only fieldId 0 marks the include dirty; any other id returns false. The five handlers below
    // follow the same rule. None of these bits selects a block in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeActionLayoutCoupon(ActionLayoutScheduleScreenBinding ActionLayoutCoupon,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeActionLayoutTodo(ActionLayoutScheduleScreenBinding ActionLayoutTodo,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeActionLayoutDiary(ActionLayoutScheduleScreenBinding ActionLayoutDiary,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeActionLayoutWeight(ActionLayoutScheduleScreenBinding ActionLayoutWeight,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // Bits are read and cleared in one locked step, so a setter that runs meanwhile leaves fresh
    // bits for the next pass and none are lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArrayList<ScheduleAction> scheduleActions = mScheduleActions;
    ScheduleActionTodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
    // These defaults hold when the list is null: every action stays null, and the coupon row ends
    // up hidden.
    int couponVisibility = View.VISIBLE;
    ScheduleAction appointmentAction = null;
    ScheduleAction couponAction = null;
    ScheduleAction weightAction = null;
    ScheduleAction todoAction = null;
    ScheduleAction diaryAction = null;

    // 0x140 is the new-list bit plus the full-rebind bit. Example: after invalidateAll() the flags are 0x100,
    // so all three blocks below run. After only setScheduleActions they are 0x40, so click
    // handlers and labels are left as they were.
    if ((dirtyFlags & 0x140L) != 0)  {
      if (scheduleActions != null)  {
        appointmentAction = scheduleActions.get(0);
        couponAction = scheduleActions.get(4);
        weightAction = scheduleActions.get(3);
        todoAction = scheduleActions.get(2);
        diaryAction = scheduleActions.get(1);
      }
      // Visibility depends only on element 4. If the fifth element is null, the coupon include and
      // bottomView become GONE, while the other four rows still get their actions.
      boolean hasCouponAction = couponAction != null;
      if (hasCouponAction)  {
        dirtyFlags |= 1024;
      } else  {
        dirtyFlags |= 512;
      }
      if (!hasCouponAction)  {
        couponVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x140)  != 0)  {
      // Null actions are passed on as well, so a null list clears the action of every row.
      this.actionLayoutAppointment.setScheduleAction(appointmentAction);
      this.actionLayoutCoupon.getRoot().setVisibility(couponVisibility);
      this.actionLayoutCoupon.setScheduleAction(couponAction);
      this.actionLayoutWeight.setScheduleAction(weightAction);
      this.actionLayoutDiary.setScheduleAction(diaryAction);
      this.actionLayoutTodo.setScheduleAction(todoAction);
      this.bottomView.setVisibility(couponVisibility);
    }
    // 0x180 is the handler bit plus the full-rebind bit. A new handler therefore reaches all five
    // rows without their actions being set again.
    if ((dirtyFlags & 0x180)  != 0)  {
      this.actionLayoutAppointment.setClickHandler(buttonClickHandler);
      this.actionLayoutCoupon.setClickHandler(buttonClickHandler);
      this.actionLayoutWeight.setClickHandler(buttonClickHandler);
      this.actionLayoutDiary.setClickHandler(buttonClickHandler);
      this.actionLayoutTodo.setClickHandler(buttonClickHandler);
    }
    // The labels are constants, so they are applied only on a full rebind, one distinct string per
    // row.
    if ((dirtyFlags & 0x100)  != 0)  {
      this.actionLayoutAppointment.setLabel("appointment");
      this.actionLayoutCoupon.setLabel("coupon_click");
      this.actionLayoutWeight.setLabel("weight_click");
      this.actionLayoutDiary.setLabel("diary");
      this.actionLayoutTodo.setLabel("todo_click");
    }
    // Runs each include's pending bindings after the setters above, so the values set in this pass
    // are applied in this same pass. This step runs for every include, whatever the bits were.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.actionLayoutWeight);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.actionLayoutTodo);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.actionLayoutAppointment);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.actionLayoutDiary);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.actionLayoutCoupon);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so all six includes share this binding's lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    this.actionLayoutWeight.setLifecycleOwner(lifecycleOwner);
    this.actionLayoutTodo.setLifecycleOwner(lifecycleOwner);
    this.actionLayoutAppointment.setLifecycleOwner(lifecycleOwner);
    this.actionLayoutDiary.setLifecycleOwner(lifecycleOwner);
    this.actionLayoutCoupon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 86 selects the action list and id 14 the handler, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (86 == variableId) {
      setScheduleActions((java.util.ArrayList<ScheduleAction>) variable);
    } else if (14 == variableId) {
      setButtonClickHandler((ScheduleActionTodayScreen.ButtonClickHandler) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScheduleActions(
      @Nullable java.util.ArrayList<ScheduleAction> ScheduleActions) {
    // Stores the reference, sets bit 0x40, notifies property 86 and asks for a rebind. Further
    // calls before the next pass only set the same bit again, so one executeBindings serves them
    // all.
    this.mScheduleActions = ScheduleActions;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setButtonClickHandler(
      @Nullable com.hp.pregnancy.lite.today.ScheduleActionTodayScreen.ButtonClickHandler ButtonClickHandler) {
    // Follows the same pattern with bit 0x80 and property 14. The rows receive the handler on the
    // next executeBindings, not at once.
    this.mButtonClickHandler = ButtonClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
}
