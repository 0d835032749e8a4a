/*
 * Binds the article banner and its included anchored icon. It passes iconValue into the child
 * binding and, on a full invalidation, applies a fixed image height, title margin and text size.
 * The child is registered as a contained binding and as local field 0. Invalidation, lifecycle
 * owner, pending state and execution all flow from this binding down to the child, and
 * executeBindings always ends by running the child's bindings.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ArticleAnchoredImageBannerBindingImpl extends ArticleAnchoredImageBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five bindings in total: the root at index 0, the image at 1, the title at 2, the
        // included anchored_icon_view layout at 3, and R.id.view5 mapped to index 4 for the
        // divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"anchored_icon_view"},
                new int[]{3},
                new int[]{R.layout.anchored_icon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 4);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ArticleAnchoredImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ArticleAnchoredImageBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the child binding.
        super(bindingComponent, root, 1, (AnchoredIconViewBinding) bindings[3], (SimpleDraweeView) bindings[1], (RobotoRegularTextView) bindings[2], (View) bindings[4]);
        // Registers the child with the base class as a contained binding.
        setContainedBinding(ArticleAnchoredImageBannerBindingImpl.this.anchoredIcon);
        image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the child is dirty.
        if (anchoredIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means a full invalidation, bit 4 iconValue and bit 1 a change in the child.
            // The invalidation also cascades to the child, so both bind fully.
            mDirtyFlags = 8;
        }
        anchoredIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAnchoredIcon((AnchoredIconViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the child sets bit 1. Any other field id returns false.
     */
    public final boolean onChangeAnchoredIcon(AnchoredIconViewBinding AnchoredIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        ArticleAnchoredImageBannerBindingImpl.this.anchoredIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Accepts variable ids 67 and 8. Any other id returns false.
        if (67 == variableId) {
            setLabelValue((Integer) variable);
        } else if (8 == variableId) {
            setIconValue((Integer) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Only stores the label: it sets no dirty bit, sends no notification, requests no rebind, and
     * executeBindings never reads it.
     */
    public void setLabelValue(@Nullable Integer labelValue) {
        this.labelValue = labelValue;
    }

    public void setIconValue(@Nullable Integer iconValue) {
        this.iconValue = iconValue;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconValue = this.iconValue;
        // Mask 12 matches a new iconValue (4) or a full invalidation (8). For example, flags 4
        // give 4 & 12 = 4, so the child receives the value and marks itself dirty.
        if ((dirtyFlags & 12) != 0) {
            anchoredIcon.setIconValue(iconValue);
        }
        if ((dirtyFlags & 8) != 0) {
            BindingsKt.setScaledHeight(this.image, 180);
            CommonBindingUtils.setRightMargin(this.title, 19);
            BindingsKt.setScaledTextSize(this.title, 9);
        }
        // Runs the child's pending bindings in this same pass, after iconValue has been passed
        // down, so the new image resource is applied now.
        ViewDataBinding.executeBindingsOn(ArticleAnchoredImageBannerBindingImpl.this.anchoredIcon);
    }
}
