package com.hp.pregnancy.lite.tools

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import java.time.LocalDate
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
 * Each free tool opened as a user opens it: the Tools tab of the main screen, a tap on the tool's
 * card; its screen opens in the main screen's nav host and shows what the user stored there.
 * A premium tool stays closed to an unpaid user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ToolScreenTest {

    @Test
    fun eachToolOpensFromTheToolsTabAndShowsWhatWasStored() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        val root = main.window.decorView
        // What the user stored, through the app's own repositories.
        val c = app.appComponent as DaggerAppComponent.AppComponentImpl
        val tomorrow = LocalDate.now().plusDays(1).toString() + "_10:00" // as the add screen stores it
        c.createAppointmentRepository().addAppointment(MyAppointment(0, "Scan", "Midwife", tomorrow, 0, 0, 0, 0.0, "", false, 0, 0.0))

        /** Taps the tool's card on the Tools tab (then the tab of its screen named [tab]): the destination and the texts shown. */
        fun open(title: Int, tab: String? = null): Pair<Int, List<String>> {
            // Back to the tools list (the Tools tab holds the tool opened last), or the tab selected.
            if (!nav.popBackStack(R.id.toolsFragment, false)) main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_tools
            shadowOf(Looper.getMainLooper()).idle()
            tap(root, main.getString(title))
            tab?.let { tap(root, it) }
            return nav.currentDestination!!.id to screenTexts(root)
        }

        val (appointments, appointmentsShown) = open(R.string.apptTitle)
        assertEquals(R.id.appointmentBaseScreen, appointments)
        assertTrue(appointmentsShown.toString(), appointmentsShown.any { "Scan" in it })
        val (belly, _) = open(R.string.myBellyTitle)
        assertEquals(R.id.myBellyImageContainer, belly)
        // A premium tool (kick counter) opens nothing for an unpaid user: the paywall stand-in answers unpaid.
        assertEquals(R.id.toolsFragment, open(R.string.kickCounterTitle).first)
    }

    /** Taps the view showing [text], or the tappable view around it (a card, a tab). */
    private fun tap(root: View, text: String) {
        var v: View? = find(root, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
