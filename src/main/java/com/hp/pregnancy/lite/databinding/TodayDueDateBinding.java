/*
 * Declares the abstract binding for a due-date card. It holds an image view and three text views,
 * supplied by a subclass constructor, plus two bindable variables, a button click handler and a
 * due-date detail. Subclasses must implement the setters that store and bind them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.DueDateDetail;

public abstract class TodayDueDateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final RobotoRegularTextView dateText;
    @NonNull
    public final RobotoRegularTextView descriptionText;
    // variables
    @Bindable
    public TodayScreen.ButtonClickHandler mButtonClickHandler;
    @Bindable
    public DueDateDetail mDueDateDetail;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observed
     * fields the subclass tracks.
     */
    public TodayDueDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RobotoRegularTextView titleText
        , RobotoRegularTextView dateText
        , RobotoRegularTextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }
    public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler);
    public abstract void setDueDateDetail(@Nullable DueDateDetail DueDateDetail);

}
