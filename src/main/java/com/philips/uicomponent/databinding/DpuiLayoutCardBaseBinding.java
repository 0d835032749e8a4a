/*
 * Abstract binding for the base card layout that holds the card's views, its included sub-layout
 * bindings and two bound variables: the card model and an image-fetch callback. The implementing
 * binding passes the views from its mapped bindings array through the constructor. It also
 * implements the two setters, which store the variables and schedule a rebind.
 */
package com.philips.uicomponent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DpuiLayoutCardBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.philips.uicomponent.databinding.DpuiLayoutCardBottomBinding bottomBinding;
    @NonNull
    public final com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding bumpBinding;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bumpComposeView;
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chartView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView ctaComposeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView ctaTextView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    /**
     * Current card model, written by setModel and read once at the start of each binding pass.
     */
    public com.philips.uicomponent.models.base.IndexedBaseCardModel mModel;
    /**
     * Callback that the implementing binding hands on to the cover image stub binding.
     */
    public com.philips.uicomponent.interactor.IImageFetchDone mImageFetchDone;
    @NonNull
    public final com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding coverImageStubBinding;

  /**
   * Arguments come in the order the implementing binding passes them, not the order the fields are
   * declared in; _localFieldCount is the number of observable local fields passed to the base
   * class.
   */
  public DpuiLayoutCardBaseBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
      , final com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding bumpBinding
      , final com.philips.uicomponent.databinding.DpuiLayoutCardBottomBinding bottomBinding
      , final android.widget.TextView titleView
      , final com.github.mikephil.charting.charts.CombinedChart chartView
      , final androidx.compose.ui.platform.ComposeView bumpComposeView
      , final com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding coverImageStubBinding
      , final androidx.compose.ui.platform.ComposeView ctaComposeView
      , final android.widget.TextView subtitleView
      , final android.widget.TextView ctaTextView
      , final androidx.constraintlayout.widget.ConstraintLayout topLayout
      , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bumpBinding = bumpBinding;
    this.bottomBinding = bottomBinding;
    this.titleView = titleView;
    this.chartView = chartView;
    this.bumpComposeView = bumpComposeView;
    this.coverImageStubBinding = coverImageStubBinding;
    this.ctaComposeView = ctaComposeView;
    this.subtitleView = subtitleView;
    this.ctaTextView = ctaTextView;
    this.topLayout = topLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable com.philips.uicomponent.models.base.IndexedBaseCardModel Model);

  /**
   * Same contract as setModel, for the image-fetch callback.
   */
  public abstract void setImageFetchDone(@Nullable com.philips.uicomponent.interactor.IImageFetchDone ImageFetchDone);
}
