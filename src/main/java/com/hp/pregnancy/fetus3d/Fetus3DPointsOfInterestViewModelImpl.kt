package com.hp.pregnancy.fetus3d

import android.app.Activity
import android.content.Context
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.ads.CustomBannerAdHandler
import com.hp.pregnancy.lite.ads.CustomBannerAdProviderImpl
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.playsectionengine.IEngineMainThreadController
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.max
import kotlin.math.min

/**
 * Implementation of [Fetus3DPointsOfInterestViewModel] which controls the `Fetus3DPointsOfInterestPanel`
 * composable. It does the following:
 * 1.  Loads the points of interest of the current week from the room database.
 * 2.  Uses the [engineController] to navigate the 3D renderer to the points of interest.
 * 3.  Exposes the index of the current point of interest as a flow.
 * 4.  Provides the close callback and the navigation between points of interest.
 *
 * The scroll offset for a point of interest is calculated here, while the [engineController] moves the model
 * in the 3D scene.
 */
class Fetus3DPointsOfInterestViewModelImpl(
    override val onClosePressed: () -> Unit,
    override val currentWeek: Int,
    private val engineController: IEngineMainThreadController?,
    private val variant: String,
    private val context: Context,
    private val hasAdvert: Boolean,
    activity: Activity,
    linkNavigationController: LinkNavigationController,
    analyticsUtil: AnalyticsUtil,
    private val pointsOfInterestYOffsets: Map<Int, List<Float>>?,
    ioDispatcher: CoroutineDispatcher,
    gamAdsRepository: GamAdsRepository
): Fetus3DPointsOfInterestViewModel {
    /**
     * Loaded once and synchronously at construction. Rows are matched by the week number as a
     * string.
     */
    override val pointsOfInterest = ArrayList(PregnancyAppDelegate.getInstance()
        .roomDatabase
        .playSectionPointsOfInterestDao()
        .getPointsOfInterest(currentWeek.toString()))

    /**
     * State holder for banner ad.
     */
    override val bannerAdProvider: CustomBannerAdProviderImpl = CustomBannerAdProviderImpl(context, ioDispatcher, gamAdsRepository)

    private val bannerAdHandler: CustomBannerAdHandler = CustomBannerAdHandler(bannerAdProvider, activity, linkNavigationController, analyticsUtil)

    // mutable state holding the index of the points of interest currently active
    private val currentPoiState: MutableStateFlow<Int> = MutableStateFlow(0)
    private val currentPoiFlow: StateFlow<Int> = currentPoiState

    override fun getCurrentPoiFlow(): StateFlow<Int> = currentPoiFlow

    override fun getBannerAdHandler(): CustomBannerAdHandler =  bannerAdHandler

    override fun hasAdvert(): Boolean = hasAdvert

    /**
     * The base panel is 224dp. An advert adds 176dp, so the panel is 400dp with an ad.
     */
    override fun getHeight(): Int = 224 + (if (hasAdvert()) 176 else 0)

    /**
     * The offset is in screen-height units and lies in [-panel/screen, 0]. Example: an 800dp
     * screen with a 400dp panel gives 0.5. A point at 0.3 gives (1.5 / 2) - 0.3 = 0.45, which
     * clamps to 0.45 and returns -0.45. With no offsets for the week, the result is 0. A missing
     * index counts as 0, which gives the full shift, here -0.5.
     */
    fun getScrollOffset(index: Int): Float {
        val metrics = context.resources.displayMetrics
        val containerHeight = (metrics.heightPixels.toFloat() / metrics.density)
        val verticalOffsetUnits = getHeight() / containerHeight
        val poiImageUnitVerticalOffsets = pointsOfInterestYOffsets?.get(currentWeek) ?: return 0f
        val poiImageUnitVerticalOffset = poiImageUnitVerticalOffsets.getOrNull(index) ?: 0f
        val scrollOffset = -min(
            max((1f + verticalOffsetUnits) / 2f - poiImageUnitVerticalOffset, 0f),
            verticalOffsetUnits
        )
        return scrollOffset
    }

    fun moveToFirstPoi(): Boolean {
        engineController?.let {
            // Locking the controller keeps offset computation and navigation from interleaving
            // with other code that locks the same controller.
            synchronized(it) {
                val scrollOffset = getScrollOffset(0)
                if (!it.gotoFirstPOI(scrollOffset)) {
                    return false
                }
            }
        }
        // This also returns true when there is no engine controller.
        return true
    }

    override fun gotoNextPoi() {
        engineController?.let {
            synchronized(it) {
                // Predicts the next index, wrapping to 0 after the last one. With an empty list
                // this modulo throws.
                val scrollOffset = getScrollOffset((currentPoiState.value + 1) % pointsOfInterest.size)
                if (it.gotoNextPOI(scrollOffset)) {
                    // The index is read back from the controller rather than taken from the
                    // prediction, so the UI follows the engine's actual position.
                    currentPoiState.value = it.getCurrentPOI()
                    // log analytic that this point of interest was now visible
                    trackPoiImpression(currentPoiState.value)
                }
            }
        }
    }

    fun trackPoiImpression(i: Int) {
        // The variant is sent as its CRC32 hex string, not as raw text.
        val variantCrc32Hex = Fetus3DOnDemandResourceManager.computeCrc32Hex(variant)
        // The ID parameter below is 1-based, so the first point is sent as "1".
        PPAnalyticsEventKmm("658")
            .setCategory(AnalyticsCategory.PASSIVE_TRACKING)
            .setAction(AnalyticsAction.VIEWABLE_IMPRESSION)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.INFORMATION)
            .setParameter(AnalyticsParam.VARIANT, variantCrc32Hex)
            .setParameter(AnalyticsParam.WEEK_NUMBER, currentWeek.toString())
            .setParameter(AnalyticsParam.ID, (i + 1).toString())
            .getEventId()
    }

    /**
     * Resets the current point of interest to the first one, tracks its impression and loads the banner ad.
     */
    fun reset() {
        currentPoiState.value = 0
        trackPoiImpression(0)
        if (hasAdvert()) {
            // Each week uses its own ad slot key.
            val slotKey = AdDependencyImpl.getLocalizedString("3d_infotip${currentWeek}")
            bannerAdProvider.loadAd(slotKey)
        }
    }

    fun refreshBannerAd() {
        // This only cancels the handler's visibility job. It does not load a new ad.
        getBannerAdHandler().cancelVisibilityJob()
    }

    companion object
}
