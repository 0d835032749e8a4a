package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TodayScheduleActionCardBindingImpl extends TodayScheduleActionCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 1, the root layout, holds five includes of action_layout, which
        // are placed in slots 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"action_layout", "action_layout", "action_layout", "action_layout", "action_layout"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TodayScheduleActionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TodayScheduleActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[8]
            , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[7]
            , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[5]
            , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        // Clears binding tags only on the views bound directly here; the children are not touched.
        this.seeMoreView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Comes after every field is assigned, because it invalidates the children and requests
        // the first rebind.
        invalidateAll();
    }

    /**
     * Sets 0x80, which passes the 0xa0, 0xc0 and 0x80 masks, so every block runs. Each child is
     * invalidated too, so its views are rebuilt in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appointmentAction.invalidateAll();
        diaryAction.invalidateAll();
        todoAction.invalidateAll();
        couponAction.invalidateAll();
        weightAction.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or any child reports pending work, stopping at
     * the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appointmentAction.hasPendingBindings()) {
            return true;
        }
        if (diaryAction.hasPendingBindings()) {
            return true;
        }
        if (todoAction.hasPendingBindings()) {
            return true;
        }
        if (couponAction.hasPendingBindings()) {
            return true;
        }
        if (weightAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to each child so they observe with the same lifecycle as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appointmentAction.setLifecycleOwner(lifecycleOwner);
        diaryAction.setLifecycleOwner(lifecycleOwner);
        todoAction.setLifecycleOwner(lifecycleOwner);
        couponAction.setLifecycleOwner(lifecycleOwner);
        weightAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 86 sets the list and id 14 sets the handler; any other id returns false. A value that is
     * not an ArrayList, or not a handler, throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setActions((java.util.ArrayList<com.hp.pregnancy.model.ScheduleAction>) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable java.util.ArrayList<com.hp.pregnancy.model.ScheduleAction> Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * localFieldId selects the child that reported a change. Each handler below raises that
     * child's bit, from 0x1 to 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWeightAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCouponAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDiaryAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTodoAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled and returns true. Any other field id returns false and sets no
     * bit. None of the bits 0x1 to 0x10 is tested in executeBindings; the children are still run
     * at the end of each pass.
     */
    public final boolean onChangeAppointmentAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding AppointmentAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeightAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding WeightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding CouponAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiaryAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding DiaryAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodoAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding TodoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. It then reads both fields once, so every
        // child in this pass gets the same list and handler.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.hp.pregnancy.model.ScheduleAction> actions = mActions;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        com.hp.pregnancy.model.ScheduleAction appointmentItem = null;
        com.hp.pregnancy.model.ScheduleAction diaryItem = null;
        com.hp.pregnancy.model.ScheduleAction todoItem = null;
        com.hp.pregnancy.model.ScheduleAction couponItem = null;
        com.hp.pregnancy.model.ScheduleAction weightItem = null;
        int couponVisibility = 0;
        int weightVisibility = 0;

        // Runs when the list changed (0x20) or on full invalidation (0x80). A non-null list must
        // hold at least five entries, or get throws IndexOutOfBoundsException; individual entries
        // may be null. A null list leaves all five items null.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (actions != null) {
                appointmentItem = actions.get(0);
                weightItem = actions.get(4);
                couponItem = actions.get(3);
                todoItem = actions.get(2);
                diaryItem = actions.get(1);
            }
            // a coupon entry takes the place of the weight entry
            boolean hasCoupon = couponItem != null;
            // Example: with a null list, hasCoupon is false, so coupon is GONE and weight is
            // VISIBLE. With a non-null entry at index 3 the two are swapped.
            if (hasCoupon) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            couponVisibility = (hasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            weightVisibility = (hasCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // The hidden child still receives its item; only its root view's visibility changes.
            this.appointmentAction.setAction(appointmentItem);
            this.weightAction.setAction(weightItem);
            this.weightAction.getRoot().setVisibility(weightVisibility);
            this.couponAction.getRoot().setVisibility(couponVisibility);
            this.couponAction.setAction(couponItem);
            this.diaryAction.setAction(diaryItem);
            this.todoAction.setAction(todoItem);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same handler object, even null, is given to all five children.
            this.appointmentAction.setClickHandler(clickHandler);
            this.weightAction.setClickHandler(clickHandler);
            this.couponAction.setClickHandler(clickHandler);
            this.diaryAction.setClickHandler(clickHandler);
            this.todoAction.setClickHandler(clickHandler);
        }
        // Full invalidation only. Sets each child's click target string, the see-more listener,
        // size and margins, the card animation duration and the footer layout. The see-more height
        // is read from the button_height integer resource each time this block runs.
        if ((dirtyFlags & 0x80L) != 0) {
            this.appointmentAction.setActionClickTarget("appointment");
            this.seeMoreView.setOnClickListener(mCallback1);
            com.hp.bindings.BindingsKt.setScaledHeight(this.seeMoreView, this.seeMoreView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.seeMoreView, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.seeMoreView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.seeMoreView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.seeMoreView, 10);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.seeMoreView, 14);
            this.weightAction.setActionClickTarget("weight_click");
            this.couponAction.setActionClickTarget("coupon_click");
            com.hp.pregnancy.util.CommonBindingUtils.setAnimationDuration(this.cardView, 300);
            this.diaryAction.setActionClickTarget("diary");
            this.todoAction.setActionClickTarget("todo_click");
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.footerView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.footerView, 20);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footerView, 19);
        }
        executeBindingsOn(appointmentAction);
        executeBindingsOn(diaryAction);
        executeBindingsOn(todoAction);
        executeBindingsOn(couponAction);
        executeBindingsOn(weightAction);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlermClickHandlerJavaLangObjectNull = false;

        // mCallback1 is the only callback, so sourceId is not checked. A see-more click with no
        // handler set is dropped.
        clickHandlermClickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlermClickHandlerJavaLangObjectNull) {
            clickHandler.onActionClicked(callbackArg_0, "see_more_click");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
