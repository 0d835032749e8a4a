/*
 * Abstract binding for a layout with one progress bar, exposing that view as a final field that
 * the subclass constructor sets once.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

public abstract class LayoutWithProgressBarBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public LayoutWithProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
