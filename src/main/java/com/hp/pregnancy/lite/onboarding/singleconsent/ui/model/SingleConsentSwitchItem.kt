/*
 * Holds one consent row with a switch: its switch data, consent type, optional flag and boolean
 * preference key. It is always a LINKIFY_TEXT_SWITCH list item and may nest another item.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

import com.hp.pregnancy.compose.custom.SwitchData
import com.hp.pregnancy.constants.BooleanPreferencesKey

data class SingleConsentSwitchItem (
    val switchData: SwitchData,
    val consentType: SingleConsentType,
    val isOptional: Boolean = false,
    val preferenceKey :BooleanPreferencesKey,
    val singleConsentSwitchItem:SingleConsentSwitchItem? = null
): SingleConsentScreenListItem(
    type = SingleConsentScreenItemType.LINKIFY_TEXT_SWITCH
)
