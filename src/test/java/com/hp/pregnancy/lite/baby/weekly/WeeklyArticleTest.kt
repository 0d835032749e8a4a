package com.hp.pregnancy.lite.baby.weekly

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import java.time.Duration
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

/** Weekly articles: the week's article shows, and it is shared through the system's share sheet.
 * (Its weekly-notes item shows only where the 3D fetus is unavailable; the renderer stand-in reports it available.) */
@RunWith(RobolectricTestRunner::class)
class WeeklyArticleTest {

    @Test
    fun theWeeksArticleShowsAndIsShared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        // The screens' component is the landing screen's (which hosts them in the app); they are shown in a plain activity.
        val screens = app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()) as DaggerAppComponent.MainActivitySubComponentImpl
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Week 12's card (CMS weekly cards are numbered by day: 12 * 7), as the CMS sync stores it.
        val content = screens.createLocalContentRepository()
        content.cmsDatabaseManager.openHelper!!.writableDatabase.apply {
            execSQL("INSERT INTO cardGlobal VALUES (?,?,?,?,?,?)", arrayOf<Any>("g84", "Weekly", 84, 0, 0, 1))
            execSQL("INSERT INTO card (id, cardGlobalId, title, bodyText, deleteEntry, createdAt, updatedAt, revision) VALUES (?,?,?,?,?,?,?,?)",
                arrayOf<Any>("c84", "g84", "Week 12", "Your baby is the size of a plum.", 0, 0, 0, 1))
        }

        // Week 12's page as the weekly pager makes it (page 11).
        val model = BannerContentViewModel.createForWeek(content.getCardByTypeAndSequence("Weekly", 84, "en"), false, true, ContentUILoggerImpl, 84)
        val week = WeeklyArticleInfoFragment.newInstance(model, -1, false, 84, 12)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, week).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = screenTexts(host.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Your baby is the size of a plum.") })

        // The toolbar's share: the article's text goes to the system's share sheet.
        week.loadContentIfOnline()
        val chooser = shadowOf(app).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Your baby is the size of a plum."))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
