/*
 * Binds the advert layout. On its first pass it applies fixed margins, scaled sizes and text sizes
 * to the views and attaches three click listeners. Clicks arrive in _internalCallbackOnClick with
 * the listener's id and are forwarded to the activity from setActivity, which is read when the
 * click happens. The activity bit is recorded in mDirtyFlags, but no view update depends on it, so
 * only a full invalidation changes the views. Nothing is observed, so onFieldChange always returns
 * false.
 */
package com.hp.pregnancy.lite.databinding;

import androidx.annotation.Nullable;

public class BabyPlusAdvertBindingImpl extends BabyPlusAdvertBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Neither includes nor id-only views exist here; the root and all nine child views are
        // found through their tags.
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * mCallback12, mCallback11 and mCallback13 carry the ids 2, 1 and 3, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public BabyPlusAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has ten slots: index 0 is the root layout and 1 to 9 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private BabyPlusAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.action1.setTag(null);
        this.footer1.setTag(null);
        this.actionButton.setTag(null);
        this.ivLogo.setTag(null);
        this.tvDescription.setTag(null);
        this.closeButton.setTag(null);
        this.ivShare.setTag(null);
        this.infoIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOfferInBrackets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        // Starts with only the static bit set, so the first pass applies the fixed layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, which drops a
                // pending activity bit; executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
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
        // 28 is the only variable id accepted; every other id returns false.
        if (28 == variableId) {
            setActivity((com.hp.pregnancy.util.BabyPlusAdvertActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the binding registers zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All view setup depends on the static bit, so a pass triggered only by setActivity (0x1)
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            // Margins and sizes are passed to the helpers as plain numbers; the helpers decide
            // their unit and scaling.
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.action1, 110);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.action1, 101);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.action1, 22);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.footer1, 155);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.footer1, 145);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.footer1, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footer1, 20);
            // Listener ids: actionButton gets 2 (openPromoLink), ivShare gets 1 and
            // tvOfferInBrackets gets 3, and both of those call closeAdvert.
            this.actionButton.setOnClickListener(mCallback12);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.actionButton, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.actionButton, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.actionButton, 16);
            com.hp.bindings.BindingsKt.setScaledHeight(this.ivLogo, 10);
            com.hp.bindings.BindingsKt.setScaledWidth(this.ivLogo, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.tvDescription, 30);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.tvDescription, 31);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.tvDescription, 17);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.tvDescription, 17);
            com.hp.bindings.BindingsKt.setScaledHeight(this.closeButton, 29);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.closeButton, 36);
            com.hp.bindings.BindingsKt.setScaledWidth(this.closeButton, 160);
            this.ivShare.setOnClickListener(mCallback11);
            com.hp.bindings.BindingsKt.setScaledHeight(this.ivShare, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.ivShare, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.ivShare, 40);
            com.hp.bindings.BindingsKt.setScaledWidth(this.ivShare, 24);
            com.hp.bindings.BindingsKt.setScaledHeight(this.infoIcon, 240);
            this.tvOfferInBrackets.setOnClickListener(mCallback13);
            com.hp.bindings.BindingsKt.setScaledHeight(this.tvOfferInBrackets, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.tvOfferInBrackets, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.tvOfferInBrackets, 46);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.tvOfferInBrackets, 45);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.tvOfferInBrackets, 16);
            com.hp.bindings.BindingsKt.setScaledWidth(this.tvOfferInBrackets, 269);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.tvOfferInBrackets, 12);
        }
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id each OnClickListener received in the constructor; an id outside 1 to
        // 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.hp.pregnancy.util.BabyPlusAdvertActivity activity = mActivity;


                // A null activity, for example before setActivity is called, turns the click into
                // a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.closeAdvert();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.hp.pregnancy.util.BabyPlusAdvertActivity activity = mActivity;


                // Same null guard for the share icon, whose click also calls closeAdvert.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.closeAdvert();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.hp.pregnancy.util.BabyPlusAdvertActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Only id 2, the action button, leads to openPromoLink.
                    activity.openPromoLink();
                }
                break;
            }
        }
    }
    @Override
    public void setActivity(@Nullable com.hp.pregnancy.util.BabyPlusAdvertActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit, which matches no block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
