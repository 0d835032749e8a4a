/*
 * Taps each help and about entry in the profile list and checks where it leads. The test opens the
 * main screen as a guest, navigates to the profile graph and, for each entry's label, scrolls
 * through the list rows until `clickRow` finds and taps the clickable ancestor of a matching text.
 * It records the intent that each tap starts. It then checks each intent's target, URL or action.
 * It launches About Us and passes a link through that page's WebViewClient. Finally it launches
 * the terms and privacy intents and checks the URL each one's WebView loaded.
 */
package com.hp.pregnancy.lite

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile's help center, contact us, rate us, tell a friend, about us, terms and privacy entries,
 * tapped as a user on the main screen reaches them, each open their page or intent.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreenActivityTest {

    @Test
    fun eachHelpAndAboutEntryOpensItsPageOrIntent() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(CardsFeedFragmentDirections.toProfileNavGraph()) // the Today screen's profile icon
        // Lets the navigation and the profile list's layout finish, so `profileList` is found with
        // its rows.
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.profileList)!!
        // The order of these seven ids must match the destructuring below. For each label, every
        // adapter position is scrolled to in turn, and `any` stops at the first position where a
        // row was tapped.
        val opened = listOf(R.string.profile_support_help_center, R.string.contact_us, R.string.rate_us, R.string.tell_a_friend,
            R.string.about_us, R.string.terms_of_use, R.string.privacy_policy).map { entry ->
            val text = app.getString(entry)
            // The row is scrolled into view, then tapped.
            assertTrue(text, (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); clickRow(list, text) })
            // Returns and removes the oldest intent the app started. Each tap is expected to start
            // exactly one, otherwise later intents would be matched to the wrong entries.
            shadowOf(app).nextStartedActivity
        }

        // Seven-way destructuring compiles only because of `component6` and `component7` below.
        // Kotlin's List supplies only `component1` to `component5`.
        val (help, contact, rate, tell, about, terms, privacy) = opened
        assertEquals(WebViewScreen::class.java.name, help.component?.className)
        assertTrue(help.getStringExtra("url")!!, help.getStringExtra("url")!!.contains("/hc/"))
        assertTrue(contact.getStringExtra("url")!!, contact.getStringExtra("url")!!.contains("/requests/new"))
        // Comparing pairs checks both the action and the store URI in one assertion, and reports
        // both when it fails.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${app.packageName}", rate.action to rate.dataString)
        assertEquals(BottomSheetContainer::class.java.name to "TellAFriend", tell.component?.className to tell.getStringExtra("AppPopupType"))
        assertEquals(AboutUsWebScreenActivity::class.java.name, about.component?.className)
        // A link tapped on the About Us page opens that link.
        val aboutWeb = launch(about).findViewById<WebView>(R.id.webView)
        val link = app.getString(R.string.privacy_link)
        // A hand-built main-frame GET request with a gesture stands in for a tap on the link. The
        // assertion then checks that the page's client loaded the link into the same WebView.
        shadowOf(aboutWeb).webViewClient.shouldOverrideUrlLoading(aboutWeb, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(link, shadowOf(aboutWeb).lastLoadedUrl)
        // This loop's `link` is a string resource id and shadows the About Us `link` string above.
        for ((intent, link) in listOf(terms to R.string.terms_link, privacy to R.string.privacy_link)) {
            val page = launch(intent) as WebScreenActivity
            assertEquals(app.getString(link), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    /**
     * Index 5 is the sixth entry, the terms intent.
     */
    private operator fun <T> List<T>.component6() = this[5]
    private operator fun <T> List<T>.component7() = this[6]

    /** Taps the row around the text shown (the row, not its label, holds the click listener). */
    private fun clickRow(v: View, text: String): Boolean {
        // Depth-first search over shown views only; a hidden view's subtree is skipped. A TextView
        // counts only when its whole text equals the label.
        if (v.isShown && v is TextView && v.text.toString() == text) {
            var row: View? = v
            // Stops at the first ancestor with a click listener. It ends at null when no ancestor
            // has one, and the method then returns false.
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            // Two seconds of looper time let the started activity or navigation be recorded before
            // the next entry is searched.
            return (row?.performClick() == true).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        }
        // `any` stops at the first successful tap, so at most one row is tapped per search.
        return v.isShown && v is ViewGroup && (0 until v.childCount).any { clickRow(v.getChildAt(it), text) }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
