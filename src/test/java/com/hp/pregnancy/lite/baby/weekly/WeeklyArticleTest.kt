/*
 * Covers weekly articles in four tests. `putWeeklyCard` writes cards straight into the content
 * database, keyed by day (week × 7). The single-mother test saves its card through
 * `saveGlobalCards` and `saveCards` instead, with linked paragraphs. Pages are reached in three
 * ways: through a card's interactor, by navigating from a guest main screen, or through
 * `openWeekTwelve`, which adds week 12's fragment to a plain activity. The checks cover the pager
 * page, the week picker and back, the article text and its share intent, a weekly note stored and
 * shown again, and the single-parenting paragraph chosen for a "singlemother" relation.
 */
package com.hp.pregnancy.lite.baby.weekly

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hp.components.horizontalpicker.HorizontalPicker
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.dao.UserWeeklyNotesDao
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.LinkedContent
import java.time.Duration
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Weekly articles: a week's card opens the weekly articles on that week; the week's article shows, and it is shared
 * through the system's share sheet; where the 3D fetus is unavailable (the engine stand-in's setting engine.failSafeMode),
 * the week's page holds the weekly notes; a single mother's weekly pages give the single-parenting text. */
@RunWith(RobolectricTestRunner::class)
class WeeklyArticleTest {

    @Test
    fun aWeeksCardOpensTheWeeklyArticlesOnThatWeek() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val content = (app.mainActivityComponent(main) as DaggerAppComponent.MainActivitySubComponentImpl).createLocalContentRepository()
        putWeeklyCard(content, 18, "Your baby is the size of a sweet potato.")
        putWeeklyCard(content, 19, "Your baby is the size of a mango.")

        // Week 19's card, as the Today feed makes it (its interactor from the CMS dependency), tapped.
        content.iCmsDependency.createCardInteractor(content.getCardByTypeAndSequence("Weekly", 19 * 7, "en")!!, "Weekly")
            .onCardInteraction(main.findViewById<View>(R.id.nav_host_fragment)!!)
        // One second of looper time lets the navigation the card started complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.weeklyArticlesContainerFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        // Pager pages are zero-based by week: week 19 is page 18.
        assertEquals(18, main.findViewById<ViewPager2>(R.id.pager)!!.currentItem) // week 19's page
        val texts = screenTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Your baby is the size of a mango.") })

        // The week picker: a tap on a week opens that week's page.
        for (week in listOf(20, 18)) {
            // Looked up again on each pass. `single` fails unless exactly one picker child shows
            // the week's number, and every child is cast to TextView.
            val picker = main.findViewById<HorizontalPicker>(R.id.picker)!!
            (0 until picker.childCount).map(picker::getChildAt).single { (it as TextView).text == "$week" }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Week 20 lands on page 19 and week 18 on page 17.
            assertEquals(week - 1, main.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        }
        // Back leaves the weekly articles for Today, the app going on.
        main.onBackPressedDispatcher.onBackPressed()
        // Runs the back navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.cardsFeedFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun theWeeksArticleShowsAndIsShared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // Reports an available network (shadow network id 1) to the network receiver before the
        // page is built.
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        val content = weekTwelveCard(app)
        // `openWeekTwelve` returns the plain host activity and the week 12 fragment.
        val (host, week) = openWeekTwelve(content)
        val texts = screenTexts(host.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Your baby is the size of a plum.") })

        // The toolbar's share: the article's text goes to the system's share sheet.
        week.loadContentIfOnline()
        // The call above starts a chooser. The chooser's EXTRA_INTENT holds the actual send intent
        // with the article text.
        val chooser = shadowOf(app).nextStartedActivity
        // The typed `getParcelableExtra` form returns null when the extra is missing or of another
        // type, and the `!!` then fails.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Your baby is the size of a plum."))
    }

    @Test
    fun aWeeklyNoteIsSavedAndShownAgain() {
        // Set before the app starts and cleared in `finally`, so later tests in the same JVM do
        // not run with it.
        System.setProperty("engine.failSafeMode", "true")
        try {
            val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
            awaitAppStart(app)
            NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
            val content = weekTwelveCard(app)
            // `first` is the host activity. `noteInput` scrolls the page's list to its last item
            // before finding the field.
            noteInput(openWeekTwelve(content).first).setText("Felt the first kick")
            shadowOf(Looper.getMainLooper()).idle()
            // The note is read back through a DAO built on the app component's database provider,
            // not through the page.
            val notes = UserWeeklyNotesDao((app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppDBManagerProvider as Provider<PregnancyAppDBManager>)
            // `use` closes the cursor. `moveToFirst` is false when no row exists for week 12.
            notes.queryNoteForWeek(12)!!.use { assertTrue(it.moveToFirst()); assertEquals("Felt the first kick", it.getString(it.getColumnIndexOrThrow("note"))) }

            // A second page in a new host, so the field's text can only come from storage.
            assertEquals("Felt the first kick", noteInput(openWeekTwelve(content).first).text.toString())
        } finally {
            // Runs even when an assertion fails.
            System.clearProperty("engine.failSafeMode")
        }
    }

    @Test
    fun aSingleMothersWeeklyPagesGiveTheSingleParentingText() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        // Stored before navigating, so the page is built with the relation already set.
        PreferencesManager.putString(StringPreferencesKey.RELATION_WITH_BABY, "singlemother") // as the profile's relation stores it
        val content = (app.mainActivityComponent(main) as DaggerAppComponent.MainActivitySubComponentImpl).createLocalContentRepository()
        // The key is used as id, media URL and title; "en" goes into `mediaType`.
        fun paragraph(key: String, body: String) = LinkedContent().apply { id = key; mediaUrl = key; title = key; bodyText = body; mediaType = "en" }
        // The global card for day 84, which is week 12.
        content.cmsDatabaseManager.saveGlobalCards(hashMapOf("c84" to CardGlobal("g84", "Weekly", 84)))
        content.cmsDatabaseManager.saveCards(listOf(CardModel().apply {
            id = "c84"; cardId = "c84"; cardGlobalId = "g84"; locale = "en"; title = "Week 12"; bodyText = "Your baby is the size of a plum."
            // Both paragraphs are stored, so the asserts below show which one the page picks.
            linkedContentList = hashMapOf("parenting" to paragraph("parenting", "Share the night feeds with your partner."),
                "singleparenting" to paragraph("singleparenting", "Ask a friend to share the night feeds."))
        }), "Weekly")

        // Week 12 is passed to the weekly container as "weekSelected".
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.weeklyContainerFragmentUserNav, bundleOf("weekSelected" to 12))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = screenTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Ask a friend to share the night feeds.") })
        // Checks that the partner paragraph is left out, not just that the single-parent one is
        // added.
        assertTrue(texts.toString(), texts.none { it.contains("Share the night feeds with your partner.") })
    }

