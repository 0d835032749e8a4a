/*
 * Abstract holder for the app-update layout, with references to its status text, action button,
 * image, title, link and body views, plus five bound values (title, fragment, hidden flag, body
 * text, button text) that implementations set through the abstract setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.base.ForceUpdateFragment;

public abstract class LayoutApplicationUpdateBinding extends ViewDataBinding {
    public final TextView statusText;
    public final Button actionButton;
    public final ImageView consentImage;
    public final TextView titleView;
    public final TextView linkText;
    public final TextView bodyView;
    /**
     * These values are public and not final. The implementation's setters write them, and
     * executeBindings and the click callback read them.
     */
    public String mTitle;
    public ForceUpdateFragment mFragment;
    /**
     * Boxed so it can be null; the implementation unboxes null as false.
     */
    public Boolean mHidden;
    public String mBodyText;
    public String mButtonText;

    /**
     * The view references are fixed once here from the implementation's mapped slots.
     */
    public LayoutApplicationUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView statusText, Button actionButton, ImageView consentImage, TextView titleView
            , TextView linkText, TextView bodyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.consentImage = consentImage;
        this.titleView = titleView;
        this.linkText = linkText;
        this.bodyView = bodyView;
    }

    public abstract void setTitle(String title);

    public abstract void setFragment(ForceUpdateFragment fragment);

    public abstract void setHidden(Boolean hidden);

    public abstract void setBodyText(String bodyText);

    public abstract void setButtonText(String buttonText);
}
