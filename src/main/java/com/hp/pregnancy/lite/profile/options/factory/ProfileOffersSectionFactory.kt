/*
 * Adds the offers part of the profile options list: a section header from the base factory's
 * addNewSection, followed by a coupons text row whose click listener comes from
 * ProfileOffersSectionInteractor. The coupons row is appended only while the weak activity
 * reference still resolves, so once the activity is gone only the header is added.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ProfileOffersSectionFactory @Inject constructor(
    private val weakFragmentActivity: WeakReference<FragmentActivity>?,
    override val pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    private val profileOffersSectionInteractor: ProfileOffersSectionInteractor
) : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    override val activityRef: WeakReference<FragmentActivity>?
        get() = weakFragmentActivity


    fun addCouponsItem(profileOptionsList: ArrayList<BaseListItemModel>) {
        // The activity itself is unused and only decides whether the row is added.
        activityRef?.get()?.let { _ ->
            profileOptionsList.add(createCouponsItem())
        }
    }

    fun addOffersSection(profileOptionsList: ArrayList<BaseListItemModel>) {
        addNewSection(profileOptionsList, R.string.offers, true)
        addCouponsItem(profileOptionsList)
    }

    /**
     * Each call builds a new item with a fresh click listener from the interactor.
     */
    fun createCouponsItem(): BaseListItemModel {
        return ListItemTextModel(
            title = getStringResource(R.string.coupons),
            iconId = R.drawable.profile_coupons,
            onClickListener = profileOffersSectionInteractor.createOffersClickListener()
        )
    }
}
