/*
 * Base class for consent screen entries; a subclass that passes no type gets Unknown.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

open class SingleConsentScreenListItem(
    open val type: SingleConsentScreenItemType =
        SingleConsentScreenItemType.Unknown
) :
    ISingleConsentScreenListItem {
}
