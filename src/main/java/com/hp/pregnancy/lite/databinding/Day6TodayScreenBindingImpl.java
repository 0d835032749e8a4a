/*
 * Binds a root ConstraintLayout holding seven included cards. A header and a click handler come in
 * through setHeader, setClickHandler or setVariable, and each one sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits. It shows the week header only when a header
 * is set and passes the header to it, gives the click handler to the six other cards, and then
 * runs each card's pending bindings. Changes reported by six of the cards mark their own bits so
 * that a pass reaches them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class Day6TodayScreenBindingImpl extends Day6TodayScreenBinding {

    /**
     * Describes seven includes under the root in slots 1 to 7. The info-card layout appears three
     * times, in slots 2, 3 and 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new java.lang.String[]{"today_week_header", "today_daily_weekly_info_card",
                        "today_daily_weekly_info_card", "today_belly_card",
                        "today_todo_list_card", "today_quick_tips_card",
                        "today_daily_weekly_info_card"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.today_week_header, R.layout.today_daily_weekly_info_card,
                        R.layout.today_daily_weekly_info_card, R.layout.today_belly_card,
                        R.layout.today_todo_list_card, R.layout.today_quick_tips_card,
                        R.layout.today_daily_weekly_info_card});
        // No id-only views are mapped, so the root in slot 0 plus slots 1 to 7 make up the 8 slots
        // that mapBindings fills.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Day6TodayScreenBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and fills the 8-slot array, which the other
        // constructor then unpacks.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                        sViewsWithIds));
    }

    public Day6TodayScreenBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 6 local fields, matching the ids 0 to 5 that onFieldChange handles. It passes
        // null for the superclass's root layout and guideline; the root is kept in mboundView0
        // instead. The slot indexes must agree with the order in sIncludes: for example, slot 4 is
        // the belly card and slot 5 the to-do list card.
        super(bindingComponent, root, 6,
                null,
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[7],
                (androidx.constraintlayout.widget.Guideline) null,
                (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1],
                (com.hp.pregnancy.lite.databinding.TodayBellyCardBinding) bindings[4],
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3],
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2],
                (com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) bindings[6],
                (com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding) bindings[5]);
        // Takes the root from slot 0 and clears the tag that mapBindings used to find it.
        // setRootTag then links this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass push the header and handler even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the catch-all bit. It sits above the six card bits (0x1 to 0x20) and the
            // two setter bits (0x40 and 0x80), and both the header mask 0x140 and the handler mask
            // 0x180 contain it.
            mDirtyFlags = 0x100L;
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

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. After that, the first
        // included card with pending work makes the screen pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 48 and 14 are the same property ids the setters report through
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeader((com.hp.pregnancy.model.TodayDayHeader) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(
            @Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        // Example: setClickHandler(h) sets 0x80. The next pass sees 0x80 & 0x180 as nonzero and
        // gives h to all six cards. Because 0x80 & 0x140 is 0, the week header's visibility and
        // header stay as they were.
        this.mHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable com.hp.pregnancy.model.TodayDayHeader header) {
        // Bit 0x40 matches only the header mask 0x140. So this change shows or hides the week
        // header and passes it the header, without touching the cards' handlers.
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included card, so their observers follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardThird.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardSecond.setLifecycleOwner(lifecycleOwner);
        bellyCard.setLifecycleOwner(lifecycleOwner);
        todoListCard.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to the to-do list card, the three info cards, the belly card
        // and the quick tips card. Each handler accepts only field id 0 and returns true so that
        // the framework requests a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTodoListCard((com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding) object,
                        fieldId);
            case 1 :
                return onChangeFirstInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 2 :
                return onChangeSecondInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 3 :
                return onChangeThirdInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 4 :
                return onChangeBellyCard((com.hp.pregnancy.lite.databinding.TodayBellyCardBinding) object,
                        fieldId);
            case 5 :
                return onChangeQuickTipsCard((com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 are outside both masks in executeBindings. Setting one keeps mDirtyFlags
     * nonzero, so hasPendingBindings reports work and the next pass runs every card's bindings.
     */
    public final boolean onChangeTodoListCard(
            com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding TodoListCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding FirstInfoCard,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding SecondInfoCard,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeThirdInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding ThirdInfoCard,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBellyCard(
            com.hp.pregnancy.lite.databinding.TodayBellyCardBinding BellyCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQuickTipsCard(
            com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding QuickTipsCard,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that a setter sets during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingCheckHeaderV1 = 0;
        com.hp.pregnancy.model.TodayDayHeader header = this.mHeader;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler handler = this.mHandler;
        int headerVanishOrGone = 0;

        // header changed: the week header is hidden while there is no header
        if ((dirtyFlags & 0x140L) != 0) {



                // Example: after invalidateAll the flags are 0x100, and 0x100 & 0x140 is nonzero.
                // With a null header, the check value becomes 1, the local copy gains 0x400 and
                // the result is View.GONE. With a header set, the copy gains 0x200 and the result
                // is View.VISIBLE.
                if (header == null) {
                    bindingCheckHeaderV1 = 1;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (bindingCheckHeaderV1 != 0) {
                        dirtyFlags |= 0x400L;                    }
                    else {
                        dirtyFlags |= 0x200L;                    }
                }
                headerVanishOrGone = bindingCheckHeaderV1 != 0 ? View.GONE : View.VISIBLE;
        }
        // click handler changed: pass it on to every card
        if ((dirtyFlags & 0x180L) != 0) {
            // The week header takes the header rather than the handler, so it is not in this list.
            this.dailyInfoCardFirst.setClickHandler(handler);
            this.bellyCard.setClickHandler(handler);
            this.dailyInfoCardSecond.setClickHandler(handler);
            this.dailyInfoCardThird.setClickHandler(handler);
            this.quickTipsCard.setClickHandler(handler);
            this.todoListCard.setClickHandler(handler);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // The visibility is set on the included layout's root view, and the header is
                // handed down even when it is null.
                this.weekHeader.getRoot().setVisibility(headerVanishOrGone);
            this.weekHeader.setHeader(header);
        }
        // The cards run their own bindings after this level has pushed the new values, so they
        // show them in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardSecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bellyCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(todoListCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(quickTipsCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardFirst);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
