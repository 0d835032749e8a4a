package com.hp.pregnancy.lite.me.guide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.TopicsModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On the main screen the guides open at their navigation destination with a topic's guide cards
 * from the content database; a tapped guide opens its article (GuidesInfoFragment) showing the guide's content.
 */
@RunWith(RobolectricTestRunner::class)
class GuidesTest {

    @Test
    fun aTopicsGuidesShowAndATappedGuideShowsItsContent() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val activity = openMainScreenAsGuest(app)
        // The guide as the CMS delivers it, cached in the content database the screens read.
        (app.mainActivityComponent(activity) as DaggerAppComponent.MainActivitySubComponentImpl).createLocalContentRepository().cmsDatabaseManager.apply {
            saveGlobalCards(hashMapOf("g1" to CardGlobal("g1", "Guide", 1)))
            saveCards(listOf(CardModel().apply {
                id = "c1"; cardId = "c1"; cardGlobalId = "g1"; locale = "en"; title = "Eating for two"
                bodyText = "Eat a varied diet with plenty of vegetables."
            }), "Guide")
            saveTopics(listOf(TopicsModel("t1", "Food", "guides", topicLocalised = "Food", cardGlobalId = "g1")))
        }
        // The guides' graph, with the topic to show first, as the Me screen's action opens it.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.guides_container_sub_nav_graph, bundleOf("tabNameToSelect" to "Food"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val root = activity.window.decorView
        // The topic as a guide tab, its guide as a thumbnail.
        val guides = screenTexts(root)
        assertTrue(guides.toString(), guides.any { it.trim() == "Food" } && "Eating for two" in guides)
        // A tap on the guide's title lands on its row.
        fun titleOf(v: View): View? = if (v is TextView && v.text == "Eating for two") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { titleOf(g.getChildAt(it)) } }
        assertTrue((titleOf(root)!!.parent as View).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val article = screenTexts(root)
        assertTrue(article.toString(), host.childFragmentManager.primaryNavigationFragment is GuidesInfoFragment)
        assertTrue(article.toString(), article.any { "Eat a varied diet" in it })
    }
}
