/*
 * Builds the single 3D fetus hero card for the today feed and keeps its cover media in step with
 * locally cached week videos and images. buildCards stores the feed's ObservableCardData and calls
 * buildHeroCard, which resets date, day and flag state through initState and picks a cover: cached
 * video first, then cached image, then a placeholder tied to the scene preview path.
 * downloadIfNetworkAvailable resolves the variant JSON, fetching it first if absent, and downloads
 * the current and neighbouring weeks on IO coroutines. The current week's downloads feed
 * refreshHeroCard, which pushes an asynchronous card update, while clearDownloadedMedia deletes
 * the files and reverts the cover to the placeholder.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.bumptech.glide.signature.ObjectKey
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.interactors.ThreeDModelsCardInteractor
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.formatDateTime
import com.hp.pregnancy.util.getPreferredVariant
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ObservableImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Feed data provider whose state (flags, URIs, hero model) is shared between the card-building
 * path on the caller's thread and download coroutines that write videoUri and imageUri, so the
 * fields hold whatever was written last.
 */
@MainActivityScope
class ThreeDModelsDataProvider(
    private val context: Context,
    private val todayGreetingsHelper: TodayGreetingsHelper,
    private val isDiscovery: Boolean,
    private val threeDModelsCardInteractor: ThreeDModelsCardInteractor,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val fetus3DVideoImageRepository: Fetus3DVideoImageRepository,
    var weekSettingsHandler: WeekSettingsHandler,
    private val remoteContentFetchRepository: RemoteContentFetchRepository
    ) : BaseDataProvider() {

    /**
     * Rebuilt by every initState call; both title and subtitle are capped at two lines there.
     */
    var headerCardModel: HeaderCardModel? = null
    /**
     * Start of the current day, formatted as weekday name, day number and month name.
     */
    var dateText: String = ""
        private set
    var dayNumber: Int = 0
        private set
    var weekNumber: Int = 0
        private set
    /**
     * Written as a side effect of each getCardFileUri call, so it reflects the variant used for
     * the latest preview path.
     */
    var selectedVariant: String? = null

    /** Backing field for the hero card model. */
    private var heroCardModel: HeroCardModel? = null
    /**
     * Always non-null after initState, because createPlaceholderImage never returns null.
     */
    var coverImageRes: ObservableImageRes? = null
    var isLastWeek: Boolean = false

    var isFirstWeek: Boolean = false
    private var observableCardData: ObservableCardData? = null

    private var currentTime: DateTime = DateTime.now()

    /**
     * Null and Uri.EMPTY both mean "no local video"; every reader checks for both before using it.
     */
    private var videoUri: Uri? = Uri.EMPTY

    private var imageUri : Uri?= Uri.EMPTY

    /**
     * Runs with weekNumber still 0, so the first placeholder preview path is built for scene week
     * 1.
     */
    init {
        initState()

    }

    /**
     * The variant comes from the on-demand resource manager singleton, built with the application
     * context so it does not hold this provider's context.
     */
    private fun getChosenVariant(): String = Fetus3DOnDemandResourceManager.getInstance(context.applicationContext, remoteContentFetchRepository)
        .getSelectedOrDefaultVariant()

    /**
     * Card index 1 is reported as the hero source; any other index, including 0, is reported as
     * discovery.
     */
    private fun getAnalyticsSource(uiCardIndex: Int): String =
        if (uiCardIndex == 1) AnalyticsValue.HERO.rawValue else AnalyticsValue.DISCOVERY.rawValue

    private fun initState(){

        // The order below matters: the flags must be set before createPlaceholderImage
        // (getCardFileUri reads them), and coverImageRes must be set before createHeaderCard (it
        // branches on coverImageRes).
        currentTime = DateTime.now()
        dateText = formatDateTime(currentTime.withTimeAtStartOfDay(), "EEEE, d MMMM").toString()
        dayNumber = pregnancyAppUtils.pregnancyWeekMonthUtils.currentDayNumber

        // isFirstWeek holds isPregnancyLoss() and isLastWeek holds hasDueDateInfo() (a set birth date).
        // getCardFileUri, shouldShowDayNumber and refreshHeroCard all read the flags with these
        // meanings.
        isFirstWeek = pregnancyAppUtils.isPregnancyLoss()
        isLastWeek = pregnancyAppUtils.hasDueDateInfo()
        coverImageRes = createPlaceholderImage()
        headerCardModel = createHeaderCard()
        headerCardModel!!.cardData.titleSubtitleModel.subtitleMaxLines = 2
        headerCardModel!!.cardData.titleSubtitleModel.titleMaxLines = 2

    }

    /**
     * weekNumber is updated before initState so the placeholder built there points at the current
     * week's preview.
     */
    fun buildHeroCard(uiCardIndex: Int, sequenceNumber: Int, sequence: Sequence) {
        weekNumber = pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber

        initState()
        // create a new hero card model that renders the header + text + image
        val heroInternal = HeroCardModel(
            headerCardModel!!,
            HeaderCardModel(createCardText()),
            null,
            coverImageRes!!,
            uiCardIndex,
            hashMapOf(),
            0,
            sequenceNumber,
            false,
            false,
        )

        heroCardModel = heroInternal
        heroInternal.interactor = threeDModelsCardInteractor
        heroInternal.startCardTextModel.isHighlighted = false
        heroInternal.startCardTextModel.titleStyleResId = R.style.DPUI_HeroCardUsername
        heroInternal.startCardTextModel.cardData.titleSubtitleModel.subtitleMaxLines = 2
        heroInternal.startCardTextModel.paddingBottom = R.dimen.dpui_8dp
        heroInternal.textColorRes = R.color.dpui_white_alpha60
        heroInternal.discoveryMode = false

        heroInternal.shouldPlay3DVideo = true

        // Cover choice: a cached video wins; otherwise a cached image; otherwise the placeholder.
        // Nothing is downloaded here, only local lookups are made.
        videoUri = getVideoUri(pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber)

        if (videoUri != null && videoUri != Uri.EMPTY) {
            val videoPrevUrl = getCardFileUri(weekNumber)
            val mediaItem = MediaItem.fromUri(videoUri!!)
            // Pairs the local video and a MediaItem built from it with the scene preview path, so
            // the card has a still and a playable item.
            val observableImageRes = ObservableImageRes(0, videoPrevUrl.toString(), null, ByteArray(0), videoUri!!, mediaItem)
            heroInternal.observableCoverImageRes = observableImageRes
        }
        else{
            imageUri = getImageUri(pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber)
            if (imageUri != null && imageUri != Uri.EMPTY) {
                val imagePrevUrl = getCardFileUri(weekNumber)
                val observableImageRes = ObservableImageRes(0, imagePrevUrl.toString(), null, ByteArray(0), imageUri!!, null)
                heroInternal.observableCoverImageRes = observableImageRes
            }
            else{
                heroInternal.observableCoverImageRes = createPlaceholderImage()
            }
        }
        val buttonText = context.getString(R.string.hero_card_open_button_text)
        heroInternal.contentDescription = buttonText

        // buildCards overwrites this impression data right after this method returns, replacing
        // the plain variant with its CRC32 hex.
        heroInternal.impressionData = DynamicFeedImpressionDataModel(
            cardName = sequence.cardName,
            sequenceNumber = sequenceNumber,
            impressionDataList = mutableListOf(
                    AnalyticsParam.TYPE.rawValue to AnalyticsValue.THREE_D_FETUS.rawValue,
                    AnalyticsParam.OBJECT.rawValue to AnalyticsValue.THREE_D_FETUS.rawValue,
                    AnalyticsParam.VARIANT.rawValue to getPreferredVariant(context, true, remoteContentFetchRepository),
                    AnalyticsParam.WEEK_NUMBER.rawValue to pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber.toString(),
                ).addAnalyticsParams(getAnalyticsSource(uiCardIndex)),
            cardUID = sequence.cardData?.id ?: "",
            isLatestTillImpressed = sequence.isLatestTillImpressed(),
            placementId = sequence.cardData?.placementId ?: ""
        )
    }

    /**
     * Both download coroutines in downloadVideoAndImage take their dispatcher from here.
     */
    fun getBackgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun downloadVideoAndImage(currentSelectedVariant: String, variantJsonFile: String, week: Int, notify: Boolean = false) {
        // parseWeekUrls returns the image URL as first and the video URL as second; weeks above 40
        // are read as week 40.
        val videoUrl = fetus3DVideoImageRepository.parseWeekUrls(variantJsonFile, week.coerceAtMost(40)).second
        val imageUrl = fetus3DVideoImageRepository.parseWeekUrls(variantJsonFile, week.coerceAtMost(40)).first

        // Downloads start only when the video is not already cached; if the video exists, the
        // image is not downloaded either, even if it is missing.
        if (fetus3DVideoImageRepository.getVideoUri(currentSelectedVariant, videoUrl) == null || fetus3DVideoImageRepository.getVideoUri(currentSelectedVariant, videoUrl) == Uri.EMPTY) {
            // Launched in viewModelScope, so the downloads are cancelled when this provider's
            // ViewModel scope is cleared; the video and image coroutines run concurrently.
            viewModelScope.launch(getBackgroundDispatcher()) {
                val downloadedVideo =
                    if (videoUrl.isNotBlank())
                        fetus3DVideoImageRepository.downloadVideo(currentSelectedVariant, videoUrl)
                    else Uri.EMPTY

                // Only the current week (notify true) updates the fields; neighbouring weeks just
                // fill the repository's cache.
                if (notify) {
                    videoUri = downloadedVideo
                    // refreshHeroCard runs on the main dispatcher because it changes the card
                    // model the feed renders.
                    withContext(Dispatchers.Main) {
                        refreshHeroCard()
                    }
                }
            }
            viewModelScope.launch(getBackgroundDispatcher()) {
                val downloadedImage =
                    if (imageUrl.isNotBlank())
                        fetus3DVideoImageRepository.downloadImage(currentSelectedVariant, imageUrl)
                    else Uri.EMPTY

                if (notify) {
                    // Setting imageUri triggers no refresh; it shows on the next refresh or
                    // rebuild, and only if no video is present, since the video is preferred.
                    imageUri = downloadedImage
                }
            }
        }
    }

    /**
     * Example: week 40 downloads week 40 with notify, then week 39, then week 41, which the cap in
     * downloadVideoAndImage reads as week 40 again.
     */
    private fun downloadAdjacentWeeks(variant: String, week: Int, variantJsonFile: String) {
        try{
            downloadVideoAndImage(variant, variantJsonFile, week, true)
            if (week > 1) downloadVideoAndImage(variant, variantJsonFile, week - 1)
            if (week < 41) downloadVideoAndImage(variant, variantJsonFile, week + 1)
        }
        catch(e: Exception) {
            CrashlyticsHelper.recordException(e)
            videoUri = null
            imageUri = null
        }
    }

    fun downloadIfNetworkAvailable() {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val variant = getChosenVariant()
            val pregnancyWeek = pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber
            val variantJsonFile = fetus3DVideoImageRepository.resolveVariantJsonFile(variant)
            if (variantJsonFile != null) {
                downloadAdjacentWeeks(variant, pregnancyWeek, variantJsonFile)
            } else {
                // With no variant JSON on disk, the remote resources for the variant are fetched
                // into this folder under filesDir, and the lookup is retried once the callback
                // reports success.
                val baseDir = HPSharedUtils.joinPaths(context.filesDir.toString(), "3DPlayOnDemandResources/3DResource/V11")
                remoteContentFetchRepository.startFetching3DModelVideo(variant, baseDir) { success ->
                    if (success) {
                        val variantJsonFile = fetus3DVideoImageRepository.resolveVariantJsonFile(variant)
                        if (variantJsonFile != null) {
                            downloadAdjacentWeeks(variant, pregnancyWeek, variantJsonFile)
                        }
                    }
                }
            }
        }
    }

    fun getImageUri(week: Int): Uri? {

        val variantJsonFile = getVariantJsonFile()
        return if (variantJsonFile != null) {
            // Weeks are capped at 40 but not raised at the low end. Returns null when there is no
            // variant JSON, the URL is empty, or the repository has no file.
            val weekLimit = if (week > 40) 40 else week
            val videoImagePrevUrls = fetus3DVideoImageRepository.parseWeekUrls(variantJsonFile, weekLimit)
            val imageUrl = videoImagePrevUrls.first
            if (imageUrl.isNotEmpty()) {
                fetus3DVideoImageRepository.getImageUri(getChosenVariant(), imageUrl)
            } else null
        } else null
    }

    fun getVideoUri(week: Int): Uri? {
        val variantJsonFile = getVariantJsonFile()
        return if (variantJsonFile != null) {
            val weekLimit = if (week > 40) 40 else week
            val videoImagePrevUrls = fetus3DVideoImageRepository.parseWeekUrls(variantJsonFile, weekLimit)
            val videoUrl = videoImagePrevUrls.second
            if (videoUrl.isNotEmpty()) {
                fetus3DVideoImageRepository.getVideoUri(getChosenVariant(), videoUrl)
            } else null
        } else null
    }


    private fun createHeaderCard(): HeaderCardModel =
        if (coverImageRes != null) {
            // Since initState always sets coverImageRes first, isDiscovery decides which header is
            // built when called from there.
            if (isDiscovery) {
                todayGreetingsHelper.createHeaderCard()
            } else {
                todayGreetingsHelper.buildHeaderCard(TitleSubtitleModel(""))
            }
        } else {
            todayGreetingsHelper.buildHeaderCard(TitleSubtitleModel(""))
        }

    /**
     * Provides access to the currently displayed hero card model, if any.
     */
    fun getHeroCardModel(): HeroCardModel? = heroCardModel

    private fun createPlaceholderImage(): ObservableImageRes {
        // The ObjectKey wraps the resource format version, so Glide treats cached placeholders as
        // stale when that version changes.
        var key = ObjectKey(Fetus3DOnDemandResourceManager.getFormatVersion())
        val imagePrevUrl = getCardFileUri(weekNumber)
        return ObservableImageRes(R.drawable.baby_smile_paywall, imagePrevUrl.toString(), key, ByteArray(0))
    }

    private fun getCardFileUri(week: Int): Uri {
        // Maps the app week to a scene number. Example: weekNumber 12 gives 13, then it is clamped
        // into 1 to sceneCount. A pregnancy loss forces scene 1 and checks first; otherwise
        // due-date info forces 40, clamped the same way.
        var pregnancyWeek = week + 1
        val instance = PlaySectionRenderer.getInstance(context.applicationContext)
        if (isFirstWeek) {
            pregnancyWeek = HPSharedUtils.clampInt(1, 1, instance.sceneCount)
        } else if (isLastWeek) {
            pregnancyWeek = HPSharedUtils.clampInt(40, 1, instance.sceneCount)
        }
        pregnancyWeek = HPSharedUtils.clampInt(pregnancyWeek, 1, instance.sceneCount)
        selectedVariant = getPreferredVariant(context, true, remoteContentFetchRepository)
        val cardFilePath = instance.getCardFilePath(selectedVariant, pregnancyWeek)
        val uri: Uri
        uri = if (cardFilePath.startsWith("MainBundle:")) {
            Uri.parse("file:///android_asset/" + cardFilePath.replace("MainBundle:/", ""))
        } else if (cardFilePath.startsWith("Documents:")) {
            val relative = cardFilePath.replace("Documents:/", "")
            Uri.fromFile(File(HPSharedUtils.joinPaths(context.filesDir.absolutePath, relative)))
        } else {
            Uri.EMPTY
        }
        return uri
    }

    fun getVariantJsonFile(): String? {
        val currentSelectedVariant = getChosenVariant()
        return fetus3DVideoImageRepository.resolveVariantJsonFile(currentSelectedVariant)
    }

    private fun createCardText(): CardTextModel =
        if (shouldShowDayNumber()) CardTextModel(TitleSubtitleModel(String.format(context.resources.getString(R.string.day_number), dayNumber), "")) else {
            CardTextModel(TitleSubtitleModel("", ""))
        }

    /**
     * Hidden for pregnancy loss or when due-date info is set. Otherwise shown when either week or
     * day is not negative, e.g. weekNumber 0 with dayNumber -1 still shows the day.
     */
    private fun shouldShowDayNumber(): Boolean = !isFirstWeek && !isLastWeek && (weekNumber >= 0 || dayNumber >= 0)

    private fun refreshHeroCard() {
        val hero = heroCardModel ?: return

        // Only refresh while the pregnancy loss state still matches the one the card was built with
        val pregnancyLoss = pregnancyAppUtils.isPregnancyLoss()
        // isFirstWeek holds the loss flag from the last initState; if the live value now differs,
        // the card was built for the other state and is left untouched.
        if (isFirstWeek != pregnancyLoss) {
            return
        }

        val cardIndex = hero.uiCardIndex
        val sequence = hero.sequence

        // Unlike buildHeroCard there is no placeholder fallback: with neither URI set, the
        // existing cover stays and the card is still re-sent.
        if (videoUri != null && videoUri != Uri.EMPTY)
        {
            val videoPrevUrl = getCardFileUri(weekNumber)
            val mediaItem = MediaItem.fromUri(videoUri!!)
            val observableImageRes = ObservableImageRes(0, videoPrevUrl.toString(), null, ByteArray(0), videoUri!!, mediaItem)
            hero.observableCoverImageRes = observableImageRes
        }
        else if (imageUri != null && imageUri != Uri.EMPTY)
        {
            val imagePrevUrl = getCardFileUri(weekNumber)
            val observableImageRes = ObservableImageRes(0, imagePrevUrl.toString(), null, ByteArray(0), imageUri!!, null)
            hero.observableCoverImageRes = observableImageRes
        }

        val cardInfo = CardInfo(listOf(hero), cardIndex, sequence)
        // observableCardData is null until buildCards has run, so earlier refreshes change the
        // model but send no update.
        observableCardData?.updateCards(cardInfo, ObservableCardData.UpdateType.Asynchronous)
    }

    fun clearDownloadedMedia() {
        try {
            if (videoUri != null && videoUri != Uri.EMPTY) {
                // Deletion goes through the ContentResolver; a failure is logged and the cleanup
                // below still runs.
                context.contentResolver.delete(videoUri!!, null, null)
            }
            if (imageUri != null && imageUri != Uri.EMPTY) {
                context.contentResolver.delete(imageUri!!, null, null)
            }
        } catch (e: Exception) {
            logException(e)
        }
        // Reset whatever the deletion outcome, so later refreshes no longer pick these files.
        imageUri = Uri.EMPTY
        videoUri = Uri.EMPTY


        val hero = heroCardModel ?: return
        val cardIndex = hero.uiCardIndex
        val sequence = hero.sequence

        hero.observableCoverImageRes = createPlaceholderImage()

        val cardInfo = CardInfo(listOf(hero), cardIndex, sequence)
        observableCardData?.updateCards(cardInfo, ObservableCardData.UpdateType.Asynchronous)
    }

    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, sequenceNumber: Int, uiCardIndex: Int): List<BaseCardModel> {
        // Kept so later refreshHeroCard and clearDownloadedMedia calls can push asynchronous
        // updates to the feed.
        this.observableCardData = observableCardData

        buildHeroCard(uiCardIndex, sequenceNumber, sequence)

        heroCardModel?.impressionData = DynamicFeedImpressionDataModel(
            cardName = sequence.cardName,
            sequenceNumber = sequenceNumber,
            impressionDataList = mutableListOf(
                    AnalyticsParam.TYPE.rawValue to AnalyticsValue.THREE_D_FETUS.rawValue,
                    AnalyticsParam.OBJECT.rawValue to AnalyticsValue.THREE_D_FETUS.rawValue,
                    AnalyticsParam.VARIANT.rawValue to Fetus3DOnDemandResourceManager.computeCrc32Hex(
                                        getPreferredVariant(context, true, remoteContentFetchRepository)
                                    ),
                    AnalyticsParam.WEEK_NUMBER.rawValue to pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber.toString(),
                ).addAnalyticsParams(getAnalyticsSource(uiCardIndex)),
            cardUID = sequence.cardData?.id ?: "",
            isLatestTillImpressed = sequence.isLatestTillImpressed(),
            placementId = sequence.cardData?.placementId ?: ""
        )

        // buildHeroCard always assigns heroCardModel, so this normally returns exactly one card.
        return if (heroCardModel != null) listOf(heroCardModel!!) else listOf()
    }
}
