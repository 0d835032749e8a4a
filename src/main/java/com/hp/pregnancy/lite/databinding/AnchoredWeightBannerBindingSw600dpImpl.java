/*
 * Binds the sw600dp anchored weight banner with the same slot layout, included icon view and
 * dirty-flag scheme as the default variant. Only the divider height differs, 140 instead of 142.
 * sViewsWithIds is null, so every view comes from a tagged slot. The constructor stores the views,
 * clears their tags and calls invalidateAll(), which marks flag 3 and the child binding dirty and
 * requests a rebind. executeBindings() then applies the fixed sizes and runs the child.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public class AnchoredWeightBannerBindingSw600dpImpl extends AnchoredWeightBannerBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding starts fully dirty. invalidateAll() in the constructor then narrows it
     * to flag 3.
     */
    public long mDirtyFlags = -1L;

    public void setBannerValue(@Nullable Integer bannerValue) {
    }

    public void setBannerText(@Nullable String bannerText) {
    }

    public AnchoredWeightBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots, 0 to 5; the highest holds the included icon binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AnchoredWeightBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: secondText comes from slot 2 and firstText from
        // slot 3.
        super(bindingComponent, root, 1, (AnchoredIconViewBinding)bindings[5], (View)bindings[1], (RobotoRegularTextView)bindings[3], (RobotoRegularTextView)bindings[2], (RobotoBoldTextView)bindings[4]);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.boldText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        // Invalidating the icon binding here means one call marks both levels for a rebind.
        this.anchoredIconView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.anchoredIconView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 114 and 6 return true after their casts, and a wrong type throws ClassCastException;
        // unknown ids return false.
        if (114 == variableId) {
            this.setBannerText((String)variable);
        } else if (6 == variableId) {
            this.setBannerValue((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.anchoredIconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIconView((AnchoredIconViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIconView(AnchoredIconViewBinding IconView, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a flag raised mid-bind waits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Gated by flag 3 alone, which only invalidateAll() sets; the 140 passed for the divider
        // is the one value that differs from the default variant.
        if ((dirtyFlags & 8L) != 0L) {
            BindingsKt.setScaledHeight(this.divider, 140);
            BindingsKt.setScaledTextSize(this.firstText, 47);
            BindingsKt.setScaledTextSize(this.secondText, 47);
            BindingsKt.setScaledTextSize(this.boldText, 17);
        }

        // Not gated by any flag here; executeBindingsOn checks the icon binding's own pending
        // state before binding it.
        ViewDataBinding.executeBindingsOn(this.anchoredIconView);
    }

    static {
        // This static initialiser comes after the constructors but still runs at class load, so
        // sIncludes is ready before the first mapBindings call.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"}, new int[]{5}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = null;
    }
}
