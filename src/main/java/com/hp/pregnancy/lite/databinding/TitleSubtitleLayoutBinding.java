/*
 * Base binding for a title layout that shows data from a ThreeDWeeksModel; only titleText is
 * exposed, and the subclass implements setWeeksModel to store the model in mWeeksModel and refresh
 * the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.ThreeDWeeksModel;

public abstract class TitleSubtitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ThreeDWeeksModel mWeeksModel;

  public TitleSubtitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setWeeksModel(@Nullable ThreeDWeeksModel weeksModel);
}
