/*
 * Abstract binding for a strip card layout that holds the StripCardModel, read through
 * getStripCardModel, and leaves setStripCardModel to a subclass.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.StripCardModel;

public abstract class DpuiLayoutCardStripBinding extends ViewDataBinding {

    public StripCardModel stripCardModel;

    public DpuiLayoutCardStripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStripCardModel(StripCardModel model);

    public StripCardModel getStripCardModel() {
        return stripCardModel;
    }
}
