/*
 * Shows one coupon full screen. It loads the coupon from the database or from the navigation
 * arguments, binds it to the card, starts its expiry countdown and cross-fades the coupon code
 * with an info note. Toolbar, dialog and markdown callbacks save the coupon to the database, share
 * it, delete it, copy its code or follow its links. Results go out through the database manager's
 * LiveData and analytics events. If no coupon can be found, the fragment records an exception and
 * pops itself off the back stack.
 */
package com.hp.pregnancy.lite.coupon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsObjectLookup
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor
import com.hp.pregnancy.lite.coupon.interactor.IExpandedCouponInteractor
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModel
import com.hp.pregnancy.lite.coupon.model.createPromotionCta
import com.hp.pregnancy.lite.databinding.FragmentExpandedCouponBinding
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.copyToClipboard
import com.hp.pregnancy.util.popBackStack
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.NavControllerProvider
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.coupon.CouponState
import com.philips.hp.components.dpads.coupon.CouponStatus
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.gam.coupon.CouponCountDownTimer
import java.lang.ref.WeakReference
import javax.inject.Inject

class ExpandedCouponFragment : BaseLayoutFragment(), IExpandedCouponInteractor, ICouponToolbarInteractor,
    IMarkDownInteractor {
    /**
     * Set only once a coupon is loaded, so onCreateView checks isInitialized before reading
     * autoSave.
     */
    lateinit var promotionModel: PromotionCTAModel
    /**
     * Enabled from the start, so the system back button always goes through close() and never does
     * a plain pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }
    private lateinit var couponModel: CouponModel
    /**
     * Kept so onDestroy can cancel the countdown. It is null when bindExpiry returned no timer.
     */
    private var countDownTimer: CouponCountDownTimer? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var binding: FragmentExpandedCouponBinding
    /**
     * True only when onShareClicked wrote a new row during this visit; close() then announces the
     * SAVED state.
     */
    private var couponSaved = false
    /**
     * Empty when there are no arguments or startedFrom is null. Only "from_saved_coupon" and
     * "from_today" change behaviour.
     */
    private var couponSource = ""
    /**
     * Last visibility reported by the scroll view. It starts true because the code is on screen
     * when the fragment opens, so a first "visible" report does not start a second fade.
     */
    private var codeVisible = true

    /**
     * Reassigned on every showConfirmDialog; its button callbacks dismiss whichever dialog is
     * stored at that moment.
     */
    private lateinit var alertDialogFragment: AlertDialogFragment

    /**
     * The note that fades in over the coupon code; the binding has no field for it.
     */
    private val couponCodeInfo: View
        get() = ViewCompat.requireViewById(binding.root, R.id.coupon_code_info)
    private lateinit var couponDbManager: CouponDbManager

    @Inject
    lateinit var couponDependenciesHelper: CouponDependenciesHelper

    @Inject
    lateinit var articleReadBehaviorObserver: ArticleReadBehaviorObserver

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must come first because couponDependenciesHelper is read two lines later.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectExpandedCouponFragment(this)
        binding = FragmentExpandedCouponBinding.inflate(inflater)
        couponDbManager = couponDependenciesHelper.couponDbManager
        arguments?.let {
            couponSource = ExpandedCouponFragmentArgs.fromBundle(it).startedFrom ?: ""
        }
        // Runs before the interactors are set. Its failure path may already have started popping
        // this fragment.
        initCoupon(couponSource)
        binding.setInteractor(this)
        binding.toolbar.setInteractor(this)
        binding.root.applyTopAndOptionalBottomPadding(applyNavigationInset = true)
        // Coming from the today screen with autoSave set saves the coupon at once. Because
        // autoSave is true, onShareClicked then skips close() and the screen stays open.
        if (!TextUtils.isEmpty(couponSource) && couponSource == "from_today" && ::promotionModel.isInitialized && promotionModel.autoSave) {
            onShareClicked()
        }
        return binding.root
    }

    private fun initCoupon(source: String?) {
        if ("from_saved_coupon" == source) {
            // With no arguments the id falls back to 0L, which goes to the database lookup like
            // any other id.
            val couponId = arguments?.let { ExpandedCouponFragmentArgs.fromBundle(it).couponId } ?: 0L
            try {
                // A null from the lookup (detached activity or no matching row) throws here and is
                // caught below, which leaves couponModel uninitialized.
                couponModel = loadCouponFromDb(couponId)!!
            } catch (ex: NullPointerException) {
                CrashlyticsHelper.recordException(Exception("Coupon null in database when coming from saved coupon list "))
                activity?.popBackStack()
            }
            // A coupon that is already saved gets the same toolbar as one just saved in
            // onShareClicked: secondary button shown, back button hidden.
            binding.toolbar.secondaryButton.visibility = View.VISIBLE
            binding.toolbar.backButton.visibility = View.GONE
        } else {
            val bundleCoupon = arguments?.let { ExpandedCouponFragmentArgs.fromBundle(it).couponModel }
            if (bundleCoupon != null) {
                couponModel = bundleCoupon
            } else {
                CrashlyticsHelper.recordException(Exception("Coupon null in bundle argument"))
                activity?.popBackStack()
            }
        }
        // Binding, fade scheduling and the promotion model are skipped entirely when neither path
        // produced a coupon.
        if (::couponModel.isInitialized) {
            MarkDownComponent.setMarkInteractor(this)
            bindCoupon(couponModel)
            observeCodeVisibility()
            scheduleCodeFade()
            promotionModel = createPromotionCta(context, couponModel)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Clears the animator listeners so no reverse fade starts while the fragment is being
        // destroyed.
        resetCrossFade(binding.couponCode, couponCodeInfo)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 222) {
            // Sends the cancelled parameters for this coupon whenever a result for request code
            // 222 arrives, whatever the resultCode.
            AnalyticsHelpers.sendParameters(createCancelledParameters(couponModel))
        }
    }

    /**
     * Returns null while detached instead of calling the manager without an activity.
     */
    private fun loadCouponFromDb(couponId: Long) = if (null != activity) {
        couponDbManager.getCouponById(couponId, activity)
    } else null

    private fun scheduleCodeFade() {
        // Starts the code-to-note cross-fade 1000 ms after posting.
        binding.couponCode.postDelayed({
            crossFadeAnimateViews(binding.couponCode, couponCodeInfo)
        }, 1000)
    }

    private fun observeCodeVisibility() {
        // Only the coupon code view is watched, so its id is the only one the listener acts on.
        binding.scrollView.trackChildViewVisibility(
            arrayListOf(binding.couponCode),
            object : FocusAwareScrollView.ChildViewVisibilityChangeListener {
                override fun onChildViewVisibilityChanged(view: View, isVisible: Boolean) {
                    if (view.id == binding.couponCode.id) {
                        if (codeVisible != isVisible) {
                            // Only animate when visibility changes
                            if (isVisible) {
                                // Scrolling the code back into view replays the whole fade
                                // sequence from the start.
                                scheduleCodeFade()
                            } else {
                                // Scrolling it out stops any fade and shows the code again, so it
                                // is readable on return.
                                resetCrossFade(binding.couponCode, couponCodeInfo)
                            }
                        }
                        codeVisible = isVisible
                    }
                }
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Registered under the screen's raw value; onStop looks up the same tag to release
        // tracking.
        AnalyticsObjectLookup.register(this, AnalyticsScreen.EXPANDED_COUPON.rawValue)
        // Without a coupon the screen is already leaving, so there is no view to track.
        if (::couponModel.isInitialized) {
            trackScreenView()
        }
    }

    private fun trackScreenView() {
        val event =
            PPAnalyticsEventKmm("153").setCategory(AnalyticsCategory.ADVERT).setScreenName(AnalyticsScreen.EXPANDED_COUPON)
                .setAction(AnalyticsAction.FINISHED).setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
                .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
                .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
        // The event is handed to the read-behaviour observer together with the scroll view.
        articleReadBehaviorObserver.startTracking(this, event, binding.scrollView, true)
    }

    override fun onStop() {
        super.onStop()
        articleReadBehaviorObserver.release(
            AnalyticsObjectLookup.findObjectByTag(AnalyticsScreen.EXPANDED_COUPON.rawValue)
        )
    }

    /**
     * Called only from the delete dialog's second callback.
     */
    private fun saveOrRemoveCoupon() {
        if (couponSource != "from_saved_coupon") {
            // For a coupon not opened from the saved list, the row is deleted directly and its
            // uniqueId is added to the ads provider's couponIds.
            couponDbManager.deleteCoupon(couponModel)
            val adsDataProvider = couponDependenciesHelper.adsDataProvider
            with(adsDataProvider.couponIds) {
                this.add(couponModel.uniqueId)
            }
        } else {
            // For a coupon opened from the saved list, no row is deleted here; a DELETE status is
            // posted for observers of savedCouponsLiveData.
            couponDbManager.savedCouponsLiveData.value = CouponStatus(couponModel, CouponState.DELETE)
        }
        PPAnalyticsEventKmm("97").setCategory(AnalyticsCategory.ADVERT).setAction(AnalyticsAction.REMOVED).setParameter(
            AnalyticsParam.TEMPLATE_ID,
            couponModel.templateId,
        ).setParameter(AnalyticsParam.AD_ID, couponModel.adId).setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId).getEventId()
        // Leaves the screen after either branch.
        activity?.popBackStack()
    }

    override fun onShareClicked() {
        // Saves only if no row with this uniqueId exists and saveCoupon reports success, so a
        // second tap does not save twice or swap the toolbar again.
        if (null == loadCouponFromDb(couponModel.uniqueId) && couponDbManager.saveCoupon(couponModel)) {
            couponSaved = true
            binding.toolbar.backButton.visibility = View.GONE
            binding.toolbar.secondaryButton.visibility = View.VISIBLE
            trackCouponSaved(couponModel)
        }
        // Example: a today-screen coupon with autoSave true stays open after saving; any coupon
        // with autoSave false closes, whether or not a row was written.
        if (!promotionModel.autoSave) {
            close()
        }
    }

    override fun onInfoClicked() = showConfirmDialog()
    override fun onBackClicked() {
        // Shares the coupon only while attached to an activity.
        activity?.let { shareCoupon(it, couponModel) }
    }

    override fun close() {
        if (couponSaved) {
            // Observers of couponEventsLiveData hear SAVED once, when the screen closes, and only
            // if a row was added during this visit.
            couponDbManager.couponEventsLiveData.value = CouponStatus(
                couponModel,
                CouponState.SAVED,
            )
        }
        // Inside ProfileActivityDeprecated the activity's fragment manager pops the stack.
        // Elsewhere the nav controller navigates up, and nothing happens when no controller is
        // found.
        if (activity is ProfileActivityDeprecated) {
            activity?.let {
                val fm: FragmentManager = it.supportFragmentManager
                fm.popBackStack()
            }
        } else {
            val controller = NavControllerProvider().findNavController(activity)
            controller?.navigateUp()
        }
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.EXPANDED_COUPON_FRAGMENT.toolbarMenuOptions
    }

    /**
     * The parameter shadows the field; the code copied and tracked is the one passed in.
     */
    override fun onCouponSelected(couponModel: CouponModel) {
        trackCouponEvent(couponModel, AnalyticsValue.COUPON_CODE_TEXT_1.rawValue)
        activity?.let {
            copyToClipboard(it, couponModel.couponCode)
            Toast.makeText(activity, resources.getString(R.string.your_coupon_code_is_copied), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCouponDismissed(coupon: CouponModel) {
        // Opens the call-to-action through onCouponClicked using this screen's couponModel field;
        // the coupon parameter is not read.
        activity?.let { onCouponClicked(it, couponModel, "ExpCallToAction", linkNavigationController) }
    }

    private fun bindCoupon(couponModel: CouponModel) {
        binding.setModel(couponModel)
        binding.couponCard.setCoupon(couponModel)
        // The expiry TextView is passed both to bindExpiry and, as a WeakReference, to the timer,
        // so the timer does not keep the view alive.
        countDownTimer = bindExpiry(binding.couponCard.expiryDay, this.couponModel.validTo)
        countDownTimer?.let {
            it.textViewRef = WeakReference(binding.couponCard.expiryDay)
            it.start()
        }
        binding.setModel(this.couponModel)
        binding.couponCard.setCoupon(this.couponModel)
        PPAnalyticsEventKmm("358").setScreen(AnalyticsScreen.EXPANDED_COUPON).setCategory(AnalyticsCategory.ADVERT).setParameter(
            AnalyticsParam.SUB_SCREEN,
            with(AnalyticsHelpers) { AnalyticsValue.SCREEN.rawValueWithIndex(1) },
        ).setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId).setParameter(AnalyticsParam.AD_ID, couponModel.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId).setParameter(AnalyticsParam.PLACEMENT_ID, couponModel.placementId)
            .getEventId()
    }

    /**
     * Listeners are removed before cancel() because cancelling fires onAnimationEnd. Otherwise the
     * reverse fade could start or the start view could be hidden again.
     */
    fun resetCrossFade(startView: View, endView: View) {
        startView.animate().setListener(null).cancel()
        endView.animate().setListener(null).cancel()
        startView.visibility = View.VISIBLE
        endView.visibility = View.GONE
    }

    /**
     * Timeline on the first call: the code fades out over 0–500 ms and the note fades in over
     * 750–1250 ms. The end listener then swaps the roles with a 2000 ms delay, so the note fades
     * out over 2000–2500 ms after that and the code returns from 2750 ms.
     */
    private fun crossFadeAnimateViews(
        fadeOutView: View,
        fadeInView: View,
        delay: Long = 0,
        recursive: Boolean = false,
    ) {
        // Alpha is zeroed before the view is made visible, so the note does not flash at full
        // opacity.
        fadeInView.alpha = 0f
        fadeInView.visibility = View.VISIBLE
        fadeInView.animate().alpha(1f).setStartDelay(750 + delay).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Fade back the other way once, after a pause
                if (!recursive && view != null) {
                    // recursive = true stops the sequence after one round trip. The view check
                    // skips the reverse fade once the fragment's view is gone.
                    crossFadeAnimateViews(fadeInView, fadeOutView, 2000, true)
                }
            }
        })
        fadeOutView.animate().alpha(0f).setStartDelay(delay).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hides the faded view only while the fragment still has a view.
                if (view != null) {
                    fadeOutView.visibility = View.GONE
                }
            }
        })
    }

    private fun showConfirmDialog() {
        // Both callbacks dismiss the stored dialog; only the second one also removes the coupon.
        alertDialogFragment = createDeleteDialog(
            requireContext(),
            {
                alertDialogFragment.dismiss()
            },
            {
                alertDialogFragment.dismiss()
                saveOrRemoveCoupon()
            },
        )
        activity?.let {
            alertDialogFragment.show(
                it.supportFragmentManager,
                ExpandedCouponFragment::class.simpleName,
            )
        }
    }

    override fun onMarkDownClick(link: String) {
        // The advert click is recorded with the DEEP_LINK value before the link is handed to the
        // navigation controller with the Gam source.
        analyticsUtil.sendAdvertClickEvent(
            couponModel.templateId,
            couponModel.adId,
            couponModel.adSetId,
            AnalyticsValue.DEEP_LINK.rawValue,
        )
        linkNavigationController.navigateToLink(link, activity, DeeplinkSource.Gam.source)
    }

    companion object
}
