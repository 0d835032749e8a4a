/*
 * Holds the image URL, image resource and fetch-done callback for a card cover whose image lives
 * inside a view stub, and forwards them to the binding of the layout the stub inflates. Setters
 * store a value, set bit 0x1 for imageUrl, 0x2 for imageFetchDone or 0x4 for imageRes, and request
 * a rebind; 0x8 stands for a full refresh. executeBindings passes each dirty variable on by its BR
 * id and then runs the inner binding at once.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.ImageRes;

public class DpuiLayoutCardCoverImageStubBindingImpl extends DpuiLayoutCardCoverImageStubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registering the stub's id makes mapBindings put the ViewStub at index 1, next to the
        // root layout at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiCardCoverImageStub, 1);
    }

    // bit set of variables whose bindings are out of date; -1 marks everything
    public long mDirtyFlags = -1L;

    public DpuiLayoutCardCoverImageStubBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardCoverImageStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.rootLayout.setTag(null);
        // The proxy is given this binding as its container before anything can inflate the stub.
        this.stubProxy.setContainingBinding(this);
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
                // Setting only 0x8 is enough because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails its cast.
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
            // The flags are taken and cleared under the lock, so setters that run during this pass
            // mark bits for the next one.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        IImageFetchDone imageFetchDone = this.imageFetchDone;
        ImageRes imageRes = this.imageRes;
        // 0xa covers imageFetchDone or a full refresh, 0xc covers imageRes or a full refresh, and
        // 0x9 below covers imageUrl or a full refresh.
        long fetchDoneFlags = dirtyFlags & 0xaL;
        long imageResFlags = dirtyFlags & 0xcL;
        // pass the variables on to the layout inflated from the stub
        if ((dirtyFlags & 0x9L) != 0 && stubProxy.isInflated()) {
            stubProxy.getBinding().setVariable(BR.imageUrl, imageUrl);
        }
        // While the stub is not inflated nothing is forwarded, and because the flags are already
        // cleared, this method does not resend these values until a setter or invalidateAll marks
        // them again.
        if (imageResFlags != 0 && stubProxy.isInflated()) {
            stubProxy.getBinding().setVariable(BR.imageRes, imageRes);
        }
        if (fetchDoneFlags != 0 && stubProxy.isInflated()) {
            stubProxy.getBinding().setVariable(BR.imageFetchDone, imageFetchDone);
        }
        // The inner binding runs whenever it exists, even if nothing was forwarded in this pass,
        // so its own pending changes are applied together with this layout's.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
}
