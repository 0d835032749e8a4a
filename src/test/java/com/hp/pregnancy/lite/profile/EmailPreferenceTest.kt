/*
 * Checks that e-mail choices made from the profile are stored locally and on the local server's
 * CRM endpoints. The test enables the CRM through served remote config and signs a user up. It
 * turns both e-mail switches on and leaves the screen, then checks the stored consent string, the
 * consents and the audience profile. Finally it reopens the screen, turns e-mails off and expects
 * both consents revoked. The CRM is read with the credentials the app put on the current
 * ParseUser: token() logs in and call() sends each request. The view helpers scroll RecyclerViews
 * to find rows and walk Compose semantics trees to find switches, and every click helper idles the
 * main looper afterwards.
 */
package com.hp.pregnancy.lite.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hp.config.DPRemoteConfig
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The e-mail preferences a user sets from her profile are stored and sent to the CRM. */
@RunWith(RobolectricTestRunner::class)
class EmailPreferenceTest {

    /**
     * Created per test instance from Robolectric's application, cast to the app class.
     */
    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate

    @Test
    fun emailPreferencesFromTheProfileAreStoredAndSentToTheCrm() {
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        // Serves country GB and a CRM flag whose JSON has Enabled true, and fetches it so the
        // values apply before sign-up.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("firebase_country" to "GB", "pplus_crmEnabled" to """{"Enabled":true}""")))
        DPRemoteConfig.getInstance().fetch()
        signUpVerified("ida@example.com", "Secret#123")
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(CardsFeedFragmentDirections.toProfileNavGraph())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(clickRow(main.window.decorView, app.getString(R.string.email_preferences_title)))
        // Only waits; the assertion below fails if the destination never came.
        awaitIdle { Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id == R.id.emailPreferenceFragment }
        assertEquals(R.id.emailPreferenceFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        // The switches, once the choices held by the CRM are loaded.
        val loading = app.getString(R.string.loading_text)
        // Waits until at least one switch is shown and the loading text is gone.
        awaitIdle { switches(main.window.decorView).isNotEmpty() && loading !in screenTexts(main.window.decorView) }

        assertTrue(clickSwitch(main.window.decorView, 0)) // e-mails from us
        assertTrue(clickSwitch(main.window.decorView, 1)) // then the personalised ones, shown once the first is on
        main.onBackPressedDispatcher.onBackPressed()
        // Leaving the screen stores the choices; the wait ends once the stored string is
        // non-empty.
        awaitIdle { !PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN).isNullOrEmpty() }

        // Both statuses joined by '~'.
        assertEquals("granted~granted", PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN))
        // token() casts userId and password in this map to String, so other value types make it
        // throw.
        val credentials = ParseUser.getCurrentUser().get("crmCredentials") as Map<*, *>
        assertEquals(mapOf(GENERAL to "granted", PERSONALISED to "granted"), crmConsents(credentials))
        // With personalised e-mails granted, the audience profile (country, due date) is sent too.
        awaitIdle(60) { audience(credentials) != null }
        assertEquals("GB", audience(credentials)?.get("country")?.asString)
        assertTrue(audience(credentials)!!["dueDate"].asString.isNotEmpty())

        // Opened again, the screen shows the choices the CRM holds; e-mails turned off revoke both.
        assertTrue(clickRow(main.window.decorView, app.getString(R.string.email_preferences_title)))
        // Both switches must come back On, read from the semantics ToggleableState of each switch
        // in tree order.
        val on = listOf(ToggleableState.On, ToggleableState.On)
        awaitIdle { switches(main.window.decorView).map { it.config[SemanticsProperties.ToggleableState] } == on }
        assertEquals(on, switches(main.window.decorView).map { it.config[SemanticsProperties.ToggleableState] })
        // Turns the first switch off, after which both consents are expected to be revoked.
        assertTrue(clickSwitch(main.window.decorView, 0))
        main.onBackPressedDispatcher.onBackPressed()
        awaitIdle { PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN) == "revoked~revoked" }

        assertEquals("revoked~revoked", PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN))
        assertEquals(mapOf(GENERAL to "revoked", PERSONALISED to "revoked"), crmConsents(credentials))
    }

    /** The consents the CRM stand-in holds for the user, read with her CRM credentials: name to status. */
    private fun crmConsents(credentials: Map<*, *>): Map<String, String> {
        // Each element of the consents array becomes consentName to status; if a name repeats, the
        // later entry wins.
        return call("consent", "GET", null, token(credentials))["consents"].asJsonArray.associate {
            it.asJsonObject["consentName"].asString to it.asJsonObject["status"].asString
        }
    }

    /** The audience profile the CRM stand-in holds for the user, or null while there is none. */
    private fun audience(credentials: Map<*, *>): JsonObject? = runCatching { call("audience", "GET", null, token(credentials)) }.getOrNull()

    /**
     * Logs in at crm/login with the stored userId and password and returns the token field; every
     * read fetches a new token.
     */
    private fun token(credentials: Map<*, *>): String {
        val login = JsonObject().apply { addProperty("userId", credentials["userId"] as String); addProperty("password", credentials["password"] as String) }
        return call("login", "POST", login.toString(), null)["token"].asString
    }

    /**
     * Sends a JSON request to the local server's crm path, adding a bearer header only when a
     * token is given and writing a body only when one is given (UTF-8, Kotlin's default). Reading
     * inputStream throws for an error status, which audience turns into null. The response must be
     * a single JSON object.
     */
    private fun call(path: String, method: String, body: String?, token: String?): JsonObject {
        val con = URL(LocalServerSetting.url("crm/$path")).openConnection() as HttpURLConnection
        con.requestMethod = method
        con.setRequestProperty("Content-Type", "application/json")
        token?.let { con.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { con.doOutput = true; con.outputStream.use { out -> out.write(it.toByteArray()) } }
        return con.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }

    /**
     * Runs due main-looper tasks and sleeps 20 ms per round until done() is true or the seconds
     * pass. It returns quietly on timeout, so callers assert afterwards.
     */
    private fun awaitIdle(seconds: Long = 30, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** Taps the profile row that shows this text: scrolls the list to it, then clicks the row. */
    private fun clickRow(root: View, text: String): Boolean {
        // Depth-first search for a TextView whose text equals the target exactly.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Every RecyclerView in the tree, each listed before the lists nested in it.
        fun lists(v: View): List<RecyclerView> =
            (if (v is RecyclerView) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        var label = find(root)
        for (list in lists(root)) {
            var position = 0
            // Scrolls one position at a time, then measures and lays the list out at its current
            // size so new rows are bound. It stops at the first match, and once label is set the
            // later lists are not scanned.
            while (label == null && position < (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position++)
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                label = find(list)
            }
        }
        var row: View? = label
        // The label itself has no listener; this walks up to the first ancestor that has one.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // False when no label or no clickable ancestor is found; the looper idles two seconds
        // either way.
        return (row?.performClick() == true).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    private fun switches(root: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            // Any node with a ToggleableState counts as a switch, collected in tree order; that
            // order gives the indices clickSwitch uses.
            if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) found += node
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            // Hidden views and everything under them are skipped, so switches on screens behind
            // the current one are left out.
            if (!v.isShown) return
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Clicks the n-th switch shown on Compose screens, as a tap does. */
    private fun clickSwitch(root: View, n: Int): Boolean =
        (switches(root).getOrNull(n)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    companion object {
        /**
         * Consent names as the endpoint returns them in consentName.
         */
        private const val GENERAL = "dplus_email_marketing_general"
        private const val PERSONALISED = "dplus_email_marketing_personalised"

        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
