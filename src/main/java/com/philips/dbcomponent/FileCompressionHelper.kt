package com.philips.dbcomponent

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class FileCompressionHelper {

    companion object {
        /*  Compresses the database file, retrying once on failure */
        fun compressDatabase(context: Context, dbFolderName: String, dbFileName: String, errorReportingFun: (e: Exception) -> Unit): File? {
            // Each failure is reported, so a failure then success gives one report, and null comes
            // back only after two failed attempts.
            try {
                return gzipDatabaseFile(context, dbFolderName, dbFileName)
            } catch (e: Exception) {
                errorReportingFun(e)
                try {
                    return gzipDatabaseFile(context, dbFolderName, dbFileName)
                } catch (e: Exception) {
                    errorReportingFun(e)
                    return null
                }

            }
        }

        /**
         * Throws on any I/O error, for example FileNotFoundException when the source database is
         * absent, which is what lets compressDatabase retry.
         */
        fun gzipDatabaseFile(context: Context, dbFolderName: String, dbFileName: String): File {
            val dbPath = getDatabaseFilePath(context, dbFolderName, dbFileName)
            val databasePath = getDatabaseFolderPath(context, dbFolderName)
            val dbPathCompressed = getCompressedFilePath(context, dbFolderName, dbFileName)
            val buffer = ByteArray(1024)

            // mkdir creates only the last folder level and its result is ignored, so an existing
            // folder is fine.
            File(databasePath).mkdir()

            val compressedDB = File(dbPathCompressed).absolutePath
            val fileOutputStream = FileOutputStream(compressedDB)

            val gzipOutputStream = GZIPOutputStream(fileOutputStream)

            val fileInput = FileInputStream(dbPath)

            //Write data to the compressed file
            var len: Int = fileInput.read(buffer)
            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                gzipOutputStream.write(buffer, 0, len)
                len = fileInput.read(buffer)
            }

            //Close file after finishing compression
            fileInput.close()

            // finish writes the gzip trailer; without it the archive would be truncated and
            // unreadable.
            gzipOutputStream.finish()
            gzipOutputStream.close()

            //Read the compressed file back
            val gzipfile = File(compressedDB)
            val bytes = ByteArray(gzipfile.length().toInt())

            val fis = FileInputStream(gzipfile)
            fis.read(bytes)
            fis.close()

            return gzipfile

        }

        //////////      Decompresses the database file if a compressed copy exists       //////////
        fun decompressDatabase(context: Context, dbFolderName: String, dbFileName: String, errorReportingFun: (e: Exception) -> Unit): Boolean {
            // Without a ".gz" file nothing is touched and false is returned.
            val compressedDBPath = getCompressedFilePath(context, dbFolderName, dbFileName)
            if (File(compressedDBPath).exists()) {
                try {
                    val decompressedDBPath = getDatabaseFilePath(context, dbFolderName, dbFileName)

                    var decompressedDb = File(decompressedDBPath)
                    // Inflating into a ".tmp" file first keeps the existing database intact until
                    // the whole archive has been read.
                    val tempDb = File("$decompressedDBPath.tmp")

                    val buffer = ByteArray(1024)
                    val gzipIS = GZIPInputStream(FileInputStream(compressedDBPath))
                    val out: FileOutputStream = FileOutputStream(tempDb)

                    var len: Int
                    len = gzipIS.read(buffer)
                    while (len > 0) {
                        out.write(buffer, 0, len)
                        len = gzipIS.read(buffer)
                    }

                    gzipIS.close()
                    out.close()
                    // Removes the old file so the inflated copy can take its place.
                    if (decompressedDb.exists()) {
                        decompressedDb.delete()
                    }
                    // renameTo reports failure only by returning false, so it is turned into an
                    // IOException to reach the catch below and yield false.
                    if (!tempDb.renameTo(decompressedDb)) {
                        throw IOException("Could not replace database file")
                    }
                    return true
                } catch (e: IOException) {
                    errorReportingFun(e)
                    return false
                } finally {
                    //Delete compressed database file
                    try {
                        // The archive is deleted on success and failure alike, so a failed restore
                        // cannot be retried from it.
                        File(compressedDBPath).delete()
                    } catch (e: Exception) {
                        errorReportingFun(e)
                    }
                }

            }

            return false

        }

        fun getCompressedFilePath(context: Context, dbFolderName:String,
                                  dbFileName: String): String {
            // For folder "db" and file "app.db" this gives "<filesDir>/db/app.db.gz".
            return getDatabaseFilePath(context, dbFolderName, dbFileName) + ".gz"
        }

        fun getDatabaseFilePath(context: Context, dbFolderName: String,
                                dbFileName: String): String {
            return getDatabaseFolderPath(context, dbFolderName) + "/" + dbFileName
        }


        fun getDatabaseFolderPath(context: Context, dbFolderName: String): String {
            // filesDir is joined with "/" by string concatenation, not File(parent, child).
            return context.filesDir.toString() +
                    "/$dbFolderName"
        }

    }

}
