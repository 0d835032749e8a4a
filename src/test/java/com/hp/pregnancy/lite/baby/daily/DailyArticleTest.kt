package com.hp.pregnancy.lite.baby.daily

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.util.DateTimeUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.text.DateFormat
import java.time.Duration
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Daily articles: the chosen day's article shows, and its tip is added to the user's to-do list. */
@RunWith(RobolectricTestRunner::class)
class DailyArticleTest {

    @Test
    fun theDaysArticleShowsAndItsTipIsAddedToTheToDoList() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The screens' component is the landing screen's (which hosts them in the app); they are shown in a plain activity.
        val screens = app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()) as DaggerAppComponent.MainActivitySubComponentImpl
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Day 45's card and its tip, as the CMS sync stores them in the content database.
        screens.createLocalContentRepository().cmsDatabaseManager.openHelper!!.writableDatabase.apply {
            execSQL("INSERT INTO cardGlobal VALUES (?,?,?,?,?,?)", arrayOf<Any>("g45", "Daily", 45, 0, 0, 1))
            execSQL("INSERT INTO card (id, cardGlobalId, title, bodyText, deleteEntry, createdAt, updatedAt, revision) VALUES (?,?,?,?,?,?,?,?)",
                arrayOf<Any>("c45", "g45", "Day 45: tiny fingers", "Your baby's fingers are forming.", 0, 0, 0, 1))
            execSQL("INSERT INTO paragraphs VALUES (?,?,?,?,?,?,?,?,?)", arrayOf<Any>("p45", "bannercontent", "Tip", "Book your first scan", "c45", "en", "0", "0", 3))
            execSQL("INSERT INTO cardLinkedContent VALUES (?,?,?)", arrayOf<Any>("p45", "c45", 0))
        }

        // Day 45's page as the daily screen builds it from the stored card (toDailyArticlesFragment's arguments).
        val card = screens.createLocalContentRepository().getCardByTypeAndSequence("Daily", 45, "en")
        val model = BannerContentViewModel.createForDay(card, true, ContentUILoggerImpl, 45)
        val day = DailyArticlesFragment().apply { arguments = bundleOf("bannerContentViewModel" to model, "startedFrom" to -1, "isBlog" to false) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, day).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screenTexts(host.window.decorView).toString(), screenTexts(host.window.decorView).contains("Day 45: tiny fingers"))
        // The page reads through the content database already open, not a handle of its own.
        assertSame(screens.createLocalContentRepository().cmsDatabaseManager.openHelper, day.localContentRepository.cmsDatabaseManager.openHelper)

        // A tap on the tip adds it to the to-do list, under the tip's content id.
        day.binding!!.dailyQuickTip.tipTextView.performClick()
        val todo = day.userTodoRepository.getAllToDos().single()
        assertEquals("Book your first scan" to "p45", todo.title to todo.description)
        assertTrue(day.userTodoRepository.isTodoPresent("p45"))
    }

    @Test
    fun aDatePickedInTheBabyBornBoxStaysTheDueDateAfterTheSwitchIsTurnedOnAgain() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        // The main screen hosts the page, as in the app (the date picker shows on it).
        val host = openMainScreenAsGuest(app)
        val screens = app.mainActivityComponent(host) as DaggerAppComponent.MainActivitySubComponentImpl
        screens.createLocalContentRepository().cmsDatabaseManager.openHelper!!.writableDatabase.apply {
            execSQL("INSERT INTO cardGlobal VALUES (?,?,?,?,?,?)", arrayOf<Any>("g270", "Daily", 270, 0, 0, 1))
            execSQL("INSERT INTO card (id, cardGlobalId, title, bodyText, deleteEntry, createdAt, updatedAt, revision) VALUES (?,?,?,?,?,?,?,?)",
                arrayOf<Any>("c270", "g270", "Day 270", "Almost there.", 0, 0, 0, 1))
        }
        // Day 270's page, as the daily screen container builds it; days from 260 on show the baby born box.
        val model = BannerContentViewModel.createForDay(screens.createLocalContentRepository().getCardByTypeAndSequence("Daily", 270, "en"), true, ContentUILoggerImpl, 270)
        val day = DailyArticlesFragment().apply { arguments = bundleOf("CardDetails" to model, "bannerContentViewModel" to model, "startedFrom" to -1, "isBlog" to false) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, day).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val box = day.binding!!.babyBornLayout
        fun tapSwitch(on: Boolean) {
            box.notificationSwitch.isPressed = true; box.notificationSwitch.isChecked = on; box.notificationSwitch.isPressed = false
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun yes() {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The baby is born; the user picks the birth date, then turns the switch off, on (confirmed) and off again.
        tapSwitch(true); yes()
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 30) }
        day.binding!!.babyBornInteractor!!.displayDatePicker(DateFormat.getDateInstance(DateFormat.SHORT).format(picked.time))
        shadowOf(Looper.getMainLooper()).idle()
        host.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            .requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapSwitch(false)
        tapSwitch(true); yes()
        tapSwitch(false)
        assertEquals(DateTimeUtils.formatMediumDate(picked), DateTimeUtils.formatMediumDate(DueDateDataProvider.parseDueDateCalendar(DueDateDataProvider.storedDueDate)))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
