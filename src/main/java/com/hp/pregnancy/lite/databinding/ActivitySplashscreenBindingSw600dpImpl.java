/*
 * Binds the sw600dp splash screen layout into the same base fields as the default variant, but
 * with a different slot map and different sizes. This layout has no realtabcontent view, so it
 * passes null for that field. It finds the title by the tv_app_title id instead of by a tagged
 * slot. The constructor maps the views, clears their tags and calls invalidateAll().
 * executeBindings() then applies the scaled sizes, text sizes and padding once per full rebind,
 * guarded by the single dirty flag held under the instance lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivitySplashscreenBindingSw600dpImpl extends ActivitySplashscreenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only three ids are mapped here. appTitlePlus and partnershipText, which the default
        // variant finds by id, come instead from tagged slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.blue_bg, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySplashscreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; there is no slot 9 because realtabcontent is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySplashscreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Compared with the default variant, blue_bg moves from slot 5 to 6, the third image from
        // 4 to 5, and the title from slot 3 to slot 7.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (Guideline) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , null /*realtabcontent*/
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (RobotoRegularTextView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Here the plus title and the partnership text are the tagged views, so their tags are
        // cleared instead of the title's.
        this.appTitlePlus.setTag(null);
        this.partnershipText.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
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
        // Runs only when flag 0 is set, which only invalidateAll() does. The third image's height
        // is 11 here against 14 in the default variant, and the text sizes go to appTitlePlus and
        // partnershipText instead of titleText.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledHeight(this.firstImage, 70);
            BindingsKt.setScaledWidth(this.firstImage, 70);
            BindingsKt.setScaledHeight(this.secondImage, 89);
            BindingsKt.setScaledWidth(this.secondImage, 134);
            BindingsKt.setScaledHeight(this.thirdImage, 11);
            BindingsKt.setScaledWidth(this.thirdImage, 135);
            CommonBindingUtils.setPaddingTop(this.appTitlePlus, 3);
            CommonBindingUtils.setPaddingBottom(this.appTitlePlus, 3);
            BindingsKt.setScaledTextSize(this.appTitlePlus, 40);
            BindingsKt.setScaledTextSize(this.partnershipText, 13);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
