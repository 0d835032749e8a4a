/*
 * Declares the settings screen's list, its root layout and the included title bar binding. It also
 * declares the title and click listener variables, which AppSettingScreenBindingImpl forwards into
 * that title bar.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppSettingScreenBinding extends ViewDataBinding {

    public String title;
    public View.OnClickListener clickListener;

    public final RecyclerView profileList;

    public final ConstraintLayout rootLayout;

    /**
     * This is a nested binding, not a view. The subclass watches it as local field 0 and runs its
     * bindings inside its own pass.
     */
    public final LayoutTitleSettingsBinding titleSettings;

    public AppSettingScreenBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView profileList
        , ConstraintLayout rootLayout
        , LayoutTitleSettingsBinding titleSettings
        ) {
        super(bindingComponent, root, localFieldCount);
        this.profileList = profileList;
        this.rootLayout = rootLayout;
        this.titleSettings = titleSettings;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
