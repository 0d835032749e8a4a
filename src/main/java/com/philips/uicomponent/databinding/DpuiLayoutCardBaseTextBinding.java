/*
 * Holds the views of the card text layout: a chip, title, subtitle and detail text views and their
 * ConstraintLayout container, each set once by the constructor, plus the current CardTextModel.
 * DpuiLayoutCardBaseTextBindingImpl implements setCardTextModel to store the model and schedule a
 * rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.models.base.CardTextModel;

public abstract class DpuiLayoutCardBaseTextBinding extends ViewDataBinding {
      public final Chip chip;
     public final TextView titleView;
    public final ConstraintLayout containerLayout;
     public final TextView subtitleView;
     public final TextView detailView;
     public CardTextModel cardTextModel;
    /**
     * title is stored as titleView, parent as containerLayout and detail as detailView; iIndex
     * goes to ViewDataBinding as the number of observable slots.
     */
    public DpuiLayoutCardBaseTextBinding(Object request , View root , int iIndex , Chip chip, TextView title , ConstraintLayout parent , TextView subtitle , TextView detail ) {
        super(request,root,iIndex);
        this.chip=chip;
        this.titleView=title;
        this.containerLayout=parent;
        this.subtitleView=subtitle;
        this.detailView=detail;
        }
    public abstract void setCardTextModel(CardTextModel cardTextModel);
  }
