/*
 * Dagger module that binds three use-case interfaces to their implementations, so consumers depend
 * on the interfaces while this module picks the concrete classes. It has no constructor state, so
 * Dagger can create it without being handed an instance. None of the methods is scoped, so each
 * injection builds a new implementation. The CMS content and premium access use cases both draw on
 * IapAndSubscriptionUtils from the graph, while the content fetching, locale, shipping and
 * remote-config helpers go only to the CMS use case.
 */
package com.hp.pregnancy.base.injections.module

import android.content.Context

import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository
import com.hp.pregnancy.lite.dynamiccontent.domain.CmsContentUseCase
import com.hp.pregnancy.lite.dynamiccontent.domain.CmsContentUseCaseImpl
import com.hp.pregnancy.lite.dynamiccontent.domain.PremiumAccessUseCase
import com.hp.pregnancy.lite.dynamiccontent.domain.PremiumAccessUseCaseImpl
import com.hp.pregnancy.lite.dynamiccontent.domain.SearchAvailabilityUseCase
import com.hp.pregnancy.lite.dynamiccontent.domain.SearchAvailabilityUseCaseImpl
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.ShippingUtils
import com.philips.hp.cms.builder.CMSLocaleManager

import dagger.Module
import dagger.Provides

/**
 * Dagger Module that provides use case dependencies.
 */
@Module
class UseCasesModule {

    /**
     * Provides CMS content use case for fetching and processing dynamic content.
     */
    @Provides
    fun provideCmsContentUseCase(
        contentFetchRepository: ContentFetchRepository,
        context: Context,
        shippingUtils: ShippingUtils,
        pregnancyAppUtils: PregnancyAppUtils,
        cardsFeedMatchHelper: CardsFeedMatchHelper,
        cmsLocaleManager: CMSLocaleManager,
        contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
        iapAndSubscriptionUtils: IapAndSubscriptionUtils
    ): CmsContentUseCase =
        CmsContentUseCaseImpl(
            contentFetchRepository,
            context,
            shippingUtils,
            pregnancyAppUtils,
            cardsFeedMatchHelper,
            cmsLocaleManager,
            contentFetchRemoteConfigHandler,
            iapAndSubscriptionUtils
        )

    /**
     * Provides premium access use case for checking premium status.
     */
    @Provides
    fun providePremiumAccessUseCase(
        iapAndSubscriptionUtils: IapAndSubscriptionUtils
    ): PremiumAccessUseCase =
        PremiumAccessUseCaseImpl(iapAndSubscriptionUtils)

    /**
     * SearchAvailabilityUseCaseImpl takes no dependencies here, so this binding only creates a new
     * instance per request.
     */
    @Provides
    fun provideSearchAvailabilityUseCase(): SearchAvailabilityUseCase =
        SearchAvailabilityUseCaseImpl()
}
