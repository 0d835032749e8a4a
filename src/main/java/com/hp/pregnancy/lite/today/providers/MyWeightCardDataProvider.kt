/*
 * Builds one feed data card that shows a recorded weight in the user's chosen unit, with an
 * add-weight button. buildCards wraps createWeightCard, which titles the card with
 * getLocalizedRelation and puts getWeightSubtitle's text in the top layout. The same
 * MyWeightInteractor serves as the card interactor and as the primary button handler.
 * getWeightSubtitle queries UserWeightRepository over a date window around the due date and
 * formats the first entry in kg, lb and st/lb. It then picks one of the three by the unit code the
 * repository returns.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.dbops.repository.UserWeightRepository
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.today.interactors.MyWeightInteractor
import com.hp.pregnancy.model.MyWeight
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.WeightConverterUtils
import com.hp.pregnancy.util.createDateFormat
import com.hp.pregnancy.util.getLocalizedRelation
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.widgets.DPUIButton
import java.text.ParseException
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The main-activity scope gives one shared instance per activity component, so the injected
 * activity is the one used for all strings here.
 */
@MainActivityScope
class MyWeightCardDataProvider @Inject constructor(
    val appCompatActivity: AppCompatActivity,
    val myWeightInteractor: MyWeightInteractor,
    var userWeightRepository: UserWeightRepository,
    val preferencesManager: PreferencesManager,
    val dueDateDataSource: DueDateDataSource
) : BaseDataProvider() {

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        cardPosition: Int,
        uiCardIndex: Int
    ): List<IndexedBaseCardModel> {
        Logger.debug("Provider:: Start", "MyWeightCardDataProvider started")
        // Always yields exactly one card, with no position check, and the end log runs after the
        // list is built.
        return arrayOf(
            createWeightCard(cardPosition, uiCardIndex,sequence)
        ).toList()
            .also { Logger.debug("Provider:: End", "MyWeightCardDataProvider End") }
    }

    fun createWeightCard(
        cardPosition: Int,
        uiCardIndex: Int,
        sequence: Sequence,
    ): IndexedBaseCardModel {
        // The title comes from getLocalizedRelation, while the weight text goes into
        // topLayoutTextModel rather than the subtitle.
        val cardTextModel: CardTextModel =
            CardTextModel(TitleSubtitleModel(getLocalizedRelation(appCompatActivity)), "")
        val subtitleCardTextModel: CardTextModel =
            CardTextModel(TitleSubtitleModel(getWeightSubtitle()))

        return DataCardModel(
            cardTextModel, uiCardIndex, cardType = DPUICardType.DataCard,
            topLayoutTextModel = subtitleCardTextModel, sequence = cardPosition
        ).apply {
            shouldHideBumpLayout = true
            cardType = DPUICardType.DataCard
            interactor =  myWeightInteractor
            // The primary button is labelled with add_weight, and its click is routed to the same
            // MyWeightInteractor set as the card interactor.
            attributes[DPUIButton.Type.Primary] = DPUIButton(ObservableField<String>(appCompatActivity.getString(R.string.add_weight)), myWeightInteractor::onItemClicked)

            // Impressions are tagged with type MY_WEIGHT plus whatever addAnalyticsParams appends.
            // A missing card data id or placement id becomes an empty string.
            impressionData = DynamicFeedImpressionDataModel(
                sequence.cardName,
                cardPosition,
                mutableListOf(AnalyticsParam.TYPE.rawValue to AnalyticsValue.MY_WEIGHT.rawValue).addAnalyticsParams(),
                sequence.cardData?.id ?: "",
                sequence.isLatestTillImpressed(),
                sequence.cardData?.placementId ?: ""
            )
        }
    }

    fun getWeightSubtitle(): String {
        var myWeightValueFormatted: String
        var myWeightValueFormattedKg: String
        var myWeightValueFormattedStLbs: String
        var weightUnit = ""

        // Zero placeholders are preset for all three units. When no weight is found or parsing
        // fails, the selected unit still shows a zero value with its unit label.
        myWeightValueFormattedKg = "0 " + appCompatActivity.getString(R.string.caps_kg)
        myWeightValueFormatted = "0 " + appCompatActivity.getString(R.string.capitalLbs)
        myWeightValueFormattedStLbs =
            ("0 " + appCompatActivity.getString(R.string.caps_st) + "  0 " + appCompatActivity.getString(R.string.capitalLbs))

        // Weights are looked up between the pregnancy start and two weeks past the due date
        val dateTime = DateTimeUtils.subtract280Days("" + dueDateDataSource.getDueDateMillis().toLong()).time
        // Both date helpers take the due-date millis as a decimal string.
        val upperDateTime = DateTimeUtils.calendarPlusTwoWeeks("" + dueDateDataSource.getDueDateMillis().toLong()).time
        // Both bounds are formatted as yyyy-MM-dd, which is the form passed to getWeightList.
        val dateFormat = createDateFormat("yyyy-MM-dd")
        val yyyymmdd = dateFormat.format(dateTime)
        val upperMMDD = dateFormat.format(upperDateTime)
        // The value read here picks the displayed unit in the when at the end of this method.
        val storedWeightUnit = userWeightRepository.getLastMeasuredDate()
        var weightList: List<MyWeight>? = null
        try {
            weightList = userWeightRepository.getWeightList(yyyymmdd, upperMMDD)
            // Only the first entry of the list is shown. A null or empty list keeps all three zero
            // placeholders.
            if (weightList != null && !weightList.isEmpty()) {
                // The pound text is derived from weightKg: it is formatted, then parsed back as a
                // localized double, and then converted to pounds.
                val parsedWeight: Double? = NumberFormatUtils.parseLocalizedDouble(
                    NumberFormatUtils.formatDouble(
                        weightList[0].weightKg
                    )
                )
                myWeightValueFormatted = WeightConverterUtils.formatKgToPounds(parsedWeight.toString())

                myWeightValueFormatted += " " + appCompatActivity.getString(R.string.capitalLbs)
                // An empty formattedWeight is treated as "0" before parsing, which gives a
                // kilogram value of 0.
                val uWeight = NumberFormatUtils.parseLocalizedDouble(
                    if (weightList[0].formattedWeight == "")
                        "0"
                    else
                        weightList[0].formattedWeight
                )
                // The kilogram text is rebuilt from formattedWeight rather than from the weightKg
                // value used for pounds.
                myWeightValueFormattedKg =
                    uWeight?.let { NumberFormatUtils.formatDouble(it.toDouble()) }.toString()
                myWeightValueFormattedKg += " " + appCompatActivity.getString(R.string.caps_kg)

                // The stone text is also built from formattedWeight. It gets the R.string.lbs
                // suffix, not the capitalLbs string used for the pound text.
                myWeightValueFormattedStLbs = WeightConverterUtils.formatWeightInStone(
                    appCompatActivity,
                    weightList[0].formattedWeight
                )
                myWeightValueFormattedStLbs += " " + appCompatActivity.getString(R.string.lbs)
            }

        } catch (e: ParseException) {
            // A ParseException is only logged. Unit strings assigned before the failure keep their
            // new values, and the rest keep their zero placeholders.
            Logger.debug(MyWeightCardDataProvider::class.java.simpleName, e.message)
        }

        // Unknown or missing units fall back to kilograms
        when (storedWeightUnit) {
            "KG", "kg" -> {
                weightUnit = myWeightValueFormattedKg
            }

            "LB", "lb" -> {
                weightUnit = myWeightValueFormatted
            }

            "ST", "st" -> {
                weightUnit = myWeightValueFormattedStLbs
            }

            else -> {
                // The match is case-sensitive except for the two listed spellings, so a value such
                // as "Kg" or "Lb" lands here and shows kilograms.
                weightUnit = myWeightValueFormattedKg
            }
        }
        // The returned text is exactly one of the three formatted strings, chosen by the unit
        // code.
        return weightUnit
    }

}
