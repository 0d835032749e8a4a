/*
 * Binds a second variant of the anchored image banner whose slot order differs from
 * GamAnchoredImageBannerBindingImpl. Besides the icon value, this variant loads the banner image
 * from an integer resource id. Both setters OR their own dirty bit and request a rebind.
 * executeBindings takes a snapshot of the bits and clears them, unboxes the id, pushes the icon
 * and image, applies fixed sizes on a full rebind and finally runs the included icon binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner keep that include in step.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class GamAnchoredImageBannerBindingSw600dpImpl extends GamAnchoredImageBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root layout, 1 the banner image, 2 the banner text, 3 the included
        // anchored_icon_view, and 4 the divider found by id view5. The image and text receive
        // bound values here, so only the divider needs an id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"},
                new int[]{3},
                new int[]{R.layout.anchored_icon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamAnchoredImageBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GamAnchoredImageBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow this variant's slot order. The icon include comes from slot 3 and the
        // image from slot 1, unlike the other implementation.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.anchoredIconView);
        // Tags are cleared on the image, the root and the text, the views that have their slots
        // filled.
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchoredIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        anchoredIconView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        anchoredIconView.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markAnchoredIconDirty((com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when the icon binding reports field id 0. Other field changes return false.
     */
    public final boolean markAnchoredIconDirty(com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding AnchoredIconViewBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to the icon value and 67 to the image resource id. Any other id returns false.
        if (8 == variableId) {
            setIconValue((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setImageResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconValue(@Nullable Integer IconValue) {
        this.mIconValue = IconValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setImageResId(@Nullable Integer ImageResId) {
        this.mImageResId = ImageResId;
        synchronized(this) {
            // 0x2 matches the 0xa mask, so a new id reloads the image without re-applying the icon
            // or the fixed sizes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps any bit set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int imageResIdInt0 = 0;
        java.lang.Integer imageResId = mImageResId;
        java.lang.Integer iconValue = mIconValue;

        // 0xa is imageResId (0x2) or full rebind (0x8). safeUnbox turns a null id into 0, so when
        // no id has been set, setImageResource below receives 0.
        if ((dirtyFlags & 0xaL) != 0) {

            imageResIdInt0 = ViewDataBinding.safeUnbox(imageResId);
        }
        // 0xc is iconValue (0x4) or full rebind. The value is passed on even when null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.anchoredIconView.setIconValue(iconValue);
        }
        // This uses the same mask as the unboxing above, so the image is set only in a pass that
        // just computed imageResIdInt0.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bannerImage.setImageResource(imageResIdInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed values that depend on no variable: a scaled height of 140 for the image, plus
            // the same right margin of 19 and text size of 9 as the other variant.
            BindingsKt.setScaledHeight(this.bannerImage, 140);
            CommonBindingUtils.setRightMargin(this.bannerText, 19);
            BindingsKt.setScaledTextSize(this.bannerText, 9);
        }
        // The include binds after receiving the icon value in this pass.
        ViewDataBinding.executeBindingsOn(this.anchoredIconView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): anchoredIconView.all
        flag 1 (0x2L): imageResId
        flag 2 (0x4L): iconValue
        flag 3 (0x8L): null
    flag mapping end*/
}
