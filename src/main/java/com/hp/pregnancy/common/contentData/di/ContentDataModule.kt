/*
 * Wires the content data stack by constructing each layer from the ones beneath it. An opened
 * SQLite database is wrapped in DatabaseManager, then passed to ContentDao and a table
 * abstraction; that table and a cache-registered in-memory storage are combined into composite
 * storage behind ContentLocalDataSource. A ContentRemoteDataSource built on NetworkManager sits
 * inside a remote-only strategy, which pairs with the local source in a local-else-remote
 * strategy. provideFetchStrategy then adds a Gson-backed asset bundle source on top. Lower layers
 * must be built first, since each provider takes the results of the ones below as arguments.
 */
package com.hp.pregnancy.common.contentData.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import com.google.gson.Gson
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentFetchStrategyInterface
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentLocalElseRemoteElseBundleStrategy
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentLocalElseRemoteStrategy
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentRemoteOnlyStrategy
import com.hp.pregnancy.common.contentData.dataSource.AndroidAssetProvider
import com.hp.pregnancy.common.contentData.dataSource.AssetProvider
import com.hp.pregnancy.common.contentData.dataSource.BundleConfig
import com.hp.pregnancy.common.contentData.dataSource.ContentBundleDataSource
import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface
import com.hp.pregnancy.common.contentData.dataSource.ContentLocalDataSource
import com.hp.pregnancy.common.contentData.dataSource.ContentRemoteDataSource
import com.hp.pregnancy.common.contentData.dataSource.ContentWritableDataSourceInterface
import com.hp.pregnancy.common.contentData.mappers.ContentViewMapper
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler
import com.hp.pregnancy.common.contentData.remote.ContentRequestStrategyBuilder
import com.hp.pregnancy.common.contentData.remote.DefaultContentRequestStrategyBuilder
import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository
import com.hp.pregnancy.common.contentData.storageAbstraction.ContentDatabaseTableAbstraction
import com.hp.pregnancy.common.storage.compositeStorageAbstraction.CompositeStorageAbstraction
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryCacheManager
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorage
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageAbstraction
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageInterface
import com.philips.dpcoredatabase.mapper.DBModel
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.philips.dp.networkcomponent.dependency.NetworkManager
import com.philips.dpcontentdatabase.CachedContentDBHelper
import com.philips.dpcontentdatabase.dao.ContentDao
import com.philips.dpcontentdatabase.dao.ContentDaoInterface
import com.philips.dpcoredatabase.DatabaseManager
import com.philips.hp.cms.injections.CMSOnDemandDependency
import dagger.Module

/**
 * Provides the dependencies for the Content Data feature
 */
