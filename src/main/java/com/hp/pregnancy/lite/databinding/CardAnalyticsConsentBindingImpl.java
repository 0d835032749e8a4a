/*
 * Binds an analytics consent card: the header, description and what-does-it-mean strings of
 * AnalyticsConsent go into three text views, and two click listeners are attached once. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits and refreshes the text only when the consent bit or the static bit is set. A
 * container click calls the click listener with the current consent, and a text2 click calls the
 * what-does-this-mean handler; both read their fields at click time and skip a null receiver.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class CardAnalyticsConsentBindingImpl extends CardAnalyticsConsentBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // ivStar is found by id, not by tag, and is placed in slot 4.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_star, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 (id 1) goes on the container and mCallback4 (id 2) on text2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CardAnalyticsConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the container acting as root, 1 to 3 are the text views
        // and 4 is the star icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private CardAnalyticsConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            );
        this.subtitle1.setTag(null);
        this.clContainer.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the static bit. The text mask 0x18 includes it, so a full invalidation
                // refreshes the text as well.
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
        boolean variableSet = true;
        // Four ids are accepted; 105 stores retargetingConsent without requesting a rebind.
        if (149 == variableId) {
            setWhatDoesThisMean((com.hp.pregnancy.lite.personalisedConsent.IConsentWhatDoesThisMean) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.hp.pregnancy.lite.personalisedConsent.IAnalyticsConsentClickListener) variable);
        }
        else if (105 == variableId) {
            setRetargetingConsent((com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent) variable);
        }
        else if (5 == variableId) {
            setAnalyticsConsent((com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String analyticsConsentDescription = null;
        com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent analyticsConsent = mAnalyticsConsent;
        java.lang.String analyticsConsentHeader = null;
        java.lang.String analyticsConsentWhatDoesItMean = null;

        // 0x18 is the consent bit (0x8) or the static bit (0x10); the listener bits 0x1 and 0x2
        // never reach the text.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null consent all three strings stay null and are passed to setText as
                // null.
                if (analyticsConsent != null) {
                    // read analyticsConsent.description
                    analyticsConsentDescription = analyticsConsent.getDescription();
                    // read analyticsConsent.header
                    analyticsConsentHeader = analyticsConsent.getHeader();
                    // read analyticsConsent.whatDoesItMean
                    analyticsConsentWhatDoesItMean = analyticsConsent.getWhatDoesItMean();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle1, analyticsConsentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, analyticsConsentHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, analyticsConsentWhatDoesItMean);
        }
        // The listeners are attached only once. Later clicks still reach the current receivers
        // because the callbacks read the fields when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clContainer.setOnClickListener(mCallback3);
            this.text2.setOnClickListener(mCallback4);
        }
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The ids match the constructor: 2 comes from text2 and 1 from the container.
        switch(sourceId) {
            case 2: {
                // whatDoesThisMean != null
                boolean whatDoesThisMeanJavaLangObjectNull = false;
                // whatDoesThisMean
                com.hp.pregnancy.lite.personalisedConsent.IConsentWhatDoesThisMean whatDoesThisMean = mWhatDoesThisMean;


                whatDoesThisMeanJavaLangObjectNull = (whatDoesThisMean) != (null);
                if (whatDoesThisMeanJavaLangObjectNull) {


                    whatDoesThisMean.onWhatDoesThisMeanClick();
                }
                break;
            }
            case 1: {
                // analyticsConsent
                com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent analyticsConsent = mAnalyticsConsent;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.hp.pregnancy.lite.personalisedConsent.IAnalyticsConsentClickListener clickListener = mClickListener;


                // The consent is passed even when it is null; only a missing click listener
                // prevents the call.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onConsentClick(analyticsConsent);
                }
                break;
            }
        }
    }
    @Override
    public void setAnalyticsConsent(@Nullable com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent AnalyticsConsent) {
        this.mAnalyticsConsent = AnalyticsConsent;
        synchronized(this) {
            // 0x8 selects the text refresh in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWhatDoesThisMean(@Nullable com.hp.pregnancy.lite.personalisedConsent.IConsentWhatDoesThisMean WhatDoesThisMean) {
        this.mWhatDoesThisMean = WhatDoesThisMean;
        synchronized(this) {
            // 0x1 matches no block in executeBindings; the handler is used only when text2 is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.hp.pregnancy.lite.personalisedConsent.IAnalyticsConsentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 likewise triggers a pass that changes no view; the listener is read when the
            // container is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setRetargetingConsent(@Nullable com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent RetargetingConsent) {
        // Unlike the other setters, this one sets no dirty bit, sends no notification and requests
        // no rebind.
        this.retargetingConsent = RetargetingConsent;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatDoesThisMean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): retargetingConsent
        flag 3 (0x8L): analyticsConsent
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
