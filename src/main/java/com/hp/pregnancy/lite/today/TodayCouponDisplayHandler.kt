/*
 * Shows, hides and reacts to the coupon quick tip on the cards feed, and removes coupons from the
 * feed, driven by two coupon LiveData streams from CouponDbManager. Construction does all the
 * wiring: initViews tints the tip icon, installs the dismiss interactor, and observes
 * couponEventsLiveData for save events and savedCouponsLiveData for delete events on the
 * fragment's view lifecycle. A SAVED status with a coupon removes that ad and slides the tip up; a
 * coupon-less event slides it down. The fragment and binding are held weakly and rechecked before
 * each view or navigation step.
 */
package com.hp.pregnancy.lite.today

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor
import com.hp.pregnancy.lite.databinding.CardsFeedLayoutBinding
import com.hp.pregnancy.util.isFragmentActive
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.philips.hp.components.dpads.coupon.CouponState
import com.philips.hp.components.dpads.coupon.CouponStatus
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import com.philips.hp.components.dpads.provider.RemoveCouponFromCardsFeed
import com.philips.hp.components.dpads.utils.setTintedDrawable
import java.lang.ref.WeakReference

/**
 * Shows and hides the coupon quick tip on the Today cards feed and removes
 * saved or deleted coupons from the feed.
 */
