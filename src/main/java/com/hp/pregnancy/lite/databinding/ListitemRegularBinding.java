/*
 * Declares the abstract binding for a plain list row whose only content is an included
 * left-element binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemRegularBinding extends ViewDataBinding {
    @NonNull
    public final ListitemLeftElementBinding leftElement;
    public ListitemRegularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListitemLeftElementBinding leftElement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftElement = leftElement;
            // Registering the child as a contained binding lets it follow this binding's lifecycle
            // and rebind handling.
            setContainedBinding(this.leftElement);
    }
}
