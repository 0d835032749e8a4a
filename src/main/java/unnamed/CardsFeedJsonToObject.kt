package unnamed

import com.google.gson.Gson
import com.hp.pregnancy.dpfeedcomponent.CardListIndexRegister
import com.hp.pregnancy.dpfeedcomponent.CardsFeedCoordinator
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.philips.uicomponent.utils.DPUICardStateManager
import java.security.MessageDigest

object CardsFeedJsonToObject {

    var cardSequence: CardSequence? = null
        private set

    /**
     * Updates the feed if the newly generated SHA-256 is different from the saved one.
     *
     * The `saveSequence` function is injectable.
     * */
    private fun updateIfChanged(
        cardsFeedJsonAsString: String, dependency: ICardsFeedDependency
    ) {
        val sha256 = sha256(cardsFeedJsonAsString)
        // Card index registrations and card UI state are reset only when the hash differs from
        // dependency.feedId. After the reset, the new hash is saved.
        if (sha256 != dependency.getFeedId()) {
            CardListIndexRegister.clear()
            DPUICardStateManager.reset()
            dependency.saveSequence(sha256, cardSequence)
        }
    }

    /**
     * Load feed from [iCardsFeedDependency].
     * */
    fun loadCards(iCardsFeedDependency: ICardsFeedDependency): List<CardSequence.CardsFeed>? {
        val json = CardsFeedCoordinator.resolveFeedJson(iCardsFeedDependency)
        var jsonToUse = json.primary
        try {
            cardSequence = Gson().fromJson(jsonToUse, CardSequence::class.java)
            // The primary JSON may still deserialize to null or to an empty feed; the fallback JSON is used then.
            if (cardSequence?.cardsFeed.isNullOrEmpty()) {
                throw Exception("The deserialized object using primary com.philips.cardsfeed.component.model.CardsFeedJson is either null or empty.")
            }
        } catch (exception: Exception) {
            jsonToUse = json.default
            iCardsFeedDependency.logger.logException(exception)
            // Failures on the fallback are not caught, so they reach the caller.
            cardSequence = Gson().fromJson(jsonToUse, CardSequence::class.java)
        }
        // Hashes whichever JSON was actually used, so a switch between primary and fallback counts
        // as a change.
        updateIfChanged(jsonToUse, iCardsFeedDependency)
        // Returns a new list. Returns null when no sequence was parsed.
        return cardSequence?.cardsFeed?.toList()
    }

    /**
     * Generate SHA-256.
     * */
    private fun sha256(json: String): String {
        MessageDigest.getInstance("SHA-256").apply {
            // Kotlin's toByteArray() encodes as UTF-8 by default.
            update(json.toByteArray())
            return String(this.digest())
        }
    }
}
