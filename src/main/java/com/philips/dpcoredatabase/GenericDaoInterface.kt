/*
 * Declares suspending operations that insert, update, delete and fetch DBModel objects, singly or
 * in bulk, and return each outcome wrapped in a Result.
 */
package com.philips.dpcoredatabase

import com.philips.dpcoredatabase.mapper.DBModel

interface GenericDaoInterface{
    suspend fun updateAll(model: List<DBModel>): Result<Unit>
    suspend fun insertAll(model: List<DBModel>): Result<Unit>
    suspend fun deleteAll(): Result<Unit>
    suspend fun deleteById(id: String): Result<Unit>
    suspend fun deleteModel(model: DBModel): Result<Unit>
    suspend fun fetch(id: String): Result<DBModel?>
    suspend fun updateModel(model: DBModel):Result<Int>
    suspend fun insertModel(model: DBModel): Result<Unit>
}
