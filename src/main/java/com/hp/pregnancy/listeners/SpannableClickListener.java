/*
 * Callback for a click on a span, given the view and span id.
 */
package com.hp.pregnancy.listeners;

import android.view.View;

public interface SpannableClickListener {
    void onSpanClicked(View v, int spanId);
}
