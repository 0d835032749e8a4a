/*
 * Makes the whole gallery item clickable: the root RelativeLayout gets one generated callback,
 * which forwards the clicked view to the handler's onFullScreenClick. No fields are observed.
 * mDirtyFlags, guarded by locking this, uses 0x1 for a new handler and 0x2 for a full rebind, and
 * only the full rebind attaches the listener.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;

public class MybellygalleryitemBindingImpl extends MybellygalleryitemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback52;
    public long mDirtyFlags = -1L;

    static {
        // Every child view is found by id in slots 1 to 4; slot 0 is the root, which has no field
        // in the base class and is kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_add_photo, 1);
        sViewsWithIds.put(R.id.centerText, 2);
        sViewsWithIds.put(R.id.backgroundImage, 3);
        sViewsWithIds.put(R.id.backgroundImageFullScreen, 4);
    }

    public MybellygalleryitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MybellygalleryitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SelectableRoundedImageView) bindings[3]
                , (SelectableRoundedImageView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1; _internalCallbackOnClick ignores the id since this is the only callback.
        this.mCallback52 = new OnClickListener(this, 1);
        invalidateAll();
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
            // Sets only the full-rebind bit, which is the bit executeBindings checks before
            // setting the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 73 is accepted; other ids return false and change nothing.
        if (73 == variableId) {
            setClickHandler((MyBellyImageContainer.MyBellyButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MyBellyImageContainer.MyBellyButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not act on; the click callback reads
            // mClickHandler directly, so the new handler applies to the next click without
            // re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Construction leaves the flags at 0x2, so the listener is set on the first pass. A later
        // handler change leaves 0x1, and 0x1 & 0x2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler is read at click time; if none is set, the click is dropped.
        MyBellyImageContainer.MyBellyButtonClickHandler Handler = this.mClickHandler;
        if (Handler != null) {
            Handler.onFullScreenClick(view);
        }
    }

}
