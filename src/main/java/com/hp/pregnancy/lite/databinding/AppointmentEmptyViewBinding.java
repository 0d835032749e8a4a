/*
 * Declares the icon and message views of a placeholder layout, plus a text variable that
 * AppointmentEmptyViewBindingImpl writes into the message view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppointmentEmptyViewBinding extends ViewDataBinding {

    /**
     * Holds the string as given, including null, for the subclass to pass to messageText.
     */
    public String text;

    public final ImageView icon;

    public final TextView messageText;

    public AppointmentEmptyViewBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.messageText = messageText;
    }
    public abstract void setText(String text);

}
