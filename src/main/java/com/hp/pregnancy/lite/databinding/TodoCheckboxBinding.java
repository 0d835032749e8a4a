package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.model.ToDo;

public abstract class TodoCheckboxBinding extends ViewDataBinding {
    public final ImageView checkboxIcon;
    public Activity activity;
    public ToDo todo;
    public final RobotoRegularTextView labelText;

    public TodoCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkboxIcon, RobotoRegularTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxIcon = checkboxIcon;
        this.labelText = labelText;
    }
}
