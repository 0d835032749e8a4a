/*
 * Lookup keys for timeline UI state: each constant carries a distinct string in `state`, and no
 * two constants share one.
 */
package com.hp.pregnancy.lite.timeline.ui

/**
 * Renaming a constant leaves its string unchanged, but editing a string changes the key under
 * which that value is stored.
 */
enum class RememberSaveableKey (val state : String) {
    TIMELINE_DATE_CHIP_STATE("timeline_date_chip_state"),
    TIMELINE_WEEK_STATE("timeline_week_state"),
    TIMELINE_PILL_STATE("timeline_pill_state"),
    TIMELINE_WEEK_WIDTH("timeline_week_width"),
    TIMELINE_FLOATING_INDICATOR_STATE("timeline_floating_indicator_state"),
    TIMELINE_SELECTED_WEEK("timeline_selected_week"),
    TIMELINE_IS_CURRENT_WEEK_ALREADY_SET("timeline_is_current_week_already_set"),
    TIMELINE_IS_PREGNANCY_INDICATOR_ALREADY_SCROLLED("timeline_is_pregnancy_indicator_scrolled"),
    TIMELINE_IS_PILLS_PADDING_ALREADY_SET("timeline_pills_internal_padding_set"),
    TIMELINE_LAST_SAVED_PILLS_PADDING_MAP("timeline_last_saved_pills_padding_map"),
    TIMELINE_PILLS_INTERNAL_PADDING_MAP("timeline_pills_internal_padding_map")
}
