/*
 * Decides when in-app popup messages appear, holding at most one current popup plus a queue of
 * deferred ones. Messages arrive from analytics triggers via onTrigger or from lists via
 * processNoTriggerMessages, pass handleMessage (version 1 only, no duplicate queued ids), get a
 * timeToShow from their delay, and are either shown at once or queued. checkQueueAndShow later
 * picks a due queued message by priority then timeToShow, keeping minSecondsBetweenPopups since
 * lastPopupTime. canShow gates display using seen data kept in preferences, and finishCurrentPopup
 * clears state and passes nextAPIFetch to the listener set by registerDismissListener. Each path
 * that shows a popup first returns when isProduction() is true.
 */
package com.philips.journeyapi

import com.google.gson.Gson
import com.hp.pregnancy.lite.core.Logger
import com.philips.hp.components.dpads.coupon.isValid
import com.philips.journeyapi.coupon.RewardCouponParser
import com.philips.journeyapi.dependencies.AnalyticsTriggerCallback
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies
import com.philips.journeyapi.model.InsurancePopupMessage
import com.philips.journeyapi.model.NoTriggerMessage
import com.philips.journeyapi.model.PopupManagerFirebaseConfig
import com.philips.journeyapi.model.PopupMessage
import com.philips.journeyapi.model.ShowRepeatedlyType
import com.philips.journeyapi.model.VisitedIAMData
import com.philips.journeyapi.util.parsePopupMessage
import com.philips.journeyapi.util.parseUrl
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue

/**
 * Manages popup messages including scheduling, queuing, and priority-based display logic
 */
