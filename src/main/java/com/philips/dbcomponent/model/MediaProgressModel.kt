/*
 * Immutable value holding a progress amount, two ids and a watch count.
 */
package com.philips.dbcomponent.model

data class MediaProgressModel(
    val progress: Double,
    val muxId: String,
    val cmsId : String,
    val watchCount: Int
)
