/*
 * Binds a daily blog card into a RecyclerView row and handles taps on it. bindDefaultBlog first
 * injects the repository, then picks a card from the days-pregnant count. It renders that card
 * through bindBlogCard and sets a click that ends in navigateToBlog. bindOtherBlog instead renders
 * a card the caller supplies and hands taps to an OtherBlogClickListener. The injected repository
 * is read only after injection, so injection must stay the first step of bindDefaultBlog.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.listeners.OtherBlogClickListener
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragmentDirections
import com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNavDirections
import com.hp.pregnancy.lite.databinding.DailyBlogBinding
import com.hp.pregnancy.util.PregnancyWeekMonthUtilsDeprecating
import com.hp.pregnancy.util.fromHtmlSafe
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.ICard
import com.philips.uicomponent.interactor.IImageFetchDone
import javax.inject.Inject

class ShortBlogDescViewHolder(dailyBlogBinding: DailyBlogBinding) : RecyclerView.ViewHolder(dailyBlogBinding.root) {

    /**
     * Kept public because bindOtherBlog writes through the binding of whichever holder it is
     * given, not only this one.
     */
    val binding: DailyBlogBinding = dailyBlogBinding

    /**
     * Lateinit field, so reading it before injection in bindDefaultBlog throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localContentRepository: LocalContentRepository

    fun bindDefaultBlog(activity: FragmentActivity?, onImageFetchDone: IImageFetchDone?) {
        // The cast needs a non-null AppCompatActivity; any other value throws here, before
        // anything is bound.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectShortBlogDescViewHolder(this)
        // Holds a day count, not a week. A value above 294 is reset to 0, so 300 becomes 0, falls
        // below 22 and selects the day-22 blog.
        var currentWeek = PregnancyWeekMonthUtilsDeprecating.getDaysPregnant()
        if (currentWeek > 294) {
            currentWeek = 0
        }

        // Days before the first blog fall back to the blog of day 22
        val cardModel: CardModel?
        if (currentWeek < 22) {
            cardModel = localContentRepository.getCardByTypeAndSequence("Blog", 22, CMSRepositoryManager.getInstance().getLocale() ?: "")
        } else {
            cardModel = localContentRepository.getCardByTypeAndSequence("Blog", currentWeek, CMSRepositoryManager.getInstance().getLocale() ?: "")
        }

        // The card may be null. bindBlogCard then hides blogLayout, but the click listener below
        // is still set and passes null on.
        bindBlogCard(cardModel, onImageFetchDone)
        binding.root.setOnClickListener{
            // The lambda captures this bind's card, so a recycled row navigates to the card of its
            // latest bind.
            onBannerClick(this,cardModel,activity, it)
        }
    }

    /**
     * Writes to the holder argument rather than to this, and wires its tap to the caller's
     * listener instead of to navigation.
     */
    fun bindOtherBlog(holder: ShortBlogDescViewHolder,
                      dailyBlogHpPost: ICard,
                      otherBlogClickListener: OtherBlogClickListener,
                      position: Int,
                      isBlogScreen: Boolean,
                      onImageFetchDone: IImageFetchDone) {
        holder.binding.tvBlogTitle.visibility = View.VISIBLE
        // The title is parsed as HTML here, while bindBlogCard sets the raw title text.
        holder.binding.tvBlogTitle.text = fromHtmlSafe(dailyBlogHpPost.title)
        setBlogVisibility(isBlogScreen, holder)
        holder.binding.setImageUri(dailyBlogHpPost.imageUri)
        holder.binding.setImageFetchDone(onImageFetchDone)
        // Applies the URI and the listener now, so a recycled row does not show its previous image
        // until the next frame.
        holder.binding.executePendingBindings()

        // The position is captured at bind time and reaches the listener unchanged.
        holder.itemView.setOnClickListener{
            onOtherBlogClick(otherBlogClickListener, dailyBlogHpPost, position, it)
        }

    }

    /**
     * A non-null card makes four views visible. A null card hides only blogLayout, and the other
     * views keep their earlier state.
     */
    fun bindBlogCard(cardModel: ICard?, onImageFetchDone: IImageFetchDone?) {
        if (cardModel != null) {

            binding.blogCardLayout.visibility = View.VISIBLE
            binding.blogLayout.visibility = View.VISIBLE
            binding.tvBlogTitle.visibility = View.VISIBLE
            binding.tvBlogArticle.visibility = View.VISIBLE
            binding.tvBlogTitle.text = cardModel.title
            binding.setImageUri(cardModel.imageUri)
            // With a null callback, whatever listener the binding already holds stays in place.
            if (onImageFetchDone != null)
                binding.setImageFetchDone(onImageFetchDone)
            binding.executePendingBindings()
        } else {
            binding.blogLayout.visibility = View.GONE
        }
    }

    /**
     * The holder is force-unwrapped in both branches, so a null holder throws
     * NullPointerException.
     */
    fun setBlogVisibility(isBlogScreen: Boolean, holder: ShortBlogDescViewHolder?) {
        if (isBlogScreen) {
            holder!!.binding.tvBlogArticle.visibility = View.GONE
        } else {
            holder!!.binding.tvBlogArticle.visibility = View.VISIBLE
        }
    }


    /**
     * Builds a view model for the card, then chooses between the two DailySubNavGraph actions by
     * the current destination's label.
     */
    fun navigateToBlog(cardModel: ICard?, activity: FragmentActivity?) {

        try {
            val bannerContentViewModelObj: BannerContentViewModel = BannerContentViewModel.createForDay(
                cardModel,
                NetworkCheckAvailabilityManager.isNetworkAvailable(),
                ContentUILoggerImpl,
                (cardModel?.sequenceNumber ?: -1)
            )
            // Null when the activity is not a LandingScreenPhoneActivity; the safe calls below
            // then make the tap do nothing.
            val navController = (activity as? LandingScreenPhoneActivity)?.findNavController(R.id.nav_host_fragment)
            var isFromWeeklyUsernav = false
            if(navController != null) {
                // Compares the destination label with the weekly_usernav string, so only that
                // screen takes the user-nav action.
                isFromWeeklyUsernav = navController.currentDestination?.label?.equals((activity as LandingScreenPhoneActivity).getString(R.string.weekly_usernav)) == true
            }
            if(isFromWeeklyUsernav) {
                val dailySubNavDirection = WeeklyContainerFragmentUserNavDirections.actionToDailySubNavGraph(bannerContentViewModelObj)
                // Both branches set the same two values through differently named setters
                // generated for each action.
                dailySubNavDirection.setStartedFrom(4)
                dailySubNavDirection.setIsBlog(true)
                navController?.navigate(dailySubNavDirection)
            } else {
                val dailySubNavDirection = WeeklyArticlesContainerFragmentDirections.actionToDailySubNavGraph(bannerContentViewModelObj)
                dailySubNavDirection.setStartedFrom(4)
                dailySubNavDirection.setBlog(true)
                navController?.navigate(dailySubNavDirection)
            }

        } catch (e: java.lang.Exception) {
            CrashlyticsHelper.recordException(e)
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Delegates to the holder it is passed, which bindDefaultBlog passes as this.
     */
    private fun onBannerClick(holder: ShortBlogDescViewHolder, cardModel: CardModel?, activity: FragmentActivity?, view: View) {
        holder.navigateToBlog(cardModel, activity)
    }

    private fun onOtherBlogClick(otherBlogClickListener: OtherBlogClickListener, dailyBlogHpPost: ICard, position: Int, view: View) {
        otherBlogClickListener.onBlogClick(dailyBlogHpPost, position)
    }

}
