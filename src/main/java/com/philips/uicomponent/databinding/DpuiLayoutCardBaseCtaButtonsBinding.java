/*
 * Abstract binding for a card's call-to-action area. It holds the button container, the primary
 * and secondary buttons, a ComposeView and the bound card model. An implementing binding passes
 * the views through the constructor and defines setModel.
 */
package com.philips.uicomponent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DpuiLayoutCardBaseCtaButtonsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctaButtonsLayout;
    /**
     * Bound card model, written by implementations of setModel.
     */
    public com.philips.uicomponent.models.base.IndexedBaseCardModel model;

  public DpuiLayoutCardBaseCtaButtonsBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
      , final androidx.compose.ui.platform.ComposeView composeView
      , final androidx.constraintlayout.widget.ConstraintLayout ctaButtonsLayout
      , final android.widget.Button primaryButton
      , final android.widget.Button secondaryButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ctaButtonsLayout = ctaButtonsLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Implementations accept null as well as a model.
   */
  public abstract void setModel(@Nullable com.philips.uicomponent.models.base.IndexedBaseCardModel Model);
}
