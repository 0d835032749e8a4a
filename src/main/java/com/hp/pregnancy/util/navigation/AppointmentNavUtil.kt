/*
 * Builds directions for the appointment screens and hands each to
 * CommonNavUtils.navigateToDirections, which navigates only when the current destination owns the
 * action and otherwise falls back to the cards feed.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.me.appointment.AppointmentScreenDirections
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.model.MyAppointment
import javax.inject.Inject

class AppointmentNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {
    fun navigateToAddAppointment(
        activity: Activity?,
        viewType: String,
        isEditAppointment: Boolean,
        appointmentDate: Long,
        appointment: MyAppointment?
    ) {
        val direction =
            AppointmentScreenDirections.actionNavigationAppointmentBaseToAddAppointment().apply {
                setAppointmentViewType(viewType)
                setEditAppointment(isEditAppointment)
                setAppointmentDate(appointmentDate)
                // A null appointment leaves the selected-appointment argument unset, so the add
                // screen gets whatever default the action defines.
                appointment?.let {
                    setSelectedAppointment(it)
                }
            }
        commonNavUtils.navigateToDirections(activity, direction)
    }

    fun navigateToAppointment(activity: Activity) {
        val directions = ToolScreenDirections.toAppointment()
        commonNavUtils.navigateToDirections(activity, directions)
    }

    fun navigateToAppointmentIfOnCardsFeed(activity: Activity?) {
        // Does nothing unless the cards feed is the current destination, so a call from another
        // screen never triggers the cards feed fallback of navigateToDirections.
        if (commonNavUtils.isCurrentDestination(activity, R.id.cardsFeedFragment)) {
            val appointmentToday =
                CardsFeedFragmentDirections.toAppointment()
            commonNavUtils.navigateToDirections(activity, appointmentToday)
        }

    }
}
