package com.hp.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.components.horizontalpicker.HorizontalPicker;

/**
 * Holds the four views of horizontal_picker_layout. It declares no variables, so nothing is bound
 * beyond these view references.
 */
public abstract class HorizontalPickerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HorizontalPicker picker;
    @NonNull
    public final TextView titleTextView;

    /**
     * Instantiates a new HorizontalPickerLayoutBinding.
     *
     * @param _bindingComponent The binding component.
     * @param _root The root element.
     * @param _localFieldCount The number of locally created fields.
     * @param bottomLine The bottom line.
     * @param rootLayout The root layout.
     * @param picker The HorizontalPicker component.
     * @param titleTextView The title.
     */
    public HorizontalPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , View bottomLine
                              , ConstraintLayout rootLayout
                              , HorizontalPicker picker
                              , TextView titleTextView) {
        // The subclass passes 0 for _localFieldCount, because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.rootLayout = rootLayout;
        this.picker = picker;
        this.titleTextView = titleTextView;
    }
}
