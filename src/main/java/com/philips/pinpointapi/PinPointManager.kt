/*
 * Wraps the AWS Pinpoint SDK for push notifications. setUpPinPointSDK stores the context and
 * identity pool id, then builds a PinpointManager from a JSON config keyed by the project and
 * updates the current endpoint's user id and timezone. The manager is built lazily once and cached
 * in pinpointManager along with its notificationClient. registerToken and
 * updatePinpointOnNotificationReceived reuse that cache, so they depend on setup having run with
 * push enabled and a non-empty project key.
 */
package com.philips.pinpointapi

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.amazonaws.regions.Regions
import com.amazonaws.services.pinpoint.AmazonPinpointClient
import com.amazonaws.services.pinpoint.model.ChannelType
import com.hp.config.LocalServerSetting
import org.json.JSONObject

class PinPointManager {

    var notificationClient: NotificationClient? = null
    var pinpointManager: PinpointManager? = null
    var context: Context? = null
    var poolId: String = ""
    private var _project: String = ""


    companion object {
        const val PINPOINT_ANALYTICS = "PinpointAnalytics"
        const val DEFAULT = "Default"
        const val REGION = "Region"
        const val CHANNEL_TYPE = "ChannelType"
        const val US_EAST_1_REGION = "us-east-1"
        const val APP_ID = "AppId"
        const val UTC_TIMEZONE = "UTC"
    }

    /**
     * Builds only while pinpointManager is null. Afterwards the cached manager is returned and
     * credentialProvider is ignored, so a later pool id or project key does not rebuild it.
     */
    private fun getPinpointManager(context: Context, credentialProvider: String): PinpointManager? {
        if (pinpointManager == null) {
            // Reads _project, which setUpPinPointSDK assigns before calling here.
            val json = prepareJsonForPinpointSetup(_project)
            // Initialize the AWS Cognito credentials provider
            val credentialsProvider = LocalServerSetting.cognito(
                context,  // context
                credentialProvider,  // Identity Pool ID
                Regions.US_EAST_1 // Region
            )
            val configuration = AWSConfiguration(json, DEFAULT)

            val pinpointConfiguration = PinpointConfiguration(context,credentialsProvider,configuration)
            pinpointManager = PinpointManager(pinpointConfiguration)
            pinpointManager?.pinpointContext?.let { LocalServerSetting.aws(it.pinpointServiceClient as AmazonPinpointClient); LocalServerSetting.aws(it.analyticsServiceClient) }
            // Cached so notification handling can reach the client without going through
            // getPinpointManager.
            notificationClient = pinpointManager?.notificationClient
        }
        return pinpointManager
    }

    /**
     * Produces {"PinpointAnalytics": {"Default": {"AppId": projectKey, "Region": "us-east-1",
     * "ChannelType": GCM}}}, read by AWSConfiguration under the "Default" name.
     */
    private fun prepareJsonForPinpointSetup(projectKey: String): JSONObject {
        val gcmConfig = JSONObject()
        gcmConfig.put(APP_ID, projectKey)
        gcmConfig.put(REGION, US_EAST_1_REGION)
        gcmConfig.put(CHANNEL_TYPE, ChannelType.GCM)
        val defaultConfig = JSONObject()
        defaultConfig.put(DEFAULT, gcmConfig)
        val json = JSONObject()
        json.put(PINPOINT_ANALYTICS, defaultConfig)
        return json
    }

    fun registerToken(context: Context, token: String?) {
        // Uses the pool id stored during setup. If no manager or notification client exists, the
        // token is not registered.
        getPinpointManager(context, poolId).also { pinpointManager = it }?.notificationClient?.registerDeviceToken(token)
    }


    fun setUpPinPointSDK(
        context: Context,
        enabled: Boolean,
        projectKey: String,
        analyticsID: String?,
        isPushNotificationEnabled: Boolean,
        userCredential: String
    ) {
        this.context = context
        poolId = userCredential
        // Context and pool id are still stored, but no manager is built when push is disabled.
        if (!isPushNotificationEnabled) return
        if (enabled && projectKey.isNotEmpty()) {
            // Repeating setup with the same non-empty key returns early and skips the endpoint
            // update. A new key replaces _project, but the cached manager stays.
            if (_project.isNotEmpty() && _project == projectKey) return
            _project = projectKey
            getPinpointManager(context, userCredential)
                .also { pinpointManager = it }?.let { pinpointManager ->
                    pinpointManager.targetingClient?.let { targetingClient ->
                        targetingClient.currentEndpoint().let { endpointProfile: EndpointProfile ->
                            endpointProfile.user.let { user: EndpointProfileUser ->
                                user.userId = analyticsID
                                endpointProfile.user = user
                            }
                            // The endpoint timezone is always set to UTC rather than the device
                            // zone.
                            endpointProfile.demographic.timezone = UTC_TIMEZONE
                            targetingClient.updateEndpointProfile(endpointProfile)
                        }
                    }
                }
        }
    }

    fun updatePinpointOnNotificationReceived(
        from: String?,
        data: Map<String, String>?
    ) {
        // Wraps the incoming message with the FCM open action so the SDK can handle it as a
        // Pinpoint notification.
        val notificationDetails = NotificationDetails.builder()
            .from(from)
            .mapData(data)
            .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
            .build()
        // Does nothing until a manager has been built and its notification client cached.
        notificationClient?.handleNotificationReceived(notificationDetails)
    }

}
