/*
 * Wires the close image and the button of the paid premium layout to one View.OnClickListener. The
 * constructor maps six slots, builds two callbacks (source 1 for the close image, source 2 for the
 * button) and requests a full pass. That pass attaches both callbacks once. Each click lands in
 * _internalCallbackOnClick, which reads mListener at that moment and hands it the clicked view, so
 * replacing the listener changes nothing on the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class PaidPremiumLayoutBindingImpl extends PaidPremiumLayoutBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paid_imageView, 3);
        sViewsWithIds.put(R.id.iap_title, 4);
        sViewsWithIds.put(R.id.premium_subtitle, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PaidPremiumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The ScrollView root is slot 0, the close image slot 1 and the button slot 2;
        // the rest are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaidPremiumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            );
        this.button.setTag(null);
        this.ivClosePremium.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first pass attaches them.
        mCallback4 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this id is handled and forwarded to setListener. Any other id returns false.
        if (18 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Records bit 0x1, but executeBindings acts only on 0x2, because the callbacks look up
            // mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2, and 0x2 & 0x2 is nonzero, so both
        // callbacks are attached. A later setListener leaves 0x1, 0x1 & 0x2 = 0, and nothing is
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback4);
            this.ivClosePremium.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the button and source 1 the close image. Both forward to the same listener,
        // which can tell them apart by the view argument. A null listener turns either click into
        // a no-op.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
