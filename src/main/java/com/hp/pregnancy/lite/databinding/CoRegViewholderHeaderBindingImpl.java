/*
 * Binds a header item's title, subtitle and extra text into the header row and wires the image to
 * dismiss the expanded view. setItem and setInteractor set bits 0x1 and 0x2 and request a rebind.
 * executeBindings reads the item's three strings only when the item bit or the full-refresh bit
 * 0x4 is set. The image click listener is attached only on a full refresh and looks up mInteractor
 * when tapped, so replacing the interactor needs no view update.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.coregistration.list.CoRegHeaderItem;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class CoRegViewholderHeaderBindingImpl extends CoRegViewholderHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings gathers five tagged views: 0 root, 1 image, 2 subtitle, 3 title and 4 detail,
     * matching the casts in the private constructor.
     */
    public CoRegViewholderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoRegViewholderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty after the listener exists, so the first pass attaches a non-null
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((CoRegHeaderItem) variable);
        }
        else if (56 == variableId) {
            setInteractor((CoRegExpandedViewInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CoRegHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setInteractor(@Nullable CoRegExpandedViewInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoRegHeaderItem item = mItem;
        java.lang.String itemGetExtraText = null;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetSubtitle = null;

        // Mask 0x5 is item (0x1) or full refresh (0x4). A null item leaves all three strings null,
        // and those nulls are still pushed, so a row rebound to nothing drops the previous item's
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                    // read item.getExtraText()
                    itemGetExtraText = item.getExtraText();
                    // read item.getSubtitle()
                    itemGetSubtitle = item.getSubtitle();
                }
        }
        // Only a full refresh re-attaches the listener; an item change alone never touches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemGetSubtitle);
            // The detail text goes through the markdown helper, while the title and subtitle are
            // set as plain text.
            BindingsKt.setMarkdownText(this.detailText, itemGetExtraText, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this binding creates a single callback. With a null
        // interactor a tap does nothing.
        CoRegExpandedViewInteractor interactor = mInteractor;
            if(interactor != null) {
                // interactor.dismissExpandedView()
                interactor.dismissExpandedView();
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): interactor
    flag mapping end*/
}