    /** Week 12's card (CMS weekly cards are numbered by day: 12 * 7), as the CMS sync stores it; the screens' component is the landing screen's (which hosts them in the app). */
    private fun weekTwelveCard(app: PregnancyAppDelegate): LocalContentRepository {
        // The activity is only built, not set up. It serves only to obtain its subcomponent.
        val screens = app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()) as DaggerAppComponent.MainActivitySubComponentImpl
        return screens.createLocalContentRepository().also { putWeeklyCard(it, 12, "Your baby is the size of a plum.") }
    }

    /** The week's card as the CMS sync stores it (numbered by day: week * 7). */
    private fun putWeeklyCard(content: LocalContentRepository, week: Int, body: String) =
        content.cmsDatabaseManager.openHelper!!.writableDatabase.apply {
            // Ids and sequence come from the day. For week 12 that gives "g84", "c84" and sequence
            // 84, with the remaining cardGlobal columns filled 0, 0, 1 by position.
            execSQL("INSERT INTO cardGlobal VALUES (?,?,?,?,?,?)", arrayOf<Any>("g${week * 7}", "Weekly", week * 7, 0, 0, 1))
            execSQL("INSERT INTO card (id, cardGlobalId, title, bodyText, deleteEntry, createdAt, updatedAt, revision) VALUES (?,?,?,?,?,?,?,?)",
                arrayOf<Any>("c${week * 7}", "g${week * 7}", "Week $week", body, 0, 0, 0, 1))
        }

    /** Week 12's page as the weekly pager makes it (page 11), shown in a plain activity. */
    private fun openWeekTwelve(content: LocalContentRepository): Pair<AppCompatActivity, WeeklyArticleInfoFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 84 is week 12 × 7, the day number under which the card was stored.
        val model = BannerContentViewModel.createForWeek(content.getCardByTypeAndSequence("Weekly", 84, "en"), false, true, ContentUILoggerImpl, 84)
        // Week 12's fragment, given its day, 84, and its week, 12.
        val week = WeeklyArticleInfoFragment.newInstance(model, -1, false, 84, 12)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, week).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host to week
    }

    /** The notes field, the last item of the page's list. */
    private fun noteInput(host: AppCompatActivity): EditText {
        // Walks the view tree level by level. Each level holds the children of the previous
        // level's ViewGroups, and the walk stops at an empty level. The first RecyclerView met in
        // that order is used.
        val list = generateSequence(listOf<View>(host.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        // Scrolling to the last item makes it bound, so the notes field exists. An empty adapter
        // would give position -1.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // `!!` fails if the scrolled-to item holds no notes field.
        return host.findViewById(R.id.noteInput)!!
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
