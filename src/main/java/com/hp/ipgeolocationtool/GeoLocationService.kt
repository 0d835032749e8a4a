/*
 * Fetches the user's country, region, city and server time from a configured HTTP endpoint and
 * delivers the result to weakly held callbacks. initialize must run first: it copies the
 * dependency's hooks and server settings and registers with the process lifecycle.
 * startUserLocationFetch enqueues an OkHttp call, and processResponse takes the country from the
 * JSON body and the region, city and timestamp from response headers. Failures go through
 * dispatchError or handleServerError, which notify error callbacks and, when fallback is on, then
 * publish the last result or a SIM- or locale-derived country. The last published result is cached
 * and replayed to each newly registered callback.
 */
package com.hp.ipgeolocationtool

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.hp.ipgeolocationtool.dependency.IGeoAppDependency
import com.hp.ipgeolocationtool.rest.CountryConfig
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.ipgeolocationtool.rest.errors.Error
import com.hp.ipgeolocationtool.timeregion.TimeRegionServer
import com.philips.dpplatform.telephonyModule.AndroidDeviceInfoProvider
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Observes both the process lifecycle and every lifecycle passed to registerCallback; only
 * onDestroy does any work.
 */
object GeoLocationService : DefaultLifecycleObserver {
    private const val TAG = "GeoLocationService"

    private var contextReference: WeakReference<*>? = null

    private lateinit var geoAppDependency: IGeoAppDependency

    /**
     * Until initialize runs, this and the other hooks are null, so each ?.invoke on them does
     * nothing.
     */
    private var failureAnalyticsSink: ((GeoLocationServiceError) -> Unit)? = null

    private var successAnalyticsSink: ((UserTimeRegionData) -> Unit)? = null

    private var errorReporter: ((Throwable) -> Unit)? = null

    private var logger: ((String, String) -> Unit)? = null

    /**
     * A false result makes startUserLocationFetch return without a request; when null, the fetch
     * always proceeds.
     */
    private var networkCheck: (() -> Boolean)? = null

    private var fallbackEnabled = false

    private var timeRegionServer: TimeRegionServer? = null

    /**
     * Entries whose referent was collected stay in the list and are skipped at delivery; delivery
     * iterates a toList snapshot so concurrent add or remove does not disturb the loop.
     */
    private val callbacks = Collections.synchronizedList(
        mutableListOf<WeakReference<IGeoLocationServiceCallback>>()
    )

    /**
     * Holds the last published result, including fallback data; it is replayed by registerCallback
     * and republished by applyFallback.
     */
    private var lastResult: UserTimeRegionData? = null

    private var lifecycleObserverRegistered = false

    /**
     * Computed once by createFallbackData and reused for the life of the process.
     */
    private var fallbackUserTimeRegionData: UserTimeRegionData? = null

    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Calling it again replaces every hook and the server; the process observer is still
     * registered only once.
     */
    fun initialize(geoAppDependency: IGeoAppDependency, useDefaultSettings: Boolean = false) {
        this.geoAppDependency = geoAppDependency
        contextReference = geoAppDependency.getContextRef()
        successAnalyticsSink = geoAppDependency::onUserTimeRegionLoaded
        failureAnalyticsSink = geoAppDependency::onGeoLocationError
        errorReporter = geoAppDependency::onFailure
        networkCheck = geoAppDependency::isReady
        logger = geoAppDependency.getCallback()
        fallbackEnabled = useDefaultSettings
        timeRegionServer = geoAppDependency.getTimeRegionServer()
        // Catches only a failure to launch; an exception thrown inside the coroutine is not caught
        // here.
        try {
            // The lifecycle registry requires the main thread, which the scope's Main dispatcher
            // provides, so registration happens asynchronously.
            scope.launch {
                registerProcessObserver()
            }
        } catch (e: Throwable) {
            geoAppDependency.onFailure(e)
        }
    }

    private fun populateFromHeaders(response: Response, newTimezoneRegion: UserTimeRegionData) {
        response.headers.let {
            populateCity(it, newTimezoneRegion)
            populateRegion(it, newTimezoneRegion)
            populateTimestamp(it, newTimezoneRegion)
        }
    }

