package com.hp.pregnancy.dbops.repository

import android.graphics.Bitmap
import com.hp.pregnancy.dbops.dao.UserProfileImageDao
import com.hp.pregnancy.util.UserImageHelper
import javax.inject.Inject

class UserProfileImageRepository @Inject constructor(private val userProfileImageDao: UserProfileImageDao) {

    /** The stored profile photo's bytes, or null when there is none. */
    val profileImage: ByteArray?
        get() = userProfileImageDao.profileImage

    /** The stored profile photo decoded, or null when there is none or it can't be decoded. */
    fun getProfileImageBitmap(): Bitmap? = UserImageHelper.loadUserImageBitmap(this)
}
