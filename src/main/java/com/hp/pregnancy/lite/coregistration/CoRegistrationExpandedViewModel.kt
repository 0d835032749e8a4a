/*
 * Owns the row list and partner selection for the expanded co-registration screen, and runs the
 * opt-in save. Rows are built lazily from the ad model found by modelId: a header, one row per new
 * partner, and a select-all row when there are two or more partners. Selection lives in
 * selectedPartners, keyed by partner id, and every change re-posts INITIAL or SIGN_UP_ENABLED.
 * submitSignUp posts IN_PROGRESS and then, from the save callback, SUCCESS or FAILED, which the
 * interactor observes.
 */
package com.hp.pregnancy.lite.coregistration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.coregistration.list.CoRegHeaderItem
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerItem
import com.hp.pregnancy.lite.coregistration.list.CoRegSelectAllItem
import com.hp.pregnancy.lite.coregistration.list.CoregItemType
import com.hp.pregnancy.lite.coregistration.list.ICoRegItem
import com.hp.pregnancy.util.logException
import com.parse.ParseException
import com.parse.SaveCallback
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import java.util.TreeMap

class CoRegistrationExpandedViewModel : ViewModel() {
    /**
     * Cached row list, emptied by clearItems and rebuilt on the next getItems call.
     */
    private val items = ArrayList<ICoRegItem>()
    /**
     * Keyed by partner id, so selecting the same id twice keeps one entry, and submitted partners
     * are ordered by id.
     */
    var selectedPartners = TreeMap<String, CoRegPartnerItem>()
    /**
     * Must be set before getItems or submitSignUp, since adModel and all row building look the ad
     * up by this id.
     */
    var modelId: String = ""
    val signUpState = MutableLiveData(CoRegSignUpState.INITIAL)

    fun getItems(): ArrayList<ICoRegItem> {
        val option = CoRegistrationHelper.getOptInButtonDesign()
        val position = CoRegistrationHelper.getSelectAllButtonPosition()
        // Builds only when the cache is empty and the ad resolves; for example, 3 partners with
        // TOP give header, select-all, p1, p2, p3, while a single partner gives header and p1.
        if (items.isEmpty()) {
            adModel?.let { model ->
                addHeaderItem(model)
                addPartnerItems(model, option)
                if (items.filterIsInstance<CoRegPartnerItem>().size > 1) {
                    addSelectAllItem(position, option)
                }
            }
        }
        return items
    }

    fun getSelectedPartnerIds(): String {
        val selectedPartnerItems = ArrayList<ICoRegItem?>()

        // Walks rows in list order, so the ids follow the row order rather than the map's key
        // order; partners selected but no longer listed are left out, and no selection yields
        // "[]".
        items.forEach { item ->
            if (item?.itemType == CoregItemType.VIEW_TYPE_PARTNER_LIST_ITEM) {
                selectedPartnerItems.add(item)
            }
        }

        val ids = ArrayList<String>()
        for (item in selectedPartnerItems) {
            if (item is CoRegPartnerItem && selectedPartners.containsKey(item.coRegPartnerModel.partnerID))
                ids.add(item.coRegPartnerModel.partnerID)
        }

        return ids.toString()
    }

    /**
     * Looked up afresh on every access instead of being stored.
     */
    val adModel: AdCoRegistrationModel?
        get() {
            return AdCoRegistrationModel.Companion.getModel(modelId)
        }

    val adTitle: String
        get() {
            return adModel?.headline ?: ""
        }

    val adDescription: String
        get() {
            return adModel?.body ?: ""
        }

    fun setPartnerSelected(isSelected: Boolean, coRegPartnerItem: ICoRegItem) {
        try {
            (coRegPartnerItem as? CoRegPartnerItem)?.let {
                if (isSelected) {
                    selectedPartners[it.coRegPartnerModel.partnerID] = it
                } else {
                    selectedPartners.remove(it.coRegPartnerModel.partnerID)
                }
                updateSignUpEnabled()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun updateSignUpEnabled() {
        // Posts rather than sets, so the new state reaches observers on a later main-thread pass.
        postSignUpState(
            if (selectedPartners.isNullOrEmpty()) {
                CoRegSignUpState.INITIAL
            } else {
                CoRegSignUpState.SIGN_UP_ENABLED
            }
        )
    }

    fun clearItems() {
        items.clear()
        selectedPartners.clear()
    }

    fun submitSignUp() {
        postSignUpState(CoRegSignUpState.SIGN_UP_IN_PROGRESS)
        // The extra text comes from row 0 only when it is the header; otherwise it is empty.
        val extraText = ((getItems()[0]) as? CoRegHeaderItem)?.extraText ?: ""
        val adTitle = adModel?.headline ?: ""
        // A snapshot taken before the asynchronous save, so the analytics track exactly what was
        // submitted.
        val selected = selectedPartners.values.map { it.coRegPartnerModel }
        CoRegistrationHelper.saveCoRegistrationOptInToParse(
            selected, extraText, adTitle,
            object : SaveCallback {
                // Called by the Parse save; an error logs and posts FAILED, and otherwise the
                // chosen partners are tracked and SUCCESS is posted.
                override fun done(e: ParseException?) {
                    if (e != null) {
                        logException(e)
                        postSignUpState(CoRegSignUpState.SIGN_UP_FAILED)
                    } else {
                        AdCoRegistrationModel.Companion.getModel(modelId)?.let {
                            AnalyticsHelpers.trackSelectedPartners(it, selected)
                        }
                        postSignUpState(CoRegSignUpState.SIGN_UP_SUCCESS)
                    }
                }
            }
        )
    }

    fun resetSignUpState() {
        // Uses setValue, so it takes effect immediately and must be called on the main thread.
        signUpState.value = CoRegSignUpState.INITIAL
    }

    fun removeSelectedPartnerItems() {
        // Removes the rows whose items are held in the selection map, matched by equality.
        items.removeAll(selectedPartners.values)
    }

    fun removeSelectAllItems() {
        // Select-all is dropped only when at most one partner row remains.
        if (items.filterIsInstance<CoRegPartnerItem>().size <= 1) {
            val selectAllItems = ArrayList<ICoRegItem>()
            items.forEach {
                if (it?.itemType == CoregItemType.VIEW_TYPE_SELECT_ALL) {
                    selectAllItems.add(it)
                }
            }
            items.removeAll(selectAllItems)
        }
    }

    fun postSignUpState(state: CoRegSignUpState) {
        // postValue can be called from the save callback's thread; several posts made before
        // dispatch collapse into the last one.
        signUpState.postValue(state)
    }

    fun addHeaderItem(model: AdCoRegistrationModel) {
        items.add(CoRegHeaderItem(model))
    }

    fun addPartnerItems(
        model: AdCoRegistrationModel,
        option: DesignOption
    ) {
        for (partner in CoRegistrationHelper.filterNewPartners(model.partners)) {
            val item =
                CoRegPartnerItem(coRegPartnerModel = partner, designOption = option)
            items.add(item)
        }
    }

    fun addSelectAllItem(
        position: SelectAllButtonPosition,
        option: DesignOption
    ): Any =
        CoRegSelectAllItem(position, option).let {
            // Inserted directly below the header only for TOP when the list already has more than
            // one row; otherwise appended at the end.
            return if (1 < items.size && position == SelectAllButtonPosition.TOP) {
                items.add(1, it)
            } else {
                items.add(it)
            }
        }
}
