/*
 * Handles taps on the appointment card. Each tap is tracked from the tapped view, then navigation
 * to appointments is requested for the weakly held activity.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.AppointmentNavUtil
import com.philips.uicomponent.interactor.IBaseCardInteractor

import java.lang.ref.WeakReference

import javax.inject.Inject

class AppointmentCardInteractor @Inject constructor(appCompatActivity : AppCompatActivity,
                                                    private val analytics: AnalyticsUtil,
                                                    private val fragmentNavUtil: AppointmentNavUtil) : IBaseCardInteractor {

    /**
     * Never set to null here, but get() returns null once the activity is collected, and that null
     * is passed to navigateToAppointmentIfOnCardsFeed.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(appCompatActivity)

    override fun onCardInteraction(view: View) {
        analytics.trackViewTagClick(view)
        activityRef?.let {
            fragmentNavUtil.navigateToAppointmentIfOnCardsFeed(it.get())
        }
    }
}
