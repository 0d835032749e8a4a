/*
 * Binds the horizontal picker layout, which has views but no variables, so its bindings only
 * locate the views and clear the dirty flags.
 */
package com.hp.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hp.components.R;
import com.hp.components.horizontalpicker.HorizontalPicker;

public class HorizontalPickerLayoutBindingImpl extends HorizontalPickerLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the picker, title and bottom line slots 1, 2 and 3 in the array that mapBindings
        // fills. Slot 0 is the root, hence the size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll then uses bit 0 alone.
     */
    public long mDirtyFlags = -1L;

    public HorizontalPickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts move each slot into the parent's fields: slot 3 to bottomLine, 0 to rootLayout, 1
     * to picker and 2 to titleTextView.
     */
    private HorizontalPickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (HorizontalPicker) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the layout tag from the root once it has been matched, before setRootTag links
        // the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
