/*
 * Fills the kick history screen's views with fixed text sizes and margins. The public constructor
 * runs mapBindings over ten slots: slots 0 to 5 come from binding tags and slots 6 to 9 from the
 * ids in sViewsWithIds. The private constructor casts each slot to a field, clears the tags, and
 * calls invalidateAll. That sets bit 1 of mDirtyFlags and queues executeBindings, which reads and
 * clears the flag under a lock before applying the values.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class KickHistoryScreenBindingImpl extends KickHistoryScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding tag are found by id and put in these slots;
        // their tags are never set, so the constructor does not clear them.
        sViewsWithIds = new SparseIntArray();
        // The view with id cl_list_parent goes to slot 6, which the constructor passes as
        // coordinatorLayout, so that view must be a CoordinatorLayout or the cast fails.
        sViewsWithIds.put(R.id.cl_list_parent, 6);
        sViewsWithIds.put(R.id.kicksList, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    /**
     * All bits start set, and invalidateAll in the constructor replaces the value with 1.
     */
    public long mDirtyFlags = -1L;


    public KickHistoryScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must exceed the highest slot in use (9 here), or mapBindings has no room
        // for the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 exists. Every view call below runs together whenever the binding was
        // invalidated and does nothing otherwise.
        if ((j & 1L) != 0L) {
            BindingsKt.setScaledTextSize(headerText, 16);
            // valueText gets left, right and top margins, while headerText gets only a top margin
            // and unitText only a right one. The units of these numbers come from
            // CommonBindingUtils.
            CommonBindingUtils.setTopMargin(headerText, 19);
            BindingsKt.setScaledTextSize(subtitleText, 16);
            BindingsKt.setScaledTextSize(valueText, 20);
            CommonBindingUtils.setLeftMargin(valueText, 16);
            CommonBindingUtils.setRightMargin(valueText, 16);
            CommonBindingUtils.setTopMargin(valueText, 31);
            BindingsKt.setScaledTextSize(unitText, 16);
            CommonBindingUtils.setRightMargin(unitText, 16);
            CommonBindingUtils.setTopMargin(separatorView, 20);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared, so the value is ignored and every id counts as handled.
     */
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    /**
     * The observed-field count is 0, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private KickHistoryScreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slot 0, the root, becomes rootLayout. valueText is slot 1, headerText 2, subtitleText 3,
        // unitText 4 and separatorView 5, and the id-only views come from slots 6 to 9.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
        );
        // Only the six tagged views are cleared; coordinatorLayout, kicksList and the two
        // guidelines were found by id and have no binding tag.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.rootLayout.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass after every field is set.
        invalidateAll();
    }

}
