/*
 * Binds the sw600dp variant of the day4 today screen. It follows the same header and click-handler
 * flow as the other day4 binding, but it also maps a guideline view and hands the root layout to
 * the superclass. Setters and onFieldChange() raise bits in mDirtyFlags under the object lock.
 * executeBindings() snapshots and clears those bits, pushes the visibility, header and handler
 * into the included bindings, then runs each include's own pending work. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each forward to all six includes. The bits are 0x1
 * to 0x10 for included bindings, 0x20 for the header, 0x40 for the handler and 0x80 for a full
 * rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

/**
 * Unlike the other day4 binding, this one has no root-view field of its own. It reaches the root
 * through the inherited rootLayout.
 */
public class Day4TodayScreenBindingSw600dpImpl extends Day4TodayScreenBinding {

    /**
     * Six includes under the root at index 0, placed in slots 1 to 6 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the guideline's id to slot 7, the one slot beyond the includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so pending work shows until the constructor's invalidateAll()
     * narrows the flags to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: the root at 0, the includes at 1 to 6 and the guideline at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays are read in parallel, and the i-th entries of each describe one
        // include. For example, slot 5 is today_quick_tips_card, which is later cast to
        // TodayQuickTipsCardBinding.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "today_week_header",
                        "today_daily_weekly_info_card",
                        "today_daily_weekly_info_card",
                        "today_size_guide_2d3dimage",
                        "today_quick_tips_card",
                        "today_daily_weekly_info_card"},
                new int[]{
                        1,
                        2,
                        3,
                        4,
                        5,
                        6},
                new int[]{
                        com.hp.pregnancy.lite.R.layout.today_week_header,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                        com.hp.pregnancy.lite.R.layout.today_size_guide_2d3dimage,
                        com.hp.pregnancy.lite.R.layout.today_quick_tips_card,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineCenter, 7);
    }

    public Day4TodayScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings() fills an eight-slot array, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds
        ));
    }

    public Day4TodayScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and slot 7 to Guideline, and both go to the
        // superclass along with the six include bindings. The 5 matches the five local field ids
        // handled in onFieldChange().
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1]
                , (com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) bindings[4]
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3]
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2]
                , (com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) bindings[5]
        );
        // Clears the tag that mapBindings() used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first full rebind is requested.
        invalidateAll();
    }

    /**
     * Variable id 48 goes to setDayHeader() and 14 to setClickHandler(). Other ids return false
     * with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setDayHeader(
                    (TodayDayHeader) variable);
        } else if (14 == variableId) {
            setClickHandler(
                    (TodayScreen.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDayHeader(
            @Nullable TodayDayHeader DayHeader) {
        // The value is stored before the bit is raised, so executeBindings() never sees 0x20 without the new
        // header.
        this.mDayHeader = DayHeader;
        // The lock matches the one executeBindings() holds, so this bit is either in its snapshot
        // or kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers hear of property 48 before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(
            @Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        // Mirrors setDayHeader(), with bit 0x40 and property id 14.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 drops any pending bits. 0x80 falls within both 0xa0 and 0xc0, so the
            // next executeBindings() reapplies everything.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, since each keeps its own dirty flags.
        weekHeader.invalidateAll();
        dailyInfoCardThird.invalidateAll();
        dailyInfoCardFourth.invalidateAll();
        sizeGuide.invalidateAll();
        quickTips.invalidateAll();
        dailyInfoCardSeventh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if a local bit is set or any include has work. The checks stop at the first hit,
        // and the result is false only when every source is idle.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardThird.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardFourth.hasPendingBindings()) {
            return true;
        }
        if (sizeGuide.hasPendingBindings()) {
            return true;
        }
        if (quickTips.hasPendingBindings()) {
            return true;
        }
        return dailyInfoCardSeventh.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(
            @Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardThird.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardFourth.setLifecycleOwner(lifecycleOwner);
        sizeGuide.setLifecycleOwner(lifecycleOwner);
        quickTips.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardSeventh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to one handler each. Anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object
                        , fieldId);
            case 1:
                return onChangeSecondInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object
                        , fieldId);
            case 2:
                return onChangeThirdInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object
                        , fieldId);
            case 3:
                return onChangeQuickTips((com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) object
                        , fieldId);
            case 4:
                return onChangeSizeGuide((com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) object
                        , fieldId);
        }
        return false;
    }

    /**
     * Raises 0x1 only for field id 0. Bits 0x1 to 0x10 lie outside the masks 0xa0 and 0xc0, so
     * they cause a pass that just runs the includes.
     */
    public final boolean onChangeFirstInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding FirstInfoCard
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding SecondInfoCard
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding ThirdInfoCard
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Here local field 3 raises 0x8, and local field 4 raises 0x10 in onChangeSizeGuide().
     */
    public final boolean onChangeQuickTips(
            com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding QuickTips
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSizeGuide(
            com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding SizeGuide
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a bit raised by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so one pass sees one value of each.
        TodayDayHeader DayHeader = this.mDayHeader;
        TodayScreen.ButtonClickHandler ClickHandler = this.mClickHandler;
        int DayHeaderEmptyCastviewGoneviewVisib = 0;
        // 0xa0 covers a header change (0x20) or a full rebind (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            if (DayHeader == null) {
                // Null gives 1, which becomes View.GONE below; a header gives 0, which becomes
                // View.VISIBLE.
                DayHeaderEmptyCastviewGoneviewVisib = 1;
            } else {
                DayHeaderEmptyCastviewGoneviewVisib = 0;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (DayHeaderEmptyCastviewGoneviewVisib != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            DayHeaderEmptyCastviewGoneviewVisib = (DayHeaderEmptyCastviewGoneviewVisib != 0 ? View.GONE : View.VISIBLE);
        }
        // 0xc0 covers a handler change (0x40) or a full rebind (0x80). The same handler goes to
        // five includes but not to the week header.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dailyInfoCardSeventh.setClickHandler(ClickHandler);
            this.sizeGuide.setClickHandler(ClickHandler);
            this.dailyInfoCardFourth.setClickHandler(ClickHandler);
            this.dailyInfoCardThird.setClickHandler(ClickHandler);
            this.quickTips.setClickHandler(ClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null header, weekHeader.getRoot() is set to GONE and setHeader still receives null.
            this.weekHeader.getRoot().setVisibility(DayHeaderEmptyCastviewGoneviewVisib);
            this.weekHeader.setHeader(DayHeader);
        }
        // The includes run their own pending bindings after receiving the new values, and they do
        // so on every pass whatever the flags.
        ViewDataBinding.executeBindingsOn(this.weekHeader);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardThird);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardFourth);
        ViewDataBinding.executeBindingsOn(this.sizeGuide);
        ViewDataBinding.executeBindingsOn(this.quickTips);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardSeventh);
    }
}
