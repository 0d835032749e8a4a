/*
 * Describes one popup message as Gson maps it from JSON: its display text, buttons, deep links,
 * image, timing, priorities, repeat rules and experiments. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and any keys missing from the JSON
 * keep these defaults. The class and several of its properties are open, so subclasses can
 * override them, and it implements Serializable.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URL
import java.util.ArrayList
import org.joda.time.DateTime

/**
 * timeToShow defaults to the current time in milliseconds, taken when each instance is built.
 * isTriggerMessage has no SerializedName, so it maps to its own field name.
 */
@Keep
open class PopupMessage(
    @SerializedName("Type") open var type: String = "",
    @SerializedName("ID") open var id: String = "",
    @SerializedName("Version") open var version: Int = 0,
    @SerializedName("Priority") open var priority: Int = 0,
    @SerializedName("AnalyticsPriority") var analyticsPriority: Int = 0,
    @SerializedName("ShowImmediately") open var showImmediately: Boolean = false,
    @SerializedName("CanDefer") var canDefer: Boolean = false,
    @SerializedName("Delay") var delay: Int = 0,
    @SerializedName("NextAPIFetch") var nextAPIFetch: Int = 0,
    @SerializedName("IsSticky") var isSticky: Boolean = false,
    @SerializedName("Image") var image: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Body") var body: String = "",
    @SerializedName("ConfirmButtonText") var confirmButtonText: String = "",
    @SerializedName("DismissButtonText") var dismissButtonText: String = "",
    @SerializedName("SaveForLaterButtonText") var saveForLaterButtonText: String = "",
    @SerializedName("ConfirmDeepLink") var confirmDeepLink: String = "",
    @SerializedName("timeToShow") var timeToShow: Long? = DateTime.now().millis,
    @SerializedName("imageUrl") var imageUrl: URL? = null,
    @SerializedName("DismissDeepLink") var dismissDeepLink: String = "",
    @SerializedName("ShowRepeatedlyMethod") open var showRepeatedlyMethod: String = ShowRepeatedlyType.NEVER.type,
    @SerializedName("MaxDisplays") var maxDisplays: Int = 0,
    @SerializedName("Cadence") var cadence: Int = 0,
    @SerializedName("Experiments") var experiments: ArrayList<Experiment>? = ArrayList(),
    var isTriggerMessage: Boolean = false
) : Serializable {
    // Checks the URL passed in, not this message's imageUrl field. It returns true only for a
    // non-null URL whose text is not empty, so null gives false.
    fun isImageUrlValid(imageUrl: URL?): Boolean {
        return imageUrl != null && imageUrl.toString().isNotEmpty()
    }
}
