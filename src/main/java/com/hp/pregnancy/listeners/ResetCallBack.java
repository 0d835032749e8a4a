/*
 * Declares one no-argument callback method, onReset, for implementers to handle.
 */
package com.hp.pregnancy.listeners;

public interface ResetCallBack {
    void onReset();
}
