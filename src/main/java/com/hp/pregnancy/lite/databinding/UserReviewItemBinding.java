/*
 * Declares the typed holder for the user review entry layout: seven view references, all final and
 * set once in the constructor. A subclass finds the views and passes them in this parameter order.
 * The layout has no variables, so there are no setters to implement.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

/**
 * Exposes views only. Any size or margin values come from the subclass's binding pass.
 */
public abstract class UserReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarBackground;
    @NonNull
    public final ImageView avatarBadge;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final RobotoMediumTextView userNameText;
    @NonNull
    public final EditText reviewEditText;
    @NonNull
    public final View dividerView;

    /**
     * The subclass must pass each cast view in this order. A swapped pair of views of the same
     * type would compile, but would store the views in the wrong fields.
     */
    public UserReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , ImageView avatarBackground
            , ImageView avatarBadge
            , CircleImageView userAvatar
            , RobotoMediumTextView userNameText
            , EditText reviewEditText
            , View dividerView
    ) {
        // The superclass is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.avatarBackground = avatarBackground;
        this.avatarBadge = avatarBadge;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
        this.reviewEditText = reviewEditText;
        this.dividerView = dividerView;
    }
}
