/*
 * Filename and extension for bundled reads; a null filename means the fetch key is used.
 */
package com.hp.pregnancy.common.contentData.dataSource

import androidx.annotation.Keep

@Keep
data class BundleConfig(
    val filename: String? = null,
    val fileType: String = "json"
)
