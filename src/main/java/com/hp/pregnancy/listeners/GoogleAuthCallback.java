/*
 * Callback receiving a Google sign-in outcome, its data and any Parse error.
 */
package com.hp.pregnancy.listeners;

import com.hp.pregnancy.model.GoogleData;
import com.parse.ParseException;

public interface GoogleAuthCallback {
    void onAuthResult(boolean res, GoogleData data, ParseException e);
}
