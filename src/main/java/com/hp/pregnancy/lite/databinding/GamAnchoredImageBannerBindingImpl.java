/*
 * Binds the anchored image banner. It pushes an icon value into the included anchored icon view
 * and, on a full rebind, applies a fixed right margin and scaled text size to the banner text.
 * setIconValue ORs a dirty bit and requests a rebind. executeBindings takes a snapshot of the
 * bits, clears them, acts on the set bits and then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to that included binding.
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

public class GamAnchoredImageBannerBindingImpl extends GamAnchoredImageBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root layout, 1 the banner text, 2 the included anchored_icon_view,
        // 3 the image found by id iv_banner, and 4 the divider found by id view5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"},
                new int[]{2},
                new int[]{R.layout.anchored_icon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.view5, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamAnchoredImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GamAnchoredImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included icon binding, which onFieldChange observes as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Registering the include as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.anchoredIconView);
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
            // 0x8 is the full-rebind bit, and both masks in executeBindings include it.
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
        // The only observed field is the icon binding. The mark method sets 0x1 only when that
        // child reports field id 0.
        switch (localFieldId) {
            case 0 :
                return markAnchoredIconDirty((com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) variable, fieldId);
        }
        return false;
    }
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
        // Id 8 goes to the icon value and 67 to the image resource id. Any other id returns false
        // and changes nothing.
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
            // Example: a new icon value sets 0x4, which matches 0xc in executeBindings. Only the
            // icon is pushed, and the fixed text layout under 0x8 is not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setImageResId(@Nullable Integer ImageResId) {
        this.mImageResId = ImageResId;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a concurrent setter's bit survives
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer iconValue = mIconValue;
        // 0xc is iconValue (0x4) or full rebind (0x8). A null icon value is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.anchoredIconView.setIconValue(iconValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The fixed values 19 and 9 go through the shared helpers. They depend on no variable,
            // so they run only when the full-rebind bit is set.
            CommonBindingUtils.setRightMargin(this.bannerText, 19);
            BindingsKt.setScaledTextSize(this.bannerText, 9);
        }
        // The include binds after this parent has pushed the icon value into it.
        ViewDataBinding.executeBindingsOn(this.anchoredIconView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): anchoredIconView.all
        flag 2 (0x4L): iconValue
        flag 3 (0x8L): null
    flag mapping end*/
}
