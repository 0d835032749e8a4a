/*
 * Wraps the fragment's notification permission request as a callable; the requester calls it on
 * the main dispatcher when denials are at most one.
 */
package com.hp.pregnancy.lite.community.ui.fragment

// ─────────────────────────────────────────────────────────────────────────────
// Helper class for openNotificationSettingOrRequestPermission()
// ─────────────────────────────────────────────────────────────────────────────

internal class RetryNotificationPermissionAction(private val fragment: CommunityFragment) {
    suspend operator fun invoke() = fragment.requestNotificationPermission()
}
