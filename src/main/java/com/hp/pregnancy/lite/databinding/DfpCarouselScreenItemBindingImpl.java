/*
 * Binds one carousel item screen. It finds the root layout, a scroll view, a banner image and a
 * label in the inflated view tree, then styles the label from the current ad story. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the same lock and runs only the work whose bits are set. The
 * constructor ends with invalidateAll so that the first pass runs.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DfpCarouselScreenItemBindingImpl extends DfpCarouselScreenItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id rather than by tag to slots in the bindings array: mainView goes
        // to slot 2 and iv_banner to slot 3, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.mainView, 2);
        sViewsWithIds.put(com.hp.cmsuilib.R.id.iv_banner, 3);
    }

    public DfpCarouselScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 slots; slots 0 and 1 are the tagged root
        // layout and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DfpCarouselScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that placed these views in their slots, now that the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with the invalidateAll
                // bit alone, so the next executeBindings runs its full pass.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves variableSet false, telling the caller that this layout has no such
        // variable.
        if (19 == variableId) {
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
    }
    @Override
    public void setAdStory(@Nullable com.philips.hp.components.darylads.models.DFPCarouselAdStory AdStory) {
        this.mAdStory = AdStory;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs after this point
        // marks a fresh bit and gets another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.philips.hp.components.darylads.models.DFPCarouselAdStory adStory = mAdStory;

        // 0x6 covers adStory (0x2) and invalidateAll (0x4). After construction the flags are 0x4,
        // and 0x4 & 0x6 is nonzero, so the label is styled with whatever adStory holds at that
        // moment, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            com.hp.pregnancy.util.daryl.DFPCommonBinding.setCommonTextStyle(this.labelText, adStory);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): adStory
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
