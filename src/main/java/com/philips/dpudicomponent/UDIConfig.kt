/*
 * Picks the issuer URI and client ID for an AppAuth authorization request and keeps the caller's
 * redirect URI. forLogin and forSignUp make the same two choices from ParseUDIHelper state:
 * stagingCheck selects the staging or production issuer, and isUdiEnabled selects the alternate
 * client ID over the standard one. Both flows use the chosen environment's loginUri as issuer and
 * differ only in client ID. As a data class, two configs with equal issuer, client ID and redirect
 * compare equal.
 */
package com.philips.dpudicomponent

import android.net.Uri

data class UDIConfig(val issuerUrl: Uri, val clientId: String, val redirectUri: Uri) {

    companion object {
        /**
         * Get the config for the login flow.
         */
        fun forLogin(redirectUri: Uri): UDIConfig {
            val parseUDIHelper = ParseUDIHelper
            // A null stagingCheck counts as false, so production is the default; e.g. stagingCheck
            // returning true with isUdiEnabled false gives the staging issuer and the standard
            // staging login client ID.
            val stagingNeeded = parseUDIHelper.stagingCheck?.let { it() } ?: false
            if (stagingNeeded) {
                return if (parseUDIHelper.isUdiEnabled()) {
                    UDIConfig(
                        UDIConfigProperties.Philips.Staging.loginUri,
                        "LOGIN_STAGING_ALT_CLIENT_ID",
                        redirectUri
                    )
                } else {
                    UDIConfig(
                        UDIConfigProperties.Philips.Staging.loginUri,
                        "LOGIN_STAGING_CLIENT_ID",
                        redirectUri
                    )
                }
            } else {
                return if (parseUDIHelper.isUdiEnabled()) {
                    UDIConfig(
                        UDIConfigProperties.Philips.Production.loginUri,
                        "LOGIN_PRODUCTION_ALT_CLIENT_ID",
                        redirectUri
                    )
                } else {
                    UDIConfig(
                        UDIConfigProperties.Philips.Production.loginUri,
                        "LOGIN_PRODUCTION_CLIENT_ID",
                        redirectUri
                    )
                }
            }
        }

        /**
         * Get the config for the sign-up flow.
         */
        fun forSignUp(redirectUri: Uri): UDIConfig {
            val parseUDIHelper = ParseUDIHelper
            // Same rule as forLogin: a missing stagingCheck means production.
            val stagingNeeded = parseUDIHelper.stagingCheck?.let { it() } ?: false
            if (stagingNeeded) {
                return if (parseUDIHelper.isUdiEnabled()) {
                    UDIConfig(
                        UDIConfigProperties.Philips.Staging.loginUri,
                        "SIGN_UP_STAGING_ALT_CLIENT_ID",
                        redirectUri
                    )
                } else {
                    UDIConfig(
                        UDIConfigProperties.Philips.Staging.loginUri,
                        "SIGN_UP_STAGING_CLIENT_ID",
                        redirectUri
                    )
                }
            } else {
                // The issuer is still the production loginUri; only the client ID distinguishes
                // this config from the login one.
                return if (parseUDIHelper.isUdiEnabled()) {
                    UDIConfig(
                        UDIConfigProperties.Philips.Production.loginUri,
                        "SIGN_UP_PRODUCTION_ALT_CLIENT_ID",
                        redirectUri
                    )
                } else {
                    UDIConfig(
                        UDIConfigProperties.Philips.Production.loginUri,
                        "SIGN_UP_PRODUCTION_CLIENT_ID",
                        redirectUri
                    )
                }
            }
        }
    }
}
