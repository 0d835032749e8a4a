/*
 * Binds one bar of a weight graph. On the first full rebind it sizes the root, the indicator and
 * the bar and attaches one click listener to the bar; a tap then passes the current weight to the
 * handler. setWeight sets bit 0x1 and setHandler sets bit 0x2, and each requests a rebind.
 * executeBindings acts only on bit 0x4 from invalidateAll, so a new weight is picked up when the
 * bar is next tapped, not by updating any view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GraphProgressbarWeightBindingImpl extends GraphProgressbarWeightBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public GraphProgressbarWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, index 1 the indicator and
        // index 2 the bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GraphProgressbarWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.VerticalProgressBar) bindings[2]
                , (android.view.View) bindings[1]
        );
        // The root is stored here because executeBindings sizes it and the base class does not
        // expose it.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set, so the first pass sizes the views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 goes to setHandler and id 74 goes to setWeight. Any other id returns false.
        if (18 == variableId) {
            setHandler((com.hp.pregnancy.lite.me.myweight.MyWeightScreen.ButtonClickHandler) variable);
        } else if (74 == variableId) {
            setWeight((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.hp.pregnancy.lite.me.myweight.MyWeightScreen.ButtonClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // In this binding the handler bit is 0x2, not the 0x4 used by the contraction bars,
            // because the weight takes 0x1 and the full rebind takes 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setWeight(@Nullable Integer Weight) {
        this.mWeight = Weight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setWeight the flags are 0x1, and 0x1 & 0x4 == 0, so nothing here runs.
        // Only invalidateAll triggers this block. The root height is 167, the indicator width 19,
        // the bar width 25 and both top margins 8.
        if ((dirtyFlags & 0x4L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.mRootLayout, 167);
            com.hp.bindings.BindingsKt.setScaledWidth(this.indicatorView, 19);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.indicatorView, 8);
            com.hp.bindings.BindingsKt.setScaledWidth(this.progressBar, 25);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.progressBar, 8);
            this.progressBar.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // weight
        java.lang.Integer weight = mWeight;
        // handler
        com.hp.pregnancy.lite.me.myweight.MyWeightScreen.ButtonClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // The weight and handler are read at tap time. A null weight is passed through unchanged,
        // and with no handler the tap is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onWeighingSelected(weight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weight
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
