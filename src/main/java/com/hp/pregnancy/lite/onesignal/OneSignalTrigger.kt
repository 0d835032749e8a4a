/*
 * Two trigger labels, each held as a string in value.
 */
package com.hp.pregnancy.lite.onesignal

enum class OneSignalTrigger(val value: String) {
    THREE_D_FINISHED("3D Finished"), ONBOARDED("Onboarded")
}
