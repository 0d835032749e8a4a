/*
 * Abstract binding for the carousel timer card layout, which contains one included timer-card
 * layout; its inflate methods build dpui_carousel_timer_card_data through the data-binding
 * library, and subclasses decide how setCardModel reaches the included binding.
 */
package com.philips.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.R;
import com.philips.uicomponent.models.datacards.TimerDataCardModel;

public abstract class DpuiCarouselTimerCardDataBinding extends ViewDataBinding {
  /**
   * Latest model handed to setCardModel.
   */
  public TimerDataCardModel mCardModel;

  /**
   * Binding of the included timer layout, exposed so callers can reach its views.
   */
  public final DpuiLayoutCardTimerBinding cardLayout;

  public DpuiCarouselTimerCardDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DpuiLayoutCardTimerBinding cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
  }

  public static DpuiCarouselTimerCardDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DpuiCarouselTimerCardDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DpuiCarouselTimerCardDataBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dpui_carousel_timer_card_data, root, attachToRoot, component);
  }

  public abstract void setCardModel(TimerDataCardModel cardModel);
}
