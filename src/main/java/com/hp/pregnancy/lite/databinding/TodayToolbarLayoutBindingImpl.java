/*
 * Maps a toolbar layout's root and two title views into fields and binds nothing else: there are
 * no variables, no observed fields and no expressions, so each pass only clears the dirty mask.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;

public class TodayToolbarLayoutBindingImpl extends TodayToolbarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id-only views: the day title goes to slot 1 and the date title to slot 2. With the root in
     * slot 0, that makes three slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1. invalidateAll sets 0x1, and executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_day_title, 1);
        viewIdMap.put(R.id.tv_date_title, 2);
    }

    public TodayToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TodayToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes dateTitle and slot 1 becomes dayTitle, following the ids put into
        // viewIdMap.
        super(bindingComponent, root, 0,
                (RobotoRegularTextView) bindings[2],
                (RobotoRegularTextView) bindings[1]);
        // The root container in slot 0 keeps its own field, because the base class only holds the
        // two titles.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, so any variable is reported as applied even though
        // nothing is stored.
        return true;
    }

    // nothing is bound in this layout
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, and afterwards hasPendingBindings reports
            // false.
            dirtyFlags = 0L;
        }
    }
}
