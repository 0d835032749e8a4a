/*
 * Binds the tablet-width Today header layout. It pushes a click handler and a day-header model
 * into the header views and into seventeen included card bindings, and applies fixed sizes,
 * margins and text sizes. Callers set the two variables through setButtonClickHandler and
 * setDayHeader, or through setVariable by id. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind; executeBindings later snapshots and clears those bits, updates only the views whose
 * masks match, then runs each included binding's own pass. Changes reported by an included binding
 * come in through onFieldChange, which maps its local field id to one bit of the same mDirtyFlags
 * word, and hasPendingBindings checks this binding's bits and then every child.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * Dirty bit layout used throughout this class: 0x1 to 0x10000 are the seventeen included bindings
 * (local field ids 0 to 16), 0x20000 is the click handler, 0x40000 is the day header, and 0x80000
 * is a full refresh set only by invalidateAll.
 */
public class HeaderTodayScreenBindingSw600dpImpl extends HeaderTodayScreenBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes 37 binding slots in all, numbered 0 to 36, which must equal the count given to
        // mapBindings in the constructor.
        sIncludes = new IncludedLayouts(37);
        // The seventeen included layouts sit under the root view (slot 0) and take slots 11 to 27.
        // The name array, slot array and layout id array must stay aligned index by index.
        // Duplicates get separate slots and separate binding objects: today_dfp_story_card appears
        // at both slot 11 and slot 17, and today_dfp_coupon_with_body at 15, 24 and 26.
        sIncludes.setIncludes(0, 
            new String[] {"today_dfp_story_card", "today_dfp_carousel_card", "today_dfp_video", "today_schedule_action_card", "today_dfp_coupon_with_body", "today_dfp_coupon_no_body", "today_dfp_story_card", "today_dfp_carousel_card", "today_trimester_card", "today_due_date", "today_daily_weekly_info_card", "today_dfp_crm_card", "today_dfp_video", "today_dfp_coupon_with_body", "today_dfp_coupon_no_body", "today_dfp_coupon_with_body", "today_dfp_coupon_no_body"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {R.layout.today_dfp_story_card, R.layout.today_dfp_carousel_card, R.layout.today_dfp_video, R.layout.today_schedule_action_card, R.layout.today_dfp_coupon_with_body, R.layout.today_dfp_coupon_no_body, R.layout.today_dfp_story_card, R.layout.today_dfp_carousel_card, R.layout.today_trimester_card, R.layout.today_due_date, R.layout.today_daily_weekly_info_card, R.layout.today_dfp_crm_card, R.layout.today_dfp_video, R.layout.today_dfp_coupon_with_body, R.layout.today_dfp_coupon_no_body, R.layout.today_dfp_coupon_with_body, R.layout.today_dfp_coupon_no_body});
        // Views that have ids but no binding expressions take slots 28 to 36, after the includes.
        // Each number here must match the index read in the constructor; for example, guideline6
        // is put at 35 and arrives as bindings[35], cast to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_badge, 28);
        sViewsWithIds.put(R.id.userImage, 29);
        sViewsWithIds.put(R.id.today_header_card, 30);
        sViewsWithIds.put(R.id.iv_today_header, 31);
        sViewsWithIds.put(R.id.playIcon, 32);
        sViewsWithIds.put(R.id.header_group, 33);
        sViewsWithIds.put(R.id.guidelineCenter, 34);
        sViewsWithIds.put(R.id.guideline6, 35);
        sViewsWithIds.put(R.id.guideline7, 36);
    }
    /**
     * Settings listener cached across passes. It is created in executeBindings the first time the
     * handler is non-null and reused afterwards, with setValue swapping the handler it forwards
     * to.
     */
    public HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl mButtonClickHandlerOnSettingsClickAndroidViewViewOnClickListener;
    /**
     * Header card listener, cached and reused the same way as the settings listener above.
     */
    public HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl1 mButtonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1;

    public HeaderTodayScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 37-entry array using sIncludes and
        // sViewsWithIds; the three-argument constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public HeaderTodayScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of observed local fields, one per included binding, and
        // it matches the onFieldChange cases 0 to 16. Slots are passed in the order of the base
        // constructor's parameters, not in slot order. The null arguments leave those base fields
        // with no view from this layout.
        super(bindingComponent, root, 17
            , (com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) bindings[17]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) bindings[18]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[16]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[15]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding) bindings[22]
            , (com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) bindings[23]
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , null
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[25]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[24]
            , (com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) bindings[11]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) bindings[12]
            , (com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) bindings[13]
            , null
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) bindings[27]
            , (com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) bindings[26]
            , (com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) bindings[21]
            , (com.hp.pregnancy.lite.databinding.TodayDueDateBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding) bindings[14]
            , (com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding) bindings[19]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[8]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        this.avatarImage.setTag(null);
        this.headerCardView.setTag(null);
        this.rootLayout.setTag(null);
        this.todayPregnacnyText.setTag(null);
        this.todayPregnancyWeekText.setTag(null);
        this.todayTitleLHD.setTag(null);
        this.todayTitleRHDYearDate.setTag(null);
        this.todayTitleRHDYearDivider.setTag(null);
        this.todayTitleRHDYearSeaprator.setTag(null);
        this.todayTitleRHDYearSeparatorDivider.setTag(null);
        this.todayTitleRHDYearText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind. This sets the full-refresh bit, replacing the -1 the field
        // started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-refresh bit 0x80000 on its own selects every
                // block in executeBindings, because both 0xa0000 and 0xc0000 include it.
                mDirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated as well, so the next pass reapplies all seventeen
        // and not only this binding's own views.
        secondaryStoryCard.invalidateAll();
        secondaryCarouselCard.invalidateAll();
        secondaryVideo.invalidateAll();
        scheduleActionCard.invalidateAll();
        dfpCouponWithBody.invalidateAll();
        dfpCouponNoBody.invalidateAll();
        dfpStoryCard.invalidateAll();
        dfpCarouselCard.invalidateAll();
        trimesterCard.invalidateAll();
        dueDate.invalidateAll();
        dailyWeeklyInfoCard.invalidateAll();
        dfpCrmCard.invalidateAll();
        dfpVideo.invalidateAll();
        secondaryCouponWithBody.invalidateAll();
        secondaryCouponNoBody.invalidateAll();
        tertiaryCouponWithBody.invalidateAll();
        tertiaryCouponNoBody.invalidateAll();
        // Schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then each included
        // binding in turn. The first pending one answers true, so all seventeen children must also
        // be clean before this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (scheduleActionCard.hasPendingBindings()) {
            return true;
        }
        if (dfpCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (dfpCouponNoBody.hasPendingBindings()) {
            return true;
        }
        if (dfpStoryCard.hasPendingBindings()) {
            return true;
        }
        if (dfpCarouselCard.hasPendingBindings()) {
            return true;
        }
        if (trimesterCard.hasPendingBindings()) {
            return true;
        }
        if (dueDate.hasPendingBindings()) {
            return true;
        }
        if (dailyWeeklyInfoCard.hasPendingBindings()) {
            return true;
        }
        if (dfpCrmCard.hasPendingBindings()) {
            return true;
        }
        if (dfpVideo.hasPendingBindings()) {
            return true;
        }
        if (secondaryCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (secondaryCouponNoBody.hasPendingBindings()) {
            return true;
        }
        if (tertiaryCouponWithBody.hasPendingBindings()) {
            return true;
        }
        if (tertiaryCouponNoBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. 14 goes to setButtonClickHandler and 48 to setDayHeader,
        // which are the same ids those setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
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
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // ORs the handler bit so it adds to bits already pending. executeBindings tests it
            // through mask 0xa0000, which re-wires every click target but does not touch the
            // header texts.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 14 changed.
        notifyPropertyChanged(14);
        // Without this call the new handler would wait until something else triggers a pass.
        super.requestRebind();
    }
    @Override
    public void setDayHeader(@Nullable com.hp.pregnancy.model.TodayDayHeader DayHeader) {
        this.mDayHeader = DayHeader;
        synchronized(this) {
            // Bit 0x40000 is selected by mask 0xc0000. Example: if only setDayHeader ran since the
            // last pass, the bits are 0x40000. Then 0x40000 & 0xa0000 is 0, so click wiring is
            // skipped, while 0x40000 & 0xc0000 is non-zero, so the title and subtitle are re-read
            // and set.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Registers the owner on this binding first, then forwards it to every included binding so
        // that children follow the same owner. Adding an include means adding it here as well as
        // in invalidateAll, hasPendingBindings and executeBindings.
        super.setLifecycleOwner(lifecycleOwner);
        secondaryStoryCard.setLifecycleOwner(lifecycleOwner);
        secondaryCarouselCard.setLifecycleOwner(lifecycleOwner);
        secondaryVideo.setLifecycleOwner(lifecycleOwner);
        scheduleActionCard.setLifecycleOwner(lifecycleOwner);
        dfpCouponWithBody.setLifecycleOwner(lifecycleOwner);
        dfpCouponNoBody.setLifecycleOwner(lifecycleOwner);
        dfpStoryCard.setLifecycleOwner(lifecycleOwner);
        dfpCarouselCard.setLifecycleOwner(lifecycleOwner);
        trimesterCard.setLifecycleOwner(lifecycleOwner);
        dueDate.setLifecycleOwner(lifecycleOwner);
        dailyWeeklyInfoCard.setLifecycleOwner(lifecycleOwner);
        dfpCrmCard.setLifecycleOwner(lifecycleOwner);
        dfpVideo.setLifecycleOwner(lifecycleOwner);
        secondaryCouponWithBody.setLifecycleOwner(lifecycleOwner);
        secondaryCouponNoBody.setLifecycleOwner(lifecycleOwner);
        tertiaryCouponWithBody.setLifecycleOwner(lifecycleOwner);
        tertiaryCouponNoBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is also the bit position its handler sets: case n sets 1 << n. For
        // example, case 5 (onChangeCouponNoBody) sets 0x20, and case 12 (onChangeCarouselCard)
        // sets 0x1000. An id with no case returns false, so no rebind follows from this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDueDate((com.hp.pregnancy.lite.databinding.TodayDueDateBinding) object, fieldId);
            case 1 :
                return onChangeCouponWithBodyB((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 2 :
                return onChangeStoryCard((com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) object, fieldId);
            case 3 :
                return onChangeCrmCard((com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding) object, fieldId);
            case 4 :
                return onChangeStoryCardB((com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding) object, fieldId);
            case 5 :
                return onChangeCouponNoBody((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 6 :
                return onChangeVideo((com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) object, fieldId);
            case 7 :
                return onChangeWeeklyInfoCard((com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding) object, fieldId);
            case 8 :
                return onChangeCouponNoBodyB((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 9 :
                return onChangeCouponWithBodyC((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 10 :
                return onChangeVideoB((com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding) object, fieldId);
            case 11 :
                return onChangeCarouselCardB((com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) object, fieldId);
            case 12 :
                return onChangeCarouselCard((com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding) object, fieldId);
            case 13 :
                return onChangeCouponWithBody((com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding) object, fieldId);
            case 14 :
                return onChangeTrimesterCard((com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding) object, fieldId);
            case 15 :
                return onChangeCouponNoBodyC((com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding) object, fieldId);
            case 16 :
                return onChangeScheduleActionCard((com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStoryCard(com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding ViewStoryCard, int fieldId) {
        // Only field id 0 marks a bit and returns true; any other field id returns false and
        // leaves the flags unchanged. The same pattern holds in every onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings reads the bits 0x1 to 0x10000 set by these
                    // handlers. Their effect is to make mDirtyFlags non-zero, so
                    // hasPendingBindings reports true until the next pass clears them.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarouselCard(com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding ViewCarouselCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponNoBody(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding ViewCouponNoBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponWithBody(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding ViewCouponWithBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrmCard(com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding ViewCrmCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideo(com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding ViewVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponNoBodyB(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding ViewCouponNoBodyB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponWithBodyB(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding ViewCouponWithBodyB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryCardB(com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding ViewStoryCardB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarouselCardB(com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding ViewCarouselCardB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoB(com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding ViewVideoB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponNoBodyC(com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding ViewCouponNoBodyC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponWithBodyC(com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding ViewCouponWithBodyC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeeklyInfoCard(com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding ViewWeeklyInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDueDate(com.hp.pregnancy.lite.databinding.TodayDueDateBinding ViewDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the lowest bit, belonging to local field 0, the due date include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScheduleActionCard(com.hp.pregnancy.lite.databinding.TodayScheduleActionCardBinding ViewScheduleActionCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10000 belongs to local field 16, the highest child bit, just below the
                    // handler bit 0x20000.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrimesterCard(com.hp.pregnancy.lite.databinding.TodayTrimesterCardBinding ViewTrimesterCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits in one locked step. A setter that runs during this pass
            // therefore adds fresh bits for the next pass instead of having them wiped by a later
            // clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayHeaderTitle = null;
        java.lang.String dayHeaderSubTitle = null;
        // Each variable is read once into a local, so every block in this pass uses the same
        // handler and header even if a setter runs meanwhile.
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener = null;
        com.hp.pregnancy.model.TodayDayHeader dayHeader = mDayHeader;
        HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl1 buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener = null;

        // Mask 0xa0000 is the handler bit 0x20000 plus the full-refresh bit 0x80000.
        if ((dirtyFlags & 0xa0000L) != 0) {



                // With a null handler both listener locals stay null. The block below then sets
                // null click listeners on the avatar and the header card, and passes null to every
                // child.
                if (buttonClickHandler != null) {
                    // read ButtonClickHandler::onSettingsClick(android.view.View)
                    buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener = (((mButtonClickHandlerOnSettingsClickAndroidViewViewOnClickListener == null) ? (mButtonClickHandlerOnSettingsClickAndroidViewViewOnClickListener = new HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl()) : mButtonClickHandlerOnSettingsClickAndroidViewViewOnClickListener).setValue(buttonClickHandler));
                    // read ButtonClickHandler::onTodayHeaderClicked(android.view.View)
                    buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener = (((mButtonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener == null) ? (mButtonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener = new HeaderTodayScreenBindingSw600dpImpl.OnClickListenerImpl1()) : mButtonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener).setValue(buttonClickHandler));
                }
        }
        // Mask 0xc0000 is the day-header bit 0x40000 plus the full-refresh bit 0x80000.
        if ((dirtyFlags & 0xc0000L) != 0) {



                // A null header leaves both title and subtitle null, and those nulls are passed to
                // setText below.
                if (dayHeader != null) {
                    // read dayHeader.title
                    dayHeaderTitle = dayHeader.getTitle();
                    // read dayHeader.subtitle
                    dayHeaderSubTitle = dayHeader.getSubtitle();
                }
        }
        // Uses the same mask as the listener block above, so listeners built there are always
        // applied here in the same pass. The due date child takes setButtonClickHandler, while
        // every other child takes setClickHandler.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.dfpStoryCard.setClickHandler(buttonClickHandler);
            this.dfpCarouselCard.setClickHandler(buttonClickHandler);
            this.dfpCouponNoBody.setClickHandler(buttonClickHandler);
            this.dfpCouponWithBody.setClickHandler(buttonClickHandler);
            this.dfpCrmCard.setClickHandler(buttonClickHandler);
            this.dfpVideo.setClickHandler(buttonClickHandler);
            this.avatarImage.setOnClickListener(buttonClickHandlerOnSettingsClickAndroidViewViewOnClickListener);
            this.headerCardView.setOnClickListener(buttonClickHandlerOnTodayHeaderClickedAndroidViewViewOnClickListener);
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
        // These sizes, margins and text sizes are constants that no variable feeds, so only a full
        // refresh applies them. A setter on its own never re-applies them.
        if ((dirtyFlags & 0x80000L) != 0) {

            BindingsKt.setScaledWidth(this.headerCardView, 250);
            CommonBindingUtils.setLayoutHeight(this.headerCardView, 300);
            CommonBindingUtils.setTopMargin(this.todayPregnacnyText, 8);
            BindingsKt.setScaledTextSize(this.todayPregnacnyText, 13);
            CommonBindingUtils.setStartMargin(this.todayPregnancyWeekText, 10);
            BindingsKt.setScaledTextSize(this.todayPregnancyWeekText, 45);
            CommonBindingUtils.setStartMargin(this.todayTitleLHD, 10);
            CommonBindingUtils.setBottomMargin(this.todayTitleLHD, 10);
            BindingsKt.setScaledTextSize(this.todayTitleLHD, 15);
            CommonBindingUtils.setTopMargin(this.todayTitleRHDYearDate, 8);
            BindingsKt.setScaledTextSize(this.todayTitleRHDYearDate, 23);
            // The cast requires the view in this slot to be a RobotoRegularTextView at run time;
            // if the layout put another class there, this line would throw ClassCastException.
            CommonBindingUtils.setStartMargin((com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) this.todayTitleRHDYearDivider, 10);
            BindingsKt.setScaledTextSize((com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) this.todayTitleRHDYearDivider, 15);
            CommonBindingUtils.setStartMargin(this.todayTitleRHDYearSeaprator, 10);
            BindingsKt.setScaledTextSize(this.todayTitleRHDYearSeaprator, 33);
            CommonBindingUtils.setEndMargin(this.todayTitleRHDYearSeparatorDivider, 10);
            BindingsKt.setScaledTextSize(this.todayTitleRHDYearSeparatorDivider, 45);
            CommonBindingUtils.setEndMargin((com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) this.todayTitleRHDYearText, 10);
            BindingsKt.setScaledTextSize((com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) this.todayTitleRHDYearText, 15);
        }
        // Runs on a header change or a full refresh; it is the only place the day header's title
        // and subtitle reach the views.
        if ((dirtyFlags & 0xc0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayPregnacnyText, dayHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTitleRHDYearDate, dayHeaderSubTitle);
        }
        // Children run after this binding has pushed the click handler into them, so their own
        // pass already sees the handler set in this pass.
        executeBindingsOn(secondaryStoryCard);
        executeBindingsOn(secondaryCarouselCard);
        executeBindingsOn(secondaryVideo);
        executeBindingsOn(scheduleActionCard);
        executeBindingsOn(dfpCouponWithBody);
        executeBindingsOn(dfpCouponNoBody);
        executeBindingsOn(dfpStoryCard);
        executeBindingsOn(dfpCarouselCard);
        executeBindingsOn(trimesterCard);
        executeBindingsOn(dueDate);
        executeBindingsOn(dailyWeeklyInfoCard);
        executeBindingsOn(dfpCrmCard);
        executeBindingsOn(dfpVideo);
        executeBindingsOn(secondaryCouponWithBody);
        executeBindingsOn(secondaryCouponNoBody);
        executeBindingsOn(tertiaryCouponWithBody);
        executeBindingsOn(tertiaryCouponNoBody);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to. It is replaced through setValue whenever a new
         * non-null handler is bound, while the listener instance itself is kept.
         */
        public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler value;
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller ends up with no listener; otherwise
            // returns this, so it can be used directly in the assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue right after creating this listener and only with a
            // non-null handler, so value is set before the listener reaches the avatar view.
            this.value.onSettingsClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but attached to the header card and forwarding to
     * onTodayHeaderClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler value) {
            this.value = value;
            // Null in gives null out, as in OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTodayHeaderClicked(arg0);
        }
    }
}
