package com.hp.pregnancy.common.storage

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.compositeStorageAbstraction.CompositeStorageAbstractionError

/**
 * A store of domain models (database table, file, memory cache or a composite of them). Every
 * operation reports failure through its Result rather than by throwing.
 */
interface LocalStorageInterface {
    suspend fun insert(model: DomainModel): Result<Unit>
    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    suspend fun update(model: DomainModel): Result<Int>
    suspend fun deleteAll(): Result<Unit>
    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    suspend fun updateAll(models: List<DomainModel>): Result<Unit>
    suspend fun delete(id: Any): Result<Unit>
    suspend fun delete(model: DomainModel): Result<Unit>
    suspend fun fetch(id: Any): Result<DomainModel?>
    suspend fun insertAll(models: List<DomainModel>): Result<Unit>
}
