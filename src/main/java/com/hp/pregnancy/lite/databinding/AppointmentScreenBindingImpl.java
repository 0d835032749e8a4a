/*
 * Binds the appointment screen layout. It fills the view fields of AppointmentScreenBinding from
 * the inflated tree, wires three click listeners to a ButtonClickHandler, and pushes dateText into
 * the included empty view. All state sits in one mDirtyFlags bit set guarded by
 * synchronized(this): setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears them, then applies only the matching updates. Bit 0x1 marks an
 * empty-view change, 0x2 a toolbar change, 0x4 a new click handler, 0x8 new date text and 0x10 a
 * full refresh. The included toolbar and empty-view bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.RecyclerViewEmptySupport;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class AppointmentScreenBindingImpl extends AppointmentScreenBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 of the bindings array host includes: the root gets the toolbar layout in
        // slot 9, and the view in slot 1 gets the empty-view layout in slot 10; 14 is the total
        // slot count, 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"appointment_empty_view"}, new int[]{10}, new int[]{R.layout.appointment_empty_view});
        // Views found only by id, not by a binding tag, take slots 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_background, 11);
        sViewsWithIds.put(R.id.rv_events, 12);
        sViewsWithIds.put(R.id.seperator, 13);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The field names do not match the ids: mCallback2 carries id 3 (add appointment), mCallback3
     * id 1 (list view) and mCallback1 id 2 (calendar view), as dispatched in
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public AppointmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14 slots that the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppointmentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange: slot
        // 0 for the empty-view binding and slot 1 for the toolbar.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RobotoRegularTextView) bindings[7]
            , (CompactCalendarView) bindings[6]
            , (AppointmentEmptyViewBinding) bindings[10]
            , (ToolbarBinding) bindings[9]
            , (NestedScrollView) bindings[11]
            , (RecyclerViewEmptySupport) bindings[12]
            , (View) bindings[13]
            , (RobotoRegularTextView) bindings[3]
            , (RobotoRegularTextView) bindings[5]
            , (RobotoRegularTextView) bindings[4]
            , (RobotoRegularTextView) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.addButton.setTag(null);
        this.calendarLayout.setTag(null);
        this.listLayout.setTag(null);
        this.monthText.setTag(null);
        this.calendarView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.toolbar);
        this.dayNameText.setTag(null);
        this.dateNumberText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Marks a full refresh so the first executeBindings attaches listeners and applies sizes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bindings keep their own state and are
        // asked afterwards.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with 0x10, which alone makes
            // executeBindings apply every update.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-view binding and 1 the toolbar; any other id is not observed
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((AppointmentEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(AppointmentEmptyViewBinding EmptyView, int fieldId) {
        // Only a whole-object change (fieldId 0) sets a bit and reports a change; other field ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, telling the caller the variable
        // was not set.
        if (10 == variableId) {
            setClickHandler((AppointmentScreen.ButtonClickHandler) variable);
        }
        else if (31 == variableId) {
            setDateText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AppointmentScreen.ButtonClickHandler ClickHandler) {
        // The handler needs no view work: click callbacks read mClickHandler when a click happens,
        // so bit 0x4 alone changes nothing in executeBindings.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable String DateText) {
        // Bit 0x8 makes the next executeBindings pass this text to the empty view.
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateText = mDateText;
        // Bit 0x10 is set only by invalidateAll, so listeners, scaled text sizes, the calendar
        // height and top margins are applied on a full refresh only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addButton.setOnClickListener(mCallback2);
            BindingsKt.setScaledTextSize(this.monthText, 14);
            BindingsKt.setScaledHeight(this.calendarView, 254);
            CommonBindingUtils.setTopMargin(this.calendarView, 8);
            BindingsKt.setScaledTextSize(this.dayNameText, 16);
            this.dateNumberText.setOnClickListener(mCallback1);
            BindingsKt.setScaledTextSize(this.dateNumberText, 16);
            this.timeText.setOnClickListener(mCallback3);
            BindingsKt.setScaledTextSize(this.timeText, 16);
            CommonBindingUtils.setTopMargin(this.statusText, 10);
            // The status text size comes from an integer resource, not a fixed number like the
            // others.
            BindingsKt.setScaledTextSize(this.statusText, this.statusText.getResources().getInteger(R.integer.calender_day_font_size));
        }
        // 0x18 means date text changed or full refresh. Example: after only setDateText the flags
        // are 0x8; 0x8 & 0x10 is 0 so the setup block is skipped, while 0x8 & 0x18 is 0x8 so the
        // empty view gets the new text.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyView.setText(dateText);
        }
        // Included bindings are flushed last, after this binding's values are in place.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.emptyView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener; the handler is read at click time, and
        // a null handler makes the click do nothing.
        switch(sourceId) {
            case 3: {
                AppointmentScreen.ButtonClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAddAppointmentClick();
                }
                break;
            }
            case 1: {
                AppointmentScreen.ButtonClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showListView();
                }
                break;
            }
            case 2: {
                AppointmentScreen.ButtonClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showCalendarView();
                }
                break;
            }
        }
    }
}
