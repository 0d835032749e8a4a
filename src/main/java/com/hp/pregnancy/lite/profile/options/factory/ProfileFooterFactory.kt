/*
 * Appends the footer of the profile list: a sign-out button wired to a click listener from
 * ProfileFooterInteractor and, while the activity is still alive, a row showing the last-update
 * time and the account display text.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemButtonModel
import com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel
import com.philips.uicomponent.widgets.DPUIButton
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

@StabilityInferred(parameters = 8)
class ProfileFooterFactory @Inject constructor(
    weakFragmentActivity: WeakReference<FragmentActivity>?,
    pregnancyAppUtils: PregnancyAppUtils,
    context: Context,
    private val profileFooterInteractor: ProfileFooterInteractor
) : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    override val activityRef: WeakReference<FragmentActivity>? = weakFragmentActivity

    fun addFooterItems(
        profileOptionsList: ArrayList<BaseListItemModel>,
        profileViewModel: ProfileViewModel
    ) {
        val logoutBtn = DPUIButton(
            ObservableField(getStringResource(R.string.sign_out_everywhere)),
            clickListener = profileFooterInteractor.createLogoutClickListener(profileViewModel)
        ).withBigPadding()
        // The button is created disabled, so its click listener has no effect until enabled is set
        // to true.
        logoutBtn.enabled = false
        profileOptionsList.add(ListItemButtonModel(logoutBtn))

        // The row is skipped once the weak reference is cleared. Its time is
        // Calendar.getInstance() taken when the footer is built, formatted with the live activity.
        activityRef?.get()?.let {
            profileOptionsList.add(
                ListItemTitleSubtitleModel(
                    TitleSubtitleModel(
                        getStringResource(R.string.lastUpdate) + " " + DateTimeUtils.formatDateTimeCommaSeparated(
                            Calendar.getInstance(), null, it
                        ),
                        UserProfileUtils.getAccountDisplay(it)
                    )
                )
            )
        }
    }
}
