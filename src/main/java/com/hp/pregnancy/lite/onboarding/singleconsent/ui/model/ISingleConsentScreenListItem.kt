/*
 * Empty interface that SingleConsentScreenListItem implements, giving all consent screen entries a
 * shared type.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

interface ISingleConsentScreenListItem {

}
