/*
 * Binds one bar of a graph. On the first full rebind it sizes the indicator and the bar and
 * attaches a single click listener to the bar; a later tap hands the current start and end values
 * to the handler. Each setter stores its value, ORs in its dirty bit (endValue 0x1, startValue
 * 0x2, handler 0x4) and requests a rebind. executeBindings acts only on the full-rebind bit 0x8,
 * so values are never pushed into views and are read only when the bar is tapped.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GraphProgressBarBindingImpl extends GraphProgressBarBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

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

    public GraphProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, index 1 the indicator view
        // and index 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GraphProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.VerticalProgressBar) bindings[2]
                , (android.view.View) bindings[1]
        );
        // The root is kept in its own field because the base class exposes only the bar and the
        // indicator.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set, so the first executeBindings does the sizing and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Ids 18, 43 and 74 map to the handler, end value and start value. Any other id returns
        // false and changes nothing.
        if (18 == variableId) {
            setHandler((com.hp.pregnancy.lite.more.contraction.ContractionsScreen.ButtonClickHandler) variable);
        } else if (43 == variableId) {
            setEndValue((java.lang.Integer) variable);
        } else if (74 == variableId) {
            setStartValue((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.hp.pregnancy.lite.more.contraction.ContractionsScreen.ButtonClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEndValue(@Nullable Integer EndValue) {
        this.mEndValue = EndValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setStartValue(@Nullable Integer StartValue) {
        this.mStartValue = StartValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Example: after setStartValue and setEndValue the flags are 0x3, and 0x3 & 0x8 == 0, so
        // this block is skipped. It runs only after invalidateAll. The numbers are passed
        // unchanged to the sizing helpers.
        if ((dirtyFlags & 0x8L) != 0) {
            com.hp.bindings.BindingsKt.setScaledWidth(this.indicatorView, 19);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.indicatorView, 8);
            com.hp.bindings.BindingsKt.setScaledWidth(this.progressBar, 19);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.progressBar, 8);
            this.progressBar.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // endValue
        java.lang.Integer endValue = mEndValue;
        // startValue
        java.lang.Integer startValue = mStartValue;
        // handler
        com.hp.pregnancy.lite.more.contraction.ContractionsScreen.ButtonClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Start, end and handler are each read once, so onBarClicked gets the values current at
        // the moment of the tap. Null start or end values are passed through unchanged. With no
        // handler the tap does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onBarClicked(startValue, endValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endValue
        flag 1 (0x2L): startValue
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
