package com.hp.pregnancy

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.SignupActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The way in from the start on a 360 x 740 dp phone: each control shown on the sign-up screen and on the main screen
 * has a size, lies on the screen and gets a touch at its centre, and each bottom tab, tapped, opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {

    @Test
    fun eachControlOnTheWayInIsOnScreenAndAnswersATouch() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        ShadowChoreographer.setPaused(true)
        awaitAppStart(app)

        val main = openMainScreenAsGuest(app)
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        // The first tab's screen, which shows the bottom bar (the main screen may first show one without it).
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        shadowOf(Looper.getMainLooper()).idle()
        assertControlsUsable(main)
        // The screens' content lies between the app bar and the bottom bar at the foot of the screen, not under them.
        fun place(id: Int) = Rect().also { main.findViewById<View>(id)!!.getGlobalVisibleRect(it) }
        val content = place(R.id.nav_host_fragment)
        assertTrue("$content under ${place(R.id.app_bar_layout)} or ${place(R.id.bottom_nav_view)}",
            !Rect.intersects(content, place(R.id.app_bar_layout)) && !Rect.intersects(content, place(R.id.bottom_nav_view)) &&
                place(R.id.bottom_nav_view).bottom == main.window.decorView.height)
        val opened = (0 until tabs.menu.size()).map {
            tap(main, tabs.findViewById<View>(tabs.menu.getItem(it).itemId)!!)
            navController.currentDestination!!.id
        }
        assertEquals(opened.toString(), tabs.menu.size(), opened.toSet().size)
        // The screen that the start opens for a new user.
        assertControlsUsable(launch(Intent(app, SignupActivity::class.java)))
    }

    /** Each shown, enabled, clickable view of the window: not 0 px, inside the screen, and reached by a touch at its centre. */
    private fun assertControlsUsable(activity: Activity) {
        val root = activity.window.decorView
        layOut(activity)
        val screen = Rect(0, 0, root.width, root.height)
        fun controls(v: View): List<View> = if (!v.isShown) emptyList() else
            listOfNotNull(v.takeIf { it.isClickable && it.isEnabled }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { controls(g.getChildAt(it)) } } ?: emptyList())
        val found = controls(root)
        assertTrue("no controls on ${activity.javaClass.simpleName}", found.isNotEmpty())
        for (control in found) {
            val name = "${activity.javaClass.simpleName}: ${idName(control)} ${control.javaClass.simpleName}"
            assertTrue("$name is 0 px", control.width > 0 && control.height > 0)
            val place = Rect().also { control.getGlobalVisibleRect(it) }
            assertTrue("$name lies off the screen at $place", screen.contains(place.centerX(), place.centerY()))
            assertTrue("$name is not reached by a touch at its centre", touched(activity, control))
        }
    }

    /** Whether a finger put down at the view's centre reaches the view (the touch is then cancelled). */
    private fun touched(activity: Activity, view: View): Boolean {
        val place = Rect().also { view.getGlobalVisibleRect(it) }
        var reached = false
        view.setOnTouchListener { _, _ -> reached = true; false }
        val now = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, place.exactCenterX(), place.exactCenterY(), 0))
        view.setOnTouchListener(null)
        return reached
    }

    /** A tap on a control that a touch reaches: its click (the tap's lift runs it from a posted task, which the paused frames hold). */
    private fun tap(activity: Activity, view: View) {
        assertTrue("${idName(view)} is not reached by a touch", touched(activity, view))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idName(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else "(no id)"

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
