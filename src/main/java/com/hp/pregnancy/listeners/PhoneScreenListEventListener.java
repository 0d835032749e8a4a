package com.hp.pregnancy.listeners;

import android.view.View;

/**
 * Taps on a phone list row (onPhoneClick) and on its call icon (onCallClick), with the row position.
 */
public interface PhoneScreenListEventListener {

    void onPhoneClick(View view, int position);

    void onCallClick(View view, int position);
}
