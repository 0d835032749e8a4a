/*
 * Finds the CMS content id to show for each app section by matching master-config targeting
 * entries against the user's locale, Firebase country, subscription and pregnancy state. The
 * master config comes from the repository's cached CMS content, or from a bundled asset JSON if
 * the cache has none. fetchMasterConfigIfNotFetched starts a background fetch and reports each
 * status update through a callback.
 */
package com.hp.pregnancy.lite.today

import android.content.Context
import com.google.gson.Gson
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.ShippingUtils
import com.hp.pregnancy.util.logException
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.model.MasterConfigModel
import com.philips.hp.cms.model.TargetingDetails
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class MasterConfigMatchHelper @Inject constructor(
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val cardsFeedMatchHelper: CardsFeedMatchHelper,
    private val cmsLocaleManager: CMSLocaleManager,
    private val context: Context,
    val remoteContentFetchRepository: RemoteContentFetchRepository,
    val contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val shippingUtils: ShippingUtils
) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling other coroutines launched in this
     * scope.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logException(throwable)
    }


    /**
     * Collection is launched on the IO scope, so the callback runs on a background thread once for
     * each status received. The fetch request itself is issued synchronously right after the
     * launch. If the repository has no MASTER_CONFIG channel, the callback is never called.
     */
    fun fetchMasterConfigIfNotFetched(callback: (isFetched: Boolean) -> Unit) {
        scope.launch(exceptionHandler) {
            //listen to the status of MasterConfig
            remoteContentFetchRepository.channels[ContentRequestType.MASTER_CONFIG]
                ?.consumeAsFlow()?.collect { masterConfigStatus ->
                    callback(masterConfigStatus is UIState.Success)
                }
        }
        //fetch the MasterConfig
        remoteContentFetchRepository.contentFetchInBackground(
            getMasterConfigId(), ContentRequestType.MASTER_CONFIG
        )
    }

    /**
     * An unknown type or a missing list gives an empty string, while a list with no match gives
     * null. The first matching entry in list order wins. Pregnancy loss and baby born are left
     * false here, so a user with pregnancy loss is never refused by the early check.
     */
    fun findCmsIdForType(type: String): String? {
        val firebaseCountry = contentFetchRemoteConfigHandler.remoteConfigValue
        val appLocale = cmsLocaleManager.resolveLocale()

        val subscriptionStates = iapAndSubscriptionUtils.getSubscriptionType().subscribedTypeName

        Logger.debug("MasterConfigMatchHelper","type-$type" +
                "-appLocale-$appLocale-firebaseCountry-$firebaseCountry-subscriptionStates-$subscriptionStates")

        val targetingDetailsList = getTargetingDetailsList(type) ?: return ""
        val cmsId  = targetingDetailsList.filter {
            cardsFeedMatchHelper.matchesCmsTargeting(
                appLocale = appLocale,
                firebaseCountry = firebaseCountry,
                subscriptionState = subscriptionStates,
                targeting = it.targeting
            )
        }.firstOrNull()?.cmsId
        Logger.debug("MasterConfigMatchHelper","type-$type-cmsid-$cmsId")
        return cmsId
    }
    

    fun getExploreCmsId(): String = findCmsIdForType("Explore") ?: ""

    /**
     * Reads the id from TestConfig under key "MasterConfigId", falling back to "masterConfigV2".
     */
    fun getMasterConfigId(): String =
        TestConfig.getInstance().getStringValue(
            "MasterConfigId",
            "masterConfigV2",
            true
        )

    /**
     * A cached value that is not a MasterConfigModel also falls through to the asset copy, which
     * can itself be null.
     */
    fun getMasterConfigModel(): MasterConfigModel? {
        return (remoteContentFetchRepository.getCmsContent(
            getMasterConfigId(),
            ContentRequestType.MASTER_CONFIG
        ) as? MasterConfigModel) ?: loadMasterConfigFromAssets()
    }

    fun getPremiumCmsId(): String =
        findCmsIdForType("Premium") ?: ""


    /**
     * Type strings are case-sensitive; anything outside the four listed gives null.
     */
    fun getTargetingDetailsList(type: String): List<TargetingDetails>? {
        val model = getMasterConfigModel()
        return when (type) {
            "Timeline" -> model?.timelineData
            "Explore" -> model?.exploreData
            "Premium" -> model?.premiumData
            "WeeklyOverview" -> model?.weeklyOverviewData
            else -> null
        }
    }

    fun getTimelineCmsId(): String =
        findCmsIdForType("Timeline") ?: ""

    /**
     * Unlike findCmsIdForType, this passes the user's pregnancy loss and hasDueDateInfo state but
     * no country or subscription. Rules that set firebaseCountry or subscriptionState are
     * therefore compared against empty strings. Returns null when there is no master config or no
     * entry matches.
     */
    fun getTodayCmsId(): String? {

            val masterConfigModel = getMasterConfigModel() ?: return null
            var todayCmsId: String? = null
            val appLocale = cmsLocaleManager.resolveLocale()

            val isPregLoss = pregnancyAppUtils.isPregnancyLoss()
            val isBabyBorn = pregnancyAppUtils.hasDueDateInfo()


            val targetingList = masterConfigModel.todayDailyData
            val filteredList = targetingList.filter { masterConfigTargetingDetails ->
                cardsFeedMatchHelper.matchesCmsTargeting(
                    appLocale = appLocale,
                    hasPregnancyLoss = isPregLoss,
                    hasBabyBorn = isBabyBorn,
                    targeting = masterConfigTargetingDetails.targeting
                )
            }

            todayCmsId = filteredList.firstOrNull()?.cmsId

        return todayCmsId
    }

    fun getWeeklyOverviewCmsId(): String =
        findCmsIdForType("WeeklyOverview") ?: ""


    /**
     * Any read or parse exception is logged and turned into null, so callers only need to handle a
     * missing model.
     */
    fun loadMasterConfigFromAssets(): MasterConfigModel? {
        return try {
            val assetFileContent = shippingUtils.readAssetJson(context, shippingUtils.getMasterConfigFileName())
            val gson = Gson()
            gson.fromJson(assetFileContent, MasterConfigModel::class.java)
        } catch (e: Exception) {
            logException(e)
            null
        }
    }
}