    private fun populateRegion(
        headers: Headers?,
        newTimezoneRegion: UserTimeRegionData
    ) {
        // With null headers the region is left unchanged, whereas populateCity sets the city to an
        // empty string.
        if (headers == null) return
        timeRegionServer?.let {
            newTimezoneRegion.region = readHeader(headers, it.regionPath)
            logKeyValue("serverRegion", newTimezoneRegion.region)
        }
    }

    /**
     * The header name is the path's last segment, e.g. "meta/region" reads header "region"; a path
     * without "/" is used whole, and a missing path or header yields "".
     */
    private fun readHeader(headers: Headers?, path: String?) : String {
        return try {
            val p = path?.substringAfterLast("/")
            (p?.let {
                headers?.get(it)
            }) ?: ""
        } catch (ex : Throwable) {
            ""
        }
    }

    /**
     * The header holds epoch seconds, so "5" becomes Date(5000); a non-numeric value throws, is
     * reported to the error reporter, and leaves the date unchanged.
     */
    private fun populateTimestamp(
        headers: Headers?,
        newTimezoneRegion: UserTimeRegionData
    ) {

        timeRegionServer?.let {
            try {
                it.timestampPath.substringAfterLast("/").let { p ->
                    headers?.get(p)?.let { epoch ->
                        epoch.toLong().times(1000).let { time ->
                            newTimezoneRegion.date = Date(time)
                            logKeyValue("serverTimestamp", time.toString())
                        }
                    }
                }
            } catch (e: Throwable) {
                notifyErrorListener(e)
            } ?: let {
                // The try expression evaluates to null when headers are null or the timestamp
                // header is absent, because the inner lets then short-circuit.
                notifyErrorListener(Exception("null date by server"))
            }
        }
    }

    /**
     * The cached result is delivered synchronously on the caller's thread before the callback is
     * stored; registering the same callback twice makes it receive each result twice.
     */
    fun registerCallback(callback: IGeoLocationServiceCallback, lifecycle: Lifecycle) {
        lastResult?.let { callback.onGeoLocationSuccess(it) }
        lifecycle.addObserver(this)
        synchronized(callbacks) {
            this.callbacks.add(WeakReference(callback))
        }
    }

    fun unregisterCallback(callback: IGeoLocationServiceCallback) {
        // Removes every entry whose referent equals the callback, so duplicates all go; a cleared
        // reference never matches.
        this.callbacks.removeAll { op -> isSameCallback(callback, op) }
    }

    private fun isSameCallback(
        callback: IGeoLocationServiceCallback,
        op: WeakReference<IGeoLocationServiceCallback>
    ) = op.get() == callback

    private fun notifyErrorListener(e: Throwable) {
        errorReporter?.invoke(e)
    }

    fun startUserLocationFetch() {
        try {
            networkCheck?.invoke()?.let { isReady ->
                if (!isReady) return
            }
            // When no server is set, 3 seconds is used; a fractional timeout is truncated, so 2.9
            // would become 2.
            val timeoutSeconds = timeRegionServer?.timeout?.toDouble()?.toLong() ?: 3L

            val okHttpClient = OkHttpClient.Builder()
                .proxy(null)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
            // With no server configured, the call only logs "failure" and no callback is notified.
            timeRegionServer?.let { server ->
                Request.Builder().also {
                    request -> request.url(server.uRL)
                }.also { request ->
                    request.addHeaders()
                    logger?.invoke(TAG, "Making call")
                    okHttpClient
                        .newCall(request.build())
                        .enqueue(object : Callback {
                            // Runs on an OkHttp worker thread, as does onResponse, so callbacks
                            // are invoked off the main thread.
                            override fun onFailure(call: Call, e: IOException) {
                                logger?.invoke(TAG, "OnFailure$e")
                                dispatchError(e)
                            }

                            override fun onResponse(
                                call: Call,
                                response: Response
                            ) {
                                try {
                                    processResponse(response)
                                } catch (exception: Throwable) {
                                    // The exception reaches the error reporter here and again as
                                    // the cause wrapped by dispatchError.
                                    notifyErrorListener(exception)
                                    dispatchError(exception)
                                }

                            }
                        })
                }
            } ?: kotlin.run {
                logger?.invoke(TAG, "failure")
            }
        } catch (t: Throwable) {
            notifyErrorListener(t)
        }
    }

