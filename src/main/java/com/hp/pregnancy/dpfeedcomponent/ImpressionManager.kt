/*
 * Decides when feed cards and ads in a RecyclerView count as impressions. collectImpressions picks
 * a key for a view holder, then sends ads to collectAdImpressions and other cards to
 * checkCardImpression. Both paths measure how much of the card overlaps the list vertically and
 * pass that to updateImpression. currentImpressions holds a start time per key: the key is added
 * on its first check with at least half the card visible. It yields ViewableImpression once a
 * later check finds that time older than the timeout. Methods lock on the instance, and per-ad
 * state is kept on the AdWrapper itself.
 */
package com.hp.pregnancy.dpfeedcomponent

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import com.philips.uicomponent.utils.gam.AdWrapper
import com.philips.uicomponent.viewholders.HeaderCard
import com.philips.uicomponent.viewholders.ProfileIconsHeaderCard
import com.philips.uicomponent.viewholders.base.BaseCard
import java.lang.ref.WeakReference

class ImpressionManager(
    private val dependencyRef: WeakReference<ICardsFeedDependency>?,
) {
    /**
     * Kinds of impression returned to callers; ViewableImpression comes back when a tracked key
     * outlives the timeout.
     */
    enum class ImpressionType {
        /**
         * Represents an un-qualified impression, reported once when any pixel of an ad is shown.
         */
        OnePixel,
        ViewableImpression,
    }

    /**
     * Maps an impression key to the millisecond time it was first seen sufficiently visible;
     * removeStaleImpressions replaces the whole map, so a reference taken earlier goes stale.
     */
    var currentImpressions = HashMap<String, Long>()
        private set

    /**
     * Header cards and profile icon header cards are never counted, and nothing is tracked while
     * offline; otherwise stale keys are pruned before the visibility check.
     */
    fun checkCardImpression(
        view: RecyclerView,
        cardView: BaseCard<*>,
        isInternetConnected: Boolean,
        key: String,
    ): ImpressionType? {
        val qualifierView = cardView.itemView
        val minLength = measureVisibleOverlap(view, qualifierView)
        return if (isInternetConnected && cardView !is HeaderCard && cardView !is ProfileIconsHeaderCard) {
            removeStaleImpressions()
            updateImpression(key, minLength, cardView.itemView)
        } else {
            null
        }
    }

    /**
     * Runs when the card is under half visible: the key is dropped either way, but
     * ViewableImpression is still reported if it had been tracked longer than the timeout.
     */
    private fun expireImpression(
        key: String,
        now: Long,
    ): ImpressionType? {
        val impressionStart = currentImpressions[key]
        if (impressionStart != null) {
            if (now - impressionStart > getImpressionTimeoutMillis()) {
                dependencyRef?.get()?.logger?.logEvent(
                    "Card Removed Impression Added not Visible",
                    "$key : $now",
                )
                currentImpressions.remove(key)
                return ImpressionType.ViewableImpression
            } else {
                dependencyRef?.get()?.logger?.logEvent("Card Removed", "$key : $now")
                currentImpressions.remove(key)
            }
        }
        return null
    }

    /**
     * With the timeout at 1000, a key first seen at t=0 and seen again at t=1200 gives 1200 - 0 >
     * 1000, so it returns ViewableImpression and is removed; the next visible check starts a fresh
     * cycle.
     */
    private fun trackImpression(
        key: String,
        now: Long,
    ): ImpressionType? {
        val currentTime = currentImpressions[key]
        if (currentTime != null) {
            if (now - currentTime > getImpressionTimeoutMillis()) {
                dependencyRef
                    ?.get()
                    ?.logger
                    ?.logEvent("Card Removed Impression Added Visible", "$key : $now")
                currentImpressions.remove(key)
                return ImpressionType.ViewableImpression
            }
        } else {
            dependencyRef?.get()?.logger?.logEvent("Card Added", "$key : $now")
            currentImpressions[key] = now
        }
        return null
    }

    /**
     * Uses the dependency's card count when it is positive, else 1000, which also covers a cleared
     * reference.
     */
    fun getImpressionTimeoutMillis(): Int = dependencyRef?.get()?.getCardCount()?.takeIf { it > 0 } ?: 1000

    /**
     * Returns how many pixels of the child's global visible bounds fall vertically within the
     * parent's; any exception is logged and counted as 0.
     */
    private fun measureVisibleOverlap(
        parent: View,
        child: View,
    ): Float =
        try {
            val parentBounds = Rect()
            val childBounds = Rect()
            parent.getGlobalVisibleRect(parentBounds)
            child.getGlobalVisibleRect(childBounds)

            val parentBottom = parentBounds.bottom
            val childBottom = childBounds.bottom
            val parentTop = parentBounds.top
            val childTop = childBounds.top

            when {
                childBottom < parentTop || childTop > parentBottom -> 0
                // Example: parent spans 0..1000 and child 900..1200, so the child runs past the
                // bottom and 1000 - 900 = 100 pixels overlap.
                parentBottom <= childBottom && parentTop <= childTop -> parentBottom - childTop
                parentBottom <= childBottom && parentTop > childTop -> parentBottom - parentTop
                parentBottom > childBottom && parentTop > childTop -> childBottom - parentTop
                else -> childBottom - childTop
            }
        } catch (exception: Exception) {
            dependencyRef?.get()?.logger?.logException(exception)
            0
        }.toFloat()

    /**
     * Holds the lock so the clock read, the visibility decision and the map update happen as one
     * step.
     */
    private fun updateImpression(
        key: String,
        height: Float,
        view: View,
    ): ImpressionType? =
        synchronized(this) {
            val now = System.currentTimeMillis()
            if (isSufficientlyVisible(height, view)) {
                trackImpression(key, now)
            } else {
                expireImpression(key, now)
            }
        }

    /**
     * Keys by the tag's DynamicFeedScreenTag id, falling back to the model's uniqueKey. View
     * holders that are not BaseCard give an empty list, and the internet flag only affects non-ad
     * cards.
     */
    fun collectImpressions(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        isInternetConnected: Boolean = true,
    ): List<ImpressionType> {
        val result = mutableListOf<ImpressionType>()
        synchronized(this) {
            val card = viewHolder as? BaseCard<*> ?: return result
            val screenTag = card.itemView.tag as? DynamicFeedScreenTag
            val key = screenTag?.id ?: card.cardModel.uniqueKey
            val adWrapper = (card.cardModel as? IGAMBaseCardModel)?.dfpModel?.adWrapper
            if (adWrapper != null) {
                result.addAll(collectAdImpressions(key, recyclerView, card.itemView, adWrapper))
            } else {
                val impression = checkCardImpression(recyclerView, card, isInternetConnected, key)
                if (impression != null) {
                    result.add(impression)
                }
            }
        }
        return result
    }

    /**
     * OnePixel is reported at most once per AdWrapper; a viewable result sets adWrapper.clicked,
     * which stops further tracking for that ad.
     */
    fun collectAdImpressions(
        impressionKey: String,
        containerView: View,
        itemView: View,
        adWrapper: AdWrapper,
    ): ArrayList<ImpressionType> {
        val impressions = arrayListOf<ImpressionType>()
        synchronized(this) {
            val verticalOverlap = measureVisibleOverlap(containerView, itemView)
            // Because && short-circuits, markAdOnePixelShown is only called once some pixel
            // overlaps, so the flag is not spent on an unseen ad.
            if (verticalOverlap > 0 && markAdOnePixelShown(adWrapper)) {
                impressions.add(ImpressionType.OnePixel)
            }
            if (!adWrapper.clicked) {
                val impression = updateImpression(impressionKey, verticalOverlap, itemView)
                if (impression != null) {
                    adWrapper.clicked = true
                    impressions.add(impression)
                }
            }

            return impressions
        }
    }

    /**
     * Half or more of the view's height must overlap. For example, 100 of 300 pixels is 0.33 and
     * fails, and a view of zero height never qualifies.
     */
    private fun isSufficientlyVisible(
        height: Float,
        view: View,
    ): Boolean = if (view.height > 0) ((height / view.height) >= 0.5) else false

    /**
     * Sets impressionRecorded, so only the first call for each wrapper returns true.
     */
    fun markAdOnePixelShown(adWrapper: AdWrapper): Boolean =
        synchronized(this) {
            if (adWrapper.impressionRecorded) {
                return false
            } else {
                adWrapper.impressionRecorded = true
            }
            return true
        }

    /**
     * This method ensures that only keep captured cards in impression manager that are being shown/active
     */
    private fun removeStaleImpressions() {
        // Keeps only keys equal to the tag id of a card in CardsAdapter.attachedCards; cleared
        // weak references contribute null, and survivors keep their order.
        val activeCardsIds =
            CardsAdapter.attachedCards.map {
                (it.get()?.itemView?.tag as? DynamicFeedScreenTag)?.id
            }

        val validCurrentImpressions = LinkedHashMap<String, Long>()
        currentImpressions.forEach { (key, value) ->
            if (activeCardsIds.contains(key)) validCurrentImpressions[key] = value
        }

        currentImpressions = validCurrentImpressions
    }
}
