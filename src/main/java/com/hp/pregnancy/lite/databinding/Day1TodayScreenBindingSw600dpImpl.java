/*
 * Implements the day 1 today screen binding for the sw600dp layout variant. This variant adds a
 * center guideline found by id and hands its root ConstraintLayout to the base rootLayout field.
 * Slot 0 of the 9-slot mapped array holds the root, slots 1 to 7 hold the included header and
 * cards, and slot 8 holds the guideline. The header and click-handler setters raise bits 0x40 and
 * 0x80, card changes raise 0x1 to 0x20, and invalidateAll sets 0x100. executeBindings turns these
 * into the header's visibility and data and the cards' click handlers, then flushes each include.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public class Day1TodayScreenBindingSw600dpImpl extends Day1TodayScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Nine slots: the root, seven includes and the guideline. The includes are declared on
        // index 0 with their layout names, slots and resources in parallel arrays. This puts the
        // week header at 1, info cards at 2, 3, 4 and 7, the reminder card at 5 and quick tips at
        // 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"today_week_header",
                "today_daily_weekly_info_card", "today_daily_weekly_info_card", "today_daily_weekly_info_card",
                "today_reminder_card", "today_quick_tips_card", "today_daily_weekly_info_card"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{com.hp.pregnancy.lite.R.layout.today_week_header,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card,
                        com.hp.pregnancy.lite.R.layout.today_reminder_card,
                        com.hp.pregnancy.lite.R.layout.today_quick_tips_card,
                        com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card});
        sparseViewIds = new SparseIntArray();
        // The guideline has no binding tag, so it is located by its id and placed in slot 8, after
        // the include slots.
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.guidelineCenter, 8);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public Day1TodayScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }

    public Day1TodayScreenBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        // Unlike the default variant, this one passes slot 0 to the base as rootLayout and slot 8
        // as the guideline, so neither is null here. The six tracked fields match onFieldChange
        // ids 0 to 5.
        super(dataBindingComponent, root, 6, (ConstraintLayout) object[0],
                (TodayDailyWeeklyInfoCardBinding) object[7],
                (Guideline) object[8], (TodayWeekHeaderBinding) object[1], (TodayReminderCardBinding) object[5],
                (TodayDailyWeeklyInfoCardBinding) object[3], (TodayDailyWeeklyInfoCardBinding) object[2],
                (TodayQuickTipsCardBinding) object[6], (TodayDailyWeeklyInfoCardBinding) object[4]);
        // Clears the root's tag left over from mapping; setRootTag then tags the root view with
        // this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the first executeBindings has 0x100 set and binds every
        // value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of work: a local bit, or any include that reports pending
        // bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (todayInfoCardTertiary.hasPendingBindings()) {
            return true;
        }
        if (todayInfoCardSecondary.hasPendingBindings()) {
            return true;
        }
        if (todayInfoCardQuaternary.hasPendingBindings()) {
            return true;
        }
        if (reminderCard.hasPendingBindings()) {
            return true;
        }
        if (quickTipsCard.hasPendingBindings()) {
            return true;
        }
        if (todayInfoCardPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough, because every conditional branch in executeBindings tests for
            // it.
            dirtyFlags = 0x100L;
        }
        // Invalidating the includes as well makes the final executeBindingsOn calls rebind their
        // whole content.
        weekHeader.invalidateAll();
        todayInfoCardTertiary.invalidateAll();
        todayInfoCardSecondary.invalidateAll();
        todayInfoCardQuaternary.invalidateAll();
        reminderCard.invalidateAll();
        quickTipsCard.invalidateAll();
        todayInfoCardPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 48 is the day header and variable 14 is the click handler; an unknown id
        // returns false with no change, and a value of the wrong type fails its cast.
        if (48 == variableId) {
            setDayHeader((TodayDayHeader) variable);
        } else if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to cards: 0 primary, 1 tertiary, 2 secondary, 3 quaternary, 4 quick
        // tips and 5 reminder; any other id gives false.
        switch (localFieldId) {
            case 0: {
                return onChangeInfoCardPrimary((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            }
            case 1: {
                return onChangeInfoCardTertiary((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            }
            case 2: {
                return onChangeInfoCardSecondary((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            }
            case 3: {
                return onChangeInfoCardQuaternary((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            }
            case 4: {
                return onChangeQuickTipsCard((TodayQuickTipsCardBinding) object, fieldId);
            }
            case 5: {
                return onChangeReminderCard((TodayReminderCardBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include after the base class records it.
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        todayInfoCardTertiary.setLifecycleOwner(lifecycleOwner);
        todayInfoCardSecondary.setLifecycleOwner(lifecycleOwner);
        todayInfoCardQuaternary.setLifecycleOwner(lifecycleOwner);
        reminderCard.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        todayInfoCardPrimary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDayHeader(@Nullable TodayDayHeader dayHeader) {
        this.dayHeader = dayHeader;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        // Setting the same handler again, or null, still raises 0x80 and requests a rebind; a null
        // handler is passed on to all six cards.
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Reacts only to field id 0, the id for a change to the whole included binding, by raising
     * 0x2; the next executeBindings clears this bit without branching on it.
     */
    public final boolean onChangeInfoCardTertiary(TodayDailyWeeklyInfoCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeReminderCard(TodayReminderCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInfoCardQuaternary(TodayDailyWeeklyInfoCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInfoCardSecondary(TodayDailyWeeklyInfoCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQuickTipsCard(TodayQuickTipsCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInfoCardPrimary(TodayDailyWeeklyInfoCardBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int day1InfoCardVisibilty = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TodayDayHeader dayHeader = this.dayHeader;
        TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        boolean dayHeaderJavaLangObjectNull = false;
        // Runs when the header changed (0x40) or everything is refreshed (0x100). A null header
        // makes the visibility GONE, while a non-null one leaves it at 0, which is View.VISIBLE.
        // Example: setDayHeader(h) with a non-null h gives 0x40, so the week header is shown and
        // bound to h.
        if ((dirtyFlags & 0x140L) != 0) {


            dayHeaderJavaLangObjectNull = (dayHeader) == (null);
            if ((dirtyFlags & 0x140L) != 0) {
                if (dayHeaderJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (dayHeaderJavaLangObjectNull) {
                day1InfoCardVisibilty = android.view.View.GONE;
            }
        }
        // Runs on 0x80 or 0x100 and pushes one handler into the six cards; the week header never
        // receives it.
        if ((dirtyFlags & 0x180L) != 0) {
            this.todayInfoCardPrimary.setClickHandler(clickHandler);
            this.reminderCard.setClickHandler(clickHandler);
            this.todayInfoCardSecondary.setClickHandler(clickHandler);
            this.todayInfoCardTertiary.setClickHandler(clickHandler);
            this.quickTipsCard.setClickHandler(clickHandler);
            this.todayInfoCardQuaternary.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Visibility is applied to the included root before the header is bound, so a null
            // header both hides the view and clears its data.
            this.weekHeader.getRoot().setVisibility(day1InfoCardVisibilty);
            this.weekHeader.setHeader(dayHeader);
        }
        // The includes are flushed last so they bind the header and handler this pass just set; an
        // include with nothing pending returns without doing work.
        ViewDataBinding.executeBindingsOn(this.weekHeader);
        ViewDataBinding.executeBindingsOn(this.todayInfoCardTertiary);
        ViewDataBinding.executeBindingsOn(this.todayInfoCardSecondary);
        ViewDataBinding.executeBindingsOn(this.todayInfoCardQuaternary);
        ViewDataBinding.executeBindingsOn(this.reminderCard);
        ViewDataBinding.executeBindingsOn(this.quickTipsCard);
        ViewDataBinding.executeBindingsOn(this.todayInfoCardPrimary);
    }

    /* flag mapping
        flag 0 (0x1L): todayInfoCardPrimary
        flag 1 (0x2L): todayInfoCardTertiary
        flag 2 (0x4L): todayInfoCardSecondary
        flag 3 (0x8L): todayInfoCardQuaternary
        flag 4 (0x10L): quickTipsCard
        flag 5 (0x20L): reminderCard
        flag 6 (0x40L): dayHeader
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): dayHeader != null
        flag 10 (0x400L): dayHeader == null
    flag mapping end*/

}
