/*
 * Binds the tablet-width (sw600dp) variant of day7_today_screen, which adds a center guideline and
 * fills the base rootLayout field directly. Otherwise it follows the same flow as the default
 * variant: setting dayHeader or clickHandler marks a bit and schedules a pass. executeBindings
 * shows or hides the week header, hands the click handler to the three info cards and the reminder
 * card, then runs each included binding. Included bindings report changes through onFieldChange,
 * which only marks bits.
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

public class Day7TodayScreenBindingSw600dpImpl extends Day7TodayScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, the five includes in 1 to 5 as listed, and the guideline,
        // found by its id, in 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"today_week_header", "today_daily_weekly_info_card", "today_daily_weekly_info_card", "today_reminder_card", "today_daily_weekly_info_card"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.hp.pregnancy.lite.R.layout.today_week_header, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card, com.hp.pregnancy.lite.R.layout.today_reminder_card, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineCenter, 6);
    }
    // pending change bits; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    /**
     * Builds the seven-slot array from the inflated tree, then delegates to the other constructor.
     */
    public Day7TodayScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public Day7TodayScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields serve the four onFieldChange cases. Slot 0 becomes rootLayout, 6
        // centerGuideline, 5 weeklyInfoCardA, 3 weeklyInfoCardB, 2 weeklyInfoCardC, 4 reminderCard
        // and 1 weekHeader.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2]
            , (com.hp.pregnancy.lite.databinding.TodayReminderCardBinding) bindings[4]
            );
        // Unlike the default variant, rootLayout is non-null here. Its tag is cleared, the binding
        // is recorded on the root, and invalidateAll sets the full-refresh bit.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true on any of its own dirty bits or on pending work in any of the five includes,
     * checked in order and stopping at the first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (weeklyInfoCardC.hasPendingBindings()) {
            return true;
        }
        if (weeklyInfoCardB.hasPendingBindings()) {
            return true;
        }
        if (reminderCard.hasPendingBindings()) {
            return true;
        }
        if (weeklyInfoCardA.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The full-refresh bit 0x40 falls inside both executeBindings masks, so the next pass rebinds
     * the header and the handler; each include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 64L;
        }
        weekHeader.invalidateAll();
        weeklyInfoCardC.invalidateAll();
        weeklyInfoCardB.invalidateAll();
        reminderCard.invalidateAll();
        weeklyInfoCardA.invalidateAll();
        requestRebind();
    }

    /**
     * Here local field 2 goes to the B handler and 3 to the C handler, the reverse of the default
     * variant. Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReminderCard((com.hp.pregnancy.lite.databinding.TodayReminderCardBinding) object, fieldId);
            case 1 :
                return onChangeDailyInfoCardA((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 2 :
                return onChangeDailyInfoCardB((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 3 :
                return onChangeDailyInfoCardC((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on: bit 0x1 is set and true is returned. The other three handlers
     * use 0x2, 0x4 and 0x8; executeBindings tests none of these, so they affect only
     * hasPendingBindings.
     */
    public final boolean onChangeReminderCard(com.hp.pregnancy.lite.databinding.TodayReminderCardBinding ReminderCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeDailyInfoCardA(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeDailyInfoCardB(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeDailyInfoCardC(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
                return true;
        }
            return false;
        }

    /**
     * Shares one lifecycle owner with the base and all five includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        weeklyInfoCardC.setLifecycleOwner(lifecycleOwner);
        weeklyInfoCardB.setLifecycleOwner(lifecycleOwner);
        reminderCard.setLifecycleOwner(lifecycleOwner);
        weeklyInfoCardA.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * 48 routes to setDayHeader and 14 to setClickHandler; any other id returns false. A value of
     * a mismatched type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setDayHeader((TodayDayHeader) variable);
        }
        else if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets 0x20 under the lock, announces id 14 and requests a rebind.
     */
    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Same pattern for the header, with bit 0x10 and id 48.
     */
    @Override
    public void setDayHeader(@Nullable TodayDayHeader DayHeader) {
        this.dayHeader = DayHeader;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes the flags under the lock, so updates made while binding wait for the
     * next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.hp.pregnancy.model.TodayDayHeader headerJavaLangObjectNull = null;
        com.hp.pregnancy.model.TodayDayHeader dayHeader = this.dayHeader;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        boolean headerNull = false;
        int headerVisibility = 0;
        // Runs when the header bit 0x10 or the full-refresh bit 0x40 is set. Example: right after
        // construction the snapshot is 0x40, so a header that is still null yields GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            headerJavaLangObjectNull = (com.hp.pregnancy.model.TodayDayHeader) dayHeader;
            headerNull = (headerJavaLangObjectNull) == (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if (headerNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                headerVisibility = ((headerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x60 is the handler bit 0x20 plus 0x40; a null handler is passed on unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.weeklyInfoCardA.setClickHandler(clickHandler);
            this.weeklyInfoCardB.setClickHandler(clickHandler);
            this.weeklyInfoCardC.setClickHandler(clickHandler);
            this.reminderCard.setClickHandler(clickHandler);
        }
        // Hides or shows the week header's root first, then gives it the header, null included.
        if ((dirtyFlags & 0x50L) != 0) {
            this.weekHeader.getRoot().setVisibility(headerVisibility);
            this.weekHeader.setHeader(dayHeader);
        }
        // Flushes each include, so the values pushed above are bound within this same pass.
        ViewDataBinding.executeBindingsOn(weekHeader);
        ViewDataBinding.executeBindingsOn(weeklyInfoCardC);
        ViewDataBinding.executeBindingsOn(weeklyInfoCardB);
        ViewDataBinding.executeBindingsOn(reminderCard);
        ViewDataBinding.executeBindingsOn(weeklyInfoCardA);
    }
}
