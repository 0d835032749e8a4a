/*
 * Wires the 2D and 3D radio buttons of an image viewer to a ButtonClickHandler variable and sizes
 * the card and the button texts. Two dirty bits are used: 0x2 marks a full pass, which sets sizes
 * and attaches both click listeners, and 0x1 marks a new handler. Each listener carries a source
 * id, which _internalCallbackOnClick maps to a handler method, reading the current handler at
 * click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class ImageViewContainerBindingImpl extends ImageViewContainerBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager and the radio group are found by id into slots 4 and 5, and their tags are not
        // cleared.
        sViewsWithIds.put(R.id.imageFragment, 4);
        sViewsWithIds.put(R.id.rg_images, 5);
    }
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public ImageViewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageViewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.hp.pregnancy.lite.baby.ExtendedViewPager) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.cardView.setTag(null);
        this.radioButton2D.setTag(null);
        this.radioButton3D.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tie these listeners to the 2D and 3D cases in
        // _internalCallbackOnClick. Both listeners must exist before executeBindings attaches
        // them.
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, not 0x1. A full pass needs no handler bit, because the handler
                // is read on each click.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the click handler, and any other id returns false. A value of another
        // type throws ClassCastException on the cast.
        if (15 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.baby.images.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClickHandler(com.hp.pregnancy.lite.baby.images.ButtonClickHandler buttonClickHandler) {
        this.buttonClickHandler = buttonClickHandler;
        synchronized(this) {
            // executeBindings checks only 0x2, so this bit triggers no work there. The new handler
            // takes effect on the next click because the callback reads the field then.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for property 15 that the handler changed.
        notifyPropertyChanged(15);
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
        // Listeners are attached only on full passes. They need no replacing when the handler
        // changes, because they look up the handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.cardView, 32);
            this.radioButton2D.setOnClickListener(mCallback2);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.radioButton2D, 11);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.radioButton3D, 11);
            this.radioButton3D.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.hp.pregnancy.lite.baby.images.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        // With a null handler, a click does nothing; a source id other than 1 or 2 is also
        // ignored.
        boolean buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
        if (buttonClickHandlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    buttonClickHandler.onChecked2DImage(callbackArg_0);
                    break;
                }
                case 2: {
                    buttonClickHandler.onChecked3DImage(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
