package com.hp.pregnancy.lite.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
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

/** The e-mail preferences a user sets from her profile are stored. */
@RunWith(RobolectricTestRunner::class)
class EmailPreferenceTest {

    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate

    @Test
    fun emailPreferencesAreStoredOnLeaving() {
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        ParseUser().apply { username = "ida@example.com"; email = "ida@example.com"; setPassword("Secret#123") }.signUp()
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(CardsFeedFragmentDirections.toProfileNavGraph())
        shadowOf(Looper.getMainLooper()).idle()
        // The profile lists this row only where the remote config names a CRM country, which the
        // stand-in leaves unset: the row's own navigation is used.
        main.profileNavUtils.navigateToEmailPreferences(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.emailPreferenceFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)

        assertTrue(clickSwitch(main.window.decorView, 0)) // e-mails from us
        assertTrue(clickSwitch(main.window.decorView, 1)) // then the personalised ones, shown once the first is on
        main.onBackPressedDispatcher.onBackPressed()
        val until = System.currentTimeMillis() + 5_000
        while (PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN).isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        assertEquals("granted~granted", PreferencesManager.getString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN))
    }

    /** Clicks the n-th switch shown on Compose screens, as a tap does. */
    private fun clickSwitch(root: View, n: Int): Boolean {
        val switches = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) switches += node
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return (switches.getOrNull(n)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
