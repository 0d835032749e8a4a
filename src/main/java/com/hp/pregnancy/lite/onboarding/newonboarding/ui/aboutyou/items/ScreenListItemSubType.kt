/*
 * Declares the sub-rows that hang off a parent ScreenListItemType row, each with its own id and
 * widget kind.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

/**
 * subItemId values (81 to 102) stay clear of the parent ids 1 to 16. subItemType can differ from
 * the parent's kind: CRMFieldInfoLink is a Label under the SwitchWithLabel row CRMField.
 */
enum class ScreenListItemSubType (val parentType : ScreenListItemType, val subItemId : Int, val subItemType: ListItemTypes){
    HealthCoverageFieldInfoLink(ScreenListItemType.HealthCoverageField,81,ListItemTypes.Label),
    GAMTailoringFieldInfoLink(ScreenListItemType.GAMTailoringField,82,ListItemTypes.Label),
    GAMTailoringFieldSwitch(ScreenListItemType.GAMTailoringField,83,ListItemTypes.SwitchWithLabel),
    CRMFieldInfoLink(ScreenListItemType.CRMField,91,ListItemTypes.Label),
    CRMFieldSwitch(ScreenListItemType.CRMField,92,ListItemTypes.SwitchWithLabel),
    /**
     * The ExplicitAccountConsent pair lists its switch (93) before its info link (94), while the
     * other parents list the link first.
     */
    ExternalAccountConsentSwitch(ScreenListItemType.ExplicitAccountConsent, 93, ListItemTypes.SwitchWithLabel),
    ExternalAccountConsentInfoLink(ScreenListItemType.ExplicitAccountConsent, 94, ListItemTypes.Label),
    Terms(ScreenListItemType.TermsAndPrivacy, 101, ListItemTypes.InfoLink),
    Privacy(ScreenListItemType.TermsAndPrivacy, 102, ListItemTypes.InfoLink)
}