    /**
     * Reads the body once; a blank body, a JSON parse error or any Exception becomes a
     * dispatchError carrying the body text.
     */
    private fun processResponse(response: Response) {
        var string: String? = ""
        try {
            string = response.body?.string()
            if (string.isNullOrBlank()) {
                dispatchError(Exception("Null or Empty response received from Server $string"))
                return
            }
            // Parsed before checking isSuccessful, so an error response whose body is not valid
            // JSON also ends in the catch below.
            val countryConfig = Gson().fromJson(string, CountryConfig::class.java)
            val newTimezoneRegion = UserTimeRegionData(source = Source.SERVER)
            if (response.isSuccessful) {
                populateFromConfig(countryConfig, newTimezoneRegion)
                populateFromHeaders(response, newTimezoneRegion)
                // The dependency hears the new data before the analytics sink and callbacks.
                geoAppDependency.onUserTimeRegionUpdated(newTimezoneRegion)
                publishResult(newTimezoneRegion)
            } else {
                val geoLocationServiceError =
                    Gson().fromJson(string, GeoLocationServiceError::class.java)
                // Non-2xx responses keep the server's own error object instead of a synthesized
                // one.
                handleServerError(geoLocationServiceError, string)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by success callbacks inside publishResult, so an
            // error, and with fallback a second success, can follow a delivered result.
            dispatchError(Exception("Exception in handleResponse $string", e))
        }
    }

    /**
     * Pass common notify failure to this method
     */
    private fun dispatchError(
        throwable: Throwable
    ) {
        try {
            // With fallback on, callbacks get onGeoLocationError followed by onGeoLocationSuccess
            // for the same fetch; otherwise only the error.
            if (fallbackEnabled) {
                handleErrorWithFallback(throwable)
            } else {
                wrapAndNotifyFailure(throwable)
            }
        } catch (headAche: Exception) {
            notifyErrorListener(headAche)
        }
    }

    private fun handleErrorWithFallback(throwable: Throwable) {
        wrapAndNotifyFailure(throwable)
        applyFallback()
    }

    private fun wrapAndNotifyFailure(throwable: Throwable) {
        notifyFailure(
            getProcessedGeoLocationServiceError(throwable),
            throwable
        )
    }

    /**
     * Synthesizes an error with id and code "-1"; title and status both come from the throwable's
     * message.
     */
    private fun getProcessedGeoLocationServiceError(
        throwable: Throwable
    ) =
        GeoLocationServiceError().also {
            val message = Error().apply {
                id = "-1"
                code = "-1"
                title = throwable.message
                status = throwable.localizedMessage
            }
            it.errors = ArrayList()
            it.errors?.add(message)
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only an owner that itself implements the callback is removed; other callbacks remain
        // until unregistered or collected.
        if (owner is IGeoLocationServiceCallback) unregisterCallback(owner)
    }

    /**
     * Order: log, analytics, cache, then callbacks; lastResult is set before delivery, so a
     * callback registering during delivery still receives it through replay.
     */
    private fun publishResult(newTimezoneRegion: UserTimeRegionData) {
        logger?.invoke(TAG, newTimezoneRegion.toString())
        successAnalyticsSink?.invoke(newTimezoneRegion)
        lastResult = newTimezoneRegion
        callbacks.toList().forEach { callback ->
            callback.get()?.onGeoLocationSuccess(newTimezoneRegion)
        }
    }

    private fun applyFallback() {
        try {
            // After any earlier success, a later failure republishes that older result, still
            // marked SERVER.
            lastResult?.let {
                publishResult(it)
            } ?: run {
                publishResult(createFallbackData())
            }
        } catch (throwable: Throwable) {
            notifyErrorListener(throwable)
            // If publishing fallback data throws, callbacks get a second, generic error.
            wrapAndNotifyFailure(Exception("Generic Failure in fallback"))
        }
    }

    private fun registerProcessObserver() {
        // Only read and written inside coroutines on the Main scope, so repeated initialize calls
        // register once.
        if (!lifecycleObserverRegistered) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            lifecycleObserverRegistered = true
        }
    }

