/*
 * Gson model for a response with "data" and "meta" objects. Both stay null until deserialized or
 * set, and because the setters take only non-null values they cannot clear a field.
 */
package com.hp.ipgeolocationtool.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.hp.ipgeolocationtool.rest.errors.Meta

class CountryConfig {

    @SerializedName("data")
    @Expose
    private var data: Data? = null

    @SerializedName("meta")
    @Expose
    private var meta: Meta? = null

    fun getData(): Data? = data

    fun getMeta(): Meta? = meta

    fun setData(data: Data) {
        this.data = data
    }

    fun setMeta(meta: Meta) {
        this.meta = meta
    }

}
