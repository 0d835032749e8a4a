/*
 * Holds a flat set of user and session attributes as one Gson model, with each property mapped to
 * a snake_case JSON key through its SerializedName annotation. Every value is a string, including
 * counts, flags and dates such as day_count, logged_in and install_date, and each defaults to
 * empty.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these fields, which Gson finds by reflection.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so a JSON
 * object that lacks a key leaves that property empty.
 */
@Keep
data class JourneyUserData(
    @SerializedName(value = "app_language") var appLanguage: String = "",
    @SerializedName(value = "country") var country: String = "",
    @SerializedName(value = "app_version") var appVersion: String = "",
    @SerializedName(value = "session") var session: String = "",
    @SerializedName(value = "logged_in") var loggedIn: String = "",
    @SerializedName(value = "platform") var platform: String = "",
    @SerializedName(value = "crm_opt_in") var crmOptIn: String = "",
    @SerializedName(value = "week_pregnant") var weekPregnant: String = "",
    @SerializedName(value = "push_allowed") var pushAllowed: String = "",
    @SerializedName(value = "premium_economy") var premiumEconomy: String = "",
    @SerializedName(value = "subscription_state") var subscriptionState: String = "",
    @SerializedName(value = "subscription_id") var subscriptionId: String = "",
    @SerializedName(value = "insurance_type") var insuranceType: String = "",
    @SerializedName(value = "first_launch_time") var firstLaunchTime: String = "",
    @SerializedName(value = "install_date") var installDate: String = "",
    @SerializedName(value = "region") var region: String = "",
    @SerializedName(value = "premium_partner") var premiumPartner: String = "",
    @SerializedName(value = "user_selected_state") var userSelectedState: String = "",
    @SerializedName(value = "day_count") var dayCount: String = "",
    @SerializedName(value = "gam_tailored_optin") var gamTailoredOptIn: String = "",
    @SerializedName(value = "email_hash") var emailHash: String = "",
    @SerializedName(value = "account_type") var accountType: String = "",
)
