/*
 * Abstract binding for a to-do item list section holding a text input and its input layout, a
 * recycler view for the items, an image and a label named spinnerLabel. The subclass constructor
 * passes each view once into these final fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MyTodoItemListBinding extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText textInput;
    public final android.widget.ImageView imageView;
    public final RecyclerView recyclerViewMyTodoItems;
    public final TextInputLayout inputLayout;
    public final TextView spinnerLabel;
    public MyTodoItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText textInput
        , android.widget.ImageView imageView
        , RecyclerView recyclerViewMyTodoItems
        , TextInputLayout inputLayout
        , TextView spinnerLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.imageView = imageView;
        this.recyclerViewMyTodoItems = recyclerViewMyTodoItems;
        this.inputLayout = inputLayout;
        this.spinnerLabel = spinnerLabel;
    }
}
