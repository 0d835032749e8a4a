/*
 * Binds the wide-screen Day 3 Today layout: a root ConstraintLayout, a centre Guideline and seven
 * included child bindings. It shares the base fields and dirty-bit scheme of the other Day 3
 * binding, but passes real root and guideline views to the base class. Setters record which inputs
 * changed in mDirtyFlags and schedule a rebind. executeBindings then sets the week header's
 * visibility and value, hands the click handler to the six cards, and flushes each child's
 * bindings. Lifecycle owner, invalidation and pending checks are passed on to every include.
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

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public class Day3TodayScreenBindingSw600dpImpl extends Day3TodayScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size is 9: the root at 0, the includes at 1 to 7, and the guideline at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three card slots (2, 3 and 7) use one layout but still get separate bindings.
        sIncludes.setIncludes(0, new String[] {"today_week_header", "today_daily_weekly_info_card", "today_daily_weekly_info_card", "today_size_guide_2d3dimage", "today_baby_names_card", "today_quick_tips_card", "today_daily_weekly_info_card"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.today_week_header, R.layout.today_daily_weekly_info_card, R.layout.today_daily_weekly_info_card,
                R.layout.today_size_guide_2d3dimage, R.layout.today_baby_names_card, R.layout.today_quick_tips_card,
                R.layout.today_daily_weekly_info_card});
        // Only the centre guideline is looked up by id. mapBindings puts it at index 8, past the
        // include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenter, 8);
    }

    public Day3TodayScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that comes back matches the indices above: its length is 9, and bindings[8]
        // holds the Guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public Day3TodayScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in by position. Index 0 is the root ConstraintLayout, index 8 the
        // Guideline, and indices 1 to 7 the child bindings in the order the base constructor
        // expects.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (TodayDailyWeeklyInfoCardBinding) bindings[7]
            , (Guideline) bindings[8]
            , (TodayWeekHeaderBinding) bindings[1]
            , (TodayBabyNamesCardBinding) bindings[5]
            , (TodayDailyWeeklyInfoCardBinding) bindings[3]
            , (TodayDailyWeeklyInfoCardBinding) bindings[2]
            , (TodaySizeGuide2d3dimageBinding) bindings[4]
            , (TodayQuickTipsCardBinding) bindings[6]
            );
        // The root's tag is cleared here because setRootTag stores the link to this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x100, so the first pass binds the header and all handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not ORed. Bit 0x100 satisfies both the 0x140 and 0x180
                // checks in executeBindings.
                mDirtyFlags = 0x100L;
        }
        weekHeader.invalidateAll();
        dailyInfoCardSecond.invalidateAll();
        dailyInfoCardFirst.invalidateAll();
        sizeGuideCard.invalidateAll();
        babyNamesCard.invalidateAll();
        quickTipsCard.invalidateAll();
        dailyInfoCardLast.invalidateAll();
        // This only schedules a pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding is found under the lock. Children are asked only when
            // there is none here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekHeader.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardSecond.hasPendingBindings()) {
            return true;
        }
        if (dailyInfoCardFirst.hasPendingBindings()) {
            return true;
        }
        if (sizeGuideCard.hasPendingBindings()) {
            return true;
        }
        if (babyNamesCard.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The six local ids each map to one dirty bit, 0x1 up to 0x20. Unknown ids give false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoCardField0((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 1 :
                return onChangeSizeGuideField((TodaySizeGuide2d3dimageBinding) object, fieldId);
            case 2 :
                return onChangeInfoCardField2((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 3 :
                return onChangeBabyNamesCardField((TodayBabyNamesCardBinding) object, fieldId);
            case 4 :
                return onChangeInfoCardField4((TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 5 :
                return onChangeQuickTipsCardField((TodayQuickTipsCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoCardField0(TodayDailyWeeklyInfoCardBinding InfoCardField, int fieldId) {
        // Only change id 0 sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeGuideField(TodaySizeGuide2d3dimageBinding SizeGuideField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoCardField2(TodayDailyWeeklyInfoCardBinding InfoCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyNamesCardField(TodayBabyNamesCardBinding BabyNamesCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoCardField4(TodayDailyWeeklyInfoCardBinding InfoCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuickTipsCardField(TodayQuickTipsCardBinding QuickTipsCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so the whole screen starts and stops observing
        // together.
        super.setLifecycleOwner(lifecycleOwner);
        weekHeader.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardSecond.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardFirst.setLifecycleOwner(lifecycleOwner);
        sizeGuideCard.setLifecycleOwner(lifecycleOwner);
        babyNamesCard.setLifecycleOwner(lifecycleOwner);
        quickTipsCard.setLifecycleOwner(lifecycleOwner);
        dailyInfoCardLast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 48: day header, 14: button click handler
        boolean variableSet = true;
        if (48 == variableId) {
            setDayHeader((TodayDayHeader) variable);
        }
        else if (14 == variableId) {
            setButtonClickHandler((TodayScreen.ButtonClickHandler) variable);
        }
        else {
            // Ids other than 48 and 14 are not variables of this layout, so the method reports
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler BuzzhandleMethods) {
        this.buttonClickHandler = BuzzhandleMethods;
        synchronized(this) {
            // Bit 0x80 is checked by mask 0x180. The next pass then hands this handler, even a
            // null one, to every card.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDayHeader(@Nullable TodayDayHeader Header) {
        this.dayHeader = Header;
        synchronized(this) {
            // Bit 0x40 is checked only by mask 0x140, so changing the header alone does not touch
            // the card handlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one locked step. A setter running during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, the default when a header is present.
        int weekHeaderVisibility = 0;
        TodayDayHeader Header = dayHeader;
        TodayScreen.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        if ((dirtyFlags & 0x140L) != 0) {
            // the week header is hidden while there is no day header
            boolean headerIsNull = Header == null;
            if ((dirtyFlags & 0x140L) != 0) {
                // The bit chosen is 0x400 for a null header and 0x200 otherwise, as in the flag
                // mapping.
                dirtyFlags |= headerIsNull ? 0x400L : 0x200L;
            }
            if (headerIsNull) {
                weekHeaderVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // This block runs for the handler bit or invalidate-all. The same handler object goes
            // to all six cards.
            dailyInfoCardLast.setClickHandler(buttonClickHandler);
            this.babyNamesCard.setButtonClickHandler(buttonClickHandler);
            this.dailyInfoCardFirst.setClickHandler(buttonClickHandler);
            this.dailyInfoCardSecond.setClickHandler(buttonClickHandler);
            this.sizeGuideCard.setClickHandler(buttonClickHandler);
            this.quickTipsCard.setClickHandler(buttonClickHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The visibility is applied before the header is passed on, and only when the header
            // or invalidate-all bit was set.
            this.weekHeader.getRoot().setVisibility(weekHeaderVisibility);
            this.weekHeader.setHeader(Header);
        }
        // These calls flush any pending work in each include now, so children show their new
        // values in this pass.
        ViewDataBinding.executeBindingsOn(weekHeader);
        ViewDataBinding.executeBindingsOn(dailyInfoCardSecond);
        ViewDataBinding.executeBindingsOn(dailyInfoCardFirst);
        ViewDataBinding.executeBindingsOn(sizeGuideCard);
        ViewDataBinding.executeBindingsOn(babyNamesCard);
        ViewDataBinding.executeBindingsOn(quickTipsCard);
        ViewDataBinding.executeBindingsOn(dailyInfoCardLast);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoCardField0
        flag 1 (0x2L): sizeGuideField
        flag 2 (0x4L): infoCardField2
        flag 3 (0x8L): babyNamesCardField
        flag 4 (0x10L): infoCardField4
        flag 5 (0x20L): quickTipsCardField
        flag 6 (0x40L): dayHeader
        flag 7 (0x80L): buttonClickHandler
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): dayHeader != null
        flag 10 (0x400L): dayHeader == null
    flag mapping end*/
}
