/*
 * Base type for a country-specific name list item binding. It stores the title, divider, icon,
 * parent layout and section title views that a subclass passes in, and forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountrySpecificNameListItemLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    public final android.view.View divider;
    public final android.widget.ImageView icon;
    public final android.widget.RelativeLayout parentLayout;
    public final android.widget.TextView sectionTitle;

    /**
     * Views arrive in the order title, divider, icon, parent layout, section title, and the
     * subclass casts its mapped slots to match.
     */
    public CountrySpecificNameListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, View divider, ImageView icon, RelativeLayout parentLayout, TextView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.icon = icon;
        this.parentLayout = parentLayout;
        this.sectionTitle = sectionTitle;
    }
}
