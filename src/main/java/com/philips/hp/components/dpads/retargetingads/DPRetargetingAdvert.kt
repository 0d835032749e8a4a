/*
 * Wraps an optional JSON object of retargeting key-values as an IDPAdvert, so callers can read
 * them through the same accessors as other adverts. Every typed getter goes through getString,
 * which gives an empty string when json is null or lacks the key. Number and URI getters turn that
 * empty string or any unparsable text into 0 or Uri.EMPTY instead of throwing. The image and
 * native-ad accessors always return null.
 */
package com.philips.hp.components.dpads.retargetingads

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.utils.appendLinkParams
import org.json.JSONObject

class DPRetargetingAdvert(val json: JSONObject?) : IDPAdvert {
    override fun getLong(key: String): Long {
        // A missing key gives "", whose toLong throws NumberFormatException, so the result is 0.
        return try { getString(key).toLong() } catch (e: NumberFormatException) { 0 }
    }

    override fun getInt(key: String): Int {
        return try { getString(key).toInt() } catch (e: NumberFormatException) { 0 }
    }

    override fun getString(key: String, defaultVal: String): String {
        return if (json?.has(key) == true) json.getString(key) ?: "" else ""
    }

    override fun getNativeAd(): NativeCustomFormatAd? {
        return null
    }

    override fun getStringOrDefault(key: String, default: String?): String? {
        // If the key is present, its stored string is returned, even when it is empty.
        return if (json?.has(key) == true) getString(key) else default
    }

    override fun getImageUri(key: String): Uri? {
        return if (json?.has(key) == true) getUri(key) else null
    }

    override fun getImage(key: String): NativeAd.Image? {
        return null
    }

    override fun getUri(key: String): Uri {
        return try { Uri.parse(getString(key)) } catch (e: Exception) { Uri.EMPTY }
    }

    /**
     * Each argument names a key in json, not a URL. A null argument becomes an empty key name
     * before the lookup.
     */
    override fun getLinkUrl(link: String?, linkEtc: String?, linkId: String?): String {
        val lnkEnv = getString(link ?: "")
        val lnkEtc = getString(linkEtc ?: "")
        val lnkId = getString(linkId ?: "")

        return if (lnkEnv.isEmpty() || lnkEnv.startsWith("action://")) {
            lnkEnv
        } else
            appendLinkParams(lnkEnv, lnkEtc, lnkId)
    }
}
