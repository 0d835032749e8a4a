/*
 * Shows coupons as sponsored cards in a RecyclerView and tracks an impression each time a card is
 * bound. The adapter keeps its own list, filled by replaceCoupons and shrunk by removeCoupon. Its
 * injected dependencies arrive from the host activity's component when a holder is created, which
 * happens before any bind. Each CouponViewHolder turns a CouponModel into a DPUICouponCardModel,
 * routes card and markdown-link taps to the constructor listeners, and owns a countdown timer that
 * is cancelled on rebind and on detach.
 */
package com.hp.pregnancy.lite.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.databinding.DpuiAdCouponWithBodyBinding
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.coupon.CouponCountDownTimer
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CouponAdapter(
    val context: Context?,
    val couponClickedListener: ((CouponModel) -> (Unit))?,
    val couponLinkClickedListener: ((CouponModel, String) -> (Unit))?
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    /**
     * replaceCoupons copies elements into this list, so later changes to the caller's list are not
     * seen until the next replace.
     */
    private val coupons = java.util.ArrayList<CouponModel>()

    /**
     * These three are lateinit and filled by injectCouponAdapter in onCreateViewHolder; reading
     * any of them before the first holder is created throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var linkNavigationController: LinkNavigationController

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val couponModel = coupons[position]
        holder.bind(couponModel)
        // This runs on every bind, so a card that scrolls away and is rebound records another
        // impression with the current gestation days.
        analyticsUtil.trackCouponImpression(
            holder.itemView, pregnancyWeekMonthUtils.gestationDays, coupons[position]
        )
    }

    /**
     * With a context, the sponsor name is formatted into R.string.via; without one, the bare
     * sponsor name is shown.
     */
    private fun buildViaText(couponModel: CouponModel, context: Context?): String {
        return if (context != null) {
            context.getString(R.string.via, couponModel.sponsorName)
        } else {
            couponModel.sponsorName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = DpuiAdCouponWithBodyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's context must be an AppCompatActivity or this cast throws; injection repeats
        // for each new holder and refills the same fields.
        PregnancyAppDelegate.getInstance().mainActivityComponent(parent.context as AppCompatActivity)
            .injectCouponAdapter(this)
        return CouponViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: CouponViewHolder) {
        super.onViewDetachedFromWindow(holder)
        cancelTimer(holder)
    }

    fun removeCoupon(item: CouponModel) {
        // indexOf uses CouponModel equality and finds only the first match; an absent coupon
        // leaves both the list and the view untouched.
        val indexOf = coupons.indexOf(item)
        if (indexOf >= 0) {
            coupons.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    private fun cancelTimer(holder: CouponViewHolder) {
        if (holder.countDownTimer?.isRunning == true) {
            holder.countDownTimer?.cancel()
        }
    }

    fun replaceCoupons(couponModels: ArrayList<CouponModel>) {
        coupons.clear()
        coupons.addAll(couponModels)
        // Every visible holder is rebound, which restarts its timer and tracks a new impression.
        notifyDataSetChanged()
    }

    inner class CouponViewHolder(private val binding: DpuiAdCouponWithBodyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var countDownTimer: CouponCountDownTimer? = null

        fun bind(couponModel: CouponModel) {
            val viaText = buildViaText(couponModel, context)
            val codeText = getCodeText(couponModel, context)
            val dpuiCouponCardModel = DPUICouponCardModel(
                CardTextModel(TitleSubtitleModel(couponModel.headline)),
                CardTextModel(TitleSubtitleModel(viaText, codeText), couponModel.body),
                null,
                cardType = DPUICardType.CouponCardWithBody,
                sponsoredString = context?.getString(R.string.sponsored) ?: ""
            )
            dpuiCouponCardModel.timestamp = couponModel.validTo
            dpuiCouponCardModel.backgroundColor = couponModel.palette

            // A recycled holder may still be running the timer for the coupon it showed before, so
            // that timer is stopped and only the new coupon's expiry counts down.
            if (countDownTimer != null && countDownTimer?.isRunning == true) {
                countDownTimer?.cancel()
            }

            // The returned timer may be null, hence the safe calls; it holds the card model only
            // through a weak reference.
            countDownTimer = startExpiryTimer(dpuiCouponCardModel, couponModel.validTo, context).apply {
                this?.cardModelRef = WeakReference(dpuiCouponCardModel)
                this?.start()
            }

            binding.contentLayout.setOnClickListener { couponClickedListener?.invoke(couponModel) }
            binding.contentLayout.tag = couponModel.uniqueId
            // The interactor captures this couponModel, so a markdown link tap reports this coupon
            // together with the tapped link.
            MarkDownComponent.setMarkInteractor(object : IMarkDownInteractor {

                override fun onMarkDownClick(linkTo: String) {
                    couponLinkClickedListener?.invoke(couponModel, linkTo)
                }
            })
            binding.model = dpuiCouponCardModel
        }

        private fun getCodeText(couponModel: CouponModel, context: Context?): String {
            return if (context != null) context.getString(R.string.code, couponModel.couponCode)
            else couponModel.couponCode
        }

    }
}
