/*
 * Tests the first onboarding step: which consents are stored, where the title is laid out, and
 * what happens when the container is recreated. The first test drives SingleConsentViewModel
 * directly: it toggles every switch, saves, then rebuilds the UI state from storage. The second
 * finds the title node in the Compose semantics tree of whatever Compose roots the window holds.
 * The third uses an ActivityController so it can count the back stack before and after recreation.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.awaitScreenText
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.util.Emoji
import com.hp.pregnancy.util.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Consent (SingleConsentScreenContainer, first onboarding step): the consents switched on are stored. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun theMandatoryAndMarketingConsentsAreStored() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
        val consent = screen.supportFragmentManager.fragments.last() as SingleConsentScreenContainer
        // The model is scoped to the consent fragment and built with that fragment's own factory,
        // so it is the instance tied to that fragment's store.
        val viewModel = ViewModelProvider(consent, consent.viewModelFactory)[SingleConsentViewModel::class.java]

        // The user switches every consent on, the linked ones too, and continues.
        viewModel.getCurrentUiData()!!.screenItems.forEachIndexed { index, item ->
            if (item is SingleConsentSwitchItem) {
                // The item's position in screenItems is passed as the index. A child switch is
                // toggled with its parent's index plus the child's own preference key.
                viewModel.onSwitchToggled(index, true, item.preferenceKey)
                item.singleConsentSwitchItem?.let { viewModel.onChildSwitchToggled(index, true, it.preferenceKey) }
            }
        }
        viewModel.saveConsentAndProceed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.CONST_IS_AGREED_DB)) // use of app data
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.CONST_IS_AGREED)) // terms and privacy
        // Built again from what was stored, the screen shows every consent given.
        viewModel.loadUiState()
        val shown = viewModel.getCurrentUiData()!!.screenItems.filterIsInstance<SingleConsentSwitchItem>()
        // The comparison uses lists of (type, selected) pairs, so a failure names which consent
        // type came back off.
        assertEquals(shown.map { it.consentType to true }, shown.map { it.consentType to it.switchData.isSelected })
        assertEquals("ABOUT_YOU", screen.supportFragmentManager.fragments.last().arguments?.getString("screen"))
    }

    @Test
    fun theHeaderImageShowsAboveTheTitle() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
        val title = "${app.getString(R.string.lets_talk_privacy)} ${Emoji.LOCK.emoji}"
        // The test waits until the title text is on screen before searching the semantics tree for
        // it.
        awaitScreenText(screen.window.decorView, title)
        // A pre-order depth-first search that returns the first node whose Text list holds an
        // entry exactly equal to the title, emoji included.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true) n else n.children.firstNotNullOfOrNull(::find)
        // Collects every Compose root in the view tree, recursing through ViewGroups; a plain view
        // contributes nothing.
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // The unmerged tree is searched so a text node merged into a parent is still found.
        // firstNotNullOf throws if no root holds the title. boundsInRoot is in pixels within the
        // Compose root.
        val titleTop = roots(screen.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }.boundsInRoot.top
        // The header image (at least 90 dp high) sits above the title.
        assertTrue("title at $titleTop px", titleTop >= 90 * app.resources.displayMetrics.density)
    }

    @Test
    fun aRecreatedOnboardingAddsNoScreenAgain() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // setup runs create, start and resume. The controller is kept so that get returns the new
        // activity after recreate.
        val controller = Robolectric.buildActivity(OnBoardingScreensContainer::class.java, Intent(app, OnBoardingScreensContainer::class.java)).setup()
        val screens = controller.get().supportFragmentManager.backStackEntryCount
        controller.recreate() // e.g. the device is rotated
        shadowOf(Looper.getMainLooper()).idle()
        // The back-stack count must match the count from before recreation, and consent must still
        // be the top fragment.
        assertEquals(screens, controller.get().supportFragmentManager.backStackEntryCount)
        assertTrue(controller.get().supportFragmentManager.fragments.last() is SingleConsentScreenContainer)
    }
}
