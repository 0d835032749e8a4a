/*
 * Binds a carousel card. The Default type shows child cards in a ViewPager2 with a tab indicator,
 * and any other type renders a composable row of media cards. In the pager, each page selection
 * records the page in a cache shared by all instances and copies the selected card's impression
 * data onto the carousel model. It also tracks that card's impression and reports the selection to
 * the carousel interactor. Rebinding restores the cached page, so a recycled carousel reopens on
 * the last selected page.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.listitems.MediaCardLazyRowWithTextIcon
import com.philips.uicomponent.databinding.DpuiLayoutCardCarouselBinding
import com.philips.uicomponent.interactor.ICarouselCardInteractor
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.utils.CarouselCardAdapter
import com.philips.uicomponent.viewholders.base.BaseCard

class CarouselCard(cardModel: BaseCardModel, parent: ViewGroup) : BaseCard<DpuiLayoutCardCarouselBinding>(R.layout.dpui_layout_card_carousel, parent, cardModel) {

    companion object {

        /**
         * Keyed by the hash code of the first child card's impression data and holding the last
         * selected page. Entries stay until clearPositionCache is called, and carousels with equal
         * hashes share one entry.
         */
        private val positionCache = HashMap<Int, Int>()

        fun clearPositionCache() { positionCache.clear() }
    }

    override var cardModel: BaseCardModel = cardModel

    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            viewDataBinding?.let { binding ->
                binding.model?.let {
                    //Cache the item impression position
                    it.cardModels.firstOrNull()?.impressionData?.let { impressionData ->
                        positionCache[impressionData.hashCode()] = position
                    }
                    // selectCardAt falls back to index 0 for an out-of-range page and returns null
                    // only for an empty list; in that case impression data is not updated and the
                    // interactor is not called.
                    selectCardAt(it, position)?.let { indexedCardModel ->
                        (viewDataBinding as? DpuiLayoutCardCarouselBinding)?.apply {
                            model?.impressionData = indexedCardModel.impressionData
                        }
                        (it.interactor as? ICarouselCardInteractor)
                            ?.onCarouselCardClick(binding.root, indexedCardModel)
                    }
                }
            }
        }
    }

    override fun bind(cardModel: BaseCardModel) {
        if (cardModel is CarouselCardModel) {
            if (cardModel.carouselCardType == "Default") {
                val binding = viewDataBinding as? DpuiLayoutCardCarouselBinding
                binding?.apply {
                    val impressionData = cardModel.cardModels.firstOrNull()?.impressionData
                    // A cached page wins. Without one the model keeps its impressionIndex, and a
                    // carousel whose first card has no impression data starts at page 0.
                    cardModel.impressionIndex = if (impressionData != null) {
                        positionCache[impressionData.hashCode()] ?: cardModel.impressionIndex
                    } else {
                        0
                    }
                    setModel(cardModel)
                    (dpuiCarouselCardWrappedViewPager).adapter = CarouselCardAdapter(cardModel.cardModels)
                    TabLayoutMediator(dpuiIndicator, dpuiCarouselCardWrappedViewPager) { _, _ -> }.attach()
                    // Unregistering first keeps a rebound holder from handling each page selection
                    // twice.
                    dpuiCarouselCardWrappedViewPager.unregisterOnPageChangeCallback(onPageChangeListener)
                    dpuiCarouselCardWrappedViewPager.registerOnPageChangeCallback(onPageChangeListener)
                    dpuiCarouselCardWrappedViewPager.currentItem = cardModel.impressionIndex
                    // Tracks the impression of the restored page directly, without updating
                    // impressionData or calling the interactor.
                    selectCardAt(cardModel, cardModel.impressionIndex)
                }
            } else {
                val binding = viewDataBinding as? DpuiLayoutCardCarouselBinding
                binding?.apply {
                    (carouselComposable as? ComposeView)?.setContent {
                        (viewDataBinding as? DpuiLayoutCardCarouselBinding)?.apply {
                            dpuiCarouselCardDividerTop?.visibility = View.GONE
                        }
                        MediaCardLazyRowWithTextIcon(cardModel)
                    }
                }
            }
        }
    }

    override fun triggerInteractor(view: View) {
        val pos = (viewDataBinding as? DpuiLayoutCardCarouselBinding)?.dpuiCarouselCardWrappedViewPager?.currentItem ?: return
        (viewDataBinding as? DpuiLayoutCardCarouselBinding)?.model?.let {
            // The current pager page is used directly as the index into cardModels to find the
            // interactor for the interaction.
            it.cardModels[pos].interactor?.onCardInteraction(view)
        }
    }

    private fun selectCardAt(carouselCardModel: CarouselCardModel, position: Int): IndexedBaseCardModel? {
        return carouselCardModel.cardModels.let {
            // With 3 cards, positions -1 or 5 select index 0, and position 2 selects index 2.
            val index = if ((position < 0) || (position > it.lastIndex)) 0 else position
            if (it.isNotEmpty()) {
                it[index].apply {
                    cardPosition = carouselCardModel.cardPosition
                    trackImpression(cardModel = it[index])
                }
            } else { null }
        }
    }
}
