package com.hp.pregnancy.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.core.Logger
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helper for user profile/belly image operations.
 */
internal object UserImageHelper {

    private const val TAG = "UserImageHelper"

    /**
     * Saves a user image to the app's private media storage.
     *
     * @param imageToSave The bitmap to persist; null (no picture could be loaded) fails like any
     *                    other write and is only logged
     * @param fileType    Either "profile" or "belly"
     */
    @JvmStatic
    fun saveUserImage(imageToSave: Bitmap?, fileType: String) {
        // mkdir creates only the last level, so filesDir must already exist.
        val directory = File(
            PregnancyAppDelegate.getInstance().filesDir.toString()
                    + "/media"
        )
        if (!directory.exists()) {
            directory.mkdir()
        }

        // A belly file is named by the current day's eight-digit date, so a second save on the
        // same day overwrites it. Any other fileType writes nothing.
        val targetFile = when (fileType) {
            "profile" -> {
                File(directory, "profile.jpg")
            }
            "belly" -> {
                File(
                    directory,
                    SimpleDateFormat(
                        "yyyyMMdd'.jpg'",
                        Locale.getDefault()
                    ).format(Date())
                )
            }
            else -> return
        }

        try {
            FileOutputStream(targetFile).use { out ->
                imageToSave!!.compress(Bitmap.CompressFormat.JPEG, 60, out)
                out.flush()
            }
            // Runs only if writing the file did not throw.
            AppFileUtils.deleteProfileImage()
        } catch (e: Exception) {
            // Failures are logged at debug level only, and the caller is not told.
            Logger.debug(TAG, e.message)
        }
    }

    /**
     * Deletes the profile image file from disk.
     */
    @JvmStatic
    fun deleteUserImageFile() {
        // A null or missing file is a no-op, and the delete result is ignored.
        val file = AppFileUtils.profileImageFile
        if (file?.exists() == true) {
            file.delete()
        }
    }

    /**
     * Loads the user's profile/belly image as a [Bitmap] from the database.
     *
     * @param userProfileImageRepository repository for fetching DB image data
     * @return The decoded bitmap, or null if no image exists or decoding fails
     */
    fun loadUserImageBitmap(
        userProfileImageRepository: UserProfileImageRepository
    ): Bitmap? {
        return try {
            val imageBytes = readUserImageBytes(userProfileImageRepository)
            imageBytes?.let {
                // BitmapFactory returns null for bytes it cannot decode.
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }
        } catch (e: Exception) {
            Logger.debug(TAG, e.localizedMessage)
            null
        }
    }

    /**
     * Reads the raw ByteArray from the database.
     *
     * @param userProfileImageRepository repository for fetching DB image data
     * @return The raw byte array, or null on error
     */
    fun readUserImageBytes(
        userProfileImageRepository: UserProfileImageRepository
    ): ByteArray? {
        return try {
            userProfileImageRepository.profileImage
        } catch (e: Exception) {
            // Errors are logged and reported to the caller as null, the same as having no image.
            logException(e)
            null
        }
    }

}
