/*
 * Number picker that sets the text size of its editable field to 20 whenever a child is added.
 * Every addView overload passes the child to styleEditText after the superclass has added it, so
 * the field is styled whichever overload adds it.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class CustomNumberPicker extends NumberPicker {
    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }

    public final void styleEditText(View child) {
        // Children that are not EditText are left unchanged. The single-argument setTextSize
        // interprets 20 in scaled pixels.
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(20);
        }
    }
}
