/*
 * Builds the appointment strip card for the feed. The card's title and subtitle depend on whether
 * the repository returns an appointment for the current moment. appointmentTitle and
 * appointmentSubtitle each run their own lookup with a fresh DateTime(). Taps go to the injected
 * AppointmentCardInteractor. Impression data tags the card with the appointment analytics type and
 * the sequence's card id and placement.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.dbops.repository.AppointmentRepository
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.AppointmentCardInteractor
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.DateTimeUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.StripCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import java.sql.Timestamp
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTime

class AppointmentDataProvider @Inject
/**
 * In the code shown, context is used only to read string resources.
 */
constructor(val context: Context, val appointmentRepository: AppointmentRepository, private val appointmentCardInteractor: AppointmentCardInteractor) : BaseDataProvider() {

    fun appointmentTitle(): String {
        if (appointmentRepository.getAppointmentByDate(DateTime()) != null) return context.resources.getString(R.string.you_have_an_appointment)
        return context.resources.getString(R.string.appointment)
    }

    // Always returns a one-element list; the card is built whether or not an appointment exists,
    // and only its text changes.
    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, cardPosition: Int, uiCardIndex: Int): List<IndexedBaseCardModel> {
        return arrayListOf(createCardModel(cardPosition, uiCardIndex, sequence))
    }

    private fun createCardModel(cardPosition: Int, uiCardIndex: Int, sequence: Sequence): IndexedBaseCardModel {
        Logger.debug("Provider:: Start", "AppointmentDataProvider started")
        val res = ImageRes(R.drawable.ic_appointment, "")
        val title = appointmentTitle()
        val subtitle = appointmentSubtitle()
        val titleSubtitleModel = TitleSubtitleModel(title = title, subTitle = subtitle)
        val cardMainModel = CardTextModel(titleSubtitleModel = titleSubtitleModel)
        val items = DPUIListItem(imageRes = res, cardTextModel = cardMainModel)
        // The model's sequence takes cardPosition, while uiCardIndex is passed separately.
        val uiListModel = StripCardModel(listCardItem = items, uiCardIndex = uiCardIndex, sequence = cardPosition)
        uiListModel.shouldHideBumpLayout = true
        uiListModel.interactor = appointmentCardInteractor
        val endSeq = sequence.cardName
        val analyticsType = AnalyticsParam.TYPE.rawValue
        val analyticsValue = AnalyticsValue.APPOINTMENT.rawValue
        // The single TYPE/APPOINTMENT pair is passed through addAnalyticsParams before it goes
        // into the impression model.
        val params = arrayListOf(Pair(analyticsType, analyticsValue)).addAnalyticsParams()
        // The card id and placement id fall back to empty strings when the sequence has no
        // cardData.
        uiListModel.impressionData = DynamicFeedImpressionDataModel(endSeq, cardPosition, params, sequence.cardData?.id ?: "", sequence.isLatestTillImpressed(), sequence.cardData?.placementId ?: "")
        Logger.debug("Provider:: End", "AppointmentDataProvider Ended")
        return uiListModel
    }

    // With an appointment, the subtitle reads "<formatted date> <with> <profession>", joined by
    // single spaces; without one, it prompts for the next appointment.
    private fun appointmentSubtitle(): String {
        val time = DateTime()
        val appointment = appointmentRepository.getAppointmentByDate(time)
        if (appointment != null) {
            return "${formatAppointmentDate(appointment)} ${context.resources.getString(R.string.with)} ${appointment.profession}"
        }
        return context.resources.getString(R.string.enter_next_apt)
    }

    private fun formatAppointmentDate(appointment: MyAppointment): String {
        // The stored date is in seconds
        val timestamp = Timestamp(appointment.date.toLong() * 1000)
        // Calendar.getInstance uses the default time zone, so the calendar fields follow the
        // device setting.
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp.time
        return DateTimeUtils.formatShortTime(cal)
    }

}
