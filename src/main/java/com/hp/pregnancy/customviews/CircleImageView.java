package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's layouts and bindings name the circular image view under this package; it is the UI
 * library's CircleImageView.
 */
public class CircleImageView extends com.philips.uicomponent.customviews.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
