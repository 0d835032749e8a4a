/*
 * Binds the image crop screen and sizes its title text. The layout has no includes, so there is no
 * nested binding, and the only dirty bit, 0x1, means a full rebind. The constructor maps five
 * slots, clears the tags of the two tagged views and calls invalidateAll. The next executeBindings
 * then sets the title's top margin, width and text size once.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityImageCropViewBindingImpl extends ActivityImageCropViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        // Slots 2 to 4 are found by id; slots 0 and 1 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_button, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.cropImageView, 4);
    }

    // bit 0x1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityImageCropViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5,
                sIncludes, sViewsWithIds));
    }
    private ActivityImageCropViewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passes 0 local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, rootView,0
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (CropImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RobotoMediumTextView) bindings[1]
        );
        // Only the root and the title were tagged; the buttons and the crop view were found by id
        // and keep their tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        // Replaces the initial -1 with 1, so the first executeBindings applies the title sizes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-rebind bit tested in executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 1, so the first pass sizes the title and
        // resets them to 0; a later pass without invalidateAll does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            CommonBindingUtils.setTopMargin(this.titleText, 88);
            BindingsKt.setScaledWidth(this.titleText, 158);
            BindingsKt.setScaledTextSize(this.titleText, 14);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id and stores nothing.
          return true;
    }
}
