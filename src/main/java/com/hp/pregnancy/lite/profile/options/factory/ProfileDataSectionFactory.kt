/*
 * Appends the data section of the profile options list: a section header, then text items whose
 * click behavior all comes from ProfileDataSectionInteractor. The factory keeps no state of its
 * own beyond its injected dependencies. The caller owns the list, and items are appended in a
 * fixed order after anything already in it. The last item depends on the login type, so a list
 * never holds both the reset and the delete-account entries.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.isDefaultLoginType
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import javax.inject.Inject

class ProfileDataSectionFactory @Inject constructor(
    override val pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    private val interactor: ProfileDataSectionInteractor
) : BaseProfileItemsFactory(interactor.activityReference, pregnancyAppUtils, context) {
    /**
     * After the header this adds three items: export data, personalised advertising, and one of
     * reset app or delete account.
     */
    fun addDataItems(profileOptionsList: ArrayList<BaseListItemModel>) {
        addNewSection(profileOptionsList, R.string.data)

        // Create and add data items
        profileOptionsList.add(
            ListItemTextModel(
                getStringResource(R.string.export_all_data),
                R.drawable.ic_export_data,
                interactor.dataCenterClickListener
            )
        )
        profileOptionsList.add(
            ListItemTextModel(
                getStringResource(R.string.personalised_advertizing),
                R.drawable.ic_personalised_communication,
                interactor.consentClickListener
            )
        )

        // For the default login type the item resets the app; for any other type it becomes the
        // delete-account entry, which reuses the interactor's logout listener.
        if (isDefaultLoginType()) {
            profileOptionsList.add(
                ListItemTextModel(
                    getStringResource(R.string.resetApp),
                    R.drawable.ic_profile_reset,
                    interactor.resetAppClickListener
                )
            )
        } else {
            profileOptionsList.add(
                ListItemTextModel(
                    getStringResource(R.string.delete_data_account),
                    R.drawable.ic_profile_delete_account,
                    interactor.logoutClickListener
                )
            )
        }
    }
}
