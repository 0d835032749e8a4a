/*
 * Enumerates the kinds of control a screen list item can be, from labels to date pickers and
 * links.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

enum class ListItemTypes {
    Unknown,
    Label,
    TextEntry,
    DropDown,
    Button,
    PrivacyWithButton,
    DatePicker,
    SwitchWithLabel,
    InfoLink
}
