/*
 * Declares the views and two variables of the appointment screen for a subclass that binds them.
 * The variables are a click handler of type AppointmentScreen.ButtonClickHandler and a date
 * string. emptyView and toolbar are nested bindings rather than views, the calendar is a
 * CompactCalendarView and the list is a RecyclerViewEmptySupport. The constructor only stores what
 * it is handed, and the setters are abstract.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.hp.pregnancy.customviews.RecyclerViewEmptySupport;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;

public abstract class AppointmentScreenBinding extends ViewDataBinding {

    /**
     * These are written through setClickHandler and setDateText. Unlike the other bindings in this
     * package, these fields carry an m prefix.
     */
    public AppointmentScreen.ButtonClickHandler mClickHandler;
    public String mDateText;

    public final Button addButton;

    public final ConstraintLayout calendarLayout;

    public final ConstraintLayout listLayout;

    public final CompactCalendarView calendarView;

    /**
     * This is a nested binding, so the placeholder's icon and message are reached through it
     * rather than directly.
     */
    public final AppointmentEmptyViewBinding emptyView;

    public final RecyclerViewEmptySupport appointmentList;

    public final NestedScrollView scrollView;

    public final ToolbarBinding toolbar;

    public final RobotoRegularTextView dayNameText;

    public final RobotoRegularTextView dateNumberText;

    public final RobotoRegularTextView monthText;

    public final RobotoRegularTextView timeText;

    public final RobotoRegularTextView statusText;

    public final View separator;

    /**
     * The parameters are not in field order: monthText comes fourth and separator tenth. A
     * subclass must pass views in this parameter order, or they end up in the wrong fields.
     */
    public AppointmentScreenBinding(Object bindingComponent, View root, int localFieldCount
        , Button addButton
        , ConstraintLayout calendarLayout
        , ConstraintLayout listLayout
        , RobotoRegularTextView monthText
        , CompactCalendarView calendarView
        , AppointmentEmptyViewBinding emptyView
        , ToolbarBinding toolbar
        , NestedScrollView scrollView
        , RecyclerViewEmptySupport appointmentList
        , View separator
        , RobotoRegularTextView dayNameText
        , RobotoRegularTextView dateNumberText
        , RobotoRegularTextView timeText
        , RobotoRegularTextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.calendarLayout = calendarLayout;
        this.listLayout = listLayout;
        this.calendarView = calendarView;
        this.emptyView = emptyView;
        this.appointmentList = appointmentList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.dayNameText = dayNameText;
        this.dateNumberText = dateNumberText;
        this.monthText = monthText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.separator = separator;
    }
    public abstract void setClickHandler(AppointmentScreen.ButtonClickHandler clickHandler);

    public abstract void setDateText(String dateText);

}
