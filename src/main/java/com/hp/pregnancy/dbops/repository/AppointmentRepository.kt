/*
 * Wraps AppointmentDao. Adding and deleting mark the database as changed through
 * PreferencesManager before delegating, and reads fetch either one appointment for a date or the
 * whole list with each entry's showBell set.
 */
package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.dbops.dao.AppointmentDao
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.PreferencesManager
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AppointmentRepository @Inject constructor(private val appointmentDao: AppointmentDao) {

    fun addAppointment(appointment: MyAppointment): Int {
        PreferencesManager.setDbChanged(true)
        return appointmentDao.saveAppointment(appointment)
    }

    fun deleteAppointment(id: Int): Boolean {
        PreferencesManager.setDbChanged(true)
        // True only when at least one row was deleted; the changed flag is set even when none was.
        return appointmentDao.deleteAppointment(id) > 0
    }

    /**
     * Walking the list from its end, only the first appointment that is not yet past gets the bell.
     */
    fun loadAppointmentsWithBell(): ArrayList<MyAppointment> {
        val currentDate = Date()
        val allList = appointmentDao.getAllAppointments()
        if (allList.size > 0) {
            var next = false
            for (i in allList.size - 1 downTo 0) {
                val myAppointment = allList[i]
                val cal = Calendar.getInstance()
                var tmpStr = myAppointment.date
                // Dates are stored as seconds strings that may carry a fraction, e.g.
                // "1700000000.75" is cut to "1700000000" and becomes 1700000000000 ms.
                if (tmpStr!!.contains(".")) {
                    tmpStr = tmpStr.substring(0, tmpStr.indexOf("."))
                }
                cal.timeInMillis = tmpStr.toLong() * 1000
                // An appointment exactly at the current time counts as not yet past; once the bell
                // is given, next stays true, so every later entry gets 0.
                if (cal.time.time >= currentDate.time && !next) {
                    myAppointment.showBell = 1
                    next = true
                } else {
                    myAppointment.showBell = 0
                }
                allList[i] = myAppointment

            }
        }
        return allList

    }

    fun getAppointmentByDate(currentDate: DateTime): MyAppointment? {
        return appointmentDao.getAppointmentForDate(currentDate)
    }
}
