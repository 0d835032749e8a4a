/*
 * Holds two fixed help-page URLs as read-only singleton properties: one explains explicit account
 * consent and one explains ad consent.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ConsentInfoLinks {
    val explicitAccountConsentUrl =
        "https://info.consent-help.example/WhatDoesThisMeanExplicitAccountConsent"

    val adConsentUrl = "https://info.consent-help.example/WhatDoesThisMeanAdConsent"
}
