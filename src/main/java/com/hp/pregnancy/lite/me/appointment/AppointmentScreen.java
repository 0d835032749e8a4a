/*
 * Shows the user's appointments either as a month calendar with the chosen day's entries below it,
 * or as one full list, and lets rows be edited, added or swiped away with an Undo snackbar. Every
 * appointment is loaded from the repository into listAppointments; refreshCalendarEvents turns
 * those into calendar events, and loadAppointmentsForDate reads a day's events back into
 * calendarAppointments. The calendar's per-day list therefore depends on listAppointments being
 * loaded first, which onResume does in that order. A swipe only hides the row; deleteAppointment
 * removes it from the repository, the device calendar and the notifications once the snackbar
 * closes without Undo. isCalendarView decides which of the two lists and adapters a swipe, undo or
 * header update acts on.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aress.permission.handler.PermissionResultListener;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.material.snackbar.Snackbar;
import com.hp.pregnancy.adapter.me.appointments.AppointmentListAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AppointmentScreenBinding;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AppointmentScreen extends BaseLayoutFragment implements
        CompactCalendarView.CompactCalendarViewListener,
        ItemTouchHelperAdapter {

    /**
     * Injected in onCreateView before any other use; the repository supplies every appointment
     * shown and performs the final delete.
     */
    @Inject
    public AppointmentRepository appointmentRepository;
    @Inject
    public AppointmentNavUtil appointmentNavUtil;
    @SuppressWarnings("unused")
    @Inject
    public ToolsCleanupController toolsCleanupController;

    /**
     * Inflated in onCreateView and used by nearly every method, so nothing here may run before
     * onCreateView.
     */
    public AppointmentScreenBinding binding;
    public AppointmentListAdapter calendarAdapter;
    public AppointmentListAdapter listAdapter;
    /**
     * Appointments of the selected calendar day only, filled from the calendar view's events
     * rather than from the repository.
     */
    public final List calendarAppointments = new ArrayList<>();

    /**
     * All appointments from the repository, reloaded on resume and on each view switch; it is also
     * the source that refreshCalendarEvents draws events from.
     */
    public final List listAppointments = new ArrayList<>();

    /**
     * The row taken out by the latest swipe, kept so Undo can put it back at its old position.
     */
    public MyAppointment removedAppointment;
    public SimpleItemTouchHelperCallback itemTouchCallback;
    /**
     * Header text for the month shown, set from the calendar's month scroll and restored when
     * switching back to calendar mode.
     */
    public String selectedMonth = "All";
    /**
     * Stays null until onResume or a day click; readers fall back to the current time when it is
     * null.
     */
    public Date selectedDate;
    /**
     * Day number shown in the empty view, for example "14" after a click on the fourteenth.
     */
    public String dayOfMonth = "";
    public boolean isCalendarView = true;
    /**
     * Elapsed-realtime millis of the last accepted Undo; 0 lets the first Undo through.
     */
    public long lastClickTime = 0;

    /**
     * Empty means no date was passed, so the calendar opens on today without preselecting a day.
     */
    public String appointmentDateArg = "";

    /**
     * Has no state of its own, so the instance bound to the layout and the one given to the
     * adapters both act on this fragment's fields.
     */
    public class ButtonClickHandler {

        /**
         * Opens the add screen on the selected day, or on the current time if no day was picked,
         * and tags the source with the active mode.
         */
        public void onAddAppointmentClick() {
            LandingScreenPhoneActivity.setPaused(false);
            String source = isCalendarView ? AnalyticsValue.CALENDAR.getRawValue() : AnalyticsValue.LIST.getRawValue();
            long dateMillis = selectedDate == null ? DateTime.now().getMillis() : selectedDate.getTime();
            appointmentNavUtil.navigateToAddAppointment(getActivity(),source,false, dateMillis ,null);
        }

        /**
         * The row's adapter position comes from the view tag. A hidden date number means calendar
         * mode, so the index is looked up in calendarAppointments, otherwise in listAppointments.
         */
        public void onEditAppointmentClick(View view) {
            LandingScreenPhoneActivity.setPaused(false);
            Integer tag = (Integer) view.getTag();
            String source = isCalendarView ? AnalyticsValue.CALENDAR.getRawValue() : AnalyticsValue.LIST.getRawValue();
            MyAppointment selectedAppointment;
            try {
                if (binding.dateNumberText.getVisibility() != View.VISIBLE) {
                    selectedAppointment = (MyAppointment) calendarAppointments.get(tag);
                } else {
                    selectedAppointment = (MyAppointment) listAppointments.get(tag);
                }
                // Stored dates are seconds in a string, so "1700000000" becomes 1700000000000
                // millis for the edit screen.
                long selectedDateMillis = Long.parseLong(selectedAppointment.getDate()) * 1000L;
                appointmentNavUtil.navigateToAddAppointment(getActivity(),source,true, selectedDateMillis,selectedAppointment);
            } catch (IndexOutOfBoundsException e) {
                CrashlyticsHelper.recordException(e);
            }
        }

        /**
         * Switches the shared RecyclerView to the calendar adapter. The full list is reloaded
         * first and the day's entries are re-read from the calendar for selectedDate.
         */
        public void showCalendarView() {
            isCalendarView = true;
            sendViewTypeAnalytics();
            binding.emptyView.getRoot().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_gray_color));
            binding.appointmentList.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.appoinment_bg_color));

            binding.emptyView.setText(dayOfMonth);

            binding.calendarView.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);
            binding.dateNumberText.setVisibility(View.GONE);
            binding.dayNameText.setVisibility(View.INVISIBLE);
            binding.statusText.setVisibility(View.VISIBLE);

            binding.statusText.setText(selectedMonth);
            listAppointments.clear();
            listAppointments.addAll(appointmentRepository.loadAppointmentsWithBell());
            listAdapter.notifyDataSetChanged();
            binding.appointmentList.setAdapter(calendarAdapter);
            calendarAdapter.notifyDataSetChanged();
            loadAppointmentsForDate(selectedDate);
        }

        /**
         * Hides the calendar and shows every appointment. The empty view shows today's day number
         * instead of the selected day.
         */
        public void showListView() {
            isCalendarView = false;
            sendViewTypeAnalytics();
            binding.emptyView.getRoot().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.appointmentList.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
            binding.emptyView.setText(String.valueOf(DateTime.now().getDayOfMonth()));

            binding.calendarView.setVisibility(View.GONE);

            binding.dateNumberText.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.GONE);
            binding.dayNameText.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.INVISIBLE);

            binding.statusText.setText(getString(R.string.all));
            binding.appointmentList.setAdapter(listAdapter);
            listAppointments.clear();
            listAppointments.addAll(appointmentRepository.loadAppointmentsWithBell());
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs binding inflated and appointmentDateArg read first. Long-press drag is off from the
     * start; swipe is toggled around pending deletes.
     */
    private void initViews() {
        // Captured once so the month header reflects the current month at creation.
        DateTime now = DateTime.now();
        binding.setClickHandler(new ButtonClickHandler());
        binding.calendarView.setListener(this);
        binding.calendarView.setUseThreeLetterAbbreviation(true);
        binding.calendarView.setEventIndicatorStyle(3);
        binding.calendarView.setLocale(TimeZone.getDefault(), Locale.getDefault());
        selectedMonth = new SimpleDateFormat("MMMM", Locale.getDefault()).format(now.toDate());
        binding.statusText.setText(selectedMonth);

        // A second, equal handler goes to both adapters; the two adapters share the one
        // RecyclerView and are swapped by mode.
        ButtonClickHandler clickHandler = new ButtonClickHandler();
        calendarAdapter = new AppointmentListAdapter(getActivity(), calendarAppointments,false, clickHandler);
        listAdapter = new AppointmentListAdapter(getActivity(), listAppointments,true ,clickHandler);


        // Swipes on any row end in onItemDismiss; drag is off, which is consistent with onItemMove
        // refusing every move.
        itemTouchCallback = new SimpleItemTouchHelperCallback(this);
        itemTouchCallback.setLongPressDragEnabled(false);
        ItemTouchHelper itemHelper = new ItemTouchHelper(itemTouchCallback);
        itemHelper.attachToRecyclerView(binding.appointmentList);

        binding.appointmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.appointmentList.setHasFixedSize(false);
        binding.appointmentList.setAdapter(calendarAdapter);
        // The empty view appears whenever the active adapter has no rows, such as a day without
        // appointments.
        binding.appointmentList.setEmptyView(binding.emptyView.getRoot());


        // A passed date opens the calendar on that day: the time is cleared and the day and month
        // handlers are called directly so the list and header match it.
        if (!appointmentDateArg.isEmpty()) {
            Calendar calendar = DateTimeUtils.parseDateTimeMedium(appointmentDateArg);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);


            binding.calendarView.setCurrentDate(calendar.getTime());
            onDayClick(calendar.getTime());
            onMonthScroll(calendar.getTime());
        }

    }

    /**
     * Reports which of the two modes is showing, then resets the analytics notification state.
     */
    private void sendViewTypeAnalytics() {
        AnalyticsValue view = isCalendarView ?AnalyticsValue.CALENDAR :AnalyticsValue.LIST;
        new PPAnalyticsEventKmm("248")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.APPOINTMENTS)
                .setParameter(
                        AnalyticsParam.VIEW_TYPE,
                        view, -1)
                .getEventId();
        AnalyticsHelpers.INSTANCE.resetNotificationState();
    }

    /**
     * Order matters: injection fills the repository and navigation helpers, readArguments sets
     * appointmentDateArg, and only then can initViews use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity())
                .injectAppointmentScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.appointment_screen, container, false);
        readArguments();
        initViews();

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Reloads from the repository each time the screen returns, so changes made on the add or edit
     * screen show up. Calendar events are rebuilt from the new list before the day's entries are
     * read from them.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendViewTypeAnalytics();
        listAppointments.clear();
        listAppointments.addAll(appointmentRepository.loadAppointmentsWithBell());
        listAdapter.notifyDataSetChanged();

        refreshCalendarEvents();
        // Keeps the day picked earlier; only the first resume falls back to now.
        selectedDate = selectedDate == null ? DateTime.now().toDate() : selectedDate;
        DateTime dateTime = new DateTime(selectedDate.getTime());
        dayOfMonth = String.valueOf(dateTime.getDayOfMonth());

        // The date number is visible only in list mode, so this branch refreshes the calendar
        // mode's day list.
        if (binding.dateNumberText.getVisibility() != View.VISIBLE) {
            binding.setDateText(dayOfMonth);
            loadAppointmentsForDate(selectedDate);
        } else {
            showListAdapter();
        }
    }

    public final void showListAdapter() {
        binding.appointmentList.setAdapter(listAdapter);

    }

    /**
     * Collects the appointments attached to the calendar events of the given day; each event's
     * data is the MyAppointment it was built from.
     */
    public final void loadAppointmentsForDate(Date date) {
        List list = binding.calendarView.getEvents(date);
        calendarAppointments.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            calendarAppointments.add((MyAppointment) ((Event) it.next()).getData());
        }
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every event first, so with an empty list the calendar ends up with no markers.
     */
    public final void refreshCalendarEvents() {
        binding.calendarView.removeAllEvents();

        if (listAppointments.isEmpty()) {
            return;
        }

        Event ev;
        Iterator it = listAppointments.iterator();
        while (it.hasNext()) {
            MyAppointment appointment = (MyAppointment) it.next();
            // Each event is placed at the appointment's seconds value times 1000 and carries the
            // appointment itself for loadAppointmentsForDate to read back.
            ev = new Event(Color.RED, Long
                    .parseLong(appointment
                            .getDate()) * 1000L,
                    appointment);
            binding.calendarView.addEvent(ev);
        }
    }

    /**
     * The selected day keeps the current hour and minute, so a new appointment added from here
     * defaults to that time on that day. The day's list is still read with the unmodified clicked
     * date.
     */
    @Override
    public void onDayClick(Date dateClicked) {
        selectedDate = dateClicked;

        DateTime timeNow = DateTime.now();
        DateTime selected = new DateTime(selectedDate);
        selected = selected.withHourOfDay(timeNow.getHourOfDay())
                .withMinuteOfHour(timeNow.getMinuteOfHour());
        selectedDate = selected.toDate();
        DateTime dateTime = new DateTime(selectedDate.getTime());
        dayOfMonth = String.valueOf(dateTime.getDayOfMonth());
        binding.emptyView.setText(dayOfMonth);
        loadAppointmentsForDate(dateClicked);
    }

    /**
     * Dates outside the current year show month and year in the header; dates within it show only
     * the month name.
     */
    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {

        DateTime date = new DateTime(firstDayOfNewMonth);
        if (DateTime.now().getYear() != date.getYear()) {
            selectedMonth = DateTimeUtils.formatMonthAndYear(date.toDate());
            binding.statusText.setText(selectedMonth);

        } else {
            selectedMonth = DateTimeUtils.formatMonthName(date.toDate());
            binding.statusText.setText(selectedMonth);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * Final delete once the Undo window has closed. It removes the appointment by key from the
     * repository, the calendar events, its notification and both in-memory lists, then rebuilds
     * the calendar events from what remains.
     */
    public final void deleteAppointment(MyAppointment appointmentToDelete) {
        new PPAnalyticsEventKmm("207")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(
                        AnalyticsParam.TYPE,
                        AnalyticsValue.APPOINTMENT, -1)
                .getEventId();
        appointmentRepository.deleteAppointment(appointmentToDelete.getKey());

        binding.calendarView.removeEvents(appointmentToDelete.getKey());
        AppointmentUtilsKt.cancelAppointmentNotification(getActivity(), appointmentToDelete);
        for (int i = 0; i < listAppointments.size(); i++) {
            MyAppointment appointment = (MyAppointment) listAppointments.get(i);
            if (appointment.getKey() == appointmentToDelete.getKey()) {
                listAppointments.remove(appointmentToDelete);
            }
        }
        for (int i = 0; i < calendarAppointments.size(); i++) {
            MyAppointment appointment = (MyAppointment) calendarAppointments.get(i);
            if (appointment.getKey() == appointmentToDelete.getKey()) {
                calendarAppointments.remove(appointmentToDelete);
            }
        }
        refreshCalendarEvents();
        binding.calendarLayout.invalidate();
        calendarAdapter.notifyItemChanged(appointmentToDelete.getKey());
        listAdapter.notifyItemChanged(appointmentToDelete.getKey());
        // Re-enables the header control that showDeleteSnackbar disabled for the current mode.
        if (isCalendarView) {
            binding.timeText.setEnabled(true);
        } else {
            binding.dateNumberText.setEnabled(true);
        }

        //Delete from calendar
        if (appointmentToDelete.getSync()) {
            // Without an activity the permission request cannot be made; the app-side delete above
            // has already finished.
            if (getActivity() == null) {
                return;
            }

            ((LandingScreenPhoneActivity) getActivity()).requestPermissionsWithListener(
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}
                    , 5, new PermissionResultListener() {
                        @Override
                        public void onPermissionDenied(int i, String[] strings, int[] ints) {
                            Logger.debug(AppointmentScreen.class.getSimpleName(), "onPermissionDenied");
                        }

                        @Override
                        public void onPermissionGranted(int i, String[] strings, int[] ints) {
                            // The app's event has the appointment's title and start time; other
                            // events of that title stay.
                            getActivity().getContentResolver().delete(Uri.parse("content://com.android.calendar/events"),
                                    "title=? AND dtstart=?", new String[]{appointmentToDelete.getName(),
                                            String.valueOf(Long.parseLong(appointmentToDelete.getDate()) * 1000L)});
                        }
                    });


        }
    }

    /**
     * Supplies the toolbar menu configuration for this screen.
     */
    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.APPOINTMENT_SCREEN.getToolbarMenuOptions();
    }

    /**
     * Takes the row out of the visible list only. The repository is untouched until the snackbar
     * closes without Undo. Swiping stays off until then, so no second row can be swiped
     * while one delete is pending.
     */
    @Override
    public void onItemDismiss(final int position) {
        // Remove happens in the list that is currently shown, so position refers to that adapter.
        itemTouchCallback.setSwipeEnabled(false);
        if (isCalendarView) {
            removedAppointment = (MyAppointment) calendarAppointments.get(position);
            calendarAppointments.remove(position);
            calendarAdapter.notifyItemRemoved(position);
            showDeleteSnackbar(position);
        } else {
            removedAppointment = (MyAppointment) listAppointments.get(position);
            listAppointments.remove(position);
            listAdapter.notifyItemRemoved(position);
            showDeleteSnackbar(position);
        }
        calendarAdapter.notifyItemChanged(position);
        listAdapter.notifyItemChanged(position);
    }

    /**
     * Handles undo button click event
     * @param position position of the removed appointment
     * @param view View
     */
    public final void onUndoClick(int position, View view) {
        // In order to not send multiple undo clicks
        if ((SystemClock.elapsedRealtime() - lastClickTime) >
                PregnancyAppConstants.SHORT_INTERVAL) {
            lastClickTime = SystemClock.elapsedRealtime();
            restoreAppointment(position);
        }
    }

    /**
     * Parses the navigation arguments once; appointmentDateArg is empty when no date was given.
     */
    public final void readArguments() {
        if (getArguments() != null) {
           AppointmentScreenArgs appointmentScreenArgs =  AppointmentScreenArgs.fromBundle(getArguments());
            appointmentDateArg = appointmentScreenArgs.getAppointmentDate();

            // Clear the arguments so they are only read once
            setArguments(new Bundle());
        }

    }

    /**
     * Disables the current mode's header control while a delete is pending; it is re-enabled by
     * restoreAppointment or deleteAppointment.
     */
    private void showDeleteSnackbar(final int position) {
        if(isCalendarView){
            binding.timeText.setEnabled(false);
        }else{
            binding.dateNumberText.setEnabled(false);
        }

        // Captured now so the dismiss callback deletes this appointment even if removedAppointment
        // is replaced later.
        final MyAppointment pendingAppointment = removedAppointment;
        Snackbar snackbar = Snackbar.make(binding.calendarLayout, R.string.snackbar_deleted,
                Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, view -> onUndoClick(position, view))
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Only a close caused by the Undo action keeps the appointment; a timeout,
                        // swipe-away or replacement by another snackbar deletes it.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            deleteAppointment(pendingAppointment);
                        }
                        super.onDismissed(snackbar, event);
                        // Swiping is turned back on in both outcomes, after Undo and after a final
                        // delete.
                        itemTouchCallback.setSwipeEnabled(true);

                    }
                });
        // Sets the snackbar message text to white.
        TextView textview = snackbar.getView().findViewById(R.id.snackbar_text);
        textview.setTextColor(Color.WHITE);

        snackbar.show();
    }

    /**
     * Puts the swiped appointment back at its old index in the list of the current mode, so Undo
     * must happen in the same mode as the swipe.
     */
    public final void restoreAppointment(int position) {
        if(isCalendarView){
            calendarAppointments.add(position, removedAppointment);
            calendarAdapter.notifyItemInserted(position);
            calendarAdapter.notifyItemChanged(position);
            binding.timeText.setEnabled(true);
        }else {
            listAppointments.add(position, removedAppointment);
            listAdapter.notifyItemInserted(position);
            listAdapter.notifyItemChanged(position);
            binding.dateNumberText.setEnabled(true);
        }

        itemTouchCallback.setSwipeEnabled(true);
    }

    /**
     * Selection is only logged; nothing changes.
     */
    @Override
    public void onItemSelected(int position) {
        Logger.debug(AppointmentScreen.class.getSimpleName(), "onItemDismiss");

    }
}
