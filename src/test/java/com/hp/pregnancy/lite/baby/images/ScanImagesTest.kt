/*
 * Checks that the 3D scan of a requested week is shown and opens full screen on the same week and
 * kind. The test stores an empty User and a due date 150 days ahead, then launches the landing
 * activity. It navigates to the images graph with week 12 and the "3dScan" subsection, then reads
 * the container screen as the nav host's primary fragment. It checks the pager page and view type,
 * clicks the view tagged "TouchImage-12" and launches the activity that click started. The
 * full-screen activity must show the same page and kind.
 */
package com.hp.pregnancy.lite.baby.images

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.model.User
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scan images: the 3D scan of the week asked for is shown, and a tap opens it full screen on the same week and kind. */
@RunWith(RobolectricTestRunner::class)
class ScanImagesTest {

    @Test
    fun theWeeksScanOpensFullScreenOnTheSameWeek() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // Cast to the generated component to reach its providers directly.
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        UserProfileAccountRepository.getInstance().updateUser(User())
        // Counted from the clock at test time, so the pregnancy week follows from when the test
        // runs.
        graph.dueDateDataSourceProvider.get().saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity
        // Week 12 and "3dScan" are the values the assertions below expect the screen to take from
        // this bundle.
        main.navController.navigate(R.id.two_d_three_d_images_nav_graph, Bundle().apply { putInt("pregnancy_week", 12); putString("subsection", "3dScan") })
        // Two seconds of looper time let the navigation and the pager's setup finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val images = host.childFragmentManager.primaryNavigationFragment as WeeklyImagesContainerScreen
        // Here the page index equals the week number, 12 for week 12.
        assertEquals(12, images.viewPager.currentItem)
        assertEquals(ImageViewType.SHOW_3D_IMAGES.type, images.viewType)

        // `findViewWithTag` returns null when week 12's page is not laid out, and the click then
        // throws.
        images.viewPager.findViewWithTag<android.view.View>("TouchImage-12").performClick()
        // The recorded intent is launched, so the full-screen activity is built from the extras
        // the click put into it.
        val fullScreen = launch(shadowOf(app).nextStartedActivity) as BabyImageFullScreenActivity
        assertEquals(12, fullScreen.binding.imagePager.currentItem)
        assertEquals(ImageViewType.SHOW_3D_IMAGES.type, fullScreen.viewType)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
