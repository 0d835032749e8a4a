/*
 * Abstract binding for the share_size_through_email layout. It keeps a title, a size value, a body
 * line, an image, a divider and a ConstraintLayout in final fields set by the constructor. Two
 * String fields carry the size text and the shared-using line. The subclass's setters assign them
 * and schedule a rebind that writes them into the text views. The static inflate methods inflate
 * that layout without attaching it to a parent, and the one-argument form uses DataBindingUtil's
 * default component.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;

public abstract class ShareSizeThroughEmailBinding extends ViewDataBinding {

    /**
     * Value written into sizeValueText on the next rebind; it may be null. Set it through
     * setSizeText, not directly, so that the dirty bit is raised.
     */
    public String sizeText;
    /**
     * The "shared using <app>" line under the size, shown in emailBodyText.
     */
    public String sharedUsing;
    @NonNull
    public final ImageView sizeImage;
    @NonNull
    public final RobotoRegularTextView emailTitleText;
    @NonNull
    public final TextView sizeValueText;
    @NonNull
    public final RobotoRegularTextView emailBodyText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShareSizeThroughEmailBinding(Object component, View root, int localFieldCount, ImageView sizeImage, RobotoRegularTextView emailTitleText, TextView sizeValueText, RobotoRegularTextView emailBodyText, View dividerView, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.sizeImage = sizeImage;
        this.emailTitleText = emailTitleText;
        this.sizeValueText = sizeValueText;
        this.emailBodyText = emailBodyText;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setSizeText(@Nullable String title);

    public abstract void setSharedUsing(@Nullable String sharedUsing);
    @NonNull
    public static ShareSizeThroughEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareSizeThroughEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToParent false returns an unattached root, so the
        // caller decides where the view is placed.
        return ((ShareSizeThroughEmailBinding) inflateInternal(inflater, R.layout.share_size_through_email, null, false, component));
    }


}
