package com.hp.pregnancy.common.storage

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.compositeStorageAbstraction.CompositeStorageAbstractionError

/**
 * Every result is typed Any, so callers cast it to what the implementation returns.
 */
interface LocalStorageInterface {
    suspend fun insert(model: DomainModel): Any
    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    suspend fun update(model: DomainModel): Any
    suspend fun deleteAll(): Any
    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    suspend fun deleteByIds(ids: List<Any>): Any
    suspend fun deleteById(id: Any): Any
    suspend fun fetchByIds(ids: List<Any>): Any
    suspend fun fetchById(id: Any): Any
    suspend fun upsert(model: DomainModel): Any
}
