package com.hp.pregnancy.dbops.repository

import android.database.Cursor
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isSignedUpUser
import com.hp.pregnancy.util.logException
import com.parse.ParseUser
import java.util.Date
import javax.inject.Inject

/**
 * The user's local profile (the single row of the profile table) and the account flags read
 * with it. Built with no arguments; Dagger then sets both fields (see the members injector).
 */
class UserProfileAccountRepository {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var dao: UserProfileAccountDao

    /** The profile row as a User, without the photo; an empty User when there is no row. */
    fun getCurrentUser(): User {
        val user = User()
        readFirstRow(dao.getProfileCursor()) { cursor ->
            user.firstName = cursor.stringOf("name")
            user.lastName = cursor.stringOf("lastname")
            user.babyName = cursor.stringOf("babyname")
            user.relationWithBaby = cursor.stringOf("relationship")
            user.gender = cursor.stringOf("gender")
            user.babyGender = cursor.stringOf("gender")
            user.showWeek = cursor.stringOf("showweek")
            user.weightUnits = cursor.stringOf("units")
            user.lenghtUnits = cursor.stringOf("lengthunits")
            user.reminderFlag = cursor.intOf("pushnotification")
            user.setDueDate(cursor.longOf("duedate"))
            user.dueDateSource = cursor.stringOf("duedatesource")
            user.prevDueDate = cursor.longOf("previousduedate")
            user.pregnancyLoss = cursor.intOf("pregloss")
            user.isFirstChild = cursor.stringOf("isfirstchild")
            user.age = cursor.stringOf("userage")
        }
        return user
    }

    /** A User holding only the stored due date (seconds), 0 when none is stored. */
    fun getDueDateUser(): User {
        val user = User()
        readFirstRow(dao.queryDueDate()) { cursor -> user.setDueDate(cursor.longOf("duedate")) }
        return user
    }

    /** A User holding only the stored due-date source. */
    fun getDueDateSourceUser(): User {
        val user = User()
        readFirstRow(dao.queryDueDateSource()) { cursor -> user.dueDateSource = cursor.stringOf("duedatesource") }
        return user
    }

    /** A User holding only the stored birth date, null when the column or row is missing. */
    fun getUserBirthDate(): User {
        val user = User()
        readFirstRow(dao.queryBirthDate()) { cursor ->
            val index = cursor.getColumnIndex("birthdate")
            if (index >= 0 && !cursor.isNull(index)) user.birthDate = cursor.getDouble(index)
        }
        return user
    }

    /** The previous due date in milliseconds, 0 when none is stored. */
    fun getPreviousDueDate(): Long {
        var previousDueDate = 0L
        readFirstRow(dao.queryPreviousDueDate()) { cursor -> previousDueDate = cursor.longOf("previousduedate") * 1000 }
        return previousDueDate
    }

    fun getUserAge(): String? = getCurrentUser().age

    fun getBabyName(): String? = getCurrentUser().babyName

    /** True when the profile records a pregnancy loss. */
    val isPregnancyLoss: Boolean
        get() = dao.hasPregnancyLoss()

    /** True when the stored baby gender is twins. */
    fun isMultiplePregnancy(): Boolean {
        var gender: String? = null
        readFirstRow(dao.queryGender()) { cursor -> gender = cursor.stringOf("gender") }
        return "Twin".equals(gender, ignoreCase = true)
    }

    /** True for a signed-up (not guest) user. */
    fun hasUserAccount(): Boolean = ParseUser.getCurrentUser()?.let { isSignedUpUser(it) } ?: false

    /** "ON" or "OFF" as stored for weekly notifications, empty when there is no profile. */
    fun getPushNotificationStatus(): String = dao.getPushNotificationStatus()

    fun updatePushNotification(status: Int): Int = dao.updatePushNotification(status)

    /** Adds the profile row for a new user; an existing row is left as it is. */
    fun insertUser(user: User) = dao.insertOrUpdateUser(user)

    /** Writes every profile field of the user, inserting the row if there is none. */
    fun updateUser(user: User) = dao.insertOrUpdateUser(user, true)

    /** Copies the Parse user's profile fields into the profile row; a guest has no Parse user (-1). */
    fun updateUser(user: ParseUser?): Long = user?.let(dao::saveParseUser) ?: -1

    /** Pregnancy loss (and photo) on an existing row, or the whole user on a new one. */
    fun saveUserProfile(user: User) = dao.saveUserProfile(user)

    /** Loads the stored profile into the preferences (due date, gender, relationship). */
    fun syncUserProfile() = dao.loadProfileFromDb()

    /** With a date, the due date moves to previous; with null, the previous due date is cleared. */
    fun insertDueDate(previousDueDate: Date?): Int = dao.moveDueDateToPrevious(previousDueDate)

    fun updateDueDate(date: Date?): Int = dao.updateDueDate(date)

    /** Stores the due date; false when the write failed. */
    fun saveDueDate(date: Date): Boolean = dao.updateDueDate(date) != -1

    /** Sets the due date to 0; false when the write failed. */
    fun clearDueDate(): Boolean = dao.clearDueDate() != -1

    fun saveDueDateSource(dueDateSource: String): Int = dao.setDueDateSource(dueDateSource)

    /** Adds the column unless it exists; 1 when it is there afterwards, else -1. */
    fun addColumn(tableName: String, columnName: String, dataType: String): Int =
        dao.ensureColumn(ColumnData().also {
            it.tableName = tableName
            it.columnName = columnName
            it.dataType = dataType
        })

    fun saveContentValues(values: android.content.ContentValues): Int = dao.updateProfile(values)

    /** Stores the photo bytes in the profile row. */
    fun insertProfileImage(photo: ByteArray?): Boolean = dao.updatePhoto(photo) == 0L

    private fun readFirstRow(cursor: Cursor?, read: (Cursor) -> Unit) {
        cursor ?: return
        try {
            if (cursor.moveToFirst()) read(cursor)
        } catch (e: Exception) {
            logException(e)
        } finally {
            cursor.close()
        }
    }

    private fun Cursor.stringOf(column: String): String? {
        val index = getColumnIndex(column)
        return if (index >= 0 && !isNull(index)) getString(index) else null
    }

    private fun Cursor.intOf(column: String): Int {
        val index = getColumnIndex(column)
        return if (index >= 0 && !isNull(index)) getInt(index) else 0
    }

    private fun Cursor.longOf(column: String): Long {
        val index = getColumnIndex(column)
        return if (index >= 0 && !isNull(index)) getDouble(index).toLong() else 0L
    }

    companion object {
        /** The repository the application was injected with. */
        @JvmStatic
        fun getInstance(): UserProfileAccountRepository = PregnancyAppDelegate.getInstance().userProfileAccountRepository
    }
}
