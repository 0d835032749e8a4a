/*
 * Variant binding of the same coupon card. It stores a CouponModel and a click handler, tracks
 * changes as bits in mDirtyFlags, and in executeBindings applies only the view updates whose bits
 * are set. It differs from the other implementation in three ways. The valid-to text view counts
 * as bound. The setup pass started by invalidateAll also fixes the icon at 25 by 25 dp and sets
 * scaled text sizes on the headline, promo and valid-to views. The sponsor name is bound with
 * plain text plus visibility rather than a dedicated sponsor binder. Clicks on the root call the
 * handler's onCouponClick with the current model.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDfpCouponWithBodyBindingSw600dpImpl extends TodayDfpCouponWithBodyBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to inflate separately.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the sponsored label and the bottom divider are unbound views here; the valid-to
        // view moved into slot 4 because this layout sets its text size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_dfp_coupon_tv_sponsored, 10);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_dfp_coupon_bottom_divider, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1; a click on the root view reaches _internalCallbackOnClick through
     * it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public TodayDfpCouponWithBodyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 9 hold views found by their layout tags, and 10 and 11 hold
        // views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TodayDfpCouponWithBodyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers differ from the other implementation because the views are numbered in
        // a different layout order; for example, the promo text is slot 5 here and slot 4 there.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[8]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[10]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layout.setTag(null);
        this.today_dfp_coupon_body_constraint_layout.setTag(null);
        this.today_dfp_coupon_iv_icon.setTag(null);
        this.today_dfp_coupon_tv_body.setTag(null);
        this.today_dfp_coupon_tv_coupon_code.setTag(null);
        this.today_dfp_coupon_tv_headline.setTag(null);
        this.today_dfp_coupon_tv_promo_text.setTag(null);
        this.today_dfp_coupon_tv_sponsor.setTag(null);
        // Unlike the other implementation, valid-to is cleared here because it has a binding
        // expression (its scaled text size).
        this.today_dfp_coupon_tv_valid_to.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Called after all fields are set, so the 0x4 setup pass can reach every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so it sees their latest
        // flag updates.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to exactly 0x4; any pending 0x1 or 0x2 bits are dropped, but 0x4 & 0x6
                // still makes the model block run, so the model is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false without side effects; a known id with an object of the
        // wrong type throws ClassCastException from the cast.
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
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The bit is set under the lock so an executeBindings pass that is clearing the flags
        // cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.hp.pregnancy.lite.coupon.model.CouponModel Model) {
        this.mModel = Model;
        // Bit 0x2 feeds the 0x6 mask checks in executeBindings, which reread every model property.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot of the flags drives this whole pass; bits set by setters after the clear wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSponsorName = null;
        android.net.Uri modelIcon = null;
        com.hp.pregnancy.lite.coupon.model.CouponModel model = mModel;
        java.lang.String modelBody = null;
        java.lang.String modelHeadline = null;
        java.lang.String modelCouponCode = null;
        java.lang.String modelPromoText = null;
        int modelPaletteResolvedColor = 0;

        // All seven properties are reread together whenever either bit is set, even if only one
        // changed. With a null model they stay null or 0 and are still bound below.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            // read model.icon
            modelIcon = model.getIcon();
            // read model.headline
            modelHeadline = model.getHeadline();
            // read model.sponsorName
            modelSponsorName = model.getSponsorName();
            // read model.body
            modelBody = model.getBody();
            // read model.couponCode
            modelCouponCode = model.getCouponCode();
            // read model.promoText
            modelPromoText = model.getPromoText();
            // read model.getPaletteResolvedColor()
            modelPaletteResolvedColor = model.getPaletteResolvedColor();
        }
        // The setup pass fixes sizes that do not depend on the model: 25 by 25 dp for the icon,
        // and scaled sizes of 16, 14 and 13 for the headline, promo and valid-to texts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
            com.hp.pregnancy.util.CommonBindingUtils.setClickDebounce(this.mboundView0,
                    300);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setBackgroundShape(this.layout,
                    0,
                    0,
                    10,
                    0,
                    0,
                    false);
            com.hp.pregnancy.util.CommonBindingUtils.setWidthDp(this.today_dfp_coupon_iv_icon,
                    25);
            com.hp.pregnancy.util.CommonBindingUtils.setHeightDp(this.today_dfp_coupon_iv_icon,
                    25);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.today_dfp_coupon_tv_headline,
                    16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.today_dfp_coupon_tv_promo_text,
                    14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.today_dfp_coupon_tv_valid_to,
                    13);
        }
        // Example: after setModel, flags are 0x2, and 0x2 & 0x6 is 0x2, so only this block runs;
        // the size and listener setup above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setBackgroundShape(this.today_dfp_coupon_body_constraint_layout,
                    0,
                    0,
                    1,
                    modelPaletteResolvedColor,
                    0,
                    true);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.loadImage(this.today_dfp_coupon_iv_icon,
                    modelIcon, 0, true);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindText(this.today_dfp_coupon_tv_body,
                    modelBody);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindCouponCode(this.today_dfp_coupon_tv_coupon_code,
                    modelCouponCode);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindText(this.today_dfp_coupon_tv_headline,
                    modelHeadline);
            // For the promo view, the text is set first, then visibility from that text, then the
            // palette color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.today_dfp_coupon_tv_promo_text,
                    modelPromoText);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setVisibleIfNotEmpty(this.today_dfp_coupon_tv_promo_text,
                    modelPromoText);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindTextColor(this.today_dfp_coupon_tv_promo_text,
                    modelPaletteResolvedColor);
            // Sponsor name goes through the plain text adapter plus setVisibleIfNotEmpty, so the
            // view is hidden when the name is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.today_dfp_coupon_tv_sponsor,
                    modelSponsorName);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setVisibleIfNotEmpty(this.today_dfp_coupon_tv_sponsor,
                    modelSponsorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // model
        com.hp.pregnancy.lite.coupon.model.CouponModel model = mModel;

        boolean clickHandlerJavaLangObjectNull = false;



        // The handler and model are read at click time; a null handler makes the tap a no-op,
        // while a null model is still passed on.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onCouponClick(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
