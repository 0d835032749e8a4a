/*
 * Keeps the schedule screen's action row in step with its variables using the AndroidX data
 * binding library. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and updates the icon and titles from the schedule
 * action and the description background from the promotion. On a full invalidation it sizes the
 * icon, root height and top margin from integer resources rather than constants. Clicks on the
 * root view reach the handler's onCardClicked with the label current at that moment, and the label
 * is bound under id 75 here, not 47.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActionLayoutScheduleScreenBindingImpl extends ActionLayoutScheduleScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is the only view found by id, at slot 6. Every other view is a bound slot
        // whose tag the constructor clears.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.barrier1, 6);
    }
    /**
     * Every bit is set at first, and invalidateAll in the constructor replaces them with 0x10,
     * which forces a complete bind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActionLayoutScheduleScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActionLayoutScheduleScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: root 0, icon 1, description 2, title 3, subtitle 4, forward arrow 5, barrier 6.
        // These must line up with mapBindings or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            );
        this.forwardArrow.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Needed so the resource-based sizes and the click listener are applied at least once,
        // since only bit 0x10 triggers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. Because 0x10 is part of both masks 0x12 and 0x18,
                // every update block still runs.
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
        // Ids: 14 click handler, 2 schedule action, 75 label, 80 promotion. An unknown id returns
        // false with no side effect, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.ScheduleActionTodayScreen.ButtonClickHandler) variable);
        }
        else if (2 == variableId) {
            setScheduleAction((com.hp.pregnancy.model.ScheduleAction) variable);
        }
        else if (75 == variableId) {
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
    public void setPromotion(@Nullable com.hp.pregnancy.lite.coupon.model.PromotionCTAModel Promotion) {
        this.mPromotion = Promotion;
        // ORed under the instance lock so a concurrent executeBindings cannot zero the flags
        // between the read and the write.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setScheduleAction(@Nullable com.hp.pregnancy.model.ScheduleAction ScheduleAction) {
        this.mScheduleAction = ScheduleAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with 75, this layout's label id, so observers listening for 47 will not see it.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.ScheduleActionTodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No update block tests 0x1. The handler takes effect at the next click, so this bit
            // only makes hasPendingBindings report true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter running during this pass sets fresh bits for
        // the next one.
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

        // Schedule action change or full bind. A null action leaves title, subtitle and icon null,
        // and the icon becomes 0 after safeUnbox.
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
        // Promotion change or full bind. With no promotion, the colour stays 0.
        if ((dirtyFlags & 0x18L) != 0) {



                if (promotion != null) {
                    // read promotion.iconBackgroundResolvedColor
                    iconBackgroundResolvedColor = promotion.getIconBackgroundResolvedColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.icon.setImageResource(ViewDataBinding.safeUnbox(scheduleActionIcon));
            TextViewBindingAdapter.setText(this.subtitle, scheduleActionSubTitle);
            TextViewBindingAdapter.setText(this.title, scheduleActionTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The integer resources are looked up again on each full bind, so they can vary by
            // resource configuration. The icon is sized to banner_icon on both axes, and the root
            // height and top margin come from their own integers.
            CommonBindingUtils.setViewWidth(this.forwardArrow, 16);
            CommonBindingUtils.setViewHeight(this.forwardArrow, 16);
            BindingsKt.setScaledWidth(this.icon, this.icon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.banner_icon));
            BindingsKt.setScaledHeight(this.icon, this.icon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.banner_icon));
            this.mboundView0.setOnClickListener(mCallback1);
            BindingsKt.setScaledHeight(this.mboundView0, this.mboundView0.getResources().getInteger(com.hp.pregnancy.lite.R.integer.schedule_screen_layout_height));
            // The side margins stay fixed at 16 and the forward arrow at 16 by 16.
            CommonBindingUtils.setLeftMargin(this.mboundView0, 16);
            CommonBindingUtils.setRightMargin(this.mboundView0, 16);
            CommonBindingUtils.setTopMargin(this.mboundView0, this.mboundView0.getResources().getInteger(com.hp.pregnancy.lite.R.integer.schedule_screen_margin_top));
            BindingsKt.setScaledTextSize(this.subtitle, 14);
            BindingsKt.setScaledTextSize(this.description, 16);
            BindingsKt.setScaledTextSize(this.title, 14);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The background uses the resolved promotion colour and a fixed 35, and is redrawn
            // only when the promotion changes or on a full bind.
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setShapeBackground(this.description, iconBackgroundResolvedColor, 35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // label
        java.lang.String label = mLabel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.today.ScheduleActionTodayScreen.ButtonClickHandler clickHandler = mClickHandler;



        // With a null handler the click does nothing. Otherwise onCardClicked receives the clicked
        // view and the label, which may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onCardClicked(callbackArg_0, label);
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
