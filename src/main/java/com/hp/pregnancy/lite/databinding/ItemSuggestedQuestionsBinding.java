/*
 * Declares the views and data slots for a suggested-question row: a root layout, an icon and the
 * question text. A subclass fills the question model and click listener through the two abstract
 * setters and binds them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen;
import com.hp.pregnancy.model.Question;

public abstract class ItemSuggestedQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RobotoRegularTextView tvQuestion;

  /**
   * The question model that a subclass binds into this row.
   */
  public Question mQuestion;

  /**
   * The listener a subclass wires to this row; it may be null.
   */
  public SuggestedQuestionsScreen.ButtonClickListener mClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given.
   */
  public ItemSuggestedQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivIcon, RobotoRegularTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setClickListener(@Nullable SuggestedQuestionsScreen.ButtonClickListener clickListener);
}
