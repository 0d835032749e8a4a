/*
 * Runs a full-screen, week-by-week 3D fetus viewer. A ViewPager of per-week fragments sits over
 * one shared PlaySectionRenderer, surrounded by data-bound week, size and weight labels, a
 * points-of-interest panel, a quick tip and an interstitial ad wrapper. onCreate prepares the
 * renderer at the chosen week and onCreateView builds the binding, models and pager. A
 * global-layout callback then binds the visible week fragment and waits for its first frame. While
 * resumed, a 10 ms main-thread tick polls renderer and pager state, enables swiping once
 * neighbouring weeks have drawn, and replays a queued navigation (1 forward, 2 back). The flags
 * isDeviceShutdown, isPageScrolling, pendingNavDirection and isPointsOfInterestShown are shared by
 * touch, pager and tick code and together gate touches, swipes and rendering.
 */
package com.hp.pregnancy.fetus3d

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hp.config.testconfig.TestConfig
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.hp.hpgraphicslibraryandroid.RendererDelegate
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.dbops.repository.UserWeightRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.Fetus3dViewBinding
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.onesignal.OneSignalTrigger
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.lite.util.applyTopInsetPadding
import com.hp.pregnancy.lite.util.enterImmersiveMode
import com.hp.pregnancy.lite.util.exitImmersiveMode
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory
import com.hp.pregnancy.playsectionengine.IEngineMainThreadController
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.hp.pregnancy.playsectionengine.PlaySectionView
import com.hp.pregnancy.room_database.entity.WeightLength
import com.hp.pregnancy.util.ImageCropActivity
import com.hp.pregnancy.util.MAX_WEEK_NUMBER
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.ThreeDSizeModel
import com.hp.pregnancy.util.ThreeDWeeksModel
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.Vector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Acts as the renderer's delegate through glDeviceShutdown, which is registered in onResume and
 * removed in onPause. It also receives the two renderer error callbacks, set in onCreate and
 * cleared in onDestroy. As a View.OnTouchListener it is handed to each bound week fragment as that
 * fragment's external touch listener.
 */
