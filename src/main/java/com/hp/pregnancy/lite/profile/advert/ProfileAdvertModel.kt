/*
 * Lazily creates the profile banner-ad provider and its handler, and asks for an ad for the
 * profile placement. initAds builds both objects on its first call, and the handler wraps the same
 * provider. Every call, including later ones, triggers loadAd again. ProfileAdvert reads the two
 * fields when it binds.
 */
package com.hp.pregnancy.lite.profile.advert

import android.app.Activity
import android.content.Context
import coil.ImageLoader
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.ads.CustomBannerAdHandler
import com.hp.pregnancy.lite.ads.CustomBannerAdProviderImpl
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.IListItem
import kotlinx.coroutines.CoroutineDispatcher

class ProfileAdvertModel : BaseListItemModel(IListItem.Type.ProfileBannerAdvert, "", 0) {

    var adProvider: CustomBannerAdProviderImpl? = null
    var adHandler: CustomBannerAdHandler? = null

    fun initAds(
        context: Context,
        activity: Activity,
        linkNavigationController: LinkNavigationController,
        ioDispatcher: CoroutineDispatcher,
        gamAdsRepository: GamAdsRepository,
        imageLoader: ImageLoader,
        analyticsUtil: AnalyticsUtil,
    ) {
        if (adProvider == null) {
            val provider = CustomBannerAdProviderImpl(context, ioDispatcher, gamAdsRepository, imageLoader)
            adHandler = CustomBannerAdHandler(
                provider,
                activity,
                linkNavigationController,
                analyticsUtil
            )
            // Assigned last, after the handler, so a non-null provider implies the handler is
            // already set. This field is the guard that stops later calls from rebuilding either
            // object.
            adProvider = provider

        }
        adProvider?.loadAd(AdDependencyImpl.getLocalizedString("profile"))
    }
}
