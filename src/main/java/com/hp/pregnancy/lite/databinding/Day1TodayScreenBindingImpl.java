/*
 * Implements the day 1 today screen binding for the layout variant that has no guideline. Here the
 * root ConstraintLayout is kept in rootLayout2 and the base rootLayout stays null. Seven included
 * layouts fill slots 1 to 7 of the mapped array. Six of them, all except the week header, are
 * tracked as local fields 0 to 5, and changes to them raise bits 0x1 to 0x20. Setting the day
 * header raises 0x40 and the click handler raises 0x80. executeBindings then pushes the header and
 * its visibility to the week header and the handler to the six cards, and finally flushes every
 * include.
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

public class Day1TodayScreenBindingImpl extends Day1TodayScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // The array has 8 slots: the root at 0 and one for each include. setIncludes on index 0
        // lists each layout name, its slot and its resource in matching order. So slot 1 is the
        // week header, slots 2 to 4 and 7 are info cards, slot 5 is the reminder card and slot 6
        // is the quick tips card.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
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
        // This variant looks up no views by id, so it needs no id map.
        sparseViewIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout2;
    // dirty flag
    public long dirtyFlags = -1L;

    public Day1TodayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    public Day1TodayScreenBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        // The field count 6 matches the six local field ids handled in onFieldChange. The slot
        // order is not the field order: primary is slot 7, secondary is 3, tertiary is 2 and
        // quaternary is 4.
        super(dataBindingComponent, root, 6, null, (TodayDailyWeeklyInfoCardBinding) object[7], null,
                (TodayWeekHeaderBinding) object[1], (TodayReminderCardBinding) object[5],
                (TodayDailyWeeklyInfoCardBinding) object[3], (TodayDailyWeeklyInfoCardBinding) object[2],
                (TodayQuickTipsCardBinding) object[6], (TodayDailyWeeklyInfoCardBinding) object[4]);
        rootLayout2 = (ConstraintLayout) object[0];
        rootLayout2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the full-refresh bit and binds every value, including a
        // header that is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or any include still has work; the
        // includes are checked in a fixed order and the first true ends the scan.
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
            // Assigning instead of OR-ing drops any specific bits, which is harmless because 0x100
            // enters every branch in executeBindings.
            dirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, because their own flags decide what they rebind
        // when they are flushed.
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
        // Id 48 sets the day header and id 14 sets the click handler; any other id returns false,
        // and a value of the wrong type throws ClassCastException from the cast.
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
        // localFieldId says which card changed: 0 primary, 1 tertiary, 2 secondary, 3 quaternary,
        // 4 quick tips and 5 reminder. Any other id returns false; the week header has no local
        // field.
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
        // Handing the same owner to every include ties the lifecycle-aware values in the cards to
        // this screen's owner.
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
        // The field is written before the flag is raised, so any pass that sees 0x40 reads the new
        // value.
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
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only field id 0, which stands for a change to the whole included binding, raises a bit;
     * other ids return false and leave the flags alone. executeBindings does not branch on bits
     * 0x1 to 0x20, so their effect is to keep hasPendingBindings true until the next pass clears
     * them.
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
            // Copying and clearing under the lock means that a setter running during this pass
            // raises new bits for the next pass, and those bits are not wiped.
            this.dirtyFlags = 0;
        }
        TodayDayHeader dayHeader = this.dayHeader;
        TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        boolean dayHeaderJavaLangObjectNull = false;
        // 0x140 combines the day header bit 0x40 with the full-refresh bit 0x100. The visibility
        // starts at 0, which is View.VISIBLE, and becomes GONE only when the header is null.
        // Example: invalidateAll with no header set gives flags 0x100, so the week header root is
        // hidden and receives null.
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
        // 0x180 combines the click handler bit 0x80 with 0x100; the same handler goes to all six
        // cards but not to the week header.
        if ((dirtyFlags & 0x180L) != 0) {
            this.todayInfoCardPrimary.setClickHandler(clickHandler);
            this.reminderCard.setClickHandler(clickHandler);
            this.todayInfoCardSecondary.setClickHandler(clickHandler);
            this.todayInfoCardTertiary.setClickHandler(clickHandler);
            this.quickTipsCard.setClickHandler(clickHandler);
            this.todayInfoCardQuaternary.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Visibility is set on the included root before the header is bound, and both happen
            // only when 0x140 matched, so a change of the click handler alone leaves the week
            // header untouched.
            this.weekHeader.getRoot().setVisibility(day1InfoCardVisibilty);
            this.weekHeader.setHeader(dayHeader);
        }
        // Each include is flushed after this binding has set its variables, so the cards bind the
        // new header and handler in the same pass; executeBindingsOn returns early for an include
        // that has nothing pending.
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
