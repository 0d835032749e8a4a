/*
 * Binds the weekly 3D image layout. The image Uri and the fetch-done listener are stored by their
 * setters, and each setter marks a dirty bit and requests a rebind. executeBindings then hands
 * both values to loadImage on the photo view whenever any bit is set. The close icon and week
 * number are resolved by id but get no bindings here.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.philips.uicomponent.interactor.IImageFetchDone;

public class Weekly3dImageLayoutBindingImpl extends Weekly3dImageLayoutBinding {

    /**
     * There are no includes. The close icon and week number have ids without binding expressions
     * and are found by id into slots 2 and 3; the photo view in slot 1 and the root in slot 0 are
     * found by tag.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.weekNumber, 3);
    }

    /**
     * Bit 1 marks the listener, 2 the Uri and 4 a full invalidation; the constructor's
     * invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public Weekly3dImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private Weekly3dImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (SimpleDraweeView) bindings[1]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
        // 93 and 70 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (93 == variableId) {
            setFetchDoneListener((IImageFetchDone) variable);
        }
        else if (70 == variableId) {
            setImageUri((Uri) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUri(Uri imageUri) {
        this.mImageUri = imageUri;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setFetchDoneListener(IImageFetchDone fetchDoneListener) {
        this.mFetchDoneListener = fetchDoneListener;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change made during the pass sets a
        // new bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IImageFetchDone fetchDoneListener = mFetchDoneListener;
        Uri imageUri = mImageUri;

        // Mask 0x7 covers all three bits, so a change to either variable or a full invalidation
        // reloads the image with the current pair; if neither was set, loadImage receives two
        // nulls.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingsKt.loadImage(photoView, imageUri, fetchDoneListener);
        }
    }
}
