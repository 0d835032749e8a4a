/*
 * Builds the baby-size card for the feed from a size table that is read once at construction.
 * buildCards first runs resolveViewType, which finds the size for the selected value, picks the
 * animal, sweet or fruit naming from the saved preference, and stores the label in sizeName and
 * the drawable id in resourceId. createSizeCard then reads those two fields. The discovery
 * preferences set the card state, which decides whether the card shows the size text and image or
 * a surprise title and image. Each card carries a SizeGuideInteractor and impression analytics
 * built from the sequence data.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.SizeGuideInteractor
import com.hp.pregnancy.room_database.dao.SizeGuideDao
import com.hp.pregnancy.room_database.entity.Size
import com.hp.pregnancy.util.DeprecatedShareUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.composeui.listitems.BabySizeCardState
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.SizeguideCardModel
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * sizeGuideDao is used only during construction to fill sizes, so it is not kept as a property.
 */
class SizeGuideCardDataProvider @Inject constructor(private val context: Context, private val preferencesManager: PreferencesManager,
                                                    sizeGuideDao: SizeGuideDao,
                                                    private val appCompatActivity: AppCompatActivity,
                                                    private val analyticsUtil: AnalyticsUtil,
                                                    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
                                                    private val sizeGuideNavUtils: SizeGuideNavUtils,
                                                    private val commonNavUtils: CommonNavUtils,
) : BaseDataProvider() {

    /**
     * Holds the label for the chosen size naming. resolveViewType writes it and buildCards reads
     * it in the same call. It keeps its last value when no size matches the week.
     */
    private var sizeName: String = ""

    /**
     * Reads the discovery flag and the stored discovery week through PreferencesManager's static
     * getters. If the size was never discovered, the state is SurpriseDiscover. If it was
     * discovered in the current pregnancy week, the state is RegularVisible. If it was discovered
     * in any other week, for example stored 20 while the current week is 21, the state is
     * SurpriseRediscover. The check uses currentWeekNumber, not the week the card is built for.
     */
    private fun getCardState(): BabySizeCardState {
        val isDiscovered = PreferencesManager.getBoolean(BooleanPreferencesKey.IS_SIZE_GUIDE_DISCOVERED)
        val discoveredWeek = PreferencesManager.getInt(IntPreferencesKey.DISCOVERED_WEEK_NUMBER)
        return when {
            !isDiscovered -> BabySizeCardState.SurpriseDiscover
            pregnancyWeekMonthUtils.currentWeekNumber == discoveredWeek -> BabySizeCardState.RegularVisible
            else -> BabySizeCardState.SurpriseRediscover
        }
    }

    /**
     * Holds the drawable id written by loadSizeDrawable. It is 0 until a lookup succeeds, and a
     * failed lookup leaves it unchanged.
     */
    private var resourceId = 0
    /**
     * Turns the image name into an enum constant name and stores that constant's drawable id in
     * resourceId instead of returning it. valueOf needs an exact name match.
     */
    private fun loadSizeDrawable(fruitName: String) {
        try {
            // Locale.ROOT keeps the uppercase enum name the same whatever the device locale is.
            // An unknown drawable name and OutOfMemoryError are caught here.
            resourceId = SizeDrawables.valueOf(fruitName.uppercase(Locale.ROOT)).resourceId
        } catch (e: IllegalArgumentException) {
            val classTag = SizeGuideCardDataProvider::class.java.simpleName
            Logger.debug(classTag, e.message)
        } catch (e: OutOfMemoryError) {
            val classTag = SizeGuideCardDataProvider::class.java.simpleName
            Logger.debug(classTag, e.message)
        }

    }

    private val sizes: ArrayList<Size>

    /**
     * Loads every size row once. If the DAO throws any exception, sizes becomes an empty list and
     * findSizeByWeek always returns null.
     */
    init {
        var sizeList : ArrayList<Size>
        try {
            val listFromDb = sizeGuideDao.getAllSizes()
            sizeList = ArrayList(listFromDb)
        } catch (e : Exception) {
            sizeList = ArrayList()
        }
        sizes = sizeList
    }

    /**
     * Reads the size naming setting: 0 is animal, 1 is sweet and 2 is fruit. When nothing is
     * saved, 2 is used.
     */
    private fun getSizeBy(): Int {
        return this.preferencesManager.getIntWithDefault(IntPreferencesKey.SIZE_GUIDE_SIZE_BY, 2)
    }

    private fun getCardStateAnalyticsValue(cardState: BabySizeCardState): String {
        return when (cardState) {
            BabySizeCardState.SurpriseDiscover -> AnalyticsValue.SURPRISE_DISCOVER.rawValue
            BabySizeCardState.RegularVisible -> AnalyticsValue.REGULAR_VISIBLE.rawValue
            BabySizeCardState.SurpriseRediscover -> AnalyticsValue.SURPRISE_RE_DISCOVER.rawValue
        }
    }

    /**
     * resolveViewType has to run before createSizeCard, because it sets sizeName and resourceId,
     * which are passed in here. It runs even for values outside weekRange, which then return an
     * empty list.
     */
    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, selectedWeek: Int, uiPos: Int): List<IndexedBaseCardModel> {
        val viewType = resolveViewType(selectedWeek)
        val inRange = selectedWeek in weekRange
        if (!inRange) return emptyList()
        return listOf(createSizeCard(resourceId, sizeName, selectedWeek, viewType, uiPos, sequence))
    }

    /**
     * Returns the first size whose weekText parses to week. It returns null when the list is empty
     * or nothing matches. A weekText that is not an integer throws NumberFormatException, which
     * stops the search; the error is logged and null is returned.
     */
    private fun findSizeByWeek(week: Int): Size? {
        var size: Size? = null
        try {
            if (sizes.isNotEmpty()) {
                size = sizes.find {
                    it.weekText.toInt() == week
                }
            }
        } catch (e: Exception) {
            Logger.error("getSizeGuide", e.message)
        }

        return size
    }

    private fun createSizeCard(
        sizeCardImageId: Int,
        sizeName: String,
        week: Int,
        viewType: String,
        index: Int,
        sequenceCardData: Sequence
    ): IndexedBaseCardModel {
        val cardState = getCardState()

        // Only RegularVisible shows the size text, and it leaves coverImage null so the size
        // drawable is used on the next line. Both surprise states use fixed titles and images.
        val (title, coverImage) = when {
            cardState == BabySizeCardState.SurpriseDiscover ->
                context.getString(R.string.discover_baby_size) to ImageRes(R.drawable.berries_discover_sizecard)
            cardState == BabySizeCardState.SurpriseRediscover ->
                context.getString(R.string.rediscover_baby_size) to ImageRes(R.drawable.surprise_rediscover_sizecard)
            else ->
                DeprecatedShareUtils.getBabySizeText(sizeName, context) to null
        }

        val imageResId = coverImage ?: ImageRes(sizeCardImageId)

        // sequence takes the raw week value, while the interactor below is given
        // weeksFromDays(week).
        val sizeguideCardModel = SizeguideCardModel(
            CardTextModel(TitleSubtitleModel(title), ""), index, sequence = week, sizeCardState = cardState
        )
        sizeguideCardModel.shouldHideBumpLayout = true
        sizeguideCardModel.coverImage = imageResId

        sizeguideCardModel.cardType = DPUICardType.SizeGuideCard

        // set required interactors for component
        sizeguideCardModel.interactor = SizeGuideInteractor(
            weekNumber = pregnancyWeekMonthUtils.weeksFromDays(week),
            sizeGuideType = getSizeBy(),
            analyticsUtil = analyticsUtil,
            sizeGuideNavUtils = sizeGuideNavUtils,
        )

        val analyticsParams = listOf(
            AnalyticsParam.TYPE.rawValue to AnalyticsValue.SIZE.rawValue,
            AnalyticsParam.VIEW_TYPE.rawValue to viewType,
            AnalyticsParam.CARD_STATE.rawValue to getCardStateAnalyticsValue(cardState)
        )

        // Card id and placement id fall back to empty strings when the sequence has no cardData.
        sizeguideCardModel.impressionData = DynamicFeedImpressionDataModel(
            sequenceCardData.cardName,
            week,
            analyticsParams.toMutableList().addAnalyticsParams(),
            sequenceCardData.cardData?.id ?: "",
            sequenceCardData.isLatestTillImpressed(),
            sequenceCardData.cardData?.placementId ?: ""
        )
        return sizeguideCardModel
    }

    /**
     * Looks up the size for weeksFromDays(week) and, as a side effect, sets sizeName and
     * resourceId. If no size matches, neither field changes and SWEET is returned.
     */
    private fun resolveViewType(week: Int): String {
        var viewType = AnalyticsValue.SWEET
        val size = findSizeByWeek(pregnancyWeekMonthUtils.weeksFromDays(week))

        if (size != null) {
            this.sizeName = size.fruitNameText
            var imageName = size.imageNameText.replace("-", "_")
            // With setting 2 and an image name "a-fruit", the name becomes "a_fruits" and the enum
            // lookup uses A_FRUITS. Setting 1 keeps SWEET as the view type. Any value other than
            // 0, 1 or 2 keeps the fruit label, leaves the image name unreplaced and returns SWEET.
            when (getSizeBy()) {
                0 -> {
                    viewType = AnalyticsValue.ANIMAL
                    sizeName = size.animalNameText
                    imageName = imageName.replace("fruit", "animal")
                }
                1 -> {
                    sizeName = size.sweetNameText
                    imageName = imageName.replace("fruit", "sweet")
                }
                2 -> {
                    viewType = AnalyticsValue.FRUIT
                    sizeName = size.fruitNameText
                    imageName = imageName.replace("fruit", "fruits")
                }
            }
            loadSizeDrawable(imageName)
        }
        return viewType.rawValue
    }
}
