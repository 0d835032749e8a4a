package com.hp.pregnancy.fetus3d

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.Fetus3dViewBinding
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The 3D fetus from the Tools tab: with no model chosen the baby picker opens; a tap on a baby
 * downloads its model packs from the file store (the S3 stand-in) and opens the 3D model, through
 * the renderer stand-in on a device without a GPU; the choice is stored, and the info button shows
 * the week's points of interest. A baby whose model the store lacks fails with an error and leaves
 * the picker as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class Fetus3DTest {

    @Test
    fun aBabyModelChosenOnThePickerIsDownloadedStoredAndOpenedAndAMissingOneFails() {
        val model = putCaucasianModel()

        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        openTool(main, R.string.threeD_model_title)
        assertEquals(R.id.selectBabyFragment, nav.currentDestination!!.id) // no model chosen yet: the picker

        val list = main.findViewById<RecyclerView>(R.id.babyEthnicityRecyclerView)!!
        // A baby whose model the file store doesn't hold: the download fails, an error says so, the
        // picker stays and the baby can be tapped again.
        pick(list, 3) // "Asian", not in the manifest
        assertTrue(screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.alert_error_title)))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.selectBabyFragment, nav.currentDestination!!.id)
        assertEquals(SelectBabyFragment.DownloadState.INITIAL, (list.adapter as SelectBabyListAdapter).cardsList[3].currentDownloadState)
        assertFalse(Fetus3DOnDemandResourceManager.sharedInstance.isVariantLoadedLocked("Asian"))

        // The first baby: its packs download, and the 3D model opens.
        pick(list, 0)
        assertEquals(R.id.fetus3DMainFragment, nav.currentDestination!!.id)
        assertEquals("Caucasian", PreferencesManager.getPersistentPrefs().getString("3DPlayModelVariantOption", null))
        assertTrue(Fetus3DOnDemandResourceManager.sharedInstance.isVariantLoadedLocked("Caucasian"))
        assertEquals("model data", File(app.filesDir, model).readText())

        // Its info button shows the week's points of interest that the app ships.
        val threeD = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        DataBindingUtil.getBinding<Fetus3dViewBinding>(threeD.requireView())!!.shareButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(main.window.decorView).toString(), screenTexts(main.window.decorView).containsAll(listOf("Hearing", "The baby can hear sounds from outside the womb.")))
    }

    @Test
    fun aBabyTappedWhileTheFilesAreTidiedAfterAFailedDownloadIsDownloadedOnceTheTidyEnds() {
        putCaucasianModel()

        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        openTool(main, R.string.threeD_model_title)
        val list = main.findViewById<RecyclerView>(R.id.babyEthnicityRecyclerView)!!
        val cards = (list.adapter as SelectBabyListAdapter).cardsList
        fun tap(row: Int) = ((list.getChildAt(row) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()

        // "Asian", not in the manifest, fails; the main looper runs one task at a time until the
        // picker has shown the failure, while the tidy that the failure started has not yet ended.
        tap(3)
        val looper = shadowOf(Looper.getMainLooper())
        var until = System.currentTimeMillis() + 20_000
        while (cards[3].currentDownloadState != SelectBabyFragment.DownloadState.INITIAL && System.currentTimeMillis() < until) {
            looper.runOneTask()
            if (looper.isIdle) Thread.sleep(5)
        }
        val manager = Fetus3DOnDemandResourceManager.sharedInstance
        assertTrue(manager.isCleaningUp)
        ShadowDialog.getLatestDialog()?.dismiss()
        // The list takes in the picker's update, as the next frame's layout pass does.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)

        // The first baby, tapped then: its download starts once the tidy has ended.
        tap(0)
        until = System.currentTimeMillis() + 20_000
        do {
            looper.idleFor(Duration.ofMillis(100)); Thread.sleep(50)
        } while ((manager.downloadingVariant != null || manager.isDownloadPending) && System.currentTimeMillis() < until)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(manager.isVariantLoadedLocked("Caucasian"))
        assertEquals(R.id.fetus3DMainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPackThatFailsItsCheckAfterTheNextPackHasArrivedFailsTheDownload() {
        // A large first pack whose listed CRC is wrong: it is unzipped and checked while the small
        // second pack arrives.
        val big = "3DPlayOnDemandResources/3DResource/V11/Caucasian/big.bin"
        put("3DPlayOnDemand/Android/V11/BigPack", ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z -> z.putNextEntry(ZipEntry(big)); repeat(64) { z.write(ByteArray(1 shl 20)) } } }.toByteArray())
        putCaucasianModel(big)

        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        openTool(main, R.string.threeD_model_title)
        val list = main.findViewById<RecyclerView>(R.id.babyEthnicityRecyclerView)!!
        pick(list, 0)
        assertFalse(Fetus3DOnDemandResourceManager.sharedInstance.isVariantLoadedLocked("Caucasian"))
        assertTrue(screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.alert_error_title)))
    }

    /** Taps the picture of the baby in [row] of [list] and runs on while its download runs (at most 20 s). */
    private fun pick(list: RecyclerView, row: Int) {
        ((list.getChildAt(row) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val manager = Fetus3DOnDemandResourceManager.sharedInstance
        val until = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50)
        } while ((manager.downloadingVariant != null || manager.isDownloadPending) && System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Puts the Caucasian baby's model pack on the S3 stand-in, with the manifest that lists it for
     * the variant; with [badFile], the pack "BigPack" listing that file under a wrong CRC comes
     * first. Returns the model's path.
     */
    private fun putCaucasianModel(badFile: String? = null): String {
        val model = "3DPlayOnDemandResources/3DResource/V11/Caucasian/model.bin"
        val bytes = "model data".toByteArray()
        val zip = ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { it.putNextEntry(ZipEntry(model)); it.write(bytes) } }.toByteArray()
        val crc = CRC32().apply { update(bytes) }.value
        val bad = if (badFile == null) "" else """"BigPack":{"Size":1000,"Files":[{"Path":"$badFile","CRC":1}]},"""
        put("3DPlayOnDemand/Android/V11/CaucasianPack", zip)
        put("3DPlayOnDemand/Android/V11/manifest.json", """{"Version":"11","Packs":{$bad"CaucasianPack":{"Size":${zip.size},"Files":[{"Path":"$model","CRC":$crc}]}},
            "Variants":{"Caucasian":{"Packs":[${if (badFile == null) "" else "\"BigPack\","}"CaucasianPack"]}}}""".toByteArray())
        return model
    }

    /** Puts an object into the S3 stand-in (the app's bucket name is an empty hidden setting). */
    private fun put(key: String, body: ByteArray) {
        val c = URL(System.getProperty("local.server.url") + key).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.outputStream.use { it.write(body) }
        check(c.responseCode == 200) { "PUT $key: ${c.responseCode}" }
    }

    /** The manager is one per process; each test starts as a fresh process does, without one. */
    @Before
    fun noManagerYet() {
        Fetus3DOnDemandResourceManager.sharedInstance = null
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
