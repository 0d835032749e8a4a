/*
 * A banner row that always shows the guide-article drawable as its icon background, because its
 * URL is always empty.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import com.hp.cmsuilib.databinding.BannerContentFragmentBinding
import com.hp.pregnancy.lite.R

class GuideBannerViewHolder(bannerContentBinding: BannerContentFragmentBinding) : BannerViewHolder(bannerContentBinding) {

    override fun getPlaceholderIcon(): Int {
        return R.drawable.ic_guide_article
    }

    override fun getImageUrl(cardId: String?): String {
        return ""
    }
}
