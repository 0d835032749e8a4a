package com.hp.pregnancy.util.navigation.deeplinks

import android.content.Intent
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reset-password link handed to the log-in screen opens password recovery for a logged-out user. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigationHandlerTest {

    @Test
    fun theResetPasswordLinkOpensPasswordRecovery() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val link = Intent(app, LoginActivity::class.java).putExtra("DeepLink", app.getString(R.string.reset_password_deeplink_uri))
        val login = Robolectric.buildActivity(LoginActivity::class.java, link).create().get()
        assertEquals(RecoverPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
