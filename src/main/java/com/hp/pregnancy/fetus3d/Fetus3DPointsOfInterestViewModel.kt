package com.hp.pregnancy.fetus3d

import com.hp.pregnancy.lite.ads.CustomBannerAdHandler
import com.hp.pregnancy.lite.ads.CustomBannerAdProvider
import com.hp.pregnancy.room_database.entity.PlaySectionPointsOfInterest
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for the Fetus 3D Points of Interest Panel.
 * This interface defines all the properties and functions that the UI can observe and interact with.
 */
interface Fetus3DPointsOfInterestViewModel {
    /**
     * The points of interest of the current week.
     */
    val pointsOfInterest: ArrayList<PlaySectionPointsOfInterest>

    /**
     * Getter for the current week.
     */
    val currentWeek: Int

    /**
     * Callback invoked when the close button is pressed.
     */
    val onClosePressed: () -> Unit

    /**
     * Moves to the next point of interest.
     */
    fun gotoNextPoi()

    /**
     * Emits the index into pointsOfInterest of the point being shown. The panel reads the list at
     * this index.
     */
    fun getCurrentPoiFlow(): StateFlow<Int>

    fun getBannerAdHandler(): CustomBannerAdHandler

    /**
     * Decides both whether the banner is shown and whether the panel height grows.
     */
    fun hasAdvert(): Boolean

    /**
     * Panel height in dp. It also feeds the scroll offset calculation.
     */
    fun getHeight(): Int

    /**
     * State holder for banner ad.
     */
    val bannerAdProvider: CustomBannerAdProvider
}
