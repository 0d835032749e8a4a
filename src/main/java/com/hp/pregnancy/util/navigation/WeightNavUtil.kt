/*
 * Decides which weight screen applies and wraps navigation to the add-weight and my-weight screens
 * from Today, Tools and within the weight graph. `getWeightScreenName` calls `checkDueDateReset`,
 * so asking for the name can show the due-date dialog as a side effect. Both the name check and
 * the reset check read the due-date preference through `PreferencesManager`. Weight data is
 * checked through `dueDateDataSource`. The my-weight routes pass default
 * `MyWeightScreenArguments`.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragmentDirections
import com.hp.pregnancy.lite.me.myweight.MyWeightScreenDirections
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments
import javax.inject.Inject

class WeightNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val userMyWeightRepository: UserMyWeightRepository,
    private val dueDateDataSource: DueDateDataSource,
) {

    fun getWeightScreenName(activity: Activity?): String {
        // The `&&` checks short-circuit. A null activity gives "Add_Weight" with no dialog. A
        // "Reset" due date shows the dialog and gives "Add_Weight" without querying weight data.
        // Otherwise the result is "My_Weight" only if weight data exists.
        return if (activity != null && checkDueDateReset(activity) && PregnancyAppUtilsDeprecating.hasUserWeightData(
                dueDateDataSource
            )
        ) {
            "My_Weight"
        } else {
            "Add_Weight"
        }
    }


    // Returns false and shows a "no due date" dialog when the due date has been reset.
    fun checkDueDateReset(activity: Activity?): Boolean {
        val pref = PreferencesManager
        // A missing preference falls back to "", which differs from "Reset", so an unset due date
        // counts as not reset and the check returns true.
        val IS_DUE_DATE_CHANGED = pref.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "")

        return when {
            IS_DUE_DATE_CHANGED != "Reset" -> true
            else -> {
                // On the reset branch the caller must pass an `AppCompatActivity`; a null or other
                // `Activity` makes this cast throw before any dialog is shown.
                val appCompatActivity = activity as AppCompatActivity
                DialogUtils.SINGLE_INSTANCE.displayAlertDialogDisclaimer(
                    appCompatActivity,
                    appCompatActivity.resources?.getString(R.string.dueDate),
                    appCompatActivity.resources?.getString(R.string.noDueDatehasBeenSet),
                    appCompatActivity.resources?.getString(R.string.ok_button)
                )
                false
            }
        }
    }

    fun navigateToCommonWeightScreen(activity: Activity) {
        // Returning to the common weight screen is just a pop of the back stack, so it lands on
        // whatever screen is below.
        commonNavUtils.navigateUp(activity)
    }

    fun navigateToAddMyWeight(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity,
            AddMyWeightScreenFragmentDirections.actionToWeightNavGraph(MyWeightScreenArguments())
        )
    }

    fun navigateToMyWeightScreenAd(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity,
            MyWeightScreenDirections.actionToAddMyWeightScreen()
        )

    }

    fun navigateToAddWeightFromToday(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity, CardsFeedFragmentDirections.toAddWeightFragment()
        )

    }

    fun navigateToAddWeightFromTools(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity, ToolScreenDirections.toAddWeightFragment()
        )
    }

    fun navigateToMyWeightFromToday(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity,
            CardsFeedFragmentDirections.toMyweight(MyWeightScreenArguments())
        )

    }

    fun navigateToMyWeightFromTools(activity: Activity) {
        commonNavUtils.navigateToDirections(
            activity,
            ToolScreenDirections.toMyweight(MyWeightScreenArguments())
        )

    }

    companion object {
        const val INPUT_MAX_LENGTH = 8
    }

}
