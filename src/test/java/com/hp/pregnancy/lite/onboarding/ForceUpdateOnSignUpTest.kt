/*
 * Checks that the sign-up screen starts the update bottom sheet only once the account on the
 * server asks for it. The first launch, with no such user, must start no sheet. A user is then
 * signed up on the local server with a hard minimum Android version field. The next launch must
 * start the sheet container with the ForceUpdate popup type. The companion starts the server once
 * before the class runs and stops it afterwards.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.launch
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.parse.ParseUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up screen hears of each remote-config fetch: it offers the update sheet only when an update is
 * required (here: the user's account asks for a newer database version than this app has), not after every fetch.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateOnSignUpTest {

    @Test
    fun theUpdateSheetShowsOnlyWhenAnUpdateIsRequired() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // Drains every activity started so far, so each call sees only the starts made since the
        // previous drain.
        fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

        launch(Intent(app, SignupActivity::class.java))
        assertFalse(started().contains(BottomSheetContainer::class.java.name))

        ParseUser().apply {
            username = "dana@example.com"; email = "dana@example.com"; setPassword("Secret#123")
            put("pregnancyPlusHardMinVersionAndroid", "2")
        }.signUp()
        launch(Intent(app, SignupActivity::class.java))
        val sheet = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == BottomSheetContainer::class.java.name }
        assertEquals("ForceUpdate", sheet.getStringExtra("AppPopupType"))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
