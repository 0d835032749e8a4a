/*
 * Concrete binding for a list row that sets fixed margins and scaled text sizes on its views.
 * mapBindings fills five slots from view tags alone, since no id table is given. The constructor
 * hands slots 3, 1, 2 and 4 to the base class as the first, second and third text views and the
 * divider, keeps slot 0 as the root layout, and schedules a rebind. executeBindings then applies
 * the sizes once per invalidateAll.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ContractionHistoryListItemBindingImpl extends ContractionHistoryListItemBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public ContractionHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ContractionHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (RobotoRegularTextView) bindings[3], (RobotoRegularTextView) bindings[1], (RobotoRegularTextView) bindings[2], (View) bindings[4]);
        // -1 is replaced by 1 in invalidateAll below; 1 is the only bit executeBindings tests.
        dirtyFlags = -1;
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set while the views are being
            // updated is kept for the next pass rather than lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Dimensions are only applied on a full rebind
        if ((dirtyFlagsLocal & 1L) != 0L) {
            // Example: after construction the flags are 1, so 1 & 1 is non-zero and these six
            // calls run. A later executeBindings sees 0 and skips them, because nothing else in
            // this class sets a flag.
            CommonBindingUtils.setLeftMargin(this.firstTextView, 16);
            BindingsKt.setScaledTextSize(this.firstTextView, 15);
            CommonBindingUtils.setRightMargin(this.secondTextView, 16);
            BindingsKt.setScaledTextSize(this.secondTextView, 15);
            BindingsKt.setScaledTextSize(this.thirdTextView, 15);
            CommonBindingUtils.setTopMargin(this.divider, 10);
        }

    }
}
