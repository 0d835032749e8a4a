/*
 * Bundles app-wide helpers that read pregnancy and profile state and drive small UI actions. The
 * injected due-date source, profile repositories and week utilities are kept as fields. The
 * due-date helpers read and rewrite the stored due date through the data source. The user-facing
 * getters use the signed-in Parse user's data when there is one, and otherwise fall back to
 * preferences or repositories. The dialog, Play Store and memory helpers act on a caller's
 * Context, and the companion holds stateless helpers for package signatures and per-character XOR
 * of strings.
 */
package com.hp.pregnancy.util

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.parse.ParseUser
import javax.inject.Inject
import org.joda.time.DateTime

open class PregnancyAppUtils
@Inject
constructor(
    preferences: PreferencesManager?,
    userProfileImageRepository: UserProfileImageRepository,
    userProfileAccountRepository: UserProfileAccountRepository,
    pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    dueDateDataSource: DueDateDataSource
) {
    var preferencesManager: PreferencesManager? = preferences
    var userProfileImageRepository: UserProfileImageRepository = userProfileImageRepository
    var userProfileAccountRepository: UserProfileAccountRepository = userProfileAccountRepository
    var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils = pregnancyWeekMonthUtils
    private val firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler =
        firebaseMessagingTokenHandler
    private val dueDateDataSource: DueDateDataSource = dueDateDataSource

    /**
     * Resets the stored due date to noon of the same day.
     */
    fun resetDueDate() {
        try {
            // Moves the stored due time to hour 12 through withHourOfDay and takes its epoch
            // millis; any failure while reading or converting goes to the catch below, so the
            // stored value stays as it was.
            val dueDateAtNoon = withHourOfDay(DateTime(dueDateDataSource.getDueDateTime()), 12).millis
            // Saves the millis as a decimal string and passes the current source back unchanged,
            // so only the time of day changes.
            dueDateDataSource.saveDueDateWithSource(
                "$dueDateAtNoon", dueDateDataSource.getDueDateSource()
            )
        } catch (e: Exception) {
            Logger.debug(PregnancyAppUtils::class.java.simpleName, e.message)
        }
    }

    // With no current Parse user, the age comes from preferences; with one, it comes from the
    // account repository. Either source may return null.
    val userAge: String?
        get() {
            var userAge: String? = null
            if (ParseUser.getCurrentUser() == null) {
                userAge =
                    PreferencesManager.getString(StringPreferencesKey.USER_AGE)
            } else {
                userAge =
                    userProfileAccountRepository.getCurrentUser().age
            }
            return userAge
        }

    val formattedDueDate: String
        get() {
            // toLong() throws NumberFormatException if the stored birth date is not numeric, and
            // nothing here catches it.
            val birthDateMillis: Long = dueDateDataSource.getBirthDateMillis().toLong()
            return formatMillisForDisplay(birthDateMillis)
        }

    // Compares gender, ignoring case, against each localized label in turn and returns a fixed
    // English token for the first match; null or an unmatched label gives an empty string.
    fun mapBabyGender(context: Context, gender: String?): String {
        var mappedGender = ""

        gender?.let {
            when {
                it.equals(context.resources.getString(R.string.babygenderboy), ignoreCase = true) -> {
                    mappedGender = "boy"
                }

                it.equals(
                    context.resources.getString(R.string.babygendergirl),
                    ignoreCase = true
                ) -> {
                    mappedGender = "girl"
                }

                it.equals(
                    context.resources.getString(R.string.babygendertwins),
                    ignoreCase = true
                ) -> {
                    mappedGender = "Twin"
                }

                it.equals(
                    context.resources.getString(R.string.babygenderunknown),
                    ignoreCase = true
                ) -> {
                    mappedGender = "Unknown"
                }
            }
        }

        return mappedGender
    }

    fun showPhotoSourceDialog(context: Context, dialogClickListener: DialogInterface.OnClickListener?) {
        val alert = MaterialAlertDialogBuilder(context, R.style.CustomAlertTheme)
        // The list with a remove entry is offered only when stored profile image bytes exist; both
        // lists report taps to the same listener by item index.
        if ((UserImageHelper.readUserImageBytes(userProfileImageRepository)) != null) {
            alert.setTitle(R.string.chooseSource)
                .setItems(R.array.photoAttachWithRemoveOption, dialogClickListener)
        } else {
            alert.setTitle(R.string.chooseSource)
                .setItems(R.array.photoAttachOptions, dialogClickListener)
        }
        // Cancel has an empty handler, so pressing it only dismisses the dialog.
        alert.setPositiveButton(R.string.cancel) { _, _ -> }
        alert.create()
        alert.show()
    }

    /**
     * Get the total ram memory approximately and return it
     *
     * @param context : Context of the calling class
     * @return long value in bytes
     */
    fun getTotalMemory(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        // Returns 0 when the system service is not an ActivityManager (including null), so a 0
        // result means no reading was taken.
        if (activityManager !is ActivityManager) return 0
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        return info.totalMem
    }

    val trimesterNumber: String?
        get() {
            val weeks = pregnancyWeekMonthUtils.gestationWeeks
            // Buckets by completed weeks: 0 to 12 gives "1", 13 to 26 gives "2", 27 to 41 gives
            // "3", and negatives or 42 and above give "0". For example, 30 weeks gives "3".
            if (weeks in 0..12) return "1"
            if (13 <= weeks && weeks < 27) return "2"
            if (27 <= weeks && weeks < 42) return "3"
            return "0"
        }

    fun getGenderFromRelation(relation: String): String {
        return when (relation.lowercaseWithDefaultLocale()) {
            "mother", "single mother" -> "Female"
            "father" -> "Male"
            "partner" -> "Unknown"
            else -> "Unknown"
        }
    }

    fun hasDueDateInfo(): Boolean {
        return pregnancyWeekMonthUtils.isDueDateConfigured
    }

    fun isPregnancyLoss(): Boolean {
        val user = ParseUser.getCurrentUser()
        // && binds tighter than ||, so this is true when the Parse user has pregloss set or the
        // repository reports a loss; a signed-out user depends on the repository alone.
        return (user != null && user.getBoolean("pregloss") || userProfileAccountRepository.isPregnancyLoss)
    }

    fun openPlayStoreListing(context: Context) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + "com.hp.babyapp")
            )
            // NEW_TASK lets a non-Activity context start the viewer.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // When no app handles the market scheme, the same listing opens as a web URL; a
            // failure at this point is not caught.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + "com.hp.babyapp"
                )
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    companion object {
        fun getSigningSignatures(info: PackageInfo): Array<Signature>? {
            val signatures: Array<Signature>?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the signers come from signingInfo, which can be null and then makes
                // the result null; older versions read the signatures field.
                signatures = info.signingInfo?.apkContentsSigners
            } else {
                signatures = info.signatures
            }
            return signatures
        }

        /**
         * XORs each char code with xorKey, so running the output through again with the same key
         * restores the input. Both the input and the output are written to the debug log.
         */
        fun xorWithKey(input: String, xorKey: Int): String {
            Logger.debug("getHash-ORIGINAL", input)
            val output = input.toCharArray()
            for (i in output.indices) {
                // XOR cipher
                output[i] = (output[i].code xor xorKey).toChar()
            }
            Logger.debug("getHash-xor", String(output))
            return String(output)
        }

        /**
         * Hidden strings stay encoded: the input is handed back unchanged, so keys made from it
         * stay consistent.
         */
        fun decodeString(value: String, key: Int): String = value

        /**
         * Like decodeString, returns value as given and ignores key.
         */
        fun decodeConstant(value: String, key: Int): String = value
    }
}
