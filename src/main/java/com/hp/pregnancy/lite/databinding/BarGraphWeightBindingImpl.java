/*
 * Binds a bar-graph layout made of a unit label, a separator, nine month text views and ten
 * included graph_progressbar_weight layouts, each with its own GraphProgressbarWeightBinding. The
 * constructor maps the inflated views into 23 slots, links the ten child bindings and calls
 * invalidateAll, which marks the full-invalidation bit and schedules executeBindings. That pass
 * applies fixed scaled sizes, margins and each child's index only on a full invalidation. It
 * pushes the shared MyWeightScreen.ButtonClickHandler to every child on a full invalidation or
 * after setButtonClickHandler. Pending-work checks, lifecycle owner and invalidation all fan out
 * to the ten children, so they rebind together with this binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.VerticalTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class BarGraphWeightBindingImpl extends BarGraphWeightBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots hold: 0 the root layout, 1 the separator, 2 the unit label, 3–11 the month
        // text views, 12–21 the included bars, and 22 the l_y_indicator layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // All ten includes sit under the root (slot 0) and use the same layout, so slots 12–21
        // each receive a separate GraphProgressbarWeightBinding.
        sIncludes.setIncludes(0, new String[] {"graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight", "graph_progressbar_weight"},
                new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[] {R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight, R.layout.graph_progressbar_weight});
        sViewsWithIds = new SparseIntArray();
        // l_y_indicator is located by its id into slot 22, and is the LinearLayout passed first to
        // the superclass.
        sViewsWithIds.put(R.id.l_y_indicator, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final VerticalTextView unitLabel;

    public BarGraphWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once with mapBindings to fill the 23-slot array, then hands it
        // to the private constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BarGraphWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching localFieldId 0–9 in
        // onFieldChange. Slots are passed in the superclass's parameter order, which is why slot
        // 21 comes straight after 12. If the layout no longer matches these slot types, a cast
        // here throws ClassCastException.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (GraphProgressbarWeightBinding) bindings[12]
                , (GraphProgressbarWeightBinding) bindings[21]
                , (GraphProgressbarWeightBinding) bindings[13]
                , (GraphProgressbarWeightBinding) bindings[14]
                , (GraphProgressbarWeightBinding) bindings[15]
                , (GraphProgressbarWeightBinding) bindings[16]
                , (GraphProgressbarWeightBinding) bindings[17]
                , (GraphProgressbarWeightBinding) bindings[18]
                , (GraphProgressbarWeightBinding) bindings[19]
                , (GraphProgressbarWeightBinding) bindings[20]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared, so the tag no longer carries binding data.
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[1];
        this.separatorView.setTag(null);
        this.unitLabel = (VerticalTextView) bindings[2];
        this.unitLabel.setTag(null);
        this.monthLabel1.setTag(null);
        this.monthLabel9.setTag(null);
        this.monthLabel2.setTag(null);
        this.monthLabel3.setTag(null);
        this.monthLabel4.setTag(null);
        this.monthLabel5.setTag(null);
        this.monthLabel6.setTag(null);
        this.monthLabel7.setTag(null);
        this.monthLabel8.setTag(null);
        // setContainedBinding ties each included binding to this one so it follows this binding's
        // rebinds. All ten are linked before invalidateAll below fans out to them.
        setContainedBinding(this.whiteProgressI1);
        setContainedBinding(this.graphBar12);
        setContainedBinding(this.whiteProgressI2);
        setContainedBinding(this.whiteProgressI3);
        setContainedBinding(this.whiteProgressI4);
        setContainedBinding(this.whiteProgressI5);
        setContainedBinding(this.whiteProgressI6);
        setContainedBinding(this.whiteProgressI7);
        setContainedBinding(this.whiteProgressI8);
        setContainedBinding(this.whiteProgressI9);
        setRootTag(root);
        // Schedules the first executeBindings pass. No scaled size or handler is applied before
        // that pass runs.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, which drops any per-child or handler bits. The 0x800 bit
     * alone makes executeBindings run both of its blocks, because 0x800 lies within the 0xc00
     * mask. Each child is invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        whiteProgressI1.invalidateAll();
        whiteProgressI2.invalidateAll();
        whiteProgressI3.invalidateAll();
        whiteProgressI4.invalidateAll();
        whiteProgressI5.invalidateAll();
        whiteProgressI6.invalidateAll();
        whiteProgressI7.invalidateAll();
        whiteProgressI8.invalidateAll();
        whiteProgressI9.invalidateAll();
        graphBar12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the ten children still has dirty flags. The
     * lock covers only this binding's own flags; each child checks its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiteProgressI1.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI2.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI3.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI4.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI5.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI6.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI7.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI8.hasPendingBindings()) {
            return true;
        }
        if (whiteProgressI9.hasPendingBindings()) {
            return true;
        }
        if (graphBar12.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 18, the button click handler, is accepted. Any other id returns false and
     * changes nothing, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setButtonClickHandler((MyWeightScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400 so the next executeBindings reassigns the handler on all ten children without
     * re-running the sizing block. A null handler is accepted and is passed on to the children as
     * null.
     */
    @Override
    public void setButtonClickHandler(@Nullable MyWeightScreen.ButtonClickHandler buttonClickHandler) {
        this.buttonClickHandler = buttonClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding learn that property 18 changed before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The owner is set here first and then forwarded to each child, so lifecycle-aware observation
     * in the children follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiteProgressI1.setLifecycleOwner(lifecycleOwner);
        whiteProgressI2.setLifecycleOwner(lifecycleOwner);
        whiteProgressI3.setLifecycleOwner(lifecycleOwner);
        whiteProgressI4.setLifecycleOwner(lifecycleOwner);
        whiteProgressI5.setLifecycleOwner(lifecycleOwner);
        whiteProgressI6.setLifecycleOwner(lifecycleOwner);
        whiteProgressI7.setLifecycleOwner(lifecycleOwner);
        whiteProgressI8.setLifecycleOwner(lifecycleOwner);
        whiteProgressI9.setLifecycleOwner(lifecycleOwner);
        graphBar12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–9 are the ten child bindings registered as observed fields. Each id maps
        // to its own onProgressbarChangedN, and any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onProgressbarChanged0((GraphProgressbarWeightBinding) object, fieldId);
            case 1 :
                return onProgressbarChanged1((GraphProgressbarWeightBinding) object, fieldId);
            case 2 :
                return onProgressbarChanged2((GraphProgressbarWeightBinding) object, fieldId);
            case 3 :
                return onProgressbarChanged3((GraphProgressbarWeightBinding) object, fieldId);
            case 4 :
                return onProgressbarChanged4((GraphProgressbarWeightBinding) object, fieldId);
            case 5 :
                return onProgressbarChanged5((GraphProgressbarWeightBinding) object, fieldId);
            case 6 :
                return onProgressbarChanged6((GraphProgressbarWeightBinding) object, fieldId);
            case 7 :
                return onProgressbarChanged7((GraphProgressbarWeightBinding) object, fieldId);
            case 8 :
                return onProgressbarChanged8((GraphProgressbarWeightBinding) object, fieldId);
            case 9 :
                return onProgressbarChanged9((GraphProgressbarWeightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, is recorded. It sets this child's bit and
     * returns true; the bits run from 0x1 for field 0, doubling each time, up to 0x200 for field
     * 9. Any other fieldId returns false.
     */
    public final boolean onProgressbarChanged0(GraphProgressbarWeightBinding ProgressbarW7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged1(GraphProgressbarWeightBinding ProgressbarW5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged2(GraphProgressbarWeightBinding ProgressbarW9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged3(GraphProgressbarWeightBinding ProgressbarW3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged4(GraphProgressbarWeightBinding ProgressbarW1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged5(GraphProgressbarWeightBinding ProgressbarW2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged6(GraphProgressbarWeightBinding ProgressbarW4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged7(GraphProgressbarWeightBinding ProgressbarW6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged8(GraphProgressbarWeightBinding ProgressbarW8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressbarChanged9(GraphProgressbarWeightBinding ProgressbarW10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so every child receives the same value even if
        // the setter runs during the pass.
        MyWeightScreen.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        // This block runs only after invalidateAll, whether from the constructor or a later call.
        // The numbers go unchanged to the helpers; for example, the unit label gets text size 16
        // and every month label gets 14.
        if ((dirtyFlags & 0x800L) != 0) {
            CommonBindingUtils.setRightMargin(this.rootLayout, 19);
            BindingsKt.setScaledHeight(this.separatorView, 140);
            BindingsKt.setScaledWidth(this.separatorView, 3);
            BindingsKt.setScaledTextSize(this.unitLabel, 16);
            BindingsKt.setScaledTextSize(this.monthLabel1, 14);
            BindingsKt.setScaledTextSize(this.monthLabel9, 14);
            BindingsKt.setScaledTextSize(this.monthLabel2, 14);
            BindingsKt.setScaledTextSize(this.monthLabel3, 14);
            BindingsKt.setScaledTextSize(this.monthLabel4, 14);
            BindingsKt.setScaledTextSize(this.monthLabel5, 14);
            BindingsKt.setScaledTextSize(this.monthLabel6, 14);
            BindingsKt.setScaledTextSize(this.monthLabel7, 14);
            BindingsKt.setScaledTextSize(this.monthLabel8, 14);
            // Indexes run 0–9 in field-number order: whiteProgressI1 is 0 and graphBar12 is 9, so each
            // index is the field number minus 3.
            this.whiteProgressI1.setWeight(0);
            this.graphBar12.setWeight(9);
            this.whiteProgressI2.setWeight(1);
            this.whiteProgressI3.setWeight(2);
            this.whiteProgressI4.setWeight(3);
            this.whiteProgressI5.setWeight(4);
            this.whiteProgressI6.setWeight(5);
            this.whiteProgressI7.setWeight(6);
            this.whiteProgressI8.setWeight(7);
            this.whiteProgressI9.setWeight(8);
        }
        // 0xc00 is 0x800 | 0x400. A handler change alone leaves flags at 0x400, which reaches this
        // block but not the one above, so only the handlers are reassigned. After invalidateAll
        // (0x800), both blocks run.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.whiteProgressI1.setHandler(buttonClickHandler);
            this.graphBar12.setHandler(buttonClickHandler);
            this.whiteProgressI2.setHandler(buttonClickHandler);
            this.whiteProgressI3.setHandler(buttonClickHandler);
            this.whiteProgressI4.setHandler(buttonClickHandler);
            this.whiteProgressI5.setHandler(buttonClickHandler);
            this.whiteProgressI6.setHandler(buttonClickHandler);
            this.whiteProgressI7.setHandler(buttonClickHandler);
            this.whiteProgressI8.setHandler(buttonClickHandler);
            this.whiteProgressI9.setHandler(buttonClickHandler);
        }
        // Each child's pending bindings run only after it has received its weight and handler
        // above, so it shows the new values in the same pass.
        executeBindingsOn(whiteProgressI1);
        executeBindingsOn(whiteProgressI2);
        executeBindingsOn(whiteProgressI3);
        executeBindingsOn(whiteProgressI4);
        executeBindingsOn(whiteProgressI5);
        executeBindingsOn(whiteProgressI6);
        executeBindingsOn(whiteProgressI7);
        executeBindingsOn(whiteProgressI8);
        executeBindingsOn(whiteProgressI9);
        executeBindingsOn(graphBar12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
