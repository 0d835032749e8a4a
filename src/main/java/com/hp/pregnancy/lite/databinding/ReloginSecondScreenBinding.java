/*
 * Declares the views and variables of the second relogin screen: four buttons, email and password
 * inputs with their layouts, several text views, a content group, a scroll view and an included
 * toolbar binding. A concrete subclass passes the mapped views to the constructor, which stores
 * each one in a final field. The fields clickListener, state and constants hold the values the
 * subclass's bindings use. clickListener and state have abstract setters, which in the subclass
 * shown mark a dirty bit and request a rebind; constants has no setter here.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ReloginSecondScreenBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    /**
     * Boxed, so it can be null. The subclass unboxes null as 0, which leaves every state-driven
     * button and the content group hidden.
     */
    public Integer state;
    public PregnancyAppConstants constants;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final RobotoRegularTextView infoText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    /**
     * This is a binding for an included layout, not a view. The subclass rebinds it along with its
     * own views and forwards lifecycle and invalidation calls to it.
     */
    public final CommonToolbarBinding toolbar;
    /**
     * In the subclass, this group is visible only for state 1.
     */
    public final Group contentGroup;
    public final ScrollView scrollView;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView messageText;
    public final RobotoRegularTextView linkText;
    public final RobotoRegularTextView helpText;

    public ReloginSecondScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , Button firstButton
                                         , Button secondButton
                                         , Button thirdButton
                                         , Button fourthButton
                                         , RobotoRegularTextView infoText
                                         , TextInputEditText emailInput
                                         , TextInputEditText passwordInput
                                         , CommonToolbarBinding toolbar
                                         , Group contentGroup
                                         , ScrollView scrollView
                                         , TextInputLayout emailLayout
                                         , TextInputLayout passwordLayout
                                         , TextView messageText
                                         , RobotoRegularTextView linkText
                                         , RobotoRegularTextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.infoText = infoText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        this.contentGroup = contentGroup;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.messageText = messageText;
        this.linkText = linkText;
        this.helpText = helpText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setState(Integer state);

}