class Fetus3DMainFragment : BaseLayoutFragment(),
    PregnancyAppConstants,
    View.OnClickListener,
    View.OnTouchListener,
    RendererDelegate,
    PlaySectionRenderer.IErrorDelegate {

    /**
     * Null until onCreateView inflates it, so every UI method reaches views through safe calls and
     * quietly does nothing without a binding.
     */
    private var binding: Fetus3dViewBinding? = null

    @Inject
    lateinit var userWeightRepository: UserWeightRepository

    @Inject
    lateinit var userProfileUnitsRepository: UserProfileUnitsRepository

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var threeDModelsNavUtil: ThreeDModelsNavUtil

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler

    /**
     * Captured in onAttach and used where a Context is needed apart from the view: variant
     * lookups, the scaler JSON path, panel animations and the fallback View returned when
     * inflation fails.
     */
    private var attachedContext: Context? = null
    private var weightUnit: String? = null
    private var lengthUnit: String? = null
    /**
     * Filled by loadWeightLengths with one entry per seven days plus a copy of the last entry.
     * updateSizeModel reads it at week minus one, and its size also bounds which weeks
     * selectWeekInternal accepts.
     */
    private var weightLengths: Vector<WeightLength?>? = null
    /**
     * Size-guide descriptions from the database. getLengthLabel reads the entry at week minus 4
     * and yields an empty label when that index is out of range.
     */
    private var sizeDescriptions: List<String?> = ArrayList()
    /**
     * Parsed from an assets JSON whose string keys are converted to Ints, and passed to the
     * points-of-interest view model as its Y offsets.
     */
    private var focusPoints: Map<Int, List<Float>>? = null
    private var weeksModel: ThreeDWeeksModel? = null
    private var sizeModel: ThreeDSizeModel? = null
    /**
     * Week in the renderer's numbering. Labels display week minus one, so a week of 5 is shown as
     * 4.
     */
    private var week = 0
    /**
     * Week taken from the arguments, kept so advanceWeekIfNeeded can tell whether the request lies
     * beyond the renderer's scenes.
     */
    private var initialWeek = 0
    private var sceneCount = 0
    /**
     * Set by onWeekChanged to 1 when the selected week is at or past sceneCount, otherwise 0.
     */
    private var isPastSceneCount = 0
    /**
     * STATE_HIDDEN also serves as the idle value. transitionToStateAnimated stores the target
     * while a fade runs and resets to STATE_HIDDEN when the fade ends, and the info, actual-size
     * and variant buttons only act while it is STATE_HIDDEN.
     */
    private var viewState = STATE_HIDDEN
    /**
     * Stays -1 unless the arguments supply it. A value of 1 increments VIEW_3D_SCREEN_COUNTER in
     * readArguments.
     */
    private var startedFrom = -1
    /**
     * Main-looper handler shared by the render tick, the delayed controls fade-in and the delayed
     * quick tip, so all of them run on the UI thread.
     */
    private var handler: Handler? = null
    /**
     * Non-null while the tick loop should keep reposting itself. cancelRenderTask removes the
     * posted Runnable and nulls this field to stop the loop.
     */
    private var delayedRenderTask: Runnable? = null
    /**
     * Pending 750 ms fade-in of the controls after a touch ends. It is null when nothing is
     * queued, which lets scheduleQuickTip post at most one at a time.
     */
    private var showStateRunnable: Runnable? = null
    /**
     * Read from TestConfig with a default of true. When false, the swipe checks ignore initial
     * frames, rendering is never started and the pager gets a gray background.
     */
    private var isRenderingEnabled = false
    /**
     * Set by onGlobalLayout after the first successful bind. onResume only repeats
     * showInitialRender once this is true, because the layout callback exits early afterwards.
     */
    private var isLayoutReady = false
    /**
     * True after the GL device shuts down or the first frame did not appear in time. It blocks
     * touch-driven fades and navigation until the tick sees the current week's initial frame
     * rendered.
     */
    private var isDeviceShutdown = false
    private var isPageScrolling = false
    /**
     * 0 means none, 1 forward, 2 back. It holds a navigation request made while swiping was
     * disabled, and updateRenderingState replays it once the neighbouring pages are ready.
     */
    private var pendingNavDirection = 0
    /**
     * Set by the first renderer error so later error callbacks return at once and the tick and
     * page listener no longer start rendering.
     */
    private var isErrorHandled = false
    private var pageAdaptor: Fetus3DViewPageAdaptor? = null
    private var weekFragment: Fetus3DWeekFragment? = null
    private var playSectionRenderer: PlaySectionRenderer? = null
    /**
     * Engine interface obtained from the renderer. The zoom, POI-mode and touch-point calls made
     * here first lock on this object.
     */
    private var mainThreadController: IEngineMainThreadController? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var viewTreeObserver: ViewTreeObserver? = null
    /**
     * Height of the play section view divided by the screen densityDpi, computed in onGlobalLayout
     * and passed to gotoActualSizeMode. For a 1200 px view at 480 dpi it is 2.5.
     */
    private var densityScale = 0f
    /**
     * Holds -1 when empty. advanceWeekIfNeeded stores a week here, and the next render tick copies
     * it into week and clears it.
     */
    private var queuedWeek = -1


    /**
     * Created lazily through the injected factory. It is shared with the ad wrapper and told about
     * pause, resume, POI visibility and every page selection.
     */
    private val interstitialViewModelLazy: InterstitialAdViewModel by viewModels { viewModelFactory }

    /**
     * Built at the end of onCreateView and released in onDestroyView, so it lives only as long as
     * the view.
     */
    private var adWrapper: InterstitialAdViewWrapper? = null

    @Inject
    lateinit var gamAdsRepository: GamAdsRepository

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var adFetchUseCase: AdFetchUseCase

    @Inject
    lateinit var remoteContentFetchRepository: RemoteContentFetchRepository

    /**
     * Replaced by a new instance each time the panel is opened; hidePointsOfInterest asks the
     * current one to refresh its banner ad.
     */
    private var pointsOfInterestViewModel: Fetus3DPointsOfInterestViewModelImpl? = null

    /** True while the points-of-interest panel is shown. */
    private var isPointsOfInterestShown = false
    private var slideAnimation: Animation? = null

    /**
     * Clears the pending-runnable field before fading the controls in, so the next touch can
     * schedule another fade-in.
     */
    private fun showStateAfterDelayTask() {
        showStateRunnable = null
        transitionToStateAnimated(STATE_SHOWN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * The order matters here. Scaler data is loaded and async loading started before gotoWeek and
     * resetSceneState, and then week is read back from the renderer so it matches the week the
     * renderer actually holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context the method returns before any setup, and the renderer fields stay null
        // for the rest of the lifecycle.
        val ctx = context ?: return
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            // Injection runs before readArguments and before any injected field is used below,
            // such as pregnancyWeekMonthUtils and remoteContentFetchRepository.
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectFetus3DMainFragment(this)
        }
        readArguments()
        handler = Handler(Looper.getMainLooper())
        playSectionRenderer = PlaySectionRenderer.getInstance(ctx)
        playSectionRenderer?.setErrorDelegate(this)
        Fetus3DOnDemandResourceManager.getInstance(ctx, remoteContentFetchRepository).reselectLoadedVariant()
        // A missing or non-positive week from the arguments falls back to the current pregnancy
        // week.
        if (week <= 0) {
            week = PreferencesManager.getIntWithDefault(IntPreferencesKey.SAVED_MODEL_WEEK_KEY, -1)
            week = pregnancyWeekMonthUtils.currentWeekNumber
        }
        sceneCount = playSectionRenderer?.getSceneCount() ?: 0
        // Clears the saved week so that the check in onDestroy only sees a value stored later by
        // onSelectVariantClicked before it opens the variant picker.
        PreferencesManager.putInt(IntPreferencesKey.SAVED_MODEL_WEEK_KEY, -1)
        pendingNavDirection = 0
        isRenderingEnabled = TestConfig.getInstance().getBoolean("Enable3DModelRendering", true)
        mainThreadController = playSectionRenderer?.getMainThreadInterface()
        playSectionRenderer?.loadDetailScalerData(getScalerJsonPath())
        playSectionRenderer?.startAsyncLoading()
        playSectionRenderer?.gotoWeek(week)
        playSectionRenderer?.resetSceneState()
        // Reading the week back keeps the pager position, labels and renderer in agreement from
        // the start.
        week = playSectionRenderer?.getWeek() ?: 0
        // Runs on every onCreate. The JSON is small and parsed synchronously on the main thread.
        focusPoints = loadFocusPoints(ctx)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any Exception while building the UI returns an empty View instead of the layout, and an
        // OutOfMemoryError also shows a dialog.
        return try {
            val layoutInflater = LayoutInflater.from(context)
            // Inflated with no parent and attachToParent false; the returned root is attached by
            // the fragment machinery.
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fetus3d_view, null, false
            )
            binding?.root.applyTopInsetPadding(false)
            // Handle back press via OnBackPressedCallback
            setupBackCallback()
            binding?.setFragment(this)
            // Enter immersive mode
            activity.enterImmersiveMode()
            // The weight unit must be read before loadWeightLengths and selectWeek, because
            // updateSizeModel chooses the US or metric weight from it.
            weightUnit = userProfileUnitsRepository.getWeightUnits()
            weightLengths = Vector()
            sizeDescriptions = PregnancyAppDelegate.getInstance().roomDatabase.sizeGuideDao().allDescriptions
            loadWeightLengths()
            // Starts with the week label and week minus one. advanceWeekIfNeeded overwrites both
            // through updateWeekLabels.
            weeksModel = ThreeDWeeksModel(
                    ObservableField(getString(com.hp.cmsuilib.R.string.weekText)),
                    ObservableField((week - 1).toString())
            )
            binding?.setWeeksModel(weeksModel)
            // All text fields start empty except description. selectWeek fills them in from the
            // weight and length tables.
            sizeModel = ThreeDSizeModel(
                    ObservableField(""),
                    ObservableField(""),
                    ObservableField(""),
                    ObservableField(""),
                    ObservableField(""),
                    ObservableField(getLengthLabel())
            )
            binding?.setSizeModel(sizeModel)
            // The length unit is read after the models are built but before advanceWeekIfNeeded,
            // which formats lengths through formatLength.
            lengthUnit = userProfileUnitsRepository.getLengthUnits()
            // Installs the global-layout listener that binds the current week fragment and waits
            // for its first frame once the pager has laid it out.
            register(this)
            updateInfoIconAnimation(AnimationStatus.ANIMATION_NOT_SEEN)
            // The adaptor is sized by the renderer's scene count and maps weeks to pager positions
            // and back.
            pageAdaptor = Fetus3DViewPageAdaptor(
                    childFragmentManager,
                    playSectionRenderer?.getSceneCount() ?: 0
            )
            binding?.viewPager?.setAdapter(pageAdaptor)
            // The page change listener is attached only after this setCurrentItem, so the initial
            // position does not run onPageSelected. Its week is selected by advanceWeekIfNeeded
            // and bound by onGlobalLayout.
            binding?.viewPager?.setCurrentItem(pageAdaptor?.weekToPosition(week) ?: 0)
            advanceWeekIfNeeded()
            setupPageListener()

            // From here on the binding must exist because the ad wrapper needs its container. A
            // null binding throws into the Exception branch and yields the empty View.
            val currentBinding = binding ?: throw IllegalStateException("Binding is null")
            adWrapper = InterstitialAdViewWrapper(
                weakFragment = WeakReference(this),
                adContainer = currentBinding.adContainer,
                viewModel = interstitialViewModelLazy,
                adContentAnalyticsUtil = adContentAnalyticsUtil,
                lifecycleOwner = viewLifecycleOwner,
                onPrimaryCtaClick = { url -> interstitialViewModelLazy.setAdUrl(url) },
                onSecondaryCtaClick = { cachedUrl ->
                    cachedUrl?.let { interstitialViewModelLazy.setAdUrl(it) }
                },
                analyticsUtil = analyticsUtil,
                linkNavigationController = linkNavigationController,
                weakActivityReference = WeakReference(activity),
                adFetchUseCase = adFetchUseCase
            )

            binding?.root
        } catch (e: Exception) {
            Logger.debug(
                ImageCropActivity::class.java.simpleName,
                e.message
            )
            // The fallback View has no binding-backed controls, so the UI methods that use safe
            // calls find nothing to update.
            View(attachedContext)
        } catch (error: OutOfMemoryError) {
            Logger.debug(
                ImageCropActivity::class.java.simpleName,
                error.message
            )
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(attachedContext)
            View(attachedContext)
        }
    }

    /**
     * Stops the tick and rendering, saves scaler data to the path onCreate loaded it from,
     * detaches this delegate, then passes 2000 to the renderer's wait for render-thread tasks
     * before the fragment pauses.
     */
    override fun onPause() {
        // Paired with clearSkipNextFetch in onResume, around the pause and resume.
        interstitialViewModelLazy.markSkipNextFetch()
        cancelRenderTask()
        PlaySectionView.setGlobalInitalFrameRenderEnabled(false)
        // Swiping stays off until the tick re-enables it after checking that the neighbouring
        // pages have rendered their frames.
        binding?.viewPager?.setPageSwipeEnabled(false)
        playSectionRenderer?.also {
            it.stopRendering()
            it.saveDetailScalerData(getScalerJsonPath())
            it.removeDelegate(this)
            it.waitForRenderThreadTaskCompletion(2000)
        }
        super.onPause()
    }

    /**
     * Undoes onCreateView: leaves immersive mode, removes the pager listener and swipe delegate,
     * removes the layout listener and clears the ad view.
     */
    override fun onDestroyView() {
        activity.exitImmersiveMode()
        detachPageListener()
        removeLayoutListener()
        releaseAdWrapper()
        super.onDestroyView()
    }

    /**
     * scheduleRenderTask restarts the polling loop and addDelegate re-registers for device
     * shutdown. If the layout was already bound earlier, showInitialRender runs again here because
     * onGlobalLayout will not repeat.
     */
    override fun onResume() {
        super.onResume()
        adWrapper?.hideIfExpired()

        interstitialViewModelLazy.clearSkipNextFetch()
        PlaySectionView.setGlobalInitalFrameRenderEnabled(true)
        scheduleRenderTask()
        updateQuickTip()
        playSectionRenderer?.addDelegate(this)
        if (isLayoutReady) {
            showInitialRender()
        }
        mainThreadController?.let { controller ->
            synchronized(controller) {
                if (binding != null) {
                    mainThreadController?.setZoomEnabled(binding?.closeButton != null && !binding?.closeButton!!.isSelected)
                }
            }
        }
        trackViewed3D()
    }

    /**
     * When no week was saved for a return from the variant picker (a stored value below 1), the
     * renderer is shut down for rendering and reset to the current pregnancy week. It is then
     * either told memory is low or asked to free unused resources and preload, depending on total
     * memory compared with memoryThreshold.
     */
    override fun onDestroy() {
        val renderer = playSectionRenderer
        if (renderer != null) {
            renderer.setErrorDelegate(null)
            if (PreferencesManager.getInt(IntPreferencesKey.SAVED_MODEL_WEEK_KEY) < 1) {
                renderer.shutdownForRendering()
                renderer.gotoWeek(pregnancyWeekMonthUtils.currentWeekNumber)
                // A null context counts as 0 bytes and so takes the low-memory branch.
                if ((context?.let { pregnancyAppUtils.getTotalMemory(it) } ?: 0L) < memoryThreshold) {
                    renderer.onLowMemory()
                } else {
                    renderer.freeUnusedResourcesAndPreload()
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Called through RendererDelegate. It shows the progress bar and marks the device as shut
     * down, so the tick waits for a fresh initial frame before fading the pager back in and
     * re-enabling touch.
     */
    override fun glDeviceShutdown() {
        isDeviceShutdown = true
        showOverlayView()
        playSectionRenderer?.resetSceneState()
    }

    /**
     * Only the first error is handled. The on-demand resource state is reset before the missing
     * file name is recorded, then the activity is finished with tracking.
     */
    override fun onPlaySectionErrorFileNotFound(fileName: String?) {
        if (isErrorHandled) return
        HPSharedUtils.endTrace()
        Fetus3DOnDemandResourceManager.getInstance(attachedContext, remoteContentFetchRepository).resetLoadedState()
        CrashlyticsHelper.recordException(FileNotFoundException(fileName))
        isErrorHandled = true
        finishWithTracking()
    }

    /**
     * Shares isErrorHandled with the file-not-found callback, so at most one of the two errors
     * finishes the activity.
     */
    override fun onPlaySectionShaderError(errorMessage: String?) {
        if (isErrorHandled) return
        CrashlyticsHelper.recordException(Exception(errorMessage))
        isErrorHandled = true
        finishWithTracking()
    }

    /**
     * Always returns false, so the week fragment still receives every gesture; this listener only
     * watches them. A move fades the controls out and cancels a pending fade-in, and a release
     * schedules the fade-in 750 ms later.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // While the points-of-interest panel is showing, a tap dismisses it.
        if (isPointsOfInterestShown) {
            if (event?.action == MotionEvent.ACTION_UP) {
                // While the panel is open, a released tap closes it and none of the fade logic
                // below runs.
                hidePointsOfInterest()
            }
            return false // Don't consume, let child views handle their events
        }

        // Touches are ignored for fading while the device is shut down, a page drag is in progress
        // or a navigation is pending.
        if (!isDeviceShutdown && !isPageScrolling && pendingNavDirection == 0) {
            if (event?.action == MotionEvent.ACTION_UP) {
                scheduleQuickTip()
            } else if (event?.action == MotionEvent.ACTION_MOVE) {
                // Any target other than STATE_SHOWN fades the controls out
                transitionToStateAnimated(2)
                if (showStateRunnable != null) {
                    handler?.removeCallbacks(showStateRunnable!!)
                    showStateRunnable = null
                }
            }
        }
        return false
    }

    enum class AnimationStatus {
        ANIMATION_SEEN, ANIMATION_NOT_SEEN
    }

    /**
     * The pregnancy_week key takes precedence over the generated args class, while startedFrom
     * always comes from the generated args. Any exception is only logged, which can leave week at
     * 0 so onCreate falls back to the current week.
     */
    private fun readArguments() {
        try {
            val args = arguments
            if (args != null) {
                week = if (args.containsKey("pregnancy_week")) {
                    args.getInt("pregnancy_week")
                } else {
                    Fetus3DMainFragmentArgs.fromBundle(args).pregnancyWeek
                }
                initialWeek = week
                startedFrom = Fetus3DMainFragmentArgs.fromBundle(args).startedFrom
            }
            if (startedFrom == 1) {
                PreferencesManager.putInt(
                        IntPreferencesKey.VIEW_3D_SCREEN_COUNTER,
                        PreferencesManager.getIntWithDefault(IntPreferencesKey.VIEW_3D_SCREEN_COUNTER, 0) + 1
                )
            }
        } catch (e: Exception) {
            Logger.info(
                Fetus3DMainFragment::class.java.simpleName,
                e.message
            )
        }
    }

    /**
     * Starts the polling loop with a 10 ms delay. onRenderTick reposts the same Runnable for as
     * long as the field is non-null.
     */
    private fun scheduleRenderTask() {
        delayedRenderTask = Runnable { onRenderTick() }
        handler?.postDelayed(delayedRenderTask!!, 10)
    }

    private fun cancelRenderTask() {
        if (delayedRenderTask != null) {
            handler?.removeCallbacks(delayedRenderTask!!)
            delayedRenderTask = null
        }
    }

    /**
     * Each tick updates swipe and render state, applies a queued week, reports at most one engine
     * touch point, and then reposts itself.
     */
    private fun onRenderTick() {
        updateRenderingState()
        if (queuedWeek != -1) {
            week = queuedWeek
            queuedWeek = -1
        }
        trackTouchPoint()
        if (delayedRenderTask != null) {
            handler?.postDelayed(delayedRenderTask!!, 10)
        }
    }

    /**
     * Skipped entirely while the pager is auto-scrolling or being dragged, so swipe and render
     * state never change in the middle of a page move.
     */
    private fun updateRenderingState() {
        val pager = binding?.viewPager
        if (pager?.isAutoScrolling == true) return
        if (isPageScrolling) return
        if (binding?.viewPager == null) return

        // When no shutdown is pending, scrolling is allowed outright. After a shutdown it waits
        // until the renderer has finished loading and the current week's fragment has drawn its
        // initial frame.
        var canScroll = !isDeviceShutdown
        if (isDeviceShutdown) {
            val renderer = playSectionRenderer
            if (renderer == null || renderer.isLoadingResources) {
                canScroll = false
            } else {
                val fragment = Fetus3DWeekFragment.findByWeek(renderer.getWeek())
                canScroll = fragment?.playSectionView?.hasRenderedInitialFrame() == true
            }
        }
        // Swiping is recomputed only while it is disabled. It becomes true when both neighbours
        // have drawn, or when rendering is turned off. At week 1 only week 2 is checked, and at
        // the last scene only the previous week.
        var pageSwipe: Boolean? = binding?.viewPager?.isPageSwipeEnabled
        if (canScroll && pageSwipe == false) {
            pageSwipe = true
            val currentWeek = playSectionRenderer?.getWeek() ?: 0
            if (currentWeek > 1) {
                val fragment = Fetus3DWeekFragment.findByWeek(currentWeek - 1)
                pageSwipe = fragment?.playSectionView?.hasRenderedInitialFrame() == true || !isRenderingEnabled
            }
            if (pageSwipe == true) {
                if (currentWeek < (playSectionRenderer?.getSceneCount() ?: 0)) {
                    val fragment = Fetus3DWeekFragment.findByWeek(currentWeek + 1)
                    pageSwipe = fragment?.playSectionView?.hasRenderedInitialFrame() == true || !isRenderingEnabled
                }
            }
        }
        // Three outcomes follow. Recovery from a shutdown fades the pager in and restores touch. A
        // pending navigation auto-scrolls once swiping is ready and then clears. Otherwise swiping
        // is enabled, and after a recovery this happens on the next tick.
        if (isDeviceShutdown) {
            if (canScroll) {
                isDeviceShutdown = false
                fadeInView()
                hideOverlayView()
                if (weekFragment != null && !isPointsOfInterestShown) {
                    weekFragment?.setTouchEnabled(true)
                }
            }
        } else if (pendingNavDirection != 0) {
            if (pageSwipe == true) {
                binding?.viewPager?.startAutoScroll(pendingNavDirection)
                pendingNavDirection = 0
                hideOverlayView()
            }
        } else {
            if (pageSwipe == true) {
                binding?.viewPager?.setPageSwipeEnabled(true)
            }
        }
        // Restarts rendering whenever the renderer has stopped, for example after onPageScrolled
        // or navigateWeek stopped it, unless an error was handled or rendering is disabled.
        if (!isDeviceShutdown && weekFragment != null && playSectionRenderer != null && !playSectionRenderer!!.isRendering() && !isErrorHandled && isRenderingEnabled) {
            weekFragment?.playSectionView?.startRendering()
        }
    }

    /**
     * Fades the pager from the zero alpha set by showInitialRender up to 1 over 500 ms. Only after
     * that does it hide the static background behind it.
     */
    private fun fadeInView() {
        binding?.viewPager?.animate()?.alpha(1f)?.setDuration(500)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding?.viewPager?.setVisibility(View.VISIBLE)
                binding?.playSectionBackground?.setVisibility(View.GONE)
            }
        })
    }

    /**
     * With rendering disabled, the pager is made usable at once on a gray background. Otherwise
     * this blocks for up to 3000 ms on the main thread waiting for the first frame; a timeout
     * keeps the background, shows progress, sets the pager alpha to 0 and leaves recovery to the
     * tick.
     */
    private fun showInitialRender() {
        if (!isRenderingEnabled) {
            binding?.viewPager?.setBackgroundColor(resources.getColor(R.color.gray_background_color))
            isDeviceShutdown = false
            binding?.viewPager?.setVisibility(View.VISIBLE)
            weekFragment?.setTouchEnabled(true)
            hideOverlayView()
            return
        }
        val playSectionView = weekFragment?.playSectionView
        if (playSectionView != null && playSectionView.waitForInitialFrameRender(3000)) {
            binding?.playSectionBackground?.setVisibility(View.GONE)
            isDeviceShutdown = false
            binding?.viewPager?.setVisibility(View.VISIBLE)
            weekFragment?.setTouchEnabled(true)
            hideOverlayView()
            return
        }
        binding?.playSectionBackground?.setVisibility(View.VISIBLE)
        isDeviceShutdown = true
        showOverlayView()
        binding?.viewPager?.setAlpha(0f)
    }

    /**
     * Guarded so only one listener and one swipe delegate are ever attached. detachPageListener
     * resets the field so a new view can attach again.
     */
    private fun setupPageListener() {
        if (pageChangeListener != null) return
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val renderer = playSectionRenderer
                // Any drag with a non-zero pixel offset while swiping is enabled stops rendering.
                // The tick restarts it after the page settles.
                if (renderer != null && binding?.viewPager?.isPageSwipeEnabled == true && positionOffsetPixels != 0) {
                    renderer.stopRendering()
                }
                transitionToStateAnimated(STATE_SHOWN)
                isPageScrolling = positionOffsetPixels != 0
                // Leaves zoom mode in the UI only, without telling the renderer to change its size
                // mode.
                applyZoomMode(false, false)
            }

            // Maps the position to a week. If the renderer is on a different week, the previously
            // bound fragment renders its initial frame before the binding switches to the new
            // page.
            override fun onPageSelected(position: Int) {
                week = pageAdaptor?.positionToWeek(position) ?: 0
                if ((playSectionRenderer == null || week != playSectionRenderer!!.getWeek()) && weekFragment != null && isRenderingEnabled) {
                    weekFragment?.playSectionView?.renderInitialFrame()
                }
                val fragment = Fetus3DWeekFragment.findByWeek(week)
                HPSharedUtils.checkFlag(fragment?.playSectionView != null)
                selectWeek(week)
                // The new page is bound only when its fragment already has a play section view.
                // Otherwise weekFragment keeps pointing at the previous page.
                if (fragment?.playSectionView != null) {
                    weekFragment = fragment
                    weekFragment?.setExternalTouchListener(this@Fetus3DMainFragment)
                    transitionToStateAnimated(STATE_SHOWN)
                    playSectionRenderer?.gotoWeek(week)
                    if (!isErrorHandled && isRenderingEnabled) {
                        fragment.playSectionView.startRendering()
                    }
                    if (!isPointsOfInterestShown) {
                        fragment.setTouchEnabled(true)
                    }
                }

                isPageScrolling = false
                // Each selection disables swiping again until the tick confirms that the new
                // neighbours have rendered.
                binding?.viewPager?.setPageSwipeEnabled(false)

                trackViewed3D()

                // Load the ad for the newly selected week
                interstitialViewModelLazy.loadAd(week)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Logger.debug(
                    Fetus3DMainFragment::class.java.simpleName,
                    "onPageScrollStateChanged"
                )
            }
        }
        // The pager reports swipe attempts through setDelegete, and onSwipeDirection turns them
        // into a pending navigation.
        binding?.viewPager?.setDelegete { forward: Boolean -> onSwipeDirection(forward) }
        pageChangeListener?.let { binding?.viewPager?.addOnPageChangeListener(it) }
    }

    /**
     * Returns early without removing anything when the pager is absent, leaving the listener field
     * set.
     */
    private fun detachPageListener() {
        HPSharedUtils.logValue(binding?.viewPager)
        if( binding?.viewPager == null)
            return
        if (pageChangeListener != null) {
            binding?.viewPager?.removeOnPageChangeListener(pageChangeListener!!)
            pageChangeListener = null
        }
        binding?.viewPager?.setDelegete(null)
    }

    /**
     * Records 1 for forward or 2 for back only when no navigation is pending. It also shows
     * progress and blocks touch on the week fragment unless the POI panel has already blocked it.
     */
    private fun onSwipeDirection(forward: Boolean) {
        if (pendingNavDirection != 0) return
        pendingNavDirection = if (forward) 1 else 2
        showOverlayView()
        if (weekFragment != null && !isPointsOfInterestShown) {
            weekFragment?.setTouchEnabled(false)
        }
    }

    private fun hideOverlayView() {
        binding?.loadProgressBar?.setVisibility(View.GONE)
    }

    private fun showOverlayView() {
        binding?.loadProgressBar?.bringToFront()
        binding?.loadProgressBar?.setVisibility(View.VISIBLE)
    }

    private fun getResourcePath(): String? {
        val ctx = attachedContext ?: return null
        return Fetus3DOnDemandResourceManager.getInstance(ctx, remoteContentFetchRepository).getSelectedVariant()
    }

    /**
     * Returns the CRC32 hex of the selected variant path, used as the analytics variant value. It
     * is null when there is no context or no selection, and a null or empty value suppresses the
     * analytics events.
     */
    private fun getVariantName(): String? {
        val resourcePath = getResourcePath()
        return if (resourcePath != null) Fetus3DOnDemandResourceManager.computeCrc32Hex(resourcePath) else null
    }

    /**
     * Falls back to the renderer's default variant. The renderer is looked up with the app
     * delegate instance as its context, so this works even without an attached context.
     */
    private fun getVariantOrDefault(): String {
        val ctx = attachedContext
        if (ctx != null) {
            val selected = Fetus3DOnDemandResourceManager.getInstance(ctx, remoteContentFetchRepository)
                .getSelectedOrDefaultVariant()
            if (selected != null) return selected
        }
        return PlaySectionRenderer.getInstance(PregnancyAppDelegate.getInstance()).getDefaultVariant()
    }

    private fun getScalerJsonPath(): String {
        val context = attachedContext
        return HPSharedUtils.joinPaths(context?.getFilesDir().toString(), "PlaySectionScaler.json")
    }

    /**
     * Reverses showPointsOfInterest: it slides the panel down, pins the title above the bottom
     * panel and refreshes the banner. Touch comes back only if no shutdown, drag or pending
     * navigation blocks it. The engine then leaves POI mode under the lock, and the ad is hidden.
     */
    private fun hidePointsOfInterest() {
        slideAnimation = AnimationUtils.loadAnimation(attachedContext, R.anim.slide_down)
        binding?.pointsOfInterestView?.startAnimation(slideAnimation)
        binding?.bottomPanel?.let { moveLayoutBelow(it) }
        binding?.pointsOfInterestView?.visibility = View.GONE
        pointsOfInterestViewModel?.refreshBannerAd()
        if (weekFragment != null && !isDeviceShutdown && !isPageScrolling && pendingNavDirection == 0) {
            weekFragment?.setTouchEnabled(true)
        }
        mainThreadController?.let { controller ->
            synchronized(controller) {
                controller.exitPOIMode()
            }
        }
        interstitialViewModelLazy.setAdVisible(false)
        isPointsOfInterestShown = false
    }

    /**
     * Clones the controls layout's constraints, attaches the title block's bottom to the given
     * view's top, and applies the result back to the same layout.
     */
    private fun moveLayoutBelow(view: View) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.controlsLayout)
        binding?.titleSubtitleLayout?.root?.let {
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, view.id, ConstraintSet.TOP)
        }
        constraintSet.applyTo(binding?.controlsLayout)
    }

    private fun selectWeek(selectedWeek: Int) {
        selectWeekInternal(selectedWeek, true)
    }

    /**
     * When the requested week minus one reaches the scene count, it lies beyond the modelled
     * scenes. The labels then show week plus one (capped at MAX_WEEK_NUMBER) without changing
     * week, and the next tick copies it in. With 30 scenes and an initialWeek of 35, a week of 30
     * queues 31.
     */
    private fun advanceWeekIfNeeded() {
        if (initialWeek - 1 >= (playSectionRenderer?.getSceneCount() ?: 0)) {
            hideOverlayView()
            queuedWeek = if (week < MAX_WEEK_NUMBER) week + 1 else week
            selectWeekInternal(queuedWeek, false)
        } else {
            selectWeek(week)
        }
    }

    /**
     * Accepts only weeks from 1 up to one less than the table size, and any other value is ignored
     * entirely. With updateWeekField false the labels change but the week field does not.
     */
    private fun selectWeekInternal(selectedWeek: Int, updateWeekField: Boolean) {
        if (selectedWeek < (weightLengths?.size ?: 0) && selectedWeek >= 1) {
            if (updateWeekField) week = selectedWeek
            onWeekChanged(selectedWeek)
            updateSizeModel(selectedWeek)
            binding?.executePendingBindings()
        }
    }

    /**
     * Refreshes isPastSceneCount and the labels, and restarts the info-icon bounce if this week's
     * POI panel has not been opened yet.
     */
    private fun onWeekChanged(currentWeek: Int) {
        isPastSceneCount = 0
        if (currentWeek >= sceneCount) {
            isPastSceneCount = 1
        }
        updateWeekLabels(currentWeek)
        updateInfoIconAnimation(AnimationStatus.ANIMATION_NOT_SEEN)
    }

    /**
     * The displayed number is the week minus one. A week of 2 shows 1 with the week label, a week
     * of 10 shows 9 with the all-weeks label, and a week of 1 or below shows <1.
     */
    private fun updateWeekLabels(currentWeek: Int) {
        val weekValue = currentWeek - 1
        if (weekValue > 0) {
            weeksModel?.weekNumber?.set(weekValue.toString())
            if (weekValue > 1) {
                weeksModel?.weekLabel?.set(getString(com.hp.cmsuilib.R.string.allWeeks))
            } else {
                weeksModel?.weekLabel?.set(getString(com.hp.cmsuilib.R.string.weekText))
            }
        } else {
            weeksModel?.weekLabel?.set(getString(com.hp.cmsuilib.R.string.weekText))
            weeksModel?.weekNumber?.set("< 1".replace(" ", ""))
        }
    }

    /**
     * Weeks above 0 read entry week minus one through getOrNull, so a week past the table hides
     * the left subtitle instead of throwing. The weight comes from the US column for lb or st and
     * from the metric column otherwise.
     */
    private fun updateSizeModel(currentWeek: Int) {
        var weightLength: WeightLength? = null
        var modelLabel = ""
        var weight = ""
        weightLength = if (currentWeek > 0) {
            weightLengths?.getOrNull(currentWeek - 1)
        } else {
            weightLengths?.get(currentWeek)
        }
        if (weightLength != null) {
            binding?.controlsLayout?.findViewById<View>(R.id.title_subtitle_layout_left)?.setVisibility(View.VISIBLE)
            weight = (if (weightUnit.equals("lb", ignoreCase = true) || weightUnit.equals("st", ignoreCase = true)) {
                weightLength.weightUS
            } else {
                weightLength.weightMetric
            })!!
            modelLabel = formatLength(weightLength, modelLabel)
        } else {
            binding?.controlsLayout?.findViewById<View>(R.id.title_subtitle_layout_left)?.setVisibility(View.GONE)
        }
        // The length label is split on its first space into number and unit, so 45 cm gives 45 and
        // cm.
        sizeModel?.length?.set(getFirstToken(modelLabel))
        sizeModel?.lengthUnit?.set(getSecondToken(modelLabel))
        updateSizeVisibility(weight)
        sizeModel?.description?.set(getLengthLabel())
    }

    /**
     * Trims characters at or below a space from both ends, just like trim with that predicate. A
     * trimmed value of 0 clears and hides all weight fields, while 1.5 kg shows a weight of 1.5
     * and a unit of kg.
     */
    private fun updateSizeVisibility(weightValue: String) {
        var start = 0
        var end = weightValue.length - 1
        var matched = false
        while (start <= end) {
            val first = weightValue[if (!matched) start else end].code <= ' '.code
            if (!matched) {
                if (!first) {
                    matched = true
                } else {
                    start++
                }
            } else {
                if (!first) {
                    break
                }
                end--
            }
        }
        if ("0" == weightValue.subSequence(start, end + 1).toString()) {
            sizeModel?.weightUnit?.set("")
            sizeModel?.weight?.set("")
            sizeModel?.sizeType?.set("")
            binding?.titleMultilineSubtitleLayout?.thirdText?.visibility = View.GONE
            binding?.titleMultilineSubtitleLayout?.fourthText?.visibility = View.GONE
            binding?.titleMultilineSubtitleLayout?.weightLabel?.visibility = View.GONE
        } else {
            binding?.titleMultilineSubtitleLayout?.thirdText?.visibility = View.VISIBLE
            binding?.titleMultilineSubtitleLayout?.fourthText?.visibility = View.VISIBLE
            binding?.titleMultilineSubtitleLayout?.weightLabel?.visibility = View.VISIBLE
            sizeModel?.weightUnit?.set(getSecondToken(weightValue))
            sizeModel?.weight?.set(getFirstToken(weightValue))
        }
    }

    /**
     * CM takes the metric length and IN takes the US length. The plural Spanish word is replaced
     * before the singular, because replacing the singular first would turn the plural into inchs.
     * Any other unit returns the default the caller passed in.
     */
    private fun formatLength(weightLength: WeightLength, defaultLength: String): String {
        var modelLabel = defaultLength
        if (lengthUnit.equals("CM", ignoreCase = true)) {
            modelLabel = weightLength.lengthMetric
        } else if (lengthUnit.equals("IN", ignoreCase = true)) {
            var inchValue: String = weightLength.lengthUS
            if (inchValue.contains("pulgadas")) {
                inchValue = inchValue.replace("pulgadas", "inch")
            }
            modelLabel = if (inchValue.contains("pulgada")) inchValue.replace("pulgada", "inch") else inchValue
        }
        return modelLabel
    }

    /**
     * Uses the week field rather than a parameter, so it reflects whichever week was last stored.
     * A week of 4 reads index 0, and a week of 3 gives index -1 and an empty label.
     */
    private fun getLengthLabel(): String {
        var unit: String? = null
        val index = week - 4
        val description = if (index in sizeDescriptions.indices) sizeDescriptions[index] else null
        if (description != null) {
            unit = getString(R.string.length) + " " + description
        }
        return unit ?: ""
    }

    // --- UI Interactions ---
    fun onSelectVariantClicked() {
        Fetus3dTools.trackVariantClick(AnalyticsValue.SELECT_VARIANT, getVariantOrDefault(), week)
        if (viewState == STATE_HIDDEN) {
            applyZoomMode(false, false)
            playSectionRenderer?.resetSceneState()
            PreferencesManager.putInt(IntPreferencesKey.SAVED_MODEL_WEEK_KEY, week)
            threeDModelsNavUtil.openSelectBaby(activity, 2)
        }
    }

    /**
     * Back navigation is direction 2 in navigateWeek, onSwipeDirection and the pager's
     * auto-scroll.
     */
    fun onBackClicked() {
        Fetus3dTools.trackVariantClick(AnalyticsValue.BACK, getVariantOrDefault(), week)
        navigateWeek(2)
    }

    fun onInfoClicked() {
        Fetus3dTools.trackVariantClick(AnalyticsValue.INFORMATION, getVariantOrDefault(), week)
        if (viewState == STATE_HIDDEN) {
            // Turns off zoom and tells the renderer to leave actual-size mode before the panel
            // opens.
            applyZoomMode(false, true)
            showPointsOfInterest()
        }
    }

    /**
     * The advert is shown only when no pregnancy loss is recorded and there is no premium access.
     * Each call builds a fresh view model for the current week and variant and sets it as the
     * compose content of the panel view.
     */
    private fun setupPointsOfInterestView() {
        val activity = activity ?: return
        val ctx = attachedContext ?: return
        val isPregnancySelected = !pregnancyAppUtils.isPregnancyLoss() && !iapAndSubscriptionUtils.hasPremiumAccess()
        val viewModel = Fetus3DPointsOfInterestViewModelImpl(
            onClosePressed = { hidePointsOfInterest() },
            currentWeek = week,
            engineController = mainThreadController,
            variant = getVariantOrDefault(),
            context = ctx,
            hasAdvert = isPregnancySelected,
            activity = activity,
            linkNavigationController = linkNavigationController,
            analyticsUtil = analyticsUtil,
            pointsOfInterestYOffsets = focusPoints,
            ioDispatcher = ioDispatcher,
            gamAdsRepository = gamAdsRepository
        )

        binding?.pointsOfInterestView?.setContent {
            Fetus3DPointsOfInterestPanel(
                viewModel = viewModel
            )
        }
        pointsOfInterestViewModel = viewModel
    }

    private fun showPointsOfInterest() {
        updateInfoIconAnimation(AnimationStatus.ANIMATION_SEEN)
        setupPointsOfInterestView()
        val viewModel = pointsOfInterestViewModel ?: return
        // If the engine cannot move to a first point, the panel stays hidden. The info icon has
        // still been marked as seen for this week.
        if (!viewModel.moveToFirstPoi()) return
        // Slide the points-of-interest panel in
        slideAnimation = AnimationUtils.loadAnimation(attachedContext, R.anim.slide_up)
        binding?.pointsOfInterestView?.startAnimation(slideAnimation)
        binding?.pointsOfInterestView?.visibility = View.VISIBLE
        // Disable touches on the week fragment while the panel is shown
        weekFragment?.setTouchEnabled(false)
        viewModel.reset()
        interstitialViewModelLazy.setAdVisible(true)
        isPointsOfInterestShown = true
    }

    fun onForwardClicked() {
        Fetus3dTools.trackVariantClick(AnalyticsValue.FORWARD, getVariantOrDefault(), week)
        navigateWeek(1)
    }

    /**
     * Toggles zoom: an unselected close button turns actual-size mode on, and a selected one turns
     * it off, with the renderer told in both cases.
     */
    fun onActualSizeClicked() {
        Fetus3dTools.trackVariantClick(AnalyticsValue.ACTUAL_SIZE, getVariantOrDefault(), week)
        if (viewState == STATE_HIDDEN) {
            applyZoomMode(binding?.closeButton != null && !binding?.closeButton!!.isSelected, true)
        }
    }

    /**
     * Sends the finish analytics before finishing the host activity, which the back callback and
     * both error callbacks rely on.
     */
    fun finishWithTracking() {
        trackFinished()
        activity?.finish()
    }

    /**
     * Persists the shown flag so updateQuickTip never shows the tip again, then slides it down and
     * reveals the bottom panel.
     */
    fun hideQuickTip() {
        PreferencesManager.putBoolean(BooleanPreferencesKey.QUICK_TIP_SHOWN_PREF_KEY, true)
        val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        binding?.quickTipLayout?.root?.startAnimation(slideDown)
        binding?.quickTipLayout?.root?.visibility = View.GONE
        binding?.controlsLayout?.findViewById<View>(R.id.bottom_panel)?.setVisibility(View.VISIBLE)
    }

    /**
     * Forward when the renderer is at or past the last scene, and back from weeks above 40, only
     * step the labels through selectWeek without paging. For example, back from week 41 selects
     * 40. Back is ignored when the renderer week is below 1.
     */
    private fun navigateWeek(direction: Int) {
        if (direction == 1 && (playSectionRenderer?.getWeek() ?: 0) >= (playSectionRenderer?.getSceneCount() ?: 0)) {
            selectWeek(week + 1)
            return
        } else if (direction == 2 && week > 40) {
            selectWeek(week - 1)
            return
        } else if ((playSectionRenderer?.getWeek() ?: 0) < 1 && direction == 2) {
            return
        }
        // Otherwise, when idle, it turns off zoom, stops rendering and blocks touch, then either
        // auto-scrolls at once or, with swiping disabled, queues the direction for the tick and
        // shows progress.
        if (binding?.viewPager?.isAutoScrolling != true && pendingNavDirection == 0 && !isDeviceShutdown) {
            applyZoomMode(false, false)
            playSectionRenderer?.stopRendering()
            weekFragment?.setTouchEnabled(false)
            if (binding?.viewPager?.isPageSwipeEnabled == true) {
                binding?.viewPager?.startAutoScroll(direction)
            } else {
                pendingNavDirection = direction
                showOverlayView()
            }
        }
    }

    /**
     * On a first run the tip appears 500 ms after resume. Afterwards the tip is kept hidden and
     * the bottom panel visible, and any exception while doing so is only logged.
     */
    private fun updateQuickTip() {
        if (!PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.QUICK_TIP_SHOWN_PREF_KEY, false)) {
            handler?.postDelayed({ showQuickTip() }, 500)
        } else {
            val currentBinding = binding
            if (currentBinding != null) {
                try {
                    currentBinding.quickTipLayout.root.visibility = View.GONE
                    currentBinding.controlsLayout.findViewById<View>(R.id.bottom_panel)?.setVisibility(View.VISIBLE)
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }
    }

    private fun showQuickTip() {
        if (context == null) return
        try {
            val quickTipImage = binding?.quickTipLayout?.root?.findViewById<ImageView>(R.id.circle_image_view)
            if (quickTipImage != null) {
                val ctx = context ?: return
                Glide.with(ctx)
                    .load(R.drawable.ic_quick_tip)
                    .apply(RequestOptions.circleCropTransform())
                    .into(quickTipImage)
                val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                binding?.quickTipLayout?.root?.startAnimation(slideUp)
                binding?.quickTipLayout?.root?.visibility = View.VISIBLE
                // Starts a 300 ms auto transition on the play section layout so the surrounding
                // views animate while the tip appears.
                animateLayoutChange(binding?.playSectionLayout as ViewGroup)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun animateLayoutChange(viewGroup: ViewGroup) {
        val autoTransition = AutoTransition()
        autoTransition.duration = 300
        TransitionManager.beginDelayedTransition(viewGroup, autoTransition)
    }

    /**
     * Posts the controls fade-in after 750 ms only when none is pending, so repeated releases do
     * not stack runnables.
     */
    private fun scheduleQuickTip() {
        if (showStateRunnable == null) {
            showStateRunnable = Runnable { showStateAfterDelayTask() }
            handler?.postDelayed(showStateRunnable!!, 750)
        }
    }

    /**
     * Does nothing when viewState already equals the target. When idle, it also does nothing if
     * the controls' visibility already matches the target: visible for STATE_SHOWN, and anything
     * else for other targets.
     */
    private fun transitionToStateAnimated(targetState: Int) {
        if (viewState == targetState) return
        if (viewState == STATE_HIDDEN) {
            val isVisible = binding?.controlsLayout?.visibility == View.VISIBLE
            if (isVisible == (targetState == STATE_SHOWN)) return
        }
        // STATE_SHOWN fades from alpha 0 to 1, and any other target such as 2 from onTouch fades
        // from 1 to 0, ending with the controls GONE.
        val fromAlpha = if (targetState == STATE_SHOWN) 0 else 1
        val toAlpha = if (targetState == STATE_SHOWN) 1 else 0
        val transition = AlphaAnimation(fromAlpha.toFloat(), toAlpha.toFloat())
        transition.interpolator = AccelerateInterpolator()
        transition.startOffset = 0
        transition.duration = 500
        transition.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.controlsLayout?.setVisibility(if (targetState == STATE_SHOWN) View.VISIBLE else View.GONE)
                binding?.controlsLayout?.setAnimation(null)
                viewState = STATE_HIDDEN
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.controlsLayout?.setAnimation(transition)
        binding?.controlsLayout?.startAnimation(transition)
        // Set here while the fade runs so a repeated request for the same target is ignored. The
        // end listener then resets it to STATE_HIDDEN.
        viewState = targetState
    }

    /**
     * Acts only when the close button's selected state differs from the requested one, or when the
     * button is missing. With applyMode false only the UI and the engine zoom flag change, and the
     * renderer's size mode is left as it is.
     */
    private fun applyZoomMode(enable: Boolean, applyMode: Boolean) {
        if (binding?.closeButton == null || binding?.closeButton!!.isSelected != enable) {
            if (enable) {
                binding?.closeButton?.setSelected(true)
                binding?.backButton?.setVisibility(View.VISIBLE)
                sizeModel?.sizeType?.set(getString(R.string.actual_size_title))
                if (applyMode) playSectionRenderer?.gotoActualSizeMode(densityScale, true, 0.75f)
            } else {
                binding?.closeButton?.setSelected(false)
                binding?.backButton?.setVisibility(View.GONE)
                sizeModel?.sizeType?.set("")
                if (applyMode) playSectionRenderer?.gotoActualSizeMode(densityScale, false, 0.75f)
            }
            mainThreadController?.let { controller ->
                synchronized(controller) { controller.setZoomEnabled(enable) }
            }
        }
    }

    /**
     * Tracks a touch point reported by the render engine, if any.
     */
    private fun trackTouchPoint() {
        // Pops at most one touch point per tick while holding the controller lock. A popped point
        // is dropped without an event when no variant name is available.
        synchronized(mainThreadController!!) {

            val touchPoint = mainThreadController?.popTouchPointResult()
            if (touchPoint != null && getVariantName()?.isNotEmpty() == true) {
                PPAnalyticsEventKmm("654")
                    .setCategory(AnalyticsCategory.PASSIVE_TRACKING)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.MODEL_TOUCH_POINT, 1)
                    .setParameter(AnalyticsParam.VARIANT, getVariantName(), 2)
                    .setParameter(AnalyticsParam.WEEK_NUMBER, "$week", 3)
                    .setParameter(AnalyticsParam.ANIMATION_ID, touchPoint.animationId, 4)
                    .getEventId()
            }
        }
    }

    /**
     * Load the preloaded list of sizes from the room db
     */
    private fun loadWeightLengths() {
        // Queries by day offsets 0, 7, 14 and so on. Null rows are stored too, and the loop ends
        // at the first null after index 10 by appending a copy of the last entry. If rows exist
        // for days 0 to 280, 41 entries plus the copy make 42, and weeks 1 to 41 are accepted.
        var index = 0
        while (true) {
            val weightLength = PregnancyAppDelegate.getInstance()
                .roomDatabase.weightLengthDao().getByDays(index * 7)
            if (weightLength == null && index > 10) {
                val lengths = weightLengths
                if (lengths != null && lengths.isNotEmpty()) {
                    lengths.add(lengths.last())
                }
                return
            }
            weightLengths?.add(weightLength)
            index++
        }
    }

    /**
     * Loads the points-of-interest focus points preloaded in assets 3DPlayPreloaded/PointsOfInterestFocusPoints.json
     */
    private fun loadFocusPoints(context: Context): Map<Int, List<Float>> {
        // Every key in the file must parse as an Int, or toInt throws during mapKeys. The reader
        // is closed by use once the text has been read.
        val stream = context.assets.open("3DPlayPreloaded/PointsOfInterestFocusPoints.json")
        val json = stream.bufferedReader().use { it.readText() }
        return Json.decodeFromString<Map<String, List<Float>>>(json)
            .mapKeys { (key, _) -> key.toInt() }
    }

    /**
     * The analytics event needs a variant name, while the OneSignal tag and outcome are sent on
     * every call, both on resume and on each page selection.
     */
    private fun trackViewed3D() {
        if (getVariantName()?.isNotEmpty() == true) {
            PPAnalyticsEventKmm("243")
                .setCategory(AnalyticsCategory.PASSIVE_TRACKING)
                .setScreen(AnalyticsScreen.THREE_D_FETUS)
                .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.THREE_D_FETUS, -1)
                .setParameter(AnalyticsParam.VARIANT, getVariantName(), -1)
                .setParameter(AnalyticsParam.WEEK_NUMBER, "$week", -1)
                .getEventId()
        }

        oneSignalEventsHandler.addTag(OneSignalCustomTags.VIEWED_3D)
        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.VIEWED_3D)
    }

    /**
     * The analytics event needs a variant name, but the OneSignal trigger is added on every call.
     */
    private fun trackFinished() {
        if (getVariantName()?.isNotEmpty() == true) {
            PPAnalyticsEventKmm("673")
                .setCategory(AnalyticsCategory.NAVIGATION)
                .setAction(AnalyticsAction.FINISHED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.THREE_D_FETUS, 1)
                .setParameter(AnalyticsParam.VARIANT, getVariantName(), 2)
                .setParameter(AnalyticsParam.WEEK_NUMBER, "$week", 3)
                .getEventId()
        }
        oneSignalEventsHandler.addTrigger(OneSignalTrigger.THREE_D_FINISHED)
    }

    /**
     * The listener holds the fragment only through a weak reference, and the observer is kept so
     * removeLayoutListener can detach it from the same instance. Resetting isLayoutReady makes the
     * next layout pass bind again.
     */
    private fun initOnGlobalListener() {
        if (globalLayoutListener != null) return
        val rootView = binding?.root?.findViewById<View>(R.id.main_view)
        viewTreeObserver = rootView?.viewTreeObserver
        isLayoutReady = false
        val fragmentRef = WeakReference(this)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onGlobalLayout(
                fragmentRef
            )
        }
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * The listener is removed only from an observer that is still alive, but both fields are
     * cleared either way so a later view can register again.
     */
    private fun removeLayoutListener() {
        if (globalLayoutListener != null && viewTreeObserver != null && viewTreeObserver!!.isAlive) {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        globalLayoutListener = null
        viewTreeObserver = null
    }

    /**
     * The seen flag is stored per week. The share button keeps bouncing for a week until its POI
     * panel has been opened, and then the animation is cleared.
     */
    private fun updateInfoIconAnimation(status: AnimationStatus) {
        val preferencesManager = PreferencesManager
        when (status) {
            AnimationStatus.ANIMATION_NOT_SEEN -> if (!preferencesManager.getBooleanWithExtra(BooleanPreferencesKey.IS_INFO_ICON_SEEN, week.toString(), false)) {
                val bounce = AnimationUtils.loadAnimation(context, R.anim.bounce)
                binding?.shareButton?.startAnimation(bounce)
            } else {
                binding?.shareButton?.clearAnimation()
            }
            AnimationStatus.ANIMATION_SEEN -> {
                preferencesManager.putBooleanWithExtra(BooleanPreferencesKey.IS_INFO_ICON_SEEN, week.toString(), true)
                binding?.shareButton?.clearAnimation()
            }
        }
    }

    private fun getFirstToken(input: String?): String? {
        if (input == null) return null
        return try {
            // Splits on single spaces and drops trailing empty tokens. An empty input therefore
            // yields no tokens and returns an empty string, while a null input returns null.
            val tokens = input.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.isNotEmpty()) {
                val value = tokens[0]
                if (value.isNotEmpty()) {
                    val localeUtils = LocaleUtils
                    if (localeUtils.isCommaDecimalLocale()) localeUtils.toDotDecimal(value)
                    value
                } else value
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the second space-separated token, or an empty string when there is none. 45 cm gives
     * cm, and 45 alone gives an empty string.
     */
    private fun getSecondToken(input: String?): String? {
        if (input == null) return null
        return try {
            val tokens = input.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.size >= 2) {
                val value = tokens[1]
                if (value.isNotEmpty()) value else ""
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun setupBackCallback() {
        val act = activity ?: return

        // Registered against the view lifecycle so it goes away with the view. While enabled it
        // takes every back press, but it finishes only when the fragment is resumed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only handle back press if fragment is resumed (visible to user)
                if( this@Fetus3DMainFragment.isResumed )
                    finishWithTracking()
            }
        }
        act.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun releaseAdWrapper() {
        adWrapper?.clearAdView()
        adWrapper = null
    }

    companion object {
        private fun register(fragment: Fetus3DMainFragment) {
            fragment.initOnGlobalListener()
        }

        /**
         * Runs on every layout pass until it succeeds. It returns early until the fragment for the
         * current week exists with a view, then binds that fragment, computes densityScale, shows
         * the initial render and marks the layout ready.
         */
        private fun onGlobalLayout(fragmentRef: WeakReference<Fetus3DMainFragment>) {
            val fragment = fragmentRef.get() ?: return
            if (fragment.isLayoutReady || fragment.isDetached) return
            val weekFragment = Fetus3DWeekFragment.findByWeek(fragment.week) ?: return
            val hpPlaySectionView = weekFragment.playSectionView ?: return
            fragment.weekFragment = weekFragment
            fragment.weekFragment?.setExternalTouchListener(fragment)
            fragment.context?.let { ctx ->
                val metrics = ctx.resources.displayMetrics
                fragment.densityScale = hpPlaySectionView.height.toFloat() / metrics.densityDpi.toFloat()
            }

            fragment.showInitialRender()
            fragment.isLayoutReady = true
        }

        /**
         * Only STATE_SHOWN fades the controls in; any other target, such as 2 from onTouch, fades
         * them out.
         */
        private const val STATE_HIDDEN = 0
        private const val STATE_SHOWN = 1
        /**
         * Compared in onDestroy with the device's total memory to decide between the low-memory
         * call and freeing with preload.
         */
        val memoryThreshold: Long
            get() = 1073741824L
    }
}
