/*
 * Holds the TextView that forms the whole spinner item layout and returns it as the root.
 */
package com.philips.uicomponent.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DpuiLayoutSpinnerItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    private DpuiLayoutSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
