/*
 * Runs the network manager against a local stub server inside a plain Application and checks the
 * path from connectivity state to request result. Until a network callback reports availability,
 * postData returns NoInternetConnection. After that, a successful answer comes back as Success,
 * and an error response comes back as Error with its code, message and a body parsed into the
 * request's errorType. Stopping the server mid-test shows that a refused connection is also
 * reported as NoInternetConnection.
 */
package com.philips.dp.networkcomponent

import android.content.Context
import android.net.ConnectivityManager
import com.philips.dp.networkcomponent.dependency.NetworkDependencies
import com.philips.dp.networkcomponent.model.DPRestApiRequest
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// The library on its own, in a plain application (the app's start runs its own remote config,
// analytics and network set-up).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkManagerTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Stops the server even when an assertion fails partway; the test also stops it itself before
     * its last request.
     */
    @After
    fun stopServer() = LocalServer.stop()

    /**
     * Setting errorType to Map parses error bodies into a map, which is how the test reads the
     * "error" field.
     */
    private fun crm(port: Int, endpoint: String, body: String) = DPRestApiRequest(
        endpoint = endpoint, body = body, baseUrl = "http://127.0.0.1:$port/crm/", errorType = Map::class.java
    )

    @Test
    fun restAnswersAndFailuresBecomeResults() = runBlocking {
        NetworkDependencies.init(app)
        val manager = NetworkDependencies.component.networkManager()
        // Port 0 lets the server choose a free port; the port it returns is put into every request
        // URL.
        val port = LocalServer.start(0)

        // No network reported yet: nothing is sent.
        manager.executeRequest(crm(port, "register", "{}"))
        assertEquals(
            DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection),
            manager.postData(Any::class.java, crm(port, "register", "{}"))
        )

        // Registers the monitor's network callbacks. Robolectric's shadow exposes them, so the
        // test can report the default active network as available by hand.
        NetworkCheckAvailabilityManager.startMonitoring(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        val registered = manager.postData(Any::class.java, crm(port, "register", "{}"))
        // The registration answer is a JSON object; its token is checked and its userId goes into
        // the login request below.
        val user = (registered as DPNetworkResult.Success).data as Map<*, *>
        assertTrue((user["token"] as String).isNotEmpty())

        val login = crm(port, "login", """{"userId":"${user["userId"]}","password":"wrong"}""")
        manager.executeRequest(login)
        val refused = manager.postData(Any::class.java, login) as DPNetworkResult.Error
        // The wrong password gives 401, a message holding the server's text, and an error body
        // parsed to a map whose "error" is Unauthorized.
        assertEquals(401, refused.errorData.code)
        assertTrue(refused.errorData.message.contains("Invalid userId or password"))
        assertEquals("Unauthorized", (refused.errorData.errorBody as Map<*, *>)["error"])

        // With the server gone the connection fails, and the result is the same
        // NoInternetConnection as before monitoring started, even though the network is still
        // reported available.
        LocalServer.stop()
        assertEquals(
            NetworkErrorType.NoInternetConnection,
            (manager.postData(Any::class.java, login) as DPNetworkResult.DPNetworkError).errorType
        )
    }
}
