/*
 * A screen that lists saved coupons in a RecyclerView and offers, on tapping a coupon, three
 * actions: visit the store, share, or delete. Dependencies are supplied by a component in
 * onCreateView. onViewCreated then builds the list, loads coupons from CouponDbManager and starts
 * observing its LiveData. A confirmed delete is routed through that LiveData, and the observer
 * removes the item from the adapter and then from the database. Each action also sends analytics
 * events, and returning from a share with request code 222 sends cancelled parameters.
 */
package com.hp.pregnancy.lite.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.ImpressionTagHelper
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coupon.interactor.ISeeMoreOfferInteractor
import com.hp.pregnancy.lite.coupon.itemanimator.ItemDeleteAnimator
import com.hp.pregnancy.lite.databinding.FragmentSavedCouponBinding
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.navigation.AdClickNavUtils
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

class SavedCouponListFragment : BaseLayoutFragment(), ISeeMoreOfferInteractor {

    companion object

    /**
     * Holds whichever dialog was shown last, either the options dialog or the delete confirmation,
     * so that their callbacks can dismiss it.
     */
    private var dialogFragment: AlertDialogFragment? = null

    /**
     * This field and the lateinit fields below are not assigned in this class. They must be set
     * before onViewCreated reads them, and registerWithAppDelegate hands this fragment to a
     * component for that.
     */
    lateinit var binding: FragmentSavedCouponBinding

    lateinit var linkNavigationController: LinkNavigationController

    lateinit var couponDbManager: CouponDbManager

    lateinit var adClickNavUtils: AdClickNavUtils

    lateinit var analyticsUtil: AnalyticsUtil

    private lateinit var couponAdapter: CouponAdapter

    private lateinit var coupon: CouponModel

    /**
     * The component is picked by the activity type. If the fragment is not attached, the method
     * returns silently and the injected fields stay unset.
     */
    private fun registerWithAppDelegate() {
        val activity = activity ?: return
        if (activity is LandingScreenPhoneActivity) {
            PregnancyAppDelegate.getInstance()
                .mainActivityComponent((activity as AppCompatActivity)).injectSavedCouponListFragment(this)
        } else {
            PregnancyAppDelegate.getInstance()
                .otherActivityComponent((activity as AppCompatActivity)).injectSavedCouponListFragment(this)
        }
    }


    /**
     * May return null, and every caller replaces null with an empty list.
     */
    private fun loadCouponList(): ArrayList<CouponModel>? {
        return couponDbManager.getSavedCoupons(activity)
    }

