/*
 * Keeps the app's notification channels in line with JSON channel settings fetched from remote
 * config. syncChannels compares the remote value with the copy stored in preferences: an empty
 * value clears the stored copy and deletes idle channels, and a changed value is stored and then
 * passed through applyChannelConfigurations. That method maps each configured channel's priority
 * and vibration names through a second remote-config template and creates the channel with
 * createChannel. It then deletes the remaining channels that are neither configured nor showing
 * active notifications. Channels whose ids start with the default id or the Firebase miscellaneous
 * channel id are never deleted here.
 */
package com.hp.pregnancy.util.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ppnotifications.ChannelConfigurations
import com.hp.pregnancy.lite.ppnotifications.ChannelDefaultConfigs
import com.hp.pregnancy.lite.ppnotifications.NotificationChannelSettings
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import java.lang.reflect.Type

object NotificationChannelManager {

    /**
     * Alternating wait and vibrate durations in milliseconds, starting with a wait, so one pass
     * lasts 2800 ms. Used whenever a setting names no known vibration pattern.
     */
    val DEFAULT_VIBRATION_PATTERN =
        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

    /**
     * Parses the remote settings JSON with Gson. Malformed JSON returns null rather than throwing,
     * which later means no channels are created.
     */
    fun channelSettings(settingsJson: String): ChannelConfigurations? {
        return try {
            val gson = Gson()
            val configuration: Type = object : TypeToken<ChannelConfigurations>() {}.type
            gson.fromJson(settingsJson, configuration)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Parses the defaults template that maps priority names to importance values and vibration
     * names to patterns, returning null on malformed JSON.
     */
    fun channelDefaultConfigs(templateJsonObject: String): ChannelDefaultConfigs? {
        return try {
            val gson = Gson()
            val type = object : TypeToken<ChannelDefaultConfigs>() {}.type
            gson.fromJson(templateJsonObject, type)
        } catch (exception: Exception) {
            null
        }
    }

    fun createChannelFromSettings(
        notificationManager: NotificationManager,
        notificationChannelSettings: NotificationChannelSettings,
        context: Context,
        channelID: String,
        priority: Map<String, Int>?,
        vibration: Map<String, LongArray>?
    ) {
        // The setting's priority is a name looked up in the template map, so a name absent from
        // the map, or a null map, gives IMPORTANCE_HIGH.
        val importance = priority?.get(notificationChannelSettings.priority) ?: NotificationManager.IMPORTANCE_HIGH
        // Every configured channel goes into the same group named after the app, and a missing
        // channel name also falls back to the app name. Lights and vibration use the same
        // name-or-default fallbacks.
        createChannel(
            notificationManager = notificationManager,
            channelId = channelID,
            groupName = context.getString(com.hp.config.R.string.app_name),
            channelName = notificationChannelSettings.name ?: context.getString(com.hp.config.R.string.app_name),
            importance = importance,
            lightColor = parseLightColor(notificationChannelSettings.lights ?: ""),
            vibrationPattern = vibration?.get(notificationChannelSettings.vibration)
                ?: DEFAULT_VIBRATION_PATTERN
        )
    }

    /**
     * Accepts what Color.parseColor accepts, such as "#FF0000" or "red". Anything else, including
     * the empty string passed for missing lights, falls back to green.
     */
    fun parseLightColor(lightColor: String): Int {
        return try {
            Color.parseColor(lightColor)
        } catch (exception: Exception) {
            Color.GREEN
        }
    }

    /**
     * Does work only when the remote value is empty or differs from the stored copy, so repeated
     * calls with the same value change nothing.
     */
    fun syncChannels(context: Context) {
        val settingsRemoteConfigValue =
            DPRemoteConfig.getInstance().getRawValue(context.getString(R.string.channel_settings_remote_config_key))
        val settingsLocalValue =
            PreferencesManager.getString(StringPreferencesKey.REMOTE_NOTIFICATION_CHANNEL_SETTINGS)
        // Whitespace inside the value is stripped before comparing, so " { } " also counts as
        // empty.
        if (settingsRemoteConfigValue.isNullOrBlank() || settingsRemoteConfigValue.trim()
                .replace("\\s+".toRegex(), "")
                .contentEquals("{}")
        ) {
            // With no settings, only channels without active notifications are deleted. Clearing
            // the stored copy makes the next non-empty value count as changed.
            deleteUnusedChannels(context)
            PreferencesManager.removeKeys(StringPreferencesKey.REMOTE_NOTIFICATION_CHANNEL_SETTINGS)
        } else if (settingsLocalValue != settingsRemoteConfigValue) {
            // The value is stored before applying, and applyChannelConfigurations swallows its own
            // errors, so a failed apply is not retried on the next sync with the same value.
            PreferencesManager.putString(
                StringPreferencesKey.REMOTE_NOTIFICATION_CHANNEL_SETTINGS,
                settingsRemoteConfigValue
            )
            applyChannelConfigurations(
                context = context,
                configurations = channelSettings(settingsRemoteConfigValue)
            )
        }
    }

    private fun deleteChannels(
        unusedChannelList: List<NotificationChannel>,
        notificationManager: NotificationManager,
        context: Context
    ) {
        val deleteList = unusedChannelList.toMutableList()
        // Channels whose id starts with either protected id, ignoring case, are kept, and every
        // other channel in the list is deleted.
        deleteList.forEach { channel ->
            val shouldDelete =
                channel.id.startsWith(context.getString(R.string.firebase_miscellaneous_notification_channel),true)
                        || channel.id.startsWith(context.getString(R.string.default_notification_channel_id), true)
            if (!shouldDelete) {
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }
    }

    fun applyChannelConfigurations(context: Context, configurations: ChannelConfigurations?) {
        @Suppress("TooGenericExceptionCaught")
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Starts as every channel the app owns. Channels drop off this list as they prove to
            // be in use, and whatever remains is deleted at the end.
            val unusedChannelList = notificationManager.notificationChannels

            val templateJsonObject =
                DPRemoteConfig.getInstance()
                    .getRawValue(context.getString(R.string.channel_settings_defaults_remote_config_key))
            // Both maps come from the same template JSON, which is parsed once per map. A missing
            // template leaves both maps null, so every channel falls back to high importance and
            // the default vibration.
            val priority = templateJsonObject?.let {
                val defaults = channelDefaultConfigs(it)
                defaults?.priority
            }
            val vibration = templateJsonObject?.let {
                channelDefaultConfigs(it)?.vibrationPattern
            }
            // Null configurations or a null channel map skip creation, but the deletion pass below
            // still runs.
            configurations?.channels?.keys?.forEach { channelID ->
                val notificationChannelSettings = configurations.channels[channelID] ?: return@forEach
                val notificationChannel = notificationManager.getNotificationChannel(channelID)
                if (notificationChannel != null) {
                    // A configured channel that already exists is kept off the delete list; new
                    // channels were never on it.
                    unusedChannelList.remove(notificationChannel)
                }
                createChannelFromSettings(
                    notificationManager = notificationManager,
                    notificationChannelSettings = notificationChannelSettings,
                    context = context,
                    channelID = channelID,
                    priority = priority,
                    vibration = vibration
                )
            }
            // Channels that still have notifications on screen are spared even when the settings
            // no longer list them.
            val activeChannelIDs = mutableListOf<String>()
            val notificationList = notificationManager.activeNotifications
            notificationList.forEachIndexed { _, statusBarNotification ->
                activeChannelIDs.add(statusBarNotification.notification.channelId)
            }
            activeChannelIDs.forEach { channelID ->
                val channel = notificationManager.getNotificationChannel(channelID)
                unusedChannelList.remove(channel)
            }
            deleteChannels(unusedChannelList, notificationManager, context)
        } catch (exception: Exception) {
            exception.logException()
        }

    }

    /**
     * Runs the same deletion pass as the end of applyChannelConfigurations but with no configured
     * channels to keep, so only channels with active notifications and protected ids survive.
     */
    private fun deleteUnusedChannels(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val unusedChannelList = notificationManager.notificationChannels
        val activeChannelIDs = mutableListOf<String>()
        val notificationList = notificationManager.activeNotifications
        notificationList.forEachIndexed { _, statusBarNotification ->
            activeChannelIDs.add(statusBarNotification.notification.channelId)
        }
        activeChannelIDs.forEach { channelID ->
            val channel = notificationManager.getNotificationChannel(channelID)
            unusedChannelList.remove(channel)
        }
        deleteChannels(unusedChannelList, notificationManager, context)
    }

    /**
     * Creates a channel inside a group. Its defaults give the weekly reminder channel in group
     * my_group_01 at high importance, with green lights and the default vibration.
     */
    fun createChannel(
        notificationManager: NotificationManager,
        groupName: String,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        groupId: String = "my_group_01",
        channelId: String = "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION",
        channelName: String = "Reminders",
        lightColor: Int = Color.GREEN,
        vibrationPattern: LongArray = DEFAULT_VIBRATION_PATTERN
    ) {
        // The group is created first so the channel below can reference its id.
        val channelGroup = NotificationChannelGroup(groupId, groupName)
        // create the group

        notificationManager.createNotificationChannelGroup(channelGroup)

        // create the channel in the group
        val notificationChannel =
            NotificationChannel(channelId, channelName, importance).apply {
                // Sets whether notifications posted to this channel should display notification lights, on devices that
                // support that feature.
                enableLights(true)
                this.lightColor = lightColor
                // Sets whether notification posted to this channel should vibrate.
                enableVibration(true)
                this.vibrationPattern = vibrationPattern
                group = channelGroup.id
            }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Acts only when the channel named by the default id resource is missing, and then calls
     * createChannel with its own default id, name and settings.
     */
    fun ensureDefaultChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultChannelId = context.getString(R.string.default_notification_channel_id)
        if (notificationManager.getNotificationChannel(defaultChannelId) == null) {
            createChannel(
                notificationManager = notificationManager,
                groupName = context.getString(com.hp.config.R.string.app_name)
            )
        }
    }
}
