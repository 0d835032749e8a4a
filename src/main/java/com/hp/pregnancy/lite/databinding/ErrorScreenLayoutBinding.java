/*
 * Declares the view references and the two variables of the error screen layout. A subclass
 * receives the views through the constructor and implements both setters. The item supplies the
 * texts, the icon and whether errorImage is shown, and the listener receives clicks from the
 * action button and errorImage.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.model.ErrorScreenItem;

public abstract class ErrorScreenLayoutBinding extends ViewDataBinding {
    public final Button actionButton;

    public final ImageView errorImage;

    public final TextView titleText;

    public final ImageView iconImage;

    public final ScrollView scrollView;

    public final TextView messageText;

    /**
     * Read only in executeBindings(), so a new value shows after the next binding pass.
     */
    public ErrorScreenItem mItem;

    public View.OnClickListener mListener;

    public ErrorScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView errorImage, TextView titleText, ImageView iconImage, ScrollView scrollView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.errorImage = errorImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.messageText = messageText;
    }

    public abstract void setItem(ErrorScreenItem item);

    public abstract void setListener(View.OnClickListener listener);
}
