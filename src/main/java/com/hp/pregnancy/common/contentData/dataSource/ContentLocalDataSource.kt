/*
 * Reads and writes content through LocalStorageInterface: fetch turns a stored ContentViewEntry
 * into a parsed view via ContentResponseHandler, while the write and delete methods hand models to
 * storage as DomainModel.
 */
package com.hp.pregnancy.common.contentData.dataSource

import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler
import com.hp.pregnancy.common.storage.LocalStorageInterface
import javax.inject.Inject

class ContentLocalDataSource @Inject constructor(
    private val storage: LocalStorageInterface,
    private val responseHandler: ContentResponseHandler
) : ContentWritableDataSourceInterface {

    override suspend fun fetch(key: String): Any? {
        // A failed storage result, or a stored value that is not a ContentViewEntry, yields null
        // instead of an error.
        val contentViewEntry = storage.fetch(key).getOrNull() as? ContentViewEntry ?: return null
        return responseHandler.parseContentView(contentViewEntry)
    }

    override suspend fun insert(model: Any) {
        // Model must be a DomainModel for storage
        storage.insert(model as DomainModel)
    }

    suspend fun delete(model: Any) {
        storage.delete(model as DomainModel)
    }

    suspend fun deleteById(key: String) {
        storage.delete(key as Any)
    }

    suspend fun deleteAll() {
        storage.deleteAll()
    }

    suspend fun insertAll(models: List<Any>) {
        // Every element is cast before storage is called, so one non-DomainModel element throws
        // ClassCastException and insertAll never runs.
        storage.insertAll(models.map { it as DomainModel })
    }
}
