/*
 * Exercises the journey library end to end on Robolectric. JourneyManager fetches a journey from a
 * local stub server, keeps the triggers the user meets and hands no-trigger messages to
 * PopupManager. PopupManager queues those messages and shows them by priority, delay and repeat
 * rules, while RewardCouponParser turns coupon deep links into saved coupons. The inner Host plays
 * all three host interfaces: it stores values in one preferences file and records arrays, shown
 * popups, coupons and analytics events in lists the tests assert on. Events are recorded as short
 * strings, such as fetch ok 1, so that order and content can be checked together.
 */
package com.philips.journeyapi

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.hp.pregnancy.waitFor
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.journeyapi.coupon.RewardCouponParser
import com.philips.journeyapi.dependencies.AnalyticsTriggerCallback
import com.philips.journeyapi.dependencies.IJourneyAnalyticsDependencies
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.B2BPartnerMessages
import com.philips.journeyapi.model.JourneyFirebaseConfig
import com.philips.journeyapi.model.JourneyResponse
import com.philips.journeyapi.model.JourneyUserData
import com.philips.journeyapi.model.PopupManagerFirebaseConfig
import com.philips.journeyapi.model.PopupMessage
import com.philips.journeyapi.model.ShowRepeatedlyType
import com.philips.journeyapi.model.VisitedIAMData
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    /** The host app's side of the journey library, kept in memory and in the test's preferences. */
    private inner class Host(var online: Boolean = true, val user: JourneyUserData = JourneyUserData()) :
        IJourneyAppDependencies, IJourneyAnalyticsDependencies, IJourneyPopupDependencies {
        // Every Host in a test uses the same preferences file, so a second Host sees what the
        // first one stored, which the offline test relies on.
        val prefs: SharedPreferences = app.getSharedPreferences("journey-test", Context.MODE_PRIVATE)
        // Arrays the library saves, by key; JourneyTriggers holds the triggers that passed their
        // conditions.
        val arrays = mutableMapOf<String, JSONArray>()
        // Both showPopup overloads record here, including a null message from the callback form.
        val shown = mutableListOf<PopupMessage?>()
        val coupons = mutableListOf<CouponModel>()
        val events = mutableListOf<String>()
        // Returned from getAppVersion; the repeat test moves it forward to step the active-days
        // rule.
        var day = 1
        // Returned from getSessionCount, which the sessions rule compares with the session stored
        // as seen.
        var session = 1

        override fun getCouponDeepLinkPrefix() = "app://coupon"
        override fun getDismissDeepLinkPrefix() = "app://save-coupon"
        override fun getCountryCode() = "device-1"
        override fun getLocale() = "journey-key"
        override fun getAppVersion() = day
        override fun getSessionCount() = session
        override fun isNetworkAvailable() = online
        override fun isTestFirebaseEnabled() = false
        override fun isProduction() = false
        override fun getAnalyticsDependencies() = this
        override fun getFirebaseConfig() = JourneyFirebaseConfig.getDefault()
        override fun getUserData() = user
        override fun getDateFormatPattern() = "yyyy-MM-dd"
        override fun getJourneyConfigJson() = JSONObject()
        // A missing key reads as an empty string.
        override fun getString(key: String) = prefs.getString(key, "").orEmpty()
        // commit writes at once, so the library reads back what it has just stored without
        // waiting.
        override fun putString(key: String, value: String) { prefs.edit().putString(key, value).commit() }
        override fun getLong(key: String) = prefs.getLong(key, 0)
        override fun putLong(key: String, value: Long) { prefs.edit().putLong(key, value).commit() }
        override fun putBoolean(key: String, value: Boolean) { prefs.edit().putBoolean(key, value).commit() }
        override fun hasFeature(key: String) = prefs.getBoolean(key, false)
        override fun getPreferences() = prefs
        override fun saveJourneyResponse(response: JourneyResponse) = Unit
        override fun saveJsonArray(key: String, value: JSONArray) { arrays[key] = value }
        override fun showPopup(popupMessage: PopupMessage) { shown += popupMessage }
        override fun logException(exception: Exception) = Unit
        override fun saveCoupon(couponModel: CouponModel) { coupons += couponModel }
        override fun saveB2BPartnerResponse(b2bPartnerMessages: ArrayList<B2BPartnerMessages>?) = Unit
        override fun getPopupManagerConfig(): PopupManagerFirebaseConfig? = null
        override fun convertToUserTimeZone(dateTime: DateTime) = dateTime
        override fun sendJourneyEvent(eventJson: JSONObject?, sessionCount: Int, eventType: String) = Unit
        override fun sendJourneyEventAsync(eventJson: JSONObject?, sessionCount: Int, eventType: String) = Unit

        override fun trackError(message: String) { events += "error $message" }
        // A null category is recorded as ok, so the first test's fetch shows up as fetch ok 1.
        override fun trackEvent(category: String?, eventAction: String) { events += "fetch ${category ?: "ok"} $eventAction" }
        override fun trackCategoryEvent(category: AnalyticsCategory, eventAction: String) = Unit
        // Recorded as shown <adId>; the first test expects this event with the message id once its
        // popup shows.
        override fun trackCouponAdded(couponCode: String, adId: String, reward: Boolean) { events += "shown $adId" }
        override fun trackCouponView(couponCode: String, adId: String) { events += "coupon $couponCode $adId" }
        override fun trackPopupShown(popupId: String) = Unit
        override fun trackEventWithDetails(category: String?, eventAction: String?, labelCode: Int?, details: String) = Unit
        override fun trackScreen(screenName: String?) = Unit
        override fun flush() = Unit
        override fun registerTrigger(triggerKey: String, triggerCallback: AnalyticsTriggerCallback) = Unit
        override fun setUserProperty(key: String?, value: String?) = Unit

        override fun showPopup(popupMessage: PopupMessage?, callback: () -> Unit) { shown += popupMessage }
        override fun onConfirmPressed(deepLink: String) = Unit
        override fun onDismissPressed(deepLink: String?) = Unit
    }

    /**
     * PopupManager gets the host as its dependencies and a coupon parser, and popupDependencies is
     * set so that its popups reach the same Host.
     */
    private fun popupManager(host: Host) = PopupManager(host, RewardCouponParser(app, host)).apply { popupDependencies = host }

    /**
     * Builds DynamicPopup JSON with Version 1, Priority 1 and CanDefer true; data is pasted after
     * Title, so it must begin with a comma.
     */
    private fun popup(id: String, data: String = "") =
        """{"Type":"DynamicPopup","ID":"$id","Version":1,"Priority":1,"CanDefer":true,"Title":"$id"$data}"""

    /**
     * Stages a journey body on the local server with a PUT to /journey/; the manager later fetches
     * from /journey/fetch on the same port.
     */
    private fun put(port: Int, journey: String) {
        val connection = URL("http://127.0.0.1:$port/journey/").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(journey.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun journeyFetchedFromTheServerQueuesItsMessagesAndRegistersTheTriggersTheUserMeets() {
        // Port 0 lets the server take any free port, which start returns.
        val port = LocalServer.start(0)
        put(port, """{"Triggers":[
            {"TriggerID":"t-uk","CallbackID":"cb","Data":${popup("welcome")},"When":{"country":"GB"}},
            {"TriggerID":"t-us","CallbackID":"cb","Data":${popup("hello")},"When":{"country":"US"}}],
          "NoTriggerMessages":[{"Data":${popup("week-20")},"When":{"week_pregnant":["20","21"]}}]}""")
        // The user is in GB at week 20, so t-uk and the week-20 message qualify and t-us does not.
        val host = Host(user = JourneyUserData(country = "GB", weekPregnant = "20"))
        val popups = popupManager(host)
        val manager = JourneyManager(host, JourneyFetchHelper(host), popups)
        var b2b: Boolean? = null

        // The config points at the local server. The callback receives the B2B flag when
        // configuration finishes, and waitFor must see it fire before giving up.
        manager.configure(JourneyFirebaseConfig(true, 3600, 300, "A", "http://127.0.0.1:$port/journey/fetch"), true) { b2b = it }
        assertTrue(waitFor(10) { b2b != null })

        // Only the trigger whose When matches the user is saved under JourneyTriggers.
        assertEquals(listOf("t-uk"), (0 until host.arrays["JourneyTriggers"]!!.length()).map {
            host.arrays["JourneyTriggers"]!!.getJSONObject(it).getString("TriggerID")
        })
        // The journey holds no B2B partner messages, and the flag comes back false.
        assertEquals(false, b2b)
        assertTrue("fetch ok 1" in host.events)

        // The no-trigger message the user's week meets is queued and shown by the next queue check.
        popups.checkQueueAndShow()
        assertEquals(listOf("week-20"), host.shown.map { it!!.id })
        assertEquals("shown week-20", host.events.last())
    }

    @Test
    fun savedJourneyIsAppliedAgainWhenOffline() {
        val port = LocalServer.start(0)
        put(port, """{"NoTriggerMessages":[{"Data":${popup("saved")}}]}""")
        val online = Host()
        var done = false
        JourneyManager(online, JourneyFetchHelper(online), popupManager(online))
            .configure(JourneyFirebaseConfig(true, 3600, 300, "A", "http://127.0.0.1:$port/journey/fetch"), true) { done = true }
        assertTrue(waitFor(10) { done })
        // The online run has finished before the server stops. saveJourneyResponse and
        // saveJsonArray keep nothing in preferences, so the offline run can only use what the
        // first Host left in the shared preferences.
        LocalServer.stop()

        val offline = Host(online = false)
        val popups = popupManager(offline)
        // With the network off, loadLocalData must rebuild the queue from that stored journey.
        JourneyManager(offline, JourneyFetchHelper(offline), popups).loadLocalData()
        popups.checkQueueAndShow()
        assertEquals(listOf("saved"), offline.shown.map { it!!.id })
    }

    @Test
    fun repeatRulesDecideWhetherASeenMessageShowsAgain() {
        val host = Host()
        val popups = popupManager(host)
        // Writes the seen record the popup manager reads, stored under SeenJourneyData_ plus the
        // message id, with session, day and display count.
        fun seen(id: String, day: Int, session: Int, count: Int) =
            host.putString("SeenJourneyData_$id", Gson().toJson(VisitedIAMData(id, session, day, count)))
        // Defaults: a cadence of 3 days or sessions, and at most 2 displays.
        fun message(id: String, method: ShowRepeatedlyType, cadence: Int = 3, max: Int = 2) =
            PopupMessage(id = id, showRepeatedlyMethod = method.type, cadence = cadence, maxDisplays = max)

        // With no seen record, a message may show.
        assertTrue(popups.canShow(message("new", ShowRepeatedlyType.NEVER)))
        seen("once", 1, 1, 1)
        assertFalse(popups.canShow(message("once", ShowRepeatedlyType.NEVER)))
        // A message that is not a trigger is never repeated, even when it asks for always.
        assertFalse(popups.canShow(message("once", ShowRepeatedlyType.ALWAYS)))

        // Seen on day 10 with cadence 3: day 12 is only 2 days on and fails, while day 13 is 3
        // days on and passes.
        seen("daily", 10, 1, 1)
        host.day = 12
        assertFalse(popups.canShow(message("daily", ShowRepeatedlyType.ACTIVE_DAYS_IN_APP)))
        host.day = 13
        assertTrue(popups.canShow(message("daily", ShowRepeatedlyType.ACTIVE_DAYS_IN_APP)))
        // A second display reaches maxDisplays 2, so even day 13 now fails.
        seen("daily", 10, 1, 2)
        assertFalse(popups.canShow(message("daily", ShowRepeatedlyType.ACTIVE_DAYS_IN_APP)))

        // Seen at session 4 and now at session 7, which is 3 sessions on and meets cadence 3; with
        // cadence 0 the same record is refused.
        seen("sessions", 1, 4, 1)
        host.session = 7
        assertTrue(popups.canShow(message("sessions", ShowRepeatedlyType.SESSIONS_IN_APP)))
        assertFalse(popups.canShow(message("sessions", ShowRepeatedlyType.SESSIONS_IN_APP, cadence = 0)))
    }

    @Test
    fun queueShowsTheMostUrgentDueMessageAndWaitsBetweenPopups() {
        val host = Host()
        val popups = popupManager(host)
        // Four messages: later is delayed by 60_000, low has priority 5, high has priority 2, and
        // old is version 2 with priority 1.
        popups.processNoTriggerMessages(listOf(
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "later", version = 1, priority = 1, delay = 60_000)),
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "low", version = 1, priority = 5)),
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "high", version = 1, priority = 2)),
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "old", version = 2, priority = 1))))

        popups.checkQueueAndShow()
        // Of the due version-1 messages, the lower priority number wins, so high shows before low.
        assertEquals(listOf("high"), host.shown.map { it!!.id })
        // Until the host reports the popup closed nothing else shows; afterwards the spacing still holds.
        popups.finishCurrentPopup()
        popups.checkQueueAndShow()
        assertEquals(listOf("high"), host.shown.map { it!!.id })
        // low and later stay queued for a later check, while the version-2 message was never
        // queued.
        assertTrue(popups.isQueued("low") && popups.isQueued("later") && !popups.isQueued("old"))
    }

    @Test
    fun aDueMessageThatCannotShowBehindOneNotYetDueEndsTheQueueCheck() {
        val host = Host()
        val popups = popupManager(host)
        // A seen record with one display makes this message unshowable, as the repeat test shows
        // for a once-seen non-trigger message.
        host.putString("SeenJourneyData_seen", Gson().toJson(VisitedIAMData("seen", 1, 1, 1)))
        popups.processNoTriggerMessages(listOf(
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "later", version = 1, priority = 1, delay = 60_000)),
            com.philips.journeyapi.model.NoTriggerMessage(PopupMessage(type = "DynamicPopup", id = "seen", version = 1, priority = 1))))

        // later is not yet due, and seen is due but cannot show, so the check ends with nothing
        // shown.
        popups.checkQueueAndShow()
        assertTrue(host.shown.isEmpty())
    }

    @Test
    fun enabledConfigWithoutARequestIntervalSchedulesNothing() {
        val host = Host(online = false)
        // A request interval of 0 with the network off: nothing is tracked, so the events list
        // stays empty.
        JourneyManager(host, JourneyFetchHelper(host), popupManager(host))
            .configure(JourneyFirebaseConfig(true, 0, 300, "A", "https://journey.invalid/journey/fetch"), false) {}
        assertTrue(host.events.isEmpty())
    }

    @Test
    fun couponLinksBecomeSavedCouponsOnlyWithEveryField() {
        val host = Host()
        // Registers the host globally as the app, analytics and popup dependencies before the
        // parser runs.
        JourneyDependencies.initialize(host, host, host)
        val parser = RewardCouponParser(app, host)
        // Every field the parser needs is present; the link value is padded with encoded spaces,
        // and the palette lacks its #.
        val link = "app://save-coupon?couponCode=BABY10&validTo=2030-01-31&validFrom=2024-01-01&headline=Ten%20off" +
            "&link=%20https://shop.invalid/%20&partnerName=Shop&palette=FF809F&body=Nappies&campaignId=c-7"

        assertTrue(parser.processCoupon(link))
        val coupon = host.coupons.single()
        assertEquals("BABY10" to "c-7", coupon.couponCode to coupon.adId)
        // The %20 padding is decoded and trimmed away.
        assertEquals("https://shop.invalid/", coupon.link)
        // A # is put in front of the palette.
        assertEquals("#FF809F", coupon.palette)
        // validFrom follows the host's yyyy-MM-dd pattern and reads as midnight in the default
        // zone, since convertToUserTimeZone returns the date unchanged.
        assertEquals(DateTime(2024, 1, 1, 0, 0).millis, coupon.validFrom)
        assertEquals("coupon BABY10 c-7", host.events.last())
        // A popup whose only link is a coupon link to save is queued once that link makes a valid coupon.
        val popups = popupManager(host)
        // The dismiss link is the coupon link, which makes a valid coupon, so the popup is queued.
        popups.enqueueMessage(PopupMessage(id = "save-for-later", dismissDeepLink = link))
        assertTrue(popups.isQueued("save-for-later"))

        // One field missing: the link is refused and reported, and nothing is saved.
        assertFalse(parser.processCoupon(link.substringBefore("&campaignId")))
        assertEquals(1, host.coupons.size)
        // trackError receives the refused link, which is recorded after error.
        assertTrue(host.events.last().startsWith("error app://save-coupon?couponCode=BABY10"))
        // A null link gives no model.
        assertNull(parser.buildCouponModel(null))
    }
}
