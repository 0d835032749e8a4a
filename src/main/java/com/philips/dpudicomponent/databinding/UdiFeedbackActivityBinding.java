/*
 * Abstract binding for the udi_feedback_activity layout. It exposes the layout's seven views as
 * final fields and holds the UdiIllustrationModel, while the subclass supplies setModel and the
 * view updates.
 */
package com.philips.dpudicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.philips.dpudicomponent.R;
import com.philips.dpudicomponent.ui.UdiIllustrationModel;

public abstract class UdiFeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Button ctaOneButton;
    @NonNull
    public final TextView ctaTwoButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView titleText;

    /**
     * Read by the subclass in executeBindings and onViewClicked. Assign it through setModel so
     * that a rebind is scheduled.
     */
    @Bindable
    public UdiIllustrationModel model;

    /**
     * The view arguments come in a different order from the field declarations, so the subclass
     * must pass them positionally in exactly this order.
     */
    public UdiFeedbackActivityBinding(Object component, View view, int index, TextView noticeText, TextView descriptionText, TextView contentText, Button ctaOneButton, TextView ctaTwoButton, ImageView bannerImage, TextView titleText) {
        super(component, view, index);
        this.noticeText = noticeText;
        this.descriptionText = descriptionText;
        this.contentText = contentText;
        this.ctaOneButton = ctaOneButton;
        this.ctaTwoButton = ctaTwoButton;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable UdiIllustrationModel model);

    public static UdiFeedbackActivityBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent set to false, so the caller must attach the
     * binding's root view itself.
     */
    public static UdiFeedbackActivityBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (UdiFeedbackActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.udi_feedback_activity, null, false,
                component);
    }
}
