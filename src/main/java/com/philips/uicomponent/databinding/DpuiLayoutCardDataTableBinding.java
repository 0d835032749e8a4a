/*
 * Abstract base for the table-card binding. It keeps final references to the card's content and
 * root layouts, the divider, and the included bottom, bump and two list-data bindings, all passed
 * in by a subclass constructor. It also holds the bound TableDataCardModel, which the subclass
 * sets through setTableModel and which getTableModel reads back.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.datacards.TableDataCardModel;

public abstract class DpuiLayoutCardDataTableBinding extends ViewDataBinding {

    @NonNull
    public final DpuiLayoutCardBottomBinding bottomBinding;
    @NonNull
    public final DpuiLayoutCardBumpBinding bumpBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The two list bindings share one layout type, and each one shows a single
     * TableCardListDataModel chosen by the subclass.
     */
    @NonNull
    public final DpuiTableCardListDataBinding firstListBinding;
    @NonNull
    public final DpuiTableCardListDataBinding secondListBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stays null until setTableModel runs, and may be set to null again later.
     */
    public TableDataCardModel tableModel;

    public DpuiLayoutCardDataTableBinding(Object bindingComponent, View root, int localFieldCount, DpuiLayoutCardBottomBinding bottomBinding, DpuiLayoutCardBumpBinding bumpBinding, ConstraintLayout contentLayout, DpuiTableCardListDataBinding firstListBinding, DpuiTableCardListDataBinding secondListBinding, View dividerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBinding = bottomBinding;
        this.bumpBinding = bumpBinding;
        this.contentLayout = contentLayout;
        this.firstListBinding = firstListBinding;
        this.secondListBinding = secondListBinding;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setTableModel(@Nullable TableDataCardModel tableModel);

    @Nullable
    public TableDataCardModel getTableModel() {
        return tableModel;
    }
}
