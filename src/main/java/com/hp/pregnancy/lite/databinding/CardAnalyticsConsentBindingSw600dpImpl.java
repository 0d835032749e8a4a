/*
 * Fills the analytics consent card from an AnalyticsConsent: its header, description and
 * what-does-it-mean strings go to text1, subtitle1 and text2, and the two click listeners are
 * wired on the first pass. The setters record which input changed in mDirtyFlags and ask for a
 * rebind. executeBindings takes a snapshot of those bits, clears them, and rewrites the text only
 * for the consent bit or the static bit. Container clicks go to the click listener with the
 * current consent, and text2 clicks go to the what-does-this-mean handler; both receivers are read
 * at click time and skipped when null.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class CardAnalyticsConsentBindingSw600dpImpl extends CardAnalyticsConsentBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // ivStar has no binding tag, so it is looked up by its id and stored in slot 4.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_star, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to the container; its id 1 selects the consent-click case, while mCallback4 (id 2)
     * serves text2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CardAnalyticsConsentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root container at 0, the text views at 1 to 3 and the
        // star icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private CardAnalyticsConsentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Sets only 0x10. Because the text mask 0x18 covers it, a full invalidation
                // rewrites the text along with the listeners.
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
        // 149, 7, 105 and 5 are the accepted ids; any other returns false, and 105 only stores
        // retargetingConsent.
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

        // Runs for the consent bit (0x8) or the static bit (0x10). For example, flags of 0x1 from
        // setWhatDoesThisMean skip this block.
        if ((dirtyFlags & 0x18L) != 0) {



                // If the consent is null, the three strings remain null and setText receives null
                // for each view.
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
        // Only a full invalidation attaches the listeners. The callbacks look up their receivers
        // when fired, so replacing a receiver needs no rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clContainer.setOnClickListener(mCallback3);
            this.text2.setOnClickListener(mCallback4);
        }
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId 2 comes from text2 and 1 from the container, as assigned in the constructor.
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


                // A null consent is still passed on; only a null click listener skips the call.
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
            // 0x8 is the bit that makes executeBindings rewrite the three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWhatDoesThisMean(@Nullable com.hp.pregnancy.lite.personalisedConsent.IConsentWhatDoesThisMean WhatDoesThisMean) {
        this.mWhatDoesThisMean = WhatDoesThisMean;
        synchronized(this) {
            // No block tests 0x1; the handler matters only when text2 is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.hp.pregnancy.lite.personalisedConsent.IAnalyticsConsentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 also leads to a pass with no view changes, since the listener is read only when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setRetargetingConsent(@Nullable com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent RetargetingConsent) {
        // Only stores the field: no dirty bit, no property notification and no rebind.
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
