/*
 * Maps DBModel objects to and from rows of one named table through a DatabaseModelMapper, and
 * issues every statement through a DatabaseManagerInterface. Writes build ContentValues with the
 * mapper. Updates and deleteModel also take a where clause and its arguments from
 * mapper.toKeyPair. Reads go through queryModels, which turns each cursor row back into a model.
 * Most operations catch exceptions into a Result, and several print the stack trace on failure.
 */
package com.philips.dpcoredatabase

import com.philips.dpcoredatabase.mapper.DBModel
import com.philips.dpcoredatabase.mapper.DatabaseModelMapper

open class GenericDao(
    private val databaseManager: DatabaseManagerInterface,
    val table: String,
    private val mapper: DatabaseModelMapper
) : GenericDaoInterface {
    override suspend fun updateAll(models: List<DBModel>): Result<Unit> = runCatching {
        // All updates share one transaction, so an exception on a later model rolls back the
        // earlier ones and runCatching returns a failure.
        databaseManager.runInTransaction {
            models.forEach { model ->
                val keyPair = mapper.toKeyPair(model)
                databaseManager.update(
                    table,
                    mapper.toContentValues(model),
                    keyPair.first,
                    keyPair.second,
                )
            }
        }
        Unit
    }.map { }.onFailure { it.printStackTrace() }

    override suspend fun insertAll(models: List<DBModel>): Result<Unit> = runCatching {
        databaseManager.runInTransaction {
            models.forEach {
                databaseManager.insert(
                    table,
                    mapper.toContentValues(it),
                )
            }
        }
        Unit
    }.map { }.onFailure { it.printStackTrace() }

    override suspend fun deleteAll(): Result<Unit> = runCatching {
        // The clause "1=1" is always true, so it matches every row.
        databaseManager.delete(table, "1=1",listOf())
    }.map { }.onFailure { it.printStackTrace() }

    override suspend fun deleteById(id: String): Result<Unit> = runCatching {
        databaseManager.delete(table, "${mapper.getTableName()} = ?", listOf(id))
    }.map { }.onFailure { it.printStackTrace() }

    /**
     * Unlike most writes here, a failure is returned without printing the stack trace.
     */
    override suspend fun deleteModel(model: DBModel): Result<Unit> = runCatching {
        val keyPair = mapper.toKeyPair(model)
        databaseManager.delete(table, keyPair.first, keyPair.second)
        Unit
    }


    override suspend fun fetch(id: String): Result<DBModel?> {
        val query = "SELECT * FROM $table WHERE ${mapper.getTableName()} =?"
        // Only the first matching model is returned, or null when none match. A query failure is
        // passed on unchanged.
        return queryModels(query, listOf(id)).fold(
            onSuccess = {
                Result.success(it.firstOrNull())
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun insertModel(model: DBModel): Result<Unit> =
        runCatching {
            databaseManager.insert(
                table,
                mapper.toContentValues(model),
            )
        }.map { }.onFailure { it.printStackTrace() }

    /**
     * The Result holds the row count that update reports, for example 0 when no row matches the
     * key.
     */
    override suspend fun updateModel(model: DBModel): Result<Int> = runCatching {
        val keyPair = mapper.toKeyPair(model)
        databaseManager.update(
            table,
            mapper.toContentValues(model),
            keyPair.first,
            keyPair.second,
        )
    }.onFailure { it.printStackTrace() }

    fun createTable() {
        databaseManager.execute(mapper.getCreateTableQuery(), listOf())
    }

    fun dropTable(): Result<Unit> {
        val query = "DROP TABLE IF EXISTS $table"
        return executeSql(query)
    }

    fun executeSql(sql: String): Result<Unit> =
        runCatching {
            // Success means only that execute did not throw. A false return from
            // DatabaseManager.execute still becomes success, because map discards it.
            databaseManager.execute(sql, listOf())
        }.map { }

    open suspend fun queryModels(query: String, args: List<Any?>): Result<List<DBModel>> {
        return runCatching {
            val cursor = databaseManager.rawQuery(query, args)
            val models = ArrayList<DBModel>()
            // use closes the cursor even if mapping throws.
            cursor.use {
                while (it.moveToNext()) {
                    // Rows for which fromCursor returns null are skipped, so the list can be
                    // shorter than the number of rows.
                    mapper.fromCursor(
                        it
                    )?.let { model -> models.add(model) }
                }
            }
            models
        }.onFailure { it.printStackTrace() }
    }
}
