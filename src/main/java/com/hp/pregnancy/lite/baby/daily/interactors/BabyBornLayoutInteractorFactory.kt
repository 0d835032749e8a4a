/*
 * Builds a BabyBornLayoutInteractor. It first fills its four injected fields from the main
 * activity component, then passes them with the binding and activity to the constructor.
 */
package com.hp.pregnancy.lite.baby.daily.interactors

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.databinding.BabyBornLayoutBinding
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider
import com.hp.pregnancy.util.MaterialDatePickerHelper
import com.hp.pregnancy.util.PregnancyAppUtils
import javax.inject.Inject

class BabyBornLayoutInteractorFactory(
    private var binding: BabyBornLayoutBinding?,
    private var activity: FragmentActivity?
) {
    /**
     * Set only by the injection in create, so these fields can't be read before create runs.
     */
    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var dueDateDataProvider: DueDateDataProvider

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var materialDatePickerHelper: MaterialDatePickerHelper

    fun create(): BabyBornLayoutInteractor {
        // Requires the activity to be an AppCompatActivity; injection repeats on every create
        // call.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectBabyBornLayoutInteractorFactory(this)
        return BabyBornLayoutInteractor(
            binding,
            activity,
            userProfileAccountRepository,
            dueDateDataProvider,
            pregnancyAppUtils,
            materialDatePickerHelper
        )
    }
}
