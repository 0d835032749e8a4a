/*
 * Checks that the personalised-ads choice made from the profile's privacy section is stored when
 * the screen is left. As a guest, the test opens the profile, taps the personalised-advertising
 * row and flips the single Compose switch through its consent_toggle tag. After going back, the
 * stored int preference must map to the value matching the switch's last state. The view helpers
 * scroll the profile list and click the row around a label. The Compose helpers read toggle states
 * and click a node by test tag in every shown ViewRootForTest.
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
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.philips.hp.components.dpads.models.AdConstants.GadHasConsentForCookies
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

/** The personalised-ads choice a user makes from her profile's privacy section is stored. */
@RunWith(RobolectricTestRunner::class)
class PersonalisedConsentTest {

    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate

    @Test
    fun personalisedAdsChoiceIsStoredOnLeaving() {
        val main = openMainScreenAsGuest(app)
        openProfileRow(main, app.getString(R.string.personalised_advertizing))
        assertEquals(R.id.personalisedConsentFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        // A lambda, so the preference is read at the assertion after leaving. -1 is the value when
        // nothing is stored, and it is mapped through fromConsentValue.
        val stored = { GadHasConsentForCookies.fromConsentValue(PreferencesManager.getIntWithDefault(IntPreferencesKey.GAD_HAS_CONSENT_FOR_COOKIES, -1)) }
        // single() fails unless exactly one toggle is shown.
        val shownBefore = switchStates(main.window.decorView).single()

        assertTrue(clickTag(main.window.decorView, "consent_toggle"))
        val shown = switchStates(main.window.decorView).single()
        // The click must change the shown state, whichever state it started in.
        assertTrue(shown != shownBefore)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // On expects GAD_TAILORED; any other state expects GAD_LIMITED.
        assertEquals(if (shown == ToggleableState.On) GadHasConsentForCookies.GAD_TAILORED else GadHasConsentForCookies.GAD_LIMITED, stored())
    }

    /** Opens the profile from the main screen and taps the row showing this text (scrolled into view). */
    private fun openProfileRow(main: LandingScreenPhoneActivity, text: String) {
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(CardsFeedFragmentDirections.toProfileNavGraph()) // the Today screen's profile icon
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.profileList)!!
        // any() stops at the first scroll position where the row is found and clicked; the text is
        // the failure message.
        assertTrue(text, (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); clickRow(list, text) })
    }

    /** Taps the row around the text shown (the row, not its label, holds the click listener). */
    private fun clickRow(v: View, text: String): Boolean {
        // Matches only a shown TextView whose text is exactly this string.
        if (v.isShown && v is TextView && v.text.toString() == text) {
            var row: View? = v
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            return (row?.performClick() == true).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        }
        // Hidden groups are not searched, and the first successful click ends the search.
        return v.isShown && v is ViewGroup && (0 until v.childCount).any { clickRow(v.getChildAt(it), text) }
    }

    private fun switchStates(root: View): List<ToggleableState> {
        val out = mutableListOf<ToggleableState>()
        fun collect(node: SemanticsNode) {
            // States are collected in tree order, one for each node that has a toggle state.
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { out += it }
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the Compose node with this test tag, as a tap does. */
    private fun clickTag(root: View, tag: String): Boolean {
        // Depth-first: the first node with this tag decides. It returns true only if the node's
        // OnClick action ran and returned true, and nodes below a tagged node are not searched.
        fun click(node: SemanticsNode): Boolean =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
            else node.children.any(::click)
        fun walk(v: View): Boolean = v.isShown && ((v is ViewRootForTest && click(v.semanticsOwner.unmergedRootSemanticsNode)) ||
            (v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }))
        // The looper idles two seconds even when nothing was clicked.
        return walk(root).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
