/*
 * Binds the ad carousel fragment screen. It maps eight view slots, styles the headline text from
 * the ad story, sizes the banner image and texts, and routes two clicks to a ButtonClickHandler.
 * Each setter stores its value, sets its own dirty bit under the lock, notifies observers and
 * requests a rebind; executeBindings then takes and clears the bits and runs only the matching
 * work. The two click listeners, created once in the constructor, call back into
 * _internalCallbackOnClick with source ids 1 and 2. That method reads the current handler and
 * headline at click time, not at bind time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDfpCarouselFragmentBindingImpl extends FragmentDfpCarouselFragmentBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id, not tag: tv_headline in slot 4, vp_ad in 5, tl_dot in 6, barrier in
        // 7. Slots 0 to 3 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_headline, 4);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.vp_ad, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_dot, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.barrier, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentDfpCarouselFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, in the order the casts below consume them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDfpCarouselFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.headlineText.setTag(null);
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        // Comes after the listener setup because the first pass attaches mCallback1 and
        // mCallback2, which would still be null if the pass ran before them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8, the full-pass bit, remains set.
                mDirtyFlags = 0x8L;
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
        // Any id not matched below leaves variableSet false so the caller knows no variable was
        // set.
        if (26 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setClickHandler((com.hp.pregnancy.util.daryl.DFPCarouselFragment.ButtonClickHandler) variable);
        }
        else if (36 == variableId) {
            setAdStory((com.philips.hp.components.darylads.models.DFPCarouselAdStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.util.daryl.DFPCarouselFragment.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is set, but no binding step tests it. The handler is read in
            // _internalCallbackOnClick, so a change applies on the next click without any rebind
            // work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            // Example: after setHeadline alone the flags are 0x1. Both 0x1 & 0xc and 0x1 & 0x8 are
            // 0, so executeBindings changes no view, and the new headline is used only when the
            // headline text is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdStory(@Nullable com.philips.hp.components.darylads.models.DFPCarouselAdStory AdStory) {
        this.mAdStory = AdStory;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next pass reapplies the headline background
            // from the new ad story.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; both cases return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any bit set by a concurrent setter for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.philips.hp.components.darylads.models.DFPCarouselAdStory adStory = mAdStory;

        // 0xc is adStory (0x4) plus invalidateAll (0x8), so the background is set on the first
        // bind and again whenever setAdStory is called.
        if ((dirtyFlags & 0xcL) != 0) {
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setCommonBackground(this.headlineText, adStory);
        }
        // Listeners and scaled sizes depend on no variable, so only invalidateAll repeats them and
        // setter calls never do.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headlineText.setOnClickListener(mCallback2);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headlineText, 14);
            this.bannerImage.setOnClickListener(mCallback1);
            com.hp.bindings.BindingsKt.setScaledWidth(this.bannerImage, 18);
            com.hp.bindings.BindingsKt.setScaledHeight(this.bannerImage, 18);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.actionText, 14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickHandlerJavaLangObjectNull = false;
                // A null handler drops the banner click; otherwise onBackClick runs on the handler
                // copied here.
                com.hp.pregnancy.util.daryl.DFPCarouselFragment.ButtonClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickHandlerJavaLangObjectNull = false;
                // Headline and handler are both read now, so the handler gets the latest
                // setHeadline value even if no rebind has run since; a null handler drops the
                // click.
                java.lang.String headline = mHeadline;
                com.hp.pregnancy.util.daryl.DFPCarouselFragment.ButtonClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onButtonClick(callbackArg_0, headline);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): adStory
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
