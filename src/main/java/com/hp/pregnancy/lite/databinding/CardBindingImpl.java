/*
 * Binds the card layout declared by CardBinding. Three setters each mark their own dirty bit and
 * request a rebind. executeBindings then sets the icon resource, the label text and, on the full
 * pass, the fixed sizes and the card's click callback. A click calls the current TabActionHandler
 * with the clicked view, so that handler never needs a view update.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hp.pregnancy.callbacks.TabActionHandler;

public class CardBindingImpl extends CardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, which is also the root, so it serves as both the layout root and a
        // bound view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[2]
        );
        this.icon.setTag(null);
        this.card.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-pass flag, and the icon mask 0xc and the label mask 0x9 both contain
            // it.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int localizedFieldId, Object _localFieldObject, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 91, 16 and 90. Each cast throws if the value has the
        // wrong type.
        if (91 == variableId) {
            setText((String) variable);
        }
        else if (16 == variableId) {
            setTabActionHandler((TabActionHandler) variable);
        }
        else if (90 == variableId) {
            setImageResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTabActionHandler(@Nullable TabActionHandler TabActionHandler) {
        this.mTabActionHandler = TabActionHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so this setter's rebind changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setImageResId(@Nullable Integer ImageResId) {
        this.mImageResId = ImageResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer imageResId = mImageResId;

        int imageResIdGetRootIconId1 = 0;

        // Mask 0xc means imageResId (0x4) or the full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null id into 0 rather than throwing.
                imageResIdGetRootIconId1 = androidx.databinding.ViewDataBinding.safeUnbox(imageResId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setImageResource(imageResIdGetRootIconId1);
        }
        // Sizes, width and the click callback do not depend on the variables, so they are set only
        // on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.icon, 100);
            com.hp.bindings.BindingsKt.setScaledWidth(this.icon, 100);
            this.card.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.card, 300);
        }
        // Mask 0x9 means text (0x1) or the full pass. After only setText("Hi"), dirtyFlags is 0x1:
        // 0x1 & 0xc and 0x1 & 0x8 are 0, and 0x1 & 0x9 sets the label to "Hi".
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so the latest handler set is used; with no handler the click does
        // nothing.
        com.hp.pregnancy.callbacks.TabActionHandler tabActionHandler = mTabActionHandler;
        // tabActionHandler != null
        boolean tabActionHandlerJavaLangObjectNull = false;

        tabActionHandlerJavaLangObjectNull = (tabActionHandler) != (null);
        if (tabActionHandlerJavaLangObjectNull) {
            tabActionHandler.onTabActionClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): tabActionHandler
        flag 2 (0x4L): imageResId
        flag 3 (0x8L): null
    flag mapping end*/
}
