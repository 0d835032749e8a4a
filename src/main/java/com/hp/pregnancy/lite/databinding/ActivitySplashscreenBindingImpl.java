/*
 * Binds the default splash screen layout. The constructor pulls each view out of the array that
 * ViewDataBinding.mapBindings builds and stores it in the base class fields. invalidateAll() then
 * sets dirty flag 0 and requests a rebind. executeBindings() later consumes that flag and gives
 * the images and title fixed scaled sizes through BindingsKt. mDirtyFlags is the only mutable
 * state, and it is read and written under the instance lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array; views with no id here are placed by the
        // tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.blue_bg, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title_plus, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_partnership_text, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.realtabcontent, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array, indexes 0 to 9, which covers the highest slot used
        // below (realtabcontent at 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers, not field order, decide which view lands where: slot 1 holds the second
        // image and slot 2 the first.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (Guideline) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RobotoRegularTextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other uses.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, keeps nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock, so a flag set while views are being updated survives
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fixed sizes apply only when flag 0 is set. That happens only through invalidateAll(), so they
        // are set once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledWidth(this.firstImage, 70);
            BindingsKt.setScaledHeight(this.firstImage, 70);
            BindingsKt.setScaledWidth(this.secondImage, 134);
            BindingsKt.setScaledHeight(this.secondImage, 89);
            BindingsKt.setScaledHeight(this.thirdImage, 14);
            BindingsKt.setScaledWidth(this.thirdImage, 135);
            BindingsKt.setScaledTextSize(this.titleText, 36);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
