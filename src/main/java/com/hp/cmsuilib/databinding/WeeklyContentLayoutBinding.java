/*
 * Declares the binding for the weekly content layout: one text view and a WeeklyBannerContentModel
 * variable, read through getContent and set through the subclass's setContent. The static inflate
 * methods build it from R.layout.weekly_content_layout, and the three-argument form passes
 * DataBindingUtil's default component.
 */
package com.hp.cmsuilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.R;
import com.hp.model.WeeklyBannerContentModel;

public abstract class WeeklyContentLayoutBinding extends ViewDataBinding {

    public final TextView contentText;

    /**
     * Starts null; getContent returns it unchanged.
     */
    public WeeklyBannerContentModel mContent;

    public WeeklyContentLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setContent(WeeklyBannerContentModel content);

    public WeeklyBannerContentModel getContent() {
        return mContent;
    }

    public static WeeklyContentLayoutBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeeklyContentLayoutBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot work as in LayoutInflater.inflate; the result is cast to this
        // layout's binding type.
        return (WeeklyContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weekly_content_layout,
                root, attachToRoot, bindingComponent);
    }
}