    /**
     * An empty SIM country falls back to the locale country, as does any exception from the SIM
     * lookup; the provider is created on each call even when cached data is returned.
     */
    private fun createFallbackData(): UserTimeRegionData {
        val provider = AndroidDeviceInfoProvider(geoAppDependency.getContextRef())
        return fallbackUserTimeRegionData ?: kotlin.run {
            try {
                val country = provider.getSimCountryIso()
                if (country.isEmpty()) {
                    UserTimeRegionData(
                        source = Source.SYSTEM_LOCALE,
                        country = (provider.getLocaleCountry())
                    )
                } else {
                    UserTimeRegionData(
                        source = Source.SIMCARD,
                        country = country
                    )
                }

            } catch (exception: Throwable) {
                UserTimeRegionData(
                    source = Source.SYSTEM_LOCALE,
                    country = (provider.getLocaleCountry())
                )
            }
        }.also {
            fallbackUserTimeRegionData = it
        }
    }

    private fun handleServerError(
        geoLocationServiceError: GeoLocationServiceError,
        s: String
    ) {
        // The message is "Server Error" followed directly by the raw body.
        val throwable = Exception("Server Error$s")
        if (fallbackEnabled) {
            failWithFallback(geoLocationServiceError, throwable)
        } else {
            notifyFailure(
                geoLocationServiceError,
                throwable
            )
        }
    }

    private fun failWithFallback(
        geoLocationServiceError: GeoLocationServiceError,
        throwable: Exception
    ) {
        notifyFailure(geoLocationServiceError, throwable)
        applyFallback()
    }

    private fun notifyFailure(
        geoLocationServiceError: GeoLocationServiceError,
        throwable: Throwable
    ) {
        // The error reporter receives the error object serialized to JSON as the message, with the
        // original throwable as cause.
        notifyErrorListener(Exception(Gson().toJson(geoLocationServiceError), throwable))
        failureAnalyticsSink?.invoke(geoLocationServiceError)
        callbacks.toList().forEach { callback ->
            callback.get()?.onGeoLocationError(
                geoLocationServiceError,
                UserTimeRegionData(source = Source.SERVER)
            )
        }
    }

    /**
     * Adds the API key, API version and a JSON Accept header; nothing is added when no server is
     * set.
     */
    private fun Request.Builder.addHeaders() {
        timeRegionServer?.let {
            timeRegionServer?.let {
                addHeader("Api-Key", it.apiKey)
                    .addHeader("Api-Version", it.apiVersion)
                    .addHeader("Accept", "application/json")
            }
        }
    }

    /**
     * A failure here still lets headers be read and the result be published, with the country left
     * at its default.
     */
    private fun populateFromConfig(cc: CountryConfig, newTimezoneRegion: UserTimeRegionData) {
        try {
            populateCountry(cc, newTimezoneRegion)
        } catch (ex: Throwable) {
            // errors while reading the country are ignored
        }
    }

    private fun populateCity(
        headers: Headers?,
        newTimezoneRegion: UserTimeRegionData
    ) {
        timeRegionServer?.let {
            newTimezoneRegion.city = readHeader(headers, it.cityPath)
            logKeyValue("serverCity", newTimezoneRegion.city)
        }
    }

    private fun populateCountry(
        cc: CountryConfig,
        newTimezoneRegion: UserTimeRegionData
    ) = cc.getMeta()?.getCountry()?.let {
        newTimezoneRegion.country = it
        logKeyValue("serverCountry", newTimezoneRegion.country)
    }

    private fun logKeyValue(key: String, value: String?) {
        // A null value is logged as the text "null".
        logger?.invoke(TAG, "$key $value ")
    }

}
