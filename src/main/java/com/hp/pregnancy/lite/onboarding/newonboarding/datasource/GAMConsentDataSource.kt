/*
 * Builds the GAM tailoring opt-in item for the About You list and keeps it between calls. When GAM
 * does not apply, an empty map is returned. Otherwise the item is created once, with its switch
 * preset from the stored preference or the current tailored cookie choice, and stored in
 * consentItems. Later calls wrap that same map in a new MutableStateFlow, so the item and its
 * isOptedIn state carry over between list rebuilds.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import android.content.Context
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.Result
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.ConsentUIState
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouBaseListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenOptInData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.personalisedConsent.GAMConsentTasks
import com.hp.pregnancy.util.PreferencesManager
import com.philips.hp.components.dpads.models.AdConstants
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GAMConsentDataSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val gamConsentTasks: GAMConsentTasks
) {
    /**
     * Keyed by item type, so it holds at most one item.
     */
    private val consentItems = HashMap<ScreenListItemType, AboutYouBaseListItem>()

    fun getConsentState(): Flow<Result<Map<ScreenListItemType, AboutYouBaseListItem>>> = when {
        // Checked before the cache, so when GAM stops applying the item is hidden even though it
        // is still cached.
        !isConsentAvailable() ->
            MutableStateFlow(Result.Success(emptyMap<ScreenListItemType, AboutYouBaseListItem>()))
        consentItems.isNotEmpty() ->
            MutableStateFlow(Result.Success(consentItems))
        else -> {
            val gamConsentFieldUIState = ConsentUIState(
                description = context.getString(R.string.gam_consent_message)
            )

            // Checked when tailoring was enabled before or the cookie consent is already tailored
            gamConsentFieldUIState.isOptedIn.value = preferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.GAM_TAILORED_ENABLED,
                false
            ) || gamConsentTasks.consentChoice == AdConstants.GadHasConsentForCookies.GAD_TAILORED

            val item: AboutYouBaseListItem =
                AboutYouScreenOptInData(
                    consentUIState = gamConsentFieldUIState,
                    aboutYouScreenOptInType = ScreenListItemType.GAMTailoringField
                )
            consentItems[item.type] = item

            MutableStateFlow(Result.Success(consentItems))
        }
    }

    fun isConsentAvailable() = gamConsentTasks.isGamApplicable()
}
