/*
 * Checks that "Export all data" writes the user's shopping item and location into export.zip. The
 * test first puts a GB/London location on the local geolocation endpoint, then starts the app and
 * brings it online so it looks the location up. It signs a Parse user up, inserts one shopping
 * item and sets up the landing screen's component. It then creates a resumed profile activity and
 * runs exportAllData with it. Finally it polls until the zip appears in the temp directory and
 * reads its single export.json entry.
 */
package com.hp.pregnancy.lite.profile

import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.CompressFileUtils
import com.hp.pregnancy.util.export.ShoppingExportData
import com.parse.ParseUser
import java.io.File
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.zip.ZipFile
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Export all data" on the profile: once the location is known, export.zip holds export.json with the user's items. */
@RunWith(RobolectricTestRunner::class)
class ExportAllDataTest {

    @Test
    fun exportWritesTheUsersDataIntoTheZip() {
        // The geolocation server knows where this device is (its input, put in through its API).
        (URL(System.getProperty("local.server.url") + "geo/location").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.use { it.write("""{"country":"GB","city":"London"}""".toByteArray()) }
            // A status other than 200 fails the test before the app starts.
            assertTrue(responseCode == 200)
        }
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The device comes online: the app's network callback looks the location up.
        goOnline(app)
        // signUp() blocks until the sign-up call completes, so the user exists for the next step.
        ParseUser().apply { username = "export@example.com"; setPassword("secret12"); email = "export@example.com" }.signUp()
        // Of this row only the name "Wooden rattle" is checked later.
        ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository
            .insertShopping(Shopping(0, "toys", "Wooden rattle", 1, 0, 1, true))
        // The export's repositories come from the landing screen's graph (it hosts the profile).
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        // Taken through create, start and resume, then passed to the export inside a
        // WeakReference.
        val profile = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()

        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        DataCenterFacade.exportAllData(WeakReference(profile), CompressFileUtils(profile, graph.pregnancyAppUtils(), graph.dueDateDataSourceProvider.get()))

        val zip = File(AppFileUtils.tempDirectoryPath, "export.zip")
        // Waits up to 30 seconds, advancing the looper 200 ms and sleeping 50 ms each round;
        // ZipFile fails below if the file never appeared.
        val until = System.currentTimeMillis() + 30_000
        while (!zip.exists() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        ZipFile(zip).use { z ->
            val json = z.getInputStream(z.entries().toList().single { it.name.endsWith("export.json") }).reader().readText()
            // The JSON text is the failure message.
            assertTrue(json, json.contains("Wooden rattle") && json.contains("GB"))
        }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
