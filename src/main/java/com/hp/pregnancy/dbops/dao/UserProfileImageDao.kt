package com.hp.pregnancy.dbops.dao

import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.lite.core.Logger
import java.util.Arrays
import javax.inject.Inject
import javax.inject.Provider

class UserProfileImageDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
) : BaseDao(sqLiteDatabaseProvider) {

    /**
     * Logic to get user profile image from profile table in
     * database and returns the byte array back to caller.
     */
    val profileImage: ByteArray?
        get() {
            try {
                val db = this.getDatabase()
                if (db != null) {
                    // Only the first profile row is read.
                    val cursor =
                        db.rawQuery("SELECT photo FROM profile",
                            null)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val index = it.getColumnIndexOrThrow("photo")
                            val imgByte = it.getBlob(index)
                            // a single zero byte stands for no photo
                            if (imgByte != null && !Arrays.equals(imgByte, ByteArray(1))) {
                                return imgByte
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is only logged at debug level, and the getter then returns null,
                // the same as for no photo.
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            }

            return null
        }

}
