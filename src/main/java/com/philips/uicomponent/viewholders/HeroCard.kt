/*
 * Binds a hero card model, forwards taps on its player view to the card's item view, and picks the
 * blur view's background by platform level. triggerInteractor reads the model back from the
 * binding, so it reaches the interactor only after bind.
 */
package com.philips.uicomponent.viewholders

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardHeroBinding
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class HeroCard(override var cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<DpuiLayoutCardHeroBinding>(R.layout.dpui_layout_card_hero, parent, cardModel) {
    val parentView = parent

    override fun bind(cardModel: BaseCardModel) {
        viewDataBinding?.run {
            // cardModel must be a HeroCardModel; otherwise the cast throws.
            setModel(cardModel as HeroCardModel)
            executePendingBindings()
            // Redirects player clicks to itemView, so itemView's click handling also covers the
            // player.
            playerView.setOnClickListener {
                performItemClick(it)
            }
            applyCardBackground(this)
        }
    }

    private fun performItemClick(it: View) {
        itemView.performClick()
    }

    override fun triggerInteractor(view: View) {
        viewDataBinding?.model?.interactor?.onCardInteraction(view)
    }

    fun applyCardBackground(binding: DpuiLayoutCardHeroBinding) {
        // API 31 (Android 12) and later get the fully rounded white background; earlier versions
        // get the plain white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.dpui_bg_full_rounded_white_rect)
        } else {
            binding.blurView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.dpui_bg_white_rect)
        }
    }
}
