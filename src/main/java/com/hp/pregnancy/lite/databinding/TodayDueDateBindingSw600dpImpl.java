/*
 * Binds a due-date card: a DueDateDetail's title, subtitle and day and week progress go into three
 * text views, and a tap on the card calls the handler's onSettingsClick. Setters record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views that depend on them. The constant margins, sizes, text sizes
 * and animation duration are set only on a full rebind, which the constructor starts through
 * invalidateAll.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.DueDateDetail;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayDueDateBindingSw600dpImpl extends TodayDueDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    // variables
    public OnClickListenerImpl mButtonClickHandlerOnSettingsA;

    public TodayDueDateBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the six layout views under root; this layout has no include table and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TodayDueDateBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange returns
        // false. Slots 2 to 5 fill the image and text views declared in the parent class, and
        // slots 0 and 1 are the card and its inner layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RobotoRegularTextView) bindings[5]
            , (RobotoRegularTextView) bindings[3]
            , (RobotoRegularTextView) bindings[4]
            );
        // mapBindings uses view tags to find bound views, so the tags are cleared once the views
        // are found.
        this.imageView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.titleTv2.setTag(null);
        this.titleTv3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so that the first pass sets every view, constant sizes included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. Both masks used later, 0x5 and 0x6, contain 0x4, so
                // this single bit runs the detail block, the listener block and the size block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 40 routes to setDueDateDetail and id 14 to setButtonClickHandler. Each casts its
        // value, so a mismatched type throws; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (40 == variableId) {
            setDueDateDetail((DueDateDetail) variable);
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
    public void setDueDateDetail(@Nullable DueDateDetail DueDateDetail) {
        // The field is written before the lock, but executeBindings reads it only after its
        // snapshot, so a late value is shown and its bit leads to one more pass.
        this.mDueDateDetail = DueDateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id, 40, that setVariable uses, then asks for a rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Bit 0x2 reaches only the listener block in executeBindings; the text views are not
            // touched when only the handler changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter called during this pass sets a
        // fresh bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dueDateDetailGetDaysInProgress = null;
        String dueDateDetailTitle = null;
        DueDateDetail dueDateDetail = mDueDateDetail;
        Integer dueDateDetailGetWeekInProgress = null;
        int safeUnboxDaysInProgress = 0;
        int safeUnboxWeekInProgress = 0;
        String dueDateDetailSubtitle = null;
        TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        View.OnClickListener buttonClickHandlerOnSettingsA = null;

        // 0x5 is dueDateDetail or full rebind. Example: after setDueDateDetail(null) the flags are
        // 0x1, so this block runs with every value null, the text views are cleared, and
        // setProgressText gets 0, 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dueDateDetail != null) {
                    // read dueDateDetail.daysInProgress
                    dueDateDetailGetDaysInProgress = dueDateDetail.getDaysInProgress();
                    // read dueDateDetail.subtitle
                    dueDateDetailSubtitle = dueDateDetail.getSubtitle();
                    // read dueDateDetail.title
                    dueDateDetailTitle = dueDateDetail.getTitle();
                    // read dueDateDetail.weekInProgress
                    dueDateDetailGetWeekInProgress = dueDateDetail.getWeekInProgress();
                }

                // missing values unbox to 0
                safeUnboxDaysInProgress = ViewDataBinding.safeUnbox(dueDateDetailGetDaysInProgress);
                safeUnboxWeekInProgress = ViewDataBinding.safeUnbox(dueDateDetailGetWeekInProgress);
        }
        // 0x6 is handler or full rebind. A single OnClickListenerImpl is created on first need and
        // reused. For a null handler the local listener stays null, and the card's listener is
        // cleared below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (buttonClickHandler != null) {
                    // read buttonClickHandler::onSettingsClick
                    buttonClickHandlerOnSettingsA = (((mButtonClickHandlerOnSettingsA == null) ? (mButtonClickHandlerOnSettingsA = new OnClickListenerImpl()) : mButtonClickHandlerOnSettingsA).setValue(buttonClickHandler));
                }
        }
        // Runs only when 0x4 is set, that is after invalidateAll, because no setter sets that bit;
        // these values are constants.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingUtils.setLeftMargin(this.imageView, 10);
            CommonBindingUtils.setTopMargin(this.imageView, 10);
            CommonBindingUtils.setRightMargin(this.imageView, 10);
            CommonBindingUtils.setBottomMargin(this.imageView, 10);
            CommonBindingUtils.setWidth(this.imageView, 25);
            CommonBindingUtils.setHeight(this.imageView, 25);
            CommonBindingUtils.setAnimationDuration(this.mboundView0, 300);
            BindingsKt.setScaledHeight(this.mboundView1, 52);
            BindingsKt.setScaledTextSize(this.titleText, 13);
            CommonBindingUtils.setLeftMargin(this.titleTv2, 5);
            CommonBindingUtils.setTopMargin(this.titleTv2, 10);
            CommonBindingUtils.setRightMargin(this.titleTv2, 10);
            CommonBindingUtils.setBottomMargin(this.titleTv2, 5);
            CommonBindingUtils.setWidth(this.titleTv2, 30);
            CommonBindingUtils.setHeight(this.titleTv2, 30);
            CommonBindingUtils.setTopMargin(this.titleTv3, 10);
            BindingsKt.setScaledTextSize(this.titleTv3, 17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting null here drops any earlier click listener on the card.
            this.mboundView0.setOnClickListener(buttonClickHandlerOnSettingsA);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dueDateDetailTitle);
            // Receives 0 for each count that is missing.
            CommonBindingUtils.setProgressText(this.titleTv2, safeUnboxDaysInProgress, safeUnboxWeekInProgress);
            TextViewBindingAdapter.setText(this.titleTv3, dueDateDetailSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that receives taps; it is updated on each rebind that has a non-null
         * handler.
         */
        public TodayScreen.ButtonClickHandler value;
        public OnClickListenerImpl setValue(TodayScreen.ButtonClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller can install the result as the card
            // listener without a separate check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is always non-null here, because the listener is installed only when setValue
            // returned this.
            this.value.onSettingsClick(arg0); 
        }
    }
    // dirty flag: 0x1 dueDateDetail, 0x2 buttonClickHandler, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
