package com.hp.pregnancy.lite.tools

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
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
import org.robolectric.annotation.Config

/**
 * A free tool opened as a user opens it: the Tools tab of the main screen, a tap on the tool's
 * card; its screen opens in the main screen's nav host. A premium tool stays closed to an unpaid
 * user. The helpers below open a tool the same way for each tool's own test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ToolScreenTest {

    @Test
    fun aFreeToolOpensFromTheToolsTabAndAPremiumOneStaysClosed() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

        /** Taps the tool's card on the Tools tab: the destination reached. */
        fun open(title: Int): Int {
            openTool(main, title)
            return nav.currentDestination!!.id
        }

        // The free tools' own tests (weight, appointments, questions, to-do, shopping, baby names)
        // go through their screens; the belly photos' screen opens here.
        assertEquals(R.id.myBellyImageContainer, open(R.string.myBellyTitle))
        assertTrue(screenTexts(main.window.decorView).contains(main.getString(R.string.myBellyTitle)))
        // A premium tool (kick counter) opens nothing for an unpaid user: the paywall stand-in answers unpaid.
        assertEquals(R.id.toolsFragment, open(R.string.kickCounterTitle))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/**
 * Opens a tool as a user does from the main screen: the Tools tab (back to its list if a tool is
 * open there), then a tap on the card titled [title]. The tool's screen is the main screen's
 * current destination.
 */
fun openTool(main: LandingScreenPhoneActivity, title: Int) {
    val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
    if (!nav.popBackStack(R.id.toolsFragment, false)) main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_tools
    shadowOf(Looper.getMainLooper()).idle()
    tapText(main.window.decorView, main.getString(title))
}

/** Taps the shown view with [text], or the tappable view around it (a card, a tab, a list row). */
fun tapText(root: View, text: String) {
    var v: View? = findText(root, text)
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** The shown TextView with [text], or null. */
fun findText(v: View, text: String): TextView? {
    if (!v.isShown) return null
    if (v is TextView && v.text.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
    return null
}

/** The fragment of type [T] in the main screen: a tool's screen or one of its tabs. */
inline fun <reified T : Fragment> toolFragment(main: FragmentActivity): T = allFragments(main.supportFragmentManager).filterIsInstance<T>().single()

fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
