/*
 * Lists every row the About You screen can show, binding each to a numeric id and the widget kind
 * that draws it. ScreenListItemSubType points back to these entries as parents.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

/**
 * itemId identifies the row and typeId picks its widget kind. Unknown uses -1, outside the 1 to 16
 * range of real rows.
 */
enum class ScreenListItemType(val itemId : Int, val typeId: ListItemTypes) {
    Unknown(-1,ListItemTypes.Unknown),
    ScreenTitle(1, ListItemTypes.Label),
    NameField(2, ListItemTypes.TextEntry),
    AgeField(3, ListItemTypes.DropDown),
    StateField(4, ListItemTypes.DropDown),
    /**
     * HealthCoverageField, CRMField, GAMTailoringField, ExplicitAccountConsent and TermsAndPrivacy
     * each own entries in ScreenListItemSubType.
     */
    HealthCoverageField(5, ListItemTypes.DropDown),
    AreYouPregnantField(6, ListItemTypes.DropDown),
    RelationshipField(7, ListItemTypes.DropDown),
    DoYouHaveChildrenField(8, ListItemTypes.DropDown),
    CRMField(9, ListItemTypes.SwitchWithLabel),
    GAMTailoringField(10, ListItemTypes.SwitchWithLabel),
    /**
     * This row is separate from ContinueButton, with its own id and the PrivacyWithButton kind.
     */
    PrivacyWithContinueButton(11, ListItemTypes.PrivacyWithButton),
    DueDateType(12, ListItemTypes.TextEntry),
    Date(13, ListItemTypes.DatePicker),
    TermsAndPrivacy(14, ListItemTypes.InfoLink),
    ExplicitAccountConsent(15, ListItemTypes.SwitchWithLabel),
    /**
     * Id 16 is the upper end of the range named above, so a row added after it widens that range.
     */
    ContinueButton(16, ListItemTypes.Button)
}
