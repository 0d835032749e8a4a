/*
 * Binds a story card layout to a story object and a click handler, with a banner layout included
 * inside the container. Each setter stores its variable, sets a bit in dirtyFlags under the lock
 * and requests a rebind. executeBindings later takes and clears those bits in one step and
 * refreshes only the views the bits cover. Bit 0x10 means a full rebind and 0x8 a new story, so
 * the story-driven views update when either is set, while listeners, margins, text sizes and fixed
 * texts are applied only on a full rebind. Clicks on the card and on two of its views come back
 * through _internalCallbackOnClick, which reads the current story and handler at click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TodayDfpStoryCardBindingImpl extends TodayDfpStoryCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (containerLayout) holds the included dfp_banner_layout, whose binding ends up in
        // slot 8 of the nine-slot array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"dfp_banner_layout"},
            new int[] {8},
            new int[] {com.hp.pregnancy.lite.R.layout.dfp_banner_layout});
        // No view is located by id; every bound view is reached through its slot in the bindings
        // array.
        sViewsWithIds = null;
    }
    /**
     * All bits start set until the constructor's invalidateAll() call narrows this to 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.Space spacer;

    public TodayDfpStoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 card, 1 container, 2 to 6 the views handed to the superclass, 7 the spacer, 8 the
     * banner binding; the 1 passed to super is the number of observed local fields, which the
     * banner uses as local field 0.
     */
    public TodayDfpStoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.bottomSpacer.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.spacer = (android.widget.Space) bindings[7];
        this.spacer.setTag(null);
        this.leftSpacer.setTag(null);
        this.rightSpacer.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
        // card, 2 for topDivider and 3 for bottomDivider.
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings runs both the story block and the
        // one-time setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already makes executeBindings run every
            // block and no other pending bit is needed.
            dirtyFlags = 0x10L;
        }
        // The banner binding is invalidated as well, so the executeBindingsOn(bannerLayout) call
        // at the end rebinds it fully.
        bannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner also counts as pending for this card.
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding; only its field id 0 marks this card dirty
                // with bit 0x1 and returns true, and any other field id is ignored.
                return onChangeBanner((com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBanner(com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included banner observes the same lifecycle as this card.
        bannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those given to notifyPropertyChanged in the setters (14 and 43); an
        // unknown id returns false so the caller knows this binding has no such variable.
        if (6 == variableId) {
            setIntegerValue((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (43 == variableId) {
            setStory((com.philips.hp.components.darylads.models.DFPExpandedStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegerValue(@Nullable java.lang.Integer IntegerValue) {
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        // Bit 0x4 gates no view update in executeBindings; the handler is read only when a click
        // arrives, so a new handler takes effect on the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.philips.hp.components.darylads.models.DFPExpandedStory Story) {
        // Bit 0x8 makes the next executeBindings() recompute every story-derived value.
        this.mStory = Story;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The story is read once into a local, so every value in this pass comes from the same
        // object.
        com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
        java.lang.String storyHeadline = null;
        java.lang.String sponsorText = null;
        java.lang.String paletteCardSubtitle = null;
        java.lang.String packagingFooter = null;
        java.lang.String palettePanelsSubtitle = null;
        boolean hasActions = false;
        int underlineVisibleInt = 0;
        int sponsorTextVisibility = 0;
        android.net.Uri storyImage = null;
        boolean underlineVisible = false;
        int roundCorners = 0;

        // story changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null story every value keeps its default: strings and image stay null,
                // roundCorners is 0 and hasActions false, so bottomSpacer ends up VISIBLE and
                // leftSpacer GONE.
                if (story != null) {
                    storyHeadline = story.F();
                    sponsorText = story.w();
                    roundCorners = story.O();
                    hasActions = story.P();
                    storyImage = story.H();
                    packagingFooter = story.N();
                    paletteCardSubtitle = story.z();
                    palettePanelsSubtitle = story.y();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasActions) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // True only when story.w() gives a non-null, non-empty string; both null and ""
                // give false.
                underlineVisible = !android.text.TextUtils.isEmpty(sponsorText);
                // hasActions true hides bottomSpacer with GONE; false shows it.
                underlineVisibleInt = ((hasActions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x18L) != 0) {
                if(underlineVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // leftSpacer, which receives sponsorText below, is shown only when that text is
                // non-empty.
                sponsorTextVisibility = ((underlineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // roundCorners and storyImage go to the included banner binding, which applies them
            // when executeBindingsOn runs at the end of this method.
            this.bannerLayout.setImageResId(roundCorners);
            this.bannerLayout.setImageUri(storyImage);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.g((TextView) this.topDivider, packagingFooter);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.f((TextView) this.topDivider, palettePanelsSubtitle);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.v((TextView) this.bottomDivider, packagingFooter);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.i((TextView) this.bottomDivider, packagingFooter);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.f((TextView) this.bottomDivider, paletteCardSubtitle);
            // Uses the visibility derived from hasActions, for example VISIBLE for a null story.
            this.bottomSpacer.setVisibility(underlineVisibleInt);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.k((TextView) this.leftSpacer, sponsorText);
            this.leftSpacer.setVisibility(sponsorTextVisibility);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.k((TextView) this.rightSpacer, storyHeadline);
        }
        // one-time setup on full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners, the w3() texts, bottom margins of 16, 16, 15 and 11, text sizes 13 and 19
            // and the 300 animation duration are set only on a full rebind, because no variable
            // setter changes them.
            this.topDivider.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.topDivider, com.hp.pregnancy.util.PregnancyAppUtils.w3());
            this.bottomDivider.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.bottomDivider, com.hp.pregnancy.util.PregnancyAppUtils.w3());
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.bottomSpacer, 16);
            this.cardView.setOnClickListener(mCallback2);
            com.hp.pregnancy.util.CommonBindingUtils.setAnimationDuration(this.cardView, 300);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.spacer, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin((TextView) this.leftSpacer, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize((TextView) this.leftSpacer, 13);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin((TextView) this.rightSpacer, 11);
            com.hp.bindings.BindingsKt.setScaledTextSize((TextView) this.rightSpacer, 19);
        }
        // Runs the banner's pending bindings after this card's own views, including the image
        // values handed to it above.
        executeBindingsOn(bannerLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
                com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;
                // Handler and story are read at click time, so the values set most recently are
                // used even if no rebind has run since.
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.k(story);
                }
                break;
            }
            case 2: {
                com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
                com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.m(story);
                }
                break;
            }
            case 3: {
                com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
                com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.n(story);
                }
                break;
            }
        }
    }
}