class TodayCouponDisplayHandler(
    private val cardsFeedFragmentWeak: WeakReference<CardsFeedFragment>,
    private val dpUiCardsFeedLayoutBindingWeak: WeakReference<CardsFeedLayoutBinding>,
    private val couponDbManager: CouponDbManager,
    private val dpAdsDataProvider: DpAdsDataProvider,
    private val adClickNavUtils: AdClickNavUtils
) {
    /**
     * Read through on every access, so each check sees the manager's current saved-coupons value;
     * isCurrentCoupon compares against it and postDeleteState writes into it.
     */
    private val couponStatusLiveData get() = couponDbManager.savedCouponsLiveData

    init {
        // All wiring happens once, here; if the fragment has no context at construction, initViews
        // returns early and no observers or dismiss interactor are ever installed.
        initViews()
    }

    private fun createSlideUpAnimation(): Animation? {
        // Yields null, so no animation runs, when the fragment is gone or not active.
        cardsFeedFragmentWeak.get()?.takeIf { isFragmentUsable() } ?: return null
        return AnimationUtils.loadAnimation(cardsFeedFragmentWeak.get()?.activity, R.anim.slide_up)
    }

    private fun createSlideDownAnimation(): Animation? {
        cardsFeedFragmentWeak.get()?.takeIf { isFragmentUsable() } ?: return null
        return AnimationUtils.loadAnimation(cardsFeedFragmentWeak.get()?.activity, R.anim.slide_down)
    }

    private fun tryRemoveCoupon(status: CouponStatus): Boolean {
        // Acts only when the status's coupon id equals the id held in savedCouponsLiveData at this
        // moment; otherwise it returns false and leaves the feed unchanged.
        status.couponModel?.takeIf { isCurrentCoupon(it.uniqueId) } ?: return false
        removeCouponFromFeed(status)
        postDeleteState()
        return true
    }

    /**
     * Hides the tip with the slide-down animation, and only when it is currently VISIBLE; the work
     * is posted to the view's message queue rather than run inline.
     */
    private fun showQuickTipsIfVisible() {
        val tipsView = dpUiCardsFeedLayoutBindingWeak.get()?.couponQuickTip?.root ?: return
        if (tipsView.visibility != View.VISIBLE) return
        tipsView.post { hideQuickTipsAnimated(tipsView) }
    }

    private fun initViews() {
        val context = cardsFeedFragmentWeak.get()?.context ?: return
        setTintedDrawable(dpUiCardsFeedLayoutBindingWeak.get()?.couponQuickTip?.iconImage,
            ContextCompat.getDrawable(context, R.drawable.ic_action_promotion),
            ContextCompat.getColor(context, R.color.bleen)
        )
        dpUiCardsFeedLayoutBindingWeak.get()?.couponQuickTip?.setInteractor(object : CouponQuickTipInteractor {
            // Writing a coupon-less SAVED event sends onCouponStatusChanged into its no-coupon
            // branch, which hides the tip, and then the user is taken to the coupons list.
            override fun dismissQuickTip() {
                postSavedState()
                handleCouponClick()
            }
        })
        observeSaveState()
        observeCouponChanges()
    }

    private fun isFragmentUsable(): Boolean = cardsFeedFragmentWeak.get()?.isFragmentActive() == true

    private fun isCurrentCoupon(couponId: Long): Boolean {
        return (couponStatusLiveData?.value as? CouponStatus)?.couponModel?.uniqueId == couponId
    }

    private fun observeCouponChanges() {
        val fragment = cardsFeedFragmentWeak.get() ?: return
        // Bound to the view lifecycle owner, so callbacks stop once the fragment's view is
        // destroyed.
        couponDbManager.savedCouponsLiveData.observe(fragment.viewLifecycleOwner) { status ->
            onCouponDeleted(status as? CouponStatus)
        }
    }

    private fun observeSaveState() {
        val fragment = cardsFeedFragmentWeak.get() ?: return
        couponDbManager.couponEventsLiveData.observe(fragment.viewLifecycleOwner) { status ->
            onCouponStatusChanged(status as? CouponStatus)
        }
    }

    private fun onCouponDeleted(status: CouponStatus?) {
        // The null-model check also ends the cycle: postDeleteState writes a coupon-less DELETE
        // back into this same LiveData, which comes back here and returns at once.
        if (status == null || status.couponModel == null) return
        if (CouponState.DELETE != status.couponState) return
        // Removal happens only while the binding's root still has a context; the reset below runs
        // in either case.
        dpUiCardsFeedLayoutBindingWeak.get()?.root?.context?.let {
            tryRemoveCoupon(status)
        }
        postDeleteState()
    }

    private fun onCouponStatusChanged(status: CouponStatus?) {
        status ?: return
        if (status.couponModel != null) {
            // Example: CouponStatus(model, SAVED) removes the ad identified by the status's card
            // type id and the model's ad unit and unique ids, then shows the tip; any other state
            // that carries a model is ignored.
            if (CouponState.SAVED == status.couponState) {
                removeCouponFromFeed(status)
                showQuickTipsDelayed()
            }
        } else {
            showQuickTipsIfVisible()
        }
    }

    private fun handleCouponClick() {
        val fragment = cardsFeedFragmentWeak.get() ?: return
        val host = fragment.activity ?: return
        // Navigation needs the fragment to still exist, be attached to an activity and be active.
        if (!fragment.isFragmentActive()) return
        adClickNavUtils.navigateToCouponsList(host)
    }

    private fun removeCouponFromFeed(status: CouponStatus) {
        status.couponModel?.also { model ->
            dpAdsDataProvider.removeAdFromCards(
                RemoveCouponFromCardsFeed(status.dpUiCardTypeId, model.adUnitId, model.uniqueId)
            )
        }
    }

    private fun postDeleteState() {
        // Clears the current coupon so isCurrentCoupon stops matching it; assigning value directly
        // requires the main thread, which holds when called from the observers.
        couponStatusLiveData?.value = CouponStatus(null, CouponState.DELETE)
    }

    private fun postSavedState() {
        couponDbManager.couponEventsLiveData.value = CouponStatus(null, CouponState.SAVED)
    }

    private fun hideQuickTipsAnimated(tipsView: View) {
        if (!isFragmentUsable()) return
        val anim = createSlideDownAnimation() ?: return
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger.debug(TAG, "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animation) {
                // The tip is set to GONE only if the fragment is still usable when the slide-down
                // ends.
                if (isFragmentUsable()) {
                    tipsView.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                Logger.debug(TAG, "onAnimationRepeat")
            }
        })
        tipsView.startAnimation(anim)
    }

    private fun showQuickTipsDelayed() {
        val tipsView = dpUiCardsFeedLayoutBindingWeak.get()?.couponQuickTip?.root ?: return
        // Waits 1000 ms; the fragment may be gone by then, so showQuickTipsAnimated checks it
        // again.
        tipsView.postDelayed({
            showQuickTipsAnimated(tipsView)
        }, 1000)
    }

    private fun showQuickTipsAnimated(tipsView: View) {
        if (!isFragmentUsable()) return
        val anim = createSlideUpAnimation() ?: return
        // Visibility is set just after the animation starts, so the tip is visible while it slides
        // up.
        tipsView.startAnimation(anim)
        tipsView.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "TodayCouponDisplayHandler"
    }
}