    private fun initListUi() {
        binding.couponList.also { recyclerView ->
            recyclerView.isVisible = true
            if (context != null) {
                // One callback handles a tap on a coupon and opens the options dialog. The other
                // handles a link inside the coupon and opens navigation.
                couponAdapter = CouponAdapter(
                    requireContext(),
                    { coupon ->
                        promotionClicked(coupon)
                    },
                    { couponModel, linkUrl ->
                        onlinkClicked(couponModel, linkUrl)
                    }
                )
            }

            recyclerView.let { listingRecyclerView ->
                listingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                listingRecyclerView.itemAnimator = ItemDeleteAnimator().also {
                    // This 100 ms removal animation matches the 100 ms delay in updateCouponView,
                    // so the stored list is reloaded only after the item has animated out.
                    it.removeDuration = 100
                }.also { itemDeleteAnimator ->
                    listingRecyclerView.itemAnimator = itemDeleteAnimator
                }
                listingRecyclerView.adapter = couponAdapter
            }
        }.addItemDecoration(
            CouponItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dpui_16dp)
            )
        )
        binding.couponList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The divider is hidden once scrolling stops at the very top, and shown as soon as
                // the user starts dragging. Other states leave it as it is.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    binding.divider.isVisible = false
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.divider.isVisible = true
                }
            }
        })

        // This must run after the adapter exists, because the observer removes items from it.
        observeCouponStatus()
    }

    private fun observeCouponStatus() {
        // Only DELETE statuses that carry a model are acted on. They call postCouponUpdate with
        // delete false, which removes the item and then deletes the coupon from the database.
        couponDbManager.savedCouponsLiveData.observe(viewLifecycleOwner, { status ->
            val stateholder = status as? CouponStatus
            if (stateholder != null && stateholder.couponModel != null) {
                if (CouponState.DELETE == stateholder.couponState) {
                    postCouponUpdate(stateholder.couponModel)
                }
            }
        })
    }

    private fun postCouponUpdate(couponModel: CouponModel?, delete: Boolean = false) {
        // Posting to the list runs the update on a later pass of the UI thread, not inside the
        // current callback.
        binding.couponList.post(Runnable { updateCouponView(couponModel, delete) })
    }

    private fun updateCouponView(couponModel: CouponModel?, delete: Boolean) {
        couponModel?.let { model ->
            couponAdapter.removeCoupon(model)
            // Drops the first seen-impression entry whose text contains the coupon's uniqueId, so
            // the helper no longer treats it as seen.
            ImpressionTagHelper.seenImpressionIds.firstOrNull { tag ->
                tag.toString().contains(model.uniqueId.toString())
            }?.let { tag ->
                ImpressionTagHelper.seenImpressionIds.remove(tag)
            }
            // Wait for the remove animation before updating the stored coupons
            binding.couponList.postDelayed({
                // Trace of a confirmed delete: delete is true here, so a DELETE status is posted.
                // The observer then calls postCouponUpdate(model, false), and that second pass
                // reaches deleteCoupon.
                if (delete) {
                    couponDbManager.savedCouponsLiveData.postValue(CouponStatus(model, CouponState.DELETE))
                } else {
                    couponDbManager.deleteCoupon(model)
                }
                // The fragment can detach during the 100 ms delay, so the list is reloaded only
                // while it is still attached.
                if (activity != null) {
                    updateCouponList(loadCouponList() ?: ArrayList())
                }
            }, 100)
        }
    }

    private fun onlinkClicked(
        couponModel: CouponModel,
        linkUrl: String
    ) {
        analyticsUtil.sendAdvertClickEvent(
            couponModel.templateId, couponModel.adId, couponModel.adSetId,
            DeeplinkSource.Gam.source
        )
        // Casting context to Activity requires the fragment to be attached when a link is tapped.
        linkNavigationController.navigateToLink(
            linkUrl, context as Activity,
            DeeplinkSource.Gam.source
        )
    }

    private fun promotionClicked(couponModel: CouponModel) {
        activity?.let { activity ->
            val titles = arrayOf(
                getString(R.string.dfp_coupon_philips_store),
                getString(R.string.share_coupon),
                getString(R.string.dfp_coupon_delete_coupon)
            )
            dialogFragment = showActionDialog(
                requireContext(),
                titles,
                { dialogFragment?.dismiss() },
                { index -> handleCouponOption(couponModel, activity, index.toInt()) }
            )
            dialogFragment?.show(
                activity.supportFragmentManager,
                SavedCouponListFragment::class.simpleName
            )
        }
    }

    private fun handleCouponOption(
        couponModel: CouponModel,
        activity: FragmentActivity,
        index: Int
    ) {
        // The options dialog is closed first, before any action or follow-up dialog runs.
        dialogFragment?.dismiss()
        when (index) {
            0 -> {
                val value = AnalyticsValue.COPY_CODE.rawValue
                trackCouponEvent(value, couponModel.couponCode, couponModel.adId)
                onCouponClicked(
                    activity,
                    couponModel,
                    "",
                    linkNavigationController, AnalyticsValue.GO_TO_WEBSITE.rawValue
                )
            }

            1 -> {
                val value = AnalyticsValue.SHARE.rawValue
                trackCouponEvent(value, couponModel.couponCode, couponModel.adId)
                // coupon is assigned only here, yet onActivityResult reads it for request 222. A
                // result arriving without a prior share sends no cancelled parameters.
                coupon = couponModel
                shareCoupon(activity, couponModel, value)
            }

            // This branch only sends two analytics events and asks for confirmation. The coupon is
            // removed only if the user confirms.
            2 -> {
                val value = AnalyticsValue.DELETE.rawValue
                trackCouponEvent(value, couponModel.couponCode, couponModel.adId)
                PPAnalyticsEventKmm(
                    "97"
                )
                    .setCategory(AnalyticsCategory.ADVERT)
                    .setAction(AnalyticsAction.REMOVED)
                    .setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
                    .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
                    .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
                    .getEventId()
                showDeleteConfirmation(couponModel)
            }

        }
    }

    /**
     * The campaign parameter is filled with the coupon's adId by every caller.
     */
    private fun trackCouponEvent(type: String, id: String, campaign: String) {
        PPAnalyticsEventKmm("586")
            .setCategory(AnalyticsCategory.COUPON)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, type)
            .setParameter(AnalyticsParam.ID, id)
            .setParameter(AnalyticsParam.CAMPAIGN, campaign)
            .getEventId()
    }

    fun initToolbar() {
        binding.apply {
            title = getString(R.string.coupons)
            // Title and clickListener are bound variables of the toolbar layout.
            clickListener = View.OnClickListener { view ->
                navigateBack(view)
            }
        }
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.SAVED_LIST_COUPON_FRAGMENT.toolbarMenuOptions
    }

    private fun navigateBack(view: View) {
        // Inside ProfileActivityDeprecated the fragment back stack is popped. Elsewhere the nav
        // controller navigates up, and nothing happens if no controller is found.
        if (activity is ProfileActivityDeprecated) {
            activity?.let {
                it.supportFragmentManager?.run {
                    this.popBackStack()
                }
            }
        } else {
            NavControllerProvider().findNavController(activity)?.run {
                this.navigateUp()
            }
        }
    }

    /**
     * Sets the coupons variable bound in the layout, which is separate from the adapter's data set
     * in updateAdapter.
     */
    private fun updateCouponList(coupons: ArrayList<CouponModel>) {
        if (activity != null) {
            binding.coupons = coupons
        }
    }

    private fun updateAdapter(coupons: ArrayList<CouponModel>) {
        if (activity != null) {
            couponAdapter.replaceCoupons(coupons)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This ignores resultCode, so any result for request 222 sends the cancelled parameters.
        if (requestCode == 222 && ::coupon.isInitialized) {
            AnalyticsHelpers.sendParameters(
                createCancelledParameters(
                    coupon
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, so the lateinit dependencies are ready before onViewCreated
        // uses them.
        registerWithAppDelegate()
        setHasOptionsMenu(true)
        binding = FragmentSavedCouponBinding.inflate(inflater)
        binding.root.applyTopAndOptionalBottomPadding()
        // Sends a saved-coupons screen event each time the view is created.
        PPAnalyticsEventKmm(
            "585"
        )
            .setCategory(AnalyticsCategory.COUPON)
            .setScreen(AnalyticsScreen.SAVED_COUPONS)
            .getEventId()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListUi creates couponAdapter, which updateAdapter needs on the next lines, and it
        // also starts the LiveData observer.
        initListUi()
        var coupons: ArrayList<CouponModel> = loadCouponList() ?: ArrayList()
        updateAdapter(coupons)
        initToolbar()
        updateCouponList(coupons)
    }


    private fun showDeleteConfirmation(couponModel: CouponModel) {
        dialogFragment = createDeleteDialog(
            requireContext(),
            { dialogFragment?.dismiss() },
            {
                dialogFragment?.dismiss()
                // Passing delete as true sends the removal through the LiveData observer and does
                // not delete from the database directly.
                postCouponUpdate(couponModel, true)
            }
        )
        // The dialog is shown only while an activity is attached.
        activity?.let { activity ->
            dialogFragment?.also { dialog ->
                dialog.show(
                    activity.supportFragmentManager,
                    SavedCouponListFragment::class.simpleName
                )
            }
        }
    }

}
