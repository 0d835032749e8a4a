package com.hp.pregnancy.lite.onesignal.model

/**
 * The body returned by the JWT endpoint; token is null when the body has none.
 */
data class JwtTokenResponse(
    val token: String?
)
