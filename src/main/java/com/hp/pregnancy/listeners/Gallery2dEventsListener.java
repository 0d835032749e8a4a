/*
 * Callbacks for a click or long click on a positioned gallery view.
 */
package com.hp.pregnancy.listeners;

import android.view.View;

public interface Gallery2dEventsListener {
    void onItemClicked(View view, int position);

    void onItemLongClicked(View view, int position);
}
