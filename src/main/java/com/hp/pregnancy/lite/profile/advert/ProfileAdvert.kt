/*
 * Shows the profile banner advert as a list item. It binds a ProfileAdvertModel into the
 * profile_advert_container layout and then hosts a CustomBannerAd composable in that layout's
 * ComposeView. The model's provider must already exist, which initAds ensures, or no compose
 * content is set.
 */
package com.hp.pregnancy.lite.profile.advert

import android.view.ViewGroup
import androidx.annotation.Keep
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ads.CustomBannerAd
import com.hp.pregnancy.lite.databinding.ProfileAdvertContainerBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.viewholders.listItems.BaseListItem

@Keep
class ProfileAdvert(
    val model: ProfileAdvertModel,
    parent: ViewGroup,
) : BaseListItem<ProfileAdvertContainerBinding>(R.layout.profile_advert_container, parent) {
    override fun bindListItemData(listItemModel: BaseListItemModel) {
        (listItemModel as? ProfileAdvertModel)?.let {
            viewDataBinding?.setModel(it)
            viewDataBinding?.executePendingBindings()
            val composeView = viewDataBinding?.composeView
            // Nothing is composed until the ad provider has been initialised
            val adProvider = it.adProvider ?: return
            composeView?.setContent {
                CustomBannerAd(provider = adProvider, handler = it.adHandler)
            }
        }
    }
}
