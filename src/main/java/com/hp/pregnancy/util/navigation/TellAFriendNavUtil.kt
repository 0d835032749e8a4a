/*
 * Shows the tell-a-friend bottom sheet once more than 30 whole days have passed since a stored
 * timestamp. It then resets that timestamp to now, so the next prompt waits another such period.
 * The prompt is skipped when the profile records a pregnancy loss. Nothing happens at all if the
 * key was never stored.
 */
package com.hp.pregnancy.util.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject
import kotlin.math.floor

class TellAFriendNavUtil @Inject constructor(private val appCompatActivity: AppCompatActivity,
                                             private val preferencesManager: PreferencesManager,
                                             private val userProfileAccountRepository: UserProfileAccountRepository) {

    fun showTellAFriendIfDue() {
        if (preferencesManager.containsKey(LongPreferencesKey.FIRST_TIME_INSTALL_DATE)) {
            val firstTimeInstalledDate: Long = preferencesManager.getLongWithDefault(
                LongPreferencesKey.FIRST_TIME_INSTALL_DATE, System.currentTimeMillis())
            // Elapsed milliseconds divided by one day's length. For example, 31.5 days floors to
            // 31 and passes the greater-than-30 check, while 30.9 floors to 30 and does not.
            val noOfDaysAppUsedFromInstallation: Double =
                (System.currentTimeMillis() - firstTimeInstalledDate) / (1000.0 * 60.0 * 60.0 * 24.0)
            if (floor(noOfDaysAppUsedFromInstallation).toLong() > 30L
                && !userProfileAccountRepository.isPregnancyLoss) {
                preferencesManager.putLong(
                    LongPreferencesKey.FIRST_TIME_INSTALL_DATE,
                    System.currentTimeMillis())
                // The popup type string is the only extra given to the bottom-sheet activity.
                val intent = Intent(appCompatActivity, BottomSheetContainer::class.java)
                intent.putExtra("AppPopupType",
                    "TellAFriend")
                appCompatActivity.startActivity(intent)
            }
        }
    }
}
