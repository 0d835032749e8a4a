/*
 * Declares the views and data slots for one question row with an answer that can expand.
 * ItemMyQuestionBindingImpl fills and binds them. The views are fixed in the constructor, while
 * the three public data fields are set through the abstract setters and read on each bind or
 * click.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen;
import com.hp.pregnancy.model.Question;

public abstract class ItemMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatImageView ivExpandIcon;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RobotoRegularTextView tvQuestion;

  /**
   * The row's question; its text, its answer and its own isExpanded state drive the texts,
   * visibilities and main colors.
   */
  public Question mQuestion;

  /**
   * The implementation calls this with the clicked view and mQuestion when the root is clicked.
   */
  public MyQuestionsScreen.ButtonClickListener mClickListener;

  /**
   * Separate from Question.isExpanded(); it picks the label colors and the fallback colors used
   * when the question itself is not expanded. Null is treated as false.
   */
  public Boolean mExpanded;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the six views are stored as given.
   */
  public ItemMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText etAnswer, TextView tvLabel,
      AppCompatImageView ivExpandIcon, View viewDivider, RobotoRegularTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etAnswer = etAnswer;
    this.tvLabel = tvLabel;
    this.ivExpandIcon = ivExpandIcon;
    this.viewDivider = viewDivider;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setClickListener(@Nullable MyQuestionsScreen.ButtonClickListener clickListener);

  public abstract void setExpanded(@Nullable Boolean expanded);
}
