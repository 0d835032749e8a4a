/*
 * Builds a default consent JSON from string resources, caches it, and turns JSON text into a
 * RetargetingConsent. Input that parses to null falls back to those defaults, and input that
 * throws does too, though only once.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import com.google.gson.Gson
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.logException

/**
 * One Gson instance is shared by every parseConsent call.
 */
private val gson = Gson()

/**
 * Filled on the first buildValuesJson call and never cleared, so the texts from the first Context
 * used stay for the process's life.
 */
private var personalisedConsentJson: String? = null

fun buildValuesJson(context: Context): String {
    if (personalisedConsentJson == null) {
        personalisedConsentJson = """{"Design": "ThreeStars",
  "PersonalisedTitle": "${context.getString(R.string.personalised_title)}",
  "BasicTitle": "${context.getString(R.string.basic_title)}",
  "PersonalisedBody": "${context.getString(R.string.personalised_body)}.",
  "BasicBody": "${context.getString(R.string.basic_body)}",
  "UpdateBody": "${context.getString(R.string.update_body)}",
  "DisplayAtOnboarding": true,
  "DisplayForExistingUsers": false,
  "WhatDoesThisMeanURL": "${context.getString(R.string.analytics_link)}"
}"""
    }

    // The branch above has just set the value whenever it was null.
    return personalisedConsentJson!!
}

fun String.parseConsent(context: Context, usingDefaultValue: Boolean = false): RetargetingConsent? {
    var consent: RetargetingConsent?
    try {
        consent = gson.fromJson(this, RetargetingConsent::class.java)
        // Gson yields null for empty input, so an empty string is parsed as the default JSON
        // instead.
        if (consent == null) {
            consent = buildValuesJson(context).parseConsent(context)
        }
    } catch (e: Exception) {
        logException(e)
        // Fall back to the built-in defaults once
        consent = if (!usingDefaultValue) {
            // Passing true makes a second failure return null instead of recursing again. Tracing
            // "{bad": it throws, the defaults are parsed with true, and if those throw too the
            // result is null.
            buildValuesJson(context).parseConsent(context, !usingDefaultValue)
        } else {
            null
        }
    }

    return consent
}
