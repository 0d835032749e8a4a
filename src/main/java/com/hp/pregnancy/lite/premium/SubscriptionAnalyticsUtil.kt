/*
 * Builds and sends analytics events for premium content and for viewable impressions of cards and
 * rows. Every public tracking method ends in sendEvent or sendScreenEvent, which create a
 * DPAnalyticsEvent. They then pass parallel name and value arrays to addParameters. addParameters
 * turns known names into numbered custom dimensions and all other names into plain parameters.
 * Impression tracking asks a NestedScrollImpressionState whether a row or card has already been
 * seen, so repeated scroll callbacks do not send duplicate events. The injected article read
 * observer is used for observing fragments and activities and for the navigation finished event.
 */
package com.hp.pregnancy.lite.premium

import android.app.Activity
import android.view.View
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.dynamiccontent.formatPublishedVersion
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import javax.inject.Inject

class SubscriptionAnalyticsUtil @Inject constructor(private val articleReadBehaviorObserver: ArticleReadBehaviorObserver) {


    /**
     * Pairs names and values by position, so the value array needs at least as many entries as the
     * name array. For example, names "Type", "CMS ID" with values "a", "b" add Type=a as a plain
     * parameter and CMS ID=b as custom dimension 3. A null or empty array on either side adds
     * nothing.
     */
    private fun addParameters(
            dpAnalyticsEvent: DPAnalyticsEvent,
            paramNameArray: Array<String>?,
            paramValueArray: Array<String>?
    ) {
        if (!paramNameArray.isNullOrEmpty() && !paramValueArray.isNullOrEmpty()) {
            var index = 0
            for (paramName in paramNameArray) {
                val paramIndex = getParameterIndex(paramName)
                // getParameterIndex never returns null, so this block runs for every name, and -1
                // selects a plain parameter.
                paramIndex?.let {
                    if (paramIndex == -1) dpAnalyticsEvent.addParameter(paramName, paramValueArray[index]) else dpAnalyticsEvent.addCustomDimension(paramIndex, paramName, paramValueArray[index])

                }
                // Advanced for every name, including unmapped ones, so each value stays aligned
                // with its name.
                index++
            }
        }
    }

    fun observeFragment(caller: BaseLayoutFragment) {
        articleReadBehaviorObserver.observe(caller)
    }

    fun observeActivity(caller: Activity) {
        articleReadBehaviorObserver.observe(caller)
    }

    /**
     * These indices must match the literal dimensions used in trackNavigationFinished, where CMS
     * ID is 3, Published Version is 4, Parent CMS ID is 7 and Mux ID is 10.
     */
    private fun getParameterIndex(parameterName: String): Int {
        return when (parameterName) {
            "CMS ID" -> 3
            "Published Version" -> 4
            "Horizontal Position" -> 5
            "Vertical Position" -> 6
            "Parent CMS ID" -> 7
            "Mux ID" -> 10
            else -> -1
        }
    }

    /**
     * Being subscribed only matters when content is premium or the call comes from the premium
     * screen. For example, subscribed=true with both other flags false gives "Free", and
     * subscribed=false with fromPremiumScreen=true gives "Premium Locked".
     */
    fun getPremiumState(subscribed: Boolean, isContentPremium: Boolean, fromPremiumScreen: Boolean): String {

        return if ((isContentPremium && subscribed) || (fromPremiumScreen && subscribed)) "Premium Unlocked"
        else if ((isContentPremium && !subscribed) || (fromPremiumScreen && !subscribed)) "Premium Locked"
        else "Free"
    }

    /**
     * A null horizontalPosition is sent as an empty string, so the six names and six values always
     * stay the same length.
     */
    fun trackPremiumEvent(
            action: String,
            type: String,
            feature: String,
            cmsId: String,
            publishedVersion: String,
            horizontalPosition: Int?,
            verticalPosition: Int
    ) {
        sendEvent(
                "Premium",
                action,
                arrayOf(

                        "Type",
                        "Feature",
                        "CMS ID",
                        "Published Version",
                        "Horizontal Position",
                        "Vertical Position",
                ),
                arrayOf(
                        type,
                        feature,
                        cmsId, publishedVersion, horizontalPosition?.toString() ?: "", verticalPosition.toString()
                )


        )
    }

    fun sendEvent(
            category: String,
            action: String,
            paramNameArray: Array<String>?,
            paramValueArray: Array<String>?
    ) {
        val premiumScreenEvent = DPAnalyticsEvent().setCategory(category).setAction(action)
        addParameters(premiumScreenEvent, paramNameArray, paramValueArray)
        premiumScreenEvent.send()
    }

    /**
     * Labels the card as a small video when its media type equals the given mediaType, and as a
     * small article otherwise. It always reports horizontal position 1, since a small card stands
     * alone in its row.
     */
    fun trackSmallMediaCard(verticalPosition: Int, mediaCardSmallData: MediaCardSmallData, fromScreen: Int, nestedScrollImpressionState: NestedScrollImpressionState, mediaType: String, parentCMSId: String) {

        val cmsId: String = mediaCardSmallData.cmsId
        val key: String = ""
        val viewType: String =
                if (mediaCardSmallData.mediaType == mediaType) "VideoSmall"
                else "ArticleSmall"

        trackViewableCard(
            viewType,
            cmsId,
            formatPublishedVersion(key),
            verticalPosition,
            fromScreen,
            1,
            nestedScrollImpressionState, parentCMSId
        )
    }

