/*
 * Binds the phone-width weight card. It sets up the card once and leaves the rest to the included
 * anchored_weight_banner binding. The static block tells mapBindings to inflate that layout inside
 * the view at index 1 and put its binding in slot 4. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the banner, and every executeBindings() pass ends by
 * running the banner's bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * The weight card includes the anchored_weight_banner binding. executeBindings() acts only on the setup bit
 * 0x10. The weight and the click handler are read when the click happens.
 */
public class TodayWeightCardBindingImpl extends TodayWeightCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseIncludes;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // 0x1: weight banner, 0x2: click handler, 0x4: weight, 0x10: one-time view setup
    public long dirtyFlags = -1L;

    static {
        // Five slots, matching the count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 1, rootLayout, hosts the include, and the resulting banner binding is
        // stored at index 4.
        includes.setIncludes(1
                , new String[] {"anchored_weight_banner"}
                , new int[] {4}
                , new int[] {com.hp.pregnancy.lite.R.layout.anchored_weight_banner});
        sparseIncludes = null;
    }

    public TodayWeightCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIncludes));
    }

    public TodayWeightCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. onFieldChange maps slot 0 to the banner.
        super(bindingComponent, root, 1
                , (AnchoredWeightBannerBinding) bindings[4]
                , (View) bindings[3]
                , (View) bindings[2]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The banner is checked after this card's own flags, outside the lock.
        if (weightBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set here. The banner is invalidated too, so both bind fully on
            // the next pass.
            dirtyFlags = 0x10L;
        }
        weightBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((AnchoredWeightBannerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onBannerChanged(AnchoredWeightBannerBinding Banner, int fieldId) {
        // For fieldId 0, bit 0x1 is set. executeBindings() never tests that bit, and the banner's
        // bindings run on every pass regardless.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weightBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is accepted so that the layout variable resolves, even though setBlogData stores
        // nothing.
        if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);
        } else if (21 == variableId) {
            setWeight((Integer) variable);
        } else if (12 == variableId) {
            setBlogData((BlogCommonData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.clickHandler = ButtonClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setWeight(@Nullable Integer Weight) {
        this.weight = Weight;
        synchronized (this) {
            // 0x4 is never tested. The weight is read only when a click happens, so the next click
            // sees the new value without a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // Accepted as a layout variable but not used by this card.
    public void setBlogData(@Nullable BlogCommonData BlogData) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs only after invalidateAll(). It applies width 300, root height 282, title
        // bottom margin 10 with size 14, and subtitle size 20 with top margin 15.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(clickListener);
            CommonBindingUtils.setWidth(this.cardView, 300);
            BindingsKt.setHeight(this.rootLayout, 282);
            // These casts require the phone layout's title to be a RobotoMediumTextView and its
            // subtitle a RobotoRegularTextView. Any other view type throws ClassCastException.
            CommonBindingUtils.setBottomMargin((RobotoMediumTextView) this.title, 10);
            BindingsKt.setScaledTextSize((RobotoMediumTextView) this.title, 14);
            BindingsKt.setScaledTextSize((RobotoRegularTextView) this.subtitle, 20);
            CommonBindingUtils.setTopMargin((RobotoRegularTextView) this.subtitle, 15);
        }
        // This runs on every pass, even when this card had no dirty bits.
        ViewDataBinding.executeBindingsOn(weightBanner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // weight
        java.lang.Integer weight = this.weight;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The weight may be null and is passed on unchanged. A null handler skips the call
            // entirely.
            clickHandler.onSectionClicked(view, "weight_click", weight);
        }
    }
}
