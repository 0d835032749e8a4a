package com.hp.pregnancy.lite.onboarding.udi

import android.net.Uri
import com.philips.dpudicomponent.UDIConfig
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

/**
 * The UDI login configuration (staging or production client, as ParseUDIHelper decides when this
 * file is first used) with the app's redirect URI.
 */
@JvmField
val appUdiConfig: UDIConfig = UDIConfig.forLogin(redirectUri)
