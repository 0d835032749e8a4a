/*
 * Supplies the dated profile icons header card. buildCards returns no cards directly: it builds a
 * header model with the current date and the profile image, then hands it to
 * ProfileBadgeAdsHelper, which publishes it through ObservableCardData with a badge count. When an
 * advert arrives later, the helper calls adObserver, which rebuilds the card for index 0 and
 * publishes it again. refreshDate runs in init and again in each buildCards, so the date header
 * exists before any card model reads it.
 */
package com.hp.pregnancy.lite.today.providers

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.formatDateTime
import com.hp.pregnancy.util.getRelativeDayLabel
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.widgets.DPUIButton
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.joda.time.DateTime

@MainActivityScope
class ProfileIconsHeaderDataProvider @Inject constructor(
    val weakActivity: WeakReference<FragmentActivity>,
    private val pregnancyAppDataManager: PregnancyAppDataManager,
    private var profileImageRepository: UserProfileImageRepository,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private var profileNavUtils: ProfileNavUtils,
    val profilePopUpAdsHelper: ProfileBadgeAdsHelper,
) : BaseDataProvider() {
    /**
     * Written by refreshDate before createHeaderModel reads it, which is why init must call
     * refreshDate.
     */
    private lateinit var formattedDate: String

    /**
     * Shared by every card built afterwards and replaced on each refreshDate.
     */
    lateinit var headerCardModelDateToday: HeaderCardModel
    /**
     * Stays null until the first buildCards, so an advert delivered earlier changes the model
     * without publishing it.
     */
    private var observableCardData: ObservableCardData? = null

    /**
     * Maps tabs to data from buildCards. The advert observer reads only key 0 and falls back to 1.
     */
    private val valuesByKey = HashMap<Int, Int>()

    /**
     * Moment of the last refresh. The relative day label is computed from it, and the title from
     * its start of day.
     */
    private var referenceTime: DateTime = DateTime.now()

    private var adObserver: Observer<AdContainer>

    init {
        // Rebuilds the card for index 0 and passes no adCount, so the helper adds only the
        // co-registration one when the popup is due. Example: an earlier buildCards with tabs 0
        // and data 3 gives sequence 3.
        adObserver = Observer {
            it.adCommon?.let { ad ->
                profilePopUpAdsHelper.applyAdToCard(
                    ad,
                    observableCardData,
                    profileIconsHeaderCardModel = createCardModel(
                        0,
                        valuesByKey[0] ?: 1
                    )
                )
            }
        }
        refreshDate()
    }

    private fun createImageRes(profileImage: Bitmap?) = ImageRes(
        UserProfileUtils.getAvatarResId(), "", imageBitMap = profileImage?.asImageBitmap(),
    )

    private fun createClickListener() = View.OnClickListener { v: View? ->
        profileNavUtils.navigateToProfileFromToday(
            v!!
        )
    }

    private fun refreshDate() {
        referenceTime = DateTime.now()
        val now = referenceTime.withTimeAtStartOfDay()
        val formatDate = formatDateTime(
            now, "EEEE, d MMMM"
        )
        // Falls back to empty text when formatting yields null.
        this.formattedDate = formatDate?.toString().orEmpty()
        headerCardModelDateToday = createHeaderModel().apply {
            paddingTop = R.dimen.dpui_6dp
        }
    }

    private fun createHeaderModel(): HeaderCardModel {
        val ctx = weakActivity.get()
        // Empty label once the activity has been collected.
        val relativeLabel = ctx?.let { getRelativeDayLabel(referenceTime, it) }.orEmpty()
        return HeaderCardModel(
            cardData = CardTextModel(
                TitleSubtitleModel(
                    title = formattedDate,
                    subTitle = relativeLabel,
                ),
            ),
            titleStyleResId = R.style.DPUI_HeroCardDateHeaderTitle,
            subTitleStyleResId = R.style.DPUI_HeroCardHeaderTitle
        )
    }

    /**
     * The second argument becomes the card's sequence, not its badge, which the helper adds later.
     * uniqueKey is the tab count as text, so cards rebuilt for the same tab share a key.
     */
    private fun createCardModel(tabCount: Int, adCount: Int): ProfileIconsHeaderCardModel {
        val actionMap = HashMap<DPUIButton.Type, DPUIButton>()
        actionMap[DPUIButton.Type.Primary] = DPUIButton(
            text = ObservableField(""),
            clickListener = createClickListener()
        )

        return ProfileIconsHeaderCardModel(
            headerTextModel = headerCardModelDateToday,
            primaryImageRes = createImageRes(profileImageRepository.getProfileImageBitmap()),
            uiCardIndex = tabCount,
            buttonsMap = actionMap,
            sequence = adCount
        ).apply {
            uniqueKey = tabCount.toString()
        }
    }

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        data: Int,
        tabs: Int
    ): List<BaseCardModel> {
        // Kept so the advert observer can publish to the same feed later.
        this.observableCardData = observableCardData
        Logger.debug(
            "Provider:: Start",
            "ProfileIconsHeaderDataProvider started"
        )

        // Refreshed on each build so the header reflects the day of the build.
        refreshDate()
        valuesByKey[tabs] = data
        val baseCardModel = createCardModel(tabs, data)
        // No adCount is passed, so the helper starts from its default of 0.
        profilePopUpAdsHelper.loadCardAds(baseCardModel, adObserver, observableCardData)
        Logger.debug(
            "Provider:: End",
            "ProfileIconsHeaderDataProvider End"
        )

        // Always empty: the card reaches the feed only through the helper's asynchronous
        // updateCards.
        return listOf()
    }
}