class PopupManager(private val journeyAppDependencies: IJourneyAppDependencies, private val rewardCouponParser: RewardCouponParser) :
    AnalyticsTriggerCallback {

    /**
     * Dependencies interface for popup-related operations from host app
     */
    var popupDependencies: IJourneyPopupDependencies? = null


    /**
     * Set whenever a popup becomes current; checkQueueAndShow compares it with now minus
     * minSecondsBetweenPopups to space out queued popups. Null means nothing has been shown yet,
     * so the spacing check is skipped.
     */
    private var lastPopupTime: DateTime? = null
    /**
     * Non-null while a popup is on screen; the queue is drained and immediate shows happen only
     * while this is null. Cleared by clearCurrentPopup.
     */
    var currentPopup: PopupMessage? = null
    private var firebaseConfig: PopupManagerFirebaseConfig? = null

    /**
     * Set by registerDismissListener and invoked by finishCurrentPopup with the finished popup's
     * nextAPIFetch value.
     */
    private var onNextAPIFetchObserver: ((Any?) -> Unit)? = null
    /**
     * Kept in insertion order, but checkQueueAndShow selects by priority and timeToShow rather
     * than polling the head; messages leave only through removeFromQueue.
     */
    private var messageQueue: Queue<PopupMessage> = LinkedList()


    /**
     * Overwritten by loadFirebaseConfig, which yields 0 when the config has no
     * minTimeBetweenMessages, turning the spacing off.
     */
    private var minSecondsBetweenPopups = 60 // Default value

    /**
     * Shows a popup immediately if conditions are met
     * @param popup The popup message to show
     */
    fun showPopupImmediately(popup: PopupMessage) {

        if (journeyAppDependencies.isProduction()) {
            return
        }

        // Only one popup is shown at a time: a showImmediately popup arriving while another is
        // current falls to the canDefer branch and is queued, or dropped if it cannot defer.
        if (popup.showImmediately && currentPopup == null) {
            lastPopupTime = DateTime()
            currentPopup = popup

            val isJourneySeen = isJourneySeen(popup.id)
            journeyAppDependencies.getAnalyticsDependencies().trackCouponAdded(
                popup.type,
                popup.id,
                isJourneySeen
            )

            // Dynamic popups stay current until the host's callback calls finishCurrentPopup;
            // other types are handed to the app, cleared at once and get onConfirmPressed with
            // their confirmDeepLink straight away, so the dismiss listener is not notified for
            // them.
            if (popup.type == IAMPopupType.DYNAMIC_POPUP.type) {
                popupDependencies?.showPopup(popup) {
                    finishCurrentPopup()
                }
            } else {
                journeyAppDependencies.showPopup(popup)
                clearCurrentPopup(popup)
                popupDependencies?.onConfirmPressed(popup.confirmDeepLink)
            }


        } else if (popup.canDefer) {
            enqueueMessage(popup)
        }
    }

    /**
     * Checks the message queue and shows the next eligible popup based on priority and timing
     */
    fun checkQueueAndShow() {

        if (!isQueueEmpty() && currentPopup == null) {
            val now = DateTime.now()
            // Cutoff instant: now minus minSecondsBetweenPopups seconds, since the other minus
            // calls subtract zero.
            val lastShownAllowed =
                now.minusYears(0).minusMonths(0).minusDays(0).minusHours(0).minusMinutes(0)
                    .minusSeconds(minSecondsBetweenPopups)
            // Example with 60 seconds: a popup shown at 12:00:30 and a check at 12:01:00 give a
            // cutoff of 12:00:00; lastPopupTime is after it, so nothing is shown until 12:01:30.
            if (lastPopupTime != null && lastPopupTime!!.compareTo(lastShownAllowed) > 0) return
            val dueMessages = getDueMessages(now)
            if (dueMessages.isEmpty()) {
                return
            }
            // Priority logic
            val message = if (dueMessages.size == 1) {
                dueMessages.first()
            } else {
                val highestPriority = filterHighestPriorityMessages(dueMessages)
                if (highestPriority.size == 1) highestPriority.first()
                else if (highestPriority.size > 1) sortQueueOnTimeToShow(highestPriority).first()
                else null
            }
            // dueMessages keeps queue order, not the priority order used above, so a rejected pick
            // falls through to whatever follows it in that order.
            showOrSkipToNext(message, now, dueMessages)
        }
    }

    /**
     * Checks if a journey has been seen previously
     * @param id Journey/message identifier
     * @return True if journey has been seen
     */
    fun isJourneySeen(id: String?): Boolean {
        // Two stores are consulted: a boolean flag under the SeenJourneyID key wins when present;
        // otherwise the JSON string under SeenJourneyData_ counts as seen if it contains the id
        // text.
        if (journeyAppDependencies.getPreferences().contains("SeenJourneyID" + id)) {
            return journeyAppDependencies.getPreferences().getBoolean("SeenJourneyID" + id, false)
        } else {
            if (journeyAppDependencies.getPreferences().contains("SeenJourneyData_" + id)) {
                val data = journeyAppDependencies.getPreferences().getString("SeenJourneyData_" + id, "")
                return data?.contains(id ?: "") == true
            }

        }
        return false
    }

    /**
     * Shows the popup if eligible, or skips to the next message in queue
     * @param message The popup message to potentially show
     * @param now Current time
     * @param dueMessages List of due messages available
     */
    private fun showOrSkipToNext(message: PopupMessage?,now:DateTime, dueMessages:List<PopupMessage>) {
        if (journeyAppDependencies.isProduction()) return
        // On success the chosen message becomes current with lastPopupTime set to the same now
        // used to pick due messages; the display path mirrors showPopupImmediately.
        if (canShow(message)) {
            lastPopupTime = now
            currentPopup = message
            message?.let { popup ->
                val isJourneySeen = isJourneySeen(popup.id)
                journeyAppDependencies.getAnalyticsDependencies().trackCouponAdded(
                    popup.type,
                    popup.id,
                    isJourneySeen
                )

                if (popup.type == IAMPopupType.DYNAMIC_POPUP.type) {
                    popupDependencies?.showPopup(popup) {
                        finishCurrentPopup()
                    }
                } else {
                    journeyAppDependencies.showPopup(popup)
                    clearCurrentPopup(popup)
                    popupDependencies?.onConfirmPressed(popup.confirmDeepLink)
                }

            }
        } else {
            // Try next message in queue if current can't be shown
            if (dueMessages.isNotEmpty()) {
                // Walks forward from the rejected message's position; a null message gives indexOf
                // -1 and so starts at index 0. Recursion stops when a message passes canShow or
                // the list runs out, so at most one popup is shown per call.
                val nextMessage = dueMessages.getOrNull(dueMessages.indexOf(message) + 1)
                nextMessage?.let {
                    showOrSkipToNext(it, now, dueMessages)
                }
            }

        }
    }

    /**
     * Schedules a message for display based on its type
     * @param message The popup message to schedule
     * @param isTriggerMessage Whether this is a trigger message
     */
    fun scheduleMessage(message: PopupMessage, isTriggerMessage: Boolean) {
        val type = message.type
        // delay is added as milliseconds to the current time, e.g. a delay of 5000 gives a
        // timeToShow 5 seconds from now; getDueMessages treats it as due once that instant has
        // passed.
        message.timeToShow = DateTime.now().plus(message.delay.toLong()).millis
        // Trigger messages may be shown at once; non-trigger ones are only queued, and only if
        // dynamic, so other non-trigger types go no further.
        if (isTriggerMessage) {
            showIfDynamicOrDeeplink(type, message)
        } else {
            queueIfDynamic(type, message)
        }
    }

    /**
     * Ascending by timeToShow; messages without one sort first because sortedBy places nulls
     * before other values.
     */
    fun sortQueueOnTimeToShow(dueMessages: MutableList<PopupMessage>): MutableList<PopupMessage> {
        return dueMessages.sortedBy { it.timeToShow }.toMutableList()
    }

    /**
     * Reached through the trigger registration done in registerDismissListener; a null map is
     * ignored, while unparseable data is reported through trackPopupShown.
     */
    override fun onTrigger(map: JSONObject?) {
        Logger.debug("JOURNEY", "onTriggerReceived---" + map)
        map?.let {
            val message = parsePopupMessage(map)
            message?.let {
                handleMessage(it, true)
            } ?: run {
                journeyAppDependencies.getAnalyticsDependencies().trackPopupShown("Invalid popup data")
            }
        }
    }

    /**
     * Deep-link messages are queued only when a valid coupon can be built from their link; other
     * messages are added unconditionally, and there is no duplicate check here (handleMessage does
     * that through isQueued).
     */
    fun enqueueMessage(message: PopupMessage) {
        if (rewardCouponParser.isDeepLink(message)) {
            val couponUrl = rewardCouponParser.buildCouponModel(rewardCouponParser.getDeepLink(message))
            if (couponUrl != null && couponUrl.isValid()) {
                messageQueue.add(message)
            }
        } else {
            messageQueue.add(message)
        }
    }


    /**
     * Also registers this manager as the JourneyPopupHandler trigger callback, so onTrigger
     * receives events only after this call; a later call replaces the previous listener.
     */
    fun registerDismissListener(onPopupDismissed: (Any?) -> Unit) {
        this.onNextAPIFetchObserver = onPopupDismissed

        journeyAppDependencies.getAnalyticsDependencies()
            .registerTrigger("JourneyPopupHandler", this)
    }

    fun showIfEligible(message: PopupMessage?) {
        // canShow runs before handleMessage sets isTriggerMessage to false, so it sees whatever
        // isTriggerMessage value the object already had.
        if (canShow(message)) {
            handleMessage(message, false)
        }
    }

    private fun handleMessage(message: PopupMessage?, isTriggerMessage: Boolean) {
        if (journeyAppDependencies.isProduction()) return

        if(message!=null) {
            val id = message.id
            message.isTriggerMessage = isTriggerMessage
            // A message whose id is already queued is ignored, so repeated triggers or refreshes
            // do not queue it twice.
            if (isQueued(id)) return

            // Handle version-specific message filtering
            when (message.version) {
                1 -> scheduleMessage(message, isTriggerMessage)
                else -> return
            }
        }
    }

    fun removeFromQueue(message: PopupMessage) {
        messageQueue.remove(message)
    }

    /**
     * A message without timeToShow is due immediately; the result keeps queue order.
     */
    fun getDueMessages(now: DateTime): MutableList<PopupMessage> = messageQueue.filter {
        (it.timeToShow ?: now.millis) <= now.millis
    }.toMutableList()

    fun filterHighestPriorityMessages(dueMessages: MutableList<PopupMessage>): MutableList<PopupMessage> {
        // The lowest priority value counts as highest priority, e.g. priorities 2, 1, 1 keep the
        // two messages with 1. Indexing [0] throws on an empty list, so callers pass non-empty
        // lists.
        val highestPriority = dueMessages.sortedBy { it.priority }[0]
        return dueMessages.filter { it.priority == highestPriority.priority }.toMutableList()
    }

    fun getQueuedMessage(index: Int): PopupMessage? {
        // Copies the queue into a list to index it; out-of-range indexes give null.
        return if (index in 0 until messageQueue.size) messageQueue.toMutableList()[index] else null
    }

    fun loadFirebaseConfig() {
        firebaseConfig = journeyAppDependencies.getPopupManagerConfig()
        firebaseConfig?.let {
            // The config value replaces the 60-second default; a config lacking
            // minTimeBetweenMessages sets 0, while a null config keeps the current value.
            this.minSecondsBetweenPopups = it.minTimeBetweenMessages?.toInt() ?: 0
        }
    }

    /**
     * Shows the insurance popup
     */
    fun showInsurancePopup() {
        if(journeyAppDependencies.isProduction()){
            return
        }
        val insurancePopup = InsurancePopupMessage()
        // Shown through popupDependencies like a dynamic popup, so finishCurrentPopup clears it;
        // if another popup is current it is queued instead.
        if (currentPopup == null) {
            lastPopupTime = DateTime()
            currentPopup = insurancePopup
            popupDependencies?.showPopup(insurancePopup) {
                finishCurrentPopup()
            }
        } else {
            enqueueMessage(insurancePopup)
        }
    }

    fun queueIfDynamic(type: String?, message: PopupMessage) {
        if (type == IAMPopupType.DYNAMIC_POPUP.type) {
            enqueueMessage(message)
        }
    }

    fun showIfDynamicOrDeeplink(type: String?, message: PopupMessage) {
        if (journeyAppDependencies.isProduction()) return
        // Only dynamic and silent deep-link types are shown here; showPopupImmediately may still
        // queue the message if another popup is current and it can defer.
        if (type == IAMPopupType.DYNAMIC_POPUP.type || type == IAMPopupType.SILENT_DEEPLINK.type) {
            if (canShow(message)) {
                showPopupImmediately(message)
            }
        }
    }

    /**
     * Checks if a popup message can be shown based on display limits and timing
     * @param message The popup message to check
     * @return True if the message can be shown
     */
    fun canShow(message: PopupMessage?): Boolean {
        message ?: return false
        try {
            message.let {
                // Non-trigger messages never repeat: ALWAYS is rewritten to NEVER on the message
                // object itself, so the change persists for later checks.
                if (!it.isTriggerMessage && it.showRepeatedlyMethod == ShowRepeatedlyType.ALWAYS.type) {
                    it.showRepeatedlyMethod = ShowRepeatedlyType.NEVER.type
                }

                val data = journeyAppDependencies.getPreferences()
                    .getString("SeenJourneyData_" + it.id, "")

                // Seen data is stored as JSON under SeenJourneyData_ plus the id; when absent the
                // default record is used.
                val visitedIAMData: VisitedIAMData = if (data?.isNotEmpty() == true) {
                    Gson().fromJson(data, VisitedIAMData::class.java)
                } else {
                    VisitedIAMData.default
                }
                when (it.showRepeatedlyMethod) {
                    ShowRepeatedlyType.ALWAYS.type -> return true
                    ShowRepeatedlyType.NEVER.type -> {
                        return visitedIAMData.seenCount == 0
                    }

                    // Example: cadence 3, maxDisplays 2, last seen at dayCount 10 with seenCount
                    // 1; a getAppVersion value of 13 passes (13 − 10 ≥ 3 and 1 < 2). A dayCount of
                    // 0 means nothing recorded and always passes.
                    ShowRepeatedlyType.ACTIVE_DAYS_IN_APP.type -> {
                        if (hasRepeatLimits(it)) {
                            val currentDay = journeyAppDependencies.getAppVersion()
                            return if (visitedIAMData.dayCount != 0)
                                currentDay - visitedIAMData.dayCount >= it.cadence && visitedIAMData.seenCount < it.maxDisplays
                            else true
                        } else return false
                    }

                    // Same rule counted in sessions from getSessionCount; both repeat modes need
                    // maxDisplays and cadence above zero, otherwise the message is refused.
                    ShowRepeatedlyType.SESSIONS_IN_APP.type -> {
                        if (hasRepeatLimits(it)) {
                            val currentSession = journeyAppDependencies.getSessionCount()
                            return if (visitedIAMData.session != 0)
                                currentSession - visitedIAMData.session >= it.cadence && visitedIAMData.seenCount < it.maxDisplays
                            else true
                        } else return false
                    }

                    else -> {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            journeyAppDependencies.logException(e)
            return false
        }
    }

    /**
     * Checks if a message is already in the queue
     * @param id Message identifier
     * @return True if message is queued
     */
    fun isQueued(id: String?): Boolean = messageQueue.any { it.id == id }

    fun isQueueEmpty(): Boolean = messageQueue.isEmpty()

    fun hasRepeatLimits(message: PopupMessage) = message.maxDisplays > 0 && message.cadence > 0

    /**
     * Finishes the current popup and notifies dismiss listener
     */
    fun finishCurrentPopup() {
        // No-op when nothing is current; otherwise the listener receives the finished popup's
        // nextAPIFetch after the state is cleared.
        currentPopup?.let { it ->
            clearCurrentPopup(it)
            onNextAPIFetchObserver?.invoke(it.nextAPIFetch)
        }
    }


    /**
     * Clears the current popup and removes it from queue
     * @param currentPopup The popup to clear
     */
    private fun clearCurrentPopup(currentPopup: PopupMessage) {
        // Clearing currentPopup lets checkQueueAndShow and immediate shows proceed; removal
        // matches by equals, so a popup shown without being queued leaves the queue unchanged.
        this.currentPopup = null
        removeFromQueue(currentPopup)
    }

    fun processNoTriggerMessages(noTriggerMessages: List<NoTriggerMessage>?, isFromCache: Boolean = false) {
        noTriggerMessages?.forEach { trigger ->
            val data = trigger.data
            data?.imageUrl = parseUrl(data?.image)
            // Cached entries must pass canShow first; fresh ones go straight to handleMessage,
            // which shows or queues them by type. Entries with null data are ignored by both
            // paths.
            if (isFromCache) {
                showIfEligible(data)
            } else {
                handleMessage(data, false)
            }
        }
    }
}
