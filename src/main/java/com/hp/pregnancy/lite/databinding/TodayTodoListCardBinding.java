package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodayTodoListCardBinding extends ViewDataBinding {

    @NonNull
    public final TodoCheckboxBinding firstTodoCheckbox;
    @NonNull
    public final TodoCheckboxBinding secondTodoCheckbox;
    @NonNull
    public final TodoCheckboxBinding thirdTodoCheckbox;
    @NonNull
    public final TodoCheckboxBinding fourthTodoCheckbox;
    @NonNull
    public final View dividerView;
    @Bindable
    public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler;
    @Bindable
    public java.util.ArrayList<com.hp.pregnancy.model.ToDo> todos;
    @NonNull
    public final RobotoRegularTextView primaryTextView;
    @NonNull
    public final RobotoRegularTextView secondaryTextView;

    /**
     * The checkbox arguments arrive in first-to-fourth order, and each one is registered as a
     * child right after it is stored.
     */
    public TodayTodoListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TodoCheckboxBinding firstTodoCheckbox
        , TodoCheckboxBinding secondTodoCheckbox
        , TodoCheckboxBinding thirdTodoCheckbox
        , TodoCheckboxBinding fourthTodoCheckbox
        , View dividerView
        , RobotoRegularTextView primaryTextView
        , RobotoRegularTextView secondaryTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTodoCheckbox = firstTodoCheckbox;
        setContainedBinding(this.firstTodoCheckbox);
        this.secondTodoCheckbox = secondTodoCheckbox;
        setContainedBinding(this.secondTodoCheckbox);
        this.thirdTodoCheckbox = thirdTodoCheckbox;
        setContainedBinding(this.thirdTodoCheckbox);
        this.fourthTodoCheckbox = fourthTodoCheckbox;
        setContainedBinding(this.fourthTodoCheckbox);
        this.dividerView = dividerView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
    public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler);
    public abstract void setTodos(@Nullable java.util.ArrayList<com.hp.pregnancy.model.ToDo> Todos);

}
