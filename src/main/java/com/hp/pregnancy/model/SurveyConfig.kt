/*
 * Holds one survey's settings as read from JSON. Each property is bound by @SerializedName to a
 * capitalised key such as "DaysSinceLastSurvey". Nullable properties take null when their key is
 * missing. The Int properties carry defaults for Kotlin callers that omit those arguments.
 */
package com.hp.pregnancy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurveyConfig(
    @SerializedName("BabysSex")
    val babysSex: List<String>?,
    @SerializedName("ButtonText")
    val buttonText:String?,
    @SerializedName("DaysSinceLastSurvey")
    val daysSinceLastSurvey : Int = 30,
    @SerializedName("DaysWaitAfterMaybeLater")
    val daysWaitAfterMaybeLater: Int = 1,
    @SerializedName("Image")
    val image:String?,
    @SerializedName("LaunchesBeforeFirst")
    val launchesBeforeFirst: Int = 5,
    @SerializedName("MaxAppLaunchDate")
    val maxAppLaunchDate: String?,
    @SerializedName("MaxAppVersion")
    val maxAppVersion: String?,
    @SerializedName("MaxMaybeLaters")
    val maxMaybeLaters: Int = 1,
    @SerializedName("MaxWeek")
    val maxWeek: Int=0,
    @SerializedName("MinAppLaunchDate")
    val minAppLaunchDate: String?,
    @SerializedName("MinAppVersion")
    val minAppVersion: String?,
    @SerializedName("MinWeek")
    val minWeek: Int=0,
    @SerializedName("PopupText")
    val popupText : String?,
    @SerializedName("Relationship")
    val relationship :List<String>?,
    @SerializedName("SurveyConsent")
    val surveyConsent:String?,
    @SerializedName("WaitAfterResume")
    val waitAfterResume: Int = 60,
    @SerializedName("SurveyLink")
    val surveyLink: String?,
    @SerializedName("ExitLink")
    val exitLink: String?
    )
