package com.hp.pregnancy.lite

import android.webkit.WebView
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile's terms and about-us entries open their web screens, each loading its page. */
@RunWith(RobolectricTestRunner::class)
class WebScreenActivityTest {

    @Test
    fun termsAndAboutUsOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val profile = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().get()
        val nav = ProfileNavUtilsDeprecated()

        nav.openWebScreenWithTitle(WeakReference(profile), R.string.terms_of_use, R.string.terms_link, AnalyticsScreen.TERMS_OF_USE)
        val terms = shadowOf(profile).nextStartedActivity
        val web = Robolectric.buildActivity(WebScreenActivity::class.java, terms).create().get()
        assertEquals(app.getString(R.string.terms_link), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        nav.openProfileWebScreen(WeakReference(profile), R.string.about_us, "file:///android_asset/About_Us.html", AnalyticsScreen.ABOUT_US.rawValue)
        val about = shadowOf(profile).nextStartedActivity
        assertEquals(AboutUsWebScreenActivity::class.java.name, about.component?.className)
        val aboutUs = Robolectric.buildActivity(AboutUsWebScreenActivity::class.java, about).create().get()
        assertEquals("file:///android_asset/About_Us.html", shadowOf(aboutUs.binding.webView).lastLoadedUrl)
    }
}
