/*
 * Builds the account-details rows of the profile options list as list-item models, each bound to
 * an ObservableField whose change callback writes the edit back to the user object, the repository
 * or preferences. initObservables has to run before populateOptions, because the age row reads the
 * lateinit ageObservable that initObservables sets. populateOptions appends the section header and
 * then the name, age, relationship and (when onboarding is enabled) state rows, while addOptionAt
 * inserts the insurance row on its own. Picking a state stores it and switches health-care
 * coverage on or off through profileOptions, clearing the stored insurance data when the state is
 * not supported.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.getMatchingRelation
import com.hp.pregnancy.util.isUserCountryRussia
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject

/**
 * The builders share activityRef and the lateinit ageObservable. The injected remote fetch handler
 * decides which states are supported and which insurance providers are offered.
 */
@StabilityInferred(parameters = 8)
class ProfileAccountSectionFactory @Inject constructor(
    weakFragmentActivity: WeakReference<FragmentActivity>?,
    pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    private val pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler
) : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    override val activityRef: WeakReference<FragmentActivity>? = weakFragmentActivity

    /**
     * Only initObservables assigns this. createAgeItem reads it unless isUserCountryRussia returns
     * early, so building the list first throws UninitializedPropertyAccessException.
     */
    private lateinit var ageObservable: ObservableField<String>

    override fun initObservables(profileViewModel: ProfileViewModel) {
        val user = profileViewModel.user
        ageObservable = createAgeObservable(user, profileViewModel.profileRepository)
        // Assigns the formatted age again through set, after createAgeObservable has attached its
        // change callback.
        ageObservable.set(formatAge(user?.age))
    }

    fun populateOptions(
        profileOptionsList: ArrayList<BaseListItemModel>,
        profileViewModel: ProfileViewModel
    ) {
        // Rows appear in the order they are added: header, first name, last name, age (skipped
        // when createAgeItem returns null), relationship, then state.
        addNewSection(profileOptionsList, R.string.account_details)

        profileOptionsList.add(createFirstNameItem(profileViewModel))
        profileOptionsList.add(createLastNameItem(profileViewModel))

        val ageItem = createAgeItem()
        if (ageItem != null) {
            profileOptionsList.add(ageItem)
        }

        profileOptionsList.add(createRelationshipItem(profileViewModel))

        // The state row and the initial coverage toggle exist only when onboarding is enabled. A
        // missing stored state becomes an empty string through orEmpty before the support check.
        // An unsupported state changes nothing here, whereas the state callback switches coverage
        // off.
        if (pregnancyCareRemoteFetchHandler.isOnboardingEnabled()) {
            profileOptionsList.add(createStateItem(profileViewModel))

            val userState = PreferencesManager.getString(StringPreferencesKey.USER_STATE).orEmpty()
            if (pregnancyCareRemoteFetchHandler.isStateSupported(userState)) {
                profileViewModel.profileOptions.toggleHealthCareCoverage(true)
            }
        }
    }

    /**
     * Called after each accepted name or relationship edit, so the header text is rebuilt and the
     * details listener, if one is set, is told.
     */
    private fun notifyProfileChanged(profileViewModel: ProfileViewModel) {
        profileViewModel.profileOptions.refreshHeader()
        profileViewModel.detailsChangeListener?.onDetailsCleared()
    }

    private fun createFirstNameItem(profileViewModel: ProfileViewModel): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.EditText,
            getStringResource(R.string.firstName),
            R.drawable.profile_firstname
        ).withEditText(
            getFirstNameObservable(profileViewModel),
            getStringResource(R.string.type_here)
        )
    }

    private fun createLastNameItem(profileViewModel: ProfileViewModel): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.EditText,
            getStringResource(R.string.lastName),
            R.drawable.profile_firstname
        ).withEditText(
            getLastNameObservable(profileViewModel),
            getStringResource(R.string.type_here)
        )
    }

    /**
     * Returns null when isUserCountryRussia is true, and populateOptions then leaves out the age
     * row. Otherwise the spinner picks from R.array.age and stays bound to ageObservable.
     */
    private fun createAgeItem(): BaseListItemModel? {
        if (isUserCountryRussia()) return null
        return ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.profile_age),
            R.drawable.profile_duedate
        ).withSelectedIndex(R.array.age, ageObservable)
    }

    private fun createRelationshipItem(profileViewModel: ProfileViewModel): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.profile_relationship),
            R.drawable.profile_relationship
        ).withSelectedIndex(R.array.relations, getRelationshipObservable(profileViewModel))
    }

    /**
     * The spinner offers the names from USStateCodes. The trailing badge carries the STATE item id
     * so the row can be identified.
     */
    private fun createStateItem(profileViewModel: ProfileViewModel): BaseListItemModel {
        val model = ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.profile_state),
            R.drawable.profile_state
        ).withSpinner(USStateCodes.getStateNames(context).toTypedArray(), getStateObservable(profileViewModel))

        model.trailingBadge = ProfileItemIds.STATE.itemId
        return model
    }

    /**
     * A null position appends the insurance row, -1 adds nothing, and any other value inserts at
     * that index. For example, on a 5-item list position 5 appends and position 6 throws
     * IndexOutOfBoundsException, as does any negative value other than -1.
     */
    fun addOptionAt(
        position: Int?,
        profileOptionsList: ArrayList<BaseListItemModel>
    ) {
        val insuranceItem = createInsuranceItem()
        when (position) {
            null -> {
                profileOptionsList.add(insuranceItem)
            }

            -1 -> {
                // don't add anything
            }

            else -> {
                profileOptionsList.add(position, insuranceItem)
            }
        }
    }

    /**
     * Providers are looked up for the stored state, with a missing one passed as an empty string.
     * The trailing badge marks the row as HEALTH_CARE_COVERAGE.
     */
    private fun createInsuranceItem(): BaseListItemModel {
        val userState = PreferencesManager.getString(StringPreferencesKey.USER_STATE).orEmpty()

        val insuranceList =
            pregnancyCareRemoteFetchHandler.getInsuranceProviders(userState).toTypedArray()
        val model = ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.profile_insurance_type),
            R.drawable.profile_healthcare_coverage
        ).withSpinner(insuranceList, getInsuranceObservable())

        model.trailingBadge = ProfileItemIds.HEALTH_CARE_COVERAGE.itemId
        return model
    }

    /**
     * A blank edit shows a non-cancelable error dialog and leaves user.firstName unchanged, though
     * the field still holds the blank text. profileChanged is set only when the name differs from
     * the captured user's current firstName, but notifyProfileChanged runs for every non-blank
     * edit.
     */
    private fun getFirstNameObservable(profileViewModel: ProfileViewModel): ObservableField<String> {
        val user = profileViewModel.user
        val userFirstName = user?.firstName ?: ""
        val firstNameObservable = ObservableField(userFirstName)
        firstNameObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    val firstName = observableString.get() as? String
                    firstName?.let { newName ->
                        if (newName.isBlank()) {
                            DialogUtils.SINGLE_INSTANCE.showNonCancelErrorMessage(
                                activityRef?.get(),
                                getStringResource(R.string.firstNameNotEmpty)
                            ) { dialogInterface, _ -> dialogInterface.dismiss() }
                        } else {
                            if (newName != user?.firstName) {
                                profileViewModel.profileRepository.profileChanged = true
                            }
                            profileViewModel.user?.firstName = newName
                            notifyProfileChanged(profileViewModel)
                        }
                    }
                }
            }
        })
        return firstNameObservable
    }

    /**
     * Unlike the first name, there is no blank check, so an empty last name is accepted and stored
     * on the user.
     */
    private fun getLastNameObservable(profileViewModel: ProfileViewModel): ObservableField<String> {
        val user = profileViewModel.user
        val userLastName = user?.lastName ?: ""
        val lastNameObservable = ObservableField(userLastName)
        lastNameObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    val lastName = observableString.get() as? String
                    lastName?.let { newName ->
                        if (newName != user?.lastName) {
                            profileViewModel.profileRepository.profileChanged = true
                        }
                        profileViewModel.user?.lastName = newName
                        notifyProfileChanged(profileViewModel)
                    }
                }
            }
        })
        return lastNameObservable
    }

    /**
     * The initial value is the matching relation, or the relMother string when there is none. The
     * callback does nothing once the activity reference is cleared. It casts the activity to
     * AppCompatActivity, which throws ClassCastException for any other FragmentActivity. After
     * updating the repository it notifies the header and the shared title listener.
     */
    private fun getRelationshipObservable(profileViewModel: ProfileViewModel): ObservableField<String> {
        val userRelation = getMatchingRelation(context) ?: getStringResource(R.string.relMother)
        val relationObservable = ObservableField(userRelation)
        relationObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    (observableString.get() as? String)?.let { newRelation ->
                        activityRef?.get()?.let {
                            profileViewModel.profileRepository.updateRelationship(newRelation, it as AppCompatActivity)
                            notifyProfileChanged(profileViewModel)
                            UserUtils.getRelationKey(it, newRelation)
                            listener?.onTitleChanged()
                        }
                    }
                }
            }
        })
        return relationObservable
    }

    /**
     * The state callback converts the picked name to a code and stores getStateName of that code.
     * It logs the code in an analytics event and in AnalyticsStateVariables. It then checks
     * support using the picked name. An unsupported state wipes the insurance preferences before
     * hiding coverage.
     */
    private fun getStateObservable(profileViewModel: ProfileViewModel): ObservableField<String> {
        val stateObservable = ObservableField(getDefaultState())
        stateObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    (observableString.get() as? String)?.let { newState ->
                        USStateCodes.getStateCode(newState).also { state ->
                            PreferencesManager.putString(
                                StringPreferencesKey.USER_STATE, USStateCodes.getStateName(state)
                            )
                            PPAnalyticsEventKmm("566")
                                .setCategory(AnalyticsCategory.PROFILE)
                                .setAction(AnalyticsAction.SELECTED)
                                .setParameter(AnalyticsParam.STATE_SELECTED, state)
                                .getEventId()
                            AnalyticsStateVariables.setUserSelectedState(state)
                        }
                        if (pregnancyCareRemoteFetchHandler.isStateSupported(newState)) {
                            profileViewModel.profileOptions.toggleHealthCareCoverage(true)
                        } else {
                            clearInsurancePrefs()
                            profileViewModel.profileOptions.toggleHealthCareCoverage(false)
                        }
                    }
                }
            }
        })
        return stateObservable
    }

    /**
     * Falls back to the first entry of getStateNames when no state has been stored yet.
     */
    private fun getDefaultState(): String {
        val userLocation = PreferencesManager.getString(StringPreferencesKey.USER_STATE).orEmpty()
        val defaultState = USStateCodes.getStateNames(context)[0]
        return if (userLocation.isEmpty()) defaultState else userLocation
    }

    /**
     * Empties the stored insurance and resets both the insurance popup date and count to zero.
     */
    private fun clearInsurancePrefs() {
        val prefs = PreferencesManager
        prefs.putString(StringPreferencesKey.USER_INSURANCE, "")
        prefs.putLong(LongPreferencesKey.INSURANCE_POPUP_SHOWN_DATE, 0L)
        prefs.putInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, 0)
    }

    /**
     * The initial value is the stored insurance, or the select placeholder when nothing is stored.
     * Choosing the placeholder stores an empty string, so the placeholder text itself is never
     * persisted. Only String values reach the callback body, and only non-placeholder choices are
     * logged.
     */
    private fun getInsuranceObservable(): ObservableField<CharSequence> {
        var persistedInsuranceType =
            PreferencesManager.getString(StringPreferencesKey.USER_INSURANCE).orEmpty()
        if (persistedInsuranceType.isEmpty()) persistedInsuranceType =
            getStringResource(R.string.select)
        val insuranceObservable = ObservableField<CharSequence>(persistedInsuranceType)
        insuranceObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    (observableString.get() as? String)?.let { newInsurance ->
                        val stringResource = getStringResource(R.string.select)
                        if (newInsurance != stringResource) {
                            PreferencesManager.putString(
                                StringPreferencesKey.USER_INSURANCE, newInsurance
                            )
                            PPAnalyticsEventKmm("567").setCategory(AnalyticsCategory.PROFILE).setAction(
                                AnalyticsAction.SELECTED).setParameter(AnalyticsParam.INSURANCE_TYPE, newInsurance).getEventId()
                        } else {
                            PreferencesManager.putString(
                                StringPreferencesKey.USER_INSURANCE, ""
                            )
                        }
                    }
                }
            }
        })
        return insuranceObservable
    }

    /**
     * A null or empty age maps to the first entry of R.array.age. A value equal to age_40_plus is
     * shown as the age_40 string, and any other value passes through unchanged.
     */
    private fun formatAge(rawAge: String?): String {
        val defaultAge = context.resources.getStringArray(R.array.age)[0]
        if (rawAge.isNullOrEmpty()) return defaultAge

        val forty = context.getString(R.string.age_40_plus)
        return if (rawAge == forty) {
            context.getString(R.string.age_40)
        } else {
            rawAge
        }
    }

    /**
     * The age callback calls updateUserAge only while the activity is alive. Unlike the name
     * edits, it neither sets profileChanged nor calls notifyProfileChanged.
     */
    private fun createAgeObservable(
        user: User?,
        profileRepository: ProfileRepository
    ): ObservableField<String> {
        val userAge = formatAge(user?.age)
        val ageObservable = ObservableField(userAge)

        ageObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as? ObservableField<*>)?.let { observableString ->
                    val age = observableString.get() as? String
                    age?.let { newAge ->
                        activityRef?.get()?.let { weakRefActivity ->
                            profileRepository.updateUserAge(newAge, weakRefActivity as AppCompatActivity)
                        }
                    }
                }
            }
        })
        return ageObservable
    }

    companion object {

        /**
         * This listener is held in the companion object, so every instance shares it. It is called
         * on relationship changes only when it is non-null.
         */
        var listener: MeScreenItemTitleChangedListener? = null
    }
}
