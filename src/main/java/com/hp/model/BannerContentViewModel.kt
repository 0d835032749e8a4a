/*
 * Turns a CMS card into observable fields for a banner layout. The companion factories copy the
 * card's id, revision, sequence, image and title, then look up linked content by key to build the
 * headline and text. Each linked entry that is found has its body appended after a blank line.
 * createForWeek builds on createForDay, then swaps in the plain body as the description and adds a
 * summary. A missing card or any thrown error sets available to false and is reported through the
 * logger. Parceling carries only the image URI.
 */
package com.hp.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.hp.contentuilib.util.IContentUiLogger
import com.philips.hp.cms.builder.bannerContentKey
import com.philips.hp.cms.builder.closingContentKey
import com.philips.hp.cms.builder.headlineKey
import com.philips.hp.cms.builder.parentingKey
import com.philips.hp.cms.builder.singleParentingKey
import com.philips.hp.cms.builder.summarySectionKey
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.LinkedContent
import java.util.HashMap

class BannerContentViewModel : ViewModel, Parcelable {

    var cardId: String = ""
    var sequenceNumber: Int? = null
    /**
     * Starts at -1, while sequenceNumber starts null; both are set only from a card.
     */
    var revision: Int? = -1
    var imageUri: Uri? = null
    var linkedContent: LinkedContent? = null
    val title= ObservableField("")

    val description = ObservableField("")
    val summary = ObservableField("")
    val available = ObservableField(true)
    val networkAvailable = ObservableField<Boolean>()

    var headline: Spanned = SpannedString("")


    constructor()

    /**
     * Restores only imageUri, matching writeToParcel; every other field comes back at its default.
     */
    constructor(parcel: Parcel) : this() {
        imageUri = parcel.readParcelable(Uri::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerContentViewModel> {
        override fun createFromParcel(parcel: Parcel): BannerContentViewModel {
            return BannerContentViewModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerContentViewModel?> {
            return arrayOfNulls(size)
        }

        /**
         * networkAvailable is set before the try block, so it survives a failure; dayNumber is
         * used only in logged messages.
         */
        fun createForDay(
            card: ICard?,
            networkAvailable: Boolean,
            logger: IContentUiLogger?,
            dayNumber: Int
        ): BannerContentViewModel {
            val vm = BannerContentViewModel()
            vm.networkAvailable.set(networkAvailable)
            try {
                if (card != null) {
                    vm.cardId = card.id
                    vm.revision = card.revision.toInt()
                    vm.sequenceNumber = card.sequenceNumber
                    vm.available.set(true)

                    vm.imageUri = card.imageUri
                    vm.title.set(card.title)

                    vm.linkedContent = findLinkedContent(card)
                    vm.headline = extractHeadline(card)
                    // The description is the card body followed by the closing-content body when
                    // that key is present.
                    vm.description.set(buildDescription(card.linkedContentList, card.bodyText))
                } else {
                    vm.available.set(false)
                    logger?.logError(Exception("Card not available for $dayNumber"))
                }
            } catch (t: Throwable) {
                vm.available.set(false)
                logger?.logError(Exception("Card not available for $dayNumber", t))
            }
            return vm
        }

        fun createForWeek(
            card: ICard?,
            singleParenting: Boolean,
            networkAvailable: Boolean,
            logger: IContentUiLogger,
            weekNumber: Int
        ): BannerContentViewModel {
            var vm = BannerContentViewModel()
            vm.networkAvailable.set(networkAvailable)
            try {
                if (card != null) {
                    // Replaces the model built above. createForDay catches its own errors and
                    // returns an unavailable model, so the lines below still run on that model.
                    vm = createForDay(card,networkAvailable,logger,weekNumber)
                    // Overrides the day description so the weekly text leaves out the appended
                    // closing content, which the summary carries instead.
                    vm.description.set(card.bodyText)
                    vm.summary.set(buildSummary(card.linkedContentList, singleParenting))

                } else {
                    vm.available.set(false)
                    logger.logError(Exception("Card not available for $weekNumber"))
                }
            } catch (t: Throwable) {
                vm.available.set(false)
                logger.logError(Exception("Card not available for $weekNumber", t))
            }
            return vm
        }


        /**
         * Gives an empty span for a null card, a null map or a missing headline entry; the body is
         * wrapped as plain text with no styling.
         */
        fun extractHeadline(cardModel: ICard?): SpannedString {
            return if (cardModel == null || cardModel.linkedContentList == null) {
                SpannedString("")
            } else {
                SpannedString(cardModel.linkedContentList!![headlineKey()]?.bodyText ?: "")
            }
        }


        fun findLinkedContent(cardModel: ICard?): LinkedContent? {
            return if (cardModel != null && cardModel.linkedContentList != null) {
                cardModel.linkedContentList!![bannerContentKey()]
            } else null
        }

        /**
         * Appends up to three sections in fixed order: the parenting or single-parenting entry
         * chosen by the flag, then the summary section, then closing content. Missing keys are
         * skipped, and a null map gives an empty string. Example: if only the summary entry is
         * present, with body S, the result is two newlines, S, then one newline.
         */
        fun buildSummary(
            linkedContentMap: HashMap<String, LinkedContent>?,
            singleParenting: Boolean
        ): String {
            val builder = StringBuilder()
            linkedContentMap?.let {
                appendLinkedContentBody(
                    it,
                    builder,
                    if (singleParenting) singleParentingKey() else parentingKey()
                )
                appendLinkedContentBody(
                    it,
                    builder,
                    summarySectionKey()
                )
                appendLinkedContentBody(
                    it,
                    builder,
                    closingContentKey()
                )
            }
            return builder.toString()
        }

        fun buildDescription(
            linkedContentMap: HashMap<String, LinkedContent>?,
            bodyText: String?
        ): String {
            val builder = StringBuilder(bodyText)
            linkedContentMap?.let {
                appendLinkedContentBody(it, builder, closingContentKey())
            }
            return builder.toString()
        }

        /**
         * Each entry found adds two newlines, its body and one newline, so consecutive sections
         * end up three newlines apart.
         */
        fun appendLinkedContentBody(
            linkedContentMap: HashMap<String, LinkedContent>,
            builder: StringBuilder,
            key: String
        ) {
            val linkedContent = linkedContentMap[key]
            linkedContent?.let {
                val body = it.bodyText
                builder.append("\n\n").append(body).append("\n")
            }
        }
    }
}
