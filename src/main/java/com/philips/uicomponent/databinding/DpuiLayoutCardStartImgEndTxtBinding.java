package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

/**
 * A card with an image at the start and text at the end, plus included bottom and bump bindings.
 * The model field is public, and getModel returns whatever was last assigned.
 */
public abstract class DpuiLayoutCardStartImgEndTxtBinding extends ViewDataBinding {

    public IndexedBaseCardModel model;
	public final DpuiLayoutCardBottomBinding bottomBinding;
	public final DpuiLayoutCardBumpBinding bumpBinding;
	public final ImageView imageView;
	public final TextView textView;
	public final ConstraintLayout layout;

    public DpuiLayoutCardStartImgEndTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DpuiLayoutCardBottomBinding bottomBinding, DpuiLayoutCardBumpBinding bumpBinding, ImageView imageView, TextView textView, ConstraintLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.bumpBinding = bumpBinding;
        this.imageView = imageView;
        this.textView = textView;
        this.layout = layout;
    }

    /**
     * The implementing subclass decides what a model change rebinds.
     */
    public abstract void setModel(IndexedBaseCardModel Model);
	public IndexedBaseCardModel getModel() {
		return model;
	}
}
