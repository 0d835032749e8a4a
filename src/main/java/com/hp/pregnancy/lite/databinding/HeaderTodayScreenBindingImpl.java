/*
 * Binds the Today screen header layout: it maps the inflated view tree into indexed slots, holds
 * seventeen nested card bindings for the included layouts, and pushes two variables, a button
 * click handler and a day header, into its own views and into those cards. Setters and nested-card
 * change callbacks record pending work as bits in mDirtyFlags under a lock on this object.
 * executeBindings takes and clears those bits, updates only the views whose bits are set, then
 * runs each nested binding. invalidateAll sets the one bit that forces a full pass, including the
 * fixed sizes and margins that are applied only then.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

/**
 * Concrete binding whose superclass holds the view and nested-binding fields (avatarImage,
 * cardView, trimesterCard and the rest) that the second constructor fills in. This class adds the
 * root layout, the listener stubs and the dirty-bit logic.
 */
public class HeaderTodayScreenBindingImpl extends HeaderTodayScreenBinding   {

    /**
     * Records which slots host included layouts: for a parent slot, the tag names, the slot
     * indices their bindings land in, and the layout resources to inflate.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 44 slots, the same count mapBindings receives in the first constructor:
        // indices 0 to 13 are tagged views, 14 to 30 are included bindings (seventeen), and 31 to
        // 43 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The root, slot 0, includes four cards placed at slots 14, 15, 16 and 23; the three
        // arrays are parallel, so the nth name, index and layout belong together.
        sIncludes.setIncludes(0, 
            new String[] {"today_trimester_card", "today_due_date", "today_daily_weekly_info_card", "today_schedule_action_card"},
            new int[] {14, 15, 16, 23},
            new int[] {com.hp.pregnancy.lite.R.layout.today_trimester_card, com.hp.pregnancy.lite.R.layout.today_due_date, com.hp.pregnancy.lite.R.layout.today_daily_weekly_info_card, com.hp.pregnancy.lite.R.layout.today_schedule_action_card});
        // Slot 11 hosts six dfp cards in slots 17 to 22. Slot 12 below holds five of the same
        // kinds without the crm card, and slot 13 holds only the two coupon variants, so the same
        // binding type can occur up to three times.
        sIncludes.setIncludes(11, 
            new String[] {"today_dfp_story_card", "today_dfp_carousel_card", "today_dfp_crm_card", "today_dfp_video", "today_dfp_coupon_with_body", "today_dfp_coupon_no_body"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {com.hp.pregnancy.lite.R.layout.today_dfp_story_card, com.hp.pregnancy.lite.R.layout.today_dfp_carousel_card, com.hp.pregnancy.lite.R.layout.today_dfp_crm_card, com.hp.pregnancy.lite.R.layout.today_dfp_video, com.hp.pregnancy.lite.R.layout.today_dfp_coupon_with_body, com.hp.pregnancy.lite.R.layout.today_dfp_coupon_no_body});
        sIncludes.setIncludes(12, 
            new String[] {"today_dfp_story_card", "today_dfp_carousel_card", "today_dfp_video", "today_dfp_coupon_with_body", "today_dfp_coupon_no_body"},
            new int[] {24, 25, 26, 27, 28},
            new int[] {com.hp.pregnancy.lite.R.layout.today_dfp_story_card, com.hp.pregnancy.lite.R.layout.today_dfp_carousel_card, com.hp.pregnancy.lite.R.layout.today_dfp_video, com.hp.pregnancy.lite.R.layout.today_dfp_coupon_with_body, com.hp.pregnancy.lite.R.layout.today_dfp_coupon_no_body});
        sIncludes.setIncludes(13, 
            new String[] {"today_dfp_coupon_with_body", "today_dfp_coupon_no_body"},
            new int[] {29, 30},
            new int[] {com.hp.pregnancy.lite.R.layout.today_dfp_coupon_with_body, com.hp.pregnancy.lite.R.layout.today_dfp_coupon_no_body});
        // Maps ids of views that carry no binding expression to slots 31 to 43, so mapBindings can
        // place them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_3d_card, 31);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.user_badge, 32);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.userImage, 33);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_header_card, 34);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_today_header, 35);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.playIcon, 36);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.header_group, 37);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 38);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline2, 39);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline3, 40);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline4, 41);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline6, 42);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline7, 43);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    // listeners
    public OnClickListenerImpl clickListener;
    /**
     * Both listener stubs are created lazily on the first pass that sees a non-null handler and
     * are then reused; later passes only change the handler they point at.
     */
    public OnClickListenerImpl1 clickListener1;

