package com.hp.pregnancy.common.contentData.dataSource

/**
 * Base data source interface for fetching data by key.
 */
interface ContentDataSourceInterface {
    /**
     * Implementations either return null or throw when a key yields no data.
     */
    suspend fun fetch(key: String): Any?
}
