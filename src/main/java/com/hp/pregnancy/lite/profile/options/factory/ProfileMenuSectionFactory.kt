/*
 * Builds the general menu section of the profile options list, appending items to the end of a
 * caller-owned list in a fixed order. The order is settings, then coupons when allowed, then tell
 * a friend, rate us, about us, Baby Plus, terms of use, privacy policy and credits. Each item
 * pairs a string resource and a drawable with a listener taken from ProfileMenuSectionInteractor.
 * The interactor is called once per item while the list is built, so each list item gets its own
 * listener object. Only the coupons item is conditional, and it depends on the weak activity
 * reference at build time.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.profile.options.interactors.ProfileMenuSectionInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileMenuSectionFactory @Inject constructor(
    override val activityRef: WeakReference<FragmentActivity>?,
    override val pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    private val analyticsUtil: AnalyticsUtil,
    private val interactor: ProfileMenuSectionInteractor,
    private val couponDbManager: CouponDbManager,
    private val toolsCleanupController: ToolsCleanupController,
) : BaseProfileItemsFactory(activityRef, pregnancyAppUtils, context) {

    /**
     * Items land in the order they are added here, so the on-screen order is set by the sequence
     * of calls below; existing list contents are kept ahead of this section.
     */
    fun addMenuItems(profileOptionsList: ArrayList<BaseListItemModel>) {
        addNewSection(profileOptionsList, R.string.menu_profile, false)

        // Always show these items
        profileOptionsList.apply {
            add(createSettingsItem())
        }

        // Coupons sit between settings and tell a friend when present; when skipped, tell a friend
        // follows settings directly.
        addCouponItem(profileOptionsList)

        // Add remaining menu items
        profileOptionsList.apply {
            add(createTellFriendItem())
            add(createRateUsItem())
            add(createAboutUsItem())
            add(createBabyPlusItem())
            add(createTermsOfUseItem())
            add(createPrivacyPolicyItem())
            add(createCreditsItem())
        }
    }

    /**
     * Each call to the interactor builds a new listener, and that listener resolves the activity
     * when it is clicked, not now.
     */
    private fun createSettingsItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.profile_setting),
            R.drawable.setting_icon,
            interactor.settingsClickListener()
        )
    }

    private fun createCouponsItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.coupons),
            R.drawable.ic_saved_coupon,
            interactor.couponsClickListener()
        )
    }

    /**
     * Both the nullable reference and its referent are checked; if either is null the list is left
     * unchanged. The check only holds at build time, and the coupons listener reads the reference
     * again when clicked.
     */
    fun addCouponItem(profileOptionsList: ArrayList<BaseListItemModel>) {
        // Add coupons only while the activity is still alive
        activityRef?.let { activity ->
            if (activity.get() != null) {
                profileOptionsList.add(createCouponsItem())
            }
        }
    }

    private fun createTellFriendItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.tell_a_friend),
            R.drawable.profile_tell_friend,
            interactor.tellFriendClickListener()
        )
    }

    private fun createRateUsItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.rate_us),
            R.drawable.ic_profile_rate_us,
            interactor.rateUsClickListener()
        )
    }

    private fun createAboutUsItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.about_us),
            R.drawable.profile_about_us,
            interactor.aboutUsClickListener()
        )
    }

    private fun createBabyPlusItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.download_baby_plus_on_google_play),
            R.drawable.profile_other_apps,
            interactor.babyPlusClickListener()
        )
    }

    private fun createTermsOfUseItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.terms_of_use),
            R.drawable.profile_terms_of_use,
            interactor.termsOfUseClickListener()
        )
    }

    /**
     * Privacy policy and credits reuse the terms-of-use drawable, so these three rows share one
     * icon.
     */
    private fun createPrivacyPolicyItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.privacy_policy),
            R.drawable.profile_terms_of_use,
            interactor.privacyPolicyClickListener()
        )
    }

    private fun createCreditsItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.credits),
            R.drawable.profile_terms_of_use,
            interactor.creditsClickListener()
        )
    }
}
