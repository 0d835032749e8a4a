/*
 * Base binding for the deprecated profile screen, holding the app bar, the fragment holder, the
 * toolbar and the binding of the toolbar layout included in it. The constructor sets each one
 * once, and subclasses supply them from the mapped layout.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityProfileDeprecatedBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout fragmentHolder;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;
    public ActivityProfileDeprecatedBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            AppBarLayout appBarLayout,
                                            FrameLayout fragmentHolder,
                                            MaterialToolbar toolbar,
                                            ToolbarLayoutBinding toolbarBinding) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentHolder = fragmentHolder;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
    }
}
