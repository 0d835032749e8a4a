/*
 * Completion callback for a Parse operation; its exception argument may be null.
 */
package com.hp.pregnancy.listeners;

import androidx.annotation.Nullable;

import com.parse.ParseException;

public interface ParseHelperCallback {
    void onCompleted(@Nullable ParseException e);
}
