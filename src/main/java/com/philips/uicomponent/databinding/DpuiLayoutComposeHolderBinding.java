/*
 * Abstract binding for a holder layout with a single ComposeView, plus an IndexedBaseCardModel
 * slot read back through the getter.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiLayoutComposeHolderBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public IndexedBaseCardModel indexedCardModel;
    
    public DpuiLayoutComposeHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
    
    /**
     * Returns whatever model was last stored, or null if none has been set.
     */
    public IndexedBaseCardModel getIndexedCardModel() {
        return indexedCardModel;
    }
}
