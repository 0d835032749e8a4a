/*
 * Declares the application-level Dagger graph. Most methods are members-injection calls: code
 * passes in an object that Dagger did not construct, and the generated component assigns that
 * object's @Inject fields and methods from bindings in this graph. onBoardingViewModelFactory
 * instead returns an object built by Dagger. The two subcomponent methods build per-activity
 * graphs that inherit every binding declared here. An object listed here must be passed in before
 * its injected members are read, because nothing assigns them earlier.
 */
package com.hp.pregnancy.base.injections.component

import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.module.MainActivityModule
import com.hp.pregnancy.base.injections.module.OtherActivityModule
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.OnBoardingViewModelFactory
import com.hp.pregnancy.receivers.TimeAlarm
import com.hp.pregnancy.survey.TakeSurveyFragment
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.export.BabyNameExportData
import com.hp.pregnancy.util.export.BirthPlanExportData
import com.hp.pregnancy.util.export.ExportKickData
import com.hp.pregnancy.util.export.HospitalBagExportData
import com.hp.pregnancy.util.export.ShoppingExportData
import com.hp.pregnancy.util.export.UserWeightExportData
import com.hp.pregnancy.util.navigation.deeplinks.SelnodexDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.AddWeightSectionDeepLinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.CmsDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.ContactSupportDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.MyCouponDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.SubscriptionTierDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.ThreeDFetusDeepLinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator
import com.hp.pregnancy.util.notification.NotificationFactory
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppComponent {
    fun injectPregnancyAppDelegate(pregnancyAppDelegate: PregnancyAppDelegate)
    fun injectPregnancyAppDataManager(pregnancyAppDataManager: PregnancyAppDataManager)
    fun onBoardingViewModelFactory(): OnBoardingViewModelFactory
    fun injectPregnancyAppDBManager(pregnancyAppDBManager: PregnancyAppDBManager)
    fun injectNotificationFactory(notificationFactory: NotificationFactory)
    fun injectPregnancyAppUtilsDeprecating(pregnancyAppUtilsDeprecating: PregnancyAppUtilsDeprecating)
    /**
     * Only members declared on BaseLayoutFragment and its supertypes are assigned, even when a
     * subclass instance is passed; fields declared only on the subclass stay unset unless another
     * method injects them.
     */
    fun injectBaseLayoutFragment(baseLayoutFragment: BaseLayoutFragment)

    //Sub components
    fun mainActivityComponent(module: MainActivityModule): MainActivitySubComponent
    fun otherActivityComponent(module: OtherActivityModule): OtherActivitySubComponent

    // FOR INJECTING FACTORIES
    fun injectExportKickDataFactory(exportKickDataFactory: ExportKickData.ExportKickDataFactory)
    /**
     * These nested factories are injected after construction from this graph, so they can receive
     * only application-wide bindings, not anything scoped to an activity subcomponent.
     */
    fun injectExportBabyNameFactory(exportBabyNameFactory: BabyNameExportData.ExportBabyNameFactory)
    fun injectShoppingExportDataFactory(exportShoppingDataFactory: ShoppingExportData.ShoppingExportDataFactory)
    fun injectHospitalBagExportDataFactory(exportHospitalBagDataFactory: HospitalBagExportData.HospitalBagExportDataFactory)
    fun injectUserWeightExportDataFactory(userWeightExportDataFactory: UserWeightExportData.UserWeightExportDataFactory)
    fun injectBirthPlanExportDataFactory(birthPlanExportDataFactory: BirthPlanExportData.BirthPlanExportDataFactory)

    // For Time Alarm
    fun injectTimeAlarm(timeAlarm: TimeAlarm)

    //For Taking Survey
    fun injectTakeSurveyFragment(takeSurveyFragment: TakeSurveyFragment)

    //For deeplinks
    fun injectSubscriptionTierDeeplinkNavigator(subscriptionTierDeeplinkNavigator: SubscriptionTierDeeplinkNavigator)
    /**
     * A navigator injected here can receive only application-wide bindings; the weekly, timeline,
     * well-hub and notification-permission navigators are injected by MainActivitySubComponent
     * instead.
     */
    fun injectContactSupportDeeplinkNavigator(contactSupportDeeplinkNavigator: ContactSupportDeeplinkNavigator)
    fun injectCmsDeeplinkNavigator(cmsDeeplinkNavigator: CmsDeeplinkNavigator)
    fun injectSelnodexDeeplinkNavigator(selnodexDeeplinkNavigator: SelnodexDeeplinkNavigator)
    fun injectMyCouponDeeplinkNavigator(myCouponDeeplinkNavigator: MyCouponDeeplinkNavigator)
    fun injectUpgradeSectionDeepLinkNavigator(upgradeSectionDeepLinkNavigator: UpgradeSectionDeepLinkNavigator)
    fun injectAddWeightSectionDeepLinkNavigator(addWeightSectionDeepLinkNavigator: AddWeightSectionDeepLinkNavigator)
    fun injectThreeDFetusDeepLinkNavigator(threeDFetusDeepLinkNavigator: ThreeDFetusDeepLinkNavigator)
}
