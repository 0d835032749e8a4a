/*
 * Holds the views of a card's bottom section: a root ConstraintLayout, nested bindings for the CTA
 * buttons, chips and text card, a ComposeView, and the IndexedBaseCardModel being shown. The
 * constructor sets each view field once, and setIndexedCardModel is left to a subclass.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiLayoutCardBottomBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
     public final DpuiLayoutCardBaseCtaButtonsBinding ctaButtons;
     public final DpuiLayoutCardChipsBinding chips;
     public final DpuiLayoutCardBaseTextBinding textCard;
    public final ComposeView composeView;
     public IndexedBaseCardModel indexedCardModel;
    /**
     * topLeft is stored as rootLayout and bottomLayer as composeView; cta, chips and text_card
     * fill the three nested binding fields.
     */
    public DpuiLayoutCardBottomBinding(Object request , View root , int iIndex , ConstraintLayout topLeft , DpuiLayoutCardBaseCtaButtonsBinding cta , DpuiLayoutCardChipsBinding chips , DpuiLayoutCardBaseTextBinding text_card , ComposeView bottomLayer ) {
        super(request,root,iIndex);
        this.rootLayout=topLeft;
        this.ctaButtons=cta;
        this.chips=chips;
        this.textCard=text_card;
        this.composeView=bottomLayer;
        }
    public abstract void setIndexedCardModel(IndexedBaseCardModel indexedCardModel);
  }
