/*
 * Consent screen item kinds, each with an int code; Unknown is -1 and is the base-class default.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

enum class SingleConsentScreenItemType(val type: Int) {
    Unknown(-1),
    IMAGE_HEADER_WITH_TITLE(1),
    LINKIFY_TEXT_SWITCH(2),
    LINKIFY_TEXT(3),
}
