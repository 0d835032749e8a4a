/*
 * Binds the default day-two Today layout, whose root is a plain ConstraintLayout with six included
 * layouts and no guideline. A long bit mask, mDirtyFlags, records what has changed. Setters and
 * child-change callbacks OR bits into it under a lock, and executeBindings takes and clears the
 * mask. It then pushes the day header to the week header and the click handler to the five cards,
 * and finally runs each include's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding first and then on all six includes in the same fixed
 * order.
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

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public class Day2TodayScreenBindingImpl extends Day2TodayScreenBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 to 0x10 are child changes, 0x20 the day header, 0x40 the click handler and
     * 0x80 full invalidation. The -1 starting value is replaced with 0x80 by the invalidateAll
     * call in the constructor.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes.setIncludes(0, new String[]{"today_week_header", "today_daily_weekly_info_card", "today_daily_weekly_info_card",
                "today_weight_card", "today_quick_tips_card", "today_daily_weekly_info_card"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{com.hp.pregnancy.lite.R.layout.today_week_header,
                com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                com.hp.pregnancy.lite.R.layout.today_weight_card, com.hp.pregnancy.lite.R.layout.today_quick_tips_card,
                com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card});
        sViewsWithIds = null;
    }
    public Day2TodayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-entry array indexed as set up in
        // sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public Day2TodayScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching the five cases in onFieldChange. Slot mapping: 2 is
        // the first card, 3 the middle card, 6 the last card, 1 the week header, 4 the weight card
        // and 5 the quick tips card. The two nulls fill rootLayout and guideline, which this
        // variant does not expose.
        super(bindingComponent, root, 5
                , null
                , (TodayDailyWeeklyInfoCardBinding) bindings[6]
                , null
                , (TodayWeekHeaderBinding) bindings[1]
                , (TodayDailyWeeklyInfoCardBinding) bindings[3]
                , (TodayDailyWeeklyInfoCardBinding) bindings[2]
                , (TodayQuickTipsCardBinding) bindings[5]
                , (TodayWeightCardBinding) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout by mapping. setRootTag then records this binding
        // on the root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are bound once even before any variable is
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any older bits. 0x80 alone is enough because both
            // masks tested in executeBindings include it.
            mDirtyFlags = 0x80L;
        }
        weekHeader.invalidateAll();
        dailyInfoCardFirst.invalidateAll();
        dailyInfoCardMiddle.invalidateAll();
        weightCard.invalidateAll();
        quickTipsCard.invalidateAll();
        dailyInfoCardLast.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn, returning at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardFirst.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardMiddle.hasPendingBindings()) {
            return true;
        }
        if (weightCard.hasPendingBindings()) {
            return true;
        }
        if (quickTipsCard.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardLast.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardFirst.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardMiddle.setLifecycleOwner(lifecycleOwner);
        weightCard.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardLast.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 4 each set one of the bits 0x1 to 0x10. Any other local id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryInfoCardChanged((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 1 :
                return onSecondaryInfoCardChanged((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 2 :
                return onTertiaryInfoCardChanged((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 3 :
                return onQuickTipsChanged((TodayQuickTipsCardBinding) object, fieldId);
            case 4 :
                return onWeightCardChanged((TodayWeightCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryInfoCardChanged(TodayDailyWeeklyInfoCardBinding DailyInfoCardFirst, int fieldId) {
        // Only fieldId 0 counts as a change; any other id marks nothing and returns false. Bit 0x1
        // lies outside the 0xa0 and 0xc0 masks, so it makes hasPendingBindings report true without
        // driving any block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryInfoCardChanged(TodayDailyWeeklyInfoCardBinding DailyInfoCardMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryInfoCardChanged(TodayDailyWeeklyInfoCardBinding DailyInfoCardLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQuickTipsChanged(TodayQuickTipsCardBinding QuickTipsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWeightCardChanged(TodayWeightCardBinding WeightCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setDayHeader reports through notifyPropertyChanged, and 14 is the one
        // setButtonClickHandler reports. A false return tells the caller this binding has no
        // variable with that id.
        if (48 == variableId) {
            setDayHeader((TodayDayHeader) variable);
        }
        else if (14 == variableId) {
            setButtonClickHandler((TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setDayHeader(@Nullable TodayDayHeader DayHeader) {
        this.mDayHeader = DayHeader;
        synchronized(this) {
            // Bit 0x20 together with 0x80 forms mask 0xa0, which drives the week header update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        // requestRebind only schedules executeBindings, so the views change later, not during this
        // call.
        super.requestRebind();
    }
    
    @Override
    public void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Bit 0x40 together with 0x80 forms mask 0xc0, the condition for handing the handler
            // to the cards.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so bits set by another thread while binding
        // runs are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayDayHeader DayHeader = mDayHeader;
        int androidxDatabindingViewDataBindingSafeUnboxDayHeader1 = 0;
        TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        // Example: after setDayHeader(null) the mask is 0x20. 0x20 & 0xa0 is nonzero, the null
        // check yields true, visibility becomes 8 (View.GONE) and the week header receives a null
        // header. 0x20 & 0xc0 is zero, so the cards keep their current handlers.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxDayHeader = false;
            if ((dirtyFlags & 0xa0L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxDayHeader = (DayHeader) == null;
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDayHeader) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // the week header is hidden while no day header is set
                androidxDatabindingViewDataBindingSafeUnboxDayHeader1 = androidxDatabindingViewDataBindingSafeUnboxDayHeader ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All five cards share one handler; the week header is the one include that never
            // receives it.
            this.dailyInfoCardLast.setClickHandler(buttonClickHandler);
            this.dailyInfoCardMiddle.setClickHandler(buttonClickHandler);
            this.dailyInfoCardFirst.setClickHandler(buttonClickHandler);
            this.quickTipsCard.setClickHandler(buttonClickHandler);
            this.weightCard.setClickHandler(buttonClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.weekHeader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxDayHeader1);
            this.weekHeader.setHeader(DayHeader);
        }
        // Runs after the handler and header are set, so each child binds with this pass's new
        // values. These calls run whatever the dirty bits were.
        ViewDataBinding.executeBindingsOn(weekHeader);
        ViewDataBinding.executeBindingsOn(dailyInfoCardFirst);
        ViewDataBinding.executeBindingsOn(dailyInfoCardMiddle);
        ViewDataBinding.executeBindingsOn(weightCard);
        ViewDataBinding.executeBindingsOn(quickTipsCard);
        ViewDataBinding.executeBindingsOn(dailyInfoCardLast);
    }
}
