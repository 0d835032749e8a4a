/*
 * Tracks how long feed cards stay at least half visible in a RecyclerView and turns that into
 * impression events. getImpressions derives a key from the view tag or card id, then sends ad
 * cards to getAdImpressions and other cards to trackCardImpression. Both measure visible height
 * with getVisibleHeight and pass it to updateImpression, which records a card's first sighting in
 * impressionTimes or, once more than impressionDelay has passed, removes the entry and reports
 * ViewableImpression. Ad cards also get a single OnePixel event, and flags on AdWrapper stop
 * either ad event from repeating. Most entry points lock on the instance while reading or
 * replacing impressionTimes.
 */
package com.philips.cardsfeed.component

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.philips.cardsfeed.component.dependency.ICardsFeedDependency
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import com.philips.uicomponent.utils.gam.AdWrapper
import com.philips.uicomponent.viewholders.HeaderCard
import com.philips.uicomponent.viewholders.ProfileIconsHeaderCard
import com.philips.uicomponent.viewholders.base.BaseCard

import java.lang.ref.WeakReference

/**
 * Every use of the dependency goes through get(), so a missing or cleared dependency only skips
 * logging and leaves impressionDelay at 1000.
 */
class ImpressionManager(val cardsFeedDependency: WeakReference<ICardsFeedDependency?>?) {

    // Time in milliseconds at which each card was first seen sufficiently visible
    var impressionTimes = hashMapOf<String, Long>()
        private set

    enum class ImpressionType {
        OnePixel, ViewableImpression
    }

    /**
     * Returns null without touching any timing when the flag is off or the card is a header card.
     */
    fun trackCardImpression(
        recyclerView: RecyclerView, baseCard: BaseCard, viewableImpressionsForNonGAMCards: Boolean, impressionKey: String
    ): ImpressionType? {
        val visibleHeightOfView = getVisibleHeight(recyclerView, baseCard.itemView)
        return if (viewableImpressionsForNonGAMCards && (baseCard !is HeaderCard) && (baseCard !is ProfileIconsHeaderCard)) {
            // Drops timings for keys no longer held by any adapter holder before this key is
            // updated.
            pruneImpressions()
            updateImpression(impressionKey, visibleHeightOfView, baseCard.itemView)
        } else {
            null
        }
    }

    // Time in milliseconds a card has to stay tracked before it counts as a viewable impression
    val impressionDelay: Int
        get() = cardsFeedDependency?.get()?.getCardsFeedCount()?.takeIf { it > 0 } ?: 1000

    // Height of the part of itemView that lies inside the visible area of containerView
    fun getVisibleHeight(containerView: View, itemView: View): Float {
        try {

            // Both rectangles are in screen coordinates, so their edges can be compared directly.
            val rectParent = Rect();
            val rectView = Rect();
            containerView.getGlobalVisibleRect(rectParent)
            itemView.getGlobalVisibleRect(rectView)

            val scrollContainerBottom = rectParent.bottom;
            val itemViewBottom = rectView.bottom;
            val scrollContainerTop = rectParent.top;
            val itemViewTop = rectView.top;


            // Example with the container spanning 100..900: an item at 300..500 gives 200, one at
            // 800..1000 gives 100, one at 50..300 gives 200, and one at 0..1000 falls to the else
            // branch and gives 800.
            when {
                ((itemViewBottom < scrollContainerTop) || (itemViewTop > scrollContainerBottom)) -> {
                    return 0f
                }
                ((scrollContainerBottom > itemViewBottom) && (scrollContainerTop <= itemViewTop)) -> {
                    return (itemViewBottom - itemViewTop).toFloat()
                }
                ((scrollContainerBottom <= itemViewBottom) && (scrollContainerTop <= itemViewTop)) -> {
                    return (scrollContainerBottom - itemViewTop).toFloat()
                }
                ((scrollContainerBottom > itemViewBottom) && (scrollContainerTop > itemViewTop)) -> {
                    return (itemViewBottom - scrollContainerTop).toFloat()
                }
                else -> {
                    return (scrollContainerBottom - scrollContainerTop).toFloat()
                }
            }
        } catch (ex: Exception) {
            cardsFeedDependency?.get()?.logger?.logException(ex)
            return 0f
        }
    }

    fun updateImpression(
        impressionKey: String,
        visibleHeightOfView: Float,
        itemView: View
    ): ImpressionType? {
        synchronized(this) {
            val now = System.currentTimeMillis()
            return if (isVisibleEnough(visibleHeightOfView, itemView)) {
                recordImpression(impressionKey, now)
            } else {
                expireImpression(impressionKey, now)
            }
        }
    }

