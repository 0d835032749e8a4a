/*
 * Connects the expanded co-registration screen to CoRegistrationExpandedViewModel: row and
 * select-all checkbox changes go into the view model's selectedPartners map, and the adapter is
 * then told to rebind the affected rows with a payload. It also observes the view model's
 * signUpState LiveData and turns SUCCESS and FAILED into dialogs. After a successful sign-up, the
 * partners just signed up are pruned from the list, and the screen closes once none are left. The
 * host activity is held weakly and dropped on ON_DESTROY. If no activity is passed at
 * construction, nothing is injected, observed or registered, and every activity-dependent call
 * becomes a no-op.
 */
package com.hp.pregnancy.lite.coregistration

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coregistration.list.CoRegHeaderItem
import com.hp.pregnancy.lite.coregistration.list.CoRegItemUpdatePayload
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerAdapter
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerItem
import com.hp.pregnancy.lite.coregistration.list.CoRegSelectAllItem
import com.hp.pregnancy.lite.coregistration.list.CoRegUpdatePayloadType
import com.hp.pregnancy.lite.coregistration.list.CoregItemType
import com.hp.pregnancy.lite.coregistration.list.ICoRegItem
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.boldHtml
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.uicomponent.markdown.IMarkDownInteractor
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The activity may be null; it is only used once, in init, and is otherwise reached through the
 * weak activityRef.
 */
