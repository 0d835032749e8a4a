/*
 * Abstract binding for a hospital-bag item section that holds a text input field, its input layout
 * and a recycler view as final fields. It also keeps a click listener field that subclasses fill
 * through setClickListener.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MyItemsHospitalBagLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText inputText;
    public final RecyclerView recyclerView;
    public final TextInputLayout inputLayout;
    /**
     * Holds the listener given to setClickListener; the concrete binding reads it each time the
     * input field is clicked.
     */
    public View.OnClickListener mClickListener;
    public MyItemsHospitalBagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText inputText
        , RecyclerView recyclerView
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
