/*
 * Runs the data-deletion flow against a local server that is started once for the class. The first
 * test signs up a user and requests deletion through the view model. It waits for the success
 * state and the server-side purge flag, then cancels from the status fragment and waits for the
 * flag to clear. The second test lays out a RecyclerView over a DeleteDataAdapter, removes a row,
 * and checks that a tap on the shifted row reports that item's current index. Both tests poll
 * through waitFor, which advances Robolectric's paused main looper so that posted callbacks run.
 */
package com.hp.pregnancy.datacenter

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.isDataPurgeInProgress
import com.parse.ParseUser
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A data deletion request reaches the server, shows as pending, and the status screen's cancel withdraws it. */
@RunWith(RobolectricTestRunner::class)
class DeleteDataAccountTest {

    /**
     * Polls done for up to 20 seconds of wall time. Each round advances the main looper's clock by
     * 100 ms, running the tasks due in that window, then sleeps 50 ms so other threads can
     * progress. On timeout it returns without error, so the assertion after each call is what
     * reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun aDataDeletionRequestIsPendingUntilCancelled() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // signUp blocks and makes the new user the current user, which the deletion request and
        // the later fetch calls depend on.
        ParseUser().apply { username = "delete@example.com"; setPassword("secret12"); email = "delete@example.com" }.signUp()
        // Create, start and resume give a live activity that serves as the view model's context
        // and as the status fragment's host.
        val activity = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()

        val request = DeleteDataAccountViewModel()
        // The !! assumes buildRequestParams gives a non-null result for "pplus"; a null would
        // throw here, before any request is sent.
        request.requestDeletion(activity, "RequestAppDataDeletion", request.buildRequestParams("pplus")!!)
        waitFor { request.dataState.value == DataCenterStates.SUCCESS_DIALOG }
        assertEquals(DataCenterStates.SUCCESS_DIALOG, request.dataState.value)
        // fetch() reloads the user from the server, so the purge state is judged on what the
        // server stored rather than on a cached copy.
        assertTrue(isDataPurgeInProgress(ParseUser.getCurrentUser().fetch(), activity))

        val status = DataCenterStatusFragment.newCancelInstance(false, true)
        // commitNow adds the fragment synchronously, so cancelDeletion runs on a fragment that is
        // already attached.
        activity.supportFragmentManager.beginTransaction().add(status, "status").commitNow()
        status.cancelDeletion()
        // The user is re-fetched on every poll until "isPurgingPP" reads false; getBoolean also
        // gives false when the field is absent.
        waitFor { !ParseUser.getCurrentUser().fetch().getBoolean("isPurgingPP") }
        assertFalse(isDataPurgeInProgress(ParseUser.getCurrentUser(), activity))
    }

    /** After a row is removed, a tap on a row below it asks to delete that row's app at its new position. */
    @Test
    fun aRowTappedAfterAnEarlierRowIsRemovedReportsItsCurrentPosition() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val activity = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()
        // Row 0 is a header and rows 1 and 2 are apps. Removing index 1 moves "App B" from
        // position 2 to 1, so the expected report is ("appB", 1), and items[1] must then be that
        // app.
        val items = arrayListOf(
            DataCenterItem("Header", "", 0, "", 0),
            DataCenterItem("App A", "", 0, "appA", 1),
            DataCenterItem("App B", "", 0, "appB", 1),
        )
        val requested = ArrayList<Pair<String, Int>>()
        val adapter = DeleteDataAdapter(activity, items, items.size, object : DeleteAppDataClickListener {
            override fun onDeleteRequested(requestType: String, actionButtonTitle: String, source: Int) {
                requested.add(actionButtonTitle to source)
            }
            override fun onDeleteOptionSelected(dialogTitle: String) {}
        })
        // With no item animator, the removal takes effect at the next layout and no animation is
        // left pending over the rows.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        // A fixed 1000 by 2000 measure and layout binds the rows without a window; it is repeated
        // after the removal so the child views carry their new positions.
        fun layOut() = list.run { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        layOut()
        adapter.removeItemAt(1)
        layOut()
        // single() fails when no child, or more than one child, sits at adapter position 1.
        val rowB = (0 until list.childCount).map { list.getChildAt(it) }.single { list.getChildAdapterPosition(it) == 1 }
        rowB.performClick()
        assertEquals(listOf("appB" to 1), requested)
        assertEquals("appB", items[requested[0].second].abbreviationOrAction)
    }

    /**
     * Makes an EXACTLY spec, so the list takes precisely the given pixel size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    companion object {
        // Both tests share one server for the whole class, so anything a test stores there is
        // still present for the next test.
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
