/*
 * Builds the bottom-sheet content for the due date popup, either the new or the edit variant, and
 * sends the analytics events for it. The popup type and due date are first read from the
 * activity's intent extras and can be replaced later through the setters. When the model is
 * requested, an impression is tracked and the current screen event is kept. That event is sent and
 * cleared only on close or primary-button clicks in the edit variant. Every text and emoji getter
 * works from the same two fields, so both must be set before the model is built.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.Emoji
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.formatMillisAsDate
import com.hp.pregnancy.util.getFormattedString
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

// Popup types: 1005 = new due date popup, 1006 = edit due date popup.
class DueDatePopupDataSource @Inject constructor(
    private val activity: AppCompatActivity,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils, private val germanDueDateTextUtil: GermanDueDateTextUtil,
    private val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider
) : IDynamicPopUpDataSource {

    /**
     * Stays 0 when the intent has no extras, so none of the 1005/1006 branches match and the
     * default texts are used.
     */
    private var popupType = 0
    /**
     * Epoch millis of the due date. It is 0 until the intent extra or setDueDate provides a value.
     */
    private var dueDate: Long = 0
    /**
     * Screen event captured at impression time and held until releaseAnalyticsEvent sends it.
     */
    private var analyticsEvent: DPAnalyticsEvent? = null
    init {
        // Bundle.getInt returns 0 when the key is missing, even if other extras are present.
        activity.intent.extras?.let {
            popupType = it.getInt("Due_Date_Popup_Type")
        }

        activity.intent.extras?.let {
            dueDate = it.getLong("Due_Date")
        }
    }

    /**
     * Only the edit popup reports a dismissal and flushes the held screen event. Closing the
     * new-due-date popup does neither.
     */
    private fun onCloseButtonClicked() {
        if (popupType == 1006) {
            PPAnalyticsEventKmm("587")
                .setCategory(AnalyticsCategory.NAVIGATION)
                .setAction(AnalyticsAction.DISMISSED)
                .getEventId()
            releaseAnalyticsEvent()
        }
    }

    private fun trackImpression() {
        // Captured for both types before the switch, so a later releaseAnalyticsEvent sends
        // whichever screen was current when the popup opened.
        analyticsEvent = DPAnalytics.getInstance().getCurrentScreenEvent()
        when (popupType) {
            1005 -> {
                PPAnalyticsEventKmm("599")
                    .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
                    .setScreen(AnalyticsScreen.DUE_DATE_OVERVIEW_POPUP)
                    .getEventId()
            }

            1006 -> {
                PPAnalyticsEventKmm("592")
                    .setCategory(AnalyticsCategory.NAVIGATION)
                    .setScreen(AnalyticsScreen.PROGRESS_POPUP)
                    .getEventId()
            }
        }
    }

    /**
     * Calling this tracks an impression and overwrites analyticsEvent, so every call counts as a
     * fresh showing. The rows come out in a fixed order: header, due date, progress, status, and
     * in German a fifth row.
     */
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        trackImpression()

        val dataList = arrayListOf(
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.HEADER,
                text = getHeaderText()
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.TEXT_WITH_EMOJI,
                text = getDueDateMessage(),
                emoji = getEmoji()
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.TEXT_WITH_EMOJI,
                text = getPregnancyInfoMessage(),
                emoji = Emoji.PREGNANT_WOMAN
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.TEXT_WITH_EMOJI,
                text = getStatusMessage(),
                emoji = getStatusEmoji()
            )
        )
        // The extra row's text comes from the German helper, but it reuses the pregnant-woman
        // emoji of the progress row.
        if (LocaleUtils.isGermanLocale()) {
            val numberOfDays = germanDueDateTextUtil.getDueDateMessage(dueDate)
            dataList.add(
                BottomSheetItemDataModel(
                    DynamicPopUpRowTypes.TEXT_WITH_EMOJI,
                    text = numberOfDays,
                    emoji = Emoji.PREGNANT_WOMAN
                )
            )
        }

        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_TEXT_AND_IMAGE_LIST,
            dataList = dataList,
            primaryCTAText = getButtonText(),
            onPrimaryCTAClicked = { primaryCtaClicked() },
            onCloseClicked = { onCloseButtonClicked() }
        )
    }

    /**
     * The weeks and days completed are formatted only when both counts are non-null. The pair is
     * wrapped in ** markers for emphasis.
     */
    fun getPregnancyInfoMessage(): String {
        val pregnancyInfo = pregnancyWeekMonthUtils.getPregnancyInfo(dueDate)
        val weeksCompleted = pregnancyInfo.numberOfWeeksCompleted?.toInt()
        val daysCompleted = pregnancyInfo.numberOfDaysCompleted?.toInt()

        val weeksDaysCompleted = weeksCompleted?.let { week ->
            daysCompleted?.let { days ->
                pregnancyWeekMonthUtils.formatWeeksAndDays(
                    week, days,
                    activity, getAndSeparator()
                )
            }
        }

        val emphasizedWeeksDaysCompleted = "**$weeksDaysCompleted**"
        val daysFromDueDate = pregnancyWeekMonthUtils.getDaysFromDueDate(dueDate.toString())

        // Inclusive range, so day 13 still picks the not-pregnant wording and day 14 picks the
        // pregnant one.
        return if(daysFromDueDate in 0..13) {
            activity.getFormattedString(R.string.due_date_popup_msg_2_not_pregnant, emphasizedWeeksDaysCompleted)
        } else {
            activity.getFormattedString(R.string.due_date_popup_msg_2_with_pregnant, emphasizedWeeksDaysCompleted)
        }
    }

    fun getEmoji(): Emoji {
        return when (popupType) {
            1005 -> Emoji.PARTYING_FACE
            1006 -> Emoji.BABY
            else -> Emoji.BABY
        }
    }

    /**
     * The due date is first converted to a String of its millis, because getDaysFromDueDate takes
     * text.
     */
    fun getDueDateMessage(): String {
        val emphasizedDueDate = "**${formatMillisAsDate(dueDate)}**"
        val daysFromDueDate = pregnancyWeekMonthUtils.getDaysFromDueDate(dueDate.toString())
        // This check wins over the popup type, so both variants show the overdue wording once the
        // day count exceeds 280.
        if(daysFromDueDate > 280) {
            return activity.getFormattedString(R.string.due_date_popup_msg_due_date_overdue, emphasizedDueDate)
        }

        val stringResource = when (popupType) {
            1005 -> R.string.due_date_popup_msg_1
            else -> R.string.due_date_popup_msg_1_today
        }
        return activity.getFormattedString(stringResource, emphasizedDueDate)
    }

    /**
     * The message cycles every five days after 280. For example, 287 days completed gives
     * overdueDays 7, and 7 % 5 = 2 selects the day_282 text. A count of 285 gives 0, which selects
     * day_285. A negative overdueDays yields a negative remainder in Kotlin and falls to the else
     * text.
     */
    fun getOverdueMessage(): String {
        val daysCompleted = pregnancyWeekMonthUtils.getPregnancyInfo(dueDate).totalNumberOfDaysCompleted
        val overdueDays = daysCompleted - 280

        val messageResId = if (overdueDays == 0) {
            R.string.due_date_popup_overdue_msg_day_280
        } else {
            when (overdueDays % 5) {
                0 -> R.string.due_date_popup_overdue_msg_day_285
                1 -> R.string.due_date_popup_overdue_msg_day_281
                2 -> R.string.due_date_popup_overdue_msg_day_282
                3 -> R.string.due_date_popup_overdue_msg_day_283
                4 -> R.string.due_date_popup_overdue_msg_day_284
                else -> R.string.due_date_popup_msg_3
            }
        }

        return activity.getString(messageResId)
    }

    /**
     * The new popup's button shows the completed weeks and days joined by a plain ", ". It does
     * not use the bold-breaking separator, because button text carries no ** emphasis.
     */
    fun getButtonText(): String {
        return when (popupType) {
            1005 -> {
                val pregnancyInfo = pregnancyWeekMonthUtils.getPregnancyInfo(dueDate)
                val weeksCompleted = pregnancyInfo.numberOfWeeksCompleted?.toInt()
                val daysCompleted = pregnancyInfo.numberOfDaysCompleted?.toInt()
                val weeksDaysCompleted = weeksCompleted?.let { week ->
                    daysCompleted?.let { days -> pregnancyWeekMonthUtils.formatWeeksAndDays(week, days, activity, ", ") }
                }
                activity.getString(R.string.set_due_date_popup_btn_text, weeksDaysCompleted)
            }

            else -> {
                activity.getString(R.string.edit_due_date)
            }
        }
    }

    fun getStatusEmoji(): Emoji {
        return if (pregnancyWeekMonthUtils.isFullTerm(dueDate)) {
            Emoji.PARTY_POPPER
        } else {
            Emoji.SPIRAL_CALENDAR
        }
    }

    /**
     * The branch order matters. Full term returns the cycling overdue text before the remaining
     * counts are read. Below that, an exact day 280 with nothing left comes first, then under a
     * week, then the edit-only halfway case.
     */
    fun getStatusMessage(): String {
        if (pregnancyWeekMonthUtils.isFullTerm(dueDate)) {
            return getOverdueMessage()
        }

        val pregnancyInfo = pregnancyWeekMonthUtils.getPregnancyInfo(dueDate)
        // Null remaining counts become 0. So a missing value with a total other than 280 lands in
        // the else branch and formats 0 weeks and 0 days.
        val weeksRemaining = pregnancyInfo.numberOfWeeksToGo ?: 0
        val daysRemaining = pregnancyInfo.numberOfDaysToGo ?: 0

        return when {
            pregnancyInfo.totalNumberOfDaysCompleted == 280 && weeksRemaining == 0 && daysRemaining == 0 -> {
                activity.getString(R.string.due_date_popup_overdue_msg_day_280)
            }

            // The plural form is chosen by daysRemaining. For example, 1 gives the singular entry
            // and 3 the plural, and the number is passed again for the format argument.
            weeksRemaining == 0 && daysRemaining > 0 -> {
                val formattedDays = activity.resources.getQuantityString(
                    R.plurals.estimated_day,
                    daysRemaining,
                    daysRemaining
                )
                val emphasizedDays = "**$formattedDays**"
                activity.getString(R.string.due_date_popup_msg_3, emphasizedDays)
            }

            // Matches only an exact 20 weeks and 0 days, and only in the edit popup. At 20 weeks
            // and 1 day, or in the new popup, the generic else text is used.
            popupType == 1006 && weeksRemaining == 20 && daysRemaining == 0 -> {
                val formattedWeeksDays = pregnancyWeekMonthUtils.formatWeeksAndDays(
                    weeksRemaining,
                    daysRemaining,
                    activity, getAndSeparator()
                )
                val emphasizedWeeksDays = "**$formattedWeeksDays**"
                activity.getString(R.string.due_date_popup_msg_halfway, emphasizedWeeksDays)
            }

            else -> {
                val formattedWeeksDays =
                    pregnancyWeekMonthUtils.formatWeeksAndDays(weeksRemaining, daysRemaining, activity, getAndSeparator())

                val emphasizedWeeksDays = "**$formattedWeeksDays**"
                activity.getString(R.string.due_date_popup_msg_3, emphasizedWeeksDays)
            }
        }
    }
    fun getHeaderText(): String {
        return when (popupType) {
            1005 -> activity.getString(R.string.congratulations)
            else -> activity.getString(R.string.where_you_are)
        }
    }

    /**
     * The separator closes bold before the word and reopens it after. When it sits inside a
     * **weeks…days** span, only the word itself appears unemphasized.
     */
    fun getAndSeparator(): String {
        return "** " + activity.getString(R.string.and) + " **"
    }

    /**
     * The new popup sets no result and sends no click event. Only the edit popup logs the click,
     * flushes the screen event and sets result 1007 on the activity.
     */
    fun primaryCtaClicked() {
        when (popupType) {
            1006 -> {
                PPAnalyticsEventKmm("554")
                    .setCategory(AnalyticsCategory.NAVIGATION)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(
                        AnalyticsParam.TYPE,
                        AnalyticsValue.EDIT_DUE_DATE
                    )
                    .getEventId()
                releaseAnalyticsEvent()
                // Result code telling the caller to update the due date
                activity.setResult(1007)
            }
        }

    }

    /**
     * Sends the held event at most once, because it is nulled right after. A second call sends
     * nothing until trackImpression captures a new event.
     */
    fun releaseAnalyticsEvent() {
        analyticsEvent?.send()
        analyticsEvent = null
    }

    /**
     * Overrides the value read from the intent. Call it before getDynamicPopupDataModel so every
     * row uses the new date.
     */
    fun setDueDate(dueDate: Long){
        this.dueDate = dueDate
    }

    fun setPopupType(type: Int) {
        this.popupType = type
    }
}
