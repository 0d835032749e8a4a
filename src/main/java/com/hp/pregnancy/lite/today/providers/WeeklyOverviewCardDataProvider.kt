/*
 * Builds the weekly overview card for the today feed and, when the card is tapped, tries to open
 * the current week's weekly overview article. It checks for cached CMS content first: a master
 * list of per-week article ids, then the article for the current week. When on-demand content is
 * enabled and either piece is missing, a background fetch is started. The fetch states are
 * collected from the repository's channels and handled in handleUiState, which shows or dismisses
 * a loader, shows error dialogs, or moves on to the next step on success. The loader fragment and
 * the weak activity reference are shared by all of these paths, and a finished or missing activity
 * means no UI is shown.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class WeeklyOverviewCardDataProvider @Inject constructor(
    val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val context: Context,
    val analyticsUtil: AnalyticsUtil,
    private val articleNavUtils: ArticleNavUtils,
    val weeklyAnalyticsUtil: WeeklyAnalyticsUtil,
    private val weekSettingsHandler: WeekSettingsHandler,
    private val errorDialogUtil: ErrorDialogUtil,
    private val weakActivity: WeakReference<FragmentActivity>,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val masterConfigMatchHelper: MasterConfigMatchHelper,
    private val fetus3DVideoImageRepository: Fetus3DVideoImageRepository,
    private val cmsOnDemandDependency: CMSOnDemandDependency
) : BaseDataProvider() {

    /**
     * Assigned only in showLoader; dismissProgress checks isInitialized, so an error or success
     * that arrives before any Loading state does not touch it.
     */
    lateinit var progress: LoaderFragment
    /**
     * Tied to the process lifecycle rather than to an activity, so fetches launched here keep
     * running after the screen that started them goes away.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Always yields exactly one card; referenceDate and observableCardData are not used.
     */
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        position: Int,
        uiCardIndex: Int,
    ): List<DataCardModel> =
        mutableListOf(createDataCard(sequence, position, uiCardIndex))

    /**
     * Receives states from both the master list channel and the article channel that
     * observeWeeklyOverviewResponse collects.
     */
    private fun handleUiState(state: UIState<*>) {
        when (state) {
            is UIState.Success<*> -> handleSuccessState(state, state.value)
            is UIState.Error -> {
                dismissProgress()
                // The CMS id is logged only when the error carries error data; the dialog needs a
                // live activity.
                state.errorData?.let { Logger.error("WeeklyOverview", it.cmsId) }
                weakActivity.get()?.let {
                    errorDialogUtil.showPendingErrorDialog(it)
                }
            }

            is UIState.NetworkError -> {
                dismissProgress()
                // Try-again restarts the whole lookup, so a retry re-checks the cache before
                // fetching again.
                weakActivity.get()
                    ?.let { activity ->
                        errorDialogUtil.showNetworkErrorDialog(
                            activity,
                            AnalyticsValue.CONTENT,
                            onTryAgainSuccess = {
                                validateAndNavigateToExpandedSection()
                            }
                        )
                    }

            }

            is UIState.Loading -> showLoader()
            else -> {
                // Any other state is only logged.
                Logger.debug("WeeklyDataFetcher", "State")
            }
        }

    }

    /**
     * An article result opens only after the 3D images are downloaded. A master list result
     * instead starts a fetch for this week's article.
     */
    fun handleSuccessState(state: UIState<*>, data: Any?) {
        when (data) {
            is WeeklyOverviewArticle -> {
                fetchArticleVariant {
                    dismissProgress()
                    val overview = data as WeeklyOverviewArticle
                    openArticle(overview.cmsId, overview.publishedVersion)
                }
            }

            is MasterWeeklyOverview -> {
                // The week number is capped at 42 before it is used as an index into cmsIds. For
                // example, week 45 reads entry 42, and week 10 reads entry 10.
                viewModelScope.launch {
                    remoteContentFetchRepository.contentFetchInBackground(
                        ((state as UIState.Success<*>).value as MasterWeeklyOverview).cmsIds[pregnancyWeekMonthUtils.currentWeekNumber.coerceAtMost(42)] as String,
                        ContentRequestType.WEEKLY_OVERVIEW_ARTICLE,
                        lifecycleScope
                    )
                }
            }
        }
    }

    private fun showLoader() {
        // The dialog is skipped while the activity is finishing, so progress may remain unset.
        weakActivity.get()?.let { activity ->
            if (!activity.isFinishing) {
                progress = LoaderFragment.getOrCreateInstance()
                val manager = activity.supportFragmentManager
                progress.show(manager, "")
            }
        }
    }

    private fun dismissProgress() {
        if (::progress.isInitialized) {
            progress.dismiss()
        }
    }

    /**
     * The 3D images for the selected variant, or the default one, are downloaded first, and then
     * the repository is handed function to run. Here that function dismisses the loader and opens
     * the article.
     */
    fun fetchArticleVariant(function: () -> Unit) {
        fetus3DVideoImageRepository.downloadAndSave3DImages(
            Fetus3DOnDemandResourceManager.getInstance(
                context.applicationContext, remoteContentFetchRepository
            ).getSelectedOrDefaultVariant(),
            viewModelScope, function
        )
    }

    /**
     * A count below 2, including 0 and negatives, gets the weekText resource, and anything else
     * gets allWeeks. Both are uppercased.
     */
    fun weekLabel(numWeek: Int): String =
        if (numWeek < 2) context.getString(R.string.weekText).uppercase() else
            context.getString(R.string.allWeeks).uppercase()

    /**
     * Zero is shown as "< 1"; any other value is shown as is, so 5 gives "5".
     */
    fun weekNumberText(numWeek: Int): String =
        if (numWeek == 0) "< 1" else numWeek.toString()

    fun createDataCard(
        readItem: Sequence,
        position: Int,
        cardIndex: Int,
    ): DataCardModel {
        // The card's text uses gestationWeeks, while the analytics and the article lookup use
        // currentWeekNumber.
        val numWeek = pregnancyWeekMonthUtils.gestationWeeks
        val subTitle = weekLabel(numWeek)
        val mainTitle = weekNumberText(numWeek)
        // The header text is left empty. The centered body holds the week number as the title, the
        // week label as the subtitle, the weekly update text and the open button text.
        return DataCardModel(
            CardTextModel(TitleSubtitleModel("", "")),
            cardIndex,
            arrayListOf(),
            DPUICardType.DataCardCenteredText,
            CardTextModel(
                TitleSubtitleModel(
                    mainTitle,
                    subTitle),
                context.getString(R.string.your_weekly_update),
                context.getString(R.string.hero_card_open_button_text)
            ),
            position
        ).apply {
            shouldHideBumpLayout = true
            interactor = object : IBaseCardInteractor {
                override fun onCardInteraction(view: View) {
                    // Each click is tracked with the NOT_FETCHED value and an empty field. The
                    // feed rank is read from the clicked view's tag.
                    weeklyAnalyticsUtil.trackWeeklyItemClicked(
                        masterConfigMatchHelper.getWeeklyOverviewCmsId(),
                        pregnancyWeekMonthUtils.currentWeekNumber,
                        AnalyticsValue.NOT_FETCHED.rawValue,
                        "",
                        analyticsUtil.adContentAnalyticsUtil.getFeedRank(view.tag)
                    )
                    // Every tap calls refresh, which launches a new pair of channel collectors
                    // before it looks up the article.
                    refresh()
                }
            }
            // The impression holds the card type and the current week. When the sequence has no
            // card data, cardUID and placementId fall back to empty strings.
            impressionData = (
                DynamicFeedImpressionDataModel(
                    cardName = readItem.cardName,
                    sequenceNumber = position,
                    impressionDataList = mutableListOf(
                        AnalyticsParam.TYPE.rawValue to AnalyticsValue.WEEKLY_OVERVIEW.rawValue,
                        AnalyticsParam.WEEK_NUMBER.rawValue to pregnancyWeekMonthUtils.currentWeekNumber.toString()
                    ).addAnalyticsParams(),
                    cardUID = readItem.cardData?.id ?: "",
                    isLatestTillImpressed = readItem.isLatestTillImpressed(),
                    placementId = readItem.cardData?.placementId ?: "",
                )
            )
        }
    }

    /**
     * Null ids are passed as empty strings. Nothing happens if the activity has been released.
     */
    fun openArticle(cmsId: String?, publishedVersion: String?) {
        weakActivity.get()?.let {
            articleNavUtils.navigateToWeeklyOverview(
                it, cmsId ?: "",
                publishedVersion ?: ""
            )

        }
    }

    /**
     * The collectors are launched before validation runs, and validation may start the background
     * fetches whose states they handle.
     */
    fun refresh() {
        observeWeeklyOverviewResponse()
        validateAndNavigateToExpandedSection()
    }

    /**
     * When the repository has no channel for a request type, the safe calls skip collecting for
     * that type.
     */
    fun observeWeeklyOverviewResponse() {
        viewModelScope.launch {
            remoteContentFetchRepository.channels[ContentRequestType.MASTER_WEEKLY_OVERVIEW]?.receiveAsFlow()
                ?.collect { handleUiState(it) }
        }

        viewModelScope.launch {
            remoteContentFetchRepository.channels[ContentRequestType.WEEKLY_OVERVIEW_ARTICLE]?.receiveAsFlow()
                ?.collect { handleUiState(it) }
        }
    }

    /**
     * Checks four cases in order: the master list is missing, the article is missing, both are
     * cached, or neither can be fetched. The first case that matches decides the action.
     */
    fun validateAndNavigateToExpandedSection() {
        try {
            val data = remoteContentFetchRepository.getCmsContent(
                masterConfigMatchHelper.getWeeklyOverviewCmsId(),
                ContentRequestType.MASTER_WEEKLY_OVERVIEW
            )
            // The article is looked up only when the master data is a MasterWeeklyOverview, using
            // the week index capped at 42; otherwise articleData is null.
            val articleData = if (data is MasterWeeklyOverview) remoteContentFetchRepository.getCmsContent(
                cmsId = data?.let { it.cmsIds[pregnancyWeekMonthUtils.currentWeekNumber.coerceAtMost(42)] } ?: "",
                ContentRequestType.WEEKLY_OVERVIEW_ARTICLE
            ) else null

            // With on-demand enabled and no cached master list, only the master list is fetched.
            // Its success goes through handleSuccessState, which then fetches the article.
            if (cmsOnDemandDependency.isOnDemandEnabled && data == null) {
                lifecycleScope.launch {
                    remoteContentFetchRepository.contentFetchInBackground(
                        masterConfigMatchHelper.getWeeklyOverviewCmsId(), ContentRequestType.MASTER_WEEKLY_OVERVIEW,
                        lifecycleScope
                    )
                }
            } else if (cmsOnDemandDependency.isOnDemandEnabled && articleData == null && data != null && data is MasterWeeklyOverview) {
                lifecycleScope.launch {
                    remoteContentFetchRepository.contentFetchInBackground(
                        data.cmsIds[pregnancyWeekMonthUtils.currentWeekNumber.coerceAtMost(42)],
                        ContentRequestType.WEEKLY_OVERVIEW_ARTICLE,
                        lifecycleScope
                    )
                }
            } else if (data != null && articleData != null) {
                articleData as WeeklyOverviewArticle
                openArticle(articleData.cmsId, articleData.publishedVersion)
            } else {
                // This covers on-demand being disabled while content is missing, such as no master
                // list, or a master list without an article. The network error dialog is shown,
                // and its retry re-enters this method.
                weakActivity.get()?.let {
                    lifecycleScope.launch {
                        errorDialogUtil.showNetworkErrorDialog(it, AnalyticsValue.CONTENT,
                            onTryAgainSuccess = {
                                validateAndNavigateToExpandedSection()
                            })
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a failed cast or a week index past the end of cmsIds, is
            // recorded and swallowed, so the tap does nothing visible.
            CrashlyticsHelper.recordException(e)
        }
    }
}
