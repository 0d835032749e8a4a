/*
 * Base binding for an ethnicity list row, holding the progress bar, the four image views and the
 * bound BabyEthnicityItem; a subclass fills the views in its constructor and implements setItem.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.fetus3d.BabyEthnicityItem;

public abstract class BabyEthnicityListItemBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    /**
     * Last item passed to setItem; read when binding and when an image is clicked.
     */
    public BabyEthnicityItem item;

    public BabyEthnicityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }

    public abstract void setItem(BabyEthnicityItem item);
}
