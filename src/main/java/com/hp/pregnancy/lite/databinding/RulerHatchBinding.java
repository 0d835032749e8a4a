/*
 * Holds the image and label of one weight-ruler hatch and inflates R.layout.ruler_hatch through
 * DataBindingUtil. No variables are declared, so callers set the image and the label text directly
 * on the public fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * One hatch of the weight ruler.
 */
public abstract class RulerHatchBinding extends ViewDataBinding {
    /**
     * Fixed at construction and marked non-null.
     */
    @NonNull
    public final android.widget.ImageView timelineImage;

    @NonNull
    public final android.widget.TextView label;

    public RulerHatchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView timelineImage, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineImage = timelineImage;
        this.label = label;
    }

    @NonNull
    public static RulerHatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the hatch
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.ruler_hatch, root, attachToRoot);
    }

    @NonNull
    public static RulerHatchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ruler_hatch, null, false);
    }
}
