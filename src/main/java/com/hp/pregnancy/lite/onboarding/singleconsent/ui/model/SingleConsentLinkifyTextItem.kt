/*
 * Wraps LinkifyTextData as a consent screen list item tagged LINKIFY_TEXT.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

import com.hp.pregnancy.compose.custom.LinkifyTextData

data class SingleConsentLinkifyTextItem(val linkifyTextData: LinkifyTextData) :
    SingleConsentScreenListItem(SingleConsentScreenItemType.LINKIFY_TEXT)
