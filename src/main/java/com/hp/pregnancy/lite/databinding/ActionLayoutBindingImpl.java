/*
 * Keeps an action row's views in step with its variables using the AndroidX data binding library.
 * Each setter stores a value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. The icon and titles follow the schedule action, and the description background follows
 * the promotion. Fixed sizes, margins and the click listener are applied only on a full
 * invalidation, and clicks reach _internalCallbackOnClick through mCallback1.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActionLayoutBindingImpl extends ActionLayoutBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id and placed in these slots of the
        // bindings array: barrier1 at 5 and iv_forward at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.barrier1, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_forward, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10, which
     * still makes every update block run.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes must match those mapBindings filled: icon 1, description 2, title 3,
     * subtitle 4, barrier 5, forward arrow 6. A wrong index puts the wrong view behind a field or
     * fails the cast.
     */
    public ActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Without this first full bind, the sizes, margins and click listener would never be
        // applied, because only bit 0x10 triggers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and 0x10 alone is enough because both
                // masks, 0x12 and 0x18, include it.
                mDirtyFlags = 0x10L;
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
        // Routes by numeric id: 14 click handler, 2 schedule action, 47 label, 80 promotion.
        // Unknown ids return false and change nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (2 == variableId) {
            setScheduleAction((com.hp.pregnancy.model.ScheduleAction) variable);
        }
        else if (47 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setPromotion((com.hp.pregnancy.lite.coupon.model.PromotionCTAModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleAction(@Nullable com.hp.pregnancy.model.ScheduleAction ScheduleAction) {
        this.mScheduleAction = ScheduleAction;
        synchronized(this) {
            // The lock stops this OR from racing with executeBindings, which reads and zeroes the
            // flags under the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1 because the handler is read only when a click
            // arrives, so this bit just marks a bind as pending. The label's bit 0x4 works the
            // same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable com.hp.pregnancy.lite.coupon.model.PromotionCTAModel Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change here ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.model.ScheduleAction scheduleAction = mScheduleAction;
        com.hp.pregnancy.lite.coupon.model.PromotionCTAModel promotion = mPromotion;
        int iconBackgroundResolvedColor = 0;
        java.lang.String scheduleActionTitle = null;
        java.lang.String scheduleActionSubTitle = null;
        java.lang.Integer scheduleActionIcon = null;

        // Mask 0x12 covers a schedule action change or a full invalidation. A null action leaves
        // the title, subtitle and icon null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (scheduleAction != null) {
                    // read scheduleAction.title
                    scheduleActionTitle = scheduleAction.getTitle();
                    // read scheduleAction.subTitle
                    scheduleActionSubTitle = scheduleAction.getSubTitle();
                    // read scheduleAction.icon
                    scheduleActionIcon = scheduleAction.getIcon();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (promotion != null) {
                    // read promotion.iconBackgroundResolvedColor
                    iconBackgroundResolvedColor = promotion.getIconBackgroundResolvedColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // safeUnbox turns a null icon into 0, so clearing the schedule action calls
            // setImageResource(0).
            this.icon.setImageResource(ViewDataBinding.safeUnbox(scheduleActionIcon));
            TextViewBindingAdapter.setText(this.subtitle, scheduleActionSubTitle);
            TextViewBindingAdapter.setText(this.title, scheduleActionTitle);
        }
        // Runs only after invalidateAll: icon 45 by 45 scaled units, a top margin of 20, and text
        // sizes of 14, 16 and 14 for subtitle, description and title.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingsKt.setScaledHeight(this.icon, 45);
            BindingsKt.setScaledWidth(this.icon, 45);
            this.mboundView0.setOnClickListener(mCallback1);
            CommonBindingUtils.setTopMargin(this.mboundView0, 20);
            BindingsKt.setScaledTextSize(this.subtitle, 14);
            BindingsKt.setScaledTextSize(this.description, 16);
            BindingsKt.setScaledTextSize(this.title, 14);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no promotion, the colour passed here is 0.
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setShapeBackground(this.description, iconBackgroundResolvedColor, 35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // label
        java.lang.String label = mLabel;



        // A null handler makes the click do nothing. The label is passed as read, even when it is
        // null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onActionClicked(callbackArg_0, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): scheduleAction
        flag 2 (0x4L): label
        flag 3 (0x8L): promotion
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
