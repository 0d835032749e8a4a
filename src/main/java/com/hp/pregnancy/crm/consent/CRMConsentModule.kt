package com.hp.pregnancy.crm.consent

import com.hp.pregnancy.crm.CRMHelperInterface
import com.philips.dp.networkcomponent.dependency.NetworkManager
import dagger.Module
import dagger.Provides

/**
 * CRM Consent Module
 * Provides dependency injection for consent-related components
 */
@Module
class CRMConsentModule {
    /**
     * Provides CRMConsentRemoteDataSource instance
     *
     * @param networkManager Network manager for API calls
     * @param crmHelper CRM helper interface for CRM operations
     * @return CRMConsentRemoteDataSourceInterface implementation
     */
    @Provides
    fun createConsentRemoteDataSource(
        networkManager: NetworkManager,
        crmHelper: CRMHelperInterface
    ): CRMConsentRemoteDataSourceInterface {
        return CRMConsentRemoteDataSource(networkManager, crmHelper)
    }
}
