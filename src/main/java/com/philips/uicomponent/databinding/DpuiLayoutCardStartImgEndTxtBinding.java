/*
 * Declares the binding contract for the card with a start image and end text. It holds the bottom
 * and bump child bindings, the cover image, the title view and the top layout captured at
 * inflation, plus the current IndexedBaseCardModel in mModel. Subclasses supply setModel, and
 * getModel returns mModel as stored.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiLayoutCardStartImgEndTxtBinding extends ViewDataBinding {

    public IndexedBaseCardModel mModel;
	public final DpuiLayoutCardBottomBinding bottomLayoutCard;
	public final DpuiLayoutCardBumpBinding bumpLayout;
	public final ImageView coverImage;
	public final TextView title;
	public final ConstraintLayout topLayout;

    public DpuiLayoutCardStartImgEndTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DpuiLayoutCardBottomBinding bottomLayoutCard, DpuiLayoutCardBumpBinding bumpLayout, ImageView coverImage, TextView title, ConstraintLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutCard = bottomLayoutCard;
        this.bumpLayout = bumpLayout;
        this.coverImage = coverImage;
        this.title = title;
        this.topLayout = topLayout;
    }

    public abstract void setModel(IndexedBaseCardModel Model);
	public IndexedBaseCardModel getModel() {
		return mModel;
	}
}
