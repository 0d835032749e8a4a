/*
 * Declares the views of the like/dislike feedback layout, namely two check boxes and a feedback
 * text, and the interactor variable that supplies their checked state and receives their changes.
 * The static inflate methods build the binding from R.layout.layout_like_dislike; the
 * three-argument form passes DataBindingUtil's default component. setInteractor is left to the
 * concrete subclass.
 */
package com.hp.cmsuilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.R;
import com.hp.model.ILikeDislikeViewModelInteractor;

public abstract class LayoutLikeDislikeBinding extends ViewDataBinding {

    public final CheckBox dislikeCheckBox;

    public final CheckBox likeCheckBox;

    public final TextView feedbackText;

    /**
     * Holds whatever was last passed to setInteractor; getInteractor returns it, and it is null
     * before any set.
     */
    public ILikeDislikeViewModelInteractor mInteractor;

    public LayoutLikeDislikeBinding(Object bindingComponent, View root, int localFieldCount,
                                    CheckBox dislikeCheckBox, CheckBox likeCheckBox,
                                    TextView feedbackText) {
        super(bindingComponent, root, localFieldCount);
        this.dislikeCheckBox = dislikeCheckBox;
        this.likeCheckBox = likeCheckBox;
        this.feedbackText = feedbackText;
    }

    @Nullable
    public ILikeDislikeViewModelInteractor getInteractor() {
        return mInteractor;
    }

    public abstract void setInteractor(ILikeDislikeViewModelInteractor interactor);

    public static LayoutLikeDislikeBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLikeDislikeBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot work as in LayoutInflater.inflate. The cast relies on this layout
        // id producing a LayoutLikeDislikeBinding.
        return (LayoutLikeDislikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_like_dislike,
                root, attachToRoot, bindingComponent);
    }
}
