/*
 * Picks which CMS entry id each feed (Explore, premium, timeline, Today Daily, weekly overview)
 * should load. Each resolver first gets the master config from the content repository, using the
 * id from getMasterConfigId, and falls back to a bundled asset if that fails. It then filters that
 * feed's targeting list through CardsFeedMatchHelper and takes the first match. Nothing is cached,
 * so every call repeats the fetch.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import android.content.Context
import com.google.gson.Gson
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.ShippingUtils
import com.hp.pregnancy.util.handleException
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.model.MasterConfigModel
import com.philips.hp.cms.model.TargetingDetails
import javax.inject.Inject

open class CmsContentUseCaseImpl @Inject constructor(
    private val contentFetchRepository: ContentFetchRepository,
    private val context: Context,
    private val shippingUtils: ShippingUtils,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val cardsFeedMatchHelper: CardsFeedMatchHelper,
    private val cmsLocaleManager: CMSLocaleManager,
    private val contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils
) : CmsContentUseCase {

    /**
     * Reads the id from TestConfig using the MasterConfigId key and masterConfigV2;
     * getMasterConfigModel fetches content under this id.
     */
    override suspend fun getMasterConfigId(): String =
        TestConfig.getInstance().getStringValue(
            "MasterConfigId",
            "masterConfigV2",
            true
        )

    /** Returns the CMS id of the first Explore entry in the master config that matches the current targeting. */
    override suspend fun getExploreCMSId(): String {
        // Returns an empty string, not null, when the config or its explore list is missing or
        // nothing matches.
        return getMatchingCmsId(getMasterConfigModel()?.exploreData)
    }

    open suspend fun getPremiumFeedCMSId(): String {
        return getMatchingCmsId(getMasterConfigModel()?.premiumData)
    }

    open suspend fun getTimelineCMSId(): String {
        return getMatchingCmsId(getMasterConfigModel()?.timelineData)
    }

    /** Returns matching Today Daily CMS Id from MasterConfig targeting logic. */
    open suspend fun getTodayDailyCMSIdFromMasterConfig(): String? {
        // Unlike the list-based resolvers, this returns null when no master config can be loaded.
        // It matches on locale, pregnancy loss and due-date state rather than country and
        // subscription.
        val masterConfigModel = getMasterConfigModel() ?: return null
        val cmsLocale = cmsLocaleManager.resolveLocale()
        val isPregnancyLoss = pregnancyAppUtils.isPregnancyLoss()
        // This value is passed below as the hasBabyBorn argument.
        val hasDueDateInfo = pregnancyAppUtils.hasDueDateInfo()
        val matchedContent = masterConfigModel.todayDailyData
            .filter { targetingDetails ->
                cardsFeedMatchHelper.matchesCmsTargeting(
                    appLocale = cmsLocale,
                    hasPregnancyLoss = isPregnancyLoss,
                    hasBabyBorn = hasDueDateInfo,
                    targeting = targetingDetails.targeting
                )
            }
        // List order acts as priority: when several entries match, the earliest one's cmsId wins.
        return matchedContent.firstOrNull()?.cmsId
    }

    /** Resolves the matching Weekly Overview CMS id from the master config. */
    open suspend fun getWeeklyOverviewCMSId(): String {
        return getMatchingCmsId(getMasterConfigModel()?.weeklyOverviewData)
    }

    /**
     * Shared matcher for feed contexts.
     */
    private fun getMatchingCmsId(contentList: List<TargetingDetails>?): String {
        // These three values are read before the null check, so they are queried even when
        // contentList is null.
        val contentFetchRemoteConfigValue = contentFetchRemoteConfigHandler.remoteConfigValue
        val cmsLocale = cmsLocaleManager.resolveLocale()
        val subscriptionTypeId = iapAndSubscriptionUtils.getSubscriptionType().subscribedTypeName

        if (contentList == null) return ""

        // Example: with entries [A, B, C] where only B and C match, B's cmsId is returned; if none
        // match, the result is an empty string.
        return contentList.filter { targetingDetails ->
            cardsFeedMatchHelper.matchesCmsTargeting(
                appLocale = cmsLocale,
                firebaseCountry = contentFetchRemoteConfigValue,
                subscriptionState = subscriptionTypeId,
                targeting = targetingDetails.targeting
            )
        }.firstOrNull()?.cmsId ?: ""
    }

    /**
     * A fetch result that is not a ContentViewEntry, or whose payload is not a MasterConfigModel,
     * falls through to the bundled asset. The result is null only when that also fails.
     */
    private suspend fun getMasterConfigModel() =
        (contentFetchRepository.fetchContent(getMasterConfigId()) as? ContentViewEntry)
            ?.payloadModel as? MasterConfigModel ?: loadBundledMasterConfigModel()

    private fun loadBundledMasterConfigModel(): MasterConfigModel? {
        return try {
            // Any read or parse error goes to handleException and yields null instead of
            // propagating.
            val bundledMasterConfigJson = shippingUtils.readAssetJson(context, shippingUtils.getMasterConfigFileName())
            Gson().fromJson(bundledMasterConfigJson, MasterConfigModel::class.java)
        } catch (exception: Exception) {
            handleException(exception)
            null
        }
    }
}
