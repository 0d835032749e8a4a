/*
 * Binds the video ad card for this layout variant. The constructor wires the card, spacer, inner
 * containers, the included banner and companion bindings and two click listeners, then invalidates
 * everything. Setters record a variable and a dirty bit. executeBindings snapshots the bits and
 * refreshes ad content (mask 0xc0), colour chin styling (0x88) and one-time setup (0x80), then
 * flushes the included bindings. Clicks on the card (id 1) and the footer (id 2) reach the click
 * handler with whatever ad is current at click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TodayDfpVideoBindingSw600dpImpl extends TodayDfpVideoBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The view at slot 1 includes the companion layout, bound into slot 10, and
        // the view at slot 2 includes the banner layout, bound into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"today_companion_layout"}, new int[]{10}, new int[]{com.hp.pregnancy.lite.R.layout.today_companion_layout});
        sIncludes.setIncludes(2, new String[]{"dfp_banner_layout"}, new int[]{9}, new int[]{com.hp.pregnancy.lite.R.layout.dfp_banner_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.Space spacer;
    /**
     * Source id 1 marks card clicks and id 2 footer clicks in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;
    @Nullable
    public final android.view.View.OnClickListener footerClickListener;

    /**
     * Pending-change bits: 0x1 banner include, 0x2 companion include, 0x8 colour chin, 0x20 click
     * handler, 0x40 video ad, 0x80 full rebind. The initial all-ones value is replaced by 0x80
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TodayDfpVideoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries from the inflated root; the three-argument
        // constructor then assigns them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TodayDfpVideoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields (banner and companion) are declared here, matching
        // onFieldChange ids 0 and 1. Slot numbers must match sIncludes: 9 for the banner binding
        // and 10 for the companion binding.
        super(bindingComponent, root, 2
            , (com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.hp.pregnancy.lite.databinding.TodayCompanionLayoutBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the lookup tag each view had in the layout once mapBindings has found it.
        this.containerLayout.setTag(null);
        this.headlineView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout3.setTag(null);
        this.spacer = (android.widget.Space) bindings[8];
        this.spacer.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.bodyText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        footerClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        dfpBannerLayout.invalidateAll();
        companionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dfpBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (companionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dfpBannerLayout.setLifecycleOwner(lifecycleOwner);
        companionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setIndex((Integer) variable);
            }
            else if (18 == variableId) {
                setColorChin((com.hp.pregnancy.lite.videoad.VideoDataModel.ColorChin) variable);
            }
            else if (106 == variableId) {
                setViewModel((com.hp.pregnancy.lite.videoad.VideoControllerViewModel) variable);
            }
            else if (14 == variableId) {
                setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
            }
            else if (39 == variableId) {
                setVideoAd((com.philips.hp.components.darylads.models.DFPVideoAd) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
    }
    @Override
    public void setColorChin(@Nullable com.hp.pregnancy.lite.videoad.VideoDataModel.ColorChin ColorChin) {
        this.mColorChin = ColorChin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.hp.pregnancy.lite.videoad.VideoControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVideoAd(@Nullable com.philips.hp.components.darylads.models.DFPVideoAd VideoAd) {
        this.mVideoAd = VideoAd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDfpBannerLayout((com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTodayCompanionLayout((com.hp.pregnancy.lite.databinding.TodayCompanionLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDfpBannerLayout(com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding dfpBannerLayout, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; other property changes are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodayCompanionLayout(com.hp.pregnancy.lite.databinding.TodayCompanionLayoutBinding companionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so changes made while this pass runs set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.videoad.VideoDataModel.ColorChin colorChin = mColorChin;
        com.philips.hp.components.darylads.models.DFPVideoAd videoAd = mVideoAd;
        String videoAdCallToAction = null;
        android.net.Uri videoAdImageUri = null;
        boolean videoAdIsVideoAd = false;
        java.lang.String videoAdHeadline = null;
        boolean videoAdIsMuted = false;
        boolean hasCallToAction = false;
        int index = 0;
        int headlineVisibility = 0;
        int footerLayoutVisibility = 0;
        int ctaTextVisibility = 0;
        int companionVisibility = 0;

        // When videoAd is null the defaults stand: null image, entry 0, no expansion, not muted,
        // null texts. The footer is then visible, while ctaText, the headline and the companion
        // are hidden.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (videoAd != null) {
                    videoAdImageUri = videoAd.getImageUri();
                    videoAdIsVideoAd = videoAd.hasExpansion();
                    videoAdIsMuted = videoAd.isMuted();
                    videoAdHeadline = videoAd.getHeadline();
                    videoAdCallToAction = videoAd.getCallToAction();
                    index = videoAd.getSelectedEntry();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(videoAdIsVideoAd) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(videoAdIsMuted) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Expansion ads show ctaText and hide footerLayout, and other ads show the footer
                // and hide ctaText; the two are never visible together.
                footerLayoutVisibility = ((videoAdIsVideoAd) ? (View.GONE) : (View.VISIBLE));
                ctaTextVisibility = ((videoAdIsVideoAd) ? (View.VISIBLE) : (View.GONE));
                companionVisibility = ((videoAdIsMuted) ? (View.VISIBLE) : (View.GONE));
                // A call-to-action of "Shop" has length 4, so headlineView is VISIBLE; null or an
                // empty string gives GONE. The headline view's visibility follows the
                // call-to-action, not the headline.
                hasCallToAction = (videoAdCallToAction != null ? videoAdCallToAction.length() : 0) > 0;
            if((dirtyFlags & 0xc0L) != 0) {
                if(hasCallToAction) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                headlineVisibility = ((hasCallToAction) ? (View.VISIBLE) : (View.GONE));
        }

        // Values are pushed into the banner and companion bindings here and applied by them when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.dfpBannerLayout.setImageUri(videoAdImageUri);
            this.dfpBannerLayout.setSelectedEntry(index);
            this.headlineView.setVisibility(headlineVisibility);
            this.companionBinding.getRoot().setVisibility(companionVisibility);
            this.companionBinding.setVideoAd(videoAd);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setAdText(this.footerText, videoAdHeadline);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setAdText(this.ctaText, videoAdCallToAction);
            this.ctaText.setVisibility(ctaTextVisibility);
        }
        // colorChin is passed as is, including null, to each of the four styling calls.
        if ((dirtyFlags & 0x88L) != 0) {

            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinBackground(this.headlineView,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinTextColor(this.headlineView,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinContainerBackground(this.footerLayout,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinSecondaryTextColor(this.footerText,colorChin);
        }
        // Fixed setup independent of any variable, run only on a full rebind. In this variant
        // footerText uses 13, ctaText spacing 1 and ctaText size 17.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardView.setOnClickListener(cardClickListener);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSize(cardView, 300);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSpacing(this.spacer, 16);
            this.footerLayout.setOnClickListener(footerClickListener);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footerText, 13);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledTextSpacing(this.bodyText, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.bodyText, 9);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSpacing(this.ctaText, 1);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.ctaText, 17);
        }
        // batch finished
        executeBindingsOn(dfpBannerLayout);
        // Flushed after the parent so the included bindings apply, in the same pass, the values
        // set above.
        executeBindingsOn(companionBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoAd
        com.philips.hp.components.darylads.models.DFPVideoAd videoAd = mVideoAd;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;



        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openVideoAd(videoAd);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onVideoAdClicked(callbackArg_0,videoAd);
                }
                break;
            }
        }
    }
}
