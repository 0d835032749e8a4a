/*
 * Binds a banner row. It sets the view model and an optional image-done callback on the data
 * binding, loads the anchor icon, and shows a close button only when a listener is given.
 * Subclasses choose the icon by overriding getPlaceholderIcon and getImageUrl, and loadIcon uses
 * them to pick between a fixed drawable and a Glide load.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hp.cmsuilib.databinding.BannerContentFragmentBinding
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.lite.R
import com.philips.uicomponent.interactor.IImageFetchDone

open class BannerViewHolder(val bannerContentBinding: BannerContentFragmentBinding) : RecyclerView.ViewHolder(bannerContentBinding.root) {
    fun bind(bannerContentViewModel: BannerContentViewModel?, closeBtnClickListener: View.OnClickListener?, onImageFetchDone: IImageFetchDone?) {
        // A null view model leaves the row exactly as it was, including anything left over from a
        // recycled bind.
        if (bannerContentViewModel != null) {
            bannerContentBinding.setViewModel(bannerContentViewModel)
            onImageFetchDone?.let {
                bannerContentBinding.setImageFetchDone(it)
            }

            // Load icon with fallback
            loadIcon(bannerContentViewModel.cardId)

            // The back icon doubles as the close button. Without a listener it is removed from
            // layout (GONE), not merely hidden.
            if (closeBtnClickListener != null) {
                bannerContentBinding.ivBack.setOnClickListener(closeBtnClickListener)
                bannerContentBinding.ivBack.visibility = View.VISIBLE
            } else {
                bannerContentBinding.ivBack.visibility = View.GONE
            }

            // Forces the binding to apply now, so a recycled row does not briefly show old data.
            bannerContentBinding.executePendingBindings()
        }
    }

    open fun getPlaceholderIcon(): Int {
        return R.drawable.ic_blue_news
    }

    /**
     * The empty string returned here makes loadIcon use the placeholder drawable without any
     * network load.
     */
    open fun getImageUrl(cardId: String?): String {
        return ""
    }

    /**
     * The icon is looked up inside bannerLayout and may be missing from that layout, in which case
     * nothing happens.
     */
    fun loadIcon(cardId: String?) {
        val ivAnchorIcon: ImageView? = bannerContentBinding.bannerLayout.findViewById(R.id.iv_anchor_icon)
        ivAnchorIcon?.let { image ->
            val imageUrl = getImageUrl(cardId)

            // Empty URL: the placeholder is set as the background, and any image already set by an
            // earlier Glide load stays in place.
            if (imageUrl.isEmpty()) {
                image.setBackgroundResource(getPlaceholderIcon())
            } else {
                // The placeholder covers three cases: loading, a failed load, and a null model.
                Glide.with(image)
                    .load(imageUrl)
                    .placeholder(getPlaceholderIcon())
                    .error(getPlaceholderIcon())
                    .fallback(getPlaceholderIcon())
                    .into(image)
            }
        }
    }
}
