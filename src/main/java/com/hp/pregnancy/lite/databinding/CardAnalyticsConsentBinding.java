/*
 * Declares the views and variables of the analytics consent card. The five views, the container
 * included, come in through the constructor and are kept final. The variables are the consent
 * model, the retargeting consent and two click callbacks. Only the consent and the
 * what-does-this-mean handler have abstract setters here; the click listener and
 * retargetingConsent are set through the implementations' own setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent;
import com.hp.pregnancy.lite.personalisedConsent.IAnalyticsConsentClickListener;
import com.hp.pregnancy.lite.personalisedConsent.IConsentWhatDoesThisMean;
import com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent;

public abstract class CardAnalyticsConsentBinding extends ViewDataBinding {
  /**
   * Set by setRetargetingConsent; neither the bind pass nor the click handling reads it.
   */
  @Nullable
  public RetargetingConsent retargetingConsent;

  @NonNull
  public final RobotoRegularTextView subtitle1;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RobotoMediumTextView text1;

  @NonNull
  public final RobotoRegularTextView text2;

  /**
   * Supplies the header, description and what-does-it-mean text, and is passed as the argument
   * when the card is clicked.
   */
  public AnalyticsConsent mAnalyticsConsent;

  public IConsentWhatDoesThisMean mWhatDoesThisMean;

  public IAnalyticsConsentClickListener mClickListener;

  public CardAnalyticsConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView subtitle1, ImageView ivStar,
      ConstraintLayout clContainer, RobotoMediumTextView text1, RobotoRegularTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle1 = subtitle1;
    this.ivStar = ivStar;
    this.clContainer = clContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setAnalyticsConsent(@Nullable AnalyticsConsent analyticsConsent);

  public abstract void setWhatDoesThisMean(@Nullable IConsentWhatDoesThisMean whatDoesThisMean);
}
