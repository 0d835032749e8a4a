/*
 * Declares the popup's view references as final fields, each filled once by the constructor, plus
 * a bindable click listener field that a concrete subclass assigns. Subclasses pass the views
 * found in the inflated layout in a fixed parameter order.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodayCrmPopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dfpImage;
    @NonNull
    public final ImageView dfpAddImage;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dfpLabel;
    @NonNull
    public final ScrollView dfpScrollContent;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dfpSubscribe;
    @NonNull
    public final RobotoRegularTextView dfpMessageFirst;
    @NonNull
    public final RobotoRegularTextView dfpMessageSecond;
    @NonNull
    public final RobotoMediumTextView dfpMessageMedium;
    @NonNull
    public final View blurView;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The parameters messageFirst, messageSecond and messageMedium are stored in the dfp-prefixed
     * fields. The other views keep their names, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public TodayCrmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dfpImage
        , ImageView dfpAddImage
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dfpLabel
        , ScrollView dfpScrollContent
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dfpSubscribe
        , RobotoRegularTextView messageFirst
        , RobotoRegularTextView messageSecond
        , RobotoMediumTextView messageMedium
        , View blurView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dfpImage = dfpImage;
        this.dfpAddImage = dfpAddImage;
        this.dfpLabel = dfpLabel;
        this.dfpScrollContent = dfpScrollContent;
        this.dfpSubscribe = dfpSubscribe;
        this.dfpMessageFirst = messageFirst;
        this.dfpMessageSecond = messageSecond;
        this.dfpMessageMedium = messageMedium;
        this.blurView = blurView;
    }
}
