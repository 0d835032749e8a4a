/*
 * Base binding for a layout with a toolbar: it keeps the MaterialToolbar handed in by a subclass
 * constructor as a final field and passes everything else to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract class for toolbar binding in .xml files
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
    public final  MaterialToolbar toolbar;

    public CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,MaterialToolbar materialToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        toolbar = materialToolbar;
    }
}
