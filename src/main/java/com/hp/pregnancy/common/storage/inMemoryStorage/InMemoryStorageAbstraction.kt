/*
 * Provides local storage over an in-memory cache, keyed by each database model's key. Domain
 * models go through the mapper to database models on writes, and cached entries go back through
 * the mapper to domain models on reads. Each operation reports its outcome as a Result, and
 * exceptions raised inside its try block are returned as failures instead of being thrown. Updates
 * replace only keys that are already cached, while inserts write whatever keys they are given.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface
import com.hp.pregnancy.common.storage.LocalStorageInterface
import com.philips.dpcoredatabase.mapper.DBModel
import javax.inject.Inject

class InMemoryStorageAbstraction @Inject constructor(
    private val cache: InMemoryStorageInterface<Any, DBModel>,
    private val mapper: DomainToDataModelMapperInterface
) : LocalStorageInterface {

    override suspend fun updateAll(models: List<DomainModel>): Result<Unit> {
        // Ids of models that are not in the cache and therefore could not be updated
        val missingDbModelIds = mutableListOf<String>()
        // Models are handled one at a time, so cached ones are replaced even when others are
        // missing, and an exception partway through leaves earlier puts in place.
        return try {
            models.forEach { model ->
                val dbModel = mapper.toDbModel(model)
                val dbModelId = dbModel.key
                if (cache.contains(dbModelId)) {
                    cache.put(dbModel, dbModelId)
                } else missingDbModelIds.add(dbModelId)
            }
            // For example, updating keys a, b and c when only b is cached replaces b and returns
            // ModelNotFound("a, c").
            if (missingDbModelIds.isEmpty()) Result.success(Unit) else Result.failure(
                InMemoryStorageError.ModelNotFound(missingDbModelIds.joinToString(", "))
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun insertAll(models: List<DomainModel>): Result<Unit> {
        // Mapping runs before the try, so an exception from the mapper reaches the caller rather
        // than becoming a failure.
        val entries = models.map { model ->
            val dbModel = mapper.toDbModel(model)
            // The pairs are key-first, while put takes the model first and then the key.
            Pair(dbModel.key, dbModel)
        }
        return try {
            cache.putAll(entries)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteAll(): Result<Unit> =
        try {
            (cache as ClearAbleStorage).clear()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun fetch(id: Any): Result<DomainModel> =
        try {
            // An id that is not a String makes the cast throw, which becomes a failure.
            val dbModel = cache.get(id as String)
            if (dbModel != null) {
                Result.success(mapper.toDomainModel(dbModel))
            } else {
                Result.failure(InMemoryStorageError.ModelNotFound("$id"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun delete(model: DomainModel): Result<Unit> {
        val dbModel = mapper.toDbModel(model)
        return try {
            // The key is removed without checking that it exists, so deleting an uncached model
            // still succeeds.
            cache.remove(dbModel.key)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun update(model: DomainModel): Result<Int> {
        val dbModel = mapper.toDbModel(model)
        return try {
            val dbModelId = dbModel.key
            if (cache.contains(dbModelId)) {
                cache.put(dbModel, dbModelId)
                // The 1 is the count of entries updated.
                Result.success(1)
            } else {
                Result.failure(InMemoryStorageError.ModelNotFound("$dbModelId"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun delete(id: Any): Result<Unit> =
        try {
            val ids = cache.keys()
            // Only the first key's class is checked, and an empty cache skips the check. For
            // example, Int 5 against String keys gives InvalidId("Expected String, but got Int").
            val firstId = ids.firstOrNull()
            // The given id must have the same type as the stored keys
            if (firstId != null && id::class != firstId::class) Result.failure(
                InMemoryStorageError.InvalidId("Expected ${firstId::class.simpleName}, but got ${id::class.simpleName}")
            )
            else if (ids.contains(id)) {
                cache.remove(id as String)
                Result.success(Unit)
            } else {
                Result.failure(InMemoryStorageError.ModelNotFound("$id"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun insert(model: DomainModel): Result<Unit> =
        try {
            val dbModel = mapper.toDbModel(model)
            // Unlike update, this writes even when the key is already cached, overwriting that
            // entry.
            cache.put(dbModel, dbModel.key)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
}
