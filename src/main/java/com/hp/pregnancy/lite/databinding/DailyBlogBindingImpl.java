/*
 * Binds the daily_blog layout: it maps the inflated views into the base fields, keeps a bit mask
 * of which inputs changed, and on each bind pass loads the blog image and sets the scaled height
 * of the blog layout. Each setter records the new value, sets a dirty bit, announces the property
 * id and requests a rebind. executeBindings then takes and clears the mask under the object lock
 * and runs only the work whose bits are set. Bit 0x1 is the fetch callback, 0x2 the image Uri and
 * 0x4 a full invalidation.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.philips.uicomponent.interactor.IImageFetchDone;

public class DailyBlogBindingImpl extends DailyBlogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots in the array built by mapBindings; slots 0 to 2 are not listed,
     * so those views are located through their layout tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvvisit, 3);
        sViewsWithIds.put(R.id.blog_card_layout, 4);
        sViewsWithIds.put(R.id.tv_blog_title, 5);
        sViewsWithIds.put(R.id.tv_blog_article, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    public long dirtyFlags = -1L;

    public DailyBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root and slots 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DailyBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (SimpleDraweeView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the tags that marked these views for binding, so once mapped they carry no
        // leftover tag.
        this.blogImage.setTag(null);
        this.blogLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first pass, which loads the image and sets the height.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it: only 0x4 remains, which still triggers
            // both branches of executeBindings because 0x4 lies inside the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so outside field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes known variable ids to the typed setters; any other id returns false so the caller
        // learns the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException.
        if (93 == variableId) {
            setImageFetchDone((IImageFetchDone) variable);
        } else if (70 == variableId) {
            setImageUri((Uri) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUri(Uri ImageUri) {
        // The field is written outside the lock and the bit inside it; if a pass has already taken
        // its snapshot, the bit set here and the rebind request cause one more pass with the new
        // value.
        this.mImageUri = ImageUri;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setImageFetchDone(IImageFetchDone ImageFetchDone) {
        this.mImageFetchDone = ImageFetchDone;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        IImageFetchDone imageFetchDone;
        Uri uri;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs after this point leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        imageFetchDone = mImageFetchDone;
        uri = mImageUri;
        // Any change (0x1, 0x2 or 0x4) reloads the image with both current inputs; for example,
        // after setImageUri alone the mask is 0x2, and 0x2 & 0x7 is nonzero, so loadImage runs
        // while the height branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingsKt.loadImage(this.blogImage, uri, imageFetchDone);
        }
        // Only a full invalidation sets 0x4, so the height is applied on the first pass and after
        // invalidateAll, not on every image change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingsKt.setScaledHeight(this.blogLayout, 185);
        }
    }
}
