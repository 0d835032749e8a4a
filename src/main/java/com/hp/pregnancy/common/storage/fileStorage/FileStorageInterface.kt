/*
 * Suspending contract for named text-file storage. Write and delete report success as a Boolean,
 * and reads return a nullable String.
 */
package com.hp.pregnancy.common.storage.fileStorage

interface FileStorageInterface {
    suspend fun fileExists(name: String): Boolean
    suspend fun deleteFile(name: String): Boolean
    suspend fun writeAll(map: Map<String, String>): Boolean
    suspend fun readAll(list: List<String>): Map<String, String?>
    suspend fun writeFile(content: String, name: String): Boolean
    suspend fun readFile(name: String): String?
}
