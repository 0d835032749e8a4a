/*
 * Fakes the ads library's host interfaces with dynamic proxies that answer by method name, and
 * fakes a custom format ad. A call with no answer gets its return type's default: false, 0, 0L, an
 * empty string, or null. Tests set adPosition and read loggedExceptions. The shared preferences
 * persist within a test, which lets a restored retargeting manager see earlier progress.
 */
package com.philips.hp.components.dpads

import android.content.Context
import android.net.Uri
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.appdependencies.IGamAnalytics
import com.philips.hp.components.dpads.appdependencies.IGamLogger
import com.philips.hp.components.dpads.gamremoteconfig.CoRegRemoteConfigModel
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The host app's side of the ads library, as far as these tests reach: dates of the form
 * dd-MM-yyyy (UTC), the co-registration country, shared preferences and the user's ad position.
 * Logged exceptions are kept; every other call answers its type's empty value.
 */
class TestAdDependencies(context: Context, private val country: String? = "GB") {
    /**
     * Read on every getAdPosition call, so changing it between calls moves the user's position.
     */
    var adPosition = 0
    val loggedExceptions = mutableListOf<Throwable>()
    private val prefs = context.getSharedPreferences("ads-test", Context.MODE_PRIVATE)

    /**
     * Only logException is recorded; every logger call answers null, which the proxy turns into
     * its type's default.
     */
    private val logger = proxy(IGamLogger::class.java) { name, args ->
        if (name == "logException") loggedExceptions.add(args[0] as Throwable)
        null
    }
    private val analytics = proxy(IGamAnalytics::class.java) { _, _ -> null }

    /**
     * Methods are matched by name only, so overloads with the same name get the same answer.
     * getAdDuration turns a date such as 01-03-2030 into the epoch millis of that day's UTC
     * midnight and throws on any other form. getCountryCode is always GB whatever country was
     * given; country feeds only the co-registration config, which is null when country is null.
     */
    val dependencies: IAdDependencies = proxy(IAdDependencies::class.java) { name, args ->
        when (name) {
            "getAdDuration" -> SimpleDateFormat("dd-MM-yyyy", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(args[0] as String)!!.time
            "getGamLogger" -> logger
            "getGamAnalytics" -> analytics
            "getSharedPreferences" -> prefs
            "getAdPosition" -> adPosition
            "getCountryCode" -> "GB"
            "getCoRegRemoteConfigModel" -> country?.let {
                // The given country is the fifth argument; every other field is empty or zero.
                CoRegRemoteConfigModel(emptyList(), "", "", "", it, null, "", 0, 0)
            }
            else -> null
        }
    }

    /**
     * Java passes null args for methods without parameters, hence the empty array. A null answer
     * for a primitive return type would fail on unboxing, so each such type gets a default.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                String::class.java -> ""
                else -> null
            }
        } as T
}

/** A custom format ad as the ads SDK hands it over: text and image assets by name. */
class DeliveredAd(
    private val texts: Map<String, String>,
    private val images: Map<String, String> = emptyMap(),
    private val formatId: String = ""
) : NativeCustomFormatAd {
    /**
     * An unknown asset name gives null.
     */
    override fun getText(assetName: String): CharSequence? = texts[assetName]
    /**
     * Each call wraps the URL in a new image whose only answer is its URI.
     */
    override fun getImage(assetName: String): NativeAd.Image? = images[assetName]?.let { url ->
        object : NativeAd.Image() {
            override fun getUri(): Uri = Uri.parse(url)
        }
    }
    override fun getCustomFormatId() = formatId
    override fun getMediaContent(): MediaContent? = null
    override fun performClick(assetName: String) {}
    override fun recordImpression() {}
}
