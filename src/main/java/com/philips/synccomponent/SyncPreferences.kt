/*
 * Keeps per-file-type sync metadata, a version ID string and a last-backup timestamp, in the
 * app-private "SyncSharedPrefs" file. Version IDs are keyed by fileType.awsDBVersionID and backup
 * times by "DBLastBackupCreated" plus fileType.fileType. Every write goes through apply(), which
 * updates memory at once and saves to disk in the background.
 */
package com.philips.synccomponent

import android.content.Context
import android.content.SharedPreferences

class SyncPreferences(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("SyncSharedPrefs", Context.MODE_PRIVATE)

    fun getVersionId(fileType: FileType, defaultValue: String): String {
        return getStringPref(fileType.awsDBVersionID, defaultValue)
    }

    fun getLastBackupTime(fileType: FileType, lastBackupTime: Long): Long {
        return getLongPref("DBLastBackupCreated" + fileType.fileType, lastBackupTime)
    }

    fun setLastBackupTime(fileType: FileType, time: Long) {
        putLongPref("DBLastBackupCreated" + fileType.fileType, time)
    }

    fun getLongPref(key: String, dValue: Long): Long = preferences.getLong(key, dValue)

    /**
     * The elvis turns a null platform result from getString into an empty string.
     */
    fun getStringPref(key: String, defVersionID: String): String = preferences.getString(key, defVersionID) ?: ""

    fun clearVersionId(fileType: FileType) {
        // The removed key is built as "DBVersionID" plus fileType.fileType.
        removeKey("DBVersionID" + fileType.fileType)
    }

    private fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun setVersionId(fileType: FileType, versionID: String) {
        // Only UserDB and MgmtDB are stored, and any other file type is silently ignored.
        when (fileType) {
            FileType.UserDB,
            FileType.MgmtDB -> {
                putStringPref(fileType.awsDBVersionID, versionID)
            }
            else -> {
            }
        }
    }

    fun putLongPref(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putStringPref(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