    /**
     * Called when a card is under half visible; the entry is always removed, so the timer starts
     * again at the next visible sighting.
     */
    fun expireImpression(impressionKey: String, currentTime: Long): ImpressionType? {
        val oldImpressionTime = impressionTimes[impressionKey]
        if (oldImpressionTime != null) {
            return when {
                // With a delay of 1000 and a first sighting at 0, a check at 1500 reports
                // ViewableImpression, while a check at 800 or exactly 1000 returns null.
                impressionDelay < currentTime - oldImpressionTime -> {
                    cardsFeedDependency?.get()?.logger?.log(
                        "Card Removed Impression Added not Visible",
                        "$impressionKey : $currentTime"
                    )
                    impressionTimes.remove(impressionKey)
                    ImpressionType.ViewableImpression
                }
                else -> {
                    cardsFeedDependency?.get()?.logger?.log("Card Removed", "$impressionKey : $currentTime")
                    impressionTimes.remove(impressionKey)
                    null
                }
            }
        }
        return null
    }

    /**
     * Within the delay a visible card keeps its first time unchanged. After a report the entry is
     * removed, so a non-ad card still on screen is timed afresh and can be reported again.
     */
    fun recordImpression(impressionKey: String, currentTime: Long): ImpressionType? {
        val oldImpressionTime = impressionTimes[impressionKey]
        if (oldImpressionTime != null) {
            when {
                impressionDelay < currentTime - oldImpressionTime -> {
                    cardsFeedDependency?.get()?.logger?.log(
                        "Card Removed Impression Added Visible",
                        "$impressionKey : $currentTime"
                    )
                    impressionTimes.remove(impressionKey)
                    return ImpressionType.ViewableImpression
                }
            }
        } else {
            cardsFeedDependency?.get()?.logger?.log("Card Added", "$impressionKey : $currentTime")
            impressionTimes[impressionKey] = currentTime
        }
        return null
    }

    /**
     * Holders that are not BaseCard give an empty list.
     */
    fun getImpressions(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        viewableImpressionsForNonGAMCards: Boolean = true
    ): List<ImpressionType> {
        synchronized(this) {
            val impressions = mutableListOf<ImpressionType>()

            val baseCard = viewHolder as? BaseCard
            if (baseCard != null) {
                // This is the same key rule pruneImpressions uses, so its filter keeps the right
                // entries.
                val impressionKey = (baseCard.itemView.tag as? DynamicFeedScreenTag)?.impressionKey
                    ?: baseCard.cardModel.cardId

                // Ad cards skip both the flag check and the header-card exclusion.
                val adWrapper = (baseCard.cardModel as? IGAMBaseCardModel)?.dfpModel?.adWrapper
                if (adWrapper != null) {
                    impressions.addAll(
                        getAdImpressions(
                            impressionKey,
                            recyclerView,
                            baseCard.itemView,
                            adWrapper
                        )
                    )
                } else {
                    trackCardImpression(recyclerView, baseCard, viewableImpressionsForNonGAMCards, impressionKey)?.let {
                        impressions.add(it)
                    }
                }
            }
            return impressions
        }
    }

    fun getAdImpressions(
        impressionKey: String,
        containerView: View,
        itemView: View,
        adWrapper: AdWrapper
    ): ArrayList<ImpressionType> {
        synchronized(this) {
            val visibleHeightOfView = getVisibleHeight(containerView, itemView)
            val impressions = ArrayList<ImpressionType>()
            // Because && short-circuits, the one-pixel flag is set only when some part of the card
            // is visible.
            if (visibleHeightOfView > 0 && markOnePixelImpression(adWrapper)) {
                impressions.add(ImpressionType.OnePixel)
            }

            if (!adWrapper.isViewableImpressionTracked) {
                updateImpression(impressionKey, visibleHeightOfView, itemView)?.let {
                    // The flag is set only when a ViewableImpression comes back, so timing
                    // continues until then.
                    adWrapper.isViewableImpressionTracked = true
                    impressions.add(it)
                }
            }

            return impressions
        }
    }

    /**
     * A card 400 high counts at 200 visible (0.5) but not at 199; zero height returns false and
     * avoids dividing by zero.
     */
    fun isVisibleEnough(visibleHeightOfView: Float, itemView: View) =
        itemView.height > 0 && ((visibleHeightOfView / itemView.height) >= 0.5)

    /**
     * The check and set happen under one lock, so only the first call for a wrapper returns true.
     */
    fun markOnePixelImpression(adWrapper: AdWrapper): Boolean {
        synchronized(this) {
            if (adWrapper.isOnePixelImpressionTracked) {
                return false
            }
            adWrapper.isOnePixelImpressionTracked = true
            return true
        }
    }

    // Keeps only the impressions of cards whose view holders are still held by the adapter
    fun pruneImpressions() {
        // Holders without a tag key map to their card id, as in getImpressions.
        val visibleViewTagList =
            CardsAdapter.getListOfHolders().map {
                val holder = it.get()
                (holder?.itemView?.tag as? DynamicFeedScreenTag)?.impressionKey ?: (holder as? BaseCard)?.cardModel?.cardId
            }.toList()
        // Kotlin's filter builds a LinkedHashMap, which is a HashMap subclass, so the cast holds.
        // Holders whose reference was cleared map to null and match no key.
        impressionTimes = (impressionTimes.filter { it.key in visibleViewTagList }) as HashMap<String, Long>
    }

}
