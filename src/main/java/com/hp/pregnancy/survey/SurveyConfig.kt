/*
 * Holds one survey's display text, links, targeting lists and timing limits as read from a JSON
 * object, with each Kotlin property bound to its capitalized JSON key. Every text and list field
 * is nullable, so a config can omit any of them. The numeric fields fall back to fixed values
 * instead, and userTenureWeeks is the only number that can stay null.
 */
package com.hp.pregnancy.survey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, which Gson finds by reflection. Gson ignores
 * Kotlin defaults, so it builds through the no-arg constructor below: a key missing from the JSON
 * keeps 30, 1, 5 or 60.
 */
@Keep
data class SurveyConfig(
    @field:SerializedName("BabysSex")
    val babysSex: List<String>?,
    @field:SerializedName("ButtonText")
    val buttonText: String?,
    @field:SerializedName("DaysSinceLastSurvey")
    val daysSinceLastSurvey: Int = 30,
    @field:SerializedName("DaysWaitAfterMaybeLater")
    val daysWaitAfterMaybeLater: Int = 1,
    @field:SerializedName("Image")
    val image: String?,
    @field:SerializedName("LaunchesBeforeFirst")
    val launchesBeforeFirst: Int = 5,
    @field:SerializedName("MaxAppLaunchDate")
    val maxAppLaunchDate: String?,
    @field:SerializedName("MaxAppVersion")
    val maxAppVersion: String?,
    @field:SerializedName("MaxMaybeLaters")
    val maxMaybeLaters: Int = 1,
    @field:SerializedName("MaxWeek")
    val maxWeek: Int = 0,
    @field:SerializedName("MinAppLaunchDate")
    val minAppLaunchDate: String?,
    @field:SerializedName("MinAppVersion")
    val minAppVersion: String?,
    @field:SerializedName("MinWeek")
    val minWeek: Int = 0,
    @field:SerializedName("PopupText")
    val popupText: String?,
    @field:SerializedName("Relationship")
    val relationship: List<String>?,
    @field:SerializedName("SurveyConsent")
    val surveyConsent: String?,
    @field:SerializedName("WaitAfterResume")
    val waitAfterResume: Int = 60,
    @field:SerializedName("SurveyLink")
    val surveyLink: String?,
    @field:SerializedName("ExitLink")
    val exitLink: String?,
    @field:SerializedName("UserTenureWeeks")
    val userTenureWeeks: Int? = null
) {
    // Gson calls this constructor before it fills fields from the JSON, so this call sets the
    // starting state. The twelve text and list fields begin as null, and every number takes its
    // default from the primary constructor, including 0 for maxWeek and minWeek and null for
    // userTenureWeeks. Gson then overwrites only the fields whose keys appear in the JSON.
    constructor() : this(
        babysSex = null, buttonText = null, image = null, maxAppLaunchDate = null,
        maxAppVersion = null, minAppLaunchDate = null, minAppVersion = null, popupText = null,
        relationship = null, surveyConsent = null, surveyLink = null, exitLink = null
    )
}
