/*
 * Binds a ConstraintLayout root holding one ComposeView. Its model variable is only stored and
 * drives no view, so a binding pass does nothing but clear the flags.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public class DpuiLayoutComposeHolderBindingImpl extends DpuiLayoutComposeHolderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // The ComposeView has an id but no expressions, so it is placed in slot 1 by id; the root
        // takes slot 0, making two slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_card_composable, 1);
    }
    
    public final ConstraintLayout rootLayout;
    
    public long dirtyFlags = -1L;
    public DpuiLayoutComposeHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                includedLayouts,
                viewIdMap
            )
        );
    }
    
    private DpuiLayoutComposeHolderBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(
            component,
            root,
            0,
            (ComposeView) bindings[1]
        );
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set; it keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setIndexedCardModel((IndexedBaseCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Sets no dirty bit, calls no notifyPropertyChanged and requests no rebind. The model is only
     * kept for getIndexedCardModel and changes nothing on screen.
     */
    public void setIndexedCardModel(IndexedBaseCardModel indexedCardModel) {
        this.indexedCardModel = indexedCardModel;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
