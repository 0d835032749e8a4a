/*
 * The Sw600dp variant of the anchored image banner binding. Besides the anchor value and the fixed
 * text layout, it binds the banner image from an icon resource id and gives that image a fixed
 * scaled width. Each setter stores its value, ORs its bit into mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings snapshots the bits, runs only the matching branches and then
 * runs the included icon binding. Invalidation and the lifecycle owner are both passed down to the
 * included binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class DfpAnchoredImageBannerBindingSw600dpImpl extends DfpAnchoredImageBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 hosts the included icon layout, which lands in slot 3. Only view5 is
        // found by id (slot 4), so the image in slot 1 and the text in slot 2 are located through
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"}, new int[]{3}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    private final AnchoredIconViewBinding anchoredIcon;
    // variables
    @Nullable
    private Integer iconResId;
    @Nullable
    private Integer anchorValue;

    public DfpAnchoredImageBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DfpAnchoredImageBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the other variant: image 1, text 2, icon 3.
        super(bindingComponent, root, 1
            , (AnchoredIconViewBinding) bindings[3]
            , (ImageView) bindings[1]
            , (RobotoRegularTextView) bindings[2]
            , (View) bindings[4]
            );
        // The banner image is bound in this variant, so its mapping tag is cleared along with
        // those of the root and the text.
        this.bannerImage.setTag(null);
        this.anchoredIcon = (AnchoredIconViewBinding) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone marks a full rebind. Masks 0xa, 0xc and 0x8 all contain it, so every
                // branch runs.
                mDirtyFlags = 0x8L;
        }
        anchoredIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchoredIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 goes to the icon resource id and 6 to the anchor value; any other id
        // returns false.
        if (52 == variableId) {
            
            setIconResId((Integer) variable);
        }
        else if (6 == variableId) {
            
            setAnchorValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResId(@Nullable Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            // Bit 1 drives the image branch. Flags of 0x2 against mask 0xa give 0x2, so the image
            // resource is reapplied while the anchor and layout branches are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAnchorValue(@Nullable Integer AnchorValue) {
        this.anchorValue = AnchorValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        anchoredIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchoredIcon((AnchoredIconViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAnchoredIcon(AnchoredIconViewBinding AnchoredIcon, int fieldId) {
        // Field id 0 sets bit 0 and returns true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a concurrent setter's bit is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Read from IconResId
        java.lang.Integer IconResId = this.iconResId;
        // Read from AnchorValue
        java.lang.Integer AnchorValue = this.anchorValue;
        // Stays 0 unless the image branch runs. safeUnbox also turns a null icon id into 0, so a
        // null id ends up as setImageResource(0).
        int IconResIdInt = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // Read from safeUnbox(IconResId)
            IconResIdInt = safeUnbox(IconResId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.anchoredIcon.setAnchorValue(AnchorValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.bannerImage.setImageResource(IconResIdInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on a full rebind: a fixed scaled width for the image plus the text
                // margin and size.
                BindingsKt.setScaledWidth(this.bannerImage, 140);
                CommonBindingUtils.setBottomMargin(this.bannerText, 19);
                BindingsKt.setScaledTextSize(this.bannerText, 9);
        }
        // batch finished
        executeBindingsOn(this.anchoredIcon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AnchoredIcon
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): anchorValue
        flag 3 (0x8L): null
    flag mapping end*/
}
