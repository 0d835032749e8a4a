/*
 * Holds one stored content record, and exposes its cmsId as the DBModel key.
 */
package com.philips.dpcontentdatabase.model

import com.philips.dpcoredatabase.mapper.DBModel

data class Content(val cmsId: String, val content: String, val contentHash: String, val type: String, val dirty: Boolean) : DBModel {
    override val key: String
        get() = cmsId
}
