/*
 * Concrete binding for the contractions screen: it locates the views, sets fixed margins and
 * scaled text sizes, and wires one click listener and the click handler into two included bar
 * graph bindings. Its state lives in dirtyFlags, whose bits mean: 1 left bar graph changed, 2
 * right bar graph changed, 4 click handler replaced, 8 full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, applies the parts they select, and then always runs the included bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to both includes.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ContractionScreenBindingImpl extends ContractionScreenBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // There are 44 slots in all; slot 16 holds two bar_graph includes, whose bindings go to
        // slots 34 and 35.
        includedLayouts = new IncludedLayouts(44);
        includedLayouts.setIncludes(16, new String[]{"bar_graph", "bar_graph"}
                , new int[]{34, 35}
                , new int[]{R.layout.bar_graph, R.layout.bar_graph});
        // mapBindings places the views with these ids in slots 36 to 43.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_root, 36);
        viewIds.put(R.id.g_started_view, 37);
        viewIds.put(R.id.cl_contraction, 38);
        viewIds.put(R.id.iv_contraction, 39);
        viewIds.put(R.id.guideline6, 40);
        viewIds.put(R.id.spAvgContraction, 41);
        viewIds.put(R.id.contractionsList, 42);
        viewIds.put(R.id.cl_snackbar, 43);
    }

    /**
     * Built once in the constructor from this listener and source id 1, and attached to
     * mediumTextSix in executeBindings.
     */
    public final View.OnClickListener clickCallback;
    public long dirtyFlags;

    public ContractionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 44 slots using includedLayouts and viewIds before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includedLayouts, viewIds));
    }

    private ContractionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not in numeric order.
        // localFieldCount 2 reserves local field ids 0 and 1, which onFieldChange maps to the left
        // and right bar graphs. Slot 16 becomes rootLayout, the layout that holds both includes,
        // while snackbarLayout comes from R.id.cl_root and coordinatorLayout from
        // R.id.cl_snackbar.
        super(bindingComponent, root, 2, (RobotoMediumTextView) bindings[23], (RobotoRegularTextView) bindings[24], (RobotoMediumTextView) bindings[26], (RobotoRegularTextView) bindings[27],
                (View) bindings[1], (Button) bindings[6], (Button) bindings[7], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[36], (CoordinatorLayout) bindings[43], (RecyclerView) bindings[42],
                (Group) bindings[37], (BarGraphBinding) bindings[34], (BarGraphBinding) bindings[35], (Guideline) bindings[40],
                (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[10], (NestedScrollView) bindings[0],
                (AppCompatSpinner) bindings[41], (RobotoRegularTextView) bindings[29], (RobotoRegularTextView) bindings[18], (RobotoRegularTextView) bindings[19],
                (RobotoRegularTextView) bindings[20], (TextView) bindings[21], (RobotoMediumTextView) bindings[17], (TextView) bindings[4],
                (RobotoRegularTextView) bindings[30], (RobotoRegularTextView) bindings[31], (RobotoRegularTextView) bindings[32], (TextView) bindings[15],
                (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (View) bindings[8], (View) bindings[25], (View) bindings[28],
                (View) bindings[33], (View) bindings[13], (View) bindings[22]);
        // Replaced by 8 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.primaryMediumText.setTag(null);
        this.primaryRegularText.setTag(null);
        this.secondaryMediumText.setTag(null);
        this.secondaryRegularText.setTag(null);
        this.dividerView.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.rootLayout.setTag(null);
        // Registers each included bar graph binding as contained in this one, instead of clearing
        // a tag.
        this.setContainedBinding(this.leftBarGraph);
        this.setContainedBinding(this.rightBarGraph);
        this.averageIcon.setTag(null);
        this.scrollView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.textFive.setTag(null);
        this.mediumTextSix.setTag(null);
        this.textSeven.setTag(null);
        this.regularTextEight.setTag(null);
        this.regularTextNine.setTag(null);
        this.regularTextTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        this.textFifteen.setTag(null);
        // This tag is set to the R.string.paidContent string instead of being cleared, so code
        // that reads the tag finds that text; firstDivider below gets the same.
        this.textSixteen.setTag(this.textSixteen.getResources().getString(R.string.paidContent));
        this.textSeventeen.setTag(null);
        this.textEighteen.setTag(null);
        this.firstDivider.setTag(this.firstDivider.getResources().getString(R.string.paidContent));
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.fourthDivider.setTag(null);
        this.fifthDivider.setTag(null);
        this.sixthDivider.setTag(null);
        this.setRootTag(root);
        // Assigned before the invalidateAll call below, so the listener exists when the scheduled
        // rebind attaches it.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock. The includes are asked afterwards,
        // outside the lock, so a bar graph with pending work also counts as pending here.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.leftBarGraph.hasPendingBindings()) {
            return true;
        } else if (this.rightBarGraph.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them, so bits from earlier changes are
            // dropped. Nothing is lost, because bit 8 selects every part of executeBindings that
            // those bits would.
            this.dirtyFlags = 8L;
        }
        // The includes are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them.
        this.leftBarGraph.invalidateAll();
        this.rightBarGraph.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the local fields reserved by the constructor's count of 2; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeLeftBarGraph((BarGraphBinding) object, fieldId);
            case 1:
                return this.onChangeRightBarGraph((BarGraphBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftBarGraph.setLifecycleOwner(lifecycleOwner);
        this.rightBarGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted and cast to the click handler type, so an object of
        // another type under that id throws ClassCastException. Any other id returns false.
        if (18 == variableId) {
            this.setButtonClickHandler((ContractionsScreen.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ContractionsScreen.ButtonClickHandler clickHandler = this.buttonClickHandler;
        if (clickHandler != null) {
            clickHandler.hideView(callbackArg_0);
        }

    }

    @Override
    public void setButtonClickHandler(ContractionsScreen.ButtonClickHandler buttonClickHandler) {
        // The field is written before bit 4 is set, so the rebind that the flag triggers reads the
        // new handler.
        this.buttonClickHandler = buttonClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // notifyPropertyChanged uses the same id 18 that setVariable accepts, and
        // super.requestRebind then schedules executeBindings.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onChangeLeftBarGraph(BarGraphBinding leftBarGraph, int fieldId) {
        // Only fieldId 0 marks the left bar graph dirty with bit 1 and returns true; other ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeRightBarGraph(BarGraphBinding rightBarGraph, int fieldId) {
        // Works like the left side but sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the updates below run stay for
            // the next pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock; the value used is whatever the field holds at this moment.
        ContractionsScreen.ButtonClickHandler clickHandler = this.buttonClickHandler;

        // Flag 8 is set by invalidateAll: static dimensions and the click listener are applied then
        if ((dirtyFlagsLocal & 8L) != 0L) {
            // Example: after construction the flags are 8, so 8 & 8 runs this block and 8 & 12
            // runs the next one. After setButtonClickHandler alone the flags are 4, so this block
            // is skipped and only the next one runs.
            CommonBindingUtils.setTopMargin(this.primaryMediumText, 4);
            BindingsKt.setScaledTextSize(this.primaryMediumText, 15);
            CommonBindingUtils.setLeftMargin(this.primaryRegularText, 16);
            BindingsKt.setScaledTextSize(this.primaryRegularText, 15);
            CommonBindingUtils.setTopMargin(this.secondaryMediumText, 5);
            BindingsKt.setScaledTextSize(this.secondaryMediumText, 15);
            BindingsKt.setScaledTextSize(this.secondaryRegularText, 15);
            CommonBindingUtils.setBottomMargin(this.dividerView, 5);
            CommonBindingUtils.setRightMargin(this.dividerView, 8);
            CommonBindingUtils.setLeftMargin(this.dividerView, 8);
            CommonBindingUtils.setTopMargin(this.dividerView, 8);
            CommonBindingUtils.setBottomMargin(this.startButton, 10);
            CommonBindingUtils.setTopMargin(this.startButton, 10);
            CommonBindingUtils.setBottomMargin(this.stopButton, 10);
            CommonBindingUtils.setTopMargin(this.stopButton, 10);
            this.leftBarGraph.setProgressValue(1);
            this.rightBarGraph.setProgressValue(2);
            BindingsKt.setScaledHeight(this.averageIcon, 8);
            CommonBindingUtils.setBottomMargin(this.averageIcon, 8);
            BindingsKt.setScaledWidth(this.averageIcon, 13);
            CommonBindingUtils.setTopMargin(this.labelOne, 66);
            BindingsKt.setScaledTextSize(this.labelOne, 15);
            CommonBindingUtils.setRightMargin(this.labelTwo, 16);
            CommonBindingUtils.setLeftMargin(this.labelTwo, 16);
            CommonBindingUtils.setTopMargin(this.labelTwo, 31);
            BindingsKt.setScaledTextSize(this.labelTwo, 19);
            CommonBindingUtils.setTopMargin(this.labelThree, 3);
            BindingsKt.setScaledTextSize(this.labelThree, 15);
            BindingsKt.setScaledTextSize(this.labelFour, 15);
            CommonBindingUtils.setTopMargin(this.textFive, 62);
            BindingsKt.setScaledTextSize(this.textFive, 16);
            // The only click listener set here. It is attached on full rebinds only, which is
            // enough because clickCallback is final and never changes.
            this.mediumTextSix.setOnClickListener(this.clickCallback);
            BindingsKt.setScaledTextSize(this.textSeven, 18);
            CommonBindingUtils.setTopMargin(this.regularTextEight, 10);
            BindingsKt.setScaledTextSize(this.regularTextEight, 15);
            BindingsKt.setScaledTextSize(this.regularTextNine, 15);
            BindingsKt.setScaledTextSize(this.regularTextTen, 15);
            CommonBindingUtils.setBottomMargin(this.textEleven, 8);
            BindingsKt.setScaledTextSize(this.textEleven, 27);
            CommonBindingUtils.setRightMargin(this.textTwelve, 8);
            BindingsKt.setScaledTextSize(this.textTwelve, 17);
            CommonBindingUtils.setBottomMargin(this.textThirteen, 8);
            BindingsKt.setScaledTextSize(this.textThirteen, 27);
            CommonBindingUtils.setLeftMargin(this.textFourteen, 8);
            BindingsKt.setScaledTextSize(this.textFourteen, 17);
            BindingsKt.setScaledTextSize(this.textFifteen, 27);
            CommonBindingUtils.setBottomMargin(this.textSixteen, 8);
            CommonBindingUtils.setRightMargin(this.textSixteen, 8);
            CommonBindingUtils.setLeftMargin(this.textSixteen, 8);
            CommonBindingUtils.setTopMargin(this.textSixteen, 8);
            BindingsKt.setScaledTextSize(this.textSixteen, 20);
            BindingsKt.setScaledTextSize(this.textSeventeen, 18);
            BindingsKt.setScaledTextSize(this.textEighteen, 27);
            CommonBindingUtils.setBottomMargin(this.firstDivider, 8);
            CommonBindingUtils.setRightMargin(this.firstDivider, 8);
            CommonBindingUtils.setLeftMargin(this.firstDivider, 8);
            CommonBindingUtils.setTopMargin(this.firstDivider, 10);
            CommonBindingUtils.setTopMargin(this.secondDivider, 4);
            CommonBindingUtils.setTopMargin(this.thirdDivider, 5);
            CommonBindingUtils.setTopMargin(this.fourthDivider, 10);
            CommonBindingUtils.setBottomMargin(this.fifthDivider, 8);
            CommonBindingUtils.setTopMargin(this.fifthDivider, 30);
            CommonBindingUtils.setTopMargin(this.sixthDivider, 8);
        }

        // Flag 4 is the click handler, handed on to both included bar graphs
        if ((dirtyFlagsLocal & 12L) != 0L) {
            // Mask 12 covers bits 4 and 8, so either a new handler or a full invalidation reaches
            // this point; bits 1 and 2 on their own reach neither block.
            this.leftBarGraph.setClickHandler(clickHandler);
            this.rightBarGraph.setClickHandler(clickHandler);
        }

        // Runs every time, so pending work in the includes is executed even when none of this
        // binding's bits selected anything.
        ViewDataBinding.executeBindingsOn(this.leftBarGraph);
        ViewDataBinding.executeBindingsOn(this.rightBarGraph);

    }
}
