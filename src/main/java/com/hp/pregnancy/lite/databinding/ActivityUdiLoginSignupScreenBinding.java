/*
 * Declares the UDI login/signup screen's view references as final fields assigned once by the
 * constructor, together with an illustration model variable. A subclass maps the inflated layout,
 * passes each view in constructor order and implements setIllustrationModel. This class itself
 * does no binding work.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.philips.dpudicomponent.ui.UdiIllustrationModel;

/**
 * Base binding for the UDI login/signup screen: twelve view references plus an illustration model
 * variable.
 */
public abstract class ActivityUdiLoginSignupScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaterialSwitch switchToggle;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView illustrationImage;
    @NonNull
    public final TextView legalText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final LinearLayout secondaryMenu;
    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    @Nullable
    public UdiIllustrationModel mIllustration;
    /**
     * Arguments are positional, so swapping two views of the same type, such as two TextViews,
     * would still compile but bind the wrong views.
     */
    public ActivityUdiLoginSignupScreenBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               TextView headerText,
                                               TextView subtitleText,
                                               FrameLayout contentFrame,
                                               MaterialSwitch switchToggle,
                                               TextView hintText,
                                               Button submitButton,
                                               TextView infoText,
                                               ImageView illustrationImage,
                                               TextView legalText,
                                               ConstraintLayout rootLayout,
                                               TextView versionText,
                                               LinearLayout secondaryMenu) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.switchToggle = switchToggle;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.infoText = infoText;
        this.illustrationImage = illustrationImage;
        this.legalText = legalText;
        this.rootLayout = rootLayout;
        this.versionText = versionText;
        this.secondaryMenu = secondaryMenu;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setIllustrationModel(@Nullable UdiIllustrationModel illustration);
}
