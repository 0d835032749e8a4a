/*
 * Abstract binding for a card holding an icon and a label: the three views are final and fixed at
 * construction, and four public variable fields are left for subclasses to assign. setHandler and
 * setTabDetail are the two setters every subclass must supply.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.callbacks.TabActionHandler;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail;

public abstract class CardTabbedBinding extends ViewDataBinding {
  public TabActionHandler mHandler;

  public Integer mTabPosition;

  public String mTabTitle;

  public TabbedScreenTabDetail mTabDetail;

  public final ImageView tabIcon;

  public final MaterialCardView cardView;

  public final RobotoMediumTextView tabLabel;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding before storing
   * the view references.
   */
  public CardTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, MaterialCardView cardView, RobotoMediumTextView tabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.cardView = cardView;
    this.tabLabel = tabLabel;
  }

  public abstract void setHandler(TabActionHandler handler);

  public abstract void setTabDetail(TabbedScreenTabDetail tabDetail);
}
