/*
 * Binds two expanded ads, a section name and an Activity to the ad article screen. Each setter
 * stores its value, ORs its dirty bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the flags, uses the section name to pick which ad supplies the
 * headline and button text, applies constant sizes and margins on a full rebind, and finally runs
 * the included banner's bindings. A back-button click goes through backClickListener to
 * _internalCallbackOnClick, which calls onBackPressed on the stored Activity.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.philips.hp.components.dpads.models.AdCommon;
import com.philips.hp.components.dpads.models.AdExpanded;

/**
 * Implementing the listener lets the OnClickListener made in the constructor send back-button
 * clicks to _internalCallbackOnClick with source id 1.
 */
public class TodayDfpArticleBindingImpl extends TodayDfpArticleBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the anchored_image_banner layout sits inside the view at slot 1
        // and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner"}, new int[]{8}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_image_banner});
        sViewsWithIds = new SparseIntArray();
        // These three views are only looked up by id and take slots 9 to 11.
        sViewsWithIds.put(R.id.daily_info_frame_layout, 9);
        sViewsWithIds.put(R.id.mainView, 10);
        sViewsWithIds.put(R.id.group_tips, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 is the banner, 0x2 expandedAd, 0x4 activity, 0x8 sectionName, 0x10 todayExpandedAd
     * and 0x20 a full rebind. Bits 0x40 to 0x200 exist only on the local copy in executeBindings().
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the back button on each full rebind (bit
     * 0x20).
     */
    public final View.OnClickListener backClickListener;

    public TodayDfpArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TodayDfpArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the banner binding.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[3]
            , (android.view.View) bindings[6]
        );
        // Registers the banner as a contained binding of this one; its notifications reach
        // onFieldChange below.
        this.setContainedBinding(this.anchoredImageBanner);
        this.actionButton.setTag(null);
        this.articleImage.setTag(null);
        this.backButton.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.headlineText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass applies sizes, margins and the back listener
        // before any setter runs.
        invalidateAll();
    }

    // Marks every binding dirty, including the included banner, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The banner keeps its own dirty flags, so it must be invalidated on its own.
        anchoredImageBanner.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included banner still waits to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending state counts too, because executeBindings runs its bindings at the
        // end of each pass.
        if (anchoredImageBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    // Only the included banner binding (local field 0) is observed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onAnchoredBannerChanged((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Maps variable ids 29, 40, 69 and 95 to their setters; an unknown id changes nothing
            // and returns false.
            if (29 == variableId) {
                setTodayExpandedAd((AdExpanded) variable);
            }
            else if (40 == variableId) {
                setExpandedAd((AdExpanded) variable);
            }
            else if (69 == variableId) {
                setActivity((Activity) variable);
            }
            else if (95 == variableId) {
                setSectionName((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandedAd(AdExpanded ExpandedAd) {
        this.mExpandedAd = ExpandedAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings(). The activity is only read when the back button is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setSectionName(String SectionName) {
        // Bit 0x8 is only in mask 0x3a, so a new section name rewrites the texts but not the click
        // URL.
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setTodayExpandedAd(AdExpanded TodayExpandedAd) {
        this.mTodayExpandedAd = TodayExpandedAd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    // Applies the pending bindings to the views and the included banner.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a setter that runs mid-pass set
            // its bit again and schedule another pass.
            mDirtyFlags = 0;
        }
            AdCommon expandedAd = mExpandedAd;
            java.lang.String sectionName = mSectionName;
            AdCommon todayExpandedAd = mTodayExpandedAd;
            java.lang.String expandedAdClickUrl = null;
            java.lang.String expandedAdHeadline = null;
            java.lang.String expandedAdButtonText = null;
            java.lang.String todayExpandedAdHeadline = null;
            java.lang.String todayExpandedAdButtonText = null;
            // Stays false when sectionName is null, so a null section takes the today-ad texts.
            boolean sectionNameTODAYSectionNameEquals = false;

        // Mask 0x22 means expandedAd changed or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
                if (expandedAd != null) {
                    expandedAdClickUrl = expandedAd.getExpClickUrl();
                }
        }
        // Mask 0x3a covers every input the texts depend on: expandedAd, sectionName,
        // todayExpandedAd and a full rebind. Example: setSectionName("TODAY") sets 0x8, equals
        // gives true and 0x280 is added, so the button gets expandedAd.getExpCallToAction().
        if ((dirtyFlags & 0x3aL) != 0) {
                if (sectionName != null) {
                    sectionNameTODAYSectionNameEquals = sectionName.equals("TODAY");
                }
                // The "TODAY" section reads its texts from the expanded ad, other sections from the today ad.
                if (sectionNameTODAYSectionNameEquals) {
                    dirtyFlags |= 0x280L;
                }
                else {
                    dirtyFlags |= 0x140L;
                }
        }
        // Bits 0x200 and 0x80 are always set together, so both expanded-ad getters run only on the
        // "TODAY" branch.
        if ((dirtyFlags & 0x280L) != 0) {
                if ((dirtyFlags & 0x200L) != 0 && expandedAd != null) {
                    expandedAdButtonText = expandedAd.getExpCallToAction();
                }
                if ((dirtyFlags & 0x80L) != 0 && expandedAd != null) {
                    expandedAdHeadline = expandedAd.getHeadline();
                }
        }
        // Bits 0x40 and 0x100 select the today-ad headline and button text; a null today ad leaves
        // both null.
        if ((dirtyFlags & 0x140L) != 0) {
                if ((dirtyFlags & 0x40L) != 0 && todayExpandedAd != null) {
                    todayExpandedAdHeadline = todayExpandedAd.getHeadline();
                }
                if ((dirtyFlags & 0x100L) != 0 && todayExpandedAd != null) {
                    todayExpandedAdButtonText = todayExpandedAd.getExpCallToAction();
                }
        }
        // Both views are rewritten together; when the chosen ad is null, setText receives null.
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, sectionNameTODAYSectionNameEquals ? expandedAdButtonText : todayExpandedAdButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, sectionNameTODAYSectionNameEquals ? expandedAdHeadline : todayExpandedAdHeadline);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The click URL always comes from expandedAd, even when the texts come from
            // todayExpandedAd.
            // No click adapter exists: GamDetailFragment sets actionButton's click listener, which
            // opens the ad link, itself.
        }
        // Full rebind only: these sizes and margins are constants, so they are applied after
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.actionButton, 36);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.actionButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.actionButton, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.actionButton, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.actionButton, 10);
            com.hp.bindings.BindingsKt.setScaledHeight(this.articleImage, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.articleImage, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.articleImage, 25);
            com.hp.bindings.BindingsKt.setScaledWidth(this.articleImage, 24);
            this.backButton.setOnClickListener(backClickListener);
            com.hp.bindings.BindingsKt.setScaledHeight(this.backButton, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.backButton, 25);
            com.hp.bindings.BindingsKt.setScaledWidth(this.backButton, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleText, 11);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.titleText, 11);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.headlineText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.headlineText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.headlineText, 22);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headlineText, 20);
            com.hp.bindings.BindingsKt.setScaledHeight(this.divider, 1);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.divider, 10);
        }
        // Runs on every pass whatever bits were set; bit 0x1 from onAnchoredBannerChanged is in no
        // mask above, so this call is what refreshes the banner.
        executeBindingsOn(anchoredImageBanner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The Activity is read at click time, so one set after the last rebind is still used; with
        // none set the click does nothing, and sourceId is not read.
        Activity activity = mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included banner.
        super.setLifecycleOwner(lifecycleOwner);
        this.anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onAnchoredBannerChanged(com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding AnchoredBanner, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, marking the change handled; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
