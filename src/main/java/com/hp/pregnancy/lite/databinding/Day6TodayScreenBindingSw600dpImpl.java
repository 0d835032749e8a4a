/*
 * Binds the tablet-width (sw600dp) variant of a today screen made of a week header and six
 * included cards: three daily/weekly info cards, plus belly, to-do list and quick tips cards, all
 * under a ConstraintLayout with a center guideline. Two variables, a TodayDayHeader and a click
 * handler, are kept by their setters, which set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, shows or hides the week header, passes the handler
 * to the six cards and then flushes every included binding. Change callbacks from included
 * bindings come in through onFieldChange and only mark bits, so all view work waits for the next
 * pass.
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

public class Day6TodayScreenBindingSw600dpImpl extends Day6TodayScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0 is the root, slots 1 to 7 receive the seven included layouts
        // in the order listed below, and slot 8 holds the guideline. The info card layout appears
        // three times, so each inclusion gets its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"today_week_header", "today_daily_weekly_info_card", "today_daily_weekly_info_card", "today_belly_card", "today_todo_list_card", "today_quick_tips_card", "today_daily_weekly_info_card"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.hp.pregnancy.lite.R.layout.today_week_header, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card, com.hp.pregnancy.lite.R.layout.today_belly_card, com.hp.pregnancy.lite.R.layout.today_todo_list_card, com.hp.pregnancy.lite.R.layout.today_quick_tips_card, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card});
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression of its own, so it is found by its view id and
        // stored in slot 8.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineCenter, 8);
    }
    // pending change bits; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    /**
     * Scans the inflated tree once into the nine-slot array described by sIncludes and
     * sViewsWithIds, then hands that array to the other constructor.
     */
    public Day6TodayScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public Day6TodayScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved for change tracking, matching the six cases in
        // onFieldChange. The slots are cast in the parameter order the base constructor expects,
        // not in slot order: slot 7 goes second and slot 8 third, for example.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1]
            , (com.hp.pregnancy.lite.databinding.TodayBellyCardBinding) bindings[4]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2]
            , (com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) bindings[6]
            , (com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding) bindings[5]
            );
        // Clears the root layout's tag and records this binding on the root view. invalidateAll
        // then replaces the initial -1 with the single full-refresh bit, so the first pass binds
        // everything.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the seven included bindings reports
     * pending work, stopping at the first hit. Only the read of its own flags is done under the
     * lock; the child checks run outside it.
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
        if (dailyInfoCardThird.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardSecond.hasPendingBindings()) {
            return true;
        }
        if (bellyCard.hasPendingBindings()) {
            return true;
        }
        if (todoListCard.hasPendingBindings()) {
            return true;
        }
        if (quickTipsCard.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * 256 (0x100) is the full-refresh bit. executeBindings tests it together with the header bit
     * (mask 0x140) and with the handler bit (mask 0x180), so both blocks run. Assigning instead of
     * OR-ing drops other bits, which 0x100 already covers. Every include is invalidated too, then
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 256L;
        }
        weekHeader.invalidateAll();
        dailyInfoCardThird.invalidateAll();
        dailyInfoCardSecond.invalidateAll();
        bellyCard.invalidateAll();
        todoListCard.invalidateAll();
        quickTipsCard.invalidateAll();
        dailyInfoCardFirst.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change notification to the handler for the local field id it was registered under.
     * Ids outside 0 to 5 return false and mark nothing; the week header has no case here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTodoListCard((com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding) object, fieldId);
            case 1 :
                return onChangeDailyInfoCardA((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 2 :
                return onChangeDailyInfoCardC((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 3 :
                return onChangeDailyInfoCardB((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 4 :
                return onChangeBellyCard((com.hp.pregnancy.lite.databinding.TodayBellyCardBinding) object, fieldId);
            case 5 :
                return onChangeQuickTipsCard((com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on: it sets bit 0x1 and reports the change as handled, while any
     * other field id returns false and leaves the flags alone.
     */
    public final boolean onChangeTodoListCard(com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding TodoListCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
            return false;
        }
    /**
     * Local fields 1 to 5 follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20 in that
     * order. executeBindings tests none of these bits, so each one only makes hasPendingBindings
     * report true until the next pass clears the flags.
     */
    public final boolean onChangeDailyInfoCardA(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeDailyInfoCardC(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeDailyInfoCardB(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyInfoCardB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeBellyCard(com.hp.pregnancy.lite.databinding.TodayBellyCardBinding BellyCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
                return true;
        }
            return false;
        }
    public final boolean onChangeQuickTipsCard(com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding QuickTipsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
                return true;
        }
            return false;
        }

    /**
     * Forwards the owner to the base and to each of the seven included bindings, so they all share
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardThird.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardSecond.setLifecycleOwner(lifecycleOwner);
        bellyCard.setLifecycleOwner(lifecycleOwner);
        todoListCard.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardFirst.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Generic entry keyed by variable id: 48 goes to setHeader and 14 to setClickHandler, the same
     * ids those setters announce through notifyPropertyChanged. Any other id returns false, and a
     * value of the wrong type for 48 or 14 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeader((TodayDayHeader) variable);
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
     * Stores the handler, sets bit 0x80 under the lock, announces id 14 and schedules a pass. The
     * cards receive the handler only when executeBindings runs, and a null handler is passed down
     * as is.
     */
    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x40 and id 48; a null header is accepted and later hides the week
     * header.
     */
    @Override
    public void setHeader(@Nullable TodayDayHeader Header) {
        this.header = Header;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags in one locked step, so a setter that runs during the pass marks
     * bits for the next pass instead of losing them. Each field is read once into a local and used
     * with that value for the rest of the pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.hp.pregnancy.model.TodayDayHeader headerJavaLangObjectNull = null;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        com.hp.pregnancy.model.TodayDayHeader header = this.header;
        boolean headerNull = false;
        int headerVisibility = 0;
        // Mask 0x140 is the header bit 0x40 plus the full-refresh bit 0x100. Example: after
        // setHeader(null) alone the snapshot is 0x40, so headerVisibility becomes GONE and the
        // handler block (mask 0x180) is skipped.
        if ((dirtyFlags & 0x140L) != 0) {
            headerJavaLangObjectNull = (com.hp.pregnancy.model.TodayDayHeader) header;
            headerNull = (headerJavaLangObjectNull) == (null);
            if ((dirtyFlags & 0x140L) != 0) {
                if (headerNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                headerVisibility = ((headerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x180 is the handler bit 0x80 plus 0x100. All six cards get the same handler, the
        // belly card through a setter with its own name; the week header gets none.
        if ((dirtyFlags & 0x180L) != 0) {
            this.dailyInfoCardFirst.setClickHandler(clickHandler);
            this.bellyCard.setButtonClickHandler(clickHandler);
            this.dailyInfoCardSecond.setClickHandler(clickHandler);
            this.dailyInfoCardThird.setClickHandler(clickHandler);
            this.quickTipsCard.setClickHandler(clickHandler);
            this.todoListCard.setClickHandler(clickHandler);
        }
        // Visibility is set before the header is handed on. A null header still goes to the week
        // header binding, whose root is then hidden.
        if ((dirtyFlags & 0x140L) != 0) {
            this.weekHeader.getRoot().setVisibility(headerVisibility);
            this.weekHeader.setHeader(header);
        }
        // Each included binding runs its own pending pass here, in the same order
        // hasPendingBindings checks them, so the values pushed above are applied within this pass.
        ViewDataBinding.executeBindingsOn(weekHeader);
        ViewDataBinding.executeBindingsOn(dailyInfoCardThird);
        ViewDataBinding.executeBindingsOn(dailyInfoCardSecond);
        ViewDataBinding.executeBindingsOn(bellyCard);
        ViewDataBinding.executeBindingsOn(todoListCard);
        ViewDataBinding.executeBindingsOn(quickTipsCard);
        ViewDataBinding.executeBindingsOn(dailyInfoCardFirst);
    }
}
