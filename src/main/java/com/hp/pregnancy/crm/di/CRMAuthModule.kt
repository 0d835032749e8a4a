/*
 * Wires the CRM sign-in, audience, retry and logout classes into the Dagger graph by mapping
 * interfaces to concrete classes and passing each its collaborators. Requests flow downward: the
 * auth and audience repositories sit on remote and local data sources, and both repositories route
 * failures through a retry helper backed by a queue manager. The retry executor and the migration
 * and logout managers consume the repositories and coordinators built here. No provider carries a
 * scope annotation, so Dagger builds a fresh object on every injection, and nothing in this module
 * is shared between consumers.
 */
package com.hp.pregnancy.crm.di

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.crm.CRMAPIValidator
import com.hp.pregnancy.crm.CRMHelper
import com.hp.pregnancy.crm.CRMHelperInterface
import com.hp.pregnancy.crm.CRMLogoutManager
import com.hp.pregnancy.crm.CRMMigrationManager
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface
import com.hp.pregnancy.crm.audience.CRMAudienceLocalDataSource
import com.hp.pregnancy.crm.audience.CRMAudienceLocalDataSourceInterface
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSource
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface
import com.hp.pregnancy.crm.audience.CRMAudienceRepository
import com.hp.pregnancy.crm.audience.CRMAudienceRepositoryInterface
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy
import com.hp.pregnancy.crm.auth.CRMAuthLocalDataSource
import com.hp.pregnancy.crm.auth.CRMAuthLocalDataSourceInterface
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSource
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface
import com.hp.pregnancy.crm.auth.CRMAuthRepository
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.auth.CRMAwsStrategy
import com.hp.pregnancy.crm.auth.CRMParseUserDataService
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface
import com.hp.pregnancy.crm.retry.CRMRetryExecutor
import com.hp.pregnancy.crm.retry.CRMRetryHelper
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider
import com.hp.pregnancy.util.PreferencesManager
import com.philips.dp.networkcomponent.dependency.NetworkManager
import com.philips.hp.cms.builder.CMSLocaleManager
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class CRMAuthModule {

    /**
     * Binds the local auth source to its interface; the single SecureSharedPrefs dependency is
     * resolved elsewhere in the graph.
     */
    @Provides
    fun provideAuthLocalDataSource(
        secureSharedPrefs: SecureSharedPrefs
    ): CRMAuthLocalDataSourceInterface = CRMAuthLocalDataSource(secureSharedPrefs)

    /**
     * The same CRMHelperInterface binding used here also feeds the audience coordinator, so both
     * get request details from one helper type.
     */
    @Provides
    fun provideAuthRemoteDataSource(
        networkManager: NetworkManager,
        crmHelper: CRMHelperInterface,
        crmAwsStrategy: CRMAwsStrategy
    ): CRMAuthRemoteDataSourceInterface =
        CRMAuthRemoteDataSource(networkManager, crmHelper, crmAwsStrategy)

    /**
     * Only the interface is bound here; consumers asking for the concrete CRMAudienceCoordinator
     * do not go through this method.
     */
    @Provides
    fun provideAudienceCoordinator(
        repository: CRMAudienceRepositoryInterface,
        preferenceManager: PreferencesManager,
        dueDateDataSource: DueDateDataSource,
        crmHelper: CRMHelperInterface
    ): CRMAudienceCoordinatorInterface {
        return CRMAudienceCoordinator(repository, preferenceManager, dueDateDataSource, crmHelper)
    }

    /**
     * The local audience source has no dependencies, so it is built directly.
     */
    @Provides
    fun provideAudienceLocalDataSource(): CRMAudienceLocalDataSourceInterface {
        return CRMAudienceLocalDataSource()
    }

    @Provides
    fun provideAudienceRemoteDataSource(
        networkManager: NetworkManager,
        crmAudienceStrategy: CRMAudienceStrategy
    ): CRMAudienceRemoteDataSourceInterface {
        return CRMAudienceRemoteDataSource(networkManager, crmAudienceStrategy)
    }

    /**
     * Depends on CRMAuthRepositoryInterface, so an auth repository is built first whenever an
     * audience repository is requested.
     */
    @Provides
    fun provideAudienceRepository(
        crmAudienceRemoteDataSourceInterface: CRMAudienceRemoteDataSourceInterface,
        crmAudienceLocalDataSource: CRMAudienceLocalDataSourceInterface,
        crmAuthRepositoryInterface: CRMAuthRepositoryInterface,
        crmParseUserDataService: CRMParseUserDataServiceInterface,
        crmApiValidator: CRMAPIValidator,
        crmRetryHelper: CRMRetryHelper
    ): CRMAudienceRepositoryInterface {
        // Argument order must match the CRMAudienceRepository constructor, since several
        // parameters are interfaces of distinct types but easy to swap by mistake when editing.
        return CRMAudienceRepository(
            crmAudienceRemoteDataSourceInterface,
            crmAudienceLocalDataSource,
            crmAuthRepositoryInterface,
            crmParseUserDataService,
            crmApiValidator,
            crmRetryHelper
        )
    }

    /**
     * Shares the retry helper, validator and parse service types with the audience repository, but
     * each receives its own instance because nothing here is scoped.
     */
    @Provides
    fun provideAuthRepository(
        remoteDataSource: CRMAuthRemoteDataSourceInterface,
        crmAuthLocalDataSource: CRMAuthLocalDataSourceInterface,
        parseUserService: CRMParseUserDataServiceInterface,
        crmApiValidator: CRMAPIValidator,
        crmRetryHelper: CRMRetryHelper
    ): CRMAuthRepositoryInterface = CRMAuthRepository(
        remoteDataSource, crmAuthLocalDataSource, parseUserService, crmApiValidator, crmRetryHelper
    )

    /**
     * The helper combines the external ID provider with the CMS locale manager.
     */
    @Provides
    fun provideCRMHelper(
        externalIdProvider: ExternalIdProvider,
        cmsLocaleManager: CMSLocaleManager
    ): CRMHelperInterface {
        return CRMHelper(externalIdProvider, cmsLocaleManager)
    }

    /**
     * Asks for the concrete CRMAudienceCoordinator, not the interface bound by
     * provideAudienceCoordinator, so Dagger resolves it through a binding for the concrete class.
     */
    @Provides
    fun provideMigrationManager(
        parseService: CRMParseUserDataServiceInterface,
        crmAuthRepository: CRMAuthRepositoryInterface,
        crmAudienceCoordinator: CRMAudienceCoordinator,
        singleConsentRepository: SingleConsentRepository,
        preferencesManager: PreferencesManager
    ): CRMMigrationManager {
        return CRMMigrationManager(
            parseService,
            crmAuthRepository,
            crmAudienceCoordinator,
            singleConsentRepository,
            preferencesManager
        )
    }

    @Provides
    fun provideParseUserDataService(): CRMParseUserDataServiceInterface =
        CRMParseUserDataService()

    /**
     * Gathers every remote data source plus the auth repository and audience coordinator, so the
     * executor can replay queued calls for auth, consent and audience alike.
     */
    @Provides
    fun provideRetryExecutor(
        queueManager: CRMRetryQueueManager,
        authRepository: CRMAuthRepositoryInterface,
        authRemoteDataSource: CRMAuthRemoteDataSourceInterface,
        consentRemoteDataSource: CRMConsentRemoteDataSourceInterface,
        audienceRemoteDataSource: CRMAudienceRemoteDataSourceInterface,
        audienceCoordinator: CRMAudienceCoordinatorInterface,
        externalIdProvider: ExternalIdProvider,
        preferenceManager: PreferencesManager
    ): CRMRetryExecutor {
        return CRMRetryExecutor(
            queueManager,
            authRepository,
            authRemoteDataSource,
            consentRemoteDataSource,
            audienceRemoteDataSource,
            audienceCoordinator,
            externalIdProvider,
            preferenceManager
        )
    }

    /**
     * The helper only needs the queue manager, so it can enqueue work but not run it; running is
     * left to CRMRetryExecutor.
     */
    @Provides
    fun provideRetryHelper(
        queueManager: CRMRetryQueueManager
    ): CRMRetryHelper {
        return CRMRetryHelper(queueManager)
    }

    /**
     * Unscoped, so the retry helper, retry executor and logout manager each get a separate queue
     * manager built over the same PreferencesManager.
     */
    @Provides
    fun provideRetryQueueManager(
        preferencesManager: PreferencesManager
    ): CRMRetryQueueManager {
        return CRMRetryQueueManager(preferencesManager)
    }

    /**
     * The validator takes no dependencies and is rebuilt for each consumer.
     */
    @Provides
    fun provideApiValidator(): CRMAPIValidator = CRMAPIValidator()

    /**
     * Like the migration manager, this requests the concrete CRMAudienceCoordinator; it also
     * receives a CRMRetryQueueManager of its own from provideRetryQueueManager.
     */
    @Provides
    fun provideLogoutManager(
        crmAuthRepository: CRMAuthRepositoryInterface,
        crmAudienceCoordinator: CRMAudienceCoordinator,
        crmRetryQueueManager: CRMRetryQueueManager
    ): CRMLogoutManager {
        return CRMLogoutManager(crmAuthRepository, crmAudienceCoordinator, crmRetryQueueManager)
    }
}