    /**
     * Each entry in horizontalPositions is used directly as an index into mediaCardDataList. For
     * each visible index it sends a row event and then a card event, both subject to the
     * impression checks. When the list of positions is null, it sends one row and one card event
     * with no CMS ID and no horizontal position.
     */
    fun trackMediaCarousel(
        verticalPosition: Int,
        horizontalPositions: List<Number>?,
        mediaCardDataList: List<MediaCardItem>?,
        rowType: String,
        fromScreen: Int,
        nestedScrollImpressionState: NestedScrollImpressionState,
        parentCMSId: String
    ) {

        if (horizontalPositions != null) {
            horizontalPositions.forEach { horizontalPosition ->
                val index = horizontalPosition.toInt()
                val cmsId =
                    mediaCardDataList?.get(index)?.content?.destinationCmsId
                val publishedVersion: String = mediaCardDataList?.get(index)?.content?.publishedVersion ?: ""
                trackViewableRow(
                    nestedScrollImpressionState,
                    fromScreen,
                    verticalPosition,
                    rowType, cmsId ?: "", formatPublishedVersion(""), parentCMSId
                )

                val cardType = mediaCardDataList?.get(index)?.content?.cardType ?: ""
                // The reported horizontal position is one-based, so the card at index 0 is sent as
                // position 1.
                trackViewableCard(
                    cardType,
                    cmsId ?: "",
                    formatPublishedVersion(publishedVersion),
                    verticalPosition,
                    fromScreen,
                    index + 1,
                    nestedScrollImpressionState, parentCMSId
                )
            }

        } else {
            trackViewableRow(
                nestedScrollImpressionState,
                fromScreen,
                verticalPosition,
                rowType, "", formatPublishedVersion(""), parentCMSId
            )
            // Without positions, only the first item's card type is used, and a null list gives an
            // empty card type.
            val cardType = mediaCardDataList?.get(0)?.content?.cardType ?: ""

            trackViewableCard(
                cardType,
                "",
                "",
                verticalPosition,
                fromScreen,
                null,
                nestedScrollImpressionState, parentCMSId
            )
        }

    }

    private fun trackViewableRow(
        nestedScrollImpressionState: NestedScrollImpressionState,
        fromScreen: Int,
        verticalPosition: Int,
        rowType: String, cmsId: String, publishedVersion: String,
        parentCMSId: String
    ) {
        // Skips the event when the impression state already holds this screen and vertical
        // position.
        if (!nestedScrollImpressionState.hasRowImpression(fromScreen, verticalPosition)) {
            sendEvent(
                    "Navigation", "Viewable Impression",
                    arrayOf(
                            "Row Type",
                            "CMS ID",
                            "Published Version",
                            "Vertical Position",
                            "Parent CMS ID"
                    ),
                    arrayOf(rowType, cmsId, publishedVersion, verticalPosition.toString(), parentCMSId)

            )
        }
    }


    private fun trackViewableCard(
        cardType: String,
        cmsId: String,
        publishedVersion: String,
        verticalPosition: Int,
        fromScreen: Int,
        horizontalPosition: Int?,
        nestedScrollImpressionState: NestedScrollImpressionState,
        parentCMSId: String
    ) {
        // A null horizontalPosition takes part in the check as it is and is sent as an empty
        // string.
        if (!nestedScrollImpressionState.hasCardImpression(fromScreen, verticalPosition, horizontalPosition)) {
            sendEvent(
                    "Navigation", "Viewable Impression",
                    arrayOf(
                            "Card Type",
                            "CMS ID",
                            "Published Version",
                            "Horizontal Position",
                            "Vertical Position",
                            "Parent CMS ID"
                    ),
                    arrayOf(
                            cardType, cmsId, publishedVersion, horizontalPosition?.toString() ?: "", verticalPosition.toString(), parentCMSId
                    )

            )
            // Records the impression after sending, so a later call for the same position fails
            // the check above and sends nothing.
            nestedScrollImpressionState.addCardImpression(3, verticalPosition, horizontalPosition)
        }
    }

    /**
     * Unlike sendEvent, this sets a screen rather than an action, and both parameter arrays
     * default to null, so no parameters are added.
     */
    fun sendScreenEvent(
            category: String,
            screenName: String,
            paramNameArray: Array<String>? = null,
            paramValueArray: Array<String>? = null
    ) {
        val premiumScreenEvent = DPAnalyticsEvent().setCategory(category).setScreen(screenName)
        addParameters(premiumScreenEvent, paramNameArray, paramValueArray)
        premiumScreenEvent.send()
    }

    fun trackNavigationFinished(view: View, screenName: String, type: String, currentCmsId: String, parentCmsId: String) {
        // Uses the custom dimension indices directly instead of going through addParameters, with
        // Published Version fixed to "Not Fetched" and an empty Mux ID.
        val analyticsEvent: DPAnalyticsEvent =
                DPAnalyticsEvent().setScreenName(screenName).setCategory("Navigation").setAction("Finished")
                        .addParameter("Type", type).addCustomDimension(3, "CMS ID", currentCmsId)
                        .addCustomDimension(4, "Published Version", "Not Fetched")
                        .addCustomDimension(7, "Parent CMS ID", parentCmsId)
                        .addCustomDimension(10, "Mux ID", "")
        // The event is not sent here; it is handed to the article read observer together with the
        // view.
        articleReadBehaviorObserver.trackFinishedEvent(this, analyticsEvent, view, true, true)
    }
}
