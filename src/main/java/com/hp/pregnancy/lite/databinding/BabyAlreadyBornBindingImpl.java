/*
 * Binds the layout declared by BabyAlreadyBornBinding. Views are mapped from an eight-slot array,
 * and on the first full pass every view gets fixed scaled sizes, margins and text sizes. The close
 * image and the button both get click callbacks. _internalCallbackOnClick routes either click to
 * the current mClickListener, so setting the listener needs no view update.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BabyAlreadyBornBindingImpl extends BabyAlreadyBornBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are located by id, in slots 6 and 7; they get no setTag call in the
        // constructor.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.baby_born_text_scroll_view, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view_gradient, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BabyAlreadyBornBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BabyAlreadyBornBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 close image, 2 image, 3 message text, 4 title text, 5 button, 6
        // scroll view, 7 gradient view. Slot 4 is passed as titleText and slot 3 as messageText.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[6]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        this.button.setTag(null);
        this.image.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks exist, because the full pass attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass flag; it is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Only id 19 is accepted; the cast throws if the value is not a View.OnClickListener.
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x1 drives no view step, since the listener is read at click time; the rebind
            // it requests only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners, sizes and margins are applied once per full pass. A later setClickListener
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.button, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.button, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.button, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.button, 13);
            // The button's height comes from the button_height integer resource instead of a fixed
            // number.
            com.hp.bindings.BindingsKt.setScaledHeight(this.button, this.button.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            com.hp.bindings.BindingsKt.setScaledHeight(this.image, 260);
            com.hp.bindings.BindingsKt.setScaledWidth(this.closeImage, 24);
            com.hp.bindings.BindingsKt.setScaledHeight(this.closeImage, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.closeImage, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.closeImage, 15);
            this.closeImage.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.titleText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleText, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.messageText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.messageText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.messageText, 27);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.messageText, 20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the close image (1) and the button (2) forward to the click listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // The field is read at click time, so clicks use whichever listener was set last, and a
        // null listener makes the click do nothing. The same listener serves both views, so it
        // tells them apart only by the view argument.
        android.view.View.OnClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
