/*
 * Merges default birth plans from BirthPlanDao with the user's edited and self-made plans from
 * UserBirthPlanDao. loadPlans does the merge for one category and feeds getPlansForCategory,
 * getActivePlans, getFlaggedPlans and getPlansByMode. buildCategoryPlanList builds a flat display
 * list with a header row for each category. Writes set the database-changed flag on
 * PreferencesManager before calling the DAO, and the fifteen categories are built once on first
 * use and then reused for localizing category names.
 */
package com.hp.pregnancy.dbops.repository

import android.content.Context
import com.hp.pregnancy.dbops.dao.UserBirthPlanDao
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.me.birthplan.BirthPlanCategory
import com.hp.pregnancy.room_database.dao.BirthPlanDao
import com.hp.pregnancy.room_database.entity.BirthPlan
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class BirthPlanRepository @Inject constructor(
    private val userBirthPlanDao: UserBirthPlanDao,
    private val birthPlanDao: BirthPlanDao,
    private var preferenceManager: PreferencesManager,
    private val context: Context
) {

    /**
     * Kotlin's lazy is synchronized by default, so buildCategories runs once even if the first
     * calls come from several threads.
     */
    private val categoriesLazy: Lazy<Array<BirthPlanCategory>> = lazy {
        buildCategories()
    }


    /**
     * Every non-empty category is preceded by a header entry carrying its localized title and icon.
     */
    fun buildCategoryPlanList(dbCategoryList: Array<BirthPlanCategory>): ArrayList<BirthPlan> {


        val categorySet = HashMap<String, ArrayList<BirthPlan>>(0)
        for (birthPlanCategory in dbCategoryList) {
            val category = birthPlanCategory.engCategory
            // For each category, the user's edited defaults and the user's own plans are gathered,
            // sorted by description and stored under engCategory.
            val categoryList = ArrayList<BirthPlan>(0)
            categoryList.addAll(
                userBirthPlanDao.getPlansByEngCategory(
                    category,
                    birthPlanDao
                )
            )
            categoryList.addAll(userBirthPlanDao.getMyPlansByCategory(category))
            if (categoryList.size != 0) {
                categoryList.sortWith { p1, p2 -> compareByDetails(p1, p2) }
            }
            categorySet[category] = categoryList
        }


        val categoryMap = ArrayList<BirthPlan>(0)
        // Sections follow the order of dbCategoryList; a category whose name finds no list, or
        // only an empty one, gets neither a header nor rows.
        for (i in dbCategoryList.indices) {
            val plansForCategory = categorySet[dbCategoryList[i].getCategoryName()]
            if (plansForCategory == null || plansForCategory.size == 0) {
                continue
            }
            // The header text is the first sorted plan's title, passed through
            // getLocalizedCategory, which returns the title unchanged when no category name
            // matches it.
            val catName = plansForCategory[0].title
            val localizedCatName = getLocalizedCategory(catName)
            val categoryPlan = BirthPlan(0, localizedCatName, "")
            // The header row reuses status to carry the category's icon drawable id.
            categoryPlan.status = dbCategoryList[i].categoryIconDrawableResId

            categoryMap.add(categoryPlan)
            categoryMap.addAll(plansForCategory)
        }

        return categoryMap
    }

    fun getFlaggedPlans(category: String): ArrayList<BirthPlan> {
        val flaggedPlans = loadPlans(category)
        val ret = ArrayList<BirthPlan>(0)
        for (flaggedPlan in flaggedPlans) {
            // Flagged means sequence or position equals 1; e.g. sequence 1 with position 0 is
            // flagged and also active, while position 1 is flagged only.
            if (flaggedPlan.sequence == 1 || flaggedPlan.position == 1) {
                ret.add(flaggedPlan)
            }
        }
        ret.sortWith { p1, p2 -> compareByDetailsSorted(p1, p2) }
        return ret
    }

    fun getPlansForCategory(engCategory: String): ArrayList<BirthPlan> {
        return loadPlans(engCategory)
    }

    fun getActivePlans(engCategory: String): ArrayList<BirthPlan> {
        val plansForCategory = loadPlans(engCategory)
        val ret = ArrayList<BirthPlan>(0)
        for (birthPlan in plansForCategory) {
            // Active means position 0, whatever the sequence.
            if (birthPlan.position == 0) {
                ret.add(birthPlan)
            }
        }
        return ret
    }

    fun getUserPlans(engCategory: String): ArrayList<BirthPlan> {
        return userBirthPlanDao.getMyPlansByEngCategory(engCategory)
    }

    fun saveBirthPlan(birthPlan: BirthPlan): Boolean {
        preferenceManager.setDbChanged(true)
        // insertMyPlan signals failure with -1, which becomes false.
        return userBirthPlanDao.insertMyPlan(birthPlan) != -1
    }

    fun updateBirthPlan(birthPlan: BirthPlan): Boolean {
        preferenceManager.setDbChanged(true)
        // Returns whatever isPlanSaved reports for the plan; the changed flag is set first either
        // way.
        return userBirthPlanDao.isPlanSaved(birthPlan)
    }


    /**
     * Any Throwable from deletePlan is logged and swallowed, and by then the changed flag is
     * already set.
     */
    fun updateBirthPlanFlag(planId: Int, flag: Boolean) {
        try {
            preferenceManager.setDbChanged(true)
            userBirthPlanDao.deletePlan(planId, flag)
        } catch (t: Throwable) {
            t.logException()
        }
    }

    fun getCategories(): Array<BirthPlanCategory> {
        return categoriesLazy.value
    }

    fun getPlansByMode(category: String, mode: Int): ArrayList<BirthPlan> {
        // Mode 1 selects flagged plans; every other value selects active ones.
        return if (mode == 1) {
            getFlaggedPlans(category)
        } else {
            getActivePlans(category)
        }
    }

    fun getLocalizedCategory(englishCategory: String): String {
        val categories = getCategories()
        for (category in categories) {
            // Matching against each category name ignores case, and the string resource resolves
            // through the injected context's configuration.
            if (category.getCategoryName().equals(englishCategory, ignoreCase = true)) {
                return context.getString(category.getStringResId())
            }
        }
        return englishCategory
    }

    fun countPlans(engCategory: String): Int {
        return userBirthPlanDao.countPlansByCategory(engCategory)
    }

    fun countAllPlans(): Int {
        return userBirthPlanDao.getSelectedPlanCount()
    }

    /**
     * Default plans are replaced by the user's edited versions, then the user's own plans are appended.
     */
    private fun loadPlans(category: String): ArrayList<BirthPlan> {

        val plans = ArrayList<BirthPlan>(0)
        plans.addAll(
            birthPlanDao.getBirthPlansByTitle(
                category
            )
        )

        val userChanges = ArrayList<BirthPlan>(0)
        userChanges.addAll(userBirthPlanDao.getPlansByEngCategory(category, birthPlanDao))

        // Each user change replaces every default plan that shares its category field or, ignoring
        // case, its description; when several changes match one slot, the last one in userChanges
        // wins.
        for (i in 0 until userChanges.size) {
            for (p in 0 until plans.size) {
                if (userChanges[i].category == plans[p].category || plans[p].description.equals(
                        userChanges[i].description, ignoreCase = true
                    )
                ) {
                    plans[p] = userChanges[i]
                }
            }
        }

        val myChanges = ArrayList<BirthPlan>(0)
        myChanges.addAll(userBirthPlanDao.getMyPlansByEngCategory(category))
        // The user's own plans are appended without any matching, so they never replace defaults.
        plans.addAll(myChanges)

        // sortWith is stable, so plans with equal descriptions keep their merge order.
        plans.sortWith { p1, p2 -> compareByDetailsStable(p1, p2) }
        return plans


    }

    fun clearUserPlans() {
        userBirthPlanDao.fixFoetalMonitoringTitle()
    }

    companion object {


        /**
         * Builds the fifteen categories, each pairing an English key with a title string and an
         * icon; when this array is passed to buildCategoryPlanList, its order is the section
         * order.
         */
        fun buildCategories(): Array<BirthPlanCategory> {

            val enviroment = BirthPlanCategory(
                "Environment", R.string.environment,
                R.drawable.enviroment_birth_icon
            )
            val companions = BirthPlanCategory(
                "Companions", R.string.companions,
                R.drawable.com_icon
            )
            val foetalMonitoring = BirthPlanCategory(
                "Foetal monitoring", R.string.fetalMonitoring,
                R.drawable.foetal_icon
            )
            val photosVideos = BirthPlanCategory(
                "Photos & videos",
                R.string.photosAndVideos,
                R.drawable.photo_icon
            )
            val induction = BirthPlanCategory(
                "Induction", R.string.induction,
                R.drawable.induction_birth_icon
            )
            val painRelief = BirthPlanCategory(
                "Pain relief", R.string.painRelief,
                R.drawable.pain_icon
            )
            val tearingEpisiotomy = BirthPlanCategory(
                "Tearing & episiotomy",
                R.string.tearingAndEpisiotomy,
                R.drawable.tearing_episiotomy_icon
            )
            val durringLabour = BirthPlanCategory(
                "During labour", R.string.duringLabor,
                R.drawable.labor_icon
            )
            val cesareanBirth = BirthPlanCategory(
                "Caesarean birth", R.string.cesareanBirth,
                R.drawable.caesarean_birth_icon
            )
            val delivery = BirthPlanCategory(
                "Delivery", R.string.delivery,
                R.drawable.delivery__birth_icon
            )
            val birthingEquipment = BirthPlanCategory(
                "Birthing equipment",
                R.string.birthingEquipment,
                R.drawable.birth_equipment_icon
            )
            val afterDelivery = BirthPlanCategory(
                "After delivery", R.string.afterDelivery,
                R.drawable.after_delivery_icon
            )

            val umbilicalCord = BirthPlanCategory(
                "Umbilical cord", R.string.umbilicalCord,
                R.drawable.umbilical_cord
            )
            val feeding = BirthPlanCategory(
                "Feeding", R.string.feeding,
                R.drawable.feeding_birth_icon
            )
            val other = BirthPlanCategory(
                "Other", R.string.other,
                R.drawable.other_birthplan_icon
            )


            return arrayOf(
                enviroment, companions, foetalMonitoring, photosVideos, induction,
                painRelief, tearingEpisiotomy, durringLabour, cesareanBirth, delivery,
                birthingEquipment, afterDelivery,
                umbilicalCord, feeding, other
            )
        }

        /**
         * All three comparators order plans by description ignoring case, e.g. "apple" before
         * "Banana".
         */
        private fun compareByDetailsStable(c1: BirthPlan, c2: BirthPlan): Int {
            return c1.description.compareTo(c2.description, ignoreCase = true)
        }

        private fun compareByDetailsSorted(c1: BirthPlan, c2: BirthPlan): Int {
            return c1.description.compareTo(c2.description, ignoreCase = true)
        }

        private fun compareByDetails(c1: BirthPlan, c2: BirthPlan): Int {
            return c1.description.compareTo(c2.description, ignoreCase = true)
        }
    }


}