@Module
class ContentDataModule(
    private val context: Context
) {

    // region Android Context Dependencies

    /**
     * Provides AssetProvider implementation for local assets
     */
    fun provideAssetProvider(context: Context): AssetProvider {
        // Reads through the AssetManager of whichever Context is passed in, not the context held
        // by the constructor.
        return AndroidAssetProvider(context.assets)
    }

    // endregion

    // region Content Dependencies

    fun provideBundleDataSource(config: BundleConfig, assetProvider: AssetProvider): ContentDataSourceInterface {
            // A fresh Gson instance is created on every call, and ContentViewEntry is handed over
            // as the class token alongside the config.
            return ContentBundleDataSource(assetProvider, Gson(), config, ContentViewEntry::class.java)
    }

    // endregion

    // region Storage Dependencies

    /**
     * Provides CompositeStorage combining in-memory and database storage
     */
    open fun provideCompositeStorage(
        databaseStorage: ContentDatabaseTableAbstraction,
        memoryStorage: InMemoryStorageAbstraction
    ): CompositeStorageAbstraction {

        // The in-memory storage is added before the database storage, so the composite receives
        // them in that order.
        return CompositeStorageAbstraction().apply {
            addStorage(memoryStorage)
            addStorage(databaseStorage)
        }
    }

    /**
     * Provides Content Fetch Repository
     */
    open fun provideContentFetchRepository(
        fetchStrategy: ContentLocalElseRemoteStrategy
    ): ContentFetchRepository {
        // Built from the plain local-else-remote strategy, so the bundle fallback assembled in
        // provideFetchStrategy is not part of this repository's chain.
        return ContentFetchRepository(fetchStrategy)
    }

    /**
     * Provides Content Request Strategy Builder for remote requests
     */
    open fun provideContentRequestStrategyBuilder(
        cmsOnDemandDependency: CMSOnDemandDependency
    ): ContentRequestStrategyBuilder {
        return DefaultContentRequestStrategyBuilder(cmsOnDemandDependency)
    }

    /**
     * Provides database table abstraction backed by the content DAO
     */
    open fun provideContentDatabaseTable(
        dao: ContentDaoInterface,
        mapper: ContentViewMapper,
        dispatchersProvider: CoroutineDispatchersProvider,
    ): ContentDatabaseTableAbstraction {
        return ContentDatabaseTableAbstraction(dao, mapper, dispatchersProvider)
    }

    /**
     * DAO requires DatabaseManager wrapping the underlying SQLite database.
     */
    open fun provideDatabaseManager(context: Context): DatabaseManager {
        // The application context lives as long as the process, so the helper created from it does
        // not hold on to a short-lived Activity.
        val appContext = context.applicationContext

        // intern() returns the JVM's canonical instance of this string, so concurrent calls of
        // this method lock the same monitor and open the database one at a time.
        val dbName = "ContentCacheDatabase.db".intern()
        synchronized(dbName) {
            val helper = CachedContentDBHelper(appContext)
            return try {
                // Up to 5 attempts while the database is locked, waiting a little longer after each one
                val database: SQLiteDatabase = run {
                    var lastError: RuntimeException? = null
                    var attempt = 0
                    // Because attempt is incremented before sleeping, the waits are 50, 100, 150,
                    // 200 and 250 ms. That is about 750 ms in total, including a final sleep after
                    // the fifth failure.
                    while (attempt < 5) {
                        try {
                            // return@run leaves only the run lambda and hands the writable
                            // database to database; the enclosing method carries on.
                            return@run helper.writableDatabase
                        } catch (e: SQLiteDatabaseLockedException) {
                            // Only a locked database is retried; any other exception skips the
                            // loop and goes straight to the outer catch.
                            lastError = e
                            attempt++
                            try {
                                Thread.sleep(attempt * 50L)
                            } catch (interrupted: InterruptedException) {
                                // Thread.sleep clears the interrupt status when it throws, and the
                                // loop then continues with the next attempt instead of stopping.
                                Logger.warn(
                                    "DbRetry",
                                    "Thread interrupted during database retry sleep: ${interrupted.message}"
                                )
                            }
                        }
                    }
                    // Reached only after five locked failures, so the last locked exception is
                    // what propagates.
                    throw lastError ?: IllegalStateException("DB operation failed")
                }
                try {
                    // Switching off write-ahead logging is best effort: a failure is logged and
                    // the manager is still built on the open database.
                    database.disableWriteAheadLogging()
                } catch (e: Exception) {
                    Logger.warn("ContentDataModule", "Failed to disable WAL: ${e.message}")
                }
                DatabaseManager(database)
            } catch (e: Exception) {
                Logger.warn(
                    "ContentDataModule",
                    "Failed to open content cache DB $dbName after retries: ${e.message}"
                )
                // Rethrows after logging, so the caller sees the original exception type, whether
                // it came from a locked database or some other error.
                throw e
            }
        }
    }

    /**
     * Provides BundleConfig for bundle data source configuration
     */
    fun provideBundleConfig(): BundleConfig {
        // Passes null as the only argument to BundleConfig.
        return BundleConfig(null)
    }

    /**
     * Provides in-memory storage registered with the in-memory cache manager
     */
    open fun provideInMemoryStorage(): InMemoryStorageInterface<Any, DBModel> {
        // Each call creates a fresh storage and registers it with the shared cache manager under
        // the same fixed name.
        return InMemoryStorage<Any, DBModel>().also {
            (InMemoryCacheManager.Companion.lazyInstance).register(it, "content_memory_storage")
        }
    }

    /**
     * Provides InMemoryStorageAbstraction using the existing data source abstraction
     */
    open fun provideInMemoryStorageAbstraction(
        inMemoryStorage: InMemoryStorageInterface<Any, DBModel>,
        mapper: ContentViewMapper
    ): InMemoryStorageAbstraction {
        return InMemoryStorageAbstraction(inMemoryStorage, mapper)
    }

    /**
     * Provides Local Data Source using the storage abstraction
     */
    open fun provideLocalDataSource(
        storage: CompositeStorageAbstraction,
        responseHandler: ContentResponseHandler
    ): ContentWritableDataSourceInterface {
        // Returned as the writable interface, which provideLocalElseRemoteStrategy expects for its
        // local slot.
        return ContentLocalDataSource(storage, responseHandler)
    }

    // endregion

    // region Data Source Dependencies

    /**
     * Provides Local-Else-Remote-Else-Bundle fetch strategy
     */
    open fun provideFetchStrategy(
        localElseRemoteStrategy: ContentLocalElseRemoteStrategy,
        bundleDataSource: ContentDataSourceInterface
    ): ContentFetchStrategyInterface {
        // The bundle source is passed in alongside the whole local-else-remote chain rather than
        // inside it.
        return ContentLocalElseRemoteElseBundleStrategy(localElseRemoteStrategy, bundleDataSource)
    }

    /**
     * Provides Local-Else-Remote Strategy
     */
    open fun provideLocalElseRemoteStrategy(
        localDataSource: ContentWritableDataSourceInterface,
        remoteStrategy: ContentRemoteOnlyStrategy
    ): ContentLocalElseRemoteStrategy {
        // The named arguments make the pairing explicit: the remote slot takes the remote-only
        // strategy, not a raw data source.
        return ContentLocalElseRemoteStrategy(
            localDataSource = localDataSource,
            remoteDataSource = remoteStrategy
        )
    }

    /**
     * Provides Remote Data Source for network operations
     */
    open fun provideRemoteDataSource(
        networkManager: NetworkManager,
        responseHandler: ContentResponseHandler,
        strategyBuilder: ContentRequestStrategyBuilder
    ): ContentDataSourceInterface {
        // Takes a ContentResponseHandler, just as provideLocalDataSource does.
        return ContentRemoteDataSource(networkManager, responseHandler, strategyBuilder)
    }

    /**
     * Provides Remote-Only Strategy
     */
    open fun provideRemoteOnlyStrategy(
        remoteDataSource: ContentDataSourceInterface
    ): ContentRemoteOnlyStrategy {
        return ContentRemoteOnlyStrategy(
            remoteDataSource = remoteDataSource
        )
    }

    /**
     * Provides ContentDao for database operations
     */
    open fun provideContentDao(dbManager: DatabaseManager): ContentDaoInterface {
        // Needs a DatabaseManager, and creating one in provideDatabaseManager opens the database
        // and may block during the lock retries.
        return ContentDao(dbManager)
    }

    /**
     * Provides ContentResponseHandler for parsing content responses
     */
    open fun provideContentResponseHandler(): ContentResponseHandler {
        return ContentResponseHandler()
    }

    /**
     * Provides the ContentViewMapper
     */
    open fun provideContentViewMapper(): ContentViewMapper {
        return ContentViewMapper()
    }

    // endregion
}
