/*
 * Opens the baby born screen from a guest main screen, as the Today feed's card does, through the
 * nav controller. It then finds the one BabyBornFragment among the nav host's children and checks
 * that its title, description and action texts are shown. Clicking the data-bound action button
 * must start a view intent for the baby app's store listing. Clicking the icon must move the nav
 * controller to the baby names destination.
 */
package com.hp.pregnancy.lite.baby

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.FragmentBabybornBinding
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Baby born, opened as the Today feed's baby born card opens it: its title, description and action show; the action
 * takes the user to the baby app's store listing, the baby names icon to baby names. */
@RunWith(RobolectricTestRunner::class)
class BabyBornTest {

    @Test
    fun theActionOpensTheBabyAppsStoreListingAndTheIconBabyNames() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        nav.navigate(CardsFeedFragmentDirections.toBabyBornFragment())
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` fails if the nav host holds no BabyBornFragment or more than one.
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<BabyBornFragment>().single()
        val texts = screenTexts(screen.requireView())
        for (shown in listOf(R.string.ready_to_move_to_baby_plus, R.string.baby_plus_popup_description, R.string.download_baby_plus))
            // The message lists every text found, which shows what was on screen when one is
            // missing.
            assertTrue(texts.toString(), app.getString(shown) in texts)

        // `getBinding` yields null for a view not inflated through data binding, and the `!!` then
        // fails.
        val binding = DataBindingUtil.getBinding<FragmentBabybornBinding>(screen.requireView())!!
        binding.actionButton.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.hp.babyapp", opened.dataString)

        binding.iconImage.performClick()
        // Runs the navigation the icon posted before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.babyNameBaseScreen, nav.currentDestination!!.id)
    }
}
