/*
 * Builds the quick-tip card through the provider in the app's component graph, then shows the same
 * title and text full screen in a bare host activity and checks that a tap shares them. The
 * full-screen fragment does not read the card: the test copies the card's title and subtitle into
 * the blog data passed as its arguments, and registers the landing activity's component before
 * adding it.
 */
package com.hp.pregnancy.lite.today

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.databinding.TodayFullscreenArticleBinding
import com.hp.pregnancy.room_database.entity.BlogCommonData
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.util.navigation.arguments.QuickTipsArguments
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Quick tip: the week's tip from the static text shows on the today card and in full, and a tap shares it. */
@RunWith(RobolectricTestRunner::class)
class QuickTipTest {

    @Test
    fun theWeeksTipShowsAndIsShared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        // The !! and single() make the test fail unless the provider returns exactly one card for
        // these inputs.
        val card = graph.quickTipsCardDataProviderProvider.get()
            .buildCards(DateTime.now(), ObservableCardData(null), Sequence("QuickTip_DidYouKnow"), 14, 0)!!.single()
        val tip = card.titleText.titleSubtitleModel
        // The tip's text is carried in the subtitle, and must match this exact sentence.
        assertEquals("Folic acid helps the baby's spine form.", tip.subTitle.toString())

        // The card's tap opens the tip in full (toQuickTips with the card's title and text).
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val blog = BlogCommonData(id = 2, title = tip.title.toString(), description = tip.subTitle.toString())
        // The arguments go under the "QuickTipsArg" key, holding the blog data with null as the
        // second value.
        val full = QuickTipsFragment().apply { arguments = bundleOf("QuickTipsArg" to QuickTipsArguments(blog, null)) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, full).commitNow()
        // Idling the main looper lets the fragment's view and bindings settle before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(host.window.decorView).toString(), screenTexts(host.window.decorView).contains("Folic acid helps the baby's spine form."))

        // A tap on the tip shares its title and text.
        DataBindingUtil.getBinding<TodayFullscreenArticleBinding>(full.requireView())!!.rootLayout.performClick()
        // The started activity is a chooser; the ACTION_SEND intent with the shared text sits
        // inside it as its EXTRA_INTENT.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Folic acid helps the baby's spine form."))
    }
}
