/*
 * Binds a story card layout built from Roboto text views to a story object and a click handler,
 * with a banner layout included inside the container. Setters store their variable, set a bit in
 * dirtyFlags under the lock and request a rebind; executeBindings then takes and clears the bits
 * at once and updates only what they cover. Bit 0x10 stands for a full rebind and 0x8 for a new
 * story: either one refreshes the story-driven texts, visibilities and banner image, while
 * listeners, margins, text sizes and fixed texts are set only on a full rebind. Clicks on the card
 * and on two of its views are dispatched by _internalCallbackOnClick using the story and handler
 * current at click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public class TodayDfpStoryCardBindingSw600dpImpl extends TodayDfpStoryCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (containerLayout) contains the included dfp_banner_layout, and its binding is
        // stored at slot 8 of the nine-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"dfp_banner_layout"},
            new int[] {8},
            new int[] {com.hp.pregnancy.lite.R.layout.dfp_banner_layout});
        // No view is looked up by id; every bound view comes from its slot in the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set; the constructor's invalidateAll() call then leaves only 0x10.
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

    public TodayDfpStoryCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 card, 1 container, 2 to 6 the views given to the superclass, 7 the spacer, 8
     * the banner binding; the 1 passed to super is the number of observed local fields, with the
     * banner as local field 0.
     */
    public TodayDfpStoryCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings relied on to find each view.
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
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Source ids used by _internalCallbackOnClick: 2 for topDivider, 3 for bottomDivider, 1
        // for the card.
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings runs the story block and the
        // one-time setup together.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x10 by itself already makes executeBindings run every block.
            dirtyFlags = 0x10L;
        }
        // Invalidating the banner binding too makes executeBindingsOn(bannerLayout) rebind it
        // fully.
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
        // A pending update in the included banner also counts as a pending update for this card.
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding; only its field id 0 sets bit 0x1 and
                // returns true, while other field ids are ignored.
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
        // The included banner gets the same lifecycle owner as this card.
        bannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 43 match the ones the setters pass to notifyPropertyChanged; any id not
        // listed returns false.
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
        // Bit 0x4 gates no block in executeBindings; the handler is read only when a click
        // happens, so a new handler applies from the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.philips.hp.components.darylads.models.DFPExpandedStory Story) {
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
        // Taking and clearing the flags under one lock means a setter that runs mid-pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The story is read once so every value in this pass comes from the same object.
        com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
        java.lang.String storyFooter = null;
        java.lang.String paletteCardSubtitle = null;
        boolean hasActions = false;
        android.net.Uri storyImage = null;
        java.lang.String palettePanelsSubtitle = null;
        java.lang.String sponsorText = null;
        java.lang.String storyHeadline = null;
        boolean underlineVisible = false;
        int roundCorners = 0;
        int underlineVisibleInt = 0;
        int sponsorTextVisibility = 0;

        // story changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null story all values keep their defaults: null strings and image,
                // roundCorners 0 and hasActions false, so bottomSpacer becomes VISIBLE and
                // leftSpacer GONE.
                if (story != null) {
                    storyFooter = story.N();
                    storyHeadline = story.F();
                    paletteCardSubtitle = story.y();
                    sponsorText = story.w();
                    roundCorners = story.O();
                    hasActions = story.P();
                    storyImage = story.H();
                    palettePanelsSubtitle = story.z();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasActions) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // True only for a non-null, non-empty value from story.w(); null and "" both give
                // false.
                underlineVisible = !android.text.TextUtils.isEmpty(sponsorText);
                // hasActions true gives GONE for bottomSpacer, false gives VISIBLE.
                underlineVisibleInt = ((hasActions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x18L) != 0) {
                if(underlineVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // leftSpacer, which receives sponsorText below, is visible only when that text is
                // non-empty.
                sponsorTextVisibility = ((underlineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // roundCorners and storyImage go to the included banner, which applies them when
            // executeBindingsOn runs at the end.
            this.bannerLayout.setImageResId(roundCorners);
            this.bannerLayout.setImageUri(storyImage);
            // These casts require topDivider, bottomDivider and leftSpacer to be
            // RobotoRegularTextView and rightSpacer to be RobotoBoldTextView; a layout with other
            // view types would throw ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((RobotoRegularTextView) this.topDivider, paletteCardSubtitle);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.f((RobotoRegularTextView) this.topDivider, paletteCardSubtitle);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.g((RobotoRegularTextView) this.topDivider, storyFooter);
            // After setStory alone (flags 0x8) the subtitle texts set here stay on both dividers,
            // because the one-time block below does not run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((RobotoRegularTextView) this.bottomDivider, palettePanelsSubtitle);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.f((RobotoRegularTextView) this.bottomDivider, palettePanelsSubtitle);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.i((RobotoRegularTextView) this.bottomDivider, storyFooter);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.v((RobotoRegularTextView) this.bottomDivider, storyFooter);
            this.bottomSpacer.setVisibility(underlineVisibleInt);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.k((RobotoRegularTextView) this.leftSpacer, sponsorText);
            this.leftSpacer.setVisibility(sponsorTextVisibility);
            com.hp.pregnancy.util.daryl.DFPCommonBinding.k((RobotoBoldTextView) this.rightSpacer, storyHeadline);
        }
        // one-time setup on full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            // On a full rebind this runs after the story block, so the w3() text replaces the
            // subtitle text just set on topDivider and bottomDivider until the next story-only
            // rebind sets it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((RobotoRegularTextView) this.topDivider, com.hp.pregnancy.util.PregnancyAppUtils.w3());
            this.topDivider.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((RobotoRegularTextView) this.bottomDivider, com.hp.pregnancy.util.PregnancyAppUtils.w3());
            this.bottomDivider.setOnClickListener(mCallback4);
            // Bottom margins of 16, 16, 15 and 1, a top margin of 10 on containerLayout, text
            // sizes 13 and 19 and the 300 animation duration are set only here, because no setter
            // changes them.
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.bottomSpacer, 16);
            this.cardView.setOnClickListener(mCallback2);
            com.hp.pregnancy.util.CommonBindingUtils.setAnimationDuration(this.cardView, 300);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.containerLayout, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.spacer, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin((RobotoRegularTextView) this.leftSpacer, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize((RobotoRegularTextView) this.leftSpacer, 13);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin((RobotoBoldTextView) this.rightSpacer, 1);
            com.hp.bindings.BindingsKt.setScaledTextSize((RobotoBoldTextView) this.rightSpacer, 19);
        }
        // Runs the banner's pending bindings after this card's own views, including the image
        // values given to it above.
        executeBindingsOn(bannerLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.philips.hp.components.darylads.models.DFPExpandedStory story = this.mStory;
                // Story and handler are read when the click arrives, so the most recently set
                // values apply even before a rebind.
                com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;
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
