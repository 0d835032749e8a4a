/*
 * Builds the popup binding from a 10-slot view array and routes clicks on three of its views to
 * one shared click listener. invalidateAll marks a full pass, and executeBindings then attaches
 * three click callbacks and applies fixed size and margin values. setClickListener only stores the
 * listener; each callback reads mClickListener when the click happens, so a new listener takes
 * effect on the next click and a null one makes clicks do nothing. No fields are observed, so
 * onFieldChange never triggers a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public class TodayCrmPopupBindingImpl extends TodayCrmPopupBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Views with these ids fill slots 4 to 9; slots 0 to 3 are located without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_scroll_content, 4);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_img_dfp_add, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view_blur, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_tv_dfp_label, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_tv_dfp_subscribe, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_tv_dfp_message_first, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TodayCrmPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TodayCrmPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (RobotoRegularTextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (RobotoRegularTextView) bindings[8]
            , (RobotoRegularTextView) bindings[9]
            , (RobotoRegularTextView) bindings[7]
            , (RobotoMediumTextView) bindings[1]
            , (View) bindings[6]
            );
        // Tags are cleared only on the views in slots 0 to 3.
        this.dfpImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dfpLabel.setTag(null);
        this.dfpMessageMedium.setTag(null);
        setRootTag(root);
        // Each callback carries its id: executeBindings attaches 1 to dfpMessageMedium, 2 to
        // dfpImage and 3 to dfpLabel.
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and replaces any pending 0x1.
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
        // Only id 19 is handled; any other id returns false.
        boolean variableSet = true;
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, but it keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a concurrent setter's bit starts a
        // new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Everything here runs only on a full pass. Flags of 0x1 from setClickListener give 0x1 &
        // 0x2 = 0, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dfpImage.setOnClickListener(mCallback2);
            // The heights, widths, margins and text size for dfpImage and dfpLabel are constant
            // values handed to helper methods.
            com.hp.bindings.BindingsKt.bindHeight(this.dfpImage, 24);
            com.hp.pregnancy.util.CommonBindingUtils.bindMarginTop(this.dfpImage, 15);
            com.hp.pregnancy.util.CommonBindingUtils.bindMarginBottom(this.dfpImage, 25);
            com.hp.bindings.BindingsKt.bindWidth(this.dfpImage, 24);
            this.dfpLabel.setOnClickListener(mCallback3);
            com.hp.bindings.BindingsKt.bindHeight(this.dfpLabel, 36);
            com.hp.pregnancy.util.CommonBindingUtils.bindMarginStart(this.dfpLabel, 10);
            com.hp.pregnancy.util.CommonBindingUtils.bindMarginTop(this.dfpLabel, 16);
            com.hp.pregnancy.util.CommonBindingUtils.bindMarginEnd(this.dfpLabel, 16);
            com.hp.bindings.BindingsKt.bindTextSize(this.dfpLabel, 14);
            this.dfpMessageMedium.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources forward to the same listener with the clicked view, which is the only
        // thing that tells them apart.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener makes the click do nothing.
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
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
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
