/*
 * Builds the account and profile text for the signed-in user and stores a new due date locally and
 * on the Parse user. Account text comes from the current ParseUser, its linked sign-in kind and
 * the UDI profile email; getAccountDisplay wraps getAccountDisplayName so that any exception gives
 * an empty string. Name and gender values come either from PreferencesManager or from Parse user
 * fields, chosen by login type and personalised consent. saveDueDate updates preferences and
 * repositories first, then, only with a network, the Parse user, and handleSaveError clears the
 * view model message when the save reports back.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.text.TextUtils
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.facebook.ParseFacebookUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.ParseUDIDataConsistencyHandler

object UserProfileUtils {

    /**
     * Runs as the saveUserWithCallback callback. For request code 12 the message is cleared
     * whether or not e is null, so the saving message set in saveDueDate goes away after both
     * success and failure.
     */
    private fun handleSaveError(requestCode: Int, model: ProfileViewModel?, e: ParseException?) {
        if (requestCode == 12 && model != null) {
            model.clearMessage()
        }
    }

    /**
     * Any exception thrown while building the name, including from Parse or the UDI handler,
     * becomes an empty string.
     */
    fun getAccountDisplay(context: Context): String {
        return try {
            getAccountDisplayName(context)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns two lines, "<label>: <email>" and "<username label>: <username>"; with no signed-in
     * user only the not-signed-in text is returned.
     */
    fun getAccountInfo(cxt: Context): String {
        if (isCurrentUserNull()) {
            return cxt.resources.getString(R.string.accountEmailNotSignedIn)
        }
        val currentUser = ParseUser.getCurrentUser()
        val builder = StringBuilder()
        if (currentUser != null) {
            val isGPlus = currentUser.has("account_type")
            val isFbook = ParseFacebookUtils.isLinked(currentUser)
            val isUdi = isUdiLinked()
            var email: String? = cxt.resources.getString(R.string.emailUnknown)
            var emailToLabel: String? = ""
            if (!TextUtils.isEmpty(currentUser.username)) {
                emailToLabel = currentUser.username
                email = currentUser.username
            }
            if (!TextUtils.isEmpty(currentUser.email)) {
                email = currentUser.email
            }
            if (email != null && email.isEmpty()) {
                if (currentUser.has("accountEmail")) {
                    email = currentUser.getString("accountEmail")
                }
            }

            if (email != null && email.isEmpty()) {
                if (!TextUtils.isEmpty(getUdiEmail())) {
                    email = getUdiEmail()
                }
            }
            // Label priority here is Facebook, then the account_type field, then UDI, then plain
            // email; getAccountTypeLabel checks UDI first, so for a user with several links the
            // two can name different kinds.
            if (isFbook) {
                builder.append("Facebook")
                builder.append(": ").append(email)
            } else if (isGPlus) {
                builder.append("Google+")
                builder.append(": ").append(email)
            } else if (isUdi) {
                builder.append("Philips")
                builder.append(": ").append(email)
            } else {
                builder.append(cxt.resources.getString(R.string.accountEmail))
                builder.append(": ").append(email)
            }
            builder.append("\n")
            builder.append(cxt.resources.getString(R.string.username))
            builder.append(": ").append(emailToLabel)
        }
        return builder.toString()
    }

    /**
     * Label only, with no email: a UDI link, then the account_type field, then a Facebook link,
     * else the plain email label.
     */
    fun getAccountTypeLabel(context: Context):String{
        val currentUser = ParseUser.getCurrentUser()
        return if (currentUser != null) {
            if (isUdiLinked()) {
                context.getString(R.string.account_philips)
            } else if (currentUser.has("account_type")) {
                context.getString(R.string.account_google)
            } else if (ParseFacebookUtils.isLinked(currentUser)) {
                context.getString(R.string.account_facebook)
            } else {
                context.getString(R.string.accountEmail)
            }
        } else {
            context.resources.getString(R.string.accountEmailNotSignedIn)
        }
    }


    /**
     * For the default login type the passed value is replaced by the BABY_GENDER preference; if
     * the result is null or empty, GENDER_BABY is used. Example: "boy" with another login type is
     * returned unchanged.
     */
    fun getBabyGender(value: String?): String {
        var babyGender = value
        if (isDefaultLoginType()) {
            babyGender = PreferencesManager.getStringWithDefault(StringPreferencesKey.BABY_GENDER, "")
        }
        return if (babyGender.isNullOrEmpty()) {
            PreferencesManager.getStringWithDefault(StringPreferencesKey.GENDER_BABY, "")
        } else babyGender
    }


    /**
     * Returns "" when there is no UDI profile, its email is empty, or reading it throws.
     */
    fun getUdiEmail(): String {
        var udiEmail = ""
        try {
            val udiProfile = ParseUDIDataConsistencyHandler.udiProfile
            if (udiProfile != null && !TextUtils.isEmpty(udiProfile.email)) {
                udiEmail = udiProfile.email ?: ""
            }
        } catch (e: Exception) {
        }

        return udiEmail;
    }

    /**
     * Converts internally stored gender value to localized display value
     *
     * @param context    Application context
     * @param value Optional value. If not provided then value from preference is retrieved
     * @return Localised string value for Gender
     */
    fun getLocalisedGender(context: Context?, value: String?): String? {
        var localization: String? = null

        val gender = getBabyGender(value)

        // Matching ignores case. "Twin" or the localised twins text gives the twins label, and any
        // unmatched value falls through to the select label. With a null context every branch
        // yields null.
        if (gender.equals("Twin", ignoreCase = true) || context != null && gender.equals(context.getString(R.string.babygendertwins), ignoreCase = true)) {
            localization = context?.getString(R.string.babygendertwins)
        } else if (gender.equals("girl", ignoreCase = true) || gender.equals("Girl", ignoreCase = true)) {
            localization = context?.getString(R.string.babygendergirl)
        } else if ("Unknown".equals(gender, ignoreCase = true)) {
            localization = context?.getString(R.string.babygenderunknown)
        } else if ("boy".equals(gender, ignoreCase = true)) {
            localization = context?.getString(R.string.babygenderboy)
        } else {
            localization = context?.getString(R.string.select)
        }
        return localization
    }

    fun getAvatarResId(): Int {
        return com.hp.cmsuilib.R.drawable.new_avatar
    }

    /**
     * Retrieves name for the account displayed in profile section
     *
     * @param context Application context
     * @return Name for the account
     */
     fun getAccountDisplayName(context: Context):String{
         var username = ""
         val currentUser = ParseUser.getCurrentUser()
         if (currentUser != null) {
             val accountType = getAccountTypeLabel(context)
             username = if (!TextUtils.isEmpty(currentUser.email)) {
                 String.format("%1s: %2s", accountType, currentUser.email)
             } else if (!TextUtils.isEmpty(getUdiEmail())) {
                 String.format("%1s: %2s", accountType, getUdiEmail()
                 )
             } else {
                 String.format("%1s: %2s", accountType, context.getString(R.string.emailUnknown))
             }

         } else {
             username = context.resources.getString(R.string.accountEmailNotSignedIn)
         }
         return username

    }


    /**
     * Get preference value after trimming initial and trailing spaces
     * @param key preference key to be selected
     * @return Trimmed string value of preference
     */
    /**
     * First letters of the first and last name, upper-cased ("Jane Doe" gives "JD"); empty when
     * neither is available.
     */
    fun getUserInitials(): String =
        (getTrimmedPreference(StringPreferencesKey.FIRST_NAME).take(1) +
                getTrimmedPreference(StringPreferencesKey.LAST_NAME).take(1)).uppercase()

    /**
     * Reads from preferences only for the default login type with saved personalised consent.
     * Otherwise it reads the Parse user field for key, and only when that user's own consent field
     * says Personalised; with no consent or no user the value stays "".
     */
    fun getTrimmedPreference(key: StringPreferencesKey): String {
        var value: String? = ""

        if (isDefaultLoginType() && isPersonalisedConsent(null)) {
            val preferences = PreferencesManager
            value = preferences.getStringWithDefault(key, "")
        } else {
            val user = ParseUser.getCurrentUser()
            if ((null != user) && isPersonalisedConsent(user)) {
                if (null != user.get(getJsonKeyForPref(key))) {
                    value = user[getJsonKeyForPref(key)].toString()
                }
            }
        }
        // Strips every character at or below the space character from both ends. Example: "
        // Ann\n" moves start to 2 and end to 4, giving "Ann"; an empty or all-blank value ends
        // with start past end and returns "".
        var start = 0
        var end = value!!.length - 1
        var beginIndex = true
        while (start <= end) {
            val c = if (!beginIndex) value[end] else value[start]
            val endOfStringReached = c <= ' '
            if (!beginIndex) {
                if (!endOfStringReached) {
                    break
                }
                end--
            } else {
                if (!endOfStringReached) {
                    beginIndex = false
                    continue
                }
                start++
            }
        }

        return value.subSequence(start, end + 1).toString()
    }


    /**
     * Check whether user has selected Personalised Consent
     *
     * @return True if user has selected Personalised consent
     */
    fun isPersonalisedConsent(parseUser: ParseUser?): Boolean {
        // A non-null user is judged by its own consent field; null falls back to the saved local
        // value. Only "Personalised", in any case, counts.
        var isSelected = false
        if (parseUser != null) {
            isSelected = (parseUser.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName)
                    ?: "").equals("Personalised", ignoreCase = true)
        } else {
            isSelected = PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE)
                    .equals("Personalised", ignoreCase = true)
        }
        return isSelected
    }


    fun saveDueDate(
            context: Context,
            userProfileAccountRepository: UserProfileAccountRepository,
            userProfileImageRepository: UserProfileImageRepository,
            requestFrom: Int,

            parseHelper: ParseHelper?,
            model: ProfileViewModel?,
            dueDateDataSource: DueDateDataSource
    ) {
        // These local steps run before any network check, so the due date, the cleared
        // FEEDS_SET_DATE preference and the user record with pregnancyLoss 0 are stored even
        // offline.
        val calendar = dueDateDataSource.getDueDateCalendar()
        val time = calendar.time
        PreferencesManager.putString(StringPreferencesKey.FEEDS_SET_DATE, "")
        dueDateDataSource.saveDueDate("" + time.time, dueDateDataSource.getDueDateSource(), true)
        userProfileAccountRepository.insertDueDate(null)
        val hpUser = userProfileAccountRepository.getCurrentUser()
        hpUser.pregnancyLoss = 0
        hpUser.profileImage = userProfileImageRepository.profileImage
        userProfileAccountRepository.updateUser(hpUser)
        // Offline, the Parse user is not updated and no saving message is shown.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            if (requestFrom == 12 && model != null) {
                model.setMessage(
                    context.resources?.getString(R.string.savingData) ?: ""
                )
            }
            val currentUser = ParseUser.getCurrentUser()
            if (currentUser != null) {
                currentUser.put("duedate", time)
                currentUser.put("pregloss", false)
                parseHelper?.saveUserWithCallback(currentUser) { e ->
                    handleSaveError(requestFrom, model, e)
                }
            }
            // No save was started, so the pending message is cleared right away
            if ((currentUser == null || parseHelper == null) && requestFrom == 12 && model != null) {
                model.clearMessage()
            }
        }
        // Runs with or without a network, so the view model shows the new date even when the Parse
        // save has not finished or was never started.
        if (requestFrom == 12 && model != null) {
            model.setProfileDate(calendar.time)
        }
    }

    /**
     * A null item is left alone; otherwise the icon is the avatar drawable from getAvatarResId.
     */
    fun setMenuItemIcon(context: Context, item: MenuItem?) {
        if (item != null) {
            item.icon = ContextCompat.getDrawable(context, UserProfileUtils.getAvatarResId())
        }
    }
}
