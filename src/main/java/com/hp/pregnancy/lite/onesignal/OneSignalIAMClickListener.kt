/*
 * Forwards OneSignal in-app message clicks whose action id is action_in_app_review to the in-app
 * review prompt on the referenced activity.
 */
package com.hp.pregnancy.lite.onesignal

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.util.InAppReviewHelper
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import java.lang.ref.WeakReference

class OneSignalIAMClickListener(private val activityReference: WeakReference<FragmentActivity>?) : IInAppMessageClickListener {

    /**
     * Registers itself on construction only if the SDK is already initialized; an instance made
     * earlier never receives clicks.
     */
    init {
        if (OneSignal.isInitialized) {
            OneSignal.InAppMessages.addClickListener(this)
        }
    }

    override fun onClick(event: IInAppMessageClickEvent) {
        if (event.result.actionId == "action_in_app_review") {
            // Nothing happens if the reference is null or the activity has been collected.
            activityReference?.get()?.let { InAppReviewHelper.requestInAppReview(it) }
        }
    }
}
