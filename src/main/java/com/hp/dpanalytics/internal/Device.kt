package com.hp.dpanalytics.internal

/**
 * The device facts DPAnalytics stores as state variables; RealDevice reads them from the system.
 */
interface Device {
    val networkType: String
    val deviceModel: String
    val osVersion: String
    val countryFromLanguageTag: String
    val simCountry: String
    val rawUtcOffset: Int
    val utcOffset: Int
    val appVersion: String
    val language: String
    val country2: String
}
