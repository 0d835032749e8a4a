/*
 * Abstract base for a card holding a radio button and a text value; subclasses put the text into
 * the card through setText.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class IncludeCardWithRadioBtnBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton radioButton;
    public final MaterialCardView cardView;
    /**
     * Last value given to setText, read during the implementation's binding pass.
     */
    public String text;

    public IncludeCardWithRadioBtnBinding(Object bindingComponent, View root, int localFieldCount,
                                          MaterialCardView cardView, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.radioButton = radioButton;
    }

    public abstract void setText(@Nullable String text);
}
