package com.hp.pregnancy.common.contentData.dataSource

/**
 * Writable data source interface for storing data.
 */
interface ContentWritableDataSourceInterface : ContentDataSourceInterface {
    /**
     * The local implementation casts model to DomainModel, so other types throw.
     */
    suspend fun insert(model: Any)
}
