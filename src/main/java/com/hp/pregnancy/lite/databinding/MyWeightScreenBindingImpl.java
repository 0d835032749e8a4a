/*
 * Binds the weight screen layout. It locates 33 views, applies fixed scaled text sizes, margins
 * and dimensions on a full rebind, hooks up the tooltip click, and passes the click handler down
 * to the included bar-graph binding held in monthlyGain. State is a bit set in mDirtyFlags,
 * guarded by synchronizing on this: 0x1 marks a change reported by monthlyGain, 0x2 a new click
 * handler, and 0x8 a full rebind. Setters and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits, applies what they select, then runs
 * monthlyGain's own pending bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.VerticalTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class MyWeightScreenBindingImpl extends MyWeightScreenBinding implements OnClickListener.Listener {

    /**
     * Declares that the view in binding slot 1 includes the bar_graph_weight layout, whose binding
     * lands in slot 20; sized for all 33 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 32, for views that are referenced only by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final VerticalTextView mboundView6;
    @NonNull
    public final View mboundView5;
    /**
     * Created once in the constructor with source id 1; attached to the tooltip and routed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"bar_graph_weight"}, new int[]{20}, new int[]{R.layout.bar_graph_weight});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weight_scroll_view, 21);
        sViewsWithIds.put(R.id.someID1, 22);
        sViewsWithIds.put(R.id.cl_snackbar, 23);
        sViewsWithIds.put(R.id.weights_list_recycle_view, 24);
        sViewsWithIds.put(R.id.constraint_layout_weight, 25);
        sViewsWithIds.put(R.id.imageView10, 26);
        sViewsWithIds.put(R.id.imageView6, 27);
        sViewsWithIds.put(R.id.horizontal_constraint_layout, 28);
        sViewsWithIds.put(R.id.tableLayout2, 29);
        sViewsWithIds.put(R.id.someID3, 30);
        sViewsWithIds.put(R.id.button_holder, 31);
        sViewsWithIds.put(R.id.btn_add_weight, 32);
    }

    public MyWeightScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 33 slots; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private MyWeightScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field, id 0, is the monthlyGain
        // include, which onFieldChange relies on.
        super(bindingComponent, root, 1
                , (Button) bindings[32]
                , (ConstraintLayout) bindings[31]
                , (RobotoRegularTextView) bindings[19]
                , (CoordinatorLayout) bindings[23]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[25]
                , (RobotoRegularTextView) bindings[16]
                , (BarGraphWeightBinding) bindings[20]
                , (ConstraintLayout) bindings[28]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (LineChart) bindings[7]
                , (LinearLayout) bindings[4]
                , (View) bindings[22]
                , (TableRow) bindings[30]
                , (TableLayout) bindings[29]
                , (TextView) bindings[13]
                , (RobotoRegularTextView) bindings[14]
                , (TextView) bindings[15]
                , (RobotoMediumTextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RobotoRegularTextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (RobotoRegularTextView) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[21]
                , (RobotoRegularTextView) bindings[18]
                , (RecyclerView) bindings[24]
        );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.unitText.setTag(null);
        // Makes this binding the container of monthlyGain, which executeBindings later drives
        // through executeBindingsOn.
        setContainedBinding(this.monthlyGain);
        this.lineChart.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (VerticalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.minLabel.setTag(null);
        this.goalText.setTag(null);
        this.minValue.setTag(null);
        this.tooltip.setTag(null);
        this.currentLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.totalWeightText.setTag(null);
        this.dateLabel.setTag(null);
        this.dateValue.setTag(null);
        this.footerDivider.setTag(null);
        this.footerText.setTag(null);
        this.tooltipContainer.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every field above is assigned, so the first scheduled bind sees
        // complete state and performs a full rebind (flag 0x8).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first; only when none are set
            // does the answer depend on the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return monthlyGain.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: with 0x8 set, executeBindings already does everything
            // that 0x2 would trigger.
            mDirtyFlags = 8L;
        }
        monthlyGain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the monthlyGain include, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onBarGraphChanged((BarGraphWeightBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        monthlyGain.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Sets bit 0x1 and returns true only when fieldId is 0; any other field id returns false and
     * leaves the flags alone.
     */
    public final boolean onBarGraphChanged(BarGraphWeightBinding BarGraphWeightBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids handled here; any other id returns false without
        // touching state, and a value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setClickHandler((MyWeightScreen.ButtonClickHandler) variable);
        } else if (101 == variableId) {
            setHoverView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MyWeightScreen.ButtonClickHandler ClickHandler) {
        // The field is written before the dirty bit, so the bind triggered by the request below
        // reads the new handler.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Stores the view only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setHoverView(@Nullable View HoverView) {
        this.mHoverView = HoverView;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs while views
        // are being updated marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyWeightScreen.ButtonClickHandler clickHandler = mClickHandler;

        // 0x8 marks a full rebind, 0x2 a changed click handler
        if ((dirtyFlags & 0x8L) != 0) {
            // Every argument in this block is a constant, so it runs only on a full rebind; a
            // handler change alone (flags 0x2) skips it.
            BindingsKt.setScaledTextSize(this.titleText, 16);
            BindingsKt.setScaledTextSize(this.unitText, 16);
            CommonBindingUtils.setRightMargin(this.lineChart, 8);
            CommonBindingUtils.setTopMargin(this.lineChart, 30);
            CommonBindingUtils.setTopMargin(this.listLayout, 30);
            BindingsKt.setScaledHeight(this.mboundView5, 140);
            BindingsKt.setScaledWidth(this.mboundView5, 3);
            BindingsKt.setScaledTextSize(this.mboundView6, 16);
            CommonBindingUtils.setTopMargin(this.minLabel, 8);
            BindingsKt.setScaledTextSize(this.minLabel, 12);
            CommonBindingUtils.setTopMargin(this.goalText, 45);
            BindingsKt.setScaledTextSize(this.goalText, 20);
            CommonBindingUtils.setTopMargin(this.minValue, 32);
            BindingsKt.setScaledTextSize(this.minValue, 12);
            // Set once here; the callback reads mClickHandler at click time, so swapping the
            // handler needs no re-attach.
            this.tooltip.setOnClickListener(mCallback1);
            BindingsKt.setScaledTextSize(this.currentLabel, 12);
            BindingsKt.setScaledTextSize(this.maxLabel, 12);
            CommonBindingUtils.setLeftMargin(this.totalWeightText, 8);
            CommonBindingUtils.setRightMargin(this.totalWeightText, 8);
            CommonBindingUtils.setTopMargin(this.totalWeightText, 20);
            BindingsKt.setScaledTextSize(this.totalWeightText, 20);
            BindingsKt.setScaledTextSize(this.dateLabel, 12);
            BindingsKt.setScaledTextSize(this.dateValue, 11);
            BindingsKt.setScaledHeight(this.footerDivider, 3);
            BindingsKt.setScaledTextSize(this.footerText, 16);
            BindingsKt.setScaledTextSize(this.emptyText, 16);
        }
        // 0xa is 0x8 | 0x2. After construction the flags are 0x8, and 0x8 & 0xa = 0x8, so the
        // handler (possibly null) is pushed. After a later setClickHandler the flags are 0x2, and
        // 0x2 & 0xa = 0x2, so only this line runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.monthlyGain.setButtonClickHandler(clickHandler);
        }
        // Runs after the handler is pushed, so the include binds with the new handler in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.monthlyGain);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no handler set the click is ignored; sourceId is not checked because 1 is the only
        // callback id.
        MyWeightScreen.ButtonClickHandler Handler = this.mClickHandler;
        if (Handler != null) {
            Handler.hideTooltip(view);
        }
    }

}
