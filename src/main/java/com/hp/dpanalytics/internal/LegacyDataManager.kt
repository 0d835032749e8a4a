/*
 * Moves the live analytics SQLite database into timestamped archive files in the app's files
 * directory and uploads those archives. archiveDatabase renames Analytics.db to a free
 * PendingAnalytics_<UTC timestamp>.db name and appends that path to pendingFiles. findPendingFiles
 * rebuilds the list from disk, which is how a new instance picks up archives left by earlier runs.
 * uploadPendingFiles sends the listed files through the uploader and keeps only those still
 * pending. readStoredUuid reads the uuid stored in the Global table of the live database.
 */
package com.hp.dpanalytics.internal

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.hp.dpanalytics.DPAnalyticsConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class LegacyDataManager(private val config: DPAnalyticsConfig, private val uploader: AWSUploader, private val timer: MockableTimer) {
    private val appName = "PregnancyPlusAndroid"
    private var pendingFiles: ArrayList<String> = ArrayList()

    // Collects the archived analytics databases in the files directory, sorted by path
    fun findPendingFiles(){

        // Throws if config.context is null; any file whose path contains the marker anywhere is
        // taken, whatever its extension.
        var dir = File(config.context!!.filesDir.absolutePath)
        val files = dir.listFiles()
        if (files != null) {
            pendingFiles.clear()
            for (file in files){
                val possiblePath = file.path
                if (possiblePath.contains("PendingAnalytics")){
                    pendingFiles.add(file.absolutePath)
                }
            }
            // The timestamp is zero-padded with the year first, so lexicographic order puts older
            // archives first.
            pendingFiles.sort()
        }
    }

    fun getDatabasePath() : String {
        return AnalyticsUtils.joinPath(config.context!!.filesDir.absolutePath, "Analytics.db")!!
    }

    public fun archiveDatabase(){

        val databasePath = getDatabasePath()
        val directory = config.context!!.filesDir.absolutePath
        val timestamp = timer.now()
        val formatter = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        var counter = 0

        // Tries the bare timestamp name first, then the suffixes _1, _2 and so on: if X.db and
        // X_1.db both exist, the database becomes X_2.db.
        while (true) {
            var path = AnalyticsUtils.joinPath(directory, "PendingAnalytics_" + formatter.format(timestamp))

            if (counter > 0){
                path += "_" + counter
            }
            path += ".db"

            var file = File(path)
            if (!file.exists()){
                try {
                    File(databasePath).renameTo(file)
                    pendingFiles.add(path)
                } catch (e: Exception){

                }
                return
            }
            counter += 1
        }
    }

    public fun uploadPendingFiles(uuid: String){

        var array = ArrayList<String>()

        for (filePath in pendingFiles) {

            // After the first failed upload, every remaining path is kept without being attempted,
            // so the list keeps its order for the next pass.
            if (array.size > 0) {
                array.add(filePath)
                continue
            }

            val file = File(filePath)
            // Paths whose file no longer exists are dropped from the list.
            if (!file.exists()){
                continue
            }

            val formatter = SimpleDateFormat("yyyy_MM_dd", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

            val dateString = formatter.format(timer.now())
            val fileName = dateString + "/" + appName + "/" + uuid + "/" + AnalyticsUtils.getFileName(filePath)

            val preparedFileName = fileName.replace("PendingAnalytics", "Analytics")

            assert(config.appName != null)
            val mainBucket = config.appName
            if (mainBucket != null) {

                val uploadSuccess = uploader.uploadFile(filePath, preparedFileName, mainBucket)

                if (uploadSuccess) {
                    file.delete()
                } else {
                    array.add(filePath)
                }
            } else {
                array.add(filePath)
            }
        }

        // Files that uploaded successfully were deleted and are left out of the new list.
        pendingFiles = array;
    }

    public fun readStoredUuid(): String? {

        var context = config.context
        if (context == null) {
            return null
        }

        val path = getDatabasePath()
        val file = File(path)
        if (!file.exists()){
            return null
        }

        try {
            val db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS)
            val cursor = db.query(false, "Global", arrayOf("uuid"), null, null, null, null, null, null)

            cursor.use {
                if (cursor.moveToFirst()) {
                    // Returns the uuid of the first row; an empty table, a missing file or any
                    // SQLiteException gives null.
                    return cursor.getString(0)
                }
            }
            return null
        } catch (e: SQLiteException){
            return null
        }
    }
}
