/*
 * Pairs a cmsId with a hash, and exposes cmsId as its DBModel key.
 */
package com.philips.dpcontentdatabase.model

import com.philips.dpcoredatabase.mapper.DBModel

data class ContentHash(val cmsId: String="", val hash: String="") : DBModel {
    override val key: String
        get() = cmsId
}
