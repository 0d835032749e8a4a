package com.hp.pregnancy.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.dbops.repository.AppointmentRepository
import com.hp.pregnancy.util.notification.NotificationUtils

import javax.inject.Inject

class TimeAlarm : BroadcastReceiver(), PregnancyAppConstants {

    @Inject
    internal lateinit var appointmentRepository: AppointmentRepository

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection runs before the try, so a failure here is not caught below.
        PregnancyAppDelegate.getInstance().appComponent.injectTimeAlarm(this)
        try {

            // there are broadcast from related to APPOINTMENT_NOTIFICATION,BOOT_COMPLETE
            when (intent?.action) {
                "com.hp.pregnancy.APPOINTMENT_NOTIFICATION" -> {

                    NotificationUtils.handleAppointmentNotification(context, intent)
                }

                // Alarms are cleared on reboot, so appointment notifications are rescheduled here.
                Intent.ACTION_BOOT_COMPLETED -> {

                    // Skips rescheduling if injection left the repository unset, instead of
                    // throwing.
                    if (this::appointmentRepository.isInitialized) {
                        NotificationUtils.scheduleAppointmentNotifications(
                            context,
                            appointmentRepository
                        )
                    }
                }
            }
        } catch (e: Exception) {

            // Exceptions are only recorded, so a failed broadcast is otherwise silent.
            CrashlyticsHelper.recordException(e)
        }
    }
}
