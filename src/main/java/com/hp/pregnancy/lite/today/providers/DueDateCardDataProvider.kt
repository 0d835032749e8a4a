/*
 * Builds the one due-date progress card for the Today feed, and opens the due-date editor when
 * that card is tapped. buildCards returns an empty list when no due date is stored. Otherwise
 * buildDataCard splits the days left to the due date and the gestation days into whole weeks and
 * leftover days. buildCardModel then turns those into the title, subtitle, trimester, due-date and
 * progress values, along with impression data. The process-wide DueDateProgressAnimationHelper
 * flag picks between animated and static progress and is set to true after every build. A tap is
 * reported to analytics and then starts a bottom-sheet activity for result.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.ParseUser
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.datacards.DataCardProgressAnimationType
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class DueDateCardDataProvider @Inject constructor(
    val activity: AppCompatActivity,
    private val preferencesManager: PreferencesManager,
    var analyticsUtil: AnalyticsUtil,
    var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    val dueDateDataSource: DueDateDataSource,
    val germanDueDateTextUtil: GermanDueDateTextUtil
    ) : BaseDataProvider(),IBaseCardInteractor {
    /**
     * Compared against gestation days in getProgressAnimationType: under 42 gives the plain glow,
     * and 42 or more gives the full-scale glow.
     */
    private val animationThreshold = 42

    /**
     * Picks the card subtitle from the weeks and leftover days before the due date. The default
     * values of -1/-1 fall into the first branch. Exactly 2 weeks 0 days, and anything under 2
     * weeks, fall through to the last branch.
     */
    private fun getWeekDayText(weeks: Int, mDaysLeft: Int): String {
        return when {
            (weeks <= 0 && mDaysLeft <= 0) -> {

                activity.getString(R.string.due_date_tracker_baby_due_msg)

            }
            (weeks >= 2 && (weeks != 2 || mDaysLeft != 0)) -> {
                // For example, 20 weeks and 0 days gives the halfway message, 5 weeks and 0 days
                // gives the weeks-only text, and 5 weeks and 3 days gives weeks plus days.
                if (mDaysLeft == 0 && weeks == 20) {
                    activity.getString(R.string.today_due_date_card_halfway)
                } else if (mDaysLeft == 0 && weeks > 2) {
                    val productPlural = activity.resources.getQuantityString(
                        R.plurals.innerMsgWeekPlural,
                        weeks,
                        weeks
                    )
                    activity.getString(R.string.today_due_date_card_1, productPlural)
                } else {
                    val productPlural = activity.resources.getQuantityString(
                        R.plurals.innerMsgDayPlural,
                        mDaysLeft,
                        mDaysLeft
                    )
                    val quantityPlural = activity.resources.getQuantityString(
                        R.plurals.innerMsgWeekPlural,
                        weeks,
                        weeks
                    )
                    activity.getString(R.string.today_due_date_card_2, quantityPlural, productPlural)
                }
            }
            else -> {
                // Reached for 0 or 1 week left with days remaining, for exactly 2 weeks 0 days,
                // and for negative weeks with positive days. Formatting is delegated to
                // formatDaysAsText.
                activity.getString(
                    R.string.today_due_date_card_1,
                    pregnancyWeekMonthUtils.formatDaysAsText(activity, weeks, mDaysLeft)
                )
            }

        }
    }

    /**
     * Formats the due date as day of month plus a month name cut to its first three characters,
     * such as "September" to "Sep". Joda's month text follows the default locale. On any exception
     * the error is logged and an empty string is returned.
     */
    private fun getDueDateText(dueDateMillis: DateTime): String {
        try {
            var dueDateMon: String = dueDateMillis.monthOfYear().asText
            if (dueDateMon.length > 3) {
                dueDateMon = dueDateMon.substring(0, 3)
            }

            return activity.getString(
                R.string.progress_card_due_date,
                dueDateMillis.dayOfMonth().asText,
                dueDateMon
            )
        } catch (e: java.lang.Exception) {
            logException(e)

        }
        return ""
    }

    /**
     * Builds the card title from the weeks and days since conception. For a non-default login, it
     * also copies the Parse user's baby gender into preferences whenever that value is non-empty.
     */
    private fun getTrimesterTitle(mWeeksPass: Int, daysPass: Int): String {
        val currentUser: ParseUser? = ParseUser.getCurrentUser()
        var firstName = ""
        if (isDefaultLoginType())
            firstName = preferencesManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "")?:""
        else if (currentUser != null) {
            firstName = currentUser.getString("firstName") ?: ""
            var gender = UserUtils.getBabyGenderOrDefault(currentUser)
            if (!gender.isNullOrEmpty()) {
                preferencesManager.putString(StringPreferencesKey.GENDER_BABY, gender)
            }
        }
        // Kotlin's % keeps the sign, so the default -1 stays -1 and hits the empty-string return
        // below. A value from 0 to 6 is unchanged.
        val dayPassOnly = daysPass % 7
        when {

            firstName.trim().isNotEmpty() -> {
                val lang = Locale.getDefault().language.lowercase(Locale.getDefault())
                lang.contains("ru")
            }
        }
        // A gestation value of 0 takes priority over the negative-value check, so an overdue card
        // with default data still shows "forty weeks to go" when gestation days is 0.
        val gestationDays: Int = pregnancyWeekMonthUtils.gestationDays
        if (gestationDays == 0) {
            return activity.getString(R.string.fourty_weeks_to_go)
        } else if (mWeeksPass < 0 || dayPassOnly < 0) {
            return ""
        }
        return when {

            (gestationDays >= 0 && gestationDays < 14) -> {
                // In the first 14 gestation days, the text comes from formatWeeksAndDays with ", "
                // between weeks and days, and not from the plural templates.
                pregnancyWeekMonthUtils.formatWeeksAndDays(mWeeksPass, gestationDays, activity, ", ")
            }
            mWeeksPass == 0 -> {
                val productDayPluralPast = activity.resources.getQuantityString(
                    R.plurals.innerMsgDayPlural,
                    dayPassOnly,
                    dayPassOnly
                )
                // Each template's first argument is passed as an empty string. This branch shows
                // only the days, for example "3 days".
                activity.getString(R.string.today_trimester_card_1, "", productDayPluralPast)
            }
            dayPassOnly == 0 -> {
                val quantityWeekPast =
                    activity.resources.getQuantityString(
                        R.plurals.innerMsgWeekPlural,
                        mWeeksPass,
                        mWeeksPass
                    )
                // Whole weeks with no leftover days, for example 12 weeks and 0 days, show only
                // the week count.
                activity.getString(R.string.today_trimester_card_1, "", quantityWeekPast)
            }


            else -> {

                val productDayPluralPast =
                    activity.resources.getQuantityString(
                        R.plurals.innerMsgDayPlural,
                        dayPassOnly,
                        dayPassOnly
                    )
                val quantityWeekPast =
                    activity.resources.getQuantityString(
                        R.plurals.innerMsgWeekPlural,
                        mWeeksPass,
                        mWeeksPass
                    )
                // Both parts are used, for example 33 weeks 4 days, which gives the week plural
                // followed by the day plural.
                activity.getString(
                    R.string.today_trimester_card_3,
                    "",
                    quantityWeekPast, productDayPluralPast
                )
            }
        }
    }

    /**
     * Trimester label derived from the current gestation weeks. It is passed as the second
     * argument of the card's top CardTextModel.
     */
    private fun getCurrentWeekLabel(): String {
        val weeksPass: Int = pregnancyWeekMonthUtils.gestationWeeks
        return pregnancyWeekMonthUtils.getTrimesterText(weeksPass, activity)
    }

    /**
     * The extras name the popup kind and carry the current due date. The result comes back to the
     * hosting activity's result callback with request code 1006, not to this provider.
     */
    private fun openDueDateEditor() {
        val intent = Intent(activity, BottomSheetContainer::class.java)
        intent.putExtra("AppPopupType", "Due_Date")
        intent.putExtra("Due_Date_Popup_Type", DUE_DATE_POPUP)
        intent.putExtra("Due_Date", dueDateDataSource.getDueDateTime())
        activity.startActivityForResult(intent, DUE_DATE_POPUP)
    }

    /**
     * Parses the stored due-date string as a Long. If the text is not a number, it logs the error
     * and falls back to DateTime.now().millis / 1000.
     */
    private fun parseDueDateMillis(dueDateMillis: String): Long {
        var currentTime: Long
        try {
            currentTime = dueDateMillis.toLong()

        } catch (e: NumberFormatException) {
            logException(e)
            currentTime = DateTime.now().millis / 1000
        }
        return currentTime
    }


    /**
     * For a ComposeView, the tap is tracked on its parent view. Any other view type skips
     * tracking, and every tap opens the editor.
     */
    override fun onCardInteraction(view: View) {

        if (view is ComposeView) {
            val v = view.parent as View
            analyticsUtil.trackViewTagClick(v)
        }
        openDueDateEditor()
    }

    /**
     * Returns no card when the stored due-date string is empty, and exactly one card otherwise.
     */
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        absPos: Int,
        cardPos: Int
    ): List<DataCardModel?> {
        val gestaionPassDays: Int = pregnancyWeekMonthUtils.gestationDays
        if (dueDateDataSource.getDueDateMillis().isEmpty()) {
            return arrayListOf()
        }
        return listOf(buildDataCard(gestaionPassDays, cardPos, sequence, absPos))
    }

    fun buildDataCard(gestationDays: Int, cPosInRC: Int, sequence: Sequence, absPos: Int): DataCardModel {
        val dueDateMillis: String = dueDateDataSource.getDueDateMillis()
        Logger.debug(
            "Provider:: Start",
            "BabyNamesDataProvider started"
        )
        // When markDueDateIfOverdue holds, all fields stay at -1. The subtitle then becomes the
        // baby-due message and the title is empty, unless gestation days is 0.
        return if (DateTimeUtils.markDueDateIfOverdue(gestationDays)) {
            buildCardModel(
                DateTime(parseDueDateMillis(dueDateMillis)),
                DueDateDaysWeekData(),
                gestationDays,
                cPosInRC, sequence, absPos
            )
        } else {
            // For example, 45 days left and 235 days passed give dayLeft 3, weekLeft 6, dayPast 4
            // and weekPast 33.
            val daysToDueDate: Int = pregnancyWeekMonthUtils.getDaysToDueDate(dueDateMillis)
            val daysPassed: Int = pregnancyWeekMonthUtils.gestationDays
            var timeInMillis: DateTime?
            try {
                val result = DueDateDaysWeekData(
                    daysToDueDate % 7,
                    daysToDueDate / 7,
                    daysPassed % 7,
                    daysPassed / 7
                )
                timeInMillis = DateTime(parseDueDateMillis(dueDateMillis))
                buildCardModel(timeInMillis, result, gestationDays, cPosInRC, sequence, absPos)
            } catch (e: IllegalArgumentException) {
                timeInMillis = DateTime.now()
                val result = DueDateDaysWeekData()
                buildCardModel(timeInMillis, result, gestationDays, cPosInRC, sequence, absPos)
            }
        }
    }
    /**
     * While skipAnimation is set, every build returns NONE regardless of mDaysPass.
     */
    private fun getProgressAnimationType(mDaysPass: Int): DataCardProgressAnimationType {
        return if (DueDateProgressAnimationHelper.skipAnimation){
            DataCardProgressAnimationType.NONE
        }else if (mDaysPass < animationThreshold) {
            DataCardProgressAnimationType.ANIMATE_WITH_GLOW
        } else {
            DataCardProgressAnimationType.ANIMATE_WITH_FULL_SCALE_GLOW
        }
    }

    private fun buildCardModel(
        timeInMillis: DateTime,
        result: DueDateDaysWeekData,
        gestationDays: Int,
        cPosInRc: Int,
        sequence: Sequence,
        absPos: Int
    ): DataCardModel {
        // The value 280 is fixed, whatever the input, and is later passed as percentageCompleted.
        val mWeeksPass = 280
        val daysPass = result.dayPast

        val topTextMain: String =  getTrimesterTitle(result.weekPast, daysPass)

        val topTextInner: String =  getWeekDayText(result.weekLeft, result.dayLeft)

        val topMiddleText: CardTextModel = CardTextModel(
            TitleSubtitleModel(
                topTextMain.trim()
                ,
                topTextInner
            ), getCurrentWeekLabel()
        )
        // The title may wrap to two lines before it is cut off.
        topMiddleText.titleSubtitleModel.titleMaxLines = 2

        val bottomRightText: String =  getDueDateText(timeInMillis)

        val skipTransition: Boolean = DueDateProgressAnimationHelper.skipAnimation
        // The first build, before the flag is set, gets a 300 ms transition delay. Later builds
        // get 0.
        val transitionDelay: Long =  if (skipTransition) 0 else 300

        val bottomText: CardTextModel = CardTextModel(
            TitleSubtitleModel(
                bottomRightText,  activity.getString(R.string.edit)
            )
        )
        val percentageCompleted: Int = mWeeksPass
        val leftTextColor: Int? = null
        // The icon slot and the animation choice are both taken from gestationDays.
        val icon: Int = gestationDays
        val progressAnimationType: DataCardProgressAnimationType =getProgressAnimationType(icon)
        val model: DataCardProgressBarModel = DataCardProgressBarModel(
            icon, percentageCompleted,
            skipTransition,
            topMiddleText,
            cPosInRc,
            arrayListOf(),
            bottomText,
            gestationDays,
            "",progressAnimationType,transitionDelay
        )
        // Only German locales get the extra progress text from GermanDueDateTextUtil.
        if(LocaleUtils.isGermanLocale()){
            model.progressTextForGerman = germanDueDateTextUtil.getPregnancyWeekText()
        }
        model.cardType = DPUICardType.DueDateCardWithProgress
        // Sends card taps back to onCardInteraction.
        model.interactor = this
        // The type=due-date pair is extended by addAnalyticsParams before it is attached to the
        // impression data.
        val analyticsParamsList = mutableListOf(
                AnalyticsParam.TYPE.rawValue to AnalyticsValue.DUE_DATE.rawValue
            ).addAnalyticsParams()
        // When sequence.cardData is null, both the card id and the placement id become empty
        // strings.
        model.impressionData = DynamicFeedImpressionDataModel(
            sequence.cardName,
            absPos,
            analyticsParamsList,
            sequence.cardData?.id ?: "",
            sequence.isLatestTillImpressed(),
            sequence.cardData?.placementId?:""
        )
        Logger.debug(
            "Provider:: End",
            "DueDateCardDataProvider End $bottomRightText"
        )
        // The progress animation only plays for the first card built
        DueDateProgressAnimationHelper.skipAnimation = true
        return model
    }

    companion object {

        /**
         * Sent as the popup-type extra and also used as the activity request code.
         */
        private const val DUE_DATE_POPUP = 1006
    }

}
