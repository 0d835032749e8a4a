/*
 * Drives the custom_tab views from six variables: two pairs of labels, an indicator flag and the
 * selected state. Each setter stores its value, ORs one bit into dirtyFlags under the instance
 * lock, and asks for a rebind. executeBindings then clears the flags and rewrites all four views
 * from the current values, whichever bit was set. invalidateAll sets the separate bit 0x40, so the
 * first pass runs even before any variable is set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class CustomTabBindingImpl extends CustomTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot indices for mapBindings. Slot 0 is the root, so the array that comes back has four
        // entries.
        viewsWithIds.put(R.id.tabNumberText, 1);
        viewsWithIds.put(R.id.tabTitleText, 2);
        viewsWithIds.put(R.id.indicator, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1 through 0x20 follow the setter order below, and 0x40 marks a full invalidate.
     * Guarded by synchronized(this).
     */
    public long dirtyFlags;

    public CustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3]);
        // All bits are set before invalidateAll narrows the flags to 0x40, so the binding reports
        // pending from the start.
        this.dirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only selected, week number and week label can be set through this generic path. Any
        // other id returns false and changes nothing.
        if (80 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setWeekNumber((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setWeekLabel((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        // The field is written before the flag, so the rebind that follows reads the new value.
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setWeekNumber(@Nullable java.lang.String weekNumber) {
        this.mWeekNumber = weekNumber;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setWeekLabel(@Nullable java.lang.String weekLabel) {
        this.mWeekLabel = weekLabel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setTabNumber(@Nullable java.lang.String tabNumber) {
        this.mTabNumber = tabNumber;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public void setTabTitle(@Nullable java.lang.String tabTitle) {
        this.mTabTitle = tabTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    public void setShowIndicator(@Nullable java.lang.Boolean showIndicator) {
        this.mShowIndicator = showIndicator;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, inside the lock. A setter that runs during this pass then
            // sets its bit again and schedules another rebind.
            this.dirtyFlags = 0;
        }
        // The size guide tabs set a number and a title; the timeline tabs set a week number and label.
        this.tabNumberText.setText(mTabNumber != null ? mTabNumber : mWeekNumber);
        this.tabTitleText.setText(mTabTitle != null ? mTabTitle : mWeekLabel);
        // Only TRUE shows the indicator. Null or FALSE gives GONE, so the indicator takes no
        // space. For example, setShowIndicator(null) leaves it GONE.
        this.indicator.setVisibility(Boolean.TRUE.equals(mShowIndicator) ? View.VISIBLE : View.GONE);
        // The selected state is set on the root LinearLayout, which passes it on to its children,
        // so state-list drawables there can react. Null counts as not selected.
        this.mboundView0.setSelected(Boolean.TRUE.equals(mSelected));
    }
}
