/*
 * Binds a layout holding a TouchImageView inside a ConstraintLayout and forwards taps on the image
 * to a ButtonClickHandler. The image gets one click listener, attached the first time bindings
 * run. setClickHandler only replaces the handler field, which the click callback reads at tap
 * time, so a new handler never has to be re-attached. mDirtyFlags is guarded by
 * synchronized(this); it collects bit 0x1 for a new handler and bit 0x2 for a full rebind, and
 * executeBindings drains it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FullScan2dFrameBindingImpl extends FullScan2dFrameBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public FullScan2dFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree. Index 0 is the
        // ConstraintLayout root and index 1 is the TouchImageView, as the casts in the private
        // constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FullScan2dFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.TouchImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.scanImage.setTag(null);
        // The root's tag is set to a fixed string rather than cleared, so other code can find this
        // view by that tag.
        this.rootLayout.setTag("scan_tag");
        setRootTag(root);
        // listeners
        mClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Replaces every bit with 0x2 alone, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted. For any other id this returns false, so the caller
        // knows the value was not taken.
        if (52 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.baby.images.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.baby.images.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here. With a handler change alone the flags are 0x1,
        // and 0x1 & 0x2 == 0, so the listener is not touched again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.scanImage.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.hp.pregnancy.lite.baby.images.ButtonClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // With no handler set, a tap is simply dropped. The handler is read into a local first, so
        // a concurrent setClickHandler(null) cannot null it between the check and the call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onImageClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
