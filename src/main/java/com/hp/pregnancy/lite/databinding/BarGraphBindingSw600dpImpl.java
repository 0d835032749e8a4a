/*
 * Binds the same bar graph structure as BarGraphBindingImpl: a root, spacer and vertical label in
 * slots 0 to 2, ten graph_progress_bar includes in slots 3 to 12, and eleven id-only views in
 * slots 13 to 23. It differs in two ways: on a full invalidation it applies spacer height, spacer
 * width and label text size of 137, 1 and 15 instead of 142, 3 and 16, and its bar-change handlers
 * are private. setClickHandler and setProgressValue set bits 0x400 and 0x800, bar changes set 0x1
 * to 0x200, and invalidateAll sets 0x1000. executeBindings reads and clears these bits, pushes
 * values down to every bar, then runs each bar's bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * The labels, bars and variables come from the base constructor; only the root and spacer views
 * are kept as fields here.
 */
public class BarGraphBindingSw600dpImpl extends BarGraphBinding {

    /**
     * All ten includes hang under slot 0 and fill slots 3 to 12, each with the graph_progress_bar
     * layout.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Places the id-only views (the y indicator and ten text labels) into slots 13 to 23.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final View spacerView;
    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x1000.
     */
    public long mDirtyFlags = -1;

    static {
        // One entry per binding slot, 0 through 23, the same count mapBindings is given.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar", "graph_progress_bar"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar, R.layout.graph_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_y_indicator, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_3, 16);
        sViewsWithIds.put(R.id.tv_4, 17);
        sViewsWithIds.put(R.id.tv_5, 18);
        sViewsWithIds.put(R.id.tv_6, 19);
        sViewsWithIds.put(R.id.tv_7, 20);
        sViewsWithIds.put(R.id.tv_8, 21);
        sViewsWithIds.put(R.id.tv_9, 22);
        sViewsWithIds.put(R.id.tv_10, 23);
    }

