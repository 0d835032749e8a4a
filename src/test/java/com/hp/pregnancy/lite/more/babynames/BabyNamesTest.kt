package com.hp.pregnancy.lite.more.babynames

import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Baby names, through the DAOs and repository the screens are injected with (they need the landing
 * screen as host): the names of a country from the static text database, boys and girls, top and
 * A-Z; favourites added as the country screen adds them, reordered as the favourites screen saves
 * its order, and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class BabyNamesTest {

    @Test
    fun namesByCountryAndFavouritesAddedReorderedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val static = app.roomDatabase.openHelper.writableDatabase
        listOf(arrayOf<Any>(1, "English", 1, "Oliver", "Olivia"), arrayOf<Any>(2, "English", 2, "Noah", "Amelia"), arrayOf<Any>(3, "French", 1, "Gabriel", "Jade"))
            .forEach { static.execSQL("INSERT INTO names (pk, lang, seq, boy, girl) VALUES (?, ?, ?, ?, ?)", it) }
        val names = app.roomDatabase.countryBabyNamesDao()
        assertEquals(listOf("Oliver", "Noah"), names.getRankedBoyNames("English").map { it.name })
        assertEquals(listOf("Amelia", "Olivia"), names.getAlphabeticalGirlNames("English").map { it.name })
        assertEquals(listOf("Jade"), names.getRankedGirlNames("French").map { it.name })

        val activity = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val countryScreen = CountrySpecificNameScreen()
        val favouritesScreen = BabyFavoriteNamesScreen()
        app.mainActivityComponent(activity).injectCountrySpecificNameScreen(countryScreen)
        app.mainActivityComponent(activity).injectBabyFavoriteNamesScreen(favouritesScreen)
        val favourites = countryScreen.mBabyNamesDao
        favourites.addCountryColumn()
        favourites.insertFavouriteName("Oliver", "boy", "English", 1)
        favourites.insertFavouriteName("Noah", "boy", "English", 2)
        assertEquals(listOf("Oliver", "Noah"), favourites.getFavouriteNameStrings("boy"))

        favouritesScreen.babyNamesRepository.saveFavourites(favourites.getFavouriteNames("boy").reversed())
        val until = System.currentTimeMillis() + 5_000
        while (favourites.getFavouriteNameStrings("boy").first() != "Noah" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(listOf("Noah", "Oliver"), favourites.getFavouriteNameStrings("boy"))

        favourites.deleteFavouriteName("Noah", "boy")
        assertEquals(listOf("Oliver"), favourites.getFavouriteNameStrings("boy"))
    }
}
