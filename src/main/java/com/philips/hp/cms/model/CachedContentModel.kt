package com.philips.hp.cms.model

import androidx.annotation.Keep

/**
 * This Data Model class is to store the responded data to SQLite Local CMS database
 *
 * [cmsId] - CMS Id of each content
 * [content] - Actual content which is to store in the local DB
 * [contentHash] - To find and compare with the latest hash.
 * [type] - Type of the content
 * [dirty] - Flag to mark row data as Dirty
 *
 */
@Keep
data class CachedContentModel (
    val cmsId : String,
    val content : String,
    val contentHash : String,
    val type: String,
    val dirty: Boolean
)
