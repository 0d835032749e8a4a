/*
 * Holds the settings rows for AppSettings and removes a row from the shown list when the settings
 * interactor reports it gone. bind stores the adapter weakly and registers this object as the
 * interactor's remove callback. onItemRemoved then looks the row up by its trailing badge and
 * deletes it from the adapter's list in place.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.hp.pregnancy.lite.profile.options.factory.OnItemRemoveCallBack
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor
import com.hp.pregnancy.lite.profile.options.view.AppSettings
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter
import com.hp.pregnancy.util.logException
import com.philips.uicomponent.models.listItems.BaseListItemModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(
    @JvmField var sectionFactory: ProfileSettingsSectionFactory,
    @JvmField var sectionInteractor: ProfileSettingsSectionInteractor
) : OnItemRemoveCallBack {

    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var adapterRef: WeakReference<SimpleListAdapter?>? = null
    @JvmField var itemRemoveCallBack: OnItemRemoveCallBack? = null

    /**
     * The section factory fills a new list on each read, so callers never share one instance; the
     * value is never null despite its type.
     */
    val sectionList: ArrayList<BaseListItemModel>?
        get() = ArrayList<BaseListItemModel>().also { sectionFactory.addSettingsItems(it, null) }

    override fun onItemRemoved(profileItemId: ProfileItemIds) {
        try {
            val index = findItemPosition(profileItemId)
            removeItemAt(index)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Returns the first row whose trailingBadge equals the id's itemId, or -1 when nothing matches
     * or the adapter is gone. For example, for rows with badges null, a and b, an itemId of b
     * gives 2.
     */
    fun findItemPosition(profileItemId: ProfileItemIds): Int {
        val adapter = adapterRef?.get() ?: return -1
        val list = adapter.listItems

        for ((index, items) in list.withIndex()) {
            val id = items.trailingBadge
            val itemId = profileItemId.itemId
            if (id != null && id == itemId) {
                return index
            }
        }
        return -1
    }

    fun bind(appSettings: AppSettings, simpleListAdapter: SimpleListAdapter?) {
        // A weak reference keeps the view model from holding the adapter alive after the
        // fragment's view is gone.
        this.adapterRef = WeakReference(simpleListAdapter)
        this.lifecycleOwner = appSettings
        this.itemRemoveCallBack = this
        // The settings interactor reports removed rows (the clear-cache row) back here.
        sectionInteractor.removeCallBack = this
    }

    fun unbind() {
        this.lifecycleOwner = null
    }

    fun removeItemAt(indexToRemove: Int) {
        // -1 from findItemPosition means no match was found, so nothing is removed.
        if (indexToRemove == -1) return
        adapterRef?.get()?.let {
            (it.listItems as ArrayList<BaseListItemModel>).removeAt(
                indexToRemove
            )
            it.notifyItemRemoved(indexToRemove)
        }

    }
}
