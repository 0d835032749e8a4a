/*
 * Declares the list card's binding contract: the icon, the included header binding and the
 * recycler view captured at inflation, plus the current ListCardModel. The subclass implements
 * setModel to store the model and schedule a rebind, and getModel returns the stored field.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.philips.uicomponent.models.ListCardModel;

public abstract class DpuiLayoutCardListBinding extends ViewDataBinding {

    public ListCardModel model;
	public final ImageView iconView;
	public final DpuiLayoutCardHeaderBinding headerBinding;
	public final RecyclerView recyclerView;

    public DpuiLayoutCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, DpuiLayoutCardHeaderBinding headerBinding, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(ListCardModel Model);
	public ListCardModel getModel() {
		return model;
	}
}
