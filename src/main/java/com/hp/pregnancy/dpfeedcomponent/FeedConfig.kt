package com.hp.pregnancy.dpfeedcomponent

/**
 * Maps a feed to its Remote Config key and its feed file.
 */
data class FeedConfig(
    val remoteConfigKey: String,
    val feedFile: String,
)
