/*
 * Abstract base for the header-card binding. It keeps final references to the root layout and the
 * title and subtitle text views, which the subclass constructor passes in. It also holds the
 * HeaderCardModel that the subclass sets through setHeaderModel.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.HeaderCardModel;

public abstract class DpuiLayoutCardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public HeaderCardModel headerModel;

    public DpuiLayoutCardHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the views change on
     * the next binding pass.
     */
    public abstract void setHeaderModel(@Nullable HeaderCardModel headerModel);
}
