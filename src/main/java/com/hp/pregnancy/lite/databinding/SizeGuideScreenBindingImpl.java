/*
 * Maps the size guide screen's views into the parent binding's typed fields and binds one
 * OnClickListener to both the close button and the confirm button. Construction walks the view
 * tree once, marks the binding dirty and requests a rebind. setVariable or setClickHandler store
 * the listener, raise bit 0x1 and request another rebind. executeBindings later clears the flags
 * and applies the listener.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class SizeGuideScreenBindingImpl extends SizeGuideScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * numbering starts at 1, and the cast order in the private constructor must match these slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.confirmButton, 1);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.sizeChartLayout, 3);
        viewsWithIds.put(R.id.measurementLayout, 4);
        viewsWithIds.put(R.id.unitLayout, 5);
        viewsWithIds.put(R.id.contentLayout, 6);
        viewsWithIds.put(R.id.headerLayout, 7);
        viewsWithIds.put(R.id.footerLayout, 8);
        viewsWithIds.put(R.id.emptyStateLayout, 9);
        viewsWithIds.put(R.id.startGuideline, 10);
        viewsWithIds.put(R.id.centerGuideline, 11);
        viewsWithIds.put(R.id.endGuideline, 12);
        viewsWithIds.put(R.id.scrollView, 13);
        viewsWithIds.put(R.id.dividerTop, 14);
        viewsWithIds.put(R.id.dividerBottom, 15);
        viewsWithIds.put(R.id.unitSpinner, 16);
        viewsWithIds.put(R.id.titleText, 17);
        viewsWithIds.put(R.id.sizeTitle, 18);
        viewsWithIds.put(R.id.tipText, 19);
        viewsWithIds.put(R.id.chestText, 20);
        viewsWithIds.put(R.id.waistText, 21);
        viewsWithIds.put(R.id.hipText, 22);
        viewsWithIds.put(R.id.inseamText, 23);
        viewsWithIds.put(R.id.footerText, 24);
        viewsWithIds.put(R.id.sizeScrollView, 25);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long dirtyFlags;

    public SizeGuideScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, one for the root plus the 25 ids above. The count must cover the
        // highest slot used, 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds));
    }

    private SizeGuideScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.ImageButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.core.widget.NestedScrollView) bindings[13], (android.view.View) bindings[14], (android.view.View) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.TextView) bindings[17], (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[25]);
        this.dirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag the root carried. setRootTag then attaches this binding to the
        // root so DataBindingUtil can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x2 is one the listener setter never sets, so
            // hasPendingBindings is true even with no variable set, and a later setClickHandler
            // makes the flags 0x3.
            this.dirtyFlags = 0x2L;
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
        // Only variable id 18 is accepted, and it goes to setClickHandler. A non-null value of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // this layout lacks that variable.
        if (18 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll, so both causes stay recorded until
            // executeBindings clears them.
            this.dirtyFlags |= 0x1L;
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
            // Flags are cleared before the listener is applied, so a setter running meanwhile
            // raises a new bit and schedules another pass. Every pass sets the listener on both
            // buttons whatever bits were set, and a null handler leaves both buttons without a
            // listener.
            this.dirtyFlags = 0;
        }
        this.closeButton.setOnClickListener(mClickHandler);
        this.confirmButton.setOnClickListener(mClickHandler);
    }
}
