/*
 * Turns Firebase in-app messages on or off from a test-config flag and keeps one
 * FirebaseInAppMessageCallbacks object per manager registered with FirebaseInAppMessaging.
 * updateSuppression is the usual entry point: when messages are allowed it calls subscribe, which
 * wraps the given activity and the shared navigation-controller reference in a fresh callbacks
 * object. The subscribed flag pairs subscribe with unsubscribe so listeners are added and removed
 * only once.
 */
package com.hp.pregnancy.firebase

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.firebase.FirebaseInAppMessageCallbacks
import com.hp.pregnancy.util.navigation.LinkNavigationController
import java.lang.ref.WeakReference

class FireBaseInAppMessageManager(
    weakReferenceLinkNavigationController: WeakReference<LinkNavigationController>
) {

    /**
     * The object handed to addListeners, kept so the same instance can later be passed to
     * removeListeners.
     */
    private var callbacks: FirebaseInAppMessageCallbacks? = null
    private var subscribed = false
    private val linkNavigationRef = weakReferenceLinkNavigationController

    fun subscribe(pregnancyActivity: PregnancyActivity,disableDeepLinkNavigation:DisableDeepLinkNavigation) {
        // Removing the previous callbacks first stops a repeated subscribe from leaving two
        // listener sets attached, each of which would handle every impression, click and dismiss.
        if(subscribed) unsubscribe()
        callbacks = FirebaseInAppMessageCallbacks(
            WeakReference(pregnancyActivity),
            linkNavigationRef,disableDeepLinkNavigation
        )
        FirebaseInAppMessageCallbacks.addListeners(callbacks)
        subscribed=true
    }

    fun unsubscribe() {
        if(subscribed) {
            FirebaseInAppMessageCallbacks.removeListeners(callbacks)
            subscribed = false
        }
    }

    fun updateSuppression(activity: PregnancyActivity,disableDeepLinkNavigation:DisableDeepLinkNavigation) {
        // The flag defaults to true, so messages show unless the test config sets it false; the
        // false branch only suppresses display and does not touch registered listeners.
        if (TestConfig.getInstance().getBoolean("EnableFirebaseMessages", true)){
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
            subscribe(activity,disableDeepLinkNavigation)
        } else FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }

}
