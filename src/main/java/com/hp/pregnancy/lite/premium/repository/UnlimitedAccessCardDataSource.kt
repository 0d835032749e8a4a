/*
 * Builds UnlimitedAccessCardUIData for the subscription paywall. The feature rows come from the
 * first source available: the paywall data passed in, then the SubscriptionManager's current
 * paywall, then four fixed resource rows. The two public builders share this row logic and differ
 * only in header, button text, the positional flag and background color.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedCardItemData
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import javax.inject.Inject

class UnlimitedAccessCardDataSource @Inject constructor(
    private val context: Context, private val subscriptionManager: SubscriptionManager
) {
    /**
     * This is the fallback list, used only when no paywall data can be found. It always holds
     * these four rows in this order.
     */
    private fun getUnlimitedCardItems(): List<UnlimitedCardItemData> {
        val firstUnlimitedCardItem = UnlimitedCardItemData(
            title = context.getString(R.string.unlimited_access_card_item_title_1),
            subtitle = context.getString(R.string.unlimited_access_card_item_sub_title_1)
        )
        val secondUnlimitedCardItem = UnlimitedCardItemData(
            title = context.getString(R.string.unlimited_access_card_item_title_2),
            subtitle = context.getString(R.string.unlimited_access_card_item_sub_title_2)
        )
        val thirdUnlimitedCardItem = UnlimitedCardItemData(
            title = context.getString(R.string.unlimited_access_card_item_title_3),
            subtitle = context.getString(R.string.unlimited_access_card_item_sub_title_3)
        )
        val fourthUnlimitedCardItem = UnlimitedCardItemData(
            title = context.getString(R.string.unlimited_access_card_item_title_4),
            subtitle = context.getString(R.string.unlimited_access_card_item_sub_title_4)
        )

        return listOf(
            firstUnlimitedCardItem,
            secondUnlimitedCardItem,
            thirdUnlimitedCardItem,
            fourthUnlimitedCardItem
        )
    }

    private fun getFeatureCards(paywallData: SubscriptionPaywallData?): List<UnlimitedCardItemData>{
        // Passed data wins. Otherwise the current paywall is looked up by name and the second
        // element of the returned pair is used.
        val data = paywallData?: subscriptionManager.getPaywallData(subscriptionManager.currentPaywallName)?.second
        val featureCards = if(data != null) {
            // When paywall data exists but has no features list, the result is empty rather than
            // the fallback rows. A missing title or subtitle becomes "".
            data.featuresList?.features?.map { feature ->
                UnlimitedCardItemData(feature.title ?: "", feature.subTitle ?: "")
            } ?: emptyList()
        } else {
            getUnlimitedCardItems()
        }
        return featureCards
    }

    fun buildHeaderCardUIData(): UnlimitedAccessCardUIData {
        // Passing null means every call goes through the SubscriptionManager lookup.
        return UnlimitedAccessCardUIData(
            header = context.getString(R.string.unlimited_access_card_header),
            items = getFeatureCards(null),
            btnText = context.getString(R.string.unlock_btn_text)
        )
    }

    fun buildUnlimitedAccessCardUIData(data: SubscriptionPaywallData?): UnlimitedAccessCardUIData {
        // Header and button text come from the empty_string resource. The background is fixed to
        // Color.Magenta, and the fourth argument is passed positionally as false.
        return UnlimitedAccessCardUIData(
            header = context.getString(R.string.empty_string),
            items = getFeatureCards(data),
            btnText = context.getString(R.string.empty_string),
            false,
            bgColor = Color.Magenta
        )
    }

}
