/*
 * Callback for a tapped link, given either LinkifyTextData or a raw link; both default to null.
 */
package com.hp.pregnancy.lite.profile.options.util

import com.hp.pregnancy.compose.custom.LinkifyTextData

interface PPlusConsentViewModelInterface {
    fun onLinkClick(
        linkifyTextData: LinkifyTextData? = null,
        link: String? = null
    )
}
