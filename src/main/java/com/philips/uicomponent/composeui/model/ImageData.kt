/*
 * Pairs an image URL with its load outcome, with every field held as a string.
 */
package com.philips.uicomponent.composeui.model

data class ImageData(
    val imageUrl: String,
    val status: String,
    val statusCode: String,
    val statusMessage: String,
    val responseTime: String,
    val isPrefetch: String
)
