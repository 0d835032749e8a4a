/*
 * Declares the belly card binding: an included banner binding, a text view, and bindable fields
 * for activity, click handler, text and position. A subclass stores and binds these fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;

public abstract class TodayBellyCardBinding extends ViewDataBinding {
  @Bindable
  public Activity mActivity;

  @Bindable
  public TodayScreen.ButtonClickHandler mButtonClickHandler;

  @Bindable
  public String mText;

  @Bindable
  public Integer mPosition;

  /**
   * Links the banner to this binding through setContainedBinding; the text view is only stored.
   */
  public TodayBellyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchoredImageBannerBinding anchoredImageBanner, RobotoRegularTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchoredImageBanner = anchoredImageBanner;
    setContainedBinding(anchoredImageBanner);
    this.textView = textView;
  }

  /**
   * The anchored image banner of the today screen.
   */
  @NonNull
  public final AnchoredImageBannerBinding anchoredImageBanner;

  /**
   * Shows the card's text; the implementing subclass sets its content and size.
   */
  @NonNull
  public final RobotoRegularTextView textView;

  public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler buttonClickHandler);

  public abstract void setText(@Nullable String text);

  public abstract void setPosition(@Nullable Integer position);
}
