/*
 * Implements the weekly baby frame binding: it maps the root, the frame image and an included
 * upgrade-screen layout, and routes clicks on the image to the click handler. The constructor
 * builds one click callback with source id 1, and the first executeBindings after invalidateAll
 * installs it on the image, because only bit 0x2 triggers that step. setClickHandler just swaps
 * the handler and sets bit 0x1. The callback reads the current handler on each click, so a new
 * handler takes effect without the listener being set again.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public class FullWeeklyBabyFrameBindingImpl extends FullWeeklyBabyFrameBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the image and 2 is the included upgrade layout; no view
        // is found by id alone, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"upgrade_screen_layout"},
            new int[] {2},
            new int[] {com.hp.pregnancy.lite.R.layout.upgrade_screen_layout});
        sViewsWithIds = null;
    }
    @Nullable
    public final com.hp.pregnancy.lite.databinding.UpgradeScreenLayoutBinding upgradeLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FullWeeklyBabyFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FullWeeklyBabyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.frameImage.setTag(null);
        this.upgradeLayout = (com.hp.pregnancy.lite.databinding.UpgradeScreenLayoutBinding) bindings[2];
        // Registers the included layout as a child binding of this one, so invalidateAll,
        // hasPendingBindings and executeBindings can reach it.
        setContainedBinding(this.upgradeLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on each click; there is only one
        // callback, so that method does not check the id.
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        upgradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upgradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the one variable id this binding accepts, the same id setClickHandler passes to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (53 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.baby.images.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ButtonClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings acts only on bit 0x2, so
            // this rebind does not touch the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        upgradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor's invalidateAll the mask is 0x2 and the listener is
        // attached; a pass caused only by setClickHandler sees 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameImage.setOnClickListener(mCallback1);
        }
        executeBindingsOn(upgradeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.baby.images.ButtonClickHandler clickHandler = mClickHandler;



        // The handler was copied into a local first, so a concurrent change to mClickHandler
        // cannot slip in between this check and the call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onImageClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
