/*
 * Abstract binding for the suggested-questions screen that exposes eight views: two RecyclerViews,
 * a spinner, title and center text views, an image, a guideline and the CoordinatorLayout
 * container. It holds no variables; the subclass maps these views from the layout and passes them
 * in, and fragment code reaches them through the public final fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class FragmentSuggestedQuestionsBinding extends ViewDataBinding {
    public final TextView centerText;
    public final CoordinatorLayout listContainer;
    public final Guideline guideline;
    public final ImageView imageView;
    public final RecyclerView questionList;
    public final RecyclerView rvQuestions;
    public final AppCompatSpinner spinner;
    public final RobotoMediumTextView titleText;

    public FragmentSuggestedQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerText
            , CoordinatorLayout listContainer, Guideline guideline, ImageView imageView
            , RecyclerView questionList, RecyclerView rvQuestions, AppCompatSpinner spinner
            , RobotoMediumTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerText = centerText;
        this.listContainer = listContainer;
        this.guideline = guideline;
        this.imageView = imageView;
        this.questionList = questionList;
        this.rvQuestions = rvQuestions;
        this.spinner = spinner;
        this.titleText = titleText;
    }
}
