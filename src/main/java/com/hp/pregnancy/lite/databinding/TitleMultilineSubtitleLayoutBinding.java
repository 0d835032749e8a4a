/*
 * Base binding for a panel of seven TextViews that show size data from a ThreeDSizeModel kept in
 * mSizeModel. The subclass supplies the view references through the constructor and implements
 * setSizeModel, which stores the model and schedules the views to refresh.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.ThreeDSizeModel;

public abstract class TitleMultilineSubtitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView weightLabel;

  /**
   * Holds the model last passed to setSizeModel; when it is null, the subclass sets null text on
   * each bound view.
   */
  public ThreeDSizeModel mSizeModel;

  public TitleMultilineSubtitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView fourthText, TextView lastText,
      TextView middleText, TextView secondText, TextView thirdText, TextView weightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.lastText = lastText;
    this.middleText = middleText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.weightLabel = weightLabel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setSizeModel(@Nullable ThreeDSizeModel sizeModel);
}
