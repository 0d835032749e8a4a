/*
 * Binds the daily/weekly common view. It maps 17 inflated views, and on a full pass it sizes each
 * of the six row icons from one integer resource, sets the text size of the four row labels and
 * puts a right margin on the root. It has no bindable variables or observed fields, so a single
 * dirty bit set by invalidateAll is the only trigger. The switch, the date-of-birth text and the
 * row containers are mapped but get no bind work here.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class DailyWeeklyCommonViewBindingImpl extends DailyWeeklyCommonViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 16 are found by id; slots 0 to 10 are found through their layout tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_baby_born_outer, 11);
        sViewsWithIds.put(R.id.sw_daily_baby_born, 12);
        sViewsWithIds.put(R.id.cl_dob_outer, 13);
        sViewsWithIds.put(R.id.tv_date_of_birth, 14);
        sViewsWithIds.put(R.id.cl_tell_friend, 15);
        sViewsWithIds.put(R.id.cl_rate_us, 16);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DailyWeeklyCommonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, tagged icons and labels at 1 to 10, and the id-mapped
        // containers, switch and date text at 11 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DailyWeeklyCommonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the type and position of the superclass parameter; a swap
        // would either fail the cast or store a view in the wrong field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (MaterialSwitch) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.icBabyBornLabel.setTag(null);
        this.icBabyBornSwitch.setTag(null);
        this.icDobLabel.setTag(null);
        this.icDatePick.setTag(null);
        this.tvBabyBornLabel.setTag(null);
        this.tvDobLabel.setTag(null);
        this.tvRateUsIcon.setTag(null);
        this.tvRateUsTxt.setTag(null);
        this.tvTellFriendIcon.setTag(null);
        this.tvTellFriendTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything; the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so an invalidateAll during the pass is kept for
            // the next one.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            CommonBindingUtils.setRightMargin(this.rootLayout, 16);
            // Width and height of each icon come from the same R.integer.profile_icon_size value,
            // read on each call from the view's Resources, so every icon gets one value for both
            // sides and follows the resource chosen for the current configuration.
            CommonBindingUtils.setWidthDp(this.icBabyBornLabel, this.icBabyBornLabel.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.icBabyBornLabel, this.icBabyBornLabel.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setWidthDp(this.icBabyBornSwitch, this.icBabyBornSwitch.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.icBabyBornSwitch, this.icBabyBornSwitch.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setWidthDp(this.icDobLabel, this.icDobLabel.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.icDobLabel, this.icDobLabel.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setWidthDp(this.icDatePick, this.icDatePick.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.icDatePick, this.icDatePick.getResources().getInteger(R.integer.profile_icon_size));
            // Each of the four row labels gets the same scaled text size, 16.
            BindingsKt.setScaledTextSize(this.tvBabyBornLabel, 16);
            BindingsKt.setScaledTextSize(this.tvDobLabel, 16);
            CommonBindingUtils.setWidthDp(this.tvRateUsIcon, this.tvRateUsIcon.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.tvRateUsIcon, this.tvRateUsIcon.getResources().getInteger(R.integer.profile_icon_size));
            BindingsKt.setScaledTextSize(this.tvRateUsTxt, 16);
            CommonBindingUtils.setWidthDp(this.tvTellFriendIcon, this.tvTellFriendIcon.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeightDp(this.tvTellFriendIcon, this.tvTellFriendIcon.getResources().getInteger(R.integer.profile_icon_size));
            BindingsKt.setScaledTextSize(this.tvTellFriendTxt, 16);
        }
    }
}
