/*
 * Wraps OneSignal calls for tags, in-app triggers and messages, email and push subscription, and
 * session outcomes, so callers pass enum keys instead of strings. optOutAll pauses in-app
 * messages, tags OPT_OUT and opts out of push. resetAndResubscribe clears triggers and resumes
 * messages, and only when notification permission is granted does it remove the tag and opt back
 * in.
 */
package com.hp.pregnancy.lite.onesignal

import com.hp.pregnancy.lite.core.Logger
import com.onesignal.OneSignal
import javax.inject.Inject

class OneSignalEventsHandler @Inject constructor() {
    fun addTag(customTag: OneSignalCustomTags, value: String = "true") {
        // Does nothing until the SDK is initialized, so early calls are dropped, not queued.
        if (!OneSignal.isInitialized) return;
        OneSignal.User.addTag(customTag.value, value)
    }

    fun removeTag(customTag: OneSignalCustomTags) {
        OneSignal.User.removeTag(customTag.value)
    }

    fun addTrigger(triggerKey: OneSignalTrigger) {
        if (!OneSignal.isInitialized) return;
        OneSignal.InAppMessages.addTrigger(triggerKey.value, "true")
    }

    fun clearTriggers() {
        OneSignal.InAppMessages.clearTriggers()
    }

    fun pauseInAppMessages() {
        OneSignal.InAppMessages.paused = true
    }

    fun resumeInAppMessages() {
        OneSignal.InAppMessages.paused = false
    }

    fun optInEmailSubscription(email:String){
        if (!OneSignal.isInitialized) return;
        Logger.debug("OneSignal", "optInEmailSubscription: $email")
        OneSignal.User.addEmail(email)
    }
    fun optOutPush() {
        addTag(OneSignalCustomTags.OPT_OUT)
        OneSignal.User.pushSubscription.optOut()
    }

    fun optOutAll() {
        if (!OneSignal.isInitialized) return
        pauseInAppMessages()
        optOutPush()
    }

    fun optInPush() {
        removeTag(OneSignalCustomTags.OPT_OUT)
        OneSignal.User.pushSubscription.optIn()
    }

    fun resetAndResubscribe() {
        if (!OneSignal.isInitialized) return;
        clearTriggers()
        resumeInAppMessages()
        if (OneSignal.Notifications.permission) {
            optInPush()
        }
    }

    fun setTag(customTag: OneSignalCustomTags) {
        // Same as addTag with its default value.
        addTag(customTag, "true")
    }

    fun sendOutcome(outcome: OneSignalOutcomes) {
        if (!OneSignal.isInitialized) return
        OneSignal.Session.addOutcome(outcome.value)
    }

}
