/*
 * Declares the views of the reward screen (a button, two images, a root layout, title and message
 * text, and a divider) plus the click-listener variable that a concrete subclass binds to them.
 * The constructor stores each mapped view in a final field. setClickListener is abstract, so how a
 * new listener reaches the views is up to the subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class RewardScreenBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ConstraintLayout rootLayout;
    public final RobotoRegularTextView titleText;
    public final RobotoRegularTextView messageText;
    public final View divider;
    /**
     * Unlike the view fields, this is not final; it is the one value here that can change after
     * construction.
     */
    public View.OnClickListener clickListener;

    public RewardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , Button button
                                  , ImageView imageLeft
                                  , ImageView imageRight
                                  , ConstraintLayout rootLayout
                                  , RobotoRegularTextView titleText
                                  , RobotoRegularTextView messageText
                                  , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
