/*
 * Binds a CouponModel and a click handler to a coupon card and forwards taps on the card's root
 * view to that handler. Each setter stores its value, sets its bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The 0x4 bit, set by invalidateAll from the constructor, covers
 * one-time setup: the click listener, the debounce and the outer background. Model text, icon and
 * palette color are rebound when either the model bit or 0x4 is set. The click handler is read
 * only when a click arrives, so changing it updates no view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDfpCouponWithBodyBindingImpl extends TodayDfpCouponWithBodyBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 9 to 11 of the array
        // that mapBindings fills, so the constructor can still pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_dfp_coupon_tv_valid_to, 9);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_dfp_coupon_tv_sponsored, 10);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_dfp_coupon_bottom_divider, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener serves the root view; it is built with source id 1 and passes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public TodayDfpCouponWithBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array: slots 0 to 8 are
        // the views with binding expressions, and slots 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TodayDfpCouponWithBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange always returns false; the array slots are cast in the order the superclass
        // constructor expects its view fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[8]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[10]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[9]
            );
        // The root layout is kept here rather than in the superclass because only this class binds
        // it, as the click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their layout tags; the tags are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.layout.setTag(null);
        this.today_dfp_coupon_body_constraint_layout.setTag(null);
        this.today_dfp_coupon_iv_icon.setTag(null);
        this.today_dfp_coupon_tv_body.setTag(null);
        this.today_dfp_coupon_tv_coupon_code.setTag(null);
        this.today_dfp_coupon_tv_headline.setTag(null);
        this.today_dfp_coupon_tv_promo_text.setTag(null);
        this.today_dfp_coupon_tv_sponsor.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and the listener exist before the first bind is scheduled.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the setup bit; 0x4 also falls inside the
                // 0x6 mask, so the first pass runs both view blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong object type for a known id makes the cast throw ClassCastException; an unknown
        // id returns false and changes nothing.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind runs, so they see the new
        // value stored in mClickHandler.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.hp.pregnancy.lite.coupon.model.CouponModel Model) {
        this.mModel = Model;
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
        // Taking and clearing the bits together under the lock means a setter that runs during
        // this pass sets its bit after the clear, and the next pass picks it up.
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

        // Example: calling setClickHandler alone leaves flags at 0x1, and 0x1 & 0x6 is 0, so
        // nothing is read and neither view block below runs. If the model is null while 0x2 or 0x4
        // is set, the locals keep null and 0 and are still bound, which blanks the views.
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
        // Runs only on passes started by invalidateAll, so the listener, the 300 debounce and the
        // outer background shape are applied once rather than on every model change.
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
        }
        // Shares the mask with the read block, so a null model still reaches these calls with null
        // text, a null icon and color 0.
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
            // The same promo view is bound three times, in order: text, then visibility from that
            // text, then text color from the model palette.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.today_dfp_coupon_tv_promo_text,
                    modelPromoText);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setVisibleIfNotEmpty(this.today_dfp_coupon_tv_promo_text,
                    modelPromoText);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindTextColor(this.today_dfp_coupon_tv_promo_text,
                    modelPaletteResolvedColor);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.bindSponsorName(this.today_dfp_coupon_tv_sponsor,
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



        // sourceId and view are ignored because this binding has one listener. The handler and
        // model are read at click time, so the latest values are used even before a rebind. A null
        // handler makes the click do nothing, and a null model is passed to onCouponClick as null.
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
