/*
 * Abstract holder for the other-apps layout, keeping references to two images, a list, a title
 * text and a divider, plus a click-listener field that implementations fill.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class OtherAppsByUsBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ListView listView;
    public final RobotoMediumTextView titleText;
    /**
     * This field is not final and has no setter declared in this class, so implementations write
     * it after construction.
     */
    public View.OnClickListener mClickListener;
    public final View divider;

    /**
     * The view references are fixed once here from the implementation's mapped slots.
     */
    public OtherAppsByUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView firstImage, ImageView secondImage, ListView listView,
                                   RobotoMediumTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.listView = listView;
        this.titleText = titleText;
        this.divider = divider;
    }
}
