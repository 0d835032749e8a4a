/*
 * Declares the header binding's four bindable values: title text, image resource id, visibility
 * flag and click listener. It also declares their abstract setters and the three views the layout
 * exposes.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewOnboardingHeaderBinding extends ViewDataBinding {

    // bindable data
    @Nullable
    public String text;
    @Nullable
    public Integer imageResId;
    /**
     * visible is a Boolean, so it can be null; the concrete binding unboxes null to false.
     */
    @Nullable
    public Boolean visible;
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Maps the layout's views to new names: backButton to primaryImage, verifyEmailImage to
     * verifyImage and text to titleView.
     */
    public LayoutNewOnboardingHeaderBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            ImageView backButton,
                                            ImageView verifyEmailImage,
                                            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = backButton;
        this.verifyImage = verifyEmailImage;
        this.titleView = text;
    }

    public abstract void setImageResId(@Nullable Integer imageResId);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setText(@Nullable String text);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public final ImageView primaryImage;
    public final ImageView verifyImage;
    public final TextView titleView;
}
