/*
 * Holds a topic's localized and raw names and can be passed between components as Parcelable or
 * Serializable.
 */
package com.philips.hp.cms.local

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicNames(
    var localizedTopic: String,
    var topicName: String
) : Serializable, Parcelable {
    /**
     * Declared in the body, so equals, copy and the Parcelize parcel skip imageUrl and status.
     */
    var imageUrl: String = ""
    var status = false
}
