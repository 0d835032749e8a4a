/*
 * Abstract binding for an image and a text view, kept as final fields set at construction, plus
 * public item and label fields whose setters subclasses must provide.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.videoad.CompanionGridItem;

public abstract class CompanionGridLayoutBinding extends ViewDataBinding {
  public CompanionGridItem mItem;

  public String mLabel;

  public final ImageView image;

  public final RobotoRegularTextView text;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores both views.
   */
  public CompanionGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RobotoRegularTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setItem(CompanionGridItem item);

  public abstract void setLabel(String label);
}
