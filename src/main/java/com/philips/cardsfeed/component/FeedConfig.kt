package com.philips.cardsfeed.component

/**
 * Feed configuration.
 *
 * @property remoteConfigKey Remote config key of the feed.
 * @property feedFile Name of the feed file.
 */
data class FeedConfig(
    val remoteConfigKey: String,
    val feedFile: String
)
