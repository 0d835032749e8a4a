/*
 * Declares a settings title row binding with a bindable title string and click listener, their
 * abstract setters, and two views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleSettingsBinding extends ViewDataBinding {

    // bindable data
    @Nullable
    public String title;
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Renames the layout's views: arrow becomes icon and title becomes label. The String title
     * field is separate from the label view.
     */
    public LayoutTitleSettingsBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ImageView arrow,
                                      TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = arrow;
        this.label = title;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);

    public final ImageView icon;
    public final TextView label;
}
