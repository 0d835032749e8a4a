/*
 * Binds an ImageRes to the background of a single ImageView that is also the layout root.
 * setImageRes stores the value and marks bit 0x1. executeBindings resolves the colour resource and
 * sets a colour drawable as the view's background. Nothing is observed, so a changed ImageRes only
 * shows after setImageRes or invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.models.base.ImageRes;

public class DpuiLayoutCardTopBackgroundBindingImpl extends DpuiLayoutCardTopBackgroundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    public DpuiLayoutCardTopBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is itself the ImageView, so bindings[0] feeds the base class
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardTopBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; with 0x1 it forms mask 0x3, so either bit re-applies
            // the background.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isVariableSet = true;
        if (BR.imageRes == variableId) {
            setImageRes((ImageRes) variable);
        }
        else {
            _isVariableSet = false;
        }
            return _isVariableSet;
    }
    @Override
    public void setImageRes(@Nullable ImageRes ImageRes) {
        this.imageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageRes);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits marked during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        ImageRes mImageRes = imageRes;
        int mImageResBackgroundColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an ImageRes there is no colour resource, and the background stays clear.
            if (mImageRes != null) {
                // getBackgroundColorResId gives a resource id, not a colour; the next line
                // resolves it against the root's context and theme. ContextCompat.getColor throws
                // Resources.NotFoundException if the id names no colour.
                mImageResBackgroundColor = mImageRes.getBackgroundColorResId();
                mImageResBackgroundColor = ContextCompat.getColor(this.getRoot().getContext(), mImageResBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is set on each pass, replacing the view's earlier background.
            ViewBindingAdapter.setBackground(this.imageView, Converters.convertColorToDrawable(mImageResBackgroundColor));
        }
    }
}
