/*
 * Exercises LoginActivity's three log-in routes against the local Parse server, which the
 * companion starts and stops around the class. The e-mail test first puts a user and a gzipped
 * database backup on the server. It then checks that a wrong password is refused in an alert and
 * that the right one restores the backup into preferences. The Google and Facebook tests reach the
 * log-in screen from the launcher through sign-up. They then hand each provider's activity a
 * result shaped as that provider returns it, and wait up to 20 seconds for the login type and
 * state to be stored.
 */
package com.hp.pregnancy.lite.onboarding

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.waitFor
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseUser
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log-in on LoginActivity (its e-mail form, Google and Facebook) against the local Parse server, which holds the users. */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

    @Test
    fun theRightPasswordGetsInAndRestoresTheBackupAWrongOneIsRefused() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The backup's updatedAt, returned here, is the value the app must later store as the time
        // of its last database update.
        val backupTime = putUserWithBackup(app, "cora@example.com", "Secret#123", relationship = "Father")

        val screen = launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        val landing = screen.binding as ActivityNewLandingScreenBinding
        val words = listOf(R.string.continue_with_facebook, R.string.continue_with_google, R.string.continue_with_email, R.string.dont_have_account_signup, R.string.skip)
        // The five landing buttons must read, in this order: Facebook, Google, e-mail, sign-up and
        // skip; the third one is tapped next.
        assertEquals(words.map(app::getString), with(landing) { listOf(firstButton, secondButton, thirdButton, fourthButton, fifthButton) }.map { it.text.toString() })
        landing.thirdButton.performClick() // "continue with e-mail"
        // Idling runs the work the click posted, so the e-mail form is in place before its fields
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.onboardingBinding
        assertEquals(app.getString(R.string.forgot_password), form.titleView.text.toString())
        form.emailField.inputField.setText("cora@example.com")
        form.passwordField.inputField.setText("Wrong#1234")
        form.actionButton.performClick()
        // awaitFragment returns null when it times out, and the cast then throws, so a missing
        // alert fails the test here.
        val refusal = awaitFragment(screen) { it is AlertDialogFragment } as AlertDialogFragment
        assertEquals(app.getString(R.string.login_failed_error_message), refusal.message)
        refusal.dismiss()

        form.passwordField.inputField.setText("Secret#123")
        form.actionButton.performClick()
        val until = System.currentTimeMillis() + 20_000
        // DB_LAST_UPDATED stays empty until the backup has been restored, so the loop waits on it
        // with a 20-second cap, idling the main looper every 20 ms.
        while (PreferencesManager.getString(StringPreferencesKey.DB_LAST_UPDATED).isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The e-mail route is expected to store login type 1; the Google and Facebook tests below
        // expect 5 and 2.
        assertEquals(1, PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE))
        assertEquals(backupTime.toString(), PreferencesManager.getString(StringPreferencesKey.DB_LAST_UPDATED))
        assertEquals("Father", PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY)) // read from the restored database
    }

    @Test
    fun continueWithGoogleSignsANewUserUpAndOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        tapOnLogInScreen(app, R.string.continue_with_google)
        val google = launch(shadowOf(app).nextStartedActivity) as GooglePlusSignIn
        // GooglePlusSignIn starts its first activity for a result with request code 22, and the
        // same code is passed back to onActivityResult so that the result is matched to that
        // request.
        assertEquals(22, shadowOf(google).nextStartedActivityForResult.requestCode)
        // Google's sign-in host answers with the account she picked (in the JSON form its account class reads).
        val account = GoogleSignInAccount.zab("""{"id":"g-100","tokenId":"g-token","email":"gina@example.com","displayName":"Gina Green","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":[],"obfuscatedIdentifier":"g-100"}""")
        google.onActivityResult(22, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // For an account the server does not know yet, the Google route stores login type 5 and
        // IS_SIGNED_UP, and it starts onboarding rather than the main screen.
        assertTrue(waitFor(20) { PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE) == 5 })
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP))
        assertEquals("gina@example.com", ParseUser.getCurrentUser().email)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), OnBoardingScreensContainer::class.java.name in started)
    }

    @Test
    fun continueWithFacebookLogsAnExistingAccountInWithHerDueDate() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The token's application id is the app's own Facebook id, and its user id matches the
        // authData id used below to create the account.
        val token = AccessToken("fb-token", app.getString(R.string.facebook_app_id), "fb-100", listOf("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val due = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(100))
        // Her account, made earlier with Facebook: its authData as the app's Facebook log-in sends it.
        ParseUser.logInWithInBackground("facebook", mapOf("id" to "fb-100", "access_token" to "fb-token", "expiration_date" to "2100-01-01T00:00:00.000Z")).waitForCompletion()
        // The due date is saved on the server account and the user is logged out, so the later
        // log-in can get the date only from the server.
        ParseUser.getCurrentUser().apply { put("duedate", due); save() }
        ParseUser.logOut()

        val login = tapOnLogInScreen(app, R.string.continue_with_facebook)
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component?.className)
        // Facebook's login host answers its request with her token, as its login client's result.
        val request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // The result factory is not public, so it is reached by reflection, with the request's
        // runtime class as its parameter type; any change to that SDK's internals breaks this
        // step.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // The request code of the started Facebook activity is passed back unchanged, with the
        // result under the login fragment's result key.
        login.onActivityResult(facebook.requestCode, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        assertTrue(waitFor(20) { PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN) })
        assertEquals(2, PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE))
        val dueDates = (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The dates are compared as day strings in a single format, so the time of day and any
        // precision lost on the server do not matter.
        assertEquals(day.format(due), day.format(dueDates.getDueDateCalendar().time))
    }

    /**
     * From the launcher, as she taps: the splash hands on to sign-up, whose "already have account login" opens the log-in
     * screen, where she taps [button]. Animations are off, as a device's setting turns them off: the sign-in loader's
     * endless animation would otherwise keep the main looper busy for ever (each frame is due at once).
     */
    private fun tapOnLogInScreen(app: PregnancyAppDelegate, button: Int): LoginActivity {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        goOnline(app)
        // The launcher intent opens the splash, and each following screen is taken in turn from
        // the queue of started activities and launched.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val signUp = launch(shadowOf(app).nextStartedActivity)
        // The assertion fails if the given text could not be clicked on the screen.
        assertTrue(clickText(signUp.window.decorView, app.getString(R.string.already_have_account_login)))
        val login = launch(shadowOf(app).nextStartedActivity) as LoginActivity
        assertTrue(clickText(login.window.decorView, app.getString(button)))
        return login
    }

    /** Signs the user up on the server and stores a gzip backup of the app's database holding her profile; returns its updatedAt. */
    private fun putUserWithBackup(app: PregnancyAppDelegate, email: String, password: String, relationship: String): Long {
        val user = ParseUser().apply { username = email; this.email = email; setPassword(password) }
        user.signUp()
        // The backup starts from the database bundled in assets, copied to a cache file so that it
        // can be opened for writing.
        val db = File(app.cacheDir, "backup.db")
        app.assets.open("hppregnancy_v3.0.db").use { input -> db.outputStream().use { input.copyTo(it) } }
        SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // The profile row links the database to the user through her Parse object id and
            // carries the relationship that the e-mail test later reads from preferences.
            it.insert("profile", null, ContentValues().apply { put("parseID", user.objectId); put("relationship", relationship) })
        }
        // The whole database file is gzipped in memory to give the bytes of the uploaded file.
        val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(db.readBytes()) } }.toByteArray()
        val file = ParseFile("hppregnancy_v3.0.db.gz", gz).apply { save() }
        // The UserDB object ties the user to the backup file; logging out afterwards leaves the
        // app to log her in itself.
        val backup = ParseObject("UserDB").apply { put("user", user); put("database", file); save() }
        ParseUser.logOut()
        return backup.updatedAt.time
    }

    /**
     * Polls for up to 20 seconds, idling the main looper each round. Returns the last matching
     * fragment in the screen's fragment manager, or null on time-out.
     */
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
