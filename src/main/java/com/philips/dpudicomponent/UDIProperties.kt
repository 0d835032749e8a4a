/*
 * Holds module-wide constants: an empty namespace object for parameter keys and a fixed list of
 * scope strings.
 */
package com.philips.dpudicomponent

object UDIProperties {

    object AdditionalParameterKeys

    internal val scopes = listOf(
        "profile",
        "openid",
        "email",
        "consumerIdentityService/user:update/consent_email_marketing",
        "consumerIdentityService/user:update/profile"
    )
}
