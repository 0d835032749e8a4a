/*
 * Binds a due-date card: a DueDateDetail's title, subtitle and day and week progress fill three
 * text views, and a tap on the whole card calls the handler's openSettings. Each setter stores its
 * variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views tied to the bits it found. The
 * fixed sizes, margins and animation duration are applied only on a full rebind, which the
 * constructor requests through invalidateAll.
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

public class TodayDueDateBindingImpl extends TodayDueDateBinding {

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

    public TodayDueDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the six views of the inflated layout under root, with no included layouts and no
        // id-only views, and passes them to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TodayDueDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; slots 2 to 5 go to the image and the three text
        // views, while slots 0 and 1 are kept in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RobotoRegularTextView) bindings[5]
            , (RobotoRegularTextView) bindings[3]
            , (RobotoRegularTextView) bindings[4]
            );
        // mapBindings finds views by their tags, so each tag is cleared once its view has been
        // located.
        this.imageView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.titleTv2.setTag(null);
        this.titleTv3.setTag(null);
        setRootTag(root);
        // Requests a full rebind so that the first executeBindings pass fills every view,
        // including the fixed sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, because the full-rebind bit alone reaches every
                // section: executeBindings tests masks 0x5 and 0x6, and both contain 0x4. For
                // example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both tests are non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id: 40 goes to setDueDateDetail and 14 to
        // setButtonClickHandler, and both cast the value, so a value of the wrong type for a known
        // id throws ClassCastException. Any other id is ignored and reported as false.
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
        // Only the flag update is locked. executeBindings reads mDueDateDetail after taking its
        // flag snapshot, so a value set in between is still shown, and its bit causes one extra
        // pass.
        this.mDueDateDetail = DueDateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id, 40, that setVariable routes here, then requests a rebind so that
        // the new detail reaches the views.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Bit 0x2 affects only the card's click listener; a new handler leaves the text views
            // unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step; a setter that runs afterwards sets
        // its bit again, so its change triggers another pass and is not lost.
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

        // Mask 0x5 means dueDateDetail changed or a full rebind. With a null detail every read
        // value stays null and both counts unbox to 0, so the text views receive null and
        // setProgressText receives 0 and 0.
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
        // Mask 0x6 means the handler changed or a full rebind. One OnClickListenerImpl is created
        // lazily and then reused. Because of the null check it only ever receives a non-null
        // handler, so when no handler is set the card's listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (buttonClickHandler != null) {
                    // read buttonClickHandler::openSettings
                    buttonClickHandlerOnSettingsA = (((mButtonClickHandlerOnSettingsA == null) ? (mButtonClickHandlerOnSettingsA = new OnClickListenerImpl()) : mButtonClickHandlerOnSettingsA).setValue(buttonClickHandler));
                }
        }
        // No setter sets 0x4, so this block runs only after invalidateAll; none of these values
        // depend on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingsKt.setScaledHeight(this.imageView, 45);
            CommonBindingUtils.setLeftMargin(this.imageView, 14);
            CommonBindingUtils.setTopMargin(this.imageView, 14);
            CommonBindingUtils.setRightMargin(this.imageView, 12);
            CommonBindingUtils.setBottomMargin(this.imageView, 14);
            BindingsKt.setScaledWidth(this.imageView, 45);
            CommonBindingUtils.setAnimationDuration(this.mboundView0, 300);
            BindingsKt.setScaledHeight(this.mboundView1, 72);
            BindingsKt.setScaledTextSize(this.titleText, 14);
            CommonBindingUtils.setLeftMargin(this.titleTv2, 14);
            CommonBindingUtils.setTopMargin(this.titleTv2, 14);
            CommonBindingUtils.setRightMargin(this.titleTv2, 12);
            CommonBindingUtils.setBottomMargin(this.titleTv2, 14);
            CommonBindingUtils.setWidth(this.titleTv2, 45);
            CommonBindingUtils.setHeight(this.titleTv2, 45);
            CommonBindingUtils.setTopMargin(this.titleTv3, 14);
            BindingsKt.setScaledTextSize(this.titleTv3, 18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes the card's click handling.
            this.mboundView0.setOnClickListener(buttonClickHandlerOnSettingsA);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dueDateDetailTitle);
            // Days and weeks arrive as plain ints, and each is 0 when the detail or that count is
            // null.
            CommonBindingUtils.setProgressText(this.titleTv2, safeUnboxDaysInProgress, safeUnboxWeekInProgress);
            TextViewBindingAdapter.setText(this.titleTv3, dueDateDetailSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Handler that onClick forwards to; executeBindings replaces it each time the handler bit
         * is set and a handler is present.
         */
        public TodayScreen.ButtonClickHandler value;
        public OnClickListenerImpl setValue(TodayScreen.ButtonClickHandler value) {
            this.value = value;
            // Returns this for a non-null handler and null otherwise, so the result can be
            // installed directly as the card's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null handler.
            this.value.openSettings(arg0); 
        }
    }
    // dirty flag: 0x1 dueDateDetail, 0x2 buttonClickHandler, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
