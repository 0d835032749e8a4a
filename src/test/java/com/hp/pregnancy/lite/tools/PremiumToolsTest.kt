package com.hp.pregnancy.lite.tools

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfile
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The premium tools used by a user who bought the tools: the paywall stand-in's profile holds the
 * tools' lifetime access, which the app reads at start. Each tool opens from the Tools tab and
 * keeps what the user does on its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PremiumToolsTest {

    private lateinit var main: LandingScreenPhoneActivity

    /** The user bought the tools: the paywall stand-in's profile holds their lifetime access. */
    @Before
    fun paid() {
        val lifetime = SelnodexProfile.AccessLevel(true, "old_tools_iap", null, null, null, null)
        Selnodex.setProfileForTest(SelnodexProfile("paid", mapOf("iap_tools_lifetime_access" to lifetime), emptyMap()))
    }

    /** The paywall stand-in answers unpaid again for the tests that follow. */
    @After
    fun unpaid() = Selnodex.setProfileForTest(null)

    /** Taps the tool's card on the Tools tab; returns the screen opened. */
    private fun open(title: Int): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_tools
        idle()
        tap(main.window.decorView, main.getString(title))
        return host().childFragmentManager.primaryNavigationFragment!!
    }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps "Yes"/"Done" on the dialog the screen shows. */
    private fun confirm() {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun kickCounterCountsASessionAndListsIt() {
        main = paidUserAtMainScreen()
        val screen = open(R.string.kickCounterTitle) as KickCounterScreen
        val b = screen.binding
        b.circleImage.performClick() // starts the session
        repeat(3) { b.circleImage.performClick(); idle(); Thread.sleep(1100) } // a kick a second (the wall clock)
        b.rightButton.performClick(); confirm() // undo the last kick
        assertEquals("2 " + main.getString(R.string.kicks), b.durationText.text.toString())
        b.leftButton.performClick(); confirm() // stop: "Yes", then "Done" on the ended dialog
        assertEquals(1, b.kicksList.adapter!!.itemCount)
        confirm()
        val c = (main.application as PregnancyAppDelegate).appComponent as DaggerAppComponent.AppComponentImpl
        val stored = c.kickRepository().getAllKicks().single()
        assertEquals(2, stored.duration) // the kicks counted
        // "Done" opens the session just ended, which lists its kicks, less the one undone.
        val today = host().childFragmentManager.primaryNavigationFragment
        assertTrue(today.toString(), today is KickTodayScreen)
        val kicks = (today as KickTodayScreen).binding.kicksTodayList
        assertEquals(2, kicks.adapter!!.itemCount)
        // It lasted the seconds stored, and each kick shows its own time since the start.
        assertEquals(main.getString(R.string.lasted) + " " + PregnancyAppUtilsDeprecating.formatElapsedTime(stored.kickCount, main), today.binding.sessionText.text.toString())
        val times = c.kickRepository().getRecentKickDetails(stored.kickId).map { DateTimeUtils.formatClockTime(it.endTime.toInt()) }
        assertEquals(times, (0 until kicks.childCount).map { kicks.getChildAt(it).findViewById<TextView>(R.id.etimeText)!!.text.toString() })
        // Back from the session, the history lists it.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        val history = host().childFragmentManager.primaryNavigationFragment as KickHistoryScreen
        assertEquals(1, history.binding.kicksList.adapter!!.itemCount)
        // A tap on the session there opens it again.
        history.binding.kicksList.getChildAt(0).findViewById<View>(R.id.parent_layout)!!.performClick(); idle()
        val again = host().childFragmentManager.primaryNavigationFragment
        assertTrue(again.toString(), again is KickTodayScreen)
        assertEquals(2, (again as KickTodayScreen).binding.kicksTodayList.adapter!!.itemCount)
        // Shared while a deleted kick can still be undone, the session lists both its kicks.
        again.onItemDismiss(0)
        again.shareHistory()
        val chooser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(2, shared.split(main.getString(R.string.kicknumber)).size - 1)
    }

    @Test
    fun aKickIsSwipedAwayOnTheSessionShownAgainAfterTheProfile() {
        main = paidUserAtMainScreen()
        val b = (open(R.string.kickCounterTitle) as KickCounterScreen).binding
        b.circleImage.performClick() // starts the session
        repeat(2) { b.circleImage.performClick(); idle(); Thread.sleep(1100) }
        b.leftButton.performClick(); confirm(); confirm() // stop, "Yes", then "Done" opens the session
        val today = host().childFragmentManager.primaryNavigationFragment as KickTodayScreen
        val first = today.binding.kicksTodayList
        // The toolbar's profile, then back: the session's screen builds its list again.
        main.findViewById<View>(R.id.tv_toolbar_profile)!!.performClick(); idle()
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(host().childFragmentManager.primaryNavigationFragment === today)
        val kicks = today.binding.kicksTodayList
        assertTrue(kicks !== first)
        assertEquals(2, kicks.adapter!!.itemCount)
        // A finger swipes the first kick across the list, to the right.
        swipeFirstRow(kicks)
        assertEquals(1, kicks.adapter!!.itemCount)
    }

    /** A finger swipes the list's first row across the list, to the right. */
    private fun swipeFirstRow(list: RecyclerView) {
        val row = list.getChildAt(0)
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        var t = down
        fun touch(action: Int, x: Float) { list.dispatchTouchEvent(MotionEvent.obtain(down, t, action, x, y, 0)); t += 16 }
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (x in 50..list.width step 50) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        touch(MotionEvent.ACTION_UP, list.width.toFloat())
        idle()
    }

    @Test
    fun contractionTimerStoresContractionsAndShowsAndSharesTheAverages() {
        // The timer is for subscribers, where the premium economy is switched on (remote config).
        val premium = SelnodexProfile.AccessLevel(true, "premium_monthly:monthly", null, null, null, null)
        Selnodex.setProfileForTest(SelnodexProfile("paid", mapOf("premium" to premium), emptyMap()))
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("PremiumEconomy" to """{"PremiumEconomyEnabled":true,"EnableNewUser":true}""")))
        DPRemoteConfig.getInstance().fetch()
        main = paidUserAtMainScreen()
        val screen = open(R.string.contractionScreenTitle) as ContractionsScreen
        val b = screen.binding
        // Six contractions of 1 ... 6 s: the screen times them by the wall clock in whole seconds, a
        // started second counting, so each starts just after a second begins.
        for (seconds in 1..6) {
            Thread.sleep(1010 - System.currentTimeMillis() % 1000)
            b.contractionLayout.performClick() // start
            Thread.sleep(1000L * (seconds - 1))
            b.contractionLayout.performClick() // stop
            idle()
        }
        val dao = screen.contractionDao // what the screen stored
        assertEquals(listOf(1, 2, 3, 4, 5, 6), dao.allContractions.map { it.duration }.sorted())
        fun averageShown(position: Int): String {
            b.averageSpinner.setSelection(position); idle()
            return b.primaryRegularText.text.toString()
        }
        // The averages of all, the last 5 and the last 3.
        assertEquals(listOf(3, 4, 5).map { DateTimeUtils.formatDurationText(it, main) }, listOf(2, 1, 0).map(::averageShown))
        assertEquals(DateTimeUtils.formatDurationText(dao.getAverageInterval(3), main), b.secondaryRegularText.text.toString())
        // The toolbar's share sends the averages shown.
        main.findViewById<View>(R.id.tv_toolbar_share)!!.performClick(); idle()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, main.getString(R.string.contractionemailmsg4) + b.primaryRegularText.text in shared)
        assertTrue(shared, main.getString(R.string.contractionemailmsg5) + b.secondaryRegularText.text in shared)
        b.stopButton.performClick(); confirm() // delete the last contraction
        assertEquals(5, dao.contractionCount)
        assertEquals(DateTimeUtils.formatDurationText(3, main), averageShown(2))
        // A contraction swiped away leaves the list.
        swipeFirstRow(b.contractionsList)
        assertEquals(4, b.contractionsList.adapter!!.itemCount)
        assertEquals("1h 0m 00s", DateTimeUtils.formatDurationText(3600, main)) // an hour apart, as an interval shows
    }

    @Test
    fun contractionSessionLeftRunningOverAnHourEndsWithTheSavedAlertOnReturn() {
        val premium = SelnodexProfile.AccessLevel(true, "premium_monthly:monthly", null, null, null, null)
        Selnodex.setProfileForTest(SelnodexProfile("paid", mapOf("premium" to premium), emptyMap()))
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("PremiumEconomy" to """{"PremiumEconomyEnabled":true,"EnableNewUser":true}""")))
        DPRemoteConfig.getInstance().fetch()
        main = paidUserAtMainScreen()
        val screen = open(R.string.contractionScreenTitle) as ContractionsScreen
        // A session still running, its latest contraction started two hours ago.
        screen.preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, true)
        screen.contractionDao.startContraction((System.currentTimeMillis() / 1000 - 7200).toString(), 0)
        screen.onPause(); screen.onResume(); idle() // the user comes back to the screen
        assertEquals(main.getString(R.string.contractionSaved), screen.dialog?.message?.toString())
    }

    @Test
    fun hospitalBagItemsArePickedAddedAndPacked() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        main = paidUserAtMainScreen()
        open(R.string.hospital_bag)
        tap(main.window.decorView, main.getString(R.string.mothersBag))
        val bag = host().childFragmentManager.primaryNavigationFragment as HospitalBagBaseScreen
        val (suggested, mine) = bag.fragments.map { it as Fragment }
        tap(suggested.requireView(), "Slippers") // a shipped suggestion, picked
        tap(main.window.decorView, main.getString(R.string.my_items))
        val input = mine.requireView().findViewById<EditText>(R.id.etAddItem)!!
        input.setText("Phone charger"); input.onEditorAction(EditorInfo.IME_ACTION_DONE); idle() // added
        assertEquals(listOf("Phone charger", "Slippers"), screenTexts(mine.requireView()))
        tap(mine.requireView(), "Phone charger"); tap(mine.requireView(), "Slippers") // packed
        val c = app.appComponent as DaggerAppComponent.AppComponentImpl
        assertEquals(2, c.hospitalBagRepository().countPackedHospitalBags("mum"))
        // Back on the list of bags, the mother's bag counts its packed items.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(screenTexts(main.window.decorView).toString(), main.resources.getQuantityString(R.plurals.hospital_bag_count, 2, 2) in screenTexts(main.window.decorView))
    }

    @Test
    fun birthPlanWishesArePickedAddedAndMakeThePlanThatIsSharedAndCleared() {
        main = paidUserAtMainScreen()
        val categories = open(R.string.birthPlanTitle).requireView().findViewById<RecyclerView>(R.id.birthPlanList)!!
        categories.scrollToPosition(1); idle() // down to the categories, under the plan's header
        tap(main.window.decorView, main.getString(R.string.environment))
        val category = host().childFragmentManager.primaryNavigationFragment as BirthPlanBaseScreen
        val (suggested, mine) = category.fragments
        tap(suggested.requireView(), "Music") // a shipped suggestion, picked
        assertTrue(main.findViewById<View>(R.id.tabanim_tabs)!!.isShown) // the tab strip, to reach "My items"
        tap(main.window.decorView, main.getString(R.string.my_items))
        val input = mine.requireView().findViewById<EditText>(R.id.etAddItem)!!
        input.setText("Candles"); input.onEditorAction(EditorInfo.IME_ACTION_DONE); idle() // added
        assertEquals(listOf("Candles", "Music"), screenTexts(mine.requireView()))
        // Back on the categories, the header counts the wishes and opens the plan.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.birthPlanList)!!.scrollToPosition(0); idle()
        assertTrue(main.resources.getQuantityString(R.plurals.count_single_item, 2, 2) in screenTexts(main.window.decorView))
        main.findViewById<View>(R.id.firstlayout)!!.performClick(); idle() // the header
        val screen = host().childFragmentManager.primaryNavigationFragment as MyBirthPlanScreen
        val plan = screenTexts(main.window.decorView)
        assertTrue(plan.toString(), plan.containsAll(listOf(main.getString(R.string.environment), "Candles", "Music")))
        // The toolbar's share sends the plan as text, under its category.
        main.findViewById<View>(R.id.tv_toolbar_share)!!.performClick(); idle()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(listOf(main.getString(R.string.myBirthPlan), main.getString(R.string.environment), "- Candles", "- Music"), shared.lines().filter { it.isNotBlank() })
        // Cleared: a long press selects one wish, a tap the other, then delete and confirm.
        (main.window.decorView.findViewWithText("Candles")!!.parent as View).performLongClick()
        tap(main.window.decorView, "Music")
        screen.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        confirm()
        assertEquals(0, screen.bpRepository.countAllPlans())
        assertEquals(0, screen.adapter.itemCount)
    }

    /** Taps the view showing [text], or the tappable view around it (a row, a tab). */
    private fun tap(root: View, text: String) {
        var v: View? = root.findViewWithText(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    companion object {
        /**
         * As ToolScreenTest's guest, the tools bought ([paid]); waits (at most 20 s) until the app has
         * restored that purchase, which it does in the background.
         */
        fun paidUserAtMainScreen(): LandingScreenPhoneActivity {
            val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
            val main = openMainScreenAsGuest(app)
            val purchases = (app.appComponent as DaggerAppComponent.AppComponentImpl).iapAndSubscriptionUtilsProvider.get()
            val until = System.currentTimeMillis() + 20_000
            while (!purchases.hasPremiumAccess() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            return main
        }

        /**
         * A spinner selects as on a device (the selection is reported once, at layout): Robolectric's
         * own shortcut reports each setSelection at once, which loops in a listener that selects too.
         */
        @JvmStatic @BeforeClass
        fun startServer() {
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            startLocalServer()
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            stopLocalServer()
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
