/*
 * Describes a link to open: the URL, a heading string resource, an optional analytics tag and a
 * CRM flag.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

import androidx.annotation.StringRes

data class LinkOpeningInfo(
    val link: String,
    @param:StringRes val screenHeading: Int,
    val analyticsScreenTag: String = "",
    val isCRM: Boolean = false
)
