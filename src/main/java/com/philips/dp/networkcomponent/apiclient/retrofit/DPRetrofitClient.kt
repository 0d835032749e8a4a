package com.philips.dp.networkcomponent.apiclient.retrofit

/**
 * Falls back when the http.agent property is unset, so this is never null.
 */
internal val userAgent = System.getProperty("http.agent") ?: "UnknownUserAgent"