    /**
     * The slot array from mapBindings is handed to the private constructor, which casts each entry
     * into its field.
     */
    public BarGraphBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private BarGraphBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 watched local fields, one per bar. Argument order must match the base constructor:
        // tv_1 (slot 14), tv_10 (slot 23), then slots 15 to 22; bars from slot 3, slot 12, then
        // slots 4 to 11.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.wdullaer.materialdatetimepicker.VerticalTextView) bindings[2]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[3]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[12]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[4]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[5]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[6]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[7]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[8]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[9]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[10]
                , (com.hp.pregnancy.lite.databinding.GraphProgressBarBinding) bindings[11]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that marked this view for mapBindings.
        this.constraintRoot.setTag(null);
        this.spacerView = (android.view.View) bindings[1];
        this.spacerView.setTag(null);
        this.verticalLabel.setTag(null);
        // Registers every bar as contained in this binding; the bar fields exist only after the
        // super call above.
        setContainedBinding(this.firstBar);
        setContainedBinding(this.secondBar);
        setContainedBinding(this.thirdBar);
        setContainedBinding(this.fourthBar);
        setContainedBinding(this.fifthBar);
        setContainedBinding(this.sixthBar);
        setContainedBinding(this.seventhBar);
        setContainedBinding(this.eighthBar);
        setContainedBinding(this.ninthBar);
        setContainedBinding(this.tenthBar);
        // The root view's tag now points back to this binding.
        setRootTag(root);
        // The first pass therefore sees 0x1000 and runs every branch, passing null handler and
        // null end value to the bars.
        invalidateAll();
    }

    /**
     * The own-flag check is locked; the ten bar checks follow in the same order as invalidateAll
     * and stop at the first pending bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstBar.hasPendingBindings()) {
            return true;
        }
        if (thirdBar.hasPendingBindings()) {
            return true;
        }
        if (fourthBar.hasPendingBindings()) {
            return true;
        }
        if (fifthBar.hasPendingBindings()) {
            return true;
        }
        if (sixthBar.hasPendingBindings()) {
            return true;
        }
        if (seventhBar.hasPendingBindings()) {
            return true;
        }
        if (eighthBar.hasPendingBindings()) {
            return true;
        }
        if (ninthBar.hasPendingBindings()) {
            return true;
        }
        if (tenthBar.hasPendingBindings()) {
            return true;
        }
        if (secondBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags is enough, because 0x1000 already selects every branch of
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        // Bars are invalidated one by one so each reruns its own bindings.
        firstBar.invalidateAll();
        thirdBar.invalidateAll();
        fourthBar.invalidateAll();
        fifthBar.invalidateAll();
        sixthBar.invalidateAll();
        seventhBar.invalidateAll();
        eighthBar.invalidateAll();
        ninthBar.invalidateAll();
        tenthBar.invalidateAll();
        secondBar.invalidateAll();
        // Only asks for a rebind; the work happens later in executeBindings.
        requestRebind();
    }

    /**
     * Each localFieldId 0 to 9 maps to one bar slot 3 to 12 and to bit 1 << localFieldId; ids
     * outside that range return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGraphBar3Changed((GraphProgressBarBinding) object, fieldId);
            case 1:
                return onGraphBar4Changed((GraphProgressBarBinding) object, fieldId);
            case 2:
                return onGraphBar5Changed((GraphProgressBarBinding) object, fieldId);
            case 3:
                return onGraphBar6Changed((GraphProgressBarBinding) object, fieldId);
            case 4:
                return onGraphBar7Changed((GraphProgressBarBinding) object, fieldId);
            case 5:
                return onGraphBar8Changed((GraphProgressBarBinding) object, fieldId);
            case 6:
                return onGraphBar9Changed((GraphProgressBarBinding) object, fieldId);
            case 7:
                return onGraphBar10Changed((GraphProgressBarBinding) object, fieldId);
            case 8:
                return onGraphBar11Changed((GraphProgressBarBinding) object, fieldId);
            case 9:
                return onGraphBar12Changed((GraphProgressBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The same owner reaches this binding and every bar.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        firstBar.setLifecycleOwner(owner);
        thirdBar.setLifecycleOwner(owner);
        fourthBar.setLifecycleOwner(owner);
        fifthBar.setLifecycleOwner(owner);
        sixthBar.setLifecycleOwner(owner);
        seventhBar.setLifecycleOwner(owner);
        eighthBar.setLifecycleOwner(owner);
        ninthBar.setLifecycleOwner(owner);
        tenthBar.setLifecycleOwner(owner);
        secondBar.setLifecycleOwner(owner);
    }

    /**
     * Accepts id 18 as the click handler and id 43 as the progress value; every other id returns
     * false. A mismatched type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setClickHandler((ContractionsScreen.ButtonClickHandler) variable);
        } else if (43 == variableId) {
            setProgressValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ContractionsScreen.ButtonClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x400 selects the handler branch of the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Notifies under the handler's variable id before scheduling the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setProgressValue(@Nullable Integer progressValue) {
        this.progressValue = progressValue;
        synchronized (this) {
            // Bit 0x800 selects the end-value branch; a null is passed to the bars unchanged.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId 3: on fieldId 0 sets 0x8 and returns true, otherwise returns false. No branch
     * of executeBindings reads a bar bit, so it only marks the binding as pending.
     */
    private boolean onGraphBar6Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 4: sets 0x10.
     */
    private boolean onGraphBar7Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 9: sets 0x200.
     */
    private boolean onGraphBar12Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 2: sets 0x4.
     */
    private boolean onGraphBar5Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 8: sets 0x100.
     */
    private boolean onGraphBar11Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 1: sets 0x2.
     */
    private boolean onGraphBar4Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 7: sets 0x80.
     */
    private boolean onGraphBar10Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 6: sets 0x40.
     */
    private boolean onGraphBar9Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 0: sets 0x1.
     */
    private boolean onGraphBar3Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId 5: sets 0x20.
     */
    private boolean onGraphBar8Changed(GraphProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable once keeps all bars consistent even if a setter runs mid-pass.
        com.hp.pregnancy.lite.more.contraction.ContractionsScreen.ButtonClickHandler clickHandler = this.clickHandler;
        java.lang.Integer progressValue = this.progressValue;
        // Non-zero when 0x400 or 0x1000 is set; for example, after invalidateAll the value is
        // 0x1000, so handlers are assigned.
        long propertyRes = dirtyFlags & 0x1400L;
        // Non-zero when 0x800 or 0x1000 is set; flags of 0x400 alone give 0 here, and end values
        // are left alone.
        long progressValue0 = dirtyFlags & 0x1800L;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Fixed values for this implementation, applied only on full invalidation: margin 19,
            // spacer 137 by 1, label text size 15.
            CommonBindingUtils.setTopMargin(constraintRoot, 19);
            BindingsKt.setScaledHeight(spacerView, 137);
            BindingsKt.setScaledWidth(spacerView, 1);
            BindingsKt.setScaledTextSize(verticalLabel, 15);
            // Start values give firstBar 0, thirdBar to tenthBar 1 to 8, and secondBar 9.
            firstBar.setStartValue(0);
            secondBar.setStartValue(9);
            thirdBar.setStartValue(1);
            fourthBar.setStartValue(2);
            fifthBar.setStartValue(3);
            sixthBar.setStartValue(4);
            seventhBar.setStartValue(5);
            eighthBar.setStartValue(6);
            ninthBar.setStartValue(7);
            tenthBar.setStartValue(8);
        }
        if (propertyRes != 0) {
            firstBar.setHandler(clickHandler);
            secondBar.setHandler(clickHandler);
            thirdBar.setHandler(clickHandler);
            fourthBar.setHandler(clickHandler);
            fifthBar.setHandler(clickHandler);
            sixthBar.setHandler(clickHandler);
            seventhBar.setHandler(clickHandler);
            eighthBar.setHandler(clickHandler);
            ninthBar.setHandler(clickHandler);
            tenthBar.setHandler(clickHandler);
        }
        if (progressValue0 != 0) {
            // All bars share one end value.
            firstBar.setEndValue(progressValue);
            secondBar.setEndValue(progressValue);
            thirdBar.setEndValue(progressValue);
            fourthBar.setEndValue(progressValue);
            fifthBar.setEndValue(progressValue);
            sixthBar.setEndValue(progressValue);
            seventhBar.setEndValue(progressValue);
            eighthBar.setEndValue(progressValue);
            ninthBar.setEndValue(progressValue);
            tenthBar.setEndValue(progressValue);
        }
        // Executes each bar's bindings right after the values above were handed down, in the same
        // bar order used elsewhere in this class.
        ViewDataBinding.executeBindingsOn(this.firstBar);
        ViewDataBinding.executeBindingsOn(this.thirdBar);
        ViewDataBinding.executeBindingsOn(this.fourthBar);
        ViewDataBinding.executeBindingsOn(this.fifthBar);
        ViewDataBinding.executeBindingsOn(this.sixthBar);
        ViewDataBinding.executeBindingsOn(this.seventhBar);
        ViewDataBinding.executeBindingsOn(this.eighthBar);
        ViewDataBinding.executeBindingsOn(this.ninthBar);
        ViewDataBinding.executeBindingsOn(this.tenthBar);
        ViewDataBinding.executeBindingsOn(this.secondBar);
    }
}
