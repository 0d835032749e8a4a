/*
 * Builds the help section of the profile options list: a section header followed by help center
 * and contact us items, appended to the caller's list in that order. Both click listeners come
 * from ProfileSupportSectionInteractor, so this factory supplies only titles and icons.
 */
package com.hp.pregnancy.lite.profile.options.factory

import com.philips.uicomponent.models.listItems.BaseListItemModel
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileSupportSectionFactory @Inject constructor(
    private val fragmentActivityRef: WeakReference<FragmentActivity>?, pregnancyAppUtils: PregnancyAppUtils,
    context: Context, private val supportSectionInteractor: ProfileSupportSectionInteractor
) : BaseProfileItemsFactory(fragmentActivityRef, pregnancyAppUtils, context){

    /**
     * Exposes the constructor's reference, which may be null or already cleared.
     */
    override val activityRef: WeakReference<FragmentActivity>?
        get() = fragmentActivityRef

    /**
     * Each call appends a new header and both items; nothing is deduplicated.
     */
    internal fun addSupportItems(profileOptionsList: ArrayList<BaseListItemModel>) {
        addNewSection(profileOptionsList, R.string.help)
        profileOptionsList.add(ListItemTextModel(
            getStringResource(R.string.profile_support_help_center),
            R.drawable.ic_support_faqs,
            supportSectionInteractor.createHelpCenterClickListener()
        ))
        profileOptionsList.add(ListItemTextModel(
            getStringResource(R.string.contact_us),
            R.drawable.icon_email,
            supportSectionInteractor.createContactUsClickListener()
        ))
    }
}
