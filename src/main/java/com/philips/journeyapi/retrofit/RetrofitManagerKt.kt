/*
 * Supplies the User-Agent header value used by the interceptor.
 */
package com.philips.journeyapi.retrofit

/**
 * The JVM http.agent property, or a fixed fallback when unset.
 */
val userAgent = System.getProperty("http.agent") ?: "UnknownUserAgent"
