/*
 * Two callbacks: one for a successful delete, one carrying error text and exception.
 */
package com.hp.pregnancy.listeners;

public interface RevokeConsentAndDeleteDataCallBack {
    void onDeleteSuccess();
    void onDeleteError(String error, Exception e);
}
