/*
 * Exposes the image, text and root container of the add-new-question item layout as non-null final
 * fields. A subclass casts them out of its binding array and passes them to this constructor,
 * together with the observed field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class AddNewQuestionNewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RobotoRegularTextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddNewQuestionNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RobotoRegularTextView textView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

}
