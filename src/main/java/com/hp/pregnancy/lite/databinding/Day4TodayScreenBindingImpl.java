/*
 * Connects the day4 today screen to a TodayDayHeader and a TodayScreen.ButtonClickHandler and
 * pushes them into six included card bindings. Each setter stores its value, raises a bit in
 * mDirtyFlags under the object lock and requests a rebind. onFieldChange() raises a bit when an
 * include reports field 0. executeBindings() takes and clears the flags in one locked step and
 * applies only what those bits call for, then runs each include's own pending work.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach all six includes, so
 * the includes stay in step with this binding.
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
 * Binds the day4 today screen with six included card bindings. Dirty bits: 0x1 to 0x10 mark
 * included bindings reported through N, 0x20 dayHeader, 0x40 clickHandler, and 0x80 a full rebind
 * requested by invalidateAll().
 */
public class Day4TodayScreenBindingImpl extends Day4TodayScreenBinding {

    /**
     * Describes the six layouts included under the root at index 0. mapBindings() uses it to put
     * each inflated include in its own slot of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because this layout looks up no extra views by id, so the bindings array holds only the
     * root and the six includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0. The super call passes null for its two plain view
     * arguments, so this field is the class's handle on the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's call to
     * invalidateAll() narrows the flags to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: index 0 for the root, and 1 to 6 for the includes listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are read in parallel, so the i-th name, slot and layout id together
        // describe one include. For example, slot 4 gets today_size_guide_2d3dimage, which the
        // constructor casts to TodaySizeGuide2d3dimageBinding. Reordering one array without the
        // others breaks those casts.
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

    /**
     * Walks the inflated tree once with mapBindings() into a seven-slot array, then hands that
     * array to the constructor below.
     */
    public Day4TodayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
        ));
    }

    public Day4TodayScreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 5 is the number of local field ids and matches cases 0 to 4 in onFieldChange(). Each
        // cast reads the slot that sIncludes gave its layout: slot 1 is the week header, 4 the
        // size guide, 5 the quick tips card, and 2, 3 and 6 are info cards.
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
        // Clears the tag that mapBindings() used to find this view as a bound view.
        this.mboundView0.setTag(null);
        // invalidateAll() comes last so every field above is assigned before the first full rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Routes a value by its variable id: 48 goes to setDayHeader() and 14 to setClickHandler().
     * Any other id returns false and changes nothing. A value of the wrong type fails the cast
     * with ClassCastException.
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
        // The field is written before the bit is set, so a pass of executeBindings() that sees 0x20 also sees
        // the new value.
        this.mDayHeader = DayHeader;
        // This is the same lock that executeBindings() holds while it snapshots and clears the
        // flags. So this bit either lands in that snapshot or stays for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of property 48 hear of the change first. requestRebind() then schedules
        // executeBindings() instead of running it here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(
            @Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        // Same steps as setDayHeader(), with bit 0x40 and property id 14.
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
            // This is a plain assignment, so 0x80 replaces any pending bits. Because 0x80 lies in
            // both masks 0xa0 and 0xc0, the next executeBindings() reapplies both the header and the click
            // handler.
            mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own flags, so each is invalidated too. Otherwise their
        // own values would not be rebound on the next pass.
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
        // Returns true at the first sign of work, checking the local bits first and then each
        // include in turn. With all flags zero and every include idle, the result is false.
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
        // The owner is passed to all six includes, so anything they observe follows the same
        // lifecycle as this binding.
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
        // Local field ids 0 to 4 each go to one handler. Any other id returns false and raises no
        // bit.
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
     * Raises 0x1 only for field id 0 and reports whether it did. No mask tested in
     * executeBindings() includes bits 0x1 to 0x10, so these bits lead to a pass that runs only the
     * included bindings.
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

    /**
     * Same pattern as onChangeFirstInfoCard(), with bit 0x2.
     */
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
     * Local field 3 maps to 0x8 here. Keep this pairing in step with the switch in
     * onFieldChange().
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
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // raises its bit in mDirtyFlags again. The change is then handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one header and one handler
        // even if a setter runs meanwhile.
        TodayDayHeader DayHeader = this.mDayHeader;
        int DayHeaderEmptyCastviewGoneviewVisib = 0;
        TodayScreen.ButtonClickHandler ClickHandler = this.mClickHandler;
        // 0xa0 is 0x80 plus 0x20, so this runs when the header changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (DayHeader == null) {
                // A null header gives 1 and a non-null one gives 0. The conversion below turns 1
                // into View.GONE and 0 into View.VISIBLE.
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
        // 0xc0 is 0x80 plus 0x40, so this runs when the handler changed or a full rebind was
        // requested. The handler goes to five includes; the week header is not given one.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dailyInfoCardSeventh.setClickHandler(ClickHandler);
            this.sizeGuide.setClickHandler(ClickHandler);
            this.dailyInfoCardFourth.setClickHandler(ClickHandler);
            this.dailyInfoCardThird.setClickHandler(ClickHandler);
            this.quickTips.setClickHandler(ClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // When the header is null, weekHeader.getRoot() is set to GONE and null is still passed on
            // to setHeader.
            this.weekHeader.getRoot().setVisibility(DayHeaderEmptyCastviewGoneviewVisib);
            this.weekHeader.setHeader(DayHeader);
        }
        // Each include runs its own pending bindings after the values above were pushed into it,
        // so the new header and handler show up in this same pass. These calls run whatever the
        // flags were.
        ViewDataBinding.executeBindingsOn(this.weekHeader);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardThird);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardFourth);
        ViewDataBinding.executeBindingsOn(this.sizeGuide);
        ViewDataBinding.executeBindingsOn(this.quickTips);
        ViewDataBinding.executeBindingsOn(this.dailyInfoCardSeventh);
    }
}
