/*
 * Builds the privacy and security section of the profile options list by appending items to a list
 * the caller owns. The section header comes first. Then come personalised advertising, the email
 * preferences item (only when PPlusConsentUtil reports it visible) and export of all data. Last is
 * either a reset item or a delete-account item, depending on the login type. Each item's click
 * goes to a listener from ProfileDataSectionInteractor, which also supplies the activity reference
 * passed to the base factory.
 */
package com.hp.pregnancy.lite.profile.options.factory

import com.philips.uicomponent.models.listItems.BaseListItemModel
import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.isDefaultLoginType
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemTextModel
import javax.inject.Inject

class ProfilePrivacyAndSecuritySectionFactory @Inject constructor(
    override val pregnancyAppUtils: PregnancyAppUtils,
    context: Context,
    private val profileDataSectionInteractor: ProfileDataSectionInteractor,
    private val singleConsentAnalyticsUtil: SingleConsentAnalyticsUtil
) : BaseProfileItemsFactory(
    profileDataSectionInteractor.activityReference,
    pregnancyAppUtils,
    context
) {

    /**
     * Appends in place and returns nothing, so calling it twice adds the whole section twice;
     * where the section lands depends on what the caller added before.
     */
    internal fun addPrivacyAndSecurityItems(profileOptionsList: ArrayList<BaseListItemModel>) {

        addNewSection(profileOptionsList, R.string.privacy_and_security)
        profileOptionsList.add(
            ListItemTextModel(
            getStringResource(R.string.personalised_advertizing),
            R.drawable.ic_personalised_communication,
            profileDataSectionInteractor.consentClickListener
        ))

        if (PPlusConsentUtil.isEmailPreferenceVisible()) {
            profileOptionsList.add(
                ListItemTextModel(
                    getStringResource(R.string.email_preferences_title),
                    R.drawable.ic_personalised_communication,
                    profileDataSectionInteractor.profileNavClickListener
                )
            )
        } else {
            // When the email preferences item is hidden, the user is not asked, so the CRM opt-in
            // analytics value is recorded as not asked each time the section is built.
            singleConsentAnalyticsUtil.setPplusCrmOptIn(AnalyticsValue.NOT_ASKED.rawValue)
        }

        profileOptionsList.add(
            ListItemTextModel(
            getStringResource(R.string.export_all_data),
            R.drawable.ic_export_data,
            profileDataSectionInteractor.dataCenterClickListener
        ))
        // Exactly one of the two final items is added: reset when isDefaultLoginType() is true,
        // delete account otherwise.
        if (isDefaultLoginType()) {
            profileOptionsList.add(
                ListItemTextModel(
            getStringResource(R.string.resetApp),
            R.drawable.ic_profile_reset,
            profileDataSectionInteractor.resetAppClickListener
        ))
        } else {
            profileOptionsList.add(
                ListItemTextModel(
            getStringResource(R.string.delete_data_account),
            R.drawable.ic_profile_delete_account,
            profileDataSectionInteractor.logoutClickListener
        ))
        }

    }

}
