/*
 * Keeps named text files in the app's private files directory, with batch helpers built on the
 * single-file calls. Failures come back as false or null rather than as thrown exceptions, so
 * callers must check return values.
 */
package com.hp.pregnancy.common.storage.fileStorage

import android.content.Context
import java.io.File
import javax.inject.Inject

class FileStorageImpl @Inject constructor(val context: Context): FileStorageInterface {

    /**
     * Resolves a bare name under filesDir, the same directory that openFileInput and
     * openFileOutput use.
     */
    fun fileFor(name: String): File = File(context.filesDir, name)

    override suspend fun fileExists(name: String): Boolean = fileFor(name).exists()

    override suspend fun deleteFile(name: String): Boolean = try {
        context.deleteFile(name)
    } catch (exception: Exception) {
        false
    }

    /**
     * The non-short-circuit and keeps writing the remaining entries after a failure. The result is
     * true only if every write succeeded, and true for an empty map.
     */
    override suspend fun writeAll(map: Map<String, String>) = map.entries.fold(true) { writeResults, entry ->
        writeResults and writeFile(content = entry.value, name = entry.key)
    }

    override suspend fun readAll(list: List<String>): Map<String, String?> =
        list.fold(mutableMapOf<String, String?>()) { map, name -> map.also { it[name] = readFile(name) } }

    override suspend fun writeFile(content: String, name: String): Boolean {
        return try {
            // MODE_PRIVATE replaces any existing content instead of appending to it.
            context.openFileOutput(name, Context.MODE_PRIVATE)
                .use { it.write(content.toByteArray()) }
            true
        } catch (exception: Exception) {
            false
        }
    }

    override suspend fun readFile(name: String): String? = try {
        context.openFileInput(name).use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (exception: Exception) {
        null
    }

    suspend fun deleteAll(list: List<String>): Boolean =
        list.fold(true) { result, fileName -> result and deleteFile(fileName) }
}
