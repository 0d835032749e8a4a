/*
 * Holds typed references to an upgrade prompt's buy button, an animated GIF view and two relative
 * layouts. The constructor gives the first three arguments to ViewDataBinding and stores each view
 * in a final non-null field.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.GifView;

public abstract class UpgradeBuyNowBinding extends ViewDataBinding {
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final GifView gifView;
    @NonNull
    public final RelativeLayout primaryLayout;
    @NonNull
    public final RelativeLayout secondaryLayout;

    public UpgradeBuyNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button buyNowButton, GifView gifView,
                                   RelativeLayout primaryLayout, RelativeLayout secondaryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyNowButton = buyNowButton;
        this.gifView = gifView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }
}
