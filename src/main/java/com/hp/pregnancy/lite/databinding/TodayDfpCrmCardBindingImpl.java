/*
 * Binds a DFPExpandedCRM, an index and a click handler to a card whose root is a MaterialCardView,
 * and includes an anchored image banner binding as a child. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock, copies the CRM texts into the
 * two text views, passes the index to the banner, and finally runs the banner's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the banner, so
 * parent and child stay in step. A tap on the card calls onCrmClick with the view and the current
 * CRM.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDfpCrmCardBindingImpl extends TodayDfpCrmCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 5 binding slots; the view in slot 1 includes the anchored banner layout, whose
        // binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"dfp_anchored_image_banner"},
            new int[] {4},
            new int[] {com.hp.pregnancy.lite.R.layout.dfp_anchored_image_banner});
        // Null because every view this binding uses has a binding expression or comes from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listener built with source id 1 and attached to the card root during the setup pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public TodayDfpCrmCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TodayDfpCrmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the banner binding be observed as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.DfpAnchoredImageBannerBinding) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the banner counts as pending here, because executeBindings flushes the
        // banner at its end.
        if (anchoredBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the banner too, so both are fully rebound in one pass.
        anchoredBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6, 14 and 42 select index, click handler and crm; anything else returns
        // false.
        if (6 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (42 == variableId) {
            setCrm((com.philips.hp.components.darylads.models.DFPExpandedCRM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index has its own bit, 0x2, which the 0x12 mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCrm(@Nullable com.philips.hp.components.darylads.models.DFPExpandedCRM Crm) {
        this.mCrm = Crm;
        synchronized(this) {
            // Bit 0x8, together with the setup bit 0x10, forms the 0x18 mask that rereads both CRM
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the banner so its lifecycle-aware bindings follow the same owner.
        anchoredBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding registered by the constructor; any other id
                // is not tracked.
                return onChangeAnchoredBanner((com.hp.pregnancy.lite.databinding.DfpAnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAnchoredBanner(com.hp.pregnancy.lite.databinding.DfpAnchoredImageBannerBinding AnchoredBanner, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true to request a rebind. No mask in
        // executeBindings tests 0x1, so that pass only reaches executeBindingsOn(anchoredBanner).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so setter bits raised during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.philips.hp.components.darylads.models.DFPExpandedCRM crm = mCrm;
        java.lang.String crmPrimaryText = null;
        java.lang.String crmSecondaryText = null;

        // Example: after setCrm alone, flags are 0x8, and 0x8 & 0x18 is nonzero, so both texts are
        // reread; with a null crm they stay null and the views are bound with null.
        if ((dirtyFlags & 0x18L) != 0 && crm != null) {
                // read crm.secondaryText
                crmSecondaryText = crm.getSecondaryText();
                // read crm.primaryText
                crmPrimaryText = crm.getPrimaryText();
        }
        // Example: setIndex gives 0x2, and 0x2 & 0x12 is nonzero, so the banner gets the new
        // index, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.anchoredBanner.setAnchorValue(index);
        }
        // Setup runs only after invalidateAll: it sets the listener, a 300 debounce and fixed
        // margins and scaled text sizes for both texts.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
            com.hp.pregnancy.util.CommonBindingUtils.setClickDebounce(this.mboundView0,
                    300);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryText,
                    15);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.primaryText,
                    15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.primaryText,
                    13);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.secondaryText,
                    11);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondaryText,
                    19);
        }
        // Bound whenever the crm or setup bit is set, including the first pass.
        if ((dirtyFlags & 0x18L) != 0) {
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindText(this.primaryText,
                    crmPrimaryText);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindText(this.secondaryText,
                    crmSecondaryText);
        }
        // Runs last so the banner binds with the anchor value set just above in this same pass.
        executeBindingsOn(anchoredBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // crm
        com.philips.hp.components.darylads.models.DFPExpandedCRM crm = mCrm;

        boolean clickHandlerJavaLangObjectNull = false;



        // sourceId is ignored since only one listener exists; with a null handler the tap is
        // dropped, otherwise the tapped view and the current crm, possibly null, go to onCrmClick.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onCrmClick(view, crm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchoredBanner
        flag 1 (0x2L): index
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): crm
        flag 4 (0x10L): null
    flag mapping end*/
}
