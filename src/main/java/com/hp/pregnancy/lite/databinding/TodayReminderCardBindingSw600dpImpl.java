/*
 * Binds one reminder card the same way TodayReminderCardBindingImpl does, with the same five view
 * slots, variable ids, dirty bits and click path. Only the full-invalidation block of
 * executeBindings differs: the icon is smaller and has left, top and right margins, the root
 * layout has a smaller scaled height, and the secondary text has a top margin. The texts still
 * update on their own bits. A click still passes the current click target and position to the
 * handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayReminderCardBindingSw600dpImpl extends TodayReminderCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts and no views found by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    /**
     * mapBindings returns five slots: card 0, root layout 1, icon 2, secondary text 3, primary
     * text 4. The constructor below depends on this order.
     */
    public TodayReminderCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TodayReminderCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases. Note the crossed
        // slots: primary text is 4 and secondary text is 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            );
        // Clears each directly bound view's binding tag once the view has been taken from the
        // array.
        this.iconView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Placed after every field assignment because it requests the first rebind with the 0x100
        // bit set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100. That bit passes the 0x100, 0x104 and 0x120 masks, so every
     * view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags, and again
     * after any setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false; a value of the wrong type fails at its cast. Ids 50, 34 and 12
     * reach setters with empty bodies.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setClickTarget((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (34 == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setBlogData((com.hp.pregnancy.room_database.entity.BlogCommonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
    }
    /**
     * Bit 0x8 is not tested in executeBindings, because the click path reads mClickHandler
     * directly.
     */
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setExtraText(@Nullable java.lang.String ExtraText) {
    }
    @Override
    public void setClickTarget(@Nullable java.lang.String ClickTarget) {
        this.mClickTarget = ClickTarget;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        // Example: bit 0x4 passes only the 0x104 mask, so the next pass sets the primary text and
        // skips the secondary text and the layout block.
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        // Bit 0x20 passes only the 0x120 mask, so only the secondary text is rebound.
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x40 is not tested in executeBindings; the value matters only when the card is
        // clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBlogData(@Nullable com.hp.pregnancy.room_database.entity.BlogCommonData BlogData) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps mDirtyFlags to zero under the lock, so bits raised by a setter after the swap stay for
     * the next pass. The text fields are read after the swap, so they may be newer than the copied
     * bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = mPrimaryText;
        java.lang.String secondaryText = mSecondaryText;

        // Runs only on full invalidation. The sizes, margins, listener and animation duration are
        // set once, not on text changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // The icon gets width and height of 25 plus left, top and right margins. The other
            // variant sets only a width and height of 45.
            com.hp.pregnancy.util.CommonBindingUtils.setLayoutWidth(this.iconView, 25);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.iconView, 12);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.iconView, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.iconView, 12);
            com.hp.pregnancy.util.CommonBindingUtils.setLayoutHeight(this.iconView, 25);
            this.cardView.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.setAnimationDuration(this.cardView, 300);
            com.hp.bindings.BindingsKt.setScaledHeight(this.rootLayout, 52);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.primaryTextView, 13);
            // This top margin on the secondary text has no counterpart in the other variant.
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.secondaryTextView, 10);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondaryTextView, 17);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null primaryText is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three values are read when the click arrives, so no rebind is needed for a new
        // handler, target or position to apply. A null handler drops the click; sourceId goes
        // unchecked because mCallback1 is the only callback.
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        java.lang.Integer position = mPosition;
        java.lang.String clickTarget = mClickTarget;
        if (clickHandler != null) {
            clickHandler.onReminderClicked(callbackArg_0, clickTarget, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
