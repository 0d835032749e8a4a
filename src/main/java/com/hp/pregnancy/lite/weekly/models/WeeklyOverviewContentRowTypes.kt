/*
 * Kinds of weekly overview rows, each tied to its own Int code from 1 to 8 that items expose
 * through rowType.
 */
package com.hp.pregnancy.lite.weekly.models

enum class WeeklyOverviewContentRowTypes(val type: Int) {
    WEEKLY_OVERVIEW_3D_SIZE_GUIDE(1),
    WEEKLY_OVERVIEW_TITLE(2),
    WEEKLY_OVERVIEW_BODY(3),
    WEEKLY_OVERVIEW_SNIPPET(4),
    WEEKLY_OVERVIEW_REFERENCES(5),
    WEEKLY_OVERVIEW_READ_NEXT(6),
    WEEKLY_OVERVIEW_DISCLAIMER(7),
    DATE_CHIP(8)
}
