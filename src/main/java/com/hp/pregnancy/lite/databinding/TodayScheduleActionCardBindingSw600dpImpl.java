/*
 * Binds the five-slot schedule action card. A list of actions and a click handler feed five
 * included action layouts, a "see more" text and fixed sizes on the card. Setters and child-change
 * callbacks only record bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, pushes only the affected values into the children and then
 * runs each child's own pending bindings. The constructor must end with invalidateAll so the first
 * pass applies labels, sizes and the listener, and clicks on the "see more" text come back through
 * _internalCallbackOnClick to the handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayScheduleActionCardBindingSw600dpImpl extends TodayScheduleActionCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the binding array: index 0 is the card, 1 the constraint layout, 2 and 3
        // text views, and 4 through 8 the included action layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The five action_layout includes sit inside the view at index 1 and fill slots 4 to 8,
        // all from the same layout resource.
        sIncludes.setIncludes(1, new String[]{"action_layout", "action_layout", "action_layout", "action_layout", "action_layout"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout,
                        com.hp.pregnancy.lite.R.layout.action_layout, com.hp.pregnancy.lite.R.layout.action_layout,
                        com.hp.pregnancy.lite.R.layout.action_layout});
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 to 0x10 mark a change reported by one of the five included bindings, 0x20 a new
     * actions list, 0x40 a new click handler and 0x80 a full refresh. The field starts with every
     * bit set, and the constructor replaces that with 0x80 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated root into nine slots, then hands them to the three-argument constructor.
     */
    public TodayScheduleActionCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TodayScheduleActionCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per included action binding, matching
        // the localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[4], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[8], (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[7]
                , (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[5], (com.hp.pregnancy.lite.databinding.ActionLayoutBinding) bindings[6]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
        );
        // Clears the tags used to find these views during mapping, so the views keep no marker
        // once they are bound to fields.
        this.seeMoreText.setTag(null);
        cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is built, since the first pass attaches it to the "see more"
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone makes executeBindings redo every group, because
        // every branch there tests that bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so its own views are rebuilt on the same pass.
        appointmentAction.invalidateAll();
        diaryAction.invalidateAll();
        todoAction.invalidateAll();
        couponAction.invalidateAll();
        weightAction.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes before the pass
        // merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child in turn, so pending work in any one included
        // layout counts as pending for the card.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 86 goes to setActions and 14 to setClickHandler. Any other id
        // returns false so the caller knows nothing was set, and a value of the wrong class fails
        // the cast with ClassCastException.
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
    public void setActions(@Nullable java.util.ArrayList<com.hp.pregnancy.model.ScheduleAction> Actions) {
        // Marking 0x20 makes the next pass reread the list into all five children, and calls
        // before that pass collapse into one update.
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the actions property changed, before the rebind is
        // requested.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        // Marking 0x40 makes the next pass hand this handler to all five children, while the "see
        // more" click reads it at click time.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the five included layouts share the card's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appointmentAction.setLifecycleOwner(lifecycleOwner);
        diaryAction.setLifecycleOwner(lifecycleOwner);
        todoAction.setLifecycleOwner(lifecycleOwner);
        couponAction.setLifecycleOwner(lifecycleOwner);
        weightAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one observed child to its change method, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDiaryAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTodoAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCouponAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
            case 4 :
                return onChangeWeightAction((com.hp.pregnancy.lite.databinding.ActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of all properties, sets bit 0x1 and reports true. A change to a
     * single property returns false.
     */
    public final boolean onChangeAppointmentAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the appointment child, recorded in bit 0x2.
     */
    public final boolean onChangeDiaryAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 0x4.
     */
    public final boolean onChangeTodoAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 0x8.
     */
    public final boolean onChangeCouponAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 0x10.
     */
    public final boolean onChangeWeightAction(com.hp.pregnancy.lite.databinding.ActionLayoutBinding binding, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set by a setter while this pass runs
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one list and one handler even if
        // a setter runs meanwhile.
        java.util.ArrayList<com.hp.pregnancy.model.ScheduleAction> actionsList = actions;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        com.hp.pregnancy.model.ScheduleAction appointmentScheduleAction = null;
        com.hp.pregnancy.model.ScheduleAction weightScheduleAction = null;
        com.hp.pregnancy.model.ScheduleAction couponScheduleAction = null;
        com.hp.pregnancy.model.ScheduleAction todoScheduleAction = null;
        com.hp.pregnancy.model.ScheduleAction diaryScheduleAction = null;
        boolean hasCouponAction = false;
        int couponActionVisibility = 0;
        int weightActionVisibility = 0;

        // 0xa0 is 0x20 | 0x80, so the list is reread when it was replaced or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (actionsList != null) {
                    // read Actions[0]
                    appointmentScheduleAction = actionsList.get(0);
                    // read Actions[4]
                    weightScheduleAction = actionsList.get(4);
                    // read Actions[3]
                    couponScheduleAction = actionsList.get(3);
                    // read Actions[2]
                    todoScheduleAction = actionsList.get(2);
                    // read Actions[1]
                    diaryScheduleAction = actionsList.get(1);
                }

                // Coupon and weight share one place. A non-null entry 3 shows the coupon layout
                // and hides weight with GONE, while a null entry 3 or a null list shows weight
                // instead. Example: the list [a, d, t, null, w] gives coupon GONE and weight
                // VISIBLE.
                hasCouponAction = couponScheduleAction != null;
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (hasCouponAction) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // read Actions[3] != null ? View.VISIBLE : View.GONE
                couponActionVisibility = hasCouponAction ? View.VISIBLE : View.GONE;
                // read Actions[3] != null ? View.GONE : View.VISIBLE
                weightActionVisibility = hasCouponAction ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Each child's root visibility is set next to its action, and all five actions are
                // pushed even when a layout is hidden.
                appointmentAction.setScheduleAction(appointmentScheduleAction);
                weightAction.getRoot().setVisibility(weightActionVisibility);
                weightAction.setScheduleAction(weightScheduleAction);
                couponAction.getRoot().setVisibility(couponActionVisibility);
                couponAction.setScheduleAction(couponScheduleAction);
                diaryAction.setScheduleAction(diaryScheduleAction);
                todoAction.setScheduleAction(todoScheduleAction);
        }
        // 0xc0 is 0x40 | 0x80, so the same handler goes to all five children when it was replaced
        // or on a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

                appointmentAction.setClickHandler(clickHandler);
                weightAction.setClickHandler(clickHandler);
                couponAction.setClickHandler(clickHandler);
                diaryAction.setClickHandler(clickHandler);
                todoAction.setClickHandler(clickHandler);
        }
        // Only a full refresh applies these constant labels, the listener and the dimensions,
        // because nothing later changes them.
        if ((dirtyFlags & 0x80L) != 0) {

                // Each child gets its own fixed label string, set once here.
                appointmentAction.setLabel("appointment");
                this.seeMoreText.setOnClickListener(mCallback1);
                // Height comes from the button_height integer resource, while the margins and text
                // size below are fixed numbers.
                BindingsKt.setScaledHeight(this.seeMoreText, this.seeMoreText.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
                CommonBindingUtils.setTopMargin(this.seeMoreText, 5);
                CommonBindingUtils.setLeftMargin(this.seeMoreText, 8);
                CommonBindingUtils.setRightMargin(this.seeMoreText, 8);
                CommonBindingUtils.setBottomMargin(this.seeMoreText, 10);
                BindingsKt.setScaledTextSize(this.seeMoreText, 14);
                weightAction.setLabel("weight_click");
                couponAction.setLabel("coupon_click");
                // Card height 250 and width 300 are fixed values handed to the helpers.
                BindingsKt.setScaledHeight(this.cardView, 250);
                CommonBindingUtils.setLayoutWidth(this.cardView, 300);
                diaryAction.setLabel("diary");
                todoAction.setLabel("todo_click");
                CommonBindingUtils.setLeftMargin(this.titleText, 8);
                CommonBindingUtils.setRightMargin(this.titleText, 8);
                CommonBindingUtils.setBottomMargin(this.titleText, 5);
                BindingsKt.setScaledTextSize(this.titleText, 19);
        }
        // Children run their pending bindings only after this pass has pushed the new actions and
        // handler into them, so they show the new values in the same pass.
        executeBindingsOn(appointmentAction);
        executeBindingsOn(diaryAction);
        executeBindingsOn(todoAction);
        executeBindingsOn(couponAction);
        executeBindingsOn(weightAction);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. A null handler makes
        // the click do nothing; otherwise the handler gets the clicked view and the fixed key
        // "see_more_click".
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onActionClicked(callbackArg_0, "see_more_click");
        }
    }
}
