package com.hp.pregnancy.lite.me.mybelly

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.CropImageView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.ImageCropActivity
import com.hp.pregnancy.util.getBellyTitle
import com.hp.pregnancy.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A belly photo added as a user adds it: the belly photos tool from the Tools tab, the bump view,
 * a tap on the month's empty page, "choose from gallery", a photo picked, cropped on the crop
 * screen; it is stored for the month, shown on the month's page and shared. Then the delete rule: the
 * month's photo deleted from full screen, the other months' photos kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyBellyTest {

    @Test
    fun aPickedPhotoIsCroppedStoredForTheMonthShownAndShared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        openTool(main, R.string.myBellyTitle)
        val root = main.window.decorView
        tapText(root, getBellyTitle(main)) // the bump view: the user's own photos
        val pager = main.findViewById<ViewPager>(R.id.image_fragment)!!
        val month = pager.currentItem + 1
        /** The month's page: the one the pager shows. */
        fun page() = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
        assertTrue(page().findViewById<View>(R.id.centerText)!!.isShown) // no photo for the month yet
        page().performClick()
        idle()

        chooseOption(main, main.resources.getStringArray(R.array.myBellyPhotoOptions)[0]) // choose from gallery

        // The picker hands back a photo of the device (here one in the app's files, through its file provider).
        val picker = shadowOf(main).nextStartedActivityForResult
        val file = File(main.cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = FileProvider.getUriForFile(main, "${main.packageName}.provider", file)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()

        // The crop screen: the photo loads, "choose" crops it, the screen closes with the result.
        val cropRequest = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, cropRequest.intent.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropRequest.intent).setup().get()
        val cropView = crop.findViewById<CropImageView>(R.id.cropImageView)!!
        assertTrue(waitFor(60) { cropView.wholeImageRect != null })
        crop.findViewById<View>(R.id.choose_button)!!.performClick()
        assertTrue(waitFor(60) { crop.isFinishing })
        val result = shadowOf(crop)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(main).receiveResult(cropRequest.intent, result.resultCode, result.resultIntent)
        idle()

        @Suppress("UNCHECKED_CAST")
        val db = (app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppDBManagerProvider as Provider<PregnancyAppDBManager>
        val stored = MyBellyImagesDao(db).getAllBellyImages().single { it.imageBytes != null }
        assertEquals(month, stored.week)
        val bitmap = BitmapFactory.decodeByteArray(stored.imageBytes, 0, stored.imageBytes.size)
        assertEquals(3f / 4f, bitmap.width.toFloat() / bitmap.height, 0.02f) // the portrait crop
        // The month's page shows the photo (the adapter tags the image view of a page with a photo by its index).
        val shown = pager.findViewWithTag<ImageView>("TouchMyBellyImage${month - 1}")
        assertNotNull(shown)
        assertTrue(shown.drawable is BitmapDrawable)

        // The toolbar's share sends the stored photos as images.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.tv_toolbar_share)!!.performClick()
        idle()
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(1, streams.size)
        val sharedPhoto = main.contentResolver.openInputStream(streams[0])!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(bitmap.width to bitmap.height, sharedPhoto.width to sharedPhoto.height)
    }

    @Test
    fun deletingTheMonthsPhotoInFullScreenKeepsTheOtherMonths() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        @Suppress("UNCHECKED_CAST")
        val images = MyBellyImagesDao((app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppDBManagerProvider as Provider<PregnancyAppDBManager>)
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        for (m in 1..9) images.saveBellyImage(m, photo) // a photo for each month
        openTool(main, R.string.myBellyTitle)
        tapText(main.window.decorView, getBellyTitle(main))
        val month = main.findViewById<ViewPager>(R.id.image_fragment)!!.currentItem + 1

        // A tap on the month's photo opens it full screen; a tap there offers the options for a month with a photo.
        (main.window.decorView.findViewWithTag<View>("TouchMyBellyImage${month - 1}").parent as View).performClick()
        idle()
        val fullScreen = ShadowDialog.getLatestDialog().window!!.decorView
        (fullScreen.findViewWithTag<View>("TouchMyBellyImage${month - 1}").parent as View).performClick()
        idle()
        chooseOption(main, main.resources.getStringArray(R.array.myBellyPhotoAttachOptionsNew)[2]) // delete photo

        assertEquals((1..9).map { it to (it != month) }, images.getAllBellyImages().map { it.week to (it.imageBytes != null) })
        assertNull(fullScreen.findViewWithTag<View>("TouchMyBellyImage${month - 1}")) // the month's page offers a photo again
    }

    /** Picks [option] in the photo options that the belly photos screen shows. */
    private fun chooseOption(main: FragmentActivity, option: String) {
        val options = main.supportFragmentManager.findFragmentByTag(MyBellyImageContainer::class.java.simpleName) as DialogFragment
        val list = (options.dialog as AlertDialog).listView
        val item = findText(list, option)!!
        list.performItemClick(item, list.getPositionForView(item), 0)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
