package com.hp.pregnancy.lite.onboarding.udi

import android.net.Uri
import com.philips.dpudicomponent.UDIConfigProperties

/**
 * Given to UDILauncher as the redirect target after UDI sign-in.
 */
val redirectUri: Uri = Uri.parse("com.hp.pregnancy.lite://oidc.android/callback")
/**
 * Taken from the Staging UDI configuration.
 */
val loginUri =
    UDIConfigProperties.Philips.Staging.loginUri
