/*
 * Copies bundled asset files, mainly the app database, into the db folder under the app delegate's
 * storage directory, and packs files into zip or gzip archives. copyStream is the shared 1024-byte
 * copy loop that every other method here uses to move bytes. Each method catches its own failures
 * and only logs or records them, so callers get no exception and cannot assume the target file was
 * written.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.content.res.AssetManager
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.User
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object DataBaseAppUtils {
    @Suppress("TooGenericExceptionCaught")
    fun copyDatabaseFromAssets(
        context: Context,
        pregnancyAppDataManager: PregnancyAppDataManager,
        userProfileAccountRepository: UserProfileAccountRepository,
        user: User?,
        updateUser: Boolean
    ) {
        // The database file is overwritten in place, then the data manager is reset and the user
        // profile is synced. Last, the passed user is written back only when updateUser is true
        // and user is non-null.
        try {
            // copy the bundled hppregnancy_v3.0.db asset into the app's db folder
            val assets = context.assets
            val myInput: InputStream = assets.open("hppregnancy_v3.0.db")
            val outFileName: String =
                "${PregnancyAppDelegate.getInstance().storageDirectory}//db/hppregnancy_v3.0.db"
            val myOutput = FileOutputStream(outFileName)
            copyStream(myInput, myOutput)
            pregnancyAppDataManager.resetDatabase()
            myInput.close()
            myOutput.flush()
            myOutput.close()
            userProfileAccountRepository.syncUserProfile()
            if (updateUser && user != null) {
                userProfileAccountRepository.updateUser(user)
            }
        } catch (e: Exception) {
            // Any exception, including a missing asset, is sent to crash reporting and swallowed,
            // and the remaining steps in the try block are skipped.
            CrashlyticsHelper.recordException(e)
        }
    }

    fun copyAssetFile(fileName: String, assets: AssetManager) {
        try {
            val myInput =
                assets.open(fileName)
            val outFile =
                File("${PregnancyAppDelegate.getInstance().storageDirectory}//db/${fileName}")
            // An existing copy is deleted before the fresh asset is written in its place.
            if (outFile.exists())
                outFile.delete()
            val myOutput = FileOutputStream(
                "${PregnancyAppDelegate.getInstance().storageDirectory}//db/${fileName}"
            )
            copyStream(myInput, myOutput)
            myInput.close()
            myOutput.flush()
            myOutput.close()
        } catch (e: Exception) {
            // Errors are only logged at debug level, so the target file may be missing or only
            // partly written.
            Logger.debug(
                PregnancyAppDelegate::class.java.simpleName,
                e.localizedMessage
            )
        }
    }

    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream?) {
        val buffer = ByteArray(1024)
        var length: Int
        length = inputStream.read(buffer)
        while (length != -1) {
            outputStream?.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }
    }

    @Suppress("MagicNumber", "TooGenericExceptionCaught", "NestedTryBlock")
    fun zipFiles(_files: ArrayList<String>, zipFilePath: String?) {
        try {
            val dest: OutputStream?
            dest = FileOutputStream(zipFilePath)
            val bufferedOutputStream: BufferedOutputStream?
            val out: ZipOutputStream?
            bufferedOutputStream = BufferedOutputStream(dest)
            out = ZipOutputStream(bufferedOutputStream)
            var fileInputStream: FileInputStream?
            var origin: BufferedInputStream? = null
            for (i in _files.indices) {
                try {
                    fileInputStream = FileInputStream(_files[i])
                    origin = BufferedInputStream(fileInputStream, 1024)
                    // The entry name drops everything up to and including the first slash, so
                    // "/data/a/log.txt" becomes "data/a/log.txt". A path with no slash keeps its
                    // whole name, because indexOf returns -1 and the substring starts at 0.
                    out.putNextEntry(ZipEntry(_files[i].substring(_files[i].indexOf("/", 0) + 1)))
                    copyStream(
                        fileInputStream, out
                    )
                    origin.close()
                } catch (exception: Exception) {
                    Logger.debug(
                        PregnancyAppUtilsDeprecating::class.java.simpleName,
                        exception.message
                    )
                } finally {
                    origin?.close()
                }
            }
            // Closing the zip stream writes the archive's central directory and closes the
            // underlying file stream.
            out.close()
        } catch (e: Exception) {
            Logger.debug(PregnancyAppUtilsDeprecating::class.java.simpleName, e.message)
        }
    }

    /**
     * Compresses a file with gzip.
     *
     * @param sourcePath
     * path of the file to compress.
     * @param toLocation
     * path the compressed file is written to.
     * @return the bytes of the compressed file, or null if an I/O error occurred
     */
    @Suppress("TooGenericExceptionCaught")
    fun gzipFile(sourcePath: String, toLocation: String): ByteArray? {
        var byteArray: ByteArray? = null
        val fos: OutputStream
        try {
            fos = FileOutputStream(toLocation)
            val os: OutputStream = GZIPOutputStream(fos)
            val `is`: InputStream = FileInputStream(sourcePath)
            copyStream(`is`, os)
            `is`.close()
            (os as GZIPOutputStream).finish()
            os.close()
            val file = File(toLocation)

            // Read the compressed file back into a byte array of its size
            byteArray = ByteArray(file.length().toInt())
            val fis = FileInputStream(file)
            fis.read(byteArray)
            fis.close()
        } catch (exception: IOException) {
            Logger.debug(LogoutUtils::class.java.simpleName, exception.message)
        }
        return byteArray
    }
}
