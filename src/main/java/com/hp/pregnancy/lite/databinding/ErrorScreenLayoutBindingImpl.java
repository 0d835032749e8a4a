package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;

/**
 * Dirty bits are 0x1 for the item, 0x2 for the listener and 0x4 for a full rebind. Inside executeBindings(), 0x8
 * and 0x10 only record which showLink branch was taken, and only in the local copy.
 */
public class ErrorScreenLayoutBindingImpl extends ErrorScreenLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The -1 start is overwritten in the constructor, where invalidateAll() narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ErrorScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into slots: 0 scroll view (root), 1 icon, 2 error image, 3
        // title, 4 message, 5 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags were needed only for mapBindings to find the views, so they are cleared
        // once the fields hold the views.
        this.actionButton.setTag(null);
        this.errorImage.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; these two
        // objects are reused on every rebind.
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only 0x4 set, so the first executeBindings() attaches the click listeners. Because 0x4 & 0x5 =
        // 0x4, that pass also writes the item defaults.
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
            // True while any bit is set, that is, while a setter's change has not yet been applied
            // by executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 38 must match the ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false because this layout has no such variable.
        boolean variableSet = true;
        if (18 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setItem((com.hp.pregnancy.model.ErrorScreenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings() never tests 0x2. The listener is read at click time, so swapping it takes effect
            // on the next tap without touching the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.hp.pregnancy.model.ErrorScreenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemShowLink = false;
        // mItem is read once. A null item leaves the defaults: null texts, showLink false (error
        // image GONE) and icon 0.
        com.hp.pregnancy.model.ErrorScreenItem item = mItem;
        java.lang.String itemCtaText = null;
        int itemIcon = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isCloseIcon
                    itemShowLink = item.isCloseIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.buttonTitle
                    itemCtaText = item.getButtonTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.subTitleValue
                    itemSubtitle = item.getSubTitleValue();
                }
            // This repeats the enclosing test and always holds here. The branch bits go into the
            // local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowLink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Both callbacks are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.errorImage.setOnClickListener(mCallback1);
        }
        // Also runs on a fresh binding before any setItem (0x4 & 0x5 != 0), so the views start out
        // showing the null-item defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemCtaText);
            // The error image, and with it callback 1, is reachable only while showLink is true.
            this.errorImage.setVisibility(((itemShowLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            DPUIImageViewBindingsAdapterKt.setImageResourceId(this.iconImage, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemSubtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source 1 (error image) and source 2 (action button) both forward the clicked view to the
        // same listener. A null listener drops the tap.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
