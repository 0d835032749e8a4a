/*
 * Sets up the advertorial ad layout. The constructor maps eight views from the inflated tree,
 * hands them to the base binding, tags the root and marks the binding dirty. The first
 * executeBindings then gives adLabelTag a scaled text size of 15. No variables or observed fields
 * exist, so within this class only invalidateAll sets the single dirty bit, and later passes
 * change nothing until it is called again.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.R;

public class GamAdvertorialBindingImpl extends GamAdvertorialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Views with these ids go to the given slots of the bindings array. Slots 0 and 1 are not
        // listed; they hold the root layout and the label, the two views whose tags the
        // constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.textview_sponsored, 3);
        viewsWithIds.put(R.id.advertorial_view, 4);
        viewsWithIds.put(R.id.v_place_holder, 5);
        viewsWithIds.put(R.id.advertorial_imageview, 6);
        viewsWithIds.put(R.id.advertorial_button, 7);
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public GamAdvertorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7 as used by the ids above
        // and the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private GamAdvertorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Only the two views found without an id have their tags cleared; setRootTag then links
        // the root view back to this binding.
        this.adImageLayout.setTag(null);
        this.adLabelTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit used, set by invalidateAll. The flags were copied and cleared under
        // the lock, so an invalidateAll that arrives during this pass sets the bit again rather
        // than being lost.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledTextSize(this.adLabelTag, 15);
        }
    }
}
