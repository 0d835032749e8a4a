/*
 * Concrete binding for the full-screen belly image layout. It maps 7 slots and builds two click
 * listeners with source ids 1 and 2 that call back into _internalCallbackOnClick. The first pass
 * of executeBindings, marked by flag 0x2, attaches those listeners and applies fixed text sizes,
 * margins and a height. A click is routed through whatever handler mClickHandler holds at that
 * moment, so the handler never has to be bound before the buttons.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityBellyImageFullScreenBindingImpl extends ActivityBellyImageFullScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_fragment, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        // Id-only views take slots 4 to 6, after the root, text view and two buttons in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.rg_images, 6);
    }
    // listeners
    public final android.view.View.OnClickListener mImageTabClickListener;
    public final android.view.View.OnClickListener mMyBumpTabClickListener;

    public ActivityBellyImageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBellyImageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.hp.pregnancy.lite.baby.ExtendedViewPager) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.button2D.setTag(null);
        this.textView.setTag(null);
        this.button3D.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mImageTabClickListener = new OnClickListener(this, 1);
        // Source id 1 is the button2D tab and 2 is the button3D tab; _internalCallbackOnClick
        // switches on these numbers.
        mMyBumpTabClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the constant-attribute flag, so the next pass installs listeners and
                // sizes.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the id setClickHandler passes to notifyPropertyChanged. Other ids return
        // false.
        if (19 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer.MyBellyButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer.MyBellyButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never checks 0x1. Setting the handler only requests a rebind, and
            // that pass changes nothing unless 0x2 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and applies everything, including a text size of 28 and
        // a height of 54 on the title. A later handler-only pass sees 0x1 and skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once. It does not depend on the handler, because the
            // handler is read inside the callback.
            this.button2D.setOnClickListener(mImageTabClickListener);
                    BindingsKt.setScaledTextSize(this.button2D,14);
                    CommonBindingUtils.setLeftMargin(this.textView,21);
                    CommonBindingUtils.setTopMargin(this.textView,20);
                    CommonBindingUtils.setHeight(this.textView,54);
            BindingsKt.setScaledTextSize(this.textView,28);
            this.button3D.setOnClickListener(mMyBumpTabClickListener);
                    BindingsKt.setScaledTextSize(this.button3D,14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer.MyBellyButtonClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the tap has no effect.
        if (clickHandlerJavaLangObjectNull) {
            // Neither handler method takes the view. Source 1 calls onImageTabClick and source 2
            // calls onMyBumpTabClick.
            switch(sourceId) {
                case 1: {
                    clickHandler.onImageTabClick();
                    break;
                }
                case 2: {
                    clickHandler.onMyBumpTabClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
