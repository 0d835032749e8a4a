/*
 * Stores domain models in a database table by converting each one to its database form through the
 * mapper and handing it to the generic DAO. Each operation runs on the provider's io dispatcher,
 * so callers may call it from any coroutine. The DAO's own Result is returned unchanged. Most
 * operations also turn a thrown exception into a failed Result.
 */
package com.hp.pregnancy.common.storage.databaseStorageAbstraction

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface
import com.hp.pregnancy.common.storage.LocalStorageInterface
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.philips.dpcoredatabase.GenericDaoInterface
import javax.inject.Inject
import kotlinx.coroutines.withContext

open class GenericDatabaseTableAbstraction @Inject constructor(
    private val dao: GenericDaoInterface,
    private val mapper: DomainToDataModelMapperInterface,
    private val dispatchersProvider: CoroutineDispatchersProvider,
) : LocalStorageInterface {

    /**
     * The whole list is mapped before the DAO is called, so an exception during mapping skips the
     * DAO call entirely and comes back as a failure.
     */
    override suspend fun updateAll(models: List<DomainModel>): Result<Unit> = withContext(dispatchersProvider.io) {
        try {
            val items = models.map { mapper.toDbModel(it) }
            dao.updateAll(items)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun insertAll(models: List<DomainModel>): Result<Unit> = withContext(dispatchersProvider.io) {
        try {
            val items = models.map { mapper.toDbModel(it) }
            dao.insertAll(items)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * There is no try here, so an exception thrown by the DAO reaches the caller instead of
     * becoming a failed Result.
     */
    override suspend fun deleteAll(): Result<Unit> = withContext(dispatchersProvider.io) { dao.deleteAll() }

    /**
     * The id is passed as its toString form, so an Int 42 is looked up as "42". A missing row
     * stays null instead of being mapped, and a failure is printed but still returned.
     */
    override suspend fun fetch(id: Any): Result<DomainModel?> = withContext(dispatchersProvider.io) {
        try {
            dao.fetch(id.toString()).map { dbModel ->
                dbModel?.let { mapper.toDomainModel(it) }
            }.onFailure {
                it.printStackTrace()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun delete(model: DomainModel): Result<Unit> = withContext(dispatchersProvider.io) {
        try {
            dao.deleteModel(mapper.toDbModel(model))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The Int inside the DAO's Result is passed to the caller as is.
     */
    override suspend fun update(model: DomainModel): Result<Int> = withContext(dispatchersProvider.io) {
        try {
            dao.updateModel(mapper.toDbModel(model))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The key uses the same toString conversion as fetch. As with deleteAll, an exception here is
     * not caught.
     */
    override suspend fun delete(id: Any): Result<Unit> = withContext(dispatchersProvider.io) {
        dao.deleteById(id.toString())
    }

    override suspend fun insert(model: DomainModel): Result<Unit> = withContext(dispatchersProvider.io) {
        try {
            dao.insertModel(mapper.toDbModel(model))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