class CoRegExpandedViewInteractor(
    lifecycleOwner: LifecycleOwner,
    activity: FragmentActivity?,
    val coRegExpandedViewModel: CoRegistrationExpandedViewModel,
    private val commonNavUtils: CommonNavUtils
) : ICoRegListInteractor, LifecycleObserver, IMarkDownInteractor {

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var deeplinkMigrator: DeeplinkMigrator

    var index = -1
    /**
     * Must be assigned from outside before row clicks arrive; while it is null, setItemChecked
     * ignores clicks and select-all updates only the view model.
     */
    var adapter: ICoRegAdapterInterface? = null
    var selectedIndex = -1

    /**
     * Forwards every emitted sign-up state, including null, to handleSignUpState, which ignores
     * null.
     */
    private val stateObserver = Observer<CoRegSignUpState> { coRegSignUpState: CoRegSignUpState ->
        handleSignUpState(coRegSignUpState)
    }

    /**
     * Enabled from the start, and registered against lifecycleOwner, so it intercepts back only
     * while that owner is at least started.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * Held weakly so this interactor, which the view model's observers and callbacks reach, does
     * not keep a destroyed activity alive.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    private val activity: FragmentActivity? get() = activityRef?.get()

    init {
        // The cast to AppCompatActivity throws if the host is a plain FragmentActivity; injection
        // must finish before any @Inject field is read.
        activity?.let {
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity)
                .injectCoRegExpandedViewInteractor(this)
            this.activityRef = WeakReference(it)
            // Registering here lets onParentDestroyed run on the activity's ON_DESTROY.
            it.lifecycle.addObserver(this@CoRegExpandedViewInteractor)
            it.onBackPressedDispatcher.addCallback(lifecycleOwner, backPressCallback)
            // Observation is bound to lifecycleOwner, so LiveData removes the observer on that
            // owner's destroy; the initial INITIAL value is delivered and ignored.
            coRegExpandedViewModel.signUpState.observe(lifecycleOwner, stateObserver)
        }
    }

    //region Lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        // After this, the activity getter returns null and every dialog, navigation and sign-up
        // path skips its work.
        activityRef?.clear()
        activityRef = null
    }
    //endregion

    override fun handleBackPress() {
        // This collects the id of every selected partner row, as text such as "[p1, p2]".
        val partnerIds = coRegExpandedViewModel.getSelectedPartnerIds()
        // Analytics are recorded only when the ad model can still be looked up by modelId;
        // dismissal happens either way.
        coRegExpandedViewModel.adModel?.let { coRegAd ->
            AnalyticsHelpers.trackCoRegCallToAction(coRegAd, partnerIds)
        }
        dismissExpandedView()
    }

    override fun dismissExpandedView() {
        // While a request is in flight, back presses and dismiss calls are swallowed, so the
        // screen stays open until the save reports SUCCESS or FAILED.
        if (coRegExpandedViewModel.signUpState.value != CoRegSignUpState.SIGN_UP_IN_PROGRESS) {
            // Runs before clearItems and the state reset; it only needs modelId, which clearItems
            // leaves untouched.
            savePartnerCrmPopupCadence()
            coRegExpandedViewModel.clearItems()
            coRegExpandedViewModel.resetSignUpState()
            // LandingScreenPhoneActivity navigates up through CommonNavUtils; any other host pops
            // its fragment back stack immediately.
            activity?.let { activity ->
                if (activity is LandingScreenPhoneActivity) {
                    commonNavUtils.navigateUp(activity)
                } else {
                    activity.supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Only the two terminal states open a dialog; INITIAL, SIGN_UP_ENABLED and SIGN_UP_IN_PROGRESS
     * need no UI reaction here.
     */
    fun handleSignUpState(state: CoRegSignUpState?) {
        state?.let {
            when (it) {
                CoRegSignUpState.SIGN_UP_SUCCESS -> {
                    showSignUpComplete()
                }
                CoRegSignUpState.SIGN_UP_FAILED -> {
                    showSignUpFailure()
                }
                else -> {
                }
            }
        }
    }

    fun refreshPartnerList() {
        coRegExpandedViewModel.resetSignUpState()
        // Must run before selectedPartners is cleared, because it removes exactly the rows held in
        // that map.
        coRegExpandedViewModel.removeSelectedPartnerItems()
        // Runs after the pruning so the count reflects the remaining rows; for example, 3 partners
        // with 2 signed up leave 1, so select-all is removed.
        coRegExpandedViewModel.removeSelectAllItems()
        coRegExpandedViewModel.selectedPartners.clear()

        // The header row survives, so getItems returns the pruned list instead of rebuilding it;
        // with 3 of 3 signed up, no partner rows remain and the screen closes.
        if (coRegExpandedViewModel.getItems().filterIsInstance<CoRegPartnerItem>().isEmpty()) {
            dismissExpandedView()
        } else {
            (adapter as? CoRegPartnerAdapter)?.update()
        }
    }

    /**
     * Without an activity nothing happens; without a network the no-network dialog is shown and
     * the state is left unchanged.
     */
    override fun onSignUpClicked() {
        activity?.let { activity ->
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                coRegExpandedViewModel.submitSignUp()
            } else {
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
            }
        }
    }

    fun trackExpandedViewShown() {
        // The reported count is of the partners returned by filterNewPartners, matching the rows
        // getItems builds.
        coRegExpandedViewModel.adModel?.let { model ->
            AnalyticsHelpers.trackCoRegShown(
                model,
                CoRegistrationHelper.filterNewPartners(model.partners).size,
                AnalyticsScreen.CO_REGISTRATION
            )
        }
    }

    //region Interactor Functionality
    override fun onSelectAllChanged(selected: Boolean) {
        try {
            val list = coRegExpandedViewModel.getItems()
            val filteredList = ArrayList<ICoRegItem>()
            // Partner rows are contiguous, because getItems places select-all either directly
            // after the header or at the end.
            list.map { it ->
                if (it?.itemType == CoregItemType.VIEW_TYPE_PARTNER_LIST_ITEM) {
                    filteredList.add(it)
                }
            }
            if (!filteredList.isNullOrEmpty()) {
                // For example, header at 0, select-all at 1 and partners at 2..4 give offset 2 and
                // size 3; with select-all at the bottom, the partners at 1..3 give offset 1 and
                // size 3.
                val listOffset = list.indexOf(filteredList.get(0))
                filteredList.forEachIndexed { i, iCoRegItem ->
                    setPartnerSelected(selected, iCoRegItem)
                }
                (adapter as? CoRegPartnerAdapter)?.notifyItemRangeChanged(
                    listOffset,
                    filteredList.size,
                    CoRegItemUpdatePayload(CoRegUpdatePayloadType.SELECT_ALL_TOGGLE, selected)
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun setItemChecked(position: Int, isChecked: Boolean) {
        try {
            adapter?.let { currentAdapter ->
                val list = coRegExpandedViewModel.getItems()
                // Positions at or past the list size are dropped silently; the item itself is read
                // from the adapter, not from the list.
                if (list.size > position) {
                    selectPartnerItem(
                        currentAdapter,
                        position,
                        isChecked,
                        list
                    )
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Returns early, without touching select-all, when adapter row 0 is not a header carrying an
     * ad with partners.
     */
    fun updateSelectAllState(
        currentAdapter: ICoRegAdapterInterface,
        list: ArrayList<ICoRegItem>
    ) {
        try {
            val headerItem = currentAdapter.getItem(0)
            val partnerListSize = (headerItem as? CoRegHeaderItem)?.coRegAd?.partners?.let { partnerList ->
                CoRegistrationHelper.filterNewPartners(partnerList).size
            } ?: return
            // Select-all is checked only when every new partner is selected; for example, 3
            // partners with 3 selected gives true, and unchecking one gives 2 versus 3, so false.
            val selectAll = list.find { it?.itemType == CoregItemType.VIEW_TYPE_SELECT_ALL }
            selectAll?.let { item ->
                updateSelectAllItem(
                    item,
                    list,
                    partnerListSize == coRegExpandedViewModel.selectedPartners.size
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun updateSelectAllItem(
        item: ICoRegItem?,
        list: ArrayList<ICoRegItem>,
        selected: Boolean
    ) {
        try {
            // Any other item type is ignored; the LiveData value is set first, then the row at its
            // list index is rebound with the update payload.
            if (item is CoRegSelectAllItem) {
                val itemIndex = list.indexOf(item)
                item.selectAll.value = selected
                adapter?.bindItem(
                    itemIndex,
                    CoRegItemUpdatePayload(CoRegUpdatePayloadType.UPDATE_SELECT_ALL_TOGGLE, selected)
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun setPartnerSelected(isChecked: Boolean, item: ICoRegItem?) {
        try {
            (item as CoRegPartnerItem).let {
                if (isChecked) {
                    it.isSelected = true
                    // The view model adds or removes the partner by id and then re-posts INITIAL
                    // or SIGN_UP_ENABLED.
                    coRegExpandedViewModel.setPartnerSelected(isChecked, item)
                } else {
                    it.isSelected = false
                    coRegExpandedViewModel.setPartnerSelected(isChecked, item)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onMarkDownClick(link: String) {
        try {
            // The click is tracked before the network check, so it is counted even when the
            // no-network dialog is shown instead.
            activity?.let { activity ->
                analyticsUtil.trackAdvertClick(
                    AdCoRegistrationModel.Companion.getModel(coRegExpandedViewModel.modelId),
                    AnalyticsValue.DEEP_LINK.rawValue
                )
                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    linkNavigationController.navigateToLink(
                        link = link,
                        linkSource = DeeplinkSource.Gam.source,
                        activity = activity
                    )

                } else {
                    DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
                }
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }
    //endregion

    //region Item Selection Functionality
    fun selectPartnerItem(
        currentAdapter: ICoRegAdapterInterface,
        position: Int,
        isChecked: Boolean,
        list: ArrayList<ICoRegItem>
    ) {
        val item = currentAdapter.getItem(position)
        // A tap on a header or select-all position leaves the selection and select-all state
        // unchanged.
        if (item != null && item is CoRegPartnerItem) {
            setPartnerSelected(isChecked, item)
            // Recomputed after every single-row change, so select-all follows manual checking and
            // unchecking.
            updateSelectAllState(currentAdapter, list)
        }
    }
    //endregion

    //region Dialog Handling
    fun showSignUpComplete() {
        activity?.let { activity ->
            coRegExpandedViewModel.resetSignUpState()
            showCoRegDialog(
                activity,
                boldHtml(activity.getString(R.string.co_reg_sign_up_complete_title)),
                activity.getString(R.string.co_reg_sign_up_complete_body),
                R.color.new_title_text_color
            ) {
                // Passed as the dialog's action; it prunes signed-up partners, then refreshes the
                // list or closes the screen.
                refreshPartnerList()
            }
        }
    }

    fun showSignUpFailure() {
        activity?.let { activity ->
            val bodyText = activity.getString(R.string.failure_alert_body)
            // The failure dialog has no title; its action recomputes INITIAL or SIGN_UP_ENABLED
            // from the kept selection, which allows a retry.
            showCoRegDialog(activity, null, bodyText) {
                coRegExpandedViewModel.updateSignUpEnabled()
            }
        }
    }
    //endregion

    // Remembers when the CRM pop-up ad was last closed
    fun savePartnerCrmPopupCadence() {
        coRegExpandedViewModel.modelId.let {
            // Only the ad whose modelId is "crmpopup" records this; the current time is stored as
            // Joda ISO-8601 text.
            if ("crmpopup" == it)
                PreferencesManager.putString(
                    StringPreferencesKey.PARTNER_CRM_CADENCE_POPUP,
                    DateTime.now().toString()
                )
        }
    }
}
