/*
 * Base type for every weekly overview row, whose rowType defaults to WEEKLY_OVERVIEW_TITLE unless
 * a subclass overrides it.
 */
package com.hp.pregnancy.lite.weekly.models

open class BaseWeeklyOverViewItem {
    open val rowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_TITLE
}
