/*
 * Binds a list row whose only work is one-time sizing. On the full rebind it gives the image the
 * same width and height from one integer resource, which makes it square, and sets the label text
 * size to 16. No variables exist and no setter raises flags, so after the first executeBindings
 * nothing is pending until invalidateAll runs again.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;

public class MyItemsListLayoutBindingImpl extends MyItemsListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the separator is found by id, into slot 3; root, image and text fill slots 0 to 2
        // by binding tag, which is why only those three have their tags cleared below.
        viewIds.put(R.id.seprator_view, 3);
    }
    public  long dirtyFlags = -1L;
    public MyItemsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private MyItemsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 is the full-rebind bit set by invalidateAll, the only source of flags in this
        // class.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingsKt.setScaledWidth(this.imageView, this.imageView.getResources().getInteger(R.integer.my_items_list_layout_image_size));

            BindingsKt.setScaledHeight(this.imageView, this.imageView.getResources().getInteger(R.integer.my_items_list_layout_image_size));

            BindingsKt.setScaledTextSize(this.textView, 16);
        }
    }
}
