/*
 * Binds the same coupon card as TodayDfpCouponNoBodyBindingImpl, with the same six view slots,
 * dirty bits and click path. Its full-invalidation pass also sets the coupon image's width and
 * height and applies scaled text sizes to the three text views. Setters store a value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings() takes and clears the flags and
 * reapplies the model-driven color, image and texts whenever the model bit or the full bit is set.
 * A tap calls the handler with the model read at tap time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDfpCouponNoBodyBindingSw600dpImpl extends TodayDfpCouponNoBodyBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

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
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback3;

    public TodayDfpCouponNoBodyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the card, the ConstraintLayout, the image, then the three
        // text views in slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TodayDfpCouponNoBodyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange() has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.couponImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.promoTextView.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // callback3 must exist before this call schedules the first pass that attaches it. Source
        // id 1 is what _internalCallbackOnClick later receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is all bindings. It is part of both masks in executeBindings(), 0x4 and 0x6, so the first
                // pass runs every branch.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so callers know the variable is not part of this layout. A
        // wrong type for a known id fails the cast.
        if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (24 == variableId) {
            setModel((com.hp.pregnancy.lite.coupon.model.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings() tests 0x1. The click listener reads mClickHandler when clicked, so
            // a new handler needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.hp.pregnancy.lite.coupon.model.CouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // If this runs before the pending first pass, the bits merge, for example 0x4 | 0x2 =
            // 0x6, and one pass applies both the fixed setup and the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps bits from a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.coupon.model.CouponModel model = mModel;
        android.net.Uri modelImageUri = null;
        int modelColor = 0;
        java.lang.String modelHeadline = null;
        java.lang.String modelCouponCode = null;
        java.lang.String modelBody = null;

        // Example: setModel alone leaves 0x2. 0x2 & 0x6 is 0x2, so the model is read and
        // reapplied. 0x2 & 0x4 is 0, so the size, text-size and listener setup is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves a null URI, color 0 and null strings, and those are what the
                // helpers receive.
                if (model != null) {
                    // read model.imageUri
                    modelImageUri = model.getImageUri();
                    // read model.color
                    modelColor = model.getColor();
                    // read model.headline
                    modelHeadline = model.getHeadline();
                    // read model.couponCode
                    modelCouponCode = model.getCouponCode();
                    // read model.body
                    modelBody = model.getBody();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fixed values here (delay 300, image 25 by 25, text sizes 13, 16 and 14) are
            // applied once per full invalidation, since no variable feeds them.
            this.cardView.setOnClickListener(callback3);
            com.hp.pregnancy.util.CommonBindingUtils.setClickDelay(this.cardView, 300);
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.couponImage, 25);
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.couponImage, 25);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleView, 13);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleView, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.promoTextView, 14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.hp.pregnancy.util.daryl.DFPCommonBinding.setBackgroundColor(this.layout, modelColor, 0);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.loadImage(this.couponImage, modelImageUri, 0, true);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setCouponCode(this.titleView, modelCouponCode);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setHeadline(this.subtitleView, modelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoTextView, modelBody);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.updateVisibility(this.promoTextView, modelBody);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setTextColor(this.promoTextView, modelColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        com.hp.pregnancy.lite.coupon.model.CouponModel model = mModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // If no handler is set, the tap is ignored. The model is passed even when null, and
        // sourceId is not checked because callback3 is the only source.
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onCouponClicked(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): model
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
