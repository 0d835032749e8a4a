/*
 * Callback contract that reports either a token string or the exception that prevented it.
 */
package com.hp.pregnancy.lite.onesignal.model

interface TokenCallback {
    fun onSuccess(token: String)
    fun onFailure(exception: Exception)
}
