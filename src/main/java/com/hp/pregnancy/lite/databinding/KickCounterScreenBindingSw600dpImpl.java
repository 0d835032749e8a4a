/*
 * Binds the sw600dp layout of the kick counter screen to the same KickCounterScreenBinding as the
 * default subclass. It uses the same 35 slots, the same casts and the same tag handling. The only
 * difference is sizing: circleImage reads kick_counter_outer_circle_size, and progressWheel reads
 * kick_counter_circle_size instead of the fixed 170. As in the default subclass, bit 0x1 from
 * invalidateAll is the only trigger. So executeBindings applies these values once after each
 * invalidateAll and skips them otherwise.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Any view added to the shared layout needs a matching slot, cast and base constructor argument
 * here and in the default subclass, or the two will bind different views.
 */
public class KickCounterScreenBindingSw600dpImpl extends KickCounterScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It stays -1 until the constructor's invalidateAll sets it to 1. hasPendingBindings returns
     * true in both states, before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // These slots must match the default implementation. Both feed the same base constructor
        // order, and 25..34 must stay below the 35 passed to mapBindings.
        sViewsWithIds.put(R.id.parent_layout, 25);
        sViewsWithIds.put(R.id.kick_counter_screen, 26);
        sViewsWithIds.put(R.id.first, 27);
        sViewsWithIds.put(R.id.guideline6, 28);
        sViewsWithIds.put(R.id.group_started_components, 29);
        sViewsWithIds.put(R.id.relativeLayout8, 30);
        sViewsWithIds.put(R.id.cl_list_parent, 31);
        sViewsWithIds.put(R.id.kicksList, 32);
        sViewsWithIds.put(R.id.circle_layout, 33);
        sViewsWithIds.put(R.id.third_text, 34);
    }

    public KickCounterScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // 35 slots: 0..24 are tagged views and 25..34 are the id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35,
                sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers come from mapBindings: 0 to 24 from tags and 25 to 34 from sViewsWithIds. For
     * example, R.id.kicksList is put at 32, and bindings[32] is cast to RecyclerView for
     * kicksList.
     */
    private KickCounterScreenBindingSw600dpImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[31]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[21]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[25]
                , (com.todddavies.components.progressbar.ProgressWheel) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[8]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
        );
        // This runs before setRootTag and invalidateAll. Each of the 25 tagged views in slots 0 to
        // 24 gets a null tag, except circleImage.
        this.backgroundView.setTag(null);
        this.captionText.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.leftLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.titleText.setTag(null);
        this.indicatorIcon.setTag(null);
        // Both subclasses set this same paidContent tag, so code that reads circleImage's tag
        // behaves the same with either layout.
        this.circleImage.setTag(this.circleImage.getResources().getString(R.string.paidContent));
        this.rightLabel.setTag(null);
        this.countLabel.setTag(null);
        this.timerText.setTag(null);
        this.progressWheel.setTag(null);
        this.statusText.setTag(null);
        this.scrollView.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.counterText.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerView.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        // This is the last constructor step, after every field is set, so the pass it schedules
        // can reach all the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // It uses the same lock as invalidateAll and executeBindings, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // It accepts any variable id without storing it, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so an invalidateAll during this
            // pass sets 1 again and schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 1, so 1 & 0x1 is nonzero and everything below runs. A
        // second executeBindings without invalidateAll sees 0 and skips it all.
        if ((dirtyFlags & 0x1L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.backgroundView, 4);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.backgroundView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.backgroundView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.backgroundView, 8);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.captionText, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.leftButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.leftButton, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.rightButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.rightButton, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.leftLabel, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.leftLabel, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.leftLabel, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondaryLabel, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.titleText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleText, 31);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 20);
            com.hp.bindings.BindingsKt.setScaledHeight(this.indicatorIcon, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.indicatorIcon, 8);
            com.hp.bindings.BindingsKt.setScaledWidth(this.indicatorIcon, 13);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.circleImage, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.circleImage, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.circleImage, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.circleImage, 8);
            // Both height and width use the outer circle size, so circleImage stays square. This
            // layout's progressWheel then takes kick_counter_circle_size, the resource the default
            // subclass uses for circleImage.
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.circleImage, this.circleImage.getResources().getInteger(R.integer.kick_counter_outer_circle_size));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.circleImage, this.circleImage.getResources().getInteger(R.integer.kick_counter_outer_circle_size));
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.rightLabel, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.rightLabel, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.countLabel, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.timerText, 20);
            // The height and width come from the same integer resource, so progressWheel stays
            // square. The value is read from resources on each full pass instead of being fixed at
            // 170.
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.progressWheel, this.progressWheel.getResources().getInteger(R.integer.kick_counter_circle_size));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.progressWheel, this.progressWheel.getResources().getInteger(R.integer.kick_counter_circle_size));
            com.hp.bindings.BindingsKt.setScaledTextSize(this.statusText, 14);
            // From here on every value matches the default subclass. For example, startTimeText
            // and endTimeText both get side margins of 18 and text size 28.
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.startTimeText, 18);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.startTimeText, 18);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.startTimeText, 28);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.endTimeText, 18);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.endTimeText, 18);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.endTimeText, 28);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.dateText, 28);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.durationText, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.durationText, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.durationText, 8);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.durationText, 28);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.hintText, 18);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.labelText, 18);
            // counterText uses a top margin of 23 and text size 19, the same as the default
            // subclass.
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.counterText, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.counterText, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.counterText, 23);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.counterText, 19);
            // bottomDivider's margins of 4 on top and bottom and 8 on the sides match
            // backgroundView's side margins but not its top margin of 8.
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.bottomDivider, 4);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.bottomDivider, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.bottomDivider, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.bottomDivider, 4);
            // footerView gets only a top margin of 20, and bottomView only a scaled width of 3, as
            // in the default subclass.
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.footerView, 20);
            com.hp.bindings.BindingsKt.setScaledWidth(this.bottomView, 3);
        }
    }
}
