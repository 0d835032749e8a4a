/*
 * Binds one bar of a graph with the same variables, dirty bits and click path as
 * GraphProgressBarBindingImpl, but with different sizing. Each setter stores its value, ORs in its
 * bit (endValue 0x1, startValue 0x2, handler 0x4) and requests a rebind. Only the full-rebind bit
 * 0x8, set by invalidateAll, makes executeBindings size the views and attach the bar's single
 * click listener. A tap reads the current start, end and handler fields, so value changes never
 * need view updates.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GraphProgressBarBindingSw600dpImpl extends GraphProgressBarBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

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

    public GraphProgressBarBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: index 0 is the root, index 1 the indicator and index
        // 2 the progress bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GraphProgressBarBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.VerticalProgressBar) bindings[2]
                , (android.view.View) bindings[1]
        );
        // The root is held separately because this variant also sizes it, which the base class
        // fields cannot reach.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // The constructor ends by leaving only 0x8 set, so the first pass performs the layout
        // setup.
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
        // Ids 18, 43 and 74 route to the three setters. Any other id returns false, and a value of
        // the wrong type fails its cast.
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
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEndValue(@Nullable Integer EndValue) {
        this.mEndValue = EndValue;
        synchronized (this) {
            // Marks only the end-value bit. Since executeBindings ignores that bit, this just
            // records a pending pass, while the new value is used at the next tap.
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
            // Copying and clearing under the lock lets a setter that runs at the same time keep
            // its bit for the following pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Unlike GraphProgressBarBindingImpl, this also scales the root height (167) and uses
            // width 10 instead of 19 for both the indicator and the bar. The top margins stay at
            // 8.
            com.hp.bindings.BindingsKt.setScaledHeight(this.mRootLayout, 167);
            com.hp.bindings.BindingsKt.setScaledWidth(this.indicatorView, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.indicatorView, 8);
            com.hp.bindings.BindingsKt.setScaledWidth(this.progressBar, 10);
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


        // The handler, start and end values are taken from fields at tap time. Null values pass
        // through unchanged, and a null handler makes the tap a no-op.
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
