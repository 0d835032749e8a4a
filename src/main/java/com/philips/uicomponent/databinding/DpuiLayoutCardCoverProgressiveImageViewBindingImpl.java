/*
 * Binds a Fresco SimpleDraweeView on a card cover to an image URL, an image resource and a
 * fetch-done callback. Setters store a value, set bit 0x1 for imageUrl, 0x2 for imageFetchDone or
 * 0x4 for imageRes, and request a rebind, with 0x8 meaning a full refresh. executeBindings then
 * gives the URL to one adapter and the resource plus the callback to the Fresco loader, and calls
 * only the adapters whose inputs changed.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.ImageRes;

public class DpuiLayoutCardCoverProgressiveImageViewBindingImpl extends DpuiLayoutCardCoverProgressiveImageViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit set of variables whose bindings are out of date; -1 marks everything
    public long mDirtyFlags = -1L;

    public DpuiLayoutCardCoverProgressiveImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                              @NonNull View root) {
        // The layout's only bound view is its root drawee view, so mapBindings returns a
        // one-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardCoverProgressiveImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[0]
            );
        this.draweeView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both masks tested in executeBindings include
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.imageFetchDone == variableId) {
            setImageFetchDone((IImageFetchDone) variable);
        }
        else if (BR.imageRes == variableId) {
            setImageRes((ImageRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The field is written before the bit is set, so once executeBindings sees the bit the new
        // value is already stored.
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setImageRes(@Nullable ImageRes ImageRes) {
        this.imageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageRes);
        super.requestRebind();
    }
    @Override
    public void setImageFetchDone(@Nullable IImageFetchDone ImageFetchDone) {
        this.imageFetchDone = ImageFetchDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageFetchDone);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters that run during this pass
            // mark bits for the next one.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        IImageFetchDone imageFetchDone = this.imageFetchDone;
        ImageRes imageRes = this.imageRes;
        // 0xe is set when the callback, the resource or the full-refresh bit is dirty, because
        // loadFrescoImage takes both the resource and the callback.
        long imageFlags = dirtyFlags & 0xeL;

        if ((dirtyFlags & 0x9L) != 0) {
            // After a full refresh both adapters run, URL binding first and loadFrescoImage
            // second; a null URL or resource is passed through as is.
            CommonViewBindingsAdapterKt.bindImageUrl(this.draweeView, imageUrl);
        }
        if (imageFlags != 0) {
            DPUIImageViewBindingsAdapterKt.loadFrescoImage(this.draweeView, imageRes, imageFetchDone);
        }
    }
}
