/*
 * Turns a coupon ad into a coupon feed card and posts it to an observable card list, skipping
 * coupons the user removed or that the ad dependencies find ineligible. handleAdContainer drives
 * the flow: it looks up the card slot, builds the model through buildCouponCardModel and
 * buildDpUiCouponCardModel, starts an expiry countdown for coupons with body text, then posts the
 * card. Strings come from the weakly held activity; once it is gone, raw coupon fields stand in,
 * no expiry text is set and nothing is posted. The expiry logic reads the model's timestamp, which
 * buildDpUiCouponCardModel copies from validTo, so a model must be built before its timer is
 * created.
 */
package com.philips.hp.components.dpads.utils

import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.R
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.hp.components.dpads.coupon.isValid
import com.philips.hp.components.dpads.coupon.fromAdCoupon
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.hp.components.dpads.provider.OnAdClickInteractor
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.utils.gam.coupon.CouponCountDownTimer
import java.lang.ref.WeakReference
import java.util.Calendar
import org.joda.time.DateTime

/**
 * uiCardIndexMap is keyed by ad unit id and holds the pair (card index, sequence number).
 * userRemovedCouponUniqueIds is only read here, so removals are added by whoever owns the list.
 */
class CouponAdHelper(
    private val activityContextWeakReference: WeakReference<AppCompatActivity>,
    private val userRemovedCouponUniqueIds: ArrayList<Long> = arrayListOf(),
    private val adDependencies: IAdDependencies,
    val uiCardIndexMap:HashMap<String, Pair<Int, Int>>,
    val adClickInteractor: OnAdClickInteractor,
) {
    fun handleAdContainer(
        adContainer: AdContainer,
        mObservableCardData: ObservableCardData?
    ) {
        // The container's adCommon must be an AdCoupon; any other type makes this cast throw
        // before any check runs.
        val coupon = adContainer.adCommon as AdCoupon
        if (userRemovedCouponUniqueIds.contains(coupon.uniqueId)) {
            return
        }
        if (adDependencies.isCouponEligible(coupon)) {
            // A unit id missing from the map places the card at index 1 with sequence 1.
            val pair = uiCardIndexMap[coupon.adUnitId]
            val uiCardIndex = pair?.first ?: 1
            val sequenceNumber = pair?.second ?: 1

            val couponCardModel = buildCouponCardModel(adContainer, uiCardIndex, sequenceNumber)
            if (!coupon.body.isNullOrBlank()) { // Only coupons with body text get an expiry countdown
                startCountDownTimer(couponCardModel, activityContextWeakReference)
                postCouponCardToObserver(
                    coupon,
                    couponCardModel,
                    uiCardIndex,
                    sequenceNumber,
                    mObservableCardData
                )
            } else {
                postCouponCardToObserver(
                    coupon,
                    couponCardModel,
                    uiCardIndex,
                    sequenceNumber,
                    mObservableCardData
                )
            }
        }
    }

    /**
     * Returns null when no ticking timer is needed: the activity is gone, at least a full day
     * remains, or the coupon has already expired. The timer keeps only a weak reference to the
     * card model, so it does not keep a dropped card alive.
     */
    fun startCountDownTimer(
        couponCardModel: DPUICouponCardModel,
        activityContextWeakReference: WeakReference<AppCompatActivity>
    ): CouponCountDownTimer? {
        val mCountDownTimer: CouponCountDownTimer? = createCountDownTimer(
            activityContextWeakReference,
            couponCardModel
        )
        if (mCountDownTimer != null) {
            mCountDownTimer.cardModelRef = WeakReference(couponCardModel)
            mCountDownTimer.start()
        }
        return mCountDownTimer
    }

    /**
     * Picks one of two layouts by body text. Labels are formatted from the via and code strings
     * when the activity is alive, otherwise the raw imageUrl and subtitle are used unformatted.
     */
    fun buildCouponCardModel(
        adContainer: AdContainer, uiCardIndex: Int,
        sequenceNumber: Int
    ): DPUICouponCardModel {

        val adCoupon = adContainer.adCommon as AdCoupon
        val couponCardModel: DPUICouponCardModel
        if (!adCoupon.body.isNullOrBlank()) { // Build model with body
            // With a body, the headline's title is the coupon headline and promoText fills the
            // second slot. A null headline becomes an empty title.
            val headlineCardTextModel = CardTextModel(
                TitleSubtitleModel(
                    adCoupon.headline ?: ""
                ),
                adCoupon.promoText
            )
            val bodyCardTextModel = CardTextModel(
                TitleSubtitleModel(
                    activityContextWeakReference.get()?.getString(
                        R.string.via, adCoupon.imageUrl
                    )
                        ?: adCoupon.imageUrl,
                    activityContextWeakReference.get()?.getString(
                        R.string.code, adCoupon.subtitle
                    ) ?: adCoupon.subtitle
                ),
                adCoupon.body ?: ""
            )

            couponCardModel = buildDpUiCouponCardModel(
                headlineCardTextModel = headlineCardTextModel,
                bodyCardTextModel = bodyCardTextModel,
                dpUiCardType = DPUICardType.CouponCardWithBody,
                uiCardIndex = uiCardIndex,
                sequenceNumber = sequenceNumber,
                adContainer = adContainer
            )

        } else {    // Build model without body
            // Without a body, headline and promoText share one title model and the code line takes
            // the body slot.
            val headlineCardTextModel = CardTextModel(
                TitleSubtitleModel(
                    adCoupon.headline ?: "",
                    adCoupon.promoText
                ),
                activityContextWeakReference.get()?.getString(
                    R.string.code, adCoupon.subtitle
                ) ?: adCoupon.subtitle
            )
            couponCardModel = buildDpUiCouponCardModel(
                headlineCardTextModel = headlineCardTextModel,
                dpUiCardType = DPUICardType.CouponCardWithOutBody,
                uiCardIndex = uiCardIndex,
                sequenceNumber = sequenceNumber,
                adContainer = adContainer
            )
        }
        return couponCardModel
    }

    /**
     * Type, template, ad, ad set and placement ids are passed as key-value pairs, and the result
     * is whatever addAnalyticsParams makes of that list.
     */
    fun buildAnalyticsParams(adCommon: AdCommon) =
        mutableListOf(
            Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.AD.rawValue),
            Pair(AnalyticsParam.TEMPLATE_ID.rawValue, adCommon.templateId),
            Pair(AnalyticsParam.AD_ID.rawValue, adCommon.adId),
            Pair(AnalyticsParam.AD_SET_ID.rawValue, adCommon.adSetId),
            Pair(AnalyticsParam.PLACEMENT_ID.rawValue, adCommon.placementId)
        ).addAnalyticsParams()

    /**
     * The default body is an empty title, used by the without-body layout.
     */
    fun buildDpUiCouponCardModel(
        headlineCardTextModel: CardTextModel,
        bodyCardTextModel: CardTextModel = CardTextModel(TitleSubtitleModel("")),
        dpUiCardType: DPUICardType,
        uiCardIndex: Int,
        sequenceNumber: Int,
        adContainer: AdContainer
    ): DPUICouponCardModel {
        val adCoupon = adContainer.adCommon as AdCoupon
        // The sponsored label is empty when the activity is gone.
        val label = activityContextWeakReference.get()?.getString(R.string.sponsored) ?: ""
        val dfpModel = DfpModel(
            (adContainer.adCommon as AdCoupon).adUnitId,
            (adContainer.adCommon as AdCoupon).templateId,
            (adContainer.adCommon as AdCoupon).adWrapper
        )
        val couponCardModel = DPUICouponCardModel(
            headlineCardTextModel,
            bodyCardTextModel,
            adClickInteractor::onCouponViewClicked,
            dpUiCardType,
            uiCardIndex,
            sequenceNumber,
            adCoupon,
            label,
            dfpModel
        )
        // The card carries the ad unit id in dfpModel and the whole coupon in rawCouponAd.
        couponCardModel.timestamp = adCoupon.validTo
        val hornImageRes = ImageRes(
            R.drawable.dpui_ic_horn,
            adCoupon.palette
        )
        // The horn icon is drawn white over the coupon's palette color.
        hornImageRes.iconDrawableColor = "#FFFFFF"
        couponCardModel.icon = hornImageRes
        couponCardModel.rawCouponAd = adCoupon
        val analyticsParams = buildAnalyticsParams(adCoupon)
        // The impression id prefers the feed sequence's card id and falls back to the ad id when
        // there is no sequence or card data.
        val uniqueId = adContainer.sequence?.cardData?.id ?: adCoupon.adId
        // Visibility is required only when a sequence exists and isLatestTillImpressed holds for
        // it.
        val isVisibilityRequired = adContainer.sequence?.let { sequence -> sequence.isLatestTillImpressed() } ?: false
        val placementId = adContainer.sequence?.cardData?.placementId ?: ""
        couponCardModel.impressionData =
            DynamicFeedImpressionDataModel(
                "GAM",
                sequenceNumber,
                analyticsParams,
                uniqueId,
                isVisibilityRequired,
                placementId
            )
        return couponCardModel
    }

    /**
     * Integer division by the milliseconds in a day truncates toward zero: 36 hours gives 1, 23
     * hours gives 0, and so does anything less than a day in the past.
     */
    fun daysBetween(start: Long, end: Long): Long {
        return (end - start) / (24 * 60 * 60 * 1000)
    }

    fun createCountDownTimer(
        activityContextWeakReference: WeakReference<AppCompatActivity>,
        couponCardModel: DPUICouponCardModel
    ): CouponCountDownTimer? {
        var couponCountDownTimer: CouponCountDownTimer? = null
        val activityContext = activityContextWeakReference.get()
        if (activityContext != null) {
            // A positive result means at least 24 hours remain, so a static expires-in-days
            // subtitle is set and no timer is made.
            val daysLeft = daysBetween(DateTime.now().millis, couponCardModel.timestamp)
            if (daysLeft > 0) {
                couponCardModel.cardTextModel.titleSubtitleModel.subTitle =
                    SpannableString(
                        activityContext.resources
                            .getString(
                                R.string.expires_in_days,
                                daysLeft
                            )
                    )
            } else {
                // Despite its name, this is the remaining time in milliseconds and becomes the
                // timer's duration, ticking every 1000 ms. For example, validTo five hours ahead
                // gives daysLeft 0 and 18,000,000 here.
                val hoursLeft = couponCardModel.timestamp - Calendar.getInstance().getTime().getTime()
                if (hoursLeft > 0) {
                    couponCountDownTimer = CouponCountDownTimer(
                        hoursLeft, 1000,
                        WeakReference(activityContext),
                        R.string.expired, R.string.expires_in_hours,
                        R.plurals.hour, R.plurals.minute
                    )
                } else {
                    // No time left, so the subtitle shows the expired text and no timer is
                    // created.
                    couponCardModel.cardTextModel.titleSubtitleModel.subTitle =
                        SpannableString(
                            activityContext
                                .resources.getString(R.string.expired)
                        )
                }
            }
        }
        return couponCountDownTimer
    }

    fun postCouponCardToObserver(
        adCoupon: AdCoupon,
        couponCardModel: DPUICouponCardModel,
        uiCardIndex: Int,
        sequenceNumber: Int,
        mObservableCardData: ObservableCardData?
    ) {
        // The card is posted only when the activity is alive and the coupon converted with
        // fromAdCoupon passes isValid. A null observer skips posting without any log.
        try {
            val activity = activityContextWeakReference.get()
            if ((activity != null) && adCoupon.fromAdCoupon(activity).isValid()) {
                if (mObservableCardData != null) {
                    val cardInfo = CardInfo(
                        listOf(couponCardModel),
                        uiCardIndex,
                        sequenceNumber
                    )
                    // The card goes into the list as a single-card CardInfo at the given index and
                    // sequence, using the asynchronous update type.
                    mObservableCardData.updateCards(
                        cardInfo,
                        ObservableCardData.UpdateType.Asynchronous
                    )
                }
            }
        } catch (e: IllegalStateException) {
            // Both catch branches log the same way, and nothing is logged when
            // AdsModule.dependencies or its logger is null.
            AdsModule.dependencies?.getGamLogger()?.logException(e)
        } catch (e: Exception) {
            AdsModule.dependencies?.getGamLogger()?.logException(e)
        }
    }
}
