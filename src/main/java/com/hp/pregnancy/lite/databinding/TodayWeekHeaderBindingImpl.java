/*
 * Writes a TodayDayHeader's title and subtitle into two text views and applies fixed scaled text
 * sizes once. setHeader stores the header, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings() takes and clears the bits, reads both strings when either bit is set, and
 * writes them. Because the constructor ends with invalidateAll(), the first pass sets both the
 * texts and the sizes.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.model.TodayDayHeader;

public class TodayWeekHeaderBindingImpl extends TodayWeekHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: header, 0x2: one-time view setup
    public long dirtyFlags = -1L;

    public TodayWeekHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views. Index 0 is the root layout, 1 goes to titleView and
        // 2 goes to subtitleView, matching the base constructor's parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public TodayWeekHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RobotoRegularTextView) bindings[1]
                , (RobotoRegularTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with only the setup bit 0x2. The 0x3 masks in executeBindings() still
            // write both texts on this first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only id this layout accepts. Every other id returns false.
        if (48 == variableId) {
            setHeader((TodayDayHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable TodayDayHeader Header) {
        this.header = Header;
        // The bit is set under the lock that executeBindings() uses, so a change made mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.hp.pregnancy.model.TodayDayHeader header = this.header;
        java.lang.String headerTitle = null;
        java.lang.String headerSubtitle = null;

        // 0x3 covers the header bit 0x1 and the setup bit 0x2. A null header leaves both strings
        // null. Example: setHeader after the first pass sets flags to 0x1, so the texts are
        // rewritten while the sizes below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (header != null) {
                // read header.title
                headerTitle = header.getTitle();
                // read header.subtitle
                headerSubtitle = header.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, headerTitle);
            TextViewBindingAdapter.setText(this.subtitleView, headerSubtitle);
        }
        // Text sizes 13 and 23 are applied only on the first pass after invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

            BindingsKt.setScaledTextSize(this.titleView, 13);
            BindingsKt.setScaledTextSize(this.subtitleView, 23);
        }
    }
}
