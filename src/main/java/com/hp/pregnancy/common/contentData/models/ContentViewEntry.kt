/*
 * Holds one piece of content as a domain model, whose identity is its cmsID.
 */
package com.hp.pregnancy.common.contentData.models

import androidx.annotation.Keep

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.inMemoryStorage.Identifiable

@Keep
data class ContentViewEntry(
    var cmsID: String? = null,
    val type: String? = null,
    val hash: String? = null,
    val payload: Any? = null,
    val payloadModel: Any? = null,
    val dataVersion: Int? = null,
    val isDirty: Boolean = false
) : DomainModel, Identifiable {

    /**
     * Reading id throws IllegalStateException while cmsID is null, so set cmsID before any lookup
     * by id.
     */
    override val id: Any
        get() = cmsID ?: throw IllegalStateException("cmsID cannot be null for ContentViewEntry")
}
