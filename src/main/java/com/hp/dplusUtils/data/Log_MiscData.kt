/*
 * Bundles nineteen separately typed groups into one value with read-only named properties. None is
 * nullable, so every group must be supplied at construction; generated equals, hashCode, copy and
 * toString cover all nineteen.
 */
package com.hp.dplusUtils.data

data class Log_MiscData(
    val analytics: Log_Analytics,
    val aws: Log_Aws,
    val baseKeys: Log_BaseKeys,
    val contentFul: Log_ContentFul,
    val facebook: Log_Facebook,
    val journeyManagement: Log_JourneyManagement,
    val muxAnalyticsExo: Log_MuxAnalyticsExo,
    val parse: Log_Parse,
    val udi: Log_Udi,
    val firebase: Log_Firebase,
    val iapConstants: Log_IAPConstants,
    val awsSubscriptionAPI: Log_AWSSubscriptionAPI,
    val inAppProducts: Log_InAppProducts,
    val zendesk: Log_Zendesk,
    val selnodex: Log_Selnodex,
    val geoLocation: Log_GeoLocation,
    val community: Log_Community,
    val onesignal: LogOneSignal,
    val onesignalJwt: Log_OneSginalJWT
)
