/*
 * Maps JSON card type strings from the feed to the data providers that build those cards. A fixed
 * map is filled from the injected providers, and three more providers are added at construction
 * only if the cleanup controller reports their screen's tool as enabled. isProviderAvailable
 * answers only from the supportedCardTypes list, while getProvider looks up the map, so the two
 * answers are independent. The map is typed Any, and getProvider casts what it finds.
 */
package com.hp.pregnancy.lite.today.providers

import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProvider
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProviderFacade
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Only the type strings in this list are reported as available, whether or not the map holds a
 * provider for them.
 */
val supportedCardTypes = listOf(
    "3DFetus",
    "BabyNames",
    "BabyBorn",
    "Blog",
    "Daily",
    "Guide",
    "Weekly"
    )

class CardProviderFacade @Inject constructor(

    appointmentDataProvider: AppointmentDataProvider,
    articleV2DataProvider: ArticleV2DataProvider,

    babyNamesDataProvider: BabyNamesDataProvider,

    dueDateCardDataProvider: DueDateCardDataProvider,

    adsDataProvider: DpAdsDataProvider,
    headerDataProvider: HeaderDataProvider,
    val heroPlacementCardProvider: HeroPlacementCardProvider,
    images2D3DDataProvider: Image2D3DDataProvider,
    myBellyDataProvider: MyBellyImageProvider,
    myWeightCardDataProvider: MyWeightCardDataProvider,
    profileIconsHeaderDataProvider: ProfileIconsHeaderDataProvider,
    babyBornCardDataProvider: BabyBornCardDataProvider,
    quickTipsCardDataProvider: QuickTipsCardDataProvider,
    sizeGuideCardDataProvider: SizeGuideCardDataProvider,
    @Named("THREE_D_MODEL_DATA_PROVIDER")
    val threeDModelsDataProvider: ThreeDModelsDataProvider,
    toDoDataProvider: ToDoDataProvider,
    pregnancyCareSupportCardDataProvider: PregnancyCareSupportCardDataProvider,
    private val toolsCleanupController: ToolsCleanupController,
    timelineCardDataProvider: TimelineCardDataProvider,
    weeklyOverviewCardDataProvider: WeeklyOverviewCardDataProvider,
    premiumContentProvider: DynamicCarouselContentProvider, curatedContentCardProvider: DynamicCarouselContentProvider
) :
    ICardDataProviderFacade {

    // Several keys share one provider: both image types go to the 2D/3D provider and all six
    // QuickTip types go to the quick tips provider.
    private val providersByType: HashMap<String, Any> = hashMapOf(
        "DailyArticle" to articleV2DataProvider,
        "3DFetus" to threeDModelsDataProvider,
        "ProfileIconHeaderCard" to profileIconsHeaderDataProvider,
        "HeroCardPlacement" to heroPlacementCardProvider,
        "Header" to headerDataProvider,
        "DueDateCard" to dueDateCardDataProvider,
        "MyWeight" to myWeightCardDataProvider,
        "BabyNames" to babyNamesDataProvider,
        "Image_2D" to images2D3DDataProvider,
        "Image_3D" to images2D3DDataProvider,
        "SizeGuide" to sizeGuideCardDataProvider,
        "QuickTip_Activity" to quickTipsCardDataProvider,
        "QuickTip_Nutrition" to quickTipsCardDataProvider,
        "QuickTip_YourBaby" to quickTipsCardDataProvider,
        "QuickTip_YourBody" to quickTipsCardDataProvider,
        "QuickTip_Health" to quickTipsCardDataProvider,
        "QuickTip_DidYouKnow" to quickTipsCardDataProvider,
        "BabyBorn" to babyBornCardDataProvider,
        "GAM" to adsDataProvider,
        "ResourceDirectory" to pregnancyCareSupportCardDataProvider,
        "Timeline" to timelineCardDataProvider,
        "WeeklyOverview" to weeklyOverviewCardDataProvider,
        "PremiumContent" to premiumContentProvider,
        "Curated" to curatedContentCardProvider,
    )

    // This init block runs after the map initializer above because it comes later in the class
    // body, so registerProvider always finds the map built.
    init{

        registerProvider(
            AnalyticsScreen.MY_BUMP.rawValue,"MyBelly",myBellyDataProvider
        )
        registerProvider(
            AnalyticsScreen.APPOINTMENTS.rawValue,"Appointments",appointmentDataProvider
        )
        registerProvider(
            AnalyticsScreen.TO_DO.rawValue,"ToDo",toDoDataProvider
        )

    }
    override fun isProviderAvailable(jsonCardType: String): Boolean {
        return supportedCardTypes.contains(jsonCardType)
    }

    override fun getProvider(jsonCardType: String): ICardDataProvider? {
        // A missing key gives null; a stored value that is not an ICardDataProvider would make the
        // cast throw ClassCastException.
        return providersByType[jsonCardType] as ICardDataProvider?
    }

    // Registering a type that is already in the map replaces its provider, and this public method
    // can also be called after construction.
    fun registerProvider(screen: String, type: String, provider: ICardDataProvider) {
        if (toolsCleanupController.isToolEnabled(screen)) {
            providersByType[type] = provider
        }
    }

}
