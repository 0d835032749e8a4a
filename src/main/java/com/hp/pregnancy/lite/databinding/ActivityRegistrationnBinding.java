/*
 * Declares the registration screen's bound views and a contained toolbar binding, which the layout
 * variants fill in through the constructor.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistrationnBinding extends ViewDataBinding {
  /**
   * The four guidelines are nullable because ActivityRegistrationnBindingImpl passes null for all
   * of them, while the Sw600dp variant passes real Guideline views.
   */
  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final FrameLayout registrationContainer;

  public ActivityRegistrationnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, CommonToolbarBinding toolbar, FrameLayout registrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.toolbar = toolbar;
    // Links the toolbar as a child binding of this one.
    setContainedBinding(toolbar);
    this.registrationContainer = registrationContainer;
  }
}
