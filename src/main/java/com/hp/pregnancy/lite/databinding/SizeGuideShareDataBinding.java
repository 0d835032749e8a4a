/*
 * Declares the typed view fields that a concrete binding fills from size_guide_share_data, plus a
 * static inflate that builds that concrete binding through the library.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Binding for size_guide_share_data, the share sheet of the size guide: the size image, the share
 * message, the measure label and the share button. It declares no variables.
 */
public abstract class SizeGuideShareDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSizeGuideShare;
    @NonNull
    public final android.widget.ImageView imgSizeGuideShare;
    @NonNull
    public final android.widget.TextView sizeGuideMeasureLabel;
    @NonNull
    public final android.widget.TextView sizeGuideShareMessage;

    public SizeGuideShareDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnSizeGuideShare
            , android.widget.ImageView imgSizeGuideShare
            , android.widget.TextView sizeGuideMeasureLabel
            , android.widget.TextView sizeGuideShareMessage
    ) {
        // Passes the component, root and observable-field count up to ViewDataBinding, then stores
        // the views, which the subclass supplies already cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSizeGuideShare = btnSizeGuideShare;
        this.imgSizeGuideShare = imgSizeGuideShare;
        this.sizeGuideMeasureLabel = sizeGuideMeasureLabel;
        this.sizeGuideShareMessage = sizeGuideShareMessage;
    }

    @NonNull
    public static SizeGuideShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent. The cast succeeds only if the library maps
        // size_guide_share_data to a subclass of this type. With attachToRoot false, a non-null
        // root still supplies layout parameters.
        return (SizeGuideShareDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.size_guide_share_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
