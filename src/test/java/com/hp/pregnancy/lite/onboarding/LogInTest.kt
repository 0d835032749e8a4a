package com.hp.pregnancy.lite.onboarding

import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseUser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log-in on LoginActivity's e-mail form against the local Parse server, which holds the user and a backup of her database. */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

    @Test
    fun theRightPasswordGetsInAndRestoresTheBackupAWrongOneIsRefused() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        val backupTime = putUserWithBackup(app, "cora@example.com", "Secret#123", relationship = "Father")

        val screen = launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        val landing = screen.binding as ActivityNewLandingScreenBinding
        val words = listOf(R.string.continue_with_facebook, R.string.continue_with_google, R.string.continue_with_email, R.string.dont_have_account_signup, R.string.skip)
        assertEquals(words.map(app::getString), with(landing) { listOf(firstButton, secondButton, thirdButton, fourthButton, fifthButton) }.map { it.text.toString() })
        landing.thirdButton.performClick() // "continue with e-mail"
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.onboardingBinding
        assertEquals(app.getString(R.string.forgot_password), form.titleView.text.toString())
        form.emailField.inputField.setText("cora@example.com")
        form.passwordField.inputField.setText("Wrong#1234")
        form.actionButton.performClick()
        val refusal = awaitFragment(screen) { it is AlertDialogFragment } as AlertDialogFragment
        assertEquals(app.getString(R.string.login_failed_error_message), refusal.message)
        refusal.dismiss()

        form.passwordField.inputField.setText("Secret#123")
        form.actionButton.performClick()
        val until = System.currentTimeMillis() + 20_000
        while (PreferencesManager.getString(StringPreferencesKey.DB_LAST_UPDATED).isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE))
        assertEquals(backupTime.toString(), PreferencesManager.getString(StringPreferencesKey.DB_LAST_UPDATED))
        assertEquals("Father", PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY)) // read from the restored database
    }

    /** Signs the user up on the server and stores a gzip backup of the app's database holding her profile; returns its updatedAt. */
    private fun putUserWithBackup(app: PregnancyAppDelegate, email: String, password: String, relationship: String): Long {
        val user = ParseUser().apply { username = email; this.email = email; setPassword(password) }
        user.signUp()
        val db = File(app.cacheDir, "backup.db")
        app.assets.open("hppregnancy_v3.0.db").use { input -> db.outputStream().use { input.copyTo(it) } }
        SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.insert("profile", null, ContentValues().apply { put("parseID", user.objectId); put("relationship", relationship) })
        }
        val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(db.readBytes()) } }.toByteArray()
        val file = ParseFile("hppregnancy_v3.0.db.gz", gz).apply { save() }
        val backup = ParseObject("UserDB").apply { put("user", user); put("database", file); save() }
        ParseUser.logOut()
        return backup.updatedAt.time
    }

    private fun awaitFragment(screen: LoginActivity, match: (androidx.fragment.app.Fragment) -> Boolean): androidx.fragment.app.Fragment? {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.supportFragmentManager.fragments.lastOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
