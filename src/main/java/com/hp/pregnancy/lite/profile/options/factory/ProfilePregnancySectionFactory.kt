/*
 * Builds the pregnancy section of the profile options list and keeps its editable rows in step
 * with the user's data through data-binding observables. initObservables must run first: it
 * creates the lateinit observables, seeds them from the ProfileViewModel and attaches callbacks
 * that pass user edits to the profile repository or to ProfilePregnancySectionInteractor.
 * addPregnancyItems then builds the rows, each bound to one of those observables, and addItemById
 * puts a single row back at a given position. The pregnancy-loss and baby-born switches check each
 * other, and either callback may reset its own switch instead of passing the change on.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.getLocaleString
import com.hp.pregnancy.util.isIndiaUser
import com.hp.pregnancy.util.logException
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfilePregnancySectionFactory @Inject constructor(
    private val weakFragmentActivity: WeakReference<FragmentActivity>?,
    override val pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    val profilePregnancySectionInteractor: ProfilePregnancySectionInteractor,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val weekSettingsHandler: WeekSettingsHandler
) : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    /**
     * Held weakly, so the baby-born callback does nothing once the view model is collected or
     * before initObservables has run.
     */
    private var viewModelReference: WeakReference<ProfileViewModel>? = null

    /**
     * These lateinit fields are assigned only in initObservables; reading one earlier, from a
     * builder or a callback, throws UninitializedPropertyAccessException.
     */
    lateinit var babyGenderObservable: ObservableField<String>
    lateinit var babyBornObservable: ObservableField<Boolean>
    lateinit var birthDateObservable: ObservableField<String>
    lateinit var pregnancyLossObservable: ObservableField<Boolean>
    lateinit var isFirstChildObservableField: ObservableField<String>

    // Callback for babyBornObservable
    private val babyBornPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Acts only when gender, due date and birth date are all non-null and the view model is
        // still reachable; otherwise the toggle changes on screen but nothing is forwarded.
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            (observable as? ObservableField<*>)?.let { obs ->
                val isBabyBorn = obs.get() as? Boolean
                val gender = babyGenderObservable.get()
                val dueDate = dueDateField.get()
                val birthDate = birthDateObservable.get()
                if (isBabyBorn != null && gender != null && dueDate != null && birthDate != null) {
                    viewModelReference?.get()?.let { model ->
                        if (pregnancyAppUtils.isPregnancyLoss()) {
                            // Setting false from inside this callback runs it again with false,
                            // which ends here once more; ObservableField.set raises no change for
                            // an equal value, so the loop stops and handleDueDateUpdate is never
                            // reached while a loss is stored.
                            babyBornObservable.set(false) // Don't allow to turn on, if pregnancy loss is set
                            return
                        }
                        profilePregnancySectionInteractor.handleDueDateUpdate(isBabyBorn, gender, dueDate, model)
                    }
                }
            }
        }
    }

    /**
     * Order matters: babyGenderObservable and birthDateObservable are read by the baby-born
     * callback, so they are created before babyBornObservable.
     */
    override fun initObservables(profileViewModel: ProfileViewModel) {
        viewModelReference = WeakReference(profileViewModel)
        dueDateField.set(profileViewModel.getProfileOptionValue())
        babyGenderObservable = createBabyGenderObservable(profileViewModel)
        birthDateObservable = createBirthDateObservable()
        isFirstChildObservableField = createFirstChildObservable(profileViewModel)
        babyNameObservable = createBabyNameObservable(profileViewModel)
        pregnancyLossObservable = createPregnancyLossObservable(profileViewModel)
        // This value always equals the one the observable was built with, and ObservableField.set
        // raises no change for an equal value, so the loss callback cannot fire here while
        // babyBornObservable is still unassigned.
        pregnancyLossObservable.set((profileViewModel.user?.pregnancyLoss == 1))

        babyBornObservable = createBabyBornObservable()
        // Passing false detaches the callback for this write, so seeding the switch at start-up
        // never calls handleDueDateUpdate. The switch starts on only when due-date info exists and
        // no loss is stored.
        updateBabyBornValue(pregnancyAppUtils.hasDueDateInfo()
                && !pregnancyAppUtils.isPregnancyLoss()
            ,false)
    }

    /**
     * With a stored loss only the section header and the pregnancy-loss switch are added, because
     * every other add method returns early on isPregnancyLoss. Without a loss, India users still
     * get no gender row, and the birth-date row appears only while the baby-born switch is on.
     */
    fun addPregnancyItems(profileOptionsList: ArrayList<BaseListItemModel>, profileViewModel: ProfileViewModel) {
        val isPregnancyLoss = (((profileViewModel.user?.pregnancyLoss == 1)))
        addNewSection(profileOptionsList, R.string.pregnancy, false, ProfileItemIds.PREGNANCY_SECTION.itemId)
        addDueDateItem(profileOptionsList, profileViewModel, isPregnancyLoss)
        addDueDateCalculatorItem(profileOptionsList, profileViewModel, isPregnancyLoss)
        addBabyGenderItem(profileOptionsList, isPregnancyLoss, isIndiaUser(context))
        addBabyNameItem(profileOptionsList, isPregnancyLoss)
        addFirstChildItem(profileOptionsList, isPregnancyLoss)
        addPregnancyLossItem(profileOptionsList)
        addBabyBornToggleItem(profileOptionsList, isPregnancyLoss)
        addBirthDateItem(profileOptionsList, profileViewModel, isPregnancyLoss)
        addTellFriendItem(profileOptionsList, isPregnancyLoss)
        addRateUsItem(profileOptionsList, isPregnancyLoss)
        addFindOutBabyPlusItem(profileOptionsList, isPregnancyLoss)
    }

    /**
     * The captured user is the one present when the observable is built; later user changes on the
     * view model are not seen by this callback.
     */
    private fun createPregnancyLossObservable(model: ProfileViewModel): ObservableField<Boolean> {
        val user = model.user
        return ObservableField<Boolean>(user != null && user.pregnancyLoss == 1).apply {

            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null or non-Boolean value stops the callback.
                    val activity = ((observable as? ObservableField<*>)?.get() as? Boolean ?: return)
                    // The switch cannot be turned on while the baby-born toggle is on or a due
                    // date exists. Turning a stored loss off is always passed on.
                    if ((activity || user?.pregnancyLoss != 1) && (babyBornObservable.get() == true || pregnancyAppUtils.hasDueDateInfo())) {
                        // Switch goes back off while the baby is born or due date info exists
                        pregnancyLossObservable.set(false)
                        return
                    }
                    if (user != null) {
                        profilePregnancySectionInteractor.onPregnancyLossChanged(activity, user, model)
                    }
                }
            })
        }
    }

    lateinit var babyNameObservable: ObservableField<String>

    /**
     * Unlike the lateinit observables this one exists from construction, so the due-date row can
     * be bound even before initObservables sets its text.
     */
    val dueDateField = ObservableField<String>("")
    private fun createDueDateCalculatorItem(model: ProfileViewModel) =
        ListItemTextModel(getStringResource(R.string.due_date_calculator), R.drawable.ic_profile_due_date_calculator,
            profilePregnancySectionInteractor.createDueDateCalculatorClickListener(model)).apply {
            // Every row built here carries its ProfileItemIds value in trailingBadge, which is the
            // same id addItemById switches on.
            trailingBadge = ProfileItemIds.DUE_DATE_CALCULATOR.itemId
        }

    private fun createDueDateItem(model: ProfileViewModel): BaseListItemModel {
        // The click listener receives the due date as it stands when the row is built, while the
        // shown text stays bound to dueDateField. If the field later changes from "" to a date,
        // the listener still holds "".
        val dueDateTitle = dueDateField.get() ?: ""
        return ListItemObservableModel(IListItem.Type.Date, getStringResource(R.string.profile_dueDate),
            R.drawable.profile_duedate, profilePregnancySectionInteractor.createProfileDueDateClickListener(dueDateTitle, model)).withText(dueDateField, getStringResource(R.string.select)).apply {
            trailingBadge = ProfileItemIds.DUE_DATE.itemId
        }
    }


    private fun createFirstChildItem() =
        ListItemObservableModel(IListItem.Type.Spinner, getStringResource(R.string.first_child),
            R.drawable.profile_first_child).withSelectedIndex(R.array.isFirstChild, isFirstChildObservableField).apply {
            trailingBadge = ProfileItemIds.FIRST_CHILD.itemId
        }


    private fun createPregnancyLossItem() =
        ListItemObservableModel(IListItem.Type.Switch, getStringResource(R.string.pregnancy_loss),
            R.drawable.profile_pregnancy_loss).withState(pregnancyLossObservable).apply {
            trailingBadge = ProfileItemIds.PREGNANCY_LOSS.itemId
        }

    private fun createFirstChildObservable(model: ProfileViewModel): ObservableField<String> {
        // The starting option comes from matchFirstChildOption on the current user.
        return ObservableField<String>(model.profileRepository.matchFirstChildOption(model.user)).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val firstChild = ((observable as? ObservableField<*>)?.get() as? String ?: return)
                    // Without a live activity the new choice is dropped; the held activity is cast
                    // to AppCompatActivity, so it must be one.
                    val activity = weakFragmentActivity?.get() ?: return
                    val profileDataModel = model.profileRepository

                    profileDataModel.updateFirstChild(firstChild, activity as AppCompatActivity)
                }

            })
        }
    }

    private fun createBabyBornObservable(): ObservableField<Boolean> {
        return ObservableField<Boolean>(false).apply {
            addOnPropertyChangedCallback(babyBornPropertyChangedCallback)
        }
    }

    // Without shouldOnlyUpdateUi the value is set without triggering babyBornPropertyChangedCallback
    private fun updateBabyBornValue(babyBorn: Boolean,
        shouldOnlyUpdateUi: Boolean) {
        // When only the UI should change, the callback stays attached and a changed value still
        // runs it.
        if (!shouldOnlyUpdateUi) {
            babyBornObservable.removeOnPropertyChangedCallback(babyBornPropertyChangedCallback)
            babyBornObservable.set(babyBorn)
            babyBornObservable.addOnPropertyChangedCallback(babyBornPropertyChangedCallback)


        } else
            babyBornObservable.set(babyBorn)
    }


    private fun createBabyGenderItem() =
        ListItemObservableModel(IListItem.Type.Spinner, getStringResource(R.string.baby_gender), R.drawable.profile_baby_gender).withSelectedIndex(R.array.babygenders, babyGenderObservable).apply {
            trailingBadge = ProfileItemIds.BABY_GENDER.itemId
        }

    private fun createBabyGenderObservable(model: ProfileViewModel): ObservableField<String> {
        return ObservableField<String>(getBabyGenderLabel(model)).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val babyGender = ((observable as? ObservableField<*>)?.get() as? String ?: return)
                    // Like the first-child callback, a collected activity means the new gender is
                    // not stored.
                    val activity = weakFragmentActivity?.get() ?: return

                    val profileDataModel = model.profileRepository
                    profileDataModel.updateBabyGender(babyGender, activity as AppCompatActivity)
                }
            })
        }
    }

    fun getBabyGenderLabel(profileViewModel: ProfileViewModel): String {
        val babyGenderLabel = when {
            // Example: a locale string such as "en_IN" ends with "_IN", so the label is the
            // unknown-gender string whatever gender is stored; elsewhere a null or unmatched
            // stored gender gives "".
            getLocaleString(context).endsWith("_IN") -> getStringResource(R.string.babygenderunknown)
            else -> UserProfileUtils.getLocalisedGender(context, profileViewModel.user?.babyGender) ?: ""
        }
        return babyGenderLabel
    }

    private fun createBabyNameObservable(model: ProfileViewModel): ObservableField<String> {
        val user = model.user
        // A null stored name starts the field as "".
        val initialBabyName = model.userProfileAccountRepository.getBabyName() ?: ""
        return ObservableField<String>(initialBabyName).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    (observable as? ObservableField<*>)?.let { babyNameObservable ->
                        val babyName = babyNameObservable.get() as? String
                        // A null name or a missing user at creation means the edit is ignored;
                        // otherwise it is assigned to the babyName of the user captured here.
                        if (babyName != null && user != null) {
                            user.babyName = babyName
                        }
                    }
                }
            })
        }
    }

    private fun createBabyNameItem() =
        ListItemObservableModel(IListItem.Type.EditText, getStringResource(R.string.babys_name), R.drawable.profile_first_name).withEditText(babyNameObservable, getStringResource(R.string.type_here)).apply {
            trailingBadge = ProfileItemIds.BABY_NAME.itemId
        }


    private fun createBabyBornToggleItem() =
        ListItemObservableModel(IListItem.Type.Switch, getStringResource(R.string.babyAlreadyBorn), R.drawable.profile_baby_born).withState(babyBornObservable).apply {
            trailingBadge = ProfileItemIds.BABY_BORN_TOGGLE.itemId
        }

    // Falls back to an empty date when it can't be read
    private fun createBirthDateObservable(): ObservableField<String> {
        // A failing read falls back to "", which the row shows as its select hint text.
        val dob = try {
            // The birth date field starts out holding the stored birth date.
            pregnancyAppUtils.formattedDueDate
        } catch (e: Exception) {
            ""
        }
        return ObservableField<String>(dob)
    }


    /**
     * The row text follows birthDateObservable, and its click listener comes from the interactor
     * for this view model.
     */
    private fun createBirthDateItem(model: ProfileViewModel) =
        ListItemObservableModel(IListItem.Type.Date, getStringResource(R.string.dateOfBirth), R.drawable.profile_duedate, profilePregnancySectionInteractor.createBabyGenderClickListener(model)).withText(birthDateObservable, getStringResource(R.string.select)).apply {
            trailingBadge = ProfileItemIds.BABY_BORN_BIRTHDATE_ITEM.itemId
        }

    fun addItemById(
        position: Int,
        profileOptionsList: ArrayList<BaseListItemModel>,
        profileViewModel: ProfileViewModel,
        profileItemIds: ProfileItemIds,
        isPregnancyLoss: Boolean
    ) {
        // Ids not listed here, including PREGNANCY_LOSS and PREGNANCY_SECTION, add nothing. Each
        // branch still applies the same skip rules as addPregnancyItems, so a call may leave the
        // list unchanged.
        when (profileItemIds.itemId) {
            ProfileItemIds.BABY_GENDER.itemId -> addBabyGenderItem(profileOptionsList, isPregnancyLoss, isIndiaUser(context), position)
            ProfileItemIds.BABY_NAME.itemId -> addBabyNameItem(profileOptionsList, isPregnancyLoss, position)
            ProfileItemIds.DUE_DATE.itemId -> addDueDateItem(profileOptionsList, profileViewModel, isPregnancyLoss, position)
            ProfileItemIds.DUE_DATE_CALCULATOR.itemId -> addDueDateCalculatorItem(profileOptionsList, profileViewModel, isPregnancyLoss, position)
            ProfileItemIds.FIRST_CHILD.itemId -> addFirstChildItem(profileOptionsList, isPregnancyLoss, position)
            ProfileItemIds.BABY_BORN_TOGGLE.itemId -> addBabyBornToggleItem(profileOptionsList, isPregnancyLoss, position)
            ProfileItemIds.BABY_BORN_BIRTHDATE_ITEM.itemId -> addBirthDateItem(profileOptionsList, profileViewModel, isPregnancyLoss, position)
            ProfileItemIds.TELL_A_FRIEND.itemId -> addTellFriendItem(profileOptionsList, isPregnancyLoss, position)
            ProfileItemIds.RATE_US.itemId -> addRateUsItem(profileOptionsList, isPregnancyLoss, position)
            ProfileItemIds.FIND_OUT_BABY_PLUS.itemId -> addFindOutBabyPlusItem(profileOptionsList, isPregnancyLoss, position)
        }
    }

    private fun addBirthDateItem(list: ArrayList<BaseListItemModel>, model: ProfileViewModel, isPregnancyLoss: Boolean, at: Int = -1) {
        // Reads the switch's current value, so the birth-date row is only present when the
        // baby-born switch is on at build time.
        if (babyBornObservable.get() == true && !isPregnancyLoss)
            addModelToList(createBirthDateItem(model), list, at)
    }

    // -1 appends the item, any other position inserts it there
    private fun addModelToList(item: BaseListItemModel, list: ArrayList<BaseListItemModel>, at: Int) {
        if (at == -1) {
            list.add(item)
        } else {
            try{
                // ArrayList.add(index, item) accepts 0 through size. Example: with three items, at
                // = 3 appends and at = 5 throws; the exception is logged and the item is not
                // added. Any negative value other than -1 throws the same way.
                list.add(at, item)
            }catch (e:IndexOutOfBoundsException){
                e.logException()
            }
        }
    }

    private fun addFirstChildItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(createFirstChildItem(), list, at)
    }

    private fun addDueDateItem(list: ArrayList<BaseListItemModel>, model: ProfileViewModel, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(createDueDateItem(model), list, at)
    }

    private fun addDueDateCalculatorItem(list: ArrayList<BaseListItemModel>, model: ProfileViewModel, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(createDueDateCalculatorItem(model), list, at)
    }

    private fun addBabyGenderItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, isIndiaUser: Boolean, at: Int = -1) {
        // The India check comes from isIndiaUser, separate from the "_IN" locale test used for the
        // gender label.
        if (isIndiaUser || isPregnancyLoss) return
        addModelToList(createBabyGenderItem(), list, at)
    }

    private fun addBabyNameItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(createBabyNameItem(), list, at)
    }

    private fun addFindOutBabyPlusItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(
            ListItemTextModel(
                getStringResource(R.string.find_out_about_baby_plus), R.drawable.icon_find_out_baby_plus,
                profilePregnancySectionInteractor.createCrossPromotionClickListener()
            ).apply {
                trailingBadge = ProfileItemIds.FIND_OUT_BABY_PLUS.itemId
            }, list, at
        )
    }

    private fun addBabyBornToggleItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(createBabyBornToggleItem(), list, at)
    }


    private fun addTellFriendItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(ListItemTextModel(
            getStringResource(R.string.tell_a_friend), R.drawable.profile_tell_friend,
            profilePregnancySectionInteractor.createTellAFriendClickListener()
        ).apply {
            trailingBadge = ProfileItemIds.TELL_A_FRIEND.itemId
        }, list, at)
    }

    private fun addRateUsItem(list: ArrayList<BaseListItemModel>, isPregnancyLoss: Boolean, at: Int = -1) {
        if (isPregnancyLoss) return
        addModelToList(ListItemTextModel(
            getStringResource(R.string.rate_us),
            R.drawable.ic_profile_rate_us,
            profilePregnancySectionInteractor.createRateUsClickListener(),
        ).apply {
            trailingBadge = ProfileItemIds.RATE_US.itemId
        }, list, at)
    }

    /**
     * The only row added regardless of a stored loss, always appended, and with no branch in
     * addItemById.
     */
    private fun addPregnancyLossItem(list: ArrayList<BaseListItemModel>) {
        list.add(createPregnancyLossItem())
    }


}
