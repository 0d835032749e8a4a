package com.hp.pregnancy.lite.more.babynames

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.lite.tools.toolFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Baby names, opened from the Tools tab: a country's names from the static text database, boys
 * and girls, top and A-Z; favourites added with a tap on a name, listed on the favourites tab,
 * reordered and deleted there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BabyNamesTest {

    @Test
    fun namesByCountryAndFavouritesAddedReorderedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val root = main.window.decorView
        openTool(main, R.string.baby_names)
        tapText(root, "English names")
        val country = toolFragment<CountrySpecificNameScreen>(main)
        fun shown() = screenTexts(country.requireView())
        assertEquals(listOf("1. Oliver", "2. Noah", "3. George"), shown()) // boys, top, as shipped
        tapText(root, "1. Oliver")
        tapText(root, "2. Noah")
        country.toolbarEndIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("1. Olivia", "2. Amelia", "3. Isla"), shown()) // girls, top
        tapText(root, "1. Olivia")
        tapText(root, main.getString(R.string.AtoZ))
        assertEquals(listOf("A", "Amelia", "I", "Isla", "O", "Olivia"), shown()) // girls, A-Z

        // The favourites tab lists them; a drag moves Noah up, a swipe deletes Oliver (as the
        // list's ItemTouchHelper reports them).
        Navigation.findNavController(main, R.id.nav_host_fragment).popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        tapText(root, "Tab favourite names")
        val favourites = toolFragment<BabyFavoriteNamesScreen>(main)
        assertEquals(listOf("1. Oliver", "2. Noah"), screenTexts(favourites.requireView()))
        val list = favourites.rvFavoriteNames
        fun row(text: String) = list.findContainingViewHolder(findText(list, text)!!)!!
        val stored = country.mBabyNamesDao
        favourites.touchHelperCallback.onMove(list, row("2. Noah"), row("1. Oliver"))
        // The order is saved in the background, then the list shows the new numbers.
        val until = System.currentTimeMillis() + 5_000
        while ((stored.getFavouriteNameStrings("boy").first() != "Noah" || findText(list, "2. Oliver") == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(listOf("Noah", "Oliver"), stored.getFavouriteNameStrings("boy"))
        favourites.touchHelperCallback.onSwiped(row("2. Oliver"), ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the "deleted" snackbar times out
        assertEquals(listOf("Noah"), stored.getFavouriteNameStrings("boy"))
        assertEquals(listOf("1. Noah"), screenTexts(favourites.requireView()))
        // The girl's icon in the header shows the girls' favourites.
        favourites.toolbarEndIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1. Olivia"), screenTexts(favourites.requireView()))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
