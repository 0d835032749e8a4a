/*
 * Runs GeoLocationService against a LocalServer on a free port. The first fetch, with no stored
 * location, sends a LOCATION_NOT_FOUND error and then a system-locale fallback to the callback;
 * after a location is PUT, the next fetch publishes the server's data to both the callback and the
 * dependency. Results travel through blocking queues the test polls with timeouts, and the server
 * is stopped after each test.
 */
package com.hp.ipgeolocationtool

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.hp.ipgeolocationtool.dependency.IGeoAppDependency
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.ipgeolocationtool.timeregion.TimeRegionServer
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class GeoLocationServiceTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Successes and errors share one queue in arrival order; next waits up to 10 seconds and
     * returns null on timeout, which then fails the cast.
     */
    private val events = LinkedBlockingQueue<Any>()
    private val stored = LinkedBlockingQueue<UserTimeRegionData>()

    /**
     * Points the service at the given URL and reports itself ready; only updated time regions are
     * kept, in stored, and every other hook ignores its input.
     */
    private inner class Dependency(private val url: String) : IGeoAppDependency {
        override fun onGeoLocationError(error: GeoLocationServiceError) {}
        override fun onUserTimeRegionUpdated(data: UserTimeRegionData) { stored.put(data) }
        override fun onUserTimeRegionLoaded(data: UserTimeRegionData) {}
        override fun onFailure(throwable: Throwable) {}
        override fun isReady() = true
        override fun getCallback(): (String, String) -> Unit = { _, _ -> }
        override fun getTimeRegionServer() = TimeRegionServer(apiKey = "key", uRL = url)
        override fun getContextRef() = WeakReference(app)
    }

    private val callback = object : IGeoLocationServiceCallback {
        override fun onGeoLocationSuccess(newTimezoneRegion: UserTimeRegionData) { events.put(newTimezoneRegion) }
        override fun onGeoLocationError(error: GeoLocationServiceError, newTimezoneRegion: UserTimeRegionData?) { events.put(error) }
    }

    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @After
    fun stopServer() = LocalServer.stop()

    private fun fetch(dependency: IGeoAppDependency, fallback: Boolean) {
        GeoLocationService.initialize(dependency, fallback)
        // Idling the main looper runs work that initialize posted before the fetch starts.
        shadowOf(Looper.getMainLooper()).idle()
        GeoLocationService.startUserLocationFetch()
    }

    private fun next() = events.poll(10, TimeUnit.SECONDS)

    @Test
    fun timeRegionComesFromTheAnswerOrFallsBackToTheDevice() {
        // Port 0 lets the server pick a free port, and every URL in this test is built from the
        // port it returns.
        val port = LocalServer.start(0)
        val dependency = Dependency("http://127.0.0.1:$port/geo/?application=app&language=en")
        GeoLocationService.registerCallback(callback, owner.lifecycle)

        // Nothing known for this address: the server's error reaches the callback, then the
        // device's own country is published instead.
        fetch(dependency, fallback = true)
        assertEquals("LOCATION_NOT_FOUND", (next() as GeoLocationServiceError).errors!![0].code)
        val device = next() as UserTimeRegionData
        assertEquals(Source.SYSTEM_LOCALE, device.source)
        assertEquals(Locale.getDefault().country, device.country)

        // Once this body is stored on the server, the same geo request finds a location.
        put(port, "geo/location", """{"country":"US","city":"Boston","region":"MA"}""")
        // With fallback off, the result comes from the server alone.
        fetch(dependency, fallback = false)
        val server = next() as UserTimeRegionData
        // The date is set during the fetch, so it is copied into the expected value and checked
        // only for being non-null.
        assertEquals(UserTimeRegionData(Source.SERVER, "US", "Boston", "MA", server.date), server)
        assertNotNull(server.date)
        // The same data also reaches the dependency's onUserTimeRegionUpdated.
        assertEquals(server, stored.poll(1, TimeUnit.SECONDS))
    }

    private fun put(port: Int, path: String, body: String) {
        // Sends the body with PUT and requires an HTTP 200 answer.
        val connection = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }
}
