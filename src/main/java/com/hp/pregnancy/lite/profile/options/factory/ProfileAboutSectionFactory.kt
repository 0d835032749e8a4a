/*
 * Appends the About section of the profile list. That section is a divider and a header, then four
 * text rows. Each row pairs a title from a string resource and an icon with a click listener taken
 * from the injected interactor. Titles are resolved through this class's own weak activity
 * reference at the moment each row is built. If that activity is gone, a row still appears but its
 * title is empty. The interactor supplies the behaviour of each row, and this class only assembles
 * the models.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileAboutSectionFactory @Inject constructor(private val weakFragmentActivity: WeakReference<FragmentActivity>?,
                                                     pregnancyAppUtils: PregnancyAppUtils,
                                                     context: Context,
                                                     private val profileAboutSectionInteractor: ProfileAboutSectionInteractor)
    : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    /**
     * Returns the reference given to this constructor, which is the same one passed to the base
     * class.
     */
    override val activityRef: WeakReference<FragmentActivity>?
        get() = weakFragmentActivity

    /**
     * The calls add rows in display order: divider, About header, About us, terms, privacy,
     * credits. Rows are only ever appended, so this section follows whatever rows the list already
     * holds.
     */
    fun addAboutItems(profileOptionsList: ArrayList<BaseListItemModel>) {
        addNewSection(profileOptionsList, com.hp.pregnancy.lite.R.string.about)
        profileOptionsList.add(createAboutUsItem())
        profileOptionsList.add(createTermsOfUseItem())
        profileOptionsList.add(createPrivacyPolicyItem())
        profileOptionsList.add(createCreditsItem())

    }

    /**
     * The click listener is read from the interactor when the row is built, so a row that is built
     * again picks up the interactor's current listener.
     */
    fun createAboutUsItem(): BaseListItemModel {
        return ListItemTextModel(getStringResource(com.hp.pregnancy.lite.R.string.about_us), R.drawable.icon_info, profileAboutSectionInteractor.aboutUsClickListener)
    }

    fun createTermsOfUseItem(): BaseListItemModel {
        return ListItemTextModel(getStringResource(com.hp.pregnancy.lite.R.string.terms_of_use),
            R.drawable.profile_terms_of_use, profileAboutSectionInteractor.termsClickListener)
    }

    /**
     * This row and the credits row use the same drawable as the terms row, so all three look the
     * same apart from their titles.
     */
    fun createPrivacyPolicyItem(): BaseListItemModel {
        return ListItemTextModel(getStringResource(com.hp.pregnancy.lite.R.string.privacy_policy),
            R.drawable.profile_terms_of_use, profileAboutSectionInteractor.privacyClickListener)
    }

    fun createCreditsItem(): BaseListItemModel {
        return ListItemTextModel(getStringResource(com.hp.pregnancy.lite.R.string.credits),
            R.drawable.profile_terms_of_use, profileAboutSectionInteractor.creditsClickListener)
    }
}
