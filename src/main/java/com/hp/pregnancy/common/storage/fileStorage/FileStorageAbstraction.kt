/*
 * Keeps domain models as JSON files named by each model's id, adapting a FileStorageInterface to
 * the LocalStorageInterface contract. Writes serialize a model with Gson and use its id string as
 * the file name. Reads check that the file exists, load its body and deserialize it into
 * modelClass. Exceptions raised inside the try blocks come back as Result.failure, while deleteAll
 * throws instead.
 */
package com.hp.pregnancy.common.storage.fileStorage

import com.google.gson.Gson
import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.storage.LocalStorageInterface
import com.hp.pregnancy.common.storage.inMemoryStorage.Identifiable
import javax.inject.Inject

/**
 * modelClass is the single type every fetched body is deserialized into, whatever id is asked for.
 */
class FileStorageAbstraction @Inject constructor(val storage: FileStorageInterface,
                            val modelClass: Class<out DomainModel>,
                            private val gson: Gson = Gson()) : LocalStorageInterface {


    // Updating rewrites every file, so it is the same as inserting them.
    override suspend fun updateAll(ids: List<DomainModel>): Result<Unit> {
        return insertAll(ids)
    }

    override suspend fun insertAll(ids: List<DomainModel>): Result<Unit> {
        // Models that are not Identifiable or have a null id are dropped without error. Duplicate
        // ids collapse to the last model, because associate keeps the last pair per key, so ids 5,
        // null, 5 produce a single file "5" holding the second model.
        val files: Map<String, String> = ids.filterIsInstance<Identifiable>().filter { it -> it.id != null }.associate { it.id.toString() to gson.toJson(it) }
        return try {
            val success = storage.writeAll(files)
            // writeAll gives one boolean for the whole batch, so the failure cannot name which
            // file failed.
            if (success) Result.success(Unit) else Result.failure(FileStorageError.StorageFailed("One or more files failed to write."))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteAll(): Result<Unit> {
        throw FileStorageError.UnsupportedOperation("Delete All operation is not supported.")
    }

    override suspend fun fetch(id: Any): Result<DomainModel> {
        // This existence check sits outside the try, so an exception from fileExists propagates
        // instead of becoming a failure result.
        if (!storage.fileExists(id.toString())) {
            return Result.failure(FileStorageError.FileNotFound(id.toString()))
        }
        return try {
            val body = storage.readFile(id.toString())
            if (body != null) {
                val model = gson.fromJson(body, modelClass)
                // Gson yields null for an empty body, which is reported as a deserialization
                // failure.
                if (model != null) Result.success(model) else Result.failure(FileStorageError.StorageFailed("Failed to deserialize file with id: $id"))
            } else {
                Result.failure(FileStorageError.UnsupportedOperation("File $id could not be read"));
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun delete(model: DomainModel): Result<Unit> {
        val identifiableModel = model as? Identifiable
            ?: return Result.failure(FileStorageError.InvalidModel(model::class.java.name))
        return try {
            val success = storage.deleteFile(identifiableModel.id.toString())
            if (success) Result.success(Unit) else Result.failure(FileStorageError.StorageFailed("File with id ${identifiableModel.id} could not be deleted."))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun update(model: DomainModel): Result<Int> {
        // A successful write of one file is reported as a count of 1.
        return insert(model).map { 1 }
    }

    /**
     * The file is chosen by the id's string form, so 42 and "42" name the same file.
     */
    override suspend fun delete(id: Any): Result<Unit> {
        return try {
            val success = storage.deleteFile(id.toString())
            if (success) Result.success(Unit) else Result.failure(FileStorageError.StorageFailed("File with id $id could not be deleted."))
        } catch (e: Exception) {
          return Result.failure(e)
        }
    }

    override suspend fun insert(model: DomainModel): Result<Unit> {
        val identifiableModel =
            model as? Identifiable ?: return Result.failure(FileStorageError.InvalidModel(model.javaClass.name))
        return try {
            val success = storage.writeFile(gson.toJson(model), identifiableModel.id.toString())
            if (success) Result.success(Unit) else Result.failure(FileStorageError.StorageFailed("File with id ${identifiableModel.id} could not be written."))
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }


   /**
    * Any storage exception is reported as false, making an error indistinguishable from an absent
    * file.
    */
   suspend fun exists(id: String): Boolean {
        return try {
            storage.fileExists(id)
        } catch (_: Exception) {
            false
        }
    }

    suspend fun fetchAll(ids: List<Any>): Result<List<DomainModel>> {
        val idStrings = ids.map { it.toString() }
        // Missing ids are skipped, and the call fails only when none of them exist.
        val existingIds = idStrings.filter { storage.fileExists(it) }
        if (existingIds.isEmpty())
            return  Result.failure(FileStorageError.FileNotFound("None of the specified files were found."))

        return  try {
            val dataMap = storage.readAll(existingIds)
            // Null bodies are dropped silently, so three ids with one missing file and one
            // unreadable body give a list of one model.
            val models = dataMap.entries.mapNotNull { (_, fileBody) ->
                fileBody?.let { gson.fromJson(it, modelClass) }
            }
             Result.success(models)
        } catch (e: Exception) {
           return Result.failure(e)
        }
    }
}
