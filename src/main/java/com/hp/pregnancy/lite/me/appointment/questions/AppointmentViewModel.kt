/*
 * Keeps the reminder on/off state for the add-appointment screen and converts between the reminder
 * spinner's labels and minute offsets. setupReminderSpinner fills the spinner from the reminder
 * string array and sends selection events to the screen. setReminderSelection restores a saved
 * reminder by turning the gap between reminder and appointment into minutes and selecting the
 * matching label. computeReminderMillis and scheduleAppointmentNotification later read the shared
 * reminderEnabled value: the first subtracts the selected minutes from the chosen time, and the
 * second sets an alarm only when a reminder is on.
 */
package com.hp.pregnancy.lite.me.appointment.questions

import android.app.Activity
import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.AddAppointmentScreenBinding
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen
import com.hp.pregnancy.lite.me.appointment.ReminderSpinner
import com.hp.pregnancy.lite.me.appointment.minutesBetween
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.notification.NotificationFactory
import com.hp.pregnancy.util.notification.NotificationUtils
import java.lang.ref.WeakReference
import org.joda.time.DateTime

class AppointmentViewModel : ViewModel() {

    var reminderEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Held weakly so the view model does not keep the activity alive; it is not read anywhere in
     * this class.
     */
    var screenRef: WeakReference<Activity>? = null

    fun setupReminderSpinner(
        binding: AddAppointmentScreenBinding,
        addAppointmentScreen: AddAppointmentScreen
    ) {
        binding.reminderSpinner.adapter = ArrayAdapter<String?>(
            binding.root.context,
            R.layout.simple_spinner_item,
            binding.root.context.resources.getStringArray(R.array.reminder_array)
        )
        binding.reminderSpinner.onItemSelectedListener = addAppointmentScreen
    }

    fun setReminderSelection(
        binding: AddAppointmentScreenBinding,
        dateMillis: Long,
        reminderDate: Double
    ) {
        // A reminder date of 0.0 means no reminder is stored, so the first entry is selected and
        // reminderEnabled is left as it was.
        if (reminderDate == 0.0) {
            binding.reminderSpinner.setSelection(0)
        } else {
            reminderEnabled.value = true
            // The minute gap is mapped to a label resource, and that label is then looked up in
            // the same array that fills the spinner to get its position.
            val reminder = minutesBetween(reminderDate, dateMillis)
            val selectedItem =
                ReminderSpinner.getReminderTextForMinutes(reminder)
            val reminderList: Array<String> =
                binding.root.context.resources.getStringArray(R.array.reminder_array)
            val position =
                reminderList.indexOf(
                    binding.root.context.resources.getString(selectedItem)
                )
            binding.reminderSpinner.setSelection(position)
        }
    }

    fun scheduleAppointmentNotification(
        dateMillis: Long,
        appointmentModel: MyAppointment,
        context: Context,
        notificationId: Int
    ) {
        // Nothing is scheduled unless the reminder is on, the date is set, and the date is still
        // in the future.
        if (reminderEnabled.value == true && dateMillis != 0L && DateTime(dateMillis).isAfterNow) {
            val notificationModel =
                NotificationUtils.buildAppointmentNotification(
                    dateMillis,
                    appointmentModel,
                    context,
                    notificationId
                )
            NotificationFactory(context).scheduleAppointmentAlarm(context, notificationModel)
        }
    }

    fun computeReminderMillis(
        binding: AddAppointmentScreenBinding,
        selectedDateTime: DateTime
    ): Long {
        return if (reminderEnabled.value == true) {
            // For example, a 10:00 appointment whose selected entry maps to 30 minutes gives the
            // millis of 09:30.
            selectedDateTime.minusMinutes(getSelectedReminderMinutes(binding)).millis
        } else
            0L
    }

    /**
     * Returns -1 when the reminder is explicitly off, the matching ReminderSpinner minutes when
     * the spinner text equals an entry's localized text, and 1 when no entry matches.
     */
    fun getSelectedReminderMinutes(screenBinding: AddAppointmentScreenBinding): Int {
        // Only an explicit false returns -1; a null value carries on to the spinner lookup.
        if (reminderEnabled.value == false) {
            return -1
        }
        val selected = screenBinding.reminderSpinner.selectedItem.toString()
        ReminderSpinner.values().forEach {
            if (selected.equals(
                    screenBinding.root.context.getString(it.reminderText)
                )
            ) {
                return it.reminder
            }
        }
        return 1
    }
}
