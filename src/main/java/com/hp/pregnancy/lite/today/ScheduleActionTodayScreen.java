/*
 * Shows a screen of five schedule cards (appointment, diary, to-do, weight and promotion) and
 * returns the key of the tapped card to its caller. onCreate injects the appointment repository,
 * computes the current pregnancy week from the stored due date and sets the fixed card icons.
 * loadScheduleActions then builds the card list from the repository, the database helper and
 * preferences, and hands it to the binding. The coupon card also shows an unread-count badge from
 * the coupon manager. A card tap goes through ButtonClickHandler, which sets a RESULT_OK result
 * carrying the key and finishes.
 */
package com.hp.pregnancy.lite.today;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.AppointmentRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModelKt;
import com.hp.pregnancy.lite.databinding.ScheduleActionsScreenLayoutBinding;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.model.ScheduleAction;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DfpUtilsKt;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ScheduleActionTodayScreen extends PregnancyActivity {


    /**
     * Layout binding; it must be set before setupActionIcons and loadScheduleActions, which both
     * write through it.
     */
    public ScheduleActionsScreenLayoutBinding binding;
    /**
     * Pregnancy week derived from the due date in onCreate; it is passed to the diary card and to
     * the week repository.
     */
    public int currentWeek = 0;

    /**
     * Set by the injector during onCreate; buildAppointmentAction reads it.
     */
    @Inject
    public AppointmentRepository appointmentRepository;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before loadScheduleActions, because the appointment card queries
        // appointmentRepository.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.schedule_actions_screen_layout);
        // When no due date is stored, the current time in seconds, as a string, is used instead.
        currentWeek = DateTimeUtils.getCurrentWeek(PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, "" + (System.currentTimeMillis()) / 1000));
        setupActionIcons();
        loadScheduleActions();
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null; the NullPointerException is logged and the up arrow
        // is then not shown.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            Logger.error(ScheduleActionTodayScreen.class.getSimpleName(), e.getMessage());
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.schedule_action));
        binding.toolbarLayout.toolbarAction.setVisibility(View.GONE);

        binding.setButtonClickHandler(new ButtonClickHandler());

        // With unread coupons the count replaces the icon; INVISIBLE rather than GONE keeps the
        // hidden view's space, so the card does not shift between the two states.
        int mNotificationCount = PregnancyAppDelegate.getInstance().getCouponManager().getUnreadCount();
        if (mNotificationCount > 0) {
            binding.actionLayoutCoupon.badgeCount.setVisibility(View.VISIBLE);
            binding.actionLayoutCoupon.actionIcon.setVisibility(View.INVISIBLE);
            binding.actionLayoutCoupon.badgeCount.setText(String.valueOf(mNotificationCount));
        } else {
            binding.actionLayoutCoupon.actionIcon.setVisibility(View.VISIBLE);
            binding.actionLayoutCoupon.badgeCount.setVisibility(View.INVISIBLE);
        }

        // Pushes the pending variable changes (actions, handler, promotion model) into the views
        // now rather than on the next frame.
        binding.executePendingBindings();

        DPAnalytics.getInstance().logEvent("Navigation", "Schedule Actions");
    }

    /**
     * Queries the appointment for the DateTime obtained by subtracting nDay from now (nDay 0 means
     * now). With a match the card carries the appointment's key, a title and a "time with
     * profession" subtitle; without one the key is -1 and the card prompts for the next
     * appointment. Both cases use action type "Appointment" and show the queried date.
     */
    public final ScheduleAction buildAppointmentAction(int nDay) {
        DateTime appointmentDate = new DateTime();
        appointmentDate = appointmentDate.minus(nDay);


        MyAppointment appointment = appointmentRepository.getAppointmentByDate(appointmentDate);

        ScheduleAction scheduleAction = new ScheduleAction();
        scheduleAction.setIcon(R.drawable.ic_appointment_header);
        scheduleAction.setAppointmentDate(DateTimeUtils.formatDate(appointmentDate.toDate()));

        if (appointment != null) {
            scheduleAction.setKey(appointment.getKey());
            scheduleAction.setTitle(getString(R.string.you_have_an_appointment));
            scheduleAction.setSubTitle(formatAppointmentTime(appointment) + " " + getString(R.string.with) + " " + appointment.getProfession());
            scheduleAction.setActionType("Appointment");
        } else {
            scheduleAction.setKey(-1);
            scheduleAction.setTitle(getString(R.string.appointment));
            scheduleAction.setSubTitle(getString(R.string.enter_next_apt));
            scheduleAction.setActionType("Appointment");
        }

        return scheduleAction;
    }

    /**
     * Formats the appointment's time of day. The stored date string holds seconds since the epoch,
     * so it is multiplied by 1000; for example "1700000000" becomes 1,700,000,000,000 ms. A
     * 24-hour system setting or a language code starting with "fi" gives "HH:mm", otherwise the
     * 12-hour "hh:mm a" with an AM/PM marker.
     */
    public final String formatAppointmentTime(MyAppointment appointment) {

        long timestamp = Long.parseLong(appointment.getDate()) * 1000;
        Calendar currTime = Calendar.getInstance();
        currTime.setTimeInMillis(new Timestamp(timestamp).getTime());

        String country = null;
        // If the language lookup throws, the default locale string is used, so country is never
        // null below.
        try {
            country = CommonUtilsKt.getLanguageCode(this);
        } catch (Exception ex) {
            country = Locale.getDefault().toString();
        }


        SimpleDateFormat sdf;
        boolean is24hFormat = DateFormat.is24HourFormat(PregnancyAppDelegate.getInstance());
        if (is24hFormat || country.startsWith("fi")) {
            sdf = new SimpleDateFormat("HH:mm");
        } else {
            sdf = new SimpleDateFormat("hh:mm a");
        }

        return sdf.format(currTime.getTime());
    }

    /**
     * Returns the first weight recorded between the pregnancy's start and end dates, in the user's
     * unit. Each unit starts with a zero default, so an empty range still yields a zero reading.
     * The kg value turns an empty stored weight into "0" before parsing and rounds it; pounds and
     * stone come from converters. Upper and lower case unit codes both match, and any unrecognised
     * unit falls back to kg.
     */
    @SuppressLint("DefaultLocale")
    public final String getWeightSummary() {
        String defWeight = "0 " + getString(R.string.caps_kg);
        String defWeightLb = "0 " + getString(R.string.capitalLbs);
        String defWeightSt = "0 " + getString(R.string.caps_st) + " 0 " + getString(R.string.capitalLbs);
        String dueDate = "" + (System.currentTimeMillis()) / 1000;

        // Both bounds come from the stored due date, with the same now-in-seconds fallback as
        // onCreate.
        Date startDate = DateTimeUtils.getStartCalendar("" + PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, dueDate)).getTime();
        Date endDate = DateTimeUtils.getEndCalendar("" + PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, dueDate)).getTime();

        // The weight query takes its bounds as yyyy-MM-dd strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String mwStartDate = sdf.format(startDate);
        String mwEndDate = sdf.format(endDate);

        String selectedUnit = PregnancyAppUtils.getWeightUnit(dbHelper);
        try {
            ArrayList<MyWeight> weightRetrieveList = dbHelper
                    .getWeightsBetween(mwStartDate, mwEndDate);
            if (weightRetrieveList != null && weightRetrieveList.size() != 0) {

                defWeightLb = PregnancyAppUtils.convertToLbs(weightRetrieveList.get(0).getWeight()) + " " + getString(R.string.capitalLbs);

                String val = "0";
                if (!weightRetrieveList.get(0).getWeight().equals("")) {
                    val = weightRetrieveList.get(0).getWeight();
                }

                defWeight = PregnancyAppUtils.roundWeight(PregnancyAppUtils.parseWeight(val)) + " " + getString(R.string.caps_kg);
                defWeightSt = PregnancyAppUtils.convertToStoneLbs(weightRetrieveList.get(0).getWeight()) + " " + getString(R.string.lbs);

            }
        } catch (ParseException e) {
            Logger.error(ScheduleActionTodayScreen.class.getSimpleName(), e.getMessage());
        }
        switch (selectedUnit) {
            case "lb":
            case "LB":
                return defWeightLb;
            case "kg":
            case "KG":
                return defWeight;
            case "st":
            case "ST":
                return defWeightSt;
            default:
                return defWeight;
        }
    }

    /**
     * Builds the ordered card list (appointment for now, diary for the current week, to-do,
     * weight, then promotion) after asking the week repository to load the current week.
     */
    public final void loadScheduleActions() {
        PregnancyAppDelegate.getInstance().getRepositoryProvider().getWeekRepository().loadWeek(currentWeek);
        ArrayList<ScheduleAction> scheduleActions = new ArrayList<>();

        // Appointment (Today)
        scheduleActions.add(buildAppointmentAction(0));

        // Diary
        scheduleActions.add(new ScheduleAction(getString(R.string.personal_diary), getString(R.string.add_ur_preg_notes), R.drawable.ic_diary, "PersonalDiary", currentWeek));
        // Todo
        ArrayList<ToDo> todos = dbHelper.getToDoList();
        // The subtitle follows the count: more than one task shows the count, exactly one shows
        // that task's title, zero shows a prompt to pick tasks.
        Integer todoTaskCount = todos.size();
        ScheduleAction todoAction = new ScheduleAction();
        todoAction.setIcon(R.drawable.ic_todo_header);
        if (todoTaskCount > 1) {
            todoAction.setTitle(getString(R.string.your_to_do_list));
            todoAction.setSubTitle(getString(R.string.task_to_complete, String.valueOf(todoTaskCount)));
        } else if (todoTaskCount == 1) {
            todoAction.setTitle(getString(R.string.your_to_do_list));
            todoAction.setSubTitle(todos.get(0).getTitle());
        } else {
            todoAction.setTitle(getString(R.string.label_no_task));
            todoAction.setSubTitle(getString(R.string.select_things_to_do_here));
        }
        scheduleActions.add(todoAction);
        // Weight
        String weight = getString(R.string.currentWeight) + " - " + getWeightSummary();
        scheduleActions.add(new ScheduleAction(weight, getString(R.string.add_new_weight), R.drawable.ic_current_weight, "Weight", -1));


        //Promotions
        if (PregnancyAppUtils.isPromotionEnabled(this)) {
            // The promotion card is added only when promotions are enabled; the coupon layout also
            // receives its promotion model here.
            binding.actionLayoutCoupon.setPromotionModel(PromotionCTAModelKt.getPromotionCTAModel(this));
            scheduleActions.add(new ScheduleAction(
                    getString(R.string.dfp_schedule_action_coupons_title),
                    getString(R.string.dfp_schedule_action_coupons_subtile),
                    R.drawable.ic_action_promotion, "DFPCoupon", -1));
        } else {
            // A null entry keeps the list at five items, with the promotion slot at index 4
            // holding null when promotions are off.
            scheduleActions.add(null);
        }

        binding.setScheduleActions(scheduleActions);
    }


    /**
     * Data-binding click target for the cards; the layout passes in the tapped card's key.
     */
    public class ButtonClickHandler {
        public void onCardClicked(View view, String key) {
            Intent returnIntent = new Intent();

            // Append clicked action.
            returnIntent.putExtra("Clicked_Index", key);
            // The caller receives the key under "Clicked_Index" with RESULT_OK, and the screen
            // closes at once.
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }

    /**
     * Sets each card's fixed icon; the coupon icon is tinted with the promotion model's resolved
     * background colour.
     */
    public final void setupActionIcons() {
        binding.actionLayoutAppointment.actionIcon.setImageResource(R.drawable.ic_appointment_header);
        binding.actionLayoutDiary.actionIcon.setImageResource(R.drawable.ic_diary);
        binding.actionLayoutTodo.actionIcon.setImageResource(R.drawable.ic_todo_header);
        binding.actionLayoutWeight.actionIcon.setImageResource(R.drawable.ic_current_weight);
        Drawable drawableCoupon = ContextCompat.getDrawable(this, R.drawable.ic_action_promotion);
        DfpUtilsKt.setDrawableWithTint(binding.actionLayoutCoupon.actionIcon, drawableCoupon,
                PromotionCTAModelKt.getPromotionCTAModel(this).getIconBackgroundResolvedColor());
    }
}
