/*
 * Declares the view holder for a card that lists up to four names in each of two sections. It
 * holds the card's text views, nine nested bindings (one banner and eight name rows) and the
 * bindable inputs that drive them. A concrete subclass maps the inflated views by index and
 * implements the setters. The constructor here stores each view and registers every nested binding
 * with this parent, so that rebinding and lifecycle handling reach them.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.BabyNames;

public abstract class TodayBabyNamesCardBinding extends ViewDataBinding {
  @NonNull
  public final AnchoredImageBannerBinding anchoredImageBanner;

  @NonNull
  public final TodayBabyNameBinding babyNameFirst;

  @NonNull
  public final TodayBabyNameBinding babyNameFourth;

  @NonNull
  public final TodayBabyNameBinding babyNameSecond;

  @NonNull
  public final TodayBabyNameBinding babyNameThird;

  @NonNull
  public final RobotoRegularTextView babyNamesHeader;

  @NonNull
  public final RobotoRegularTextView babyNamesTitle;

  @NonNull
  public final TodayGirlNameBinding girlNameFirst;

  @NonNull
  public final TodayGirlNameBinding girlNameFourth;

  @NonNull
  public final TodayGirlNameBinding girlNameSecond;

  @NonNull
  public final TodayGirlNameBinding girlNameThird;

  @NonNull
  public final RobotoRegularTextView girlNamesHeader;

  @NonNull
  public final RobotoRegularTextView footerText;

  @Nullable
  public final LinearLayout linearBabyCard;

  @NonNull
  public final View dividerView;

  @Bindable
  public BabyNames babyNames;

  @Bindable
  public TodayScreen.ButtonClickHandler buttonClickHandler;

  /**
   * Boxed, so it can be null. It is passed unchanged as the third argument of the click handler's
   * onSectionClicked call.
   */
  @Bindable
  public Integer babyNameIndex;

  /**
   * The shown subclass passes a literal null for this parameter, so in that implementation this
   * field holds null.
   */
  @Nullable
  public final Group group;
  /**
   * This field has no abstract setter here. The subclass's setActivity only stores the value and
   * schedules no rebind.
   */
  @Bindable
  public Activity activity;

  public TodayBabyNamesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchoredImageBannerBinding anchoredImageBanner, LinearLayout linearBabyCard, Group group,
      RobotoRegularTextView babyNamesTitle, TodayBabyNameBinding babyNameFirst,
      TodayBabyNameBinding babyNameSecond, TodayBabyNameBinding babyNameThird,
      TodayBabyNameBinding babyNameFourth, RobotoRegularTextView babyNamesHeader,
      TodayGirlNameBinding girlNameFirst, TodayGirlNameBinding girlNameSecond,
      TodayGirlNameBinding girlNameThird, TodayGirlNameBinding girlNameFourth,
      RobotoRegularTextView girlNamesHeader, RobotoRegularTextView footerText, View dividerView) {
    // The local field count passed up must match the number of nested bindings the subclass
    // observes, which is nine in the shown implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchoredImageBanner = anchoredImageBanner;
    // Each nested binding passed through setContainedBinding is attached to this parent. Plain
    // views such as the headers, footer and divider need no registration.
    setContainedBinding(this.anchoredImageBanner);
    this.linearBabyCard = linearBabyCard;
    this.group = group;
    this.babyNamesTitle = babyNamesTitle;
    this.babyNameFirst = babyNameFirst;
    setContainedBinding(this.babyNameFirst);
    this.babyNameSecond = babyNameSecond;
    setContainedBinding(this.babyNameSecond);
    this.babyNameThird = babyNameThird;
    setContainedBinding(this.babyNameThird);
    this.babyNameFourth = babyNameFourth;
    setContainedBinding(this.babyNameFourth);
    this.babyNamesHeader = babyNamesHeader;
    this.girlNameFirst = girlNameFirst;
    setContainedBinding(this.girlNameFirst);
    this.girlNameSecond = girlNameSecond;
    setContainedBinding(this.girlNameSecond);
    this.girlNameThird = girlNameThird;
    setContainedBinding(this.girlNameThird);
    this.girlNameFourth = girlNameFourth;
    setContainedBinding(this.girlNameFourth);
    this.girlNamesHeader = girlNamesHeader;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  /**
   * The shown implementation stores the model, marks the bit that refills all eight name slots,
   * and schedules a rebind.
   */
  public abstract void setBabyNames(@Nullable BabyNames babyNames);

  public abstract void setButtonClickHandler(
      @Nullable TodayScreen.ButtonClickHandler buttonClickHandler);

  /**
   * The value drives no view update. It is read only when the card is tapped.
   */
  public abstract void setBabyNameIndex(@Nullable Integer babyNameIndex);
}
