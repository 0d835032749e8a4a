/*
 * Drives a baby-born section: a switch, a title text holding a medium-format date, and an inner
 * layout shown while the switch is on. Construction reads the stored due date, the IS_DUE_DATE
 * preference and the pregnancy-loss flag, then sets the views through initDueDateState. Turning
 * the switch on goes through a confirm dialog whose callbacks either record a birth date or revert
 * the switch. Turning it off saves the shown date back as the due date and clears the birth date.
 * Tapping the title opens a bounded date picker whose choice goes to Parse, the repository and the
 * due date provider.
 */
package com.hp.pregnancy.lite.baby.daily.interactors

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor
import com.hp.pregnancy.lite.databinding.BabyBornLayoutBinding
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.MaterialDatePickerHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.atHourOfDay
import com.hp.pregnancy.util.logError
import com.hp.pregnancy.util.toCalendar
import com.hp.pregnancy.util.withHourOfDay
import com.parse.ParseUser
import org.joda.time.DateTime

class BabyBornLayoutInteractor constructor(
    private var binding: BabyBornLayoutBinding?, private var activity: FragmentActivity?,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val dueDateDataProvider: DueDateDataProvider,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val materialDatePickerHelper: MaterialDatePickerHelper
) :
    IBabyBornLayoutInteractor, LifecycleObserver {

    /**
     * Medium-format text of the stored due date, refreshed when the confirm dialog's positive
     * button is pressed.
     */
    private var defaultDueDate: String
    /**
     * Mirrors the IS_DUE_DATE preference; the switch paths set it to "No" after confirming on and
     * to YES.camelCase after turning off, and write it back to the same key.
     */
    private var savedDueDate: String? = null

    private var dueDateDialog: AlertDialogFragment? = null
    /**
     * Read once in init, so later changes to the Parse user or repository flag are not seen by
     * this instance.
     */
    private var isPregLoss: Boolean = false
    private var parseHelper: ParseHelper
    private var preferencesManager: PreferencesManager? = null

    init {
        // Requires a non-null binding whose root context is an AppCompatActivity.
        parseHelper = ParseHelper(binding?.root?.context as AppCompatActivity)
        preferencesManager = PreferencesManager
        defaultDueDate = DateTimeUtils.formatMediumDate(
            DueDateDataProvider.parseDueDateCalendar(DueDateDataProvider.storedDueDate)
        )
        savedDueDate = preferencesManager?.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "") ?: ""
        // A pregnancy loss keeps the due date switch locked
        isPregLoss = ParseUser.getCurrentUser()?.getBoolean("pregloss") == true ||
            userProfileAccountRepository.isPregnancyLoss

        // Runs last so that isPregLoss is already set when it decides the switch state.
        initDueDateState()
    }

    /**
     * Expects the clicked view to be a RobotoRegularTextView; its current text seeds the picker.
     */
    override fun onBabyBornViewClicked(view: View?) {
        displayDatePicker((view as RobotoRegularTextView).text.toString())
    }

    override fun onBabyBornCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only user touches get past this check. The isChecked changes made elsewhere in this
        // class happen while the switch isn't pressed, so they return here instead of reopening
        // the dialog or save paths.
        if (binding?.notificationSwitch?.isPressed != true) {
            return
        }

        if (isPregLoss) {
            // With a pregnancy loss, the user's toggle is undone at once.
            binding?.notificationSwitch?.isChecked = false
            return
        }

        if (isChecked) {
            activity?.let {
                // Nothing is saved yet; the dialog's buttons and the back key decide whether the
                // switch stays on.
                showConfirmDialog(
                    it.getString(R.string.alertDialogTitle),
                    it.getString(R.string.SettingDueDateOff),
                    it.getString(R.string.yes),
                    it.getString(R.string.no)
                )
            }
        } else {
            savedDueDate = CommonConstants.YES.camelCase
            preferencesManager?.putString(
                StringPreferencesKey.IS_DUE_DATE, savedDueDate ?: ""
            )

            // Noon of the day shown in the title is saved back as the due date, keeping the
            // provider's current due date source.
            val calendar = DateTimeUtils.parseMediumDate(binding?.titleText?.text.toString())
            val dueDate = atHourOfDay(calendar?.timeInMillis ?: 0L, 12).toDate()
            dueDateOverridden = true
            // The title is cleared only after its text has been parsed above.
            binding?.titleText?.setText("")
            dueDateDataProvider.saveDueDate(
                dueDate,
                dueDateDataProvider.dueDateSource,
                null
            )
            binding?.innerLayout?.visibility = View.GONE
            // Clearing the date of birth and the analytics flag marks the baby as not born.
            parseHelper.clearDateOfBirth(userProfileAccountRepository)
            AnalyticsStateVariables.setBabyBorn(false)
        }
    }

    fun showConfirmDialog(
        title: String?,
        msg: String?,
        positiveButtonText: String?,
        negativeButtonText: String?
    ) {
        dueDateDialog = AlertDialogFragment.newDialog(
            activity, title, msg, positiveButtonText, { dialog, which ->
                onDueDateOffConfirmed(dialog, which)
            },
            negativeButtonText, { dialog, which ->
                onDueDateOffCancelled(dialog, which)
            },
            { dialog, keyCode, event ->
                onDueDateDialogKey(
                    dialog, keyCode, event
                )
            }
        )
        // The dialog is shown only while an activity is still held; its tag is the
        // DailyArticlesFragment class name.
        dueDateDialog?.let {
            activity?.let {
                dueDateDialog?.show(
                    it.supportFragmentManager,
                    DailyArticlesFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY; after the references are dropped, later
     * binding and activity calls in this class do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        binding = null
        activity = null
        preferencesManager = null
        savedDueDate = null
    }

    fun displayDatePicker(dueDate: String?) {
        val dateTime = DateTimeUtils.parseDateOrNow(dueDate)
        // Joda months run from 1 to 12, while the picker is given and returns a 0-based month. So
        // March (3) becomes 2, and the callback adds 1 back.
        val defaultMonth = dateTime.monthOfYear - 1
        val defaultDay = dateTime.dayOfMonth
        val defaultYear = dateTime.year
        val latestDueDate = dueDateDataProvider.getLatestDueDate()
        val earliestDueDate = dueDateDataProvider.getEarliestDueDate()
        // Selection is limited to the provider's earliest and latest due dates.
        materialDatePickerHelper.configure(
            defaultYear, defaultMonth, defaultDay,
            latestDueDate.toCalendar().timeInMillis, earliestDueDate.toCalendar().timeInMillis, true
        ) {
            // The chosen day is set on the current DateTime at hour 12. It is then pushed to
            // Parse's date of birth and duedate field, the repository, the title and the provider.
            // Any exception is logged, and the steps after it are skipped.
            try {
                val date = withHourOfDay(
                    DateTime()
                        .withYear(it.year)
                        .withMonthOfYear(it.month + 1)
                        .withDayOfMonth(it.day), 12
                ).toDate()
                dueDateOverridden = true
                parseHelper.updateDateOfBirth(date)
                parseHelper.updateUserFields(mapOf<String, Any>("duedate" to date), null)
                userProfileAccountRepository.saveDueDate(date)
                binding?.titleText?.text = DateTimeUtils.formatMediumDate(date)
                dueDateDataProvider.setDueDate(date.time.toString())
            } catch (e: Exception) {
                e.logError()
            }
        }
    }

    fun getUserProfileAccountRepository(): UserProfileAccountRepository {
        return userProfileAccountRepository
    }

    /**
     * Used on pregnancy loss or when there is no due date info; setting isChecked here doesn't
     * reach the save paths because the switch isn't pressed.
     */
    fun resetDueDateView() {
        binding?.apply {
            notificationSwitch.isChecked = false
            titleText.text = ""
            innerLayout.visibility = View.GONE
        }
    }

    /**
     * Does nothing, not even refreshing savedDueDate, when binding is null.
     */
    fun initDueDateState() {
        binding?.apply {
            savedDueDate = PreferencesManager
                .getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "")
            // Both checks must pass for the switch to be shown on with the stored due date.
            if (!isPregLoss && pregnancyAppUtils.hasDueDateInfo()) {
                notificationSwitch.isChecked = true
                innerLayout.visibility = View.VISIBLE
                titleText.text = DateTimeUtils.formatMediumDate(
                    DueDateDataProvider.parseDueDateCalendar(DueDateDataProvider.storedDueDate)
                )
            } else {
                resetDueDateView()
            }
        }
    }

    /**
     * The switch stays on and the stored due date is shown and set as the provider's due date.
     * "No" is written to IS_DUE_DATE, and the same date is saved as the birth date.
     */
    private fun onDueDateOffConfirmed(dialogInterface: DialogInterface, button: Int) {
        dueDateDialog?.dismiss()
        dueDateOverridden = true
        savedDueDate = "No"
        val storedDueDate = DueDateDataProvider.parseDueDateCalendar(DueDateDataProvider.storedDueDate)
        defaultDueDate = DateTimeUtils.formatMediumDate(storedDueDate)
        binding?.titleText?.text = defaultDueDate
        dueDateDataProvider.setDueDate(storedDueDate.timeInMillis.toString())
        preferencesManager?.putString(
            StringPreferencesKey.IS_DUE_DATE,
            savedDueDate ?: ""
        )
        binding?.innerLayout?.visibility = View.VISIBLE
        UserUtils.saveBirthDate(
            parseHelper, userProfileAccountRepository,
            storedDueDate.time
        )
    }

    /**
     * Reverts the switch and hides the inner layout, the same as the back key does.
     */
    private fun onDueDateOffCancelled(dialogInterface: DialogInterface, button: Int) {
        binding?.notificationSwitch?.isChecked = false
        binding?.innerLayout?.visibility = View.GONE
        dueDateDialog?.dismiss()
    }

    private fun onDueDateDialogKey(
        dialogInterface: DialogInterface,
        button: Int, event: KeyEvent
    ): Boolean {
        // Only the key release is handled and consumed; other key events return false and are left
        // to the dialog.
        if (button == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            binding?.let {
                it.notificationSwitch.isChecked = false
                it.innerLayout.visibility = View.GONE
            }
            dueDateDialog?.dismiss()
            return true
        }
        return false
    }

    companion object {
        /**
         * One flag shared by all instances. Every due date change in this class sets it to true,
         * and only setDueDateOverridden sets it otherwise.
         */
        private var dueDateOverridden = false

        fun isDueDateOverridden(): Boolean {
            return dueDateOverridden
        }

        fun setDueDateOverridden(dueDateOverriddenInput: Boolean) {
            dueDateOverridden = dueDateOverriddenInput
        }
    }
}
