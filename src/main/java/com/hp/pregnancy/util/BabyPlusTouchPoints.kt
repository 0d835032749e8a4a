package com.hp.pregnancy.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import javax.inject.Inject

class BabyPlusTouchPoints @Inject constructor(
    private val bottomSheetDataSourceFacade: BottomSheetDataSourceFacade,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val dueDateDataSource: DueDateDataSource
) {

    /**
     * Shows the BabyPlus pop-up in weeks 35, 37 and 39 when the user has no profile and a due date
     * is set. It is shown once per week and skipped while the stored value is 1.
     * @param week current pregnancy week
     */
    fun showBabyPlusPopup(appCompatActivity: AppCompatActivity,week : Int) {
        val userInfo = userProfileAccountRepository.isPregnancyLoss
        if(!userInfo && dueDateDataSource.isDueDateSet()){
            val preferencesManager = PreferencesManager
            val storedValue = preferencesManager.getInt(IntPreferencesKey.BABY_DIALOG)
            // A stored 1 suppresses the pop-up entirely; this method itself only ever writes 35,
            // 37 or 39.
            if(1 == storedValue){
                return
            }
            if(listOf<Int>(35, 37, 39).contains(week)){
                // The preference holds the last week shown, so each trigger week shows once: shown
                // at 35 stores 35, a later check in week 35 skips, and week 37 shows again.
                if(week != storedValue) {
                    //Launch BabyPlus popup week
                    bottomSheetDataSourceFacade.getPopupDataSource("DownloadBabyPlusPopup")
                    launchBabyPlusBottomSheet(appCompatActivity)
                    // Written only after the activity is started, so a failed launch stores
                    // nothing.
                    preferencesManager.putInt(IntPreferencesKey.BABY_DIALOG,week)

                }
            }
        }
    }

    private fun launchBabyPlusBottomSheet(activity:AppCompatActivity) {
        activity.apply {
            val intent = Intent(this, BottomSheetContainer::class.java)
            intent.putExtra("AppPopupType", "DownloadBabyPlusPopup")
            startActivity(intent)
        }
    }
}
