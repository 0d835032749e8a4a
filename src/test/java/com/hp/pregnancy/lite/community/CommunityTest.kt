package com.hp.pregnancy.lite.community

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.navigation.Navigation
import com.hp.config.DPRemoteConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment
import com.hp.pregnancy.lite.tools.allFragments
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWebView

/**
 * Community: with the community switched on by the remote config, the main screen's Community tab
 * opens the community page, whose web view loads the web app the config names, for the user's
 * country, with the config's parameters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CommunityTest {

    @Test
    fun theCommunityTabOpensTheCommunityWebApp() {
        // A device with a web view; the community's web app as the remote config names it.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.1" })
        val web = System.getProperty("local.server.url") + "community/{country}"
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("CommunityConfig" to
            """{"CommunityEnabled":true,"WebAppUrl":"$web","UrlParameters":[{"ParamKey":"theme","ParamValue":"light"}]}""",
            "firebase_country" to "DE")))
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1)) // the community tab is offered online only
        val main = openMainScreenAsGuest(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_community
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.navigation_community, nav.currentDestination!!.id)
        val community = allFragments(main.supportFragmentManager).filterIsInstance<CommunityFragment>().single()
        val loaded = shadowOf(community.webViewReference!!.get()!!).lastLoadedUrl
        // The user's country (the remote config's, in lower case) in place of {country}, the app's flag and the config's parameters.
        assertEquals(web.replace("{country}", "de") + "?android&theme=light", loaded)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
