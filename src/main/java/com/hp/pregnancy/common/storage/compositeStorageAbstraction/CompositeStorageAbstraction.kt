/*
 * Fans each write or delete out to every registered storage in registration order, and treats the
 * call as successful when at least one storage succeeds. A call throws AllStoragesFailed only when
 * every storage reports a failure. Reads go the other way: fetch walks storages from index 0,
 * returns the first non-null hit, and copies that model into earlier storages on a background IO
 * coroutine. Storages must be added with addStorage before any call; with none, every operation
 * throws NoStorageAbstractions instead of returning a failed Result.
 */
package com.hp.pregnancy.common.storage.compositeStorageAbstraction

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.LocalStorageInterface
import com.hp.pregnancy.lite.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompositeStorageAbstraction : LocalStorageInterface {

    /**
     * Registration order sets priority: index 0 is queried first by fetch and receives cached
     * copies. The background caching coroutine also reads this list by index.
     */
    private val storages: MutableList<LocalStorageInterface> = mutableListOf()
    private val logTag = "CompositeStorageAbstraction"

    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    /**
     * Failed Results are collected as messages, not thrown. With three storages where two fail, 2
     * != 3, so the call succeeds; only three of three failing throws. An exception thrown by a
     * storage is not caught and skips the storages after it.
     */
    override suspend fun updateAll(models: List<DomainModel>): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        // This check runs after the storage check, so with no storages an empty list still throws
        // instead of returning this failure.
        if (models.isEmpty()) {
            return Result.failure(IllegalArgumentException("Model list cannot be empty"))
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.updateAll(models)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }
        return Result.success(Unit)

    }

    /**
     * Follows the same rule as updateAll: the call succeeds if any storage's insertAll succeeds.
     */
    override suspend fun insertAll(models: List<DomainModel>): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        if (models.isEmpty()) {
            return Result.failure(IllegalArgumentException("Model list cannot be empty"))
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.insertAll(models)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        return Result.success(Unit)
    }

    /**
     * Takes no argument to validate; every storage is asked to clear, and the call throws only
     * when all of them fail.
     */
    override suspend fun deleteAll(): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.deleteAll()
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        return Result.success(Unit)
    }

    /**
     * Method to fetch a domain model by its ID from multiple storage abstractions.
     */
    override suspend fun fetch(id: Any): Result<DomainModel?> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        // Only the message from the latest failing storage is kept; earlier error messages are
        // overwritten.
        var lastError: String? = null
        var foundEmpty = false

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.fetch(id)
            // The first non-null success wins; a null hit falls through to lower-priority storages.
            if (result.isSuccess && result.getOrNull() != null) {
                // A hit at index 0 has no higher-priority storage to fill, so copying starts only
                // for later indexes.
                if (index > 0) {
                    // Caching is not awaited, so the result returns before the copies are written.
                    cacheInHigherPriorityStoragesAsync(result.getOrNull(), index)
                }
                return result
            } else if (result.isSuccess) {
                foundEmpty = true
            } else {
                lastError = result.exceptionOrNull()?.message
            }
        }

        // A successful empty answer outranks errors. If storage 0 fails and storage 1 returns
        // null, the result is success(null).
        if (foundEmpty) {
            return Result.success(null)
        }

        // Reached only when every storage returned a failure. The error carries the last failure's
        // message, or the fallback text when that message was null.
        return Result.failure(
            CompositeStorageAbstractionError
                .NoStorageAbstractions(
                    lastError ?: "No storage providers available to fetch the model with ID: $id"
                )
        )
    }

    /**
     * Uses the same partial-failure rule: the call throws only if every storage fails to delete
     * the model.
     */
    override suspend fun delete(model: DomainModel): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.delete(model)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        return Result.success(Unit)
    }

    @Throws(
        CompositeStorageAbstractionError.AllStoragesFailed::class,
        CompositeStorageAbstractionError.NoStorageAbstractions::class
    )
    override suspend fun update(model: DomainModel): Result<Int> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.update(model)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        // Holds the count of registered storages, not the number that succeeded. With three
        // storages and one failing, this is success(3).
        return Result.success(storages.size)
    }

    /**
     * Deletes by id in every storage, with the same all-must-fail rule for throwing.
     */
    override suspend fun delete(id: Any): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.delete(id)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        return Result.success(Unit)
    }

    /**
     * Inserts into every storage; the call succeeds if at least one insert succeeds.
     */
    override suspend fun insert(model: DomainModel): Result<Unit> {
        if (storages.isEmpty()) {
            throw CompositeStorageAbstractionError.NoStorageAbstractions()
        }

        val errorMessages = mutableListOf<String>()

        for (index in storages.indices) {
            val storage = storages[index]
            val result = storage.insert(model)
            if (result.isFailure) {
                errorMessages.add("Storage at index $index failed with error: ${result.exceptionOrNull()?.message}")
            }
        }

        if (errorMessages.size == storages.size) {
            throw CompositeStorageAbstractionError.AllStoragesFailed(errorMessages)
        }

        return Result.success(Unit)
    }

    /**
     * Appends at the lowest priority. The returned value is the internal list itself, not a copy.
     */
    fun addStorage(storage: LocalStorageInterface): List<LocalStorageInterface> {
        this.storages.add(storage)
        return this.storages
    }

    /**
     * Caches the given model in all storage abstractions with higher priority (lower index)
     */
    private fun cacheInHigherPriorityStoragesAsync(model: DomainModel?, startIndex: Int) {
        // A null model has nothing to cache, so no coroutine is started.
        if (model == null) return

        // Launch a coroutine to avoid blocking the main operation
        CoroutineScope(Dispatchers.IO).launch {
            // Covers only the storages ranked above the one that had the model. A hit at index 2
            // inserts into indexes 0 and 1.
            for (index in 0 until startIndex) {
                val storage = storages[index]
                try {
                    // The returned Result is ignored, so only thrown exceptions reach the catch; a
                    // returned failure is not logged.
                    storage.insert(model)
                } catch (e: Exception) {
                    // Caching is non-critical, so failures are only logged
                    Logger.debug(logTag, "Failed to cache model in storage at index $index: ${e.message}")
                }
            }
        }
    }

}
