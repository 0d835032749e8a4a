/*
 * Abstract binding for a belly gallery item. It holds two rounded image views, a centre text and
 * an add-photo image, plus a bindable click handler that a subclass sets through setClickHandler.
 * View references are fixed at construction and assigned in parameter order.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;

public abstract class MybellygalleryitemBinding extends ViewDataBinding {

    @NonNull
    public final SelectableRoundedImageView backgroundImage;
    @NonNull
    public final SelectableRoundedImageView backgroundImageFullScreen;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final ImageView addPhotoImage;
    /**
     * Read by the subclass's click callback at click time; while it is null, clicks do nothing.
     */
    @Bindable
    public MyBellyImageContainer.MyBellyButtonClickHandler mClickHandler;

    public MybellygalleryitemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SelectableRoundedImageView backgroundImage
            , SelectableRoundedImageView backgroundImageFullScreen
            , TextView centerText
            , ImageView addPhotoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backgroundImageFullScreen = backgroundImageFullScreen;
        this.centerText = centerText;
        this.addPhotoImage = addPhotoImage;
    }

    public abstract void setClickHandler(@Nullable MyBellyImageContainer.MyBellyButtonClickHandler ClickHandler);

}
