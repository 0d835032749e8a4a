package com.hp.pregnancy.lite.me.mybelly

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao
import java.io.ByteArrayOutputStream
import javax.inject.Provider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A belly photo as MyBellyImageContainer keeps it, through the MyBellyImagesDao the screen calls
 * (the main activity does not open under Robolectric yet): the cropped photo stored for its week,
 * read back for the gallery, a new photo replacing it for that week.
 */
@RunWith(RobolectricTestRunner::class)
class MyBellyTest {

    @Test
    fun aPhotoIsStoredForItsWeekAndReplaced() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        @Suppress("UNCHECKED_CAST")
        val db = (app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppDBManagerProvider as Provider<PregnancyAppDBManager>
        val images = MyBellyImagesDao(db)
        fun photo(color: Int) = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        val first = photo(Color.RED)
        assertEquals(true, images.saveBellyImage(20, first)) // handleCroppedImage
        val stored = images.getAllBellyImages().single()
        assertEquals(20, stored.week)
        assertArrayEquals(first, stored.imageBytes)
        assertEquals(4, BitmapFactory.decodeByteArray(stored.imageBytes, 0, stored.imageBytes.size).width)

        val second = photo(Color.BLUE)
        images.saveBellyImage(20, second)
        assertArrayEquals(second, images.getAllBellyImages().single().imageBytes)
    }
}
