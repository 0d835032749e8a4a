/*
 * Runs DPAnalytics in a plain application and checks results directly in Analytics.db through
 * firstRow: stored events and parameters, session numbers across instances, flush uploads through
 * an injected uploader, priorities and error events from the dynamic config, trigger callbacks,
 * and forwarding to a Firebase injector. Several tests create fresh DPAnalytics instances on the
 * same application storage, so what one instance stores is read by the next.
 */
package com.hp.dpanalytics

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.hp.dpanalytics.internal.AWSUploader
import com.hp.dpanalytics.internal.BuiltInEvents
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The library on its own, in a plain application (the app's start runs its own remote config,
// analytics and network set-up).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DPAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is rebuilt from the application's files directory each time a test
     * reads the database.
     */
    private val analyticsDb get() = File(app.filesDir, "Analytics.db").path

    /**
     * Every test's config has networkEnabled set to false, and the single argument is written to
     * both retryCount and eventBatchSize.
     */
    private fun config(platforms: Int) = DPAnalyticsConfig().apply {
        context = app
        retryCount = platforms
        eventBatchSize = platforms
        networkEnabled = false
    }

    @Test
    fun eventIsStoredInTheAnalyticsDatabase() {
        DPAnalytics.getInstance().configure(config(DPAnalytics.FLAG_AMAZON))
        // The event is built through the multiplatform builder, and its row is looked up by the id
        // getEventId returns.
        val id = PPAnalyticsEventKmm().setCategory(AnalyticsCategory.TRACKING).setAction(AnalyticsAction.ADDED)
            .setParameter(AnalyticsParam.APP, AnalyticsValue.KICK_COUNTER).getEventId()

        val row = firstRow(analyticsDb, "SELECT category, action, parameters FROM Events WHERE eventID = ?", "$id")
        // Parameters are stored as JSON with numbered name and value keys, so the App parameter
        // becomes Param1Name and Param1Value.
        assertEquals(listOf("Tracking", "Added", """{"Param1Name":"App","Param1Value":"Kick Counter"}"""), row)
    }

    @Test
    fun sessionNumberContinuesOnTheNextLaunch() {
        // Both instances use the same application storage, so the second launch continues from the
        // session the first stored: 1, then 2.
        val firstLaunch = DPAnalytics()
        firstLaunch.configure(config(DPAnalytics.FLAG_AMAZON))
        firstLaunch.onAppStarted()
        assertEquals(1, firstLaunch.getSessionNumber())

        val nextLaunch = DPAnalytics()
        nextLaunch.configure(config(DPAnalytics.FLAG_AMAZON))
        nextLaunch.onAppStarted()
        assertEquals(2, nextLaunch.getSessionNumber())
    }

    /**
     * Records the destination, the bucket and the Tools row read from the uploaded file, then
     * releases the latch the test waits on for up to 10 seconds.
     */
    class RecordingUploader : AWSUploader {
        val uploaded = CountDownLatch(1)
        var dest = ""
        override var bucket = ""
        override val isAvailable = true
        var uploadedEvent = listOf<String>()

        override fun start() {}

        override fun uploadFile(src: String, dest: String, bucket: String): Boolean {
            this.dest = dest
            this.bucket = bucket
            // The uploaded database is read here, inside uploadFile, from the path it was given.
            uploadedEvent = firstRow(src, "SELECT category, action FROM Events WHERE category = ?", "Tools")
            uploaded.countDown()
            return true
        }
    }

    @Test
    fun flushUploadsTheDatabaseToTheAnalyticsBucket() {
        val uploader = RecordingUploader()
        val analytics = DPAnalytics()
        analytics.configure(config(DPAnalytics.FLAG_AMAZON).apply {
            this.uploader = uploader
            // The app name set here is what comes back as the upload bucket.
            appName = "analytics-bucket"
        })
        analytics.sendEvent(DPAnalyticsEvent().setCategory("Tools").setAction("Opened"))

        analytics.flush()

        assertTrue(uploader.uploaded.await(10, TimeUnit.SECONDS))
        assertEquals("analytics-bucket", uploader.bucket)
        val uuid = analytics.getDeviceUuid()!!
        // The destination is a digit-group folder, then PregnancyPlusAndroid, then the device
        // uuid, then Analytics_ followed by digit groups and .db.
        assertTrue(uploader.dest, uploader.dest.matches(
            Regex("""\d{4}_\d\d_\d\d/PregnancyPlusAndroid/$uuid/Analytics_\d{4}(_\d+)+\.db""")))
        assertEquals(listOf("Tools", "Opened"), uploader.uploadedEvent)
        // the next database carries on with the same device and the next data session
        assertEquals(listOf(uuid, "2"), firstRow(analyticsDb, "SELECT uuid, nextDataSessionID FROM Global"))
    }

    @Test
    fun analyticsCanBeCreatedOffTheMainThread() {
        var error: Throwable? = null
        // The constructor runs on a plain thread; any throwable is captured and checked after
        // join.
        val worker = Thread { try { DPAnalytics() } catch (e: Throwable) { error = e } }
        worker.start()
        worker.join()
        assertEquals(null, error)
    }

    @Test
    fun eventPrioritiesFromTheDynamicConfigRaiseMatchingEvents() {
        val analytics = DPAnalytics()
        analytics.configure(config(DPAnalytics.FLAG_AMAZON).apply {
            // The region field carries the dynamic config JSON here: events in category Tools get
            // priority 3, and the Profile event keeps 1.
            region = """{"EventPriorities":[{"Priority":3,"MatchingEvents":[{"Category":"Tools"}]}]}"""
        })

        val tools = analytics.sendEvent(DPAnalyticsEvent().setCategory("Tools").setAction("Opened"))
        val profile = analytics.sendEvent(DPAnalyticsEvent().setCategory("Profile").setAction("Opened"))

        // Priorities come back as strings because firstRow reads every column with getString.
        val sql = "SELECT priority FROM Events WHERE eventID = ?"
        assertEquals(listOf("3"), firstRow(analyticsDb, sql, "$tools"))
        assertEquals(listOf("1"), firstRow(analyticsDb, sql, "$profile"))
    }

    @Test
    fun unreadableDynamicConfigIsReportedAsAnErrorEvent() {
        // The JSON is cut short, and configure stores an error event whose category, action and
        // message come from BuiltInEvents.
        DPAnalytics().configure(config(DPAnalytics.FLAG_AMAZON).apply { region = """{"FlushOnBackground":""" })

        val row = firstRow(analyticsDb, "SELECT action, parameters FROM Events WHERE category = ?",
            BuiltInEvents.errorCategory())
        assertEquals(BuiltInEvents.errorAction(), row[0])
        assertTrue(row[1], row[1].contains(BuiltInEvents.defaultErrorMessage()))
    }

    @Test
    fun triggerCallbackRunsOnlyForItsMatchingScreen() {
        val analytics = DPAnalytics()
        val fired = mutableListOf<String>()
        // The definition links CallbackID paywall to trigger "show" for events on the Kick Counter
        // screen; the callback receives that trigger's triggerID.
        analytics.addTriggerCallback("paywall", "selnodex") { fired.add(it.triggerID) }
        analytics.addDefinition("paywall-trigger", JSONArray(
            """[{"CallbackID":"paywall","TriggerID":"show","MatchingEvents":[{"Screen":"Kick Counter"}]}]"""))

        // The Settings screen does not match the definition, so nothing fires yet.
        analytics.sendEvent(DPAnalyticsEvent().asScreen("Settings"))
        assertTrue(fired.isEmpty())
        analytics.sendEvent(DPAnalyticsEvent().asScreen("Kick Counter"))
        assertEquals(listOf("show"), fired)
    }

    /**
     * Serves as both injector and error handler, recording event names, the last parameter bundle
     * and each error message.
     */
    class RecordingFirebase : DPAnalyticsFirebaseInjector, DPAnalyticsErrorHandler {
        val events = mutableListOf<String>()
        val errors = mutableListOf<String>()
        var lastParameters = Bundle()

        override fun setUserProperty(name: String, value: String) {}
        override fun removeUserProperty(name: String) {}
        override fun setUserId(userAnalyticsID: String) {}
        override fun logEvent(eventName: String, parameters: Bundle) {
            events.add(eventName)
            lastParameters = parameters
        }
        override fun onError(error: String) {
            errors.add(error)
        }
    }

    @Test
    fun eventsAndScreensAreForwardedToFirebaseWithinItsNameLimit() {
        val firebase = RecordingFirebase()
        val analytics = DPAnalytics()
        analytics.configure(config(DPAnalytics.FLAG_FIREBASE).apply {
            firebaseInjector = firebase
            errorHandler = firebase
        })

        // The space in "Tool Name" becomes an underscore, and the event name is category and
        // action joined by an underscore.
        analytics.sendEvent(DPAnalyticsEvent().setCategory("Tools").setAction("Opened").addParameter("Tool Name", "Kicks"))
        assertEquals("Kicks", firebase.lastParameters.getString("Tool_Name"))
        analytics.sendEvent(DPAnalyticsEvent().asScreen("Kick Counter"))
        // "Viewed_" plus 34 characters makes a 41-character name, which is reported to the error
        // handler instead of being logged.
        analytics.sendEvent(DPAnalyticsEvent().asScreen("x".repeat(34)))

        assertEquals(listOf("Tools_Opened", "Viewed_Kick_Counter"), firebase.events)
        assertEquals(listOf("Event name too long for firebase:Viewed_" + "x".repeat(34)), firebase.errors)
    }

    companion object {
        /** The first row of a query on a database file, as strings. */
        fun firstRow(path: String, sql: String, vararg args: String): List<String> {
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery(sql, args).use { cursor ->
                    assertTrue("no row for $sql", cursor.moveToFirst())
                    return (0 until cursor.columnCount).map { cursor.getString(it) }
                }
            }
        }
    }
}
