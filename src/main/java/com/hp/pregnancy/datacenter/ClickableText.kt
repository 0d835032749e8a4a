/*
 * Describes tappable text with an optional link resource, analytics screen and community deeplink
 * details.
 */
package com.hp.pregnancy.datacenter

import androidx.annotation.StringRes

data class ClickableText(
    @StringRes val text: Int,
    @StringRes val url: Int = -1,
    val analyticScreen: String? = null,
    val communityProfileUrl: String = "",
    val isCommunityDeeplink: Boolean = false)
