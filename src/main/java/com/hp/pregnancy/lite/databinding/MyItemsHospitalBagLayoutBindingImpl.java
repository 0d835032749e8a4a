/*
 * Binds the hospital-bag item layout: it sizes the input field, sets margins on the list and the
 * input layout, and routes clicks on the input field to a replaceable listener. One callback
 * object is attached to the input field on the full rebind. Each click comes back through
 * _internalCallbackOnClick, which reads the listener stored at that moment, so a new listener
 * needs no view update.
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

public class MyItemsHospitalBagLayoutBindingImpl extends MyItemsHospitalBagLayoutBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // forwards clicks on the input field to the bound click listener
    public final android.view.View.OnClickListener clickListener8;
    // bit 0: click listener, bit 1: full rebind
    public  long dirtyFlags = -1L;
    public MyItemsHospitalBagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are root, recycler view, input layout and input field, all found by
        // binding tag because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private MyItemsHospitalBagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.inputText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId when this callback fires; it is built after the views
        // are mapped and before invalidateAll, so the first executeBindings can attach it.
        clickListener8 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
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
            // Bit 1 alone is the full rebind that attaches the callback and applies every size and
            // margin.
            dirtyFlags = 0x2L;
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
            // 18 matches the id announced by setClickListener; other ids return false.
            if (18 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read on each click, so one set after binding takes effect at once, and
        // with none set the click is dropped; sourceId goes unchecked because this is the only
        // callback.
        android.view.View.OnClickListener clickListener = mClickListener;

        boolean clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    @Override
    public  void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // executeBindings acts only on bit 1, so this bit triggers no view calls: after
            // setClickListener the flags are 1, and 1&2=0, leaving only the stored field changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                this.inputText.setOnClickListener(clickListener8);

                // The height is read from an integer resource and passed to setScaledHeight; the
                // text size and margins below are fixed numbers.
                BindingsKt.setScaledHeight(this.inputText, this.inputText.getResources().getInteger(R.integer.my_todo_item_list_input_text_height));

                BindingsKt.setScaledTextSize(this.inputText, 16);

                CommonBindingUtils.setTopMargin(this.recyclerView, 18);

                CommonBindingUtils.setBottomMargin(this.inputLayout, 16);

                CommonBindingUtils.setLeftMargin(this.inputLayout, 16);

                CommonBindingUtils.setRightMargin(this.inputLayout, 16);

                CommonBindingUtils.setTopMargin(this.inputLayout, 16);
        }
    }
}
