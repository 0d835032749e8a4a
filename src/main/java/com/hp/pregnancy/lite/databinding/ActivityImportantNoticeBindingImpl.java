/*
 * Concrete binding for the important-notice layout: it maps the inflated view tree into fields,
 * wires three click callbacks and applies fixed scaled sizes and margins. Construction maps 11
 * views by index and then calls invalidateAll(), so the first executeBindings() attaches the
 * callback wrappers and sizes once. Each click comes back through _internalCallbackOnClick with a
 * source id and goes to whatever mClickListener holds at that moment. mDirtyFlags, guarded by
 * synchronizing on this, records what changed between rebinds.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityImportantNoticeBindingImpl extends ActivityImportantNoticeBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves array slots 8, 9 and 10 for views found by id that have no binding expressions.
        // Slots 0 to 7 are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.scrollViewImpNotice, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.img_join_us, 9);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view has no field in the base class. It is kept here only so executeBindings() can set
     * its scaled height.
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * The click wrappers are created in the constructor. Each one reports its fixed source id,
     * from 1 to 3, to this binding's _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityImportantNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 11-slot array, and the private constructor
        // picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImportantNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound. Slots 9 and 10 go
        // straight to the base fields and get no further setup here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings read, so these views' tags are free for other
        // uses. imgJoinUs, scrollViewImpNotice and view5 are not touched.
        this.btnGotIt.setTag(null);
        this.imgCommunity.setTag(null);
        this.txtCommunity.setTag(null);
        this.txtDoctor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.txtDoctorDes.setTag(null);
        this.txtFinalMessage.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // invalidateAll() sets the flags to 0x2, so the next executeBindings() applies the fixed layout values and callbacks
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Dropping a pending 0x1 changes
                // nothing, because executeBindings() acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings() instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickListener, even though executeBindings()
            // acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id routed to setClickListener, the same id notifyPropertyChanged uses
        // there. Any other id returns false so the caller learns this layout lacks that variable.
        if (28 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException at this cast.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written outside the lock, and click handling reads it directly. The new
        // listener therefore applies to the next click even before a rebind runs.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 28 changed. The rebind that follows, with only 0x1 set,
        // leaves the views untouched.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here is ignored and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }



    @Override

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A bit set while the views below are
            // being updated therefore starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is set only by invalidateAll(), so these sizes, margins, text sizes and callbacks are applied on
        // the initial pass and not when the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGotIt.setOnClickListener(mCallback2);
            this.imgCommunity.setOnClickListener(mCallback3);
            // The community icon gets the same value, 24, for both scaled height and scaled width.
            BindingsKt.setScaledHeight(this.imgCommunity, 24);
            CommonBindingUtils.setTopMargin(this.imgCommunity, 15);
            CommonBindingUtils.setLeftMargin(this.imgCommunity, 40);
            BindingsKt.setScaledWidth(this.imgCommunity, 24);
            CommonBindingUtils.setTopMargin(this.txtCommunity, 16);
            CommonBindingUtils.setBottomMargin(this.txtCommunity, 16);
            BindingsKt.setScaledTextSize(this.txtCommunity, 17);
            this.txtDoctor.setOnClickListener(mCallback1);
            BindingsKt.setScaledHeight(this.mboundView5, 22);
            BindingsKt.setScaledTextSize(this.txtDoctorDes, 16);
            BindingsKt.setScaledTextSize(this.txtFinalMessage, 20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Per the wiring in executeBindings(): 1 is txtDoctor, 2 is btnGotIt and 3 is imgCommunity. Each case
        // copies mClickListener to a local, so the null check and the call use the same object. A
        // null listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
