/*
 * Builds the shared pieces of a profile option list: dividers and section headers whose titles
 * come from string resources read through a weakly held activity. addNewSection appends to a list
 * the caller owns, so sections appear in the order they are appended. Every title goes through
 * getStringResource, which reads activityRef, so a subclass that overrides activityRef changes
 * where all titles come from.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.PregnancyAppUtils
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemDividerModel
import com.philips.uicomponent.models.listItems.ListItemProfileModel
import com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel
import java.lang.ref.WeakReference

open class BaseProfileItemsFactory(private val weakFragmentActivity: WeakReference<FragmentActivity>?,
                                   protected open val pregnancyAppUtils: PregnancyAppUtils,
                                   protected open val context: Context) {

    var profileItem: ListItemProfileModel? = null

    open val activityRef: WeakReference<FragmentActivity>?
        get() = weakFragmentActivity

    /**
     * The base version only logs; subclasses override it to start observing the view model.
     */
    open fun initObservables(profileViewModel: ProfileViewModel) {
        val TAG = BaseProfileItemsFactory::class.java.simpleName
        Logger.debug(TAG, "initObservables")
    }

    /**
     * By default a divider comes before the header; trailingBadge goes to the header unchanged,
     * with -1 unless the caller sets another value.
     */
    fun addNewSection(profileOptionsList: ArrayList<BaseListItemModel>, resourceId: Int, showDivider: Boolean = true, trailingBadge: Int = -1) {
        if (showDivider) {
            profileOptionsList.add(createDivider())
        }
        profileOptionsList.add(createSectionHeader(resourceId, trailingBadge))
    }

    fun createDivider(): BaseListItemModel {
        return ListItemDividerModel()
    }

    fun createSectionHeader(resourceId: Int, trailingBadge: Int): BaseListItemModel {
        val sectionTitle = getStringResource(resourceId)
        val baseListItemModel = ListItemSectionHeaderModel(sectionTitle)
        baseListItemModel.trailingBadge = trailingBadge
        return baseListItemModel
    }

    /**
     * A null reference or an activity that has already been collected gives an empty title instead
     * of an error.
     */
    fun getStringResource(resourceId: Int): String {
        val weakActivity = activityRef
        return weakActivity?.let {
            it.get()?.getString(resourceId)
        } ?: ""
    }

}
