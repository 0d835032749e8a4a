/*
 * Binds a video ad card: it holds the card, spacer and inner container views, the included banner
 * and companion bindings, and two click listeners, and copies values from the ad, colour chin and
 * view model into them. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * view groups whose mask matches. Clicks arrive through _internalCallbackOnClick with source id 1
 * (card) or 2 (footer) and go to the click handler along with the current ad.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TodayDfpVideoBindingImpl extends TodayDfpVideoBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 11 binding slots. The view in slot 1 includes the companion layout, whose
        // binding lands in slot 10. The view in slot 2 includes the banner layout, whose binding
        // lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"today_companion_layout"}, new int[]{10}, new int[]{com.hp.pregnancy.lite.R.layout.today_companion_layout});
        sIncludes.setIncludes(2, new String[]{"dfp_banner_layout"}, new int[]{9}, new int[]{com.hp.pregnancy.lite.R.layout.dfp_banner_layout});
        // Null, so mapBindings looks up no views by id and relies only on the slot layout above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout2;
    @NonNull
    public final android.widget.Space spacer;
    /**
     * Routes clicks on footerLayout to _internalCallbackOnClick with source id 2;
     * cardClickListener below uses id 1 for the card.
     */
    @Nullable
    public final android.view.View.OnClickListener footerClickListener;
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;

    /**
     * Bit set of pending changes: 0x1 banner include changed, 0x2 companion include changed, 0x8
     * colour chin, 0x10 view model, 0x20 click handler, 0x40 video ad, 0x80 full rebind. It starts
     * with all bits set, but the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-element array (indices 0 to 10), which
     * the other constructor hands out to fields.
     */
    public TodayDfpVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TodayDfpVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching onFieldChange's ids 0 (banner)
        // and 1 (companion). The slot indices here must agree with sIncludes: the banner binding
        // is slot 9 and the companion binding is slot 10.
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
        // Clears the tag each view carried in the layout so mapBindings could find it.
        this.containerLayout.setTag(null);
        this.headlineView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout2.setTag(null);
        this.spacer = (android.widget.Space) bindings[8];
        this.spacer.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.bodyText.setTag(null);
        this.ctaText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        footerClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        cardClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every view group, including
        // listeners and scaled sizes.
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
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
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
        // Only field id 0, a change to the whole object, sets bit 0x1; other property ids return
        // false and leave the flags alone.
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
        // Reads and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        com.hp.pregnancy.lite.videoad.VideoDataModel.ColorChin colorChin = mColorChin;
        com.hp.pregnancy.lite.videoad.VideoControllerViewModel viewModel = mViewModel;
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

        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null ad every value keeps its default: no image, entry 0, no expansion,
                // not muted and null texts. That leaves the footer visible and the call-to-action
                // text, headline and companion gone.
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

                // An ad with an expansion shows ctaText and hides footerLayout, and one without
                // does the opposite, so exactly one of the two is visible.
                footerLayoutVisibility = ((videoAdIsVideoAd) ? (View.GONE) : (View.VISIBLE));
                ctaTextVisibility = ((videoAdIsVideoAd) ? (View.VISIBLE) : (View.GONE));
                // The companion layout is shown only for a muted ad.
                companionVisibility = ((videoAdIsMuted) ? (View.VISIBLE) : (View.GONE));
                // Null and empty both count as no call-to-action. "Learn more" has length 10, so
                // headlineView becomes VISIBLE; null or "" gives length 0 and GONE. The headline
                // view's visibility follows the call-to-action, not the headline text.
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

        // The banner and companion bindings only receive values here; they apply them when
        // executeBindingsOn runs at the end of the pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.dfpBannerLayout.setImageUri(videoAdImageUri);
            this.dfpBannerLayout.setSelectedEntry(index);
            this.headlineView.setVisibility(headlineVisibility);
            this.companionBinding.getRoot().setVisibility(companionVisibility);
            this.companionBinding.setVideoAd(videoAd);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            // The ad headline goes into footerText and the call-to-action into ctaText; both go
            // through setAdText, which also receives null when there is no ad.
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setAdText(this.footerText, videoAdHeadline);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setAdText(this.ctaText, videoAdCallToAction);
            this.ctaText.setVisibility(ctaTextVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.dfpBannerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // All four chin calls receive colorChin as it is, including null; the styling for each
            // case is decided inside DFPCommonBinding.
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinBackground(this.headlineView,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinTextColor(this.headlineView,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinContainerBackground(this.footerLayout,colorChin);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.applyChinSecondaryTextColor(this.footerText,colorChin);
        }
        // Setup that depends on no variable, so it runs only on a full rebind: the click
        // listeners, plus scaled size, spacing and text sizes given as fixed literals.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardView.setOnClickListener(cardClickListener);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSize(cardView, 300);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSpacing(this.spacer, 16);
            this.footerLayout.setOnClickListener(footerClickListener);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footerText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledTextSpacing(this.bodyText, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.bodyText, 9);
            com.hp.pregnancy.util.CommonBindingUtils.applyScaledSpacing(this.ctaText, 11);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.ctaText, 19);
        }
        // batch finished
        executeBindingsOn(dfpBannerLayout);
        // The included bindings are flushed last so they apply the values pushed into them above
        // within the same pass.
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
