/*
 * Read-only view of an ad's assets by key, which buildAd takes instead of the native ad. getString
 * always returns a non-null String, while getStringOrDefault may return null.
 */
package com.philips.hp.components.dpads.models

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

interface IDPAdvert {
    fun getNativeAd(): NativeCustomFormatAd?
    fun getString(key: String, defaultVal: String = ""): String
    fun getStringOrDefault(key: String, default: String? = ""): String?
    fun getImage(key: String): NativeAd.Image?
    fun getUri(key: String): Uri?
    fun getImageUri(key: String): Uri?
    fun getLong(key: String): Long
    fun getInt(key: String): Int
    fun getLinkUrl(entityId: String?, assetId: String?, placementId: String?): String
}
