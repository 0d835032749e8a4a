/*
 * Wraps the app's data manager so birth plan screens can save, delete, select, count and list
 * birth plan entries, and holds the fixed set of birth plan categories. Each data method passes
 * straight through to PregnancyAppDataManager and returns its result unchanged. The only logic of
 * its own is in getBirthPlans, which chooses between the user's own entries and every entry. The
 * constructor is private, so instances are obtained through the companion object, which is handed
 * the constructor reference.
 */
package com.hp.pregnancy.lite.me.birthplan

import android.content.Context
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.room_database.entity.BirthPlan

class BirthPlanRepository private constructor(val pregnancyAppDataManager: PregnancyAppDataManager) {


    /**
     * Returns whatever Boolean the data manager reports for the insert; no checks on the plan are
     * made here.
     */
    fun saveBirthPlan(birthPlan: BirthPlan): Boolean {
        return pregnancyAppDataManager.insertBirthPlan(birthPlan)
    }


    /**
     * Writes the selection flag for the row with this uid and gives no result back to the caller.
     */
    fun updateBirthPlanSelection(uid: Int, isSelected: Boolean) {
        pregnancyAppDataManager.updateBirthPlanSelection(uid, isSelected)
    }


    fun getBirthPlansToShare(engCategory: String): ArrayList<BirthPlan> {
        return pregnancyAppDataManager.getBirthPlanDataToShare(engCategory)
    }


    fun getBirthPlansForCategories(context: Context, dbCategoryList: Array<BirthPlanCategory>): ArrayList<BirthPlan> {
        return pregnancyAppDataManager.getBirthPlansForCategories(context, dbCategoryList)
    }


    /**
     * sortingMode 1 asks for the user's own entries through getMyBirthPlanData; any other value,
     * such as 0 or 2, falls back to every entry in the category.
     */
    fun getBirthPlans(category: String, sortingMode: Int): ArrayList<BirthPlan> {
        return if (sortingMode == 1) {
            pregnancyAppDataManager.getMyBirthPlanData(category)
        } else {
            pregnancyAppDataManager.getAllBirthPlanData(category)
        }
    }


    fun getBirthPlanCount(engCategory: String): Int {
        return pregnancyAppDataManager.getBirthPlanCount(engCategory)
    }

    /**
     * Takes no category filter, unlike getBirthPlanCount, which narrows the count to one category.
     */
    fun getTotalBirthPlanCount(): Int {
        return pregnancyAppDataManager.getTotalBirthPlanCount()
    }

    fun deleteBirthPlan(birthPlan: BirthPlan): Boolean {
        return pregnancyAppDataManager.deleteBirthPlan(birthPlan)
    }

    /**
     * The companion receives the private constructor, so callers supply a PregnancyAppDataManager
     * here instead of constructing the repository directly.
     */
    companion object : SingletonHolder<BirthPlanRepository, PregnancyAppDataManager>(::BirthPlanRepository)

    /**
     * lazy builds the array on first read and reuses it afterwards for this repository instance.
     * The array holds fifteen categories in a fixed order, each pairing an English name with a
     * localized title string and an icon drawable.
     */
    val birthPlanCategoryList by lazy {
        arrayOf(
            BirthPlanCategory(
                "Environment",
                R.string.environment,
                R.drawable.enviroment_birth_icon
            ),
            BirthPlanCategory(
                "Companions",
                R.string.companions,
                R.drawable.com_icon
            ),
            BirthPlanCategory(
                "Fetal monitoring",
                R.string.fetalMonitoring,
                R.drawable.foetal_icon
            ),
            BirthPlanCategory(
                "Photos & videos",
                R.string.photosAndVideos,
                R.drawable.photo_icon
            ),
            BirthPlanCategory(
                "Induction",
                R.string.induction,
                R.drawable.induction_birth_icon
            ),
            BirthPlanCategory(
                "Pain relief",
                R.string.painRelief,
                R.drawable.pain_icon
            ),
            BirthPlanCategory(
                "Tearing & episiotomy",
                R.string.tearingAndEpisiotomy,
                R.drawable.tearing_episiotomy_icon
            ),
            BirthPlanCategory(
                "During labour",
                R.string.duringLabor,
                R.drawable.labor_icon
            ),
            BirthPlanCategory(
                "Caesarean birth",
                R.string.cesareanBirth,
                R.drawable.caesarean_birth_icon
            ),
            BirthPlanCategory(
                "Delivery",
                R.string.delivery,
                R.drawable.delivery__birth_icon
            ),
            BirthPlanCategory(
                "Birthing equipment",
                R.string.birthingEquipment,
                R.drawable.birth_equipment_icon
            ),
            BirthPlanCategory(
                "After delivery",
                R.string.afterDelivery,
                R.drawable.after_delivery_icon
            ),
            BirthPlanCategory(
                "Umbilical cord",
                R.string.umbilicalCord,
                R.drawable.umbilical_cord
            ),
            BirthPlanCategory(
                "Feeding",
                R.string.feeding,
                R.drawable.feeding_birth_icon
            ),
            BirthPlanCategory(
                "Other",
                R.string.other,
                R.drawable.other_birthplan_icon
            )
        )
    }
}
