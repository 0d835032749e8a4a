/*
 * Listens to Firebase in-app message impressions, clicks and dismissals, logging popup analytics
 * and turning a clicked action URL into in-app navigation. An impression records a popup event and
 * captures the current screen event; a later click or dismiss logs its own popup event and then
 * sends and clears that captured screen event. Clicks are handled one second later on the main
 * thread, and navigation happens only from an alive, unblocked LandingScreenPhoneActivity. Other
 * screens get an error dialog, except the login and sign-up screens, where nothing happens. The
 * companion registers or removes one instance as all three listener types at once.
 */
package com.hp.pregnancy.lite.firebase

import android.os.Handler
import android.os.Looper
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.UDILoginSignUpActivity
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.lang.ref.WeakReference

class FirebaseInAppMessageCallbacks(
    activityWeakreference: WeakReference<PregnancyActivity>,
    linkNavigationControllerWeakReference: WeakReference<LinkNavigationController>,
    private val disableDeepLinkNavigation: DisableDeepLinkNavigation
) : FirebaseInAppMessagingImpressionListener, FirebaseInAppMessagingDismissListener,
    FirebaseInAppMessagingClickListener {

    /**
     * Held weakly so a registered listener does not keep a finished activity alive; every use
     * checks for null first.
     */
    private val activityRef = activityWeakreference
    private val linkNavigationRef = linkNavigationControllerWeakReference

    /**
     * Screen event captured at the last impression, sent and cleared by clearAnalyticsEvent after
     * a click or dismiss.
     */
    private var analyticsEvent: DPAnalyticsEvent? = null
    val logTag = "FirebaseInAppMessage"


    private fun handleActionUrl(action: Action) {

        val hostActivity = activityRef.get()

        // On sign-up or login screens a click is dropped silently, with neither navigation nor an
        // error dialog.
        if (hostActivity == null || hostActivity is SignupActivity || hostActivity is LoginActivity) {
            return
        }

        // Navigation needs all of these: the host is the landing screen, it is neither destroyed
        // nor finishing, and its simple class name is not blocked by disableDeepLinkNavigation;
        // failing any one shows the error dialog instead.
        if (hostActivity is LandingScreenPhoneActivity && !hostActivity.isDestroyed && !hostActivity.isFinishing && !disableDeepLinkNavigation.isBlockedScreen(
                hostActivity::class.java.simpleName
            )
        ) {
            // A null action URL or a collected navigation controller leaves the click with no
            // effect.
            action.actionUrl?.let { url ->
                linkNavigationRef.get()?.navigateToLink(
                    url,
                    hostActivity, DeeplinkSource.FirebaseIAM.source
                )
            }
        } else {
            showNavigationError(action)
        }
    }

    /**
     * clear analytics event and move analytics event to null
     */
    private fun clearAnalyticsEvent() {
        // If no impression stored an event, or it was already cleared, the safe call sends
        // nothing, so a second click or dismiss cannot send the screen event twice.
        analyticsEvent?.send()
        analyticsEvent = null
    }

    private fun showNavigationError(action: Action) {
        // Compared by simple class name: the onboarding screen gets the User_Is_Onboarding message
        // and every other screen gets Cannot_Navigate. No dialog is shown when the activity is
        // gone or the action has no URL.
        activityRef.get()?.let { act ->
            val deeplinkError = if (act::class.java.simpleName == UDILoginSignUpActivity::class.java.simpleName) DeeplinkErrorHandler.DeeplinkError.User_Is_Onboarding else DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
            action.actionUrl?.let { url->
                DeeplinkErrorHandler(act).showError(
                    act,
                    deeplinkError.dialogMessage,
                    deeplinkError,
                    url,
                    DeeplinkSource.FirebaseIAM.source
                )
            }
        }
    }

    override fun impressionDetected(inAppMessage: InAppMessage) {
        val campaignMetadata = inAppMessage.campaignMetadata
        if (campaignMetadata != null) {
            Logger.debug(logTag," message impression ${campaignMetadata.campaignId}")
            // Kept until the message is clicked or dismissed; a newer impression replaces it
            // without sending the old one.
            analyticsEvent = DPAnalytics.getInstance().getCurrentScreenEvent()
            PPAnalyticsEventKmm(FirebaseConstants.EVENT_433)
                .setScreen(AnalyticsScreen.DYNAMIC_POPUP)
                .setCategory(AnalyticsCategory.POPUP)
                .setParameter(AnalyticsParam.TYPE,AnalyticsValue.IN_APP)
                .setParameter(AnalyticsParam.ID,campaignMetadata.campaignId)
                .getEventId()
        } else {
            Logger.debug(logTag," message impression campaign metadata is null")
        }
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {

        // The body runs on the main looper one second after the click, so navigation, the click
        // event and the screen-event send all happen after that delay; clicks on messages without
        // campaign metadata are only logged.
        inAppMessage.campaignMetadata?.let { campaignMetadata ->
            Handler(Looper.getMainLooper()).postDelayed({
                handleActionUrl(action)
                Logger.debug(logTag," message clicked ${campaignMetadata.campaignId}")
                PPAnalyticsEventKmm(FirebaseConstants.EVENT_433)
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(AnalyticsParam.TYPE,AnalyticsValue.CTA)
                    .setParameter(AnalyticsParam.ID,campaignMetadata.campaignId)
                    .setParameter(AnalyticsParam.URL,action.actionUrl)
                    .getEventId()
                // Sent after the click event so the captured screen event follows the popup event.
                clearAnalyticsEvent()
            },1000)
        }?: Logger.debug(logTag," message clicked campaign metadata is null")
    }

    override fun messageDismissed(inAppMessage: InAppMessage) {
        // Unlike a click, a dismissal is handled at once on the calling thread.
        inAppMessage.campaignMetadata?.let { campaignMetadata ->
            Logger.debug(logTag," message dismissed ${campaignMetadata.campaignId}")
            PPAnalyticsEventKmm(FirebaseConstants.EVENT_427)
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.DISMISSED)
                .setParameter(AnalyticsParam.TYPE,AnalyticsValue.IN_APP)
                .setParameter(AnalyticsParam.ID,campaignMetadata.campaignId)
                .getEventId()
            clearAnalyticsEvent()
        }?:Logger.debug(logTag," message dismissed campaign metadata is null")
    }

    companion object {
        /**
         * A null argument is ignored; otherwise the one object is registered as click, impression
         * and dismiss listener.
         */
        fun addListeners(firebaseInAppMessageCallbacks: FirebaseInAppMessageCallbacks?){
            if (firebaseInAppMessageCallbacks != null) {
                FirebaseInAppMessaging.getInstance().run {
                    addClickListener(firebaseInAppMessageCallbacks)
                    addImpressionListener(firebaseInAppMessageCallbacks)
                    addDismissListener(firebaseInAppMessageCallbacks)
                }
            }
        }

        /**
         * Mirror of addListeners; it must receive the same instance that was added for the
         * removals to match.
         */
        fun removeListeners(firebaseInAppMessageCallbacks: FirebaseInAppMessageCallbacks?){
            if (firebaseInAppMessageCallbacks != null) {
                FirebaseInAppMessaging.getInstance().run {
                    removeImpressionListener(firebaseInAppMessageCallbacks)
                    removeClickListener(firebaseInAppMessageCallbacks)
                    removeDismissListener(firebaseInAppMessageCallbacks)
                }
            }
        }
    }

}
