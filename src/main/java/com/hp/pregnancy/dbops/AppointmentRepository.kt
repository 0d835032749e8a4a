package com.hp.pregnancy.dbops

import com.hp.pregnancy.dbops.dao.AppointmentDao
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.PreferencesManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Manages all things appointment DAO related, handling the data requests.
 */

class AppointmentRepository @Inject constructor(val appointmentDao: AppointmentDao) {

    /**
     * Saves an appointment to the database
     */
    fun saveAppointment(appointment: MyAppointment): Int {
        // The updated flag is raised before the DAO call, whatever the DAO returns.
        PreferencesManager.setDbChanged(true)
        return appointmentDao.saveAppointment(appointment)
    }

    /**
     * Deletes an appointment
     */
    fun deleteAppointment(id: Int): Boolean {
        PreferencesManager.setDbChanged(true)
        // Returns true only when the DAO reports at least one deleted row.
        return (appointmentDao.deleteAppointment(id) > 0)
    }

    /**
     * Gets all the appointments on the database, marking one upcoming appointment with a bell
     */
    fun getAppointments(): ArrayList<MyAppointment> {
        val date = Date()
        val list = appointmentDao.getAllAppointments()
        if (list.size > 0) {
            var bell = false
            // Walks from the last element, so only the first upcoming appointment met from the end
            // gets the bell (1). Every other appointment gets 0.
            for (i in list.size - 1 downTo 0) {

                val appointment = list[i]
                val cal = Calendar.getInstance()

                var timestamp = appointment.date
                if (timestamp != null && timestamp.contains(".")) {
                    // Drops any fractional part so toLong can parse it, e.g. "1700000000.5"
                    // becomes "1700000000".
                    timestamp = timestamp.substring(0, timestamp.indexOf("."))
                }
                //timestamp has been returned in seconds.. add 000 below to make it ms
                cal.timeInMillis = timestamp.toLong() * 1000
                val remindDate = cal.time
                // An appointment at exactly the current instant still counts as upcoming.
                appointment.showBell = if (remindDate.time >= date.time && !bell) {
                    bell = true
                    1
                } else {
                    0
                }
                list[i] = appointment
            }
        }
        return list
    }

    /**
     * Gets the appointment on a given date
     */
    fun getAppointmentByDate(currentDate: DateTime): MyAppointment? {
        return appointmentDao.getAppointmentForDate(currentDate)
    }

}
