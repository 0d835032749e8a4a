package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * This Model class represents the master config.
 *
 * [formatVersion] - Format version of the config
 * [todayDailyData] - List of [TargetingDetails] with the preferred incoming Data from CMS.
 * [exploreData] - List of [TargetingDetails] with the preferred incoming Data from CMS for Explore.
 * [timelineData] - List of [TargetingDetails] with the preferred incoming Data from CMS for Timeline.
 * [premiumData] - List of [TargetingDetails] with the preferred incoming Data from CMS for Premium.
 * [weeklyOverviewData] - List of [TargetingDetails] with the preferred incoming Data from CMS for Weekly Overview.
 *
 */
@Keep
data class MasterConfigModel(
    @SerializedName("FormatVersion")
    val formatVersion: Int,
    @SerializedName("TodayDaily")
    val todayDailyData: List<TargetingDetails>,
    @SerializedName("Explore")
    val exploreData: List<TargetingDetails>?,
    @SerializedName("Premium")
    val premiumData: List<TargetingDetails>?,
    @SerializedName("Timeline")
    val timelineData: List<TargetingDetails>?,
    @SerializedName("WeeklyOverview")
    val weeklyOverviewData: List<TargetingDetails>?
)
