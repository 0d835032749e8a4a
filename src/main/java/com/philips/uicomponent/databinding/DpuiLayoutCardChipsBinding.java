package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.models.base.ChipsDecor;

import java.util.ArrayList;

/**
 * Base for the chips include: two chips, an icon and the root. Tint colour and icon resource are
 * boxed Integers, so null can arrive from other callers; the bottom card sends 0 instead. Items
 * are a raw ArrayList.
 */
public abstract class DpuiLayoutCardChipsBinding extends ViewDataBinding {

    public ArrayList mItems;
    public ChipsDecor mDecor;
    public String mLabel;
    public Integer mTintColor;
    public Integer mIconRes;
    public final Chip dpuiWrappedChip1;
    public final Chip dpuiWrappedChip2;
    public final ConstraintLayout rootLayout;
    public final ImageView dpuiChipsIcon;

    public DpuiLayoutCardChipsBinding(Object bindingComponent, View root, int localFieldCount
        , Chip DpuiWrappedChip1
        , Chip DpuiWrappedChip2
        , ConstraintLayout rootLayout
        , ImageView DpuiChipsIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dpuiWrappedChip1 = DpuiWrappedChip1;
        this.dpuiWrappedChip2 = DpuiWrappedChip2;
        this.rootLayout = rootLayout;
        this.dpuiChipsIcon = DpuiChipsIcon;
    }

    public abstract void setTintColor(Integer TintColor);

    public abstract void setIconRes(Integer IconRes);

    public abstract void setLabel(String Label);

    public abstract void setDecor(ChipsDecor Decor);

    public abstract void setItems(ArrayList Items);
}
