/*
 * Sets up the PinPointManager SDK once remote config arrives and forwards push tokens and received
 * notifications to it. initialize must run first: it stores the context and subscribes to config
 * updates, and onConfigUpdated unsubscribes, reads the Pinpoint settings and, when enabled, sets
 * up the SDK and registers the current messaging token. The companion keeps the most recently
 * constructed handler in instance so static callers can reach its manager without injection.
 */
package com.hp.pregnancy.lite.pinpoint

import android.content.Context
import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.util.notification.NotificationUtils
import com.philips.pinpointapi.PinPointManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PinPointApiHandler @Inject constructor() : DPRemoteConfig.Callback {

    /**
     * Set only by initialize; onConfigUpdated reads it, so a config callback before initialize
     * would throw for an uninitialized lateinit property.
     */
    lateinit var context: Context
    private var pinPointManager: PinPointManager = PinPointManager()
    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    /**
     * Every construction, injected or through getOrCreateInstance, overwrites the shared instance
     * with the newest handler.
     */
    init {
        instance = this
    }

    fun initialize(context: Context) {
        this.context = context
        // Setup waits for remote config and then runs through onConfigUpdated.
        DPRemoteConfig.getInstance().addCallback(this, true)
    }


    override fun onConfigUpdated(successful: Boolean) {

        // Removing the callback first makes setup run for the first update only, whether or not
        // that update was successful.
        DPRemoteConfig.getInstance().removeCallback(this)

        // Missing keys give disabled and an empty project id, so without remote values nothing is
        // set up and no token is fetched.
        val enabled = DPRemoteConfig.getInstance().getBoolean("PinpointConfig/Enabled", false)
        val projectId = DPRemoteConfig.getInstance().getString("PinpointConfig/Project", "")
        if (enabled) {
            pinPointManager.setUpPinPointSDK(
                context,
                enabled,
                projectId,
                DPAnalytics.getInstance().getDeviceUuid(),
                NotificationUtils.isNotificationsEnabled(context),
                getIdentityPoolId()
            )
            // The token arrives through the callback, so registration happens whenever fetchToken
            // delivers it, after SDK setup has been requested.
            firebaseMessagingTokenHandler.fetchToken({
                pinPointManager.registerToken(context, it)
            })
        }
    }

    companion object {
        private var instance: PinPointApiHandler? = null

        /**
         * Registers a token from static code on the current handler's manager, creating a handler
         * first when none exists yet.
         */
        fun registerToken(context: Context, token: String?) {
            getOrCreateInstance()?.run {
                getPinPointManager(this)?.registerToken(context, token)
            }
        }

        private fun getIdentityPoolId(): String {
            return PregnancyAppDelegate.decryptConfig("awsS3IdentityCognitoPoolId")
        }

        private fun getInstance(): PinPointApiHandler? = instance

        private fun setInstance(pinPointApiHandler: PinPointApiHandler?) {
            instance = pinPointApiHandler
        }

        private fun getPinPointManager(instance: PinPointApiHandler): PinPointManager? {
            return instance.pinPointManager
        }

        /**
         * Constructing a handler is enough to fill instance, because its init block assigns
         * itself; the second getInstance call then returns that new handler.
         */
        private fun getOrCreateInstance(): PinPointApiHandler? {
            if (getInstance() == null) {
                setInstance(PinPointApiHandler())
            }
            return getInstance()
        }

        /**
         * Passes the sender and data payload, either of which may be null, to the current
         * handler's manager.
         */
        fun onNotificationReceived(
            from: String?,
            data: Map<String, String>?
        ) {
            getOrCreateInstance()?.run {
                getPinPointManager(this)?.updatePinpointOnNotificationReceived(from, data)
            }
        }
    }
}
