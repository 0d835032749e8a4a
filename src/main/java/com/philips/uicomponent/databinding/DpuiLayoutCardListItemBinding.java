/*
 * Declares the list-item binding contract: it holds the icon, title, subtitle, layout and end-icon
 * views captured at inflation, plus the current DPUIListItem. The subclass implements setItem to
 * store the item in the item field and schedule a rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.DPUIListItem;

public abstract class DpuiLayoutCardListItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings each time it rebinds; written through setItem.
     */
    public DPUIListItem item;
	public final ImageView iconView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ConstraintLayout layout;
	public final ImageView endIconView;

    public DpuiLayoutCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleView, TextView subtitleView, ConstraintLayout layout, ImageView endIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.layout = layout;
        this.endIconView = endIconView;
    }

    public abstract void setItem(DPUIListItem Item);
}
