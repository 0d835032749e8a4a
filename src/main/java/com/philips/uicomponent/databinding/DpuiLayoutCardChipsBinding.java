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
 * are an ArrayList of Strings.
 */
public abstract class DpuiLayoutCardChipsBinding extends ViewDataBinding {

    public ArrayList<String> items;
    public ChipsDecor decor;
    public String label;
    public Integer tintColor;
    public Integer iconRes;
    public final Chip primaryChip;
    public final Chip secondaryChip;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;

    public DpuiLayoutCardChipsBinding(Object bindingComponent, View root, int localFieldCount
        , Chip primaryChip
        , Chip secondaryChip
        , ConstraintLayout rootLayout
        , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryChip = primaryChip;
        this.secondaryChip = secondaryChip;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    public abstract void setTintColor(Integer TintColor);

    public abstract void setIconRes(Integer IconRes);

    public abstract void setLabel(String Label);

    public abstract void setDecor(ChipsDecor Decor);

    public abstract void setItems(ArrayList<String> Items);
}
