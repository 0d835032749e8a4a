package com.hp.pregnancy.listeners;

import android.view.View;

/**
 * Told when the share button of a hospital bag category row is tapped.
 */
public interface HospitalBagCategoryEventsListener {

    void onShareClicked(View v);
}
