/*
 * Wraps a SQLite content cache so that callers can save and read cached CMS content and a list of
 * latest hashes, mark stale entries dirty, and wipe the cache. Every public operation goes through
 * the single dbHelper created by initDbHelper and holds one shared lock object while it touches
 * it. Suspend methods move to the injected dispatcher first. Most writes and queries are retried
 * up to five times when SQLite reports the database as locked, with a growing sleep between tries.
 * Until initDbHelper has run, writes silently do nothing and reads return false or null.
 */
package com.philips.hp.cms.local

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabaseLockedException
import com.hp.pregnancy.lite.core.Logger
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.ILogger
import com.philips.hp.cms.local.sqlite.CachedContentDBHelper
import com.philips.hp.cms.model.CachedContentModel
import com.philips.hp.cms.model.HashListModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class CachedContentWrapper @Inject constructor(
    private val cmsOnDemandDependency: CMSOnDemandDependency,
    private val dispatcher: CoroutineDispatcher,
) {

    private val logger: ILogger = cmsOnDemandDependency.logger
    /**
     * Stays null until initDbHelper is called; every use goes through ?., so before that each
     * write is a no-op and each query yields a null cursor.
     */
    private var dbHelper: CachedContentDBHelper? = null
    /**
     * SupervisorJob means a failing launch from clearCachedCMSContentsAndHashes does not cancel
     * the scope, so later launches still run.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The shared monitor for all database access in this class; interning makes it the JVM-wide
     * instance for this text, so any code synchronizing on the same literal contends for the same
     * lock.
     */
    private val databaseFileName = "ContentCacheDatabase.db".intern()

    /**
     * Save hash list to cache db
     * */
    suspend fun saveHashListToDb(hashListModel: HashListModel?) {
        // A null model or null list skips everything, including the clear, so the previously
        // stored hashes stay in place.
        hashListModel?.hashList?.let { hashList ->
            withContext(dispatcher){
                // Clearing and all the inserts run under one lock hold, so other methods of this
                // class never see a half-written hash list between them.
                synchronized(databaseFileName){
                    // Clear previous hashes, retrying up to 5 times while the database is locked
                    run {
                        // Backoff grows linearly: attempt is incremented before sleeping, so the
                        // waits are 50, 100, 150, 200 and 250 ms, 750 ms in total, before the last
                        // error is rethrown.
                        var attempt = 0
                        var lastError: RuntimeException? = null
                        while (attempt < 5) {
                            try {
                                dbHelper?.clearLatestHashes()
                                // Leaves the run block on success, skipping the throw below.
                                return@run
                            } catch (e: SQLiteDatabaseLockedException) {
                                lastError = e
                                attempt++
                                try {
                                    Thread.sleep(attempt * 50L)
                                } catch (ie: InterruptedException) {
                                    Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                                }
                            }
                        }
                        // Reached only after five locked failures, so lastError is always set
                        // here, and the hash inserts are never attempted.
                        throw lastError ?: IllegalStateException("DB operation failed")
                    }
                    // Each hash gets its own five tries; if one runs out, the exception propagates
                    // after the earlier hashes were already inserted and the old list already
                    // cleared.
                    hashList.forEach { hash ->
                        // Retry up to 5 times while the database is locked
                        var attempt = 0
                        var lastError: RuntimeException? = null
                        while (attempt < 5) {
                            try {
                                dbHelper?.insertLatestHash(hash)
                                // Acts as a continue to the next hash, bypassing this hash's
                                // throw.
                                return@forEach
                            } catch (e: SQLiteDatabaseLockedException) {
                                lastError = e
                                attempt++
                                try {
                                    Thread.sleep(attempt * 50L)
                                } catch (ie: InterruptedException) {
                                    Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                                }
                            }
                        }
                        throw lastError ?: IllegalStateException("DB operation failed")
                    }
                }
            }
        }
    }

    /**
     * Save content to cache db
     * */
    suspend fun saveContentToDb(content: CachedContentModel) {
        withContext(dispatcher){
            synchronized(databaseFileName){
                // Retry up to 5 times while the database is locked
                var attempt = 0
                var lastError: RuntimeException? = null
                while (attempt < 5) {
                    try {
                        // A locked exception is the only one retried; any other exception from the
                        // insert escapes at once.
                        dbHelper?.insertContent(content)
                        // Returns from the whole withContext block, so the throw after the loop
                        // runs only when all five attempts failed.
                        return@withContext
                    } catch (e: SQLiteDatabaseLockedException) {
                        lastError = e
                        attempt++
                        try {
                            Thread.sleep(attempt * 50L)
                        } catch (ie: InterruptedException) {
                            Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                        }
                    }
                }
                throw lastError ?: IllegalStateException("DB operation failed")
            }
        }
    }

    /*Check and update dirty bit for stale entries*/
    suspend fun checkAndUpdateDirtyContent() {
        withContext(dispatcher){
            synchronized(databaseFileName){
                // Retry up to 5 times while the database is locked
                var attempt = 0
                var lastError: RuntimeException? = null
                while (attempt < 5) {
                    try {
                        // Which rows count as stale is decided inside the helper; this method only
                        // adds locking and retries.
                        dbHelper?.markStaleEntriesDirty()
                        return@withContext
                    } catch (e: SQLiteDatabaseLockedException) {
                        lastError = e
                        attempt++
                        try {
                            Thread.sleep(attempt * 50L)
                        } catch (ie: InterruptedException) {
                            Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                        }
                    }
                }
                throw lastError ?: IllegalStateException("DB operation failed")
            }
        }
    }

    /**
     * Check content is dirty or not
     * return true if dirty bit is 1 else false
     * */
    suspend fun checkIsDirty(cmsId: String): Boolean {
        // Reads the flag from the first matching row: a value of exactly 1 gives true, while any
        // other value, no row or a null cursor gives false.
        return withContext(dispatcher){
            var isDirty = false
            // Only the query runs under the lock and is retried; the cursor is read after the lock
            // is released.
            val cursor: Cursor? = synchronized(databaseFileName){
                // Retry up to 5 times while the database is locked
                var attempt = 0
                var lastError: RuntimeException? = null
                while (attempt < 5) {
                    try {
                        return@synchronized dbHelper?.queryDirtyFlag(cmsId)
                    } catch (e: SQLiteDatabaseLockedException) {
                        lastError = e
                        attempt++
                        try {
                            Thread.sleep(attempt * 50L)
                        } catch (ie: InterruptedException) {
                            Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                        }
                    }
                }
                throw lastError ?: IllegalStateException("DB operation failed")
            }
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the result has no dirty column, which the
                    // catch below logs before returning false.
                    val dirtyIndex = cursor.getColumnIndexOrThrow("dirty")
                    val dirtyValue = cursor.getInt(dirtyIndex)
                    isDirty = (dirtyValue == 1)
                }
            }catch (e: IllegalArgumentException) {
                logger.error("CachedContentWrapper checkIsDirty", e)
            }finally {
                // Closed in finally so the cursor is released whether the read succeeded or
                // failed.
                cursor?.close()
            }
            isDirty
        }
    }

    /**
     * check hash list is cached in db
     * return true if hash list is present in db else false
     * */
    suspend fun isHashListCached(): Boolean {
        // Treats the first column of the first row as a count; for example a value of 3 returns
        // true, while 0 or an empty or null cursor returns false.
        return withContext(dispatcher){
            var count = 0
            val cursor: Cursor? = synchronized(databaseFileName){
                // Retry up to 5 times while the database is locked
                var attempt = 0
                var lastError: RuntimeException? = null
                while (attempt < 5) {
                    try {
                        return@synchronized dbHelper?.countLatestHashes()
                    } catch (e: SQLiteDatabaseLockedException) {
                        lastError = e
                        attempt++
                        try {
                            Thread.sleep(attempt * 50L)
                        } catch (ie: InterruptedException) {
                            Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                        }
                    }
                }
                throw lastError ?: IllegalStateException("DB operation failed")
            }
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0)
                }
            }catch (e: IllegalArgumentException) {
                logger.error("CachedContentWrapper isHashListCached", e)
            }finally {
                cursor?.close()
            }
            count > 0
        }
    }

    /**
     * Must be called before any other method for the cache to work; later calls keep the first
     * helper and ignore the new context.
     */
    fun initDbHelper(context: Context) {
        if (dbHelper == null){
            dbHelper = CachedContentDBHelper(context, cmsOnDemandDependency)
        }
    }

    /**
     * Get cached content for cms id
     * return content model if present in db else null
     * */
    fun getContentForCmsId(cmsId: String): CachedContentModel? {
        var cursor: Cursor? = null
        var cachedContent: CachedContentModel? = null
        synchronized(databaseFileName){
            // The lock covers only the query; reading the cursor happens outside it.
            cursor = dbHelper?.queryContentByCmsId(cmsId)
        }
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val cmsIdIndex = cursor.getColumnIndexOrThrow("cms_id")
                val contentIndex = cursor.getColumnIndexOrThrow("content")
                val contentHashIndex = cursor.getColumnIndexOrThrow("content_hash")
                val typeIndex = cursor.getColumnIndexOrThrow("type")

                // The dirty value passed here is always false; the stored dirty flag is not read
                // by this method.
                cachedContent = CachedContentModel(
                    cursor.getString(cmsIdIndex),
                    cursor.getString(contentIndex),
                    cursor.getString(contentHashIndex),
                    cursor.getString(typeIndex),
                    false
                )
            }
        }catch (e: IllegalArgumentException) {
            logger.error("CachedContentWrapper getContentForCmsId", e)
        }finally {
            cursor?.close()
        }
        // Null when the helper is missing, no row matches, or a required column is absent.
        return cachedContent
    }

    /**
     * Delete all cached content and hash list from cache db
     * */
     suspend fun deleteCachedCMSContentsAndHashes(onContentRemoved: (() -> Unit)? = null) {
        // Clears the hash list first and then the content, each with its own five locked retries,
        // all under one lock hold.
        withContext(dispatcher){
            synchronized(databaseFileName){
                // Retry up to 5 times while the database is locked
                run {
                    var attempt = 0
                    var lastError: RuntimeException? = null
                    while (attempt < 5) {
                        try {
                            dbHelper?.clearLatestHashes()
                            return@run
                        } catch (e: SQLiteDatabaseLockedException) {
                            lastError = e
                            attempt++
                            try {
                                Thread.sleep(attempt * 50L)
                            } catch (ie: InterruptedException) {
                                Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                            }
                        }
                    }
                    // If clearing the hashes fails five times, the content is left untouched and
                    // the callback is not invoked.
                    throw lastError ?: IllegalStateException("DB operation failed")
                }
                // Retry up to 5 times while the database is locked
                run {
                    var attempt = 0
                    var lastError: RuntimeException? = null
                    while (attempt < 5) {
                        try {
                            dbHelper?.clearContentViews()
                            return@run
                        } catch (e: SQLiteDatabaseLockedException) {
                            lastError = e
                            attempt++
                            try {
                                Thread.sleep(attempt * 50L)
                            } catch (ie: InterruptedException) {
                                Logger.error("DbRetry", "Thread interrupted during database retry sleep: " + ie.message)
                            }
                        }
                    }
                    throw lastError ?: IllegalStateException("DB operation failed")
                }
            }
            // Invoked only after both clears returned without throwing, and it runs in the
            // dispatcher's context.
            onContentRemoved?.invoke()
        }
    }

    /**
     * Returns immediately; the deletion runs later on the IO scope, with no callback, and a
     * locked-database failure that escapes the retries is only logged.
     */
    fun clearCachedCMSContentsAndHashes() {
        scope.launch {
            try {
                deleteCachedCMSContentsAndHashes()
            } catch (e: SQLiteDatabaseLockedException) {
                logger.error("CachedContentWrapper clearCachedCMSContentsAndHashes", e)
            }
        }
    }
}
