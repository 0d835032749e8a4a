/*
 * Supplies the CRM opt-in item for the About You list and caches it the way GAMConsentDataSource
 * does. Having no CRM country, or a disabled CRM state, gives an empty map. The first other call
 * builds the item with its switch preset from the stored CRM preference, and later calls return
 * the same map in a new MutableStateFlow.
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
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.CRMState
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * @About Data Source For Marketing Opt in field in About You screen
 */
class MarketingConsentDataSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    /**
     * Shared by every later call, so the item keeps its isOptedIn state across list rebuilds.
     */
    private val consentItems = HashMap<ScreenListItemType, AboutYouBaseListItem>()

    fun getConsentState(): Flow<Result<Map<ScreenListItemType, AboutYouBaseListItem>>> = when {
        // Checked on every call before the cache, so the field can disappear after it was built.
        !CRMManager.hasCountry() || isCrmDisabled() ->
            MutableStateFlow(Result.Success(emptyMap<ScreenListItemType, AboutYouBaseListItem>()))

        consentItems.isNotEmpty() ->
            MutableStateFlow(Result.Success(consentItems))

        else -> {
            val crmFieldUIState = ConsentUIState(
                description = context.getString(R.string.crm_message)
            )
            crmFieldUIState.isOptedIn.value = preferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.CRM_SWITCH_ENABLED,
                false
            )
            val item: AboutYouBaseListItem =
                AboutYouScreenOptInData(
                    consentUIState = crmFieldUIState,
                    aboutYouScreenOptInType = ScreenListItemType.CRMField
                )
            consentItems[item.type] = item

            MutableStateFlow(Result.Success(consentItems))
        }
    }

    /**
     * Only the DISABLED state hides the field; every other state allows it.
     */
    fun isCrmDisabled(): Boolean = CRMManager.getCrmState() == CRMState.DISABLED
}
