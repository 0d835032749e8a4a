/*
 * Binds the to-do item list layout by applying fixed sizes and margins once. invalidateAll sets
 * the full-rebind bit, and on that pass executeBindings scales the input height and text size,
 * puts a margin of 16 on every side of the input layout, and sizes and spaces the label. No
 * variables or setters exist, so nothing else marks the binding dirty.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class MyTodoItemListBindingImpl extends MyTodoItemListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The recycler view and image are found by id into slots 4 and 5; slots 0 to 3 (root,
        // input layout, input, label) are found by tag, so only those have their tags cleared.
        viewIds.put(R.id.recycleView_my_todo_items, 4);
        viewIds.put(R.id.imageView7, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public  long dirtyFlags = -1L;
    public MyTodoItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private MyTodoItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.textInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.spinnerLabel.setTag(null);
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

        if ((dirtyFlags & 0x1L) != 0) {

            // This reads the same integer resource as the hospital-bag layout's input field, so
            // both inputs share one height setting.
            BindingsKt.setScaledHeight(this.textInput, this.textInput.getResources().getInteger(R.integer.my_todo_item_list_input_text_height));

            BindingsKt.setScaledTextSize(this.textInput, 16);

            CommonBindingUtils.setBottomMargin(this.inputLayout, 16);

            CommonBindingUtils.setLeftMargin(this.inputLayout, 16);

            CommonBindingUtils.setRightMargin(this.inputLayout, 16);

            CommonBindingUtils.setTopMargin(this.inputLayout, 16);

            // The label gets only a top margin of 16, and its width comes from a separate integer
            // resource.
            CommonBindingUtils.setTopMargin(this.spinnerLabel, 16);

            BindingsKt.setScaledWidth(this.spinnerLabel, this.spinnerLabel.getResources().getInteger(R.integer.my_todo_item_list_spinner_label_click_area));

            BindingsKt.setScaledTextSize(this.spinnerLabel, 16);
        }
    }
}
