/*
 * Maps six views of an inflated list item into the base binding and keeps the root LinearLayout
 * separately. On the first rebind it sets a fixed text size on the title, a height on the divider
 * and a size on the icon. With no variable or observed field, the dirty bit set by invalidateAll
 * in the constructor is the only trigger.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;

public class CountrySpecificNameListItemLayoutBindingImpl extends CountrySpecificNameListItemLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // section_title and parent are found by id and placed in slots 4 and 5. Their tags are not
        // cleared below, and executeBindings gives them no values.
        sViewsWithIds.put(R.id.section_title, 4);
        sViewsWithIds.put(R.id.parent, 5);
    }

    public final android.widget.LinearLayout rootView;

    public CountrySpecificNameListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, divider 1, title 2, icon 3, followed by the two views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountrySpecificNameListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.title.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        // The root is a LinearLayout, which the base type has no field for.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial flags with 1, the only bit that executeBindings reads.
            mDirtyFlags = 1;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so rebind requests that arrive during a pass are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Constant values only. The section title and parent layout are left as they were
                // inflated.
                BindingsKt.setScaledTextSize(this.title, 17);
                BindingsKt.setScaledHeight(this.divider, 1);
                BindingsKt.setScaledWidth(this.icon, 25);
                BindingsKt.setScaledHeight(this.icon, 25);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
