/*
 * Wraps the native video ad layout. The constructor maps six views into fixed slots, hands five of
 * them to the base binding and keeps the RelativeLayout root itself. Nothing is bound, so
 * invalidateAll sets one bit and executeBindings simply clears it.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.R;

public class VideoImageMpuBindingImpl extends VideoImageMpuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets its slot index. Slot 0 is not listed because it holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textview_sponsored, 1);
        viewsWithIds.put(R.id.adHolder, 2);
        viewsWithIds.put(R.id.iv_native_video, 3);
        viewsWithIds.put(R.id.iv_play_button_dfp, 4);
        viewsWithIds.put(R.id.textview_sponsored_temp, 5);
    }
    @NonNull
    public final RelativeLayout root;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public VideoImageMpuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the ids above and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private VideoImageMpuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which hides the field of the same name;
        // the field is reached only through this.root.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean hasVariable = true;
        // With no variables declared, every id is still reported as handled.
        return hasVariable;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false; no view is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
