/*
 * Declares the views and bindable variables of the quick-tip card: an included icon binding, a
 * rounded image and two text views, plus an activity, a tip index, a tip model and a click
 * handler. Subclasses implement the three abstract setters and decide how each variable reaches
 * the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.room_database.entity.QuickTipsModel;

public abstract class TodayQuickTipsCardBinding extends ViewDataBinding {
    @NonNull
    public final AnchoredIconViewBinding anchoredIconView;
    @NonNull
    public final SelectableRoundedImageView tipImage;
    @NonNull
    public final RobotoRegularTextView descriptionView;
    @NonNull
    public final RobotoRegularTextView titleText;
    /**
     * No abstract setter covers this field; the subclasses shown store it in their own
     * setActivity.
     */
    @Bindable
    public Activity mActivity;
    @Bindable
    public Integer mTipIndex;
    @Bindable
    public QuickTipsModel mQuickTipsModel;
    @Bindable
    public TodayScreen.ButtonClickHandler mClickHandler;

    public TodayQuickTipsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnchoredIconViewBinding anchoredIconView
        , SelectableRoundedImageView tipImage
        , RobotoRegularTextView descriptionView
        , RobotoRegularTextView titleText
    ) {
        // Marks the included icon binding as contained in this one, so that its rebind requests go
        // through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredIconView = anchoredIconView;
        setContainedBinding(this.anchoredIconView);
        this.tipImage = tipImage;
        this.descriptionView = descriptionView;
        this.titleText = titleText;
    }

    public abstract void setQuickTipsModel(@Nullable QuickTipsModel QuickTipsModel);

    public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler);

    public abstract void setTipIndex(@Nullable Integer TipIndex);

}
