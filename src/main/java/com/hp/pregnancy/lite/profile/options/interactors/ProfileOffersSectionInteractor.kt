/*
 * Supplies the click listener for the offers entry on the profile screen. On a click, it resolves
 * the activity from the weak reference. If the host is ProfileActivityDeprecated, it adds a
 * PremiumScreenContainer fragment into that activity's profileFragmentHolder. Any other host is
 * passed to profileNavUtils.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.addFragmentToContainer
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileOffersSectionInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?
) : BaseProfileInteractor(weakActivityContext) {

    private val activityRef: WeakReference<FragmentActivity>? = weakActivityContext
    override val activityReference: WeakReference<FragmentActivity>? get() = activityRef

    fun createOffersClickListener(): View.OnClickListener = createClickHandler {
        activityRef?.get()?.also { activity ->
            if (activity is ProfileActivityDeprecated) {
                // The fragment is added under the tag "saved_coupon_list", so it can be looked up
                // again by that tag.
                addFragmentToContainer(
                    activity,
                    PremiumScreenContainer(),
                    R.id.profileFragmentHolder,
                    null,
                    "saved_coupon_list"
                )
            } else {
                // Every host that is not ProfileActivityDeprecated takes this branch.
                profileNavUtils.navigateToProfileOrCards(activity)
            }
        }
    }

}
