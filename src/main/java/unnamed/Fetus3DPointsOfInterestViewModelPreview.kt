/*
 * Supplies fixed sample data for the points-of-interest view model, so a screen can render without
 * real content. It provides three hard-coded points, week 0, an advert flag that is always on, a
 * preview banner provider, no ad handler and a close action that does nothing. The current point
 * index lives in a MutableStateFlow that is exposed read-only through indexFlow, and gotoNextPoi
 * advances it in a cycle.
 */
package unnamed

import android.content.Context
import com.hp.pregnancy.fetus3d.Fetus3DPointsOfInterestViewModel
import com.hp.pregnancy.lite.ads.CustomBannerAdHandler
import com.hp.pregnancy.lite.ads.CustomBannerAdPreviewProvider
import com.hp.pregnancy.lite.ads.CustomBannerAdProvider
import com.hp.pregnancy.room_database.entity.PlaySectionPointsOfInterest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Fetus3DPointsOfInterestViewModelPreview(val context: Context) :
    Fetus3DPointsOfInterestViewModel {
    private var selectedIndex: Int = 0;
    private val onAction = { noOp() }
    private val enabled = true

    private fun noOp() {
        //no op
    }

    override fun getOnClosePressed(): () -> Unit {
        return onAction
    }

    /**
     * Builds new objects on every call, so each caller receives a fresh list.
     */
    override fun getPointsOfInterest(): ArrayList<PlaySectionPointsOfInterest>? {
        val poi1 = PlaySectionPointsOfInterest().apply {
            subtitle = "Preview Point of Interest 1"
            title =
                "POI 1 Lorem ipsum dolor sit amet consectetur. Lorem elit aliquam maecenas viverra montes. Tellus venenatis scelerisque augue sagittis in ut ornare eu sed."
        }
        val poi2 = PlaySectionPointsOfInterest().apply {
            subtitle = "Preview Point of Interest 2"
            title =
                "POI 2 Lorem ipsum dolor sit amet consectetur. Lorem elit aliquam maecenas viverra montes. "
        }
        val poi3 = PlaySectionPointsOfInterest().apply {
            subtitle = "Preview Point of Interest 3"
            title =
                "POI 3 Lorem ipsum dolor sit amet consectetur. Lorem elit aliquam maecenas viverra montes. Tellus venenatis scelerisque augue sagittis in ut ornare eu sed."
        }
        return arrayListOf(poi1, poi2, poi3)
    }

    override fun getCurrentWeek(): Int {
        return selectedIndex
    }

    override fun gotoNextPoi() {
        // Wraps around: with the three sample points, index 2 becomes (2 + 1) % 3 = 0. A null list
        // would make the divisor 1 and keep the index at 0.
        mutableIndex.value = (mutableIndex.value + 1) % (pointsOfInterest?.size ?: 1)
    }

    private val mutableIndex = MutableStateFlow<Int>(0)
    override fun getCurrentPoiFlow(): StateFlow<Int> {
        return indexFlow
    }

    var indexFlow: StateFlow<Int> = mutableIndex
    override fun getBannerAdHandler(): CustomBannerAdHandler? {
        return null
    }

    override fun getHasAdvert(): Boolean {
        return enabled
    }

    override fun getHeight(): Int {
        // With the advert flag on this yields 176 + 224 = 400; without it, only 224.
        var height = if (hasAdvert) 176 else 0
        height += 224
        return height
    }

    override fun getBannerAdProvider(): CustomBannerAdProvider {
        return CustomBannerAdPreviewProvider(context)
    }

}
