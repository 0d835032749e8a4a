/*
 * Callback interface that reports a chosen week or day by its position.
 */
package com.hp.pregnancy.lite.today;

public interface TodayScreenCallbacks {
    void onWeekSelected(int pos);

    void onDaySelected(int pos);
}
