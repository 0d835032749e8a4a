/*
 * Declares the abstract binding for a list row that has a guideline, an included left-element
 * binding and a text label, plus one bindable label string. The generated subclass implements
 * setLabelText and the display logic. getLabelText returns the stored value.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ListitemRegularLabelBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ListitemLeftElementBinding leftElement;
    @NonNull
    public final RobotoRegularTextView labelView;
    /**
     * Holds the last value passed to setLabelText. The base class never changes it.
     */
    @Bindable
    public String labelText;
    public ListitemRegularLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ListitemLeftElementBinding leftElement
        , RobotoRegularTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.leftElement = leftElement;
            // The child is registered as a contained binding as soon as it is assigned, before
            // labelView is set.
            setContainedBinding(this.leftElement);
        this.labelView = labelView;
    }
    public abstract void setLabelText(@Nullable String labelText);

    /**
     * Returns the stored field directly, which is null until setLabelText is called.
     */
    @Nullable
    public String getLabelText() {
        return labelText;
    }
}
