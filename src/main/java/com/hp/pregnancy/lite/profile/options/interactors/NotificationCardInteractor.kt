/*
 * Handles a tap on the notification card. Only when the resolved type is OPT_IN_CRM does it start
 * WhatItMeansCRMActivity and record the CRM pop-up in analytics; any other type does nothing.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.lite.onboarding.WhatItMeansCRMActivity
import com.hp.pregnancy.lite.profile.options.ProfileNotificationType
import com.hp.pregnancy.util.daryl.DeprecatedGamViewModel
import com.philips.uicomponent.interactor.IBaseCardInteractor
import javax.inject.Inject

class NotificationCardInteractor @Inject constructor(private val activity: AppCompatActivity) :
    IBaseCardInteractor {

    override fun onCardInteraction(view: View) {
        val notificationType = ProfileNotificationType.resolveNotificationType()
        if (notificationType == ProfileNotificationType.OPT_IN_CRM) {
            val intent = Intent(activity, WhatItMeansCRMActivity::class.java).apply {
                putExtra("screen_name", "from_crm_popup")
            }
            // The result returns to this activity's onActivityResult under request code 10.
            activity.startActivityForResult(intent, 10)
            DeprecatedGamViewModel.trackCrmPopUp()
        }
    }
}
