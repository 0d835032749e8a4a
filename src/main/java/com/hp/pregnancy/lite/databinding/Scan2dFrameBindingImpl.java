/*
 * Binds a layout whose root ConstraintLayout holds one ImageView. It gives the image fixed margins
 * of 50 on every side and sends its clicks to a settable ButtonClickHandler. The constructor maps
 * the two views, creates one OnClickListener callback with source id 1 and calls invalidateAll,
 * which sets the full-rebind bit and requests a rebind. Later, executeBindings clears mDirtyFlags
 * under the lock and, only when that bit was set, attaches the callback and applies the margins.
 * Clicks arrive in _internalCallbackOnClick, which reads whatever handler is current at the moment
 * of the click.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class Scan2dFrameBindingImpl extends Scan2dFrameBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    /**
     * One listener instance, created in the constructor and attached again on every full rebind;
     * it calls back into _internalCallbackOnClick with source id 1.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback;
    // bit 0: click handler changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public Scan2dFrameBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the root ConstraintLayout and slot 1 is the
        // ImageView, which matches the casts in the private constructor.
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }
    private Scan2dFrameBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.imageView.setTag(null);
        this.rootLayout.setTag("scan_tag");
        setRootTag(root);
        // Created before invalidateAll so that the rebind it schedules has a listener to attach to
        // imageView.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 alone, set by setClickHandler, does nothing here because the callback reads
        // clickHandler when the click happens. Only the full-rebind bit (value 2) attaches the
        // listener and sets the margins.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
            CommonBindingUtils.setLeftMargin(this.imageView, 50);
            CommonBindingUtils.setRightMargin(this.imageView, 50);
            CommonBindingUtils.setBottomMargin(this.imageView, 50);
            CommonBindingUtils.setTopMargin(this.imageView, 50);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        switch (variableId) {
            // 52 is the same id that setClickHandler passes to notifyPropertyChanged. Any other id
            // is reported as not handled and its value is ignored.
            case 52:
                handled = true;
                setClickHandler((ButtonClickHandler) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void setClickHandler(@Nullable ButtonClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        ButtonClickHandler handler = this.clickHandler;
        // With no handler set, a click is dropped without any effect.
        if (handler != null) {
            handler.onImageClick(view);
        }
    }
}
