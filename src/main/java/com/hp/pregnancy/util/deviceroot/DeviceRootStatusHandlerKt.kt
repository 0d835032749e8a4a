/*
 * File and key names for the root preferences, plus the remote config key and its default.
 */
package com.hp.pregnancy.util.deviceroot

internal const val PREF_ROOT_STATUS = "RootPreferences"
internal const val PREF_IS_ROOT_POPUP_SHOWN = "is_root_popup_shown"
internal const val DEFAULT_SHOW_DEVICE_ROOTED = true
internal const val SHOW_DEVICE_ROOTED_CONFIG = "ShowDeviceRooted"
