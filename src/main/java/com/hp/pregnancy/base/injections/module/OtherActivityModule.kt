/*
 * Dagger module that binds objects needing one activity: it keeps the AppCompatActivity given to
 * its constructor and hands it, or a new WeakReference to it, to each class it builds. Because the
 * module holds constructor state, it has to be passed as an instance when its component is built.
 * Bindings feed one another, for example interactor → ads provider → coupon helper, and popup →
 * popup dependencies → init handler → initializer. No method is scoped, so every injection runs
 * the method again and gets a fresh object.
 */
package com.hp.pregnancy.base.injections.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.UpdateInsurancePopupDataSource
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.KickRepository
import com.hp.pregnancy.lite.DBUploadDownloadMonitor
import com.hp.pregnancy.lite.S3SyncDependencyImpl
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.coupon.CouponDependenciesHelper
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer
import com.hp.pregnancy.lite.journeyapi.JourneyUIHelper
import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup
import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter
import com.hp.pregnancy.lite.today.interactors.AdClickInteractorImpl
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.journeyapi.JourneyManager
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies

import dagger.Module
import dagger.Provides
import javax.inject.Named

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The type Other activity module. This class provides dependencies bound to the given activity.
 */
@Module
class OtherActivityModule(private val activity: AppCompatActivity) {

    /**
     * Unscoped, so each request gets a new data source built around the module's activity.
     */
    @Provides
    fun provideForceUpdatePopUpDataSource(): ForceUpdatePopUpDataSource {
        return ForceUpdatePopUpDataSource(activity)
    }

    /**
     * Exposes the constructor's activity to the graph; provideParseHelper's activity parameter
     * resolves to this same instance.
     */
    @Provides
    fun provideActivity(): AppCompatActivity = activity

    /**
     * Each call wraps the activity in a new WeakReference; the module's own field stays a strong
     * reference, so get() returns the activity while this module instance is alive.
     */
    @Provides
    fun provideWeakActivityReference(): WeakReference<AppCompatActivity> = WeakReference(activity)

    @Provides
    fun provideAdClickInteractor(
        linkNavigationController: LinkNavigationController,
        couponDbManager: CouponDbManager,
        analyticsUtil: AnalyticsUtil,
        adClickNavUtils: AdClickNavUtils
    ): AdClickInteractorImpl =
        AdClickInteractorImpl(WeakReference(activity), linkNavigationController, couponDbManager, analyticsUtil, adClickNavUtils)

    /**
     * The AdClickInteractorImpl comes from provideAdClickInteractor and is built anew, so each
     * provider has its own interactor; AdDependencyImpl is passed as a value rather than
     * constructed.
     */
    @Provides
    fun provideDpAdsDataProvider(
        adClickInteractor: AdClickInteractorImpl,
        retargetingManager: RetargetingManager
    )
            : DpAdsDataProvider =
        DpAdsDataProvider(WeakReference(activity), AdDependencyImpl, adClickInteractor, retargetingManager)

    @Provides
    fun provideSimpleListAdapter(viewHolderFactory: ProfileViewHolderFactory) =
        SimpleListAdapter(viewHolderFactory)

    /**
     * Asking for this helper builds the whole chain: a DpAdsDataProvider and, through it, a new
     * AdClickInteractorImpl.
     */
    @Provides
    fun provideCouponDependenciesHelper(
        couponDbManager: CouponDbManager,
        adsDataProvider: DpAdsDataProvider
    ) =
        CouponDependenciesHelper(couponDbManager, adsDataProvider)

    /**
     * The ParseHelper argument comes from provideParseHelper, so it wraps the same activity that
     * the monitor receives last as a weak reference.
     */
    @Provides
    fun provideDBUploadDownloadMonitor(
        commonNavUtils: CommonNavUtils,
        analyticsUtil: AnalyticsUtil,
        s3SyncDependency: S3SyncDependencyImpl,
        kickRepository: KickRepository,
        parseHelper: ParseHelper,
        mDataManager: PregnancyAppDataManager,
        forceUpgradeNavUtils: ForceUpgradeNavUtils,
    ): DBUploadDownloadMonitor =
        DBUploadDownloadMonitor(
            commonNavUtils,
            analyticsUtil,
            s3SyncDependency,
            kickRepository,
            parseHelper,
            mDataManager,
            forceUpgradeNavUtils,
            WeakReference(activity)
        )

