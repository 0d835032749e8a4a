/*
 * Connects the day5 today screen to a TodayDayHeader and a TodayScreen.ButtonClickHandler and
 * pushes them into six included card bindings. setDayHeader() and setButtonClickHandler() store
 * into the superclass fields, raise a bit in mDirtyFlags under the object lock and request a
 * rebind. onFieldChange() raises a bit when an include reports field 0. executeBindings() takes
 * and clears the flags in one locked step, shows or hides the week header and passes on the header
 * and handler. It then runs each include's own pending bindings. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() also reach all six includes.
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
 * Day5 today-screen binding. Dirty bits: 0x1 to 0x10 mark included bindings reported through N,
 * 0x20 dayHeader, 0x40 buttonClickHandler, and 0x80 a full rebind from invalidateAll().
 */
public class Day5TodayScreenBindingImpl extends Day5TodayScreenBinding {

    /**
     * Six layouts included under the root at index 0, which mapBindings() puts into slots 1 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, because no views besides the root and the includes are collected.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0. The super call gets null for rootLayout and
     * guideline, so the root is held here instead.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the first pass of executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the root and six includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Names, slot indexes and layout ids are parallel arrays. For example, the second entry of
        // each says slot 2 holds a today_daily_weekly_info_card, which is later cast to
        // TodayDailyWeeklyInfoCardBinding for dailyInfoCardTwo.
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

        sViewsWithIds = null;
    }

    public Day5TodayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings() walks the tree once into a seven-slot array for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
        ));
    }

    public Day5TodayScreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // By the superclass parameter order, slot 6 becomes dailyInfoCardSix, 1 weekHeader, 4
        // sizeGuide, 3 dailyInfoCardThree, 2 dailyInfoCardTwo and 5 quickTipsCard. The two nulls
        // fill rootLayout and guideline. The 5 is the count of local field ids used by
        // onFieldChange().
        super(bindingComponent, root, 5
                , null
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[6]
                , null
                , (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1]
                , (com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) bindings[4]
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3]
                , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2]
                , (com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings() used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the first full rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Id 48 routes to setDayHeader() and 14 to setButtonClickHandler(). Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setDayHeader(
                    (TodayDayHeader) variable);
        } else if (14 == variableId) {
            setButtonClickHandler(
                    (TodayScreen.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDayHeader(@Nullable TodayDayHeader DayHeader) {
        // Stored before the bit is raised, so a pass that sees 0x20 also reads the new header.
        this.dayHeader = DayHeader;
        // This is the same lock executeBindings() uses to snapshot and clear, so the bit is either
        // in that snapshot or left for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setButtonClickHandler(
            @Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        // Same steps as setDayHeader(), with bit 0x40 and property id 14.
        this.buttonClickHandler = ButtonClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so 0x80 replaces any pending bits. Since 0x80 lies in both masks
            // 0xa0 and 0xc0, the next pass reapplies the header and the handler.
            mDirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, because it tracks its own flags.
        weekHeader.invalidateAll();
        dailyInfoCardTwo.invalidateAll();
        dailyInfoCardThree.invalidateAll();
        sizeGuide.invalidateAll();
        quickTipsCard.invalidateAll();
        dailyInfoCardSix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True on the first local bit or the first include with work. It is false only when all
        // seven sources are idle.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardTwo.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardThree.hasPendingBindings()) {
            return true;
        }
        if (sizeGuide.hasPendingBindings()) {
            return true;
        }
        if (quickTipsCard.hasPendingBindings()) {
            return true;
        }
        return dailyInfoCardSix.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(
            @Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to all six includes.
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardTwo.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardThree.setLifecycleOwner(lifecycleOwner);
        sizeGuide.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 3 goes to the size guide (0x8) and 4 to the quick tips card (0x10), the
        // reverse of the day4 bindings. Keep the switch and the handler bits paired. Any other id
        // returns false.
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
                return onChangeSizeGuide((com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) object
                        , fieldId);
            case 4:
                return onChangeQuickTips((com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) object
                        , fieldId);
        }
        return false;
    }

    /**
     * Raises 0x1 only for field id 0 and returns whether it did. Bits 0x1 to 0x10 fall outside the
     * masks 0xa0 and 0xc0, so they bring a pass that only runs the includes.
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

    public final boolean onChangeSizeGuide(
            com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding SizeGuide
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQuickTips(
            com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding QuickTips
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
            // Reading and zeroing in one locked step keeps any bit raised by a setter during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass uses one header and one handler throughout.
        TodayDayHeader DayHeader = this.dayHeader;
        int DayHeaderEmptyCastviewGoneviewVisib = 0;
        TodayScreen.ButtonClickHandler ButtonClickHandler = this.buttonClickHandler;
        // 0xa0 means a header change (0x20) or a full rebind (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            if (DayHeader == null) {
                // For example, a null header gives 1, which becomes View.GONE; any header gives 0,
                // which becomes View.VISIBLE.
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
        // 0xc0 means a handler change (0x40) or a full rebind (0x80). The same handler goes to
        // five includes, and the week header gets none.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dailyInfoCardSix.setClickHandler(ButtonClickHandler);
            this.sizeGuide.setClickHandler(ButtonClickHandler);
            this.dailyInfoCardThree.setClickHandler(ButtonClickHandler);
            this.dailyInfoCardTwo.setClickHandler(ButtonClickHandler);
            this.quickTipsCard.setClickHandler(ButtonClickHandler);
        }
        // With a null header, the week header's root is hidden, and setHeader() still receives
        // null.
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null header, weekHeader.getRoot() is set to GONE and setHeader still receives null.
            this.weekHeader.getRoot().setVisibility(DayHeaderEmptyCastviewGoneviewVisib);
            this.weekHeader.setHeader(DayHeader);
        }
        // Every include's pending bindings run on every pass, after the values above were handed
        // over, so the new values show in this same pass.
        ViewDataBinding.executeBindingsOn(this.weekHeader);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardTwo);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardThree);
        ViewDataBinding.executeBindingsOn(this.sizeGuide);
        ViewDataBinding.executeBindingsOn(this.quickTipsCard);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardSix);
    }
}
