/*
 * Manages app storage paths and file copies. These cover the profile image, a temp directory for
 * JPEGs and image URIs, and the local database refresh. The database refresh has two steps. First,
 * importCompressedDatabase gunzips a download into a fixed temp database file and checks its
 * profile parseID against the current Parse user. Then copyDatabaseToPath copies that temp file to
 * its destination and removes the temp databases. The temp directory is created on demand and
 * shared by all the JPEG and URI helpers.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.core.Logger
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.zip.GZIPInputStream

object AppFileUtils {

    /**
     * The outcomes of a database import or copy. Undefined is used when an IOException occurs.
     */
    enum class DatabaseState {
        Healthy, Undefined, ParseIdMismatch
    }

    /**
     * The paths are built once, from the app instance, when this object is first used.
     */
    private val profileImagePath =
        "${PregnancyAppDelegate.getInstance().filesDir}/media/profile.jpg"

    private val externalProfileImagePath =
        "${PregnancyAppDelegate.getInstance().getExternalFilesDir(null)}/media/profile.jpg"

    private val databaseDirectory =
        "${PregnancyAppDelegate.getInstance().storageDirectory}//db/"

    val tempDirectoryPath: String?
        get() {
            return try {
                "${PregnancyAppDelegate.getInstance().filesDir.path}/temp"
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The external image is preferred when it exists. Otherwise the internal path is returned even
     * if that file does not exist, so callers must check exists(). The result is null only if
     * building the path throws.
     */
    val profileImageFile: File?
        get() {
            try {
                val profileImage = File(AppFileUtils.externalProfileImagePath)
                if (profileImage.exists()) {
                    return profileImage
                } else {
                    return File(AppFileUtils.profileImagePath)
                }
            } catch (e: Exception) {
                return null
            }
        }

    val tempDirectory: File?
        get() {
            return try {
                val tempDirectoryPath = tempDirectoryPath
                if (tempDirectoryPath != null) {
                    val tempDirectory = File(tempDirectoryPath)
                    // The result of mkdirs is not checked, so the returned directory may still be
                    // missing if creation failed.
                    if (!tempDirectory.exists()) {
                        tempDirectory.mkdirs()
                    }
                    tempDirectory
                } else {
                    null
                }
            } catch (e: Exception) {
                logException(e)
                null
            }
        }

    @JvmStatic
    fun deleteFileIfExists(filePath: String) {
        try {
            // An IOException is rethrown unchecked. A path that does not exist is a no-op.
            Files.deleteIfExists(File(filePath).toPath())
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun importCompressedDatabase(compressedDatabaseFilePath: String): DatabaseState {
        var dbState: DatabaseState
        val tempDBPath = databaseDirectory + "hppregnancy_v3.0_temp.db"
        var gzipInputStream: GZIPInputStream? = null
        var outputStream: FileOutputStream? = null
        var dbResponse: Cursor? = null

        try {
            val tempDBFile = File(tempDBPath)
            // Any leftover temp database is removed first, so the decompressed output never
            // appends to stale data.
            if (tempDBFile.exists()) {
                tempDBFile.delete()
            }
            val buffer = ByteArray(1024)
            var len: Int
            gzipInputStream = GZIPInputStream(FileInputStream(compressedDatabaseFilePath))
            outputStream = FileOutputStream(tempDBPath) // Path to the database inside the app storage.
            // The loop copies in 1 KB chunks and ends when read returns -1 at the end of the gzip
            // stream.
            while ((gzipInputStream.read(buffer).also { len = it }) > 0) {
                outputStream.write(buffer, 0, len)
            }
            val tempDB = SQLiteDatabase.openDatabase(
                tempDBPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS
            )
            PregnancyAppDBManager.setJournalModeTruncate(tempDB)
            var parseId: String? = ""
            // A missing table or column, or an empty profile table, throws here. The exception is
            // swallowed and parseId stays empty, which counts as Healthy below.
            try {
                dbResponse = tempDB.rawQuery("Select parseID from profile", null)
                dbResponse.moveToFirst()
                parseId = dbResponse.getString(0)
            } catch (ex: Exception) {
            } // This will be triggered if no field exists
            // The match ignores case: a stored "AbC" and an objectId "abc" count as Healthy. Any
            // non-empty id that differs triggers the mismatch path.
            dbState = if (parseId.isNullOrEmpty() || parseId.equals(ParseUser.getCurrentUser().objectId, ignoreCase = true)) {
                DatabaseState.Healthy
            } else {
                handleParseIdMismatch(compressedDatabaseFilePath)
            }
        } catch (e: IOException) {
            dbState = DatabaseState.Undefined
        } finally {
            dbResponse?.close()
            try {
                gzipInputStream?.close()
            } catch (e: IOException) {
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
        return dbState
    }

    /**
     * Records the error, deletes the temp database, and deletes the downloaded compressed file at
     * path, so the same file cannot be imported again.
     */
    private fun handleParseIdMismatch(path: String): DatabaseState {
        CrashlyticsHelper.recordException(Exception("Parse ID Mismatch: Aborting Local database refresh."))
        deleteTempDatabases()
        File(path).delete()
        trackSynchronizeDatabaseError()
        return DatabaseState.ParseIdMismatch
    }

    private fun trackSynchronizeDatabaseError() {
        PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DOWNLOAD_USER_DB)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, "Parse id rejected")
            .getEventId()
    }

    private fun deleteTempDatabases() {
        val outFolder = File(databaseDirectory)
        val files: Array<File>? = outFolder.listFiles()
        if (files != null) {
            for (file in files) {
                val fileName = file.name
                // This matches by name suffix, so any file in the database directory whose name
                // ends with the temp database name is deleted.
                if (fileName.endsWith("hppregnancy_v3.0_temp.db")) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createTempJpegFile(fileName: String?, recreate: Boolean): File? {
        val tempDirectory = tempDirectory
        if (tempDirectory != null) {
            val tempFile = File(
                tempDirectory.path + "/" + fileName + ".jpg"
            )
            if (tempFile.exists() && recreate) {
                tempFile.delete()
            }
            if (!tempFile.exists()) {
                tempFile.createNewFile()
            }
            return tempFile
        }
        return null
    }

    fun deleteProfileImage() {
        val oldImage = File(externalProfileImagePath)
        if (oldImage.exists()) {
            oldImage.delete()
        }
    }

    fun saveTempJpegReadable(
        photo: ByteArray, tempFileName: String, activity: Activity, fileReadable: Boolean
    ): File? {
        var jpegFile: File? = null
        val result = saveBitmapToTempJpeg(photo, tempFileName, activity, null)
        if (result != null) {
            // Passing false as the second argument applies the readable flag to all users, not
            // just the owner.
            result.setReadable(fileReadable, false)
            jpegFile = result
        }
        return jpegFile
    }

    /**
     * Decodes the bytes and writes them as a JPEG at quality 80 into the named temp file. On
     * success it appends the file's path to photoList, when one is given. The result is null on
     * any failure, including bytes that do not decode, because decodeByteArray then returns null
     * and compress throws. Running out of memory also shows a dialog on activity.
     */
    fun saveBitmapToTempJpeg(
        photo: ByteArray, tempFileName: String, activity: Activity, photoList: ArrayList<String>?
    ): File? {
        var jpegFile: File? = null
        try {
            val bitmap = BitmapFactory.decodeByteArray(
                photo, 0, photo.size
            )
            // recreate is false here, but FileOutputStream still truncates the existing file
            // before writing.
            val tempFile = createTempJpegFile(tempFileName, false)
            if (tempFile != null) {
                val out = FileOutputStream(tempFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.close()
                out.flush()
                if (photoList != null) {
                    photoList.add(tempFile.path)
                }
                jpegFile = tempFile
            }
        } catch (e: Exception) {
            Logger.debug("copyByteArrayToTempJPGFile", e.message)
        } catch (e: OutOfMemoryError) {
            Logger.debug("copyByteArrayToTempJPGFile", e.message)
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(activity)
        }
        return jpegFile
    }

    /**
     * Creates a uniquely named .jpg file in the temp directory and returns both its absolute path
     * and a content URI for it. The result is null if context is null, the temp directory is
     * unavailable, or anything throws. For example, File.createTempFile rejects a prefix shorter
     * than three characters.
     */
    fun createTempImageUris(context: Context?, prefix: String?): TempImageUris? {
        try {
            context?.let {
                val tempDirectory = tempDirectory
                tempDirectory?.let {
                    val tempImageFile = File.createTempFile(prefix, ".jpg", tempDirectory)
                    return TempImageUris(
                        tempImageFile.absolutePath, FileProviderUtil.getUriForFile(context, tempImageFile)
                    )
                }
            }
        } catch (ex: Exception) {
        }

        return null
    }

    @JvmStatic
    fun copyDatabaseToPath(destPath: String): DatabaseState {
        val tempDBPath = databaseDirectory + "hppregnancy_v3.0_temp.db"
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            val outFile = File(destPath)
            if (outFile.exists()) {
                outFile.delete()
            }
            val buffer = ByteArray(1024)
            var len: Int
            inputStream = FileInputStream(tempDBPath)
            outputStream = FileOutputStream(destPath)
            while ((inputStream.read(buffer).also { len = it }) > 0) {
                outputStream.write(buffer, 0, len)
            }
            DatabaseState.Healthy
        } catch (e: IOException) {
            DatabaseState.Undefined
        } finally {
            // The temp databases are deleted whether the copy succeeds or fails, so a failed copy
            // needs a fresh import.
            deleteTempDatabases()
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