    /**
     * WeakReference is invariant in its type argument, so the AppCompatActivity reference is
     * unwrapped and the same activity rewrapped under the FragmentActivity type.
     */
    @Provides
    fun provideDeeplinkNavigationHandler(weakReference: WeakReference<AppCompatActivity>): DeeplinkNavigationHandler {
        return DeeplinkNavigationHandler(WeakReference<FragmentActivity>(weakReference.get()))
    }

    @Provides
    fun provideSupportFragmentManager(): FragmentManager {
        // Read on each call instead of cached.
        return activity.supportFragmentManager
    }

    /**
     * Its IJourneyPopupDependencies argument comes from provideJourneyPopupDependencies, which
     * gets its own UpdateInsurancePopup, so this handler and that helper hold separate popup
     * instances.
     */
    @Provides
    fun provideJourneyManagementInitHandler(
        journeyManager: JourneyManager,
        popupManager: PopupManager,
        appDependencies: IJourneyAppDependencies,
        popupDependencies: IJourneyPopupDependencies,
        updateInsurancePopup: UpdateInsurancePopup
    ): JourneyManagementInitHandler {
        return JourneyManagementInitHandler(
            journeyManager,
            popupManager,
            appDependencies,
            popupDependencies,
            updateInsurancePopup
        )
    }

    /**
     * Provides JourneyManagementInitializer
     */
    @Provides
    fun provideJourneyManagementInitializer(journeyManagementInitHandler: JourneyManagementInitHandler): JourneyManagementInitializer {
        return JourneyManagementInitializer(
            WeakReference(activity), journeyManagementInitHandler
        )
    }

    /**
     * Binds the interface to JourneyUIHelper, which receives the injected Context and this
     * module's activity held directly, not through a WeakReference.
     */
    @Provides
    fun provideJourneyPopupDependencies(
        context: Context,
        linkNavigationController: LinkNavigationController,
        rewardCouponHandler: RewardCouponHandler,
        updateInsurancePopup: UpdateInsurancePopup
    ): IJourneyPopupDependencies {
        return JourneyUIHelper(
            context, activity, linkNavigationController, rewardCouponHandler, updateInsurancePopup
        )
    }

    @Provides
    fun provideLogoutUtils(): LogoutUtils {
        return LogoutUtils(activity)
    }

    /**
     * Dagger fills this parameter from provideActivity, so it is the same object as the module's
     * field.
     */
    @Provides
    fun provideParseHelper(activity: AppCompatActivity): ParseHelper {
        return ParseHelper(activity)
    }


    /**
     * All three collaborators come from the graph; this binding doesn't touch the activity.
     */
    @Provides
    fun providePaywallCoordinator(
        paywallNavigationHelper: PaywallNavigationHelper,
        toolsSectionCommonNavUtil: ToolsSectionCommonNavUtil,
        errorDialogUtil: ErrorDialogUtil
    ): PaywallCoordinator {
        return PaywallCoordinator(paywallNavigationHelper, toolsSectionCommonNavUtil, errorDialogUtil)
    }

    /**
     * AdsModule.dependencies is read at each call, so a helper takes whatever that property holds
     * when it is built.
     */
    @Provides
    fun provideProfileBadgeAdsHelper(
        pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
        pregnancyAppUtils: PregnancyAppUtils,
    ): ProfileBadgeAdsHelper {
        return ProfileBadgeAdsHelper(
            WeakReference(activity),
            AdsModule.dependencies,
            pregnancyWeekMonthUtils,
            pregnancyAppUtils
        )
    }

    @Provides
    @Named("profileSimpleListAdapter")
    fun provideProfileSimpleListAdapter(viewHolderFactory: ProfileViewHolderFactory) =
        SimpleListAdapter(viewHolderFactory)

    /**
     * Unscoped, so the init handler, JourneyUIHelper and the data source below each get their own
     * popup.
     */
    @Provides
    fun provideUpdateInsurancePopup(
        context: Context,
        pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler,
        popupManager: PopupManager
    ): UpdateInsurancePopup {
        return UpdateInsurancePopup(
            context, pregnancyCareRemoteFetchHandler, popupManager
        )
    }

    @Provides
    fun provideUpdateInsurancePopupDataSource(
        context: Context,
        updateInsurancePopup: UpdateInsurancePopup
    ): UpdateInsurancePopupDataSource {
        return UpdateInsurancePopupDataSource(context, updateInsurancePopup)
    }
}