    /**
     * Walks the inflated tree once through mapBindings into a 44-entry array, guided by sIncludes
     * and sViewsWithIds, and hands that array to the second constructor.
     */
    public HeaderTodayScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array filled by mapBindings; every index read below must agree with the slot
     * numbers in sIncludes and sViewsWithIds.
     */
    public HeaderTodayScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the count of observed local fields, matching the cases 0 to 16 in
        // onFieldChange and flags 0 to 16. Arguments must follow the superclass constructor order,
        // so a misplaced index binds the wrong view or throws ClassCastException. One position
        // receives null instead of a slot.
        super(bindingComponent, root, 17
            , (com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) bindings[17]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) bindings[18]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[30]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[29]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding) bindings[19]
            , (com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[28]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[27]
            , (com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) bindings[24]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) bindings[25]
            , (com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[22]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[21]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[16]
            , (com.hp.pregnancy.lite.databinding.TodayDueDateBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding) bindings[23]
            , (com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding) bindings[14]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[8]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            );
        // Each view found by its tag during mapBindings has that tag cleared now that a field
        // holds it.
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is also the parent slot of the first group of
        // includes.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.weekLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.weekText.setTag(null);
        this.divider.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.separator.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with the single full-pass bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any other pending bits. Nothing is lost, because bit 19
        // alone passes every mask in executeBindings (0x80000 & 0xa0000 and 0x80000 & 0xc0000 are
        // both non-zero), and each nested binding is invalidated below.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches every included card and
        // not only this header.
        trimesterCard.invalidateAll();
        dueDate.invalidateAll();
        dailyWeeklyInfoCard.invalidateAll();
        dfpStoryCard.invalidateAll();
        dfpCarouselCard.invalidateAll();
        dfpCrmCard.invalidateAll();
        dfpVideo.invalidateAll();
        tertiaryCouponWithBody.invalidateAll();
        tertiaryCouponNoBody.invalidateAll();
        scheduleActionCard.invalidateAll();
        secondaryStoryCard.invalidateAll();
        secondaryCarouselCard.invalidateAll();
        secondaryVideo.invalidateAll();
        secondaryCouponWithBody.invalidateAll();
        secondaryCouponNoBody.invalidateAll();
        dfpCouponWithBody.invalidateAll();
        dfpCouponNoBody.invalidateAll();
        // requestRebind schedules executeBindings for later instead of binding at once, so several
        // changes made before then share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any non-zero value answers true at
        // once, without asking the nested cards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each nested card is checked in turn and the first one with pending work ends the scan;
        // false needs this header and all seventeen cards to be clean.
        if (trimesterCard.hasPendingBindings()) {
            return true;
        }
        if (dueDate.hasPendingBindings()) {
            return true;
        }
        if (dailyWeeklyInfoCard.hasPendingBindings()) {
            return true;
        }
        if (dfpStoryCard.hasPendingBindings()) {
            return true;
        }
        if (dfpCarouselCard.hasPendingBindings()) {
            return true;
        }
        if (dfpCrmCard.hasPendingBindings()) {
            return true;
        }
        if (dfpVideo.hasPendingBindings()) {
            return true;
        }
        if (tertiaryCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (tertiaryCouponNoBody.hasPendingBindings()) {
            return true;
        }
        if (scheduleActionCard.hasPendingBindings()) {
            return true;
        }
        if (secondaryStoryCard.hasPendingBindings()) {
            return true;
        }
        if (secondaryCarouselCard.hasPendingBindings()) {
            return true;
        }
        if (secondaryVideo.hasPendingBindings()) {
            return true;
        }
        if (secondaryCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (secondaryCouponNoBody.hasPendingBindings()) {
            return true;
        }
        if (dfpCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (dfpCouponNoBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 14 for the click handler and 48 for the day header, the same
        // ids the setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (48 == variableId) {
            setDayHeader((com.hp.pregnancy.model.TodayDayHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        // The field is written before the lock and read into a local at the start of
        // executeBindings. Bit 17 (0x20000) makes the next pass rebuild both click listeners and
        // push the handler, even a null one, into every nested card.
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDayHeader(@Nullable TodayDayHeader DayHeader) {
        // Bit 18 (0x40000) makes the next pass reread the title and week text; a null header
        // leaves both text values null for that pass.
        this.mDayHeader = DayHeader;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every nested binding so that the cards observe their data with the same
        // owner as this header.
        super.setLifecycleOwner(lifecycleOwner);
        trimesterCard.setLifecycleOwner(lifecycleOwner);
        dueDate.setLifecycleOwner(lifecycleOwner);
        dailyWeeklyInfoCard.setLifecycleOwner(lifecycleOwner);
        dfpStoryCard.setLifecycleOwner(lifecycleOwner);
        dfpCarouselCard.setLifecycleOwner(lifecycleOwner);
        dfpCrmCard.setLifecycleOwner(lifecycleOwner);
        dfpVideo.setLifecycleOwner(lifecycleOwner);
        tertiaryCouponWithBody.setLifecycleOwner(lifecycleOwner);
        tertiaryCouponNoBody.setLifecycleOwner(lifecycleOwner);
        scheduleActionCard.setLifecycleOwner(lifecycleOwner);
        secondaryStoryCard.setLifecycleOwner(lifecycleOwner);
        secondaryCarouselCard.setLifecycleOwner(lifecycleOwner);
        secondaryVideo.setLifecycleOwner(lifecycleOwner);
        secondaryCouponWithBody.setLifecycleOwner(lifecycleOwner);
        secondaryCouponNoBody.setLifecycleOwner(lifecycleOwner);
        dfpCouponWithBody.setLifecycleOwner(lifecycleOwner);
        dfpCouponNoBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a nested binding was observed under, 0 to 16. Each case casts
        // the object to that card's binding type and sets the matching dirty bit. An unknown id
        // returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeDueDate((com.hp.pregnancy.lite.databinding.TodayDueDateBinding) object, fieldId);
            case 1 :
                return onChangeDfpCouponWithBodyAlt((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 2 :
                return onChangeDfpStoryCard((com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) object, fieldId);
            case 3 :
                return onChangeDfpCrmCard((com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding) object, fieldId);
            case 4 :
                return onChangeDfpStoryCardAlt((com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) object, fieldId);
            case 5 :
                return onChangeDfpCouponNoBody((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 6 :
                return onChangeDfpVideo((com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) object, fieldId);
            case 7 :
                return onChangeDailyWeeklyInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 8 :
                return onChangeDfpCouponNoBodyAlt((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 9 :
                return onChangeDfpCouponWithBodySecondAlt((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 10 :
                return onChangeDfpVideoAlt((com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) object, fieldId);
            case 11 :
                return onChangeDfpCarouselCardAlt((com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) object, fieldId);
            case 12 :
                return onChangeDfpCarouselCard((com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) object, fieldId);
            case 13 :
                return onChangeTrimesterCard((com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding) object, fieldId);
            case 14 :
                return onChangeDfpCouponWithBody((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 15 :
                return onChangeDfpCouponNoBodySecondAlt((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 16 :
                return onChangeScheduleActionCard((com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Flag 0 is never tested on its own in executeBindings, so
     * its effect is to keep hasPendingBindings true until the next pass, which reruns each nested
     * binding. Each onChange method below follows the same pattern with its own bit.
     */
    public final boolean onChangeDueDate(com.hp.pregnancy.lite.databinding.TodayDueDateBinding DueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponWithBodyAlt(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding DfpCouponWithBodyAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpStoryCard(com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding DfpStoryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCrmCard(com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding DfpCrmCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpStoryCardAlt(com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding DfpStoryCardAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponNoBody(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding DfpCouponNoBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpVideo(com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding DfpVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDailyWeeklyInfoCard(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding DailyWeeklyInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponNoBodyAlt(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding DfpCouponNoBodyAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponWithBodySecondAlt(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding DfpCouponWithBodySecondAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpVideoAlt(com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding DfpVideoAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCarouselCardAlt(com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding DfpCarouselCardAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Alt and SecondAlt copies share a binding type with another card; the bit set, not the
     * type, tells those copies apart.
     */
    public final boolean onChangeDfpCarouselCard(com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding DfpCarouselCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrimesterCard(com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding TrimesterCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponWithBody(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding DfpCouponWithBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDfpCouponNoBodySecondAlt(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding DfpCouponNoBodySecondAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the seventeen card flags; bit 16 sits just below the handler bit 0x20000, so card
     * bits never overlap the variable bits.
     */
    public final boolean onChangeScheduleActionCard(com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding ScheduleActionCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter or card change that
            // arrives mid-pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one handler and one
        // header even if a setter runs meanwhile.
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        TodayDayHeader dayHeader = mDayHeader;
        android.view.View.OnClickListener buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener = null;
        java.lang.String dayHeaderTitle = null;
        android.view.View.OnClickListener buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener = null;
        java.lang.String dayHeaderWeekText = null;

        // Mask 0xa0000 covers bit 17 (handler) and bit 19 (full pass). Example: after only
        // setButtonClickHandler, dirtyFlags is 0x20000. This block and the handler push below run,
        // while the header blocks are skipped (0x20000 & 0xc0000 = 0) and so is the sizing block.
        if ((dirtyFlags & 0xa0000L) != 0) {
                // With a null handler both listener locals stay null. The avatar and card views
                // then get null listeners, and the cached stubs keep their old handler but are no
                // longer attached.
                if (buttonClickHandler != null) {
                    // read buttonClickHandler::onSettingsClick
                    buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(buttonClickHandler));
                    // read buttonClickHandler::onTodayHeaderClicked
                    buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setHandler(buttonClickHandler));
                }
        }
        // Mask 0xc0000 covers bit 18 (header) and bit 19. With a null header both strings stay
        // null, and those nulls are what setText receives below.
        if ((dirtyFlags & 0xc0000L) != 0) {
                if (dayHeader != null) {
                    // read dayHeader.getTitle()
                    dayHeaderTitle = dayHeader.getTitle();
                    // read dayHeader.getWeekText()
                    dayHeaderWeekText = dayHeader.getWeekText();
                }
        }
        if ((dirtyFlags & 0xa0000L) != 0) {

            // Every nested card gets the same handler object, including null, so clicks inside the
            // cards reach whatever handler the screen last set here.
            this.dfpStoryCard.setClickHandler(buttonClickHandler);
            this.dfpCarouselCard.setClickHandler(buttonClickHandler);
            this.dfpCouponNoBody.setClickHandler(buttonClickHandler);
            this.dfpCouponWithBody.setClickHandler(buttonClickHandler);
            this.dfpCrmCard.setClickHandler(buttonClickHandler);
            this.dfpVideo.setClickHandler(buttonClickHandler);
            // Avatar taps reach onSettingsClick and card taps reach onTodayHeaderClicked, each
            // through its own stub.
            this.avatarImage.setOnClickListener(buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener);
            this.cardView.setOnClickListener(buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener);
            this.secondaryCouponNoBody.setClickHandler(buttonClickHandler);
            this.secondaryCouponWithBody.setClickHandler(buttonClickHandler);
            this.secondaryStoryCard.setClickHandler(buttonClickHandler);
            this.secondaryCarouselCard.setClickHandler(buttonClickHandler);
            this.secondaryVideo.setClickHandler(buttonClickHandler);
            this.tertiaryCouponNoBody.setClickHandler(buttonClickHandler);
            this.tertiaryCouponWithBody.setClickHandler(buttonClickHandler);
            this.dailyWeeklyInfoCard.setClickHandler(buttonClickHandler);
            this.dueDate.setButtonClickHandler(buttonClickHandler);
            this.scheduleActionCard.setClickHandler(buttonClickHandler);
            this.trimesterCard.setClickHandler(buttonClickHandler);
        }
        // Runs only on bit 19, which in this class only invalidateAll sets. These fixed widths,
        // heights, margins and scaled text sizes are applied on the first pass and after each full
        // invalidation, never on a variable change.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.hp.pregnancy.util.CommonBindingUtils.setLayoutWidth(this.cardView, 300);
            com.hp.bindings.BindingsKt.setScaledHeight(this.cardView, 380);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleText, 8);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 13);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.subtitleText, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleText, 45);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.dateText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.weekText, 8);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.weekText, 23);
            // divider and separator are typed as View by the constructor. This cast requires the
            // inflated views to be RobotoBoldTextView instances; otherwise it throws
            // ClassCastException.
            com.hp.bindings.BindingsKt.setScaledTextSize((com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) this.divider, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.dayText, 34);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.monthText, 45);
            com.hp.bindings.BindingsKt.setScaledTextSize((com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) this.separator, 16);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // Only the title and week text come from the header; dateText, dayText and monthText
            // receive sizes in this class but no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dayHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, dayHeaderWeekText);
        }
        // Nested bindings run after this header has pushed the handler into them, so they bind
        // with the current handler in the same pass.
        executeBindingsOn(trimesterCard);
        executeBindingsOn(dueDate);
        executeBindingsOn(dailyWeeklyInfoCard);
        executeBindingsOn(dfpStoryCard);
        executeBindingsOn(dfpCarouselCard);
        executeBindingsOn(dfpCrmCard);
        executeBindingsOn(dfpVideo);
        executeBindingsOn(tertiaryCouponWithBody);
        executeBindingsOn(tertiaryCouponNoBody);
        executeBindingsOn(scheduleActionCard);
        executeBindingsOn(secondaryStoryCard);
        executeBindingsOn(secondaryCarouselCard);
        executeBindingsOn(secondaryVideo);
        executeBindingsOn(secondaryCouponWithBody);
        executeBindingsOn(secondaryCouponNoBody);
        executeBindingsOn(dfpCouponWithBody);
        executeBindingsOn(dfpCouponNoBody);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public TodayScreen.ButtonClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the listener. Otherwise it returns this same stub, now pointing at the new
         * handler.
         */
        public OnClickListenerImpl setHandler(TodayScreen.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's settings action; executeBindings attaches
            // this stub only while value is non-null.
            this.value.onSettingsClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to onTodayHeaderClicked; a second class is
     * needed because each stub calls one fixed handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TodayScreen.ButtonClickHandler value;
        /**
         * As in the first stub, a null handler yields null so the card view's listener is cleared.
         */
        public OnClickListenerImpl1 setHandler(TodayScreen.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through cardView, the one view this stub is attached to in
            // executeBindings.
            this.value.onTodayHeaderClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dueDate
        flag 1 (0x2L): dfpCouponWithBodyAlt
        flag 2 (0x4L): dfpStoryCard
        flag 3 (0x8L): dfpCrmCard
        flag 4 (0x10L): dfpStoryCardAlt
        flag 5 (0x20L): dfpCouponNoBody
        flag 6 (0x40L): dfpVideo
        flag 7 (0x80L): dailyWeeklyInfoCard
        flag 8 (0x100L): dfpCouponNoBodyAlt
        flag 9 (0x200L): dfpCouponWithBodySecondAlt
        flag 10 (0x400L): dfpVideoAlt
        flag 11 (0x800L): dfpCarouselCardAlt
        flag 12 (0x1000L): dfpCarouselCard
        flag 13 (0x2000L): trimesterCard
        flag 14 (0x4000L): dfpCouponWithBody
        flag 15 (0x8000L): dfpCouponNoBodySecondAlt
        flag 16 (0x10000L): scheduleActionCard
        flag 17 (0x20000L): buttonClickHandler
        flag 18 (0x40000L): dayHeader
        flag 19 (0x80000L): null
    flag mapping end*/
}
