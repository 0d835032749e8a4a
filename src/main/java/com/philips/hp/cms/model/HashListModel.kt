package com.philips.hp.cms.model

import com.google.gson.annotations.SerializedName

/**
 * This Data Model class to parse the incoming data to compare it with the local DB data.
 *
 * Incoming Data must have a List Value with the key called "HashList".
 */
data class HashListModel(
    @SerializedName("HashList")
    val hashList: ArrayList<LatestHashesModel>? = null
)
