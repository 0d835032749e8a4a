package com.philips.digitalplus.purchaseinapp.selnodex

/**
 * Callback for operations with Selnodex service.
 */
interface ISelnodexResponseCallback {
    /**
     * The response is untyped and may be null, so receivers must check and cast it.
     */
    fun onSuccess(response: Any?)
    fun onError(error: String)
}
