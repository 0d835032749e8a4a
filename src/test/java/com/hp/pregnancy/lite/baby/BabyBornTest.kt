package com.hp.pregnancy.lite.baby

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.databinding.FragmentBabybornBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Baby born: the screen's action takes the user to the baby app's store listing. */
@RunWith(RobolectricTestRunner::class)
class BabyBornTest {

    @Test
    fun theActionOpensTheBabyAppsStoreListing() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The screens' component is the landing screen's (which hosts them in the app); the screen is shown in a plain activity.
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = BabyBornFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        DataBindingUtil.getBinding<FragmentBabybornBinding>(screen.requireView())!!.actionButton.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.hp.babyapp", opened.dataString)
    }
}
