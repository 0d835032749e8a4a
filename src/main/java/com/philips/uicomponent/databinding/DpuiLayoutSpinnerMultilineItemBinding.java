/*
 * Holds the LinearLayout root of the multiline spinner item and its TextView; getRoot returns the
 * LinearLayout, while text belongs in textView.
 */
package com.philips.uicomponent.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DpuiLayoutSpinnerMultilineItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private DpuiLayoutSpinnerMultilineItemBinding(@NonNull LinearLayout rootView
        , @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
