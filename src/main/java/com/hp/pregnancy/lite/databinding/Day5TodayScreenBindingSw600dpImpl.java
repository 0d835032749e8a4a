/*
 * Binds a layout made of a root ConstraintLayout, six included card layouts and a center
 * guideline. A day header and a click handler come in through setDayHeader, setButtonClickHandler
 * or setVariable, and each setter records a bit in mDirtyFlags and schedules a rebind.
 * executeBindings copies and clears those bits, then shows or hides the week header depending on
 * whether a header is set and hands the handler to five of the cards. Last, it runs the pending
 * bindings of every included card. Changes reported by included cards only mark bits, so that a
 * rebind pass reaches them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class Day5TodayScreenBindingSw600dpImpl extends Day5TodayScreenBinding {

    /**
     * Describes the includes under the root, which is slot 0: six layout names with their
     * binding-array slots 1 to 6 and their layout ids. The info-card layout is used three times,
     * in slots 2, 3 and 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expressions to slots. Here that is only
     * guidelineCenter in slot 7, so the array built by mapBindings needs 8 entries: 0 for the
     * root, 1 to 6 for the includes and 7 for the guideline.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new java.lang.String[]{"today_week_header", "today_daily_weekly_info_card",
                        "today_daily_weekly_info_card", "today_size_guide_2d3dimage",
                        "today_quick_tips_card", "today_daily_weekly_info_card"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.today_week_header, R.layout.today_daily_weekly_info_card,
                        R.layout.today_daily_weekly_info_card, R.layout.today_size_guide_2d3dimage,
                        R.layout.today_quick_tips_card, R.layout.today_daily_weekly_info_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenter, 7);
    }

    /**
     * This is the inflation entry point. mapBindings walks the view tree under root and fills an
     * 8-slot array using sIncludes and sViewsWithIds, and the other constructor then unpacks that
     * array.
     */
    public Day5TodayScreenBindingSw600dpImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                        sViewsWithIds));
    }

    public Day5TodayScreenBindingSw600dpImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 5 as the local field count, matching the ids 0 to 4 that onFieldChange handles.
        // Each array slot is cast to the type the superclass expects at that position, so the slot
        // numbers fixed in the static block must stay in step with these indexes.
        super(bindingComponent, root, 5,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding) bindings[1],
                (com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) bindings[4],
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[3],
                (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[2],
                (com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) bindings[5]);
        // Clears the tag that mapBindings used to find the root layout; the mapping is done by
        // this point.
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings pushes the header and
        // handler even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the catch-all bit. Both masks in executeBindings include it (0xa0 for the
            // header, 0xc0 for the handler), so a full invalidation reruns both blocks. Assigning
            // instead of OR-ing drops older bits, which that full pass covers anyway. The child
            // invalidations make each card recompute too, and requestRebind schedules the pass.
            mDirtyFlags = 0x80L;
        }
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
        // This binding's own dirty bits are checked first, under the lock. After that, any
        // included card with pending work makes the whole screen pending; the cards are checked in
        // order and the check stops at the first hit.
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
        if (dailyInfoCardSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the two variable ids to their typed setters. Any other id returns false, so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setDayHeader((com.hp.pregnancy.model.TodayDayHeader) variable);
        }
        else if (14 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonClickHandler(
            @Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        // Bit 0x40 falls in the 0xc0 handler mask but not in the 0xa0 header mask, so only the
        // handler forwarding reruns. The property id 14 reported here is the same one setVariable
        // accepts.
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDayHeader(@Nullable com.hp.pregnancy.model.TodayDayHeader DayHeader) {
        // Bit 0x20 falls only in the 0xa0 header mask. Example: setDayHeader(null) leaves the
        // flags at 0x20. executeBindings sees 0x20 & 0xa0 = 0x20, finds the header null and hides
        // the week header with GONE, while 0x20 & 0xc0 = 0 leaves the cards' handlers untouched.
        this.mDayHeader = DayHeader;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included card as well, so the cards' own observers follow the
        // same lifecycle as the screen.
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
        // Local field ids 0 to 4 select the five cards this binding listens to, and each handler
        // accepts only field id 0. Returning true makes the framework request a rebind; returning
        // false for any other id means nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 1 :
                return onChangeSecondInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 2 :
                return onChangeThirdInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object,
                        fieldId);
            case 3 :
                return onChangeSizeGuide((com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding) object,
                        fieldId);
            case 4 :
                return onChangeQuickTipsCard((com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x10 are not tested by either mask in executeBindings. Setting one keeps
     * mDirtyFlags nonzero, so hasPendingBindings reports work and the next pass runs every card's
     * bindings.
     */
    public final boolean onChangeFirstInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding FirstInfoCard,
            int fieldId) {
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

    public final boolean onChangeSecondInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding SecondInfoCard,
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

    public final boolean onChangeThirdInfoCard(
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding ThirdInfoCard,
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

    public final boolean onChangeSizeGuide(
            com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding SizeGuide,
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

    public final boolean onChangeQuickTipsCard(
            com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding QuickTipsCard,
            int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter called during or after
        // this pass records fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingCheckDayHeaderV1 = 0;
        com.hp.pregnancy.model.TodayDayHeader dayHeader = mDayHeader;
        int dayHeaderVanishOrGone = 0;
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;

        // header changed: the week header is hidden while there is no header
        if ((dirtyFlags & 0xa0L) != 0) {



                // Example: with flags at 0x80 from invalidateAll and no header, 0x80 & 0xa0 is
                // nonzero and the null check sets the check value to 1. The local copy then gains
                // 0x200 and the visibility becomes View.GONE. With a header set, the copy gains
                // 0x100 and the visibility is View.VISIBLE. The added bits live only in the local
                // copy.
                if (dayHeader == null) {
                    bindingCheckDayHeaderV1 = 1;
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (bindingCheckDayHeaderV1 != 0) {
                        dirtyFlags |= 0x200L;                    }
                    else {
                        dirtyFlags |= 0x100L;                    }
                }
                dayHeaderVanishOrGone = bindingCheckDayHeaderV1 != 0 ? View.GONE : View.VISIBLE;
        }
        // click handler changed: pass it on to every card
        if ((dirtyFlags & 0xc0L) != 0) {
            // The week header is left out of this list because it receives the header rather than
            // the handler.
            this.dailyInfoCardSix.setClickHandler(buttonClickHandler);
            this.sizeGuide.setClickHandler(buttonClickHandler);
            this.dailyInfoCardThree.setClickHandler(buttonClickHandler);
            this.dailyInfoCardTwo.setClickHandler(buttonClickHandler);
            this.quickTipsCard.setClickHandler(buttonClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // The visibility goes on the included layout's root view, and the header is handed
                // to the week header's binding even when it is null.
                this.weekHeader.getRoot().setVisibility(dayHeaderVanishOrGone);
            this.weekHeader.setHeader(dayHeader);
        }
        // Each card's own bindings run after this level has pushed the new header and handler into
        // it, so the cards show those values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardThree);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sizeGuide);
        androidx.databinding.ViewDataBinding.executeBindingsOn(quickTipsCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dailyInfoCardSix);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
