/*
 * Declares the typed holder for one user review item: four view references fixed at construction.
 * It also offers static inflate methods that build the layout and return its binding. Callers
 * without a binding component use the three-argument inflate, which passes the library default
 * component to the four-argument form. That form inflates user_review_individual_item and casts
 * the result.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;

/**
 * The layout declares no variables, so the class only exposes views.
 */
public abstract class UserReviewIndividualItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reviewRatingImage;
    @NonNull
    public final RelativeLayout reviewTopLayout;
    @NonNull
    public final TextView userReviewName;
    @NonNull
    public final RobotoRegularTextView userReviews;

    public UserReviewIndividualItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView reviewRatingImage
            , RelativeLayout reviewTopLayout
            , TextView userReviewName
            , RobotoRegularTextView userReviews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewRatingImage = reviewRatingImage;
        this.reviewTopLayout = reviewTopLayout;
        this.userReviewName = userReviewName;
        this.userReviews = userReviews;
    }

    @NonNull
    public static UserReviewIndividualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserReviewIndividualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on user_review_individual_item being a data binding layout whose binding
        // is this type. With attachToRoot false, the root is used only for layout parameters.
        return (UserReviewIndividualItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_review_individual_item, root, attachToRoot, component);
    }
}
