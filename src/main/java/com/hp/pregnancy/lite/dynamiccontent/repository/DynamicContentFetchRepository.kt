/*
 * Base class for content screens that builds carousel list data and the screen toolbar. Carousel
 * items go straight to the media card data source. The toolbar combines a title supplied by a
 * subclass with the user's profile image, or an avatar drawable when no bitmap is available.
 */
package com.hp.pregnancy.lite.dynamiccontent.repository

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.util.UserProfileUtils
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.models.base.ImageRes

abstract class DynamicContentFetchRepository(
    private val userProfileImageRepository: UserProfileImageRepository,
    private val mediaCardDataSource: MediaCardDataSource
) {
    /**
     * The position argument is forwarded as chipType, not used as a list index.
     */
    fun getMediaCarouselItems(
        mediaContent: MediaCarouselContent,
        type: ScreenListItemType,
        position: Int
    ) = mediaCardDataSource.createCarouselData(
        mediaCarouselContent = mediaContent,
        type = type,
        chipType = position
    )

    abstract fun getTitle(): String

    fun createToolbarItem(gradient: Boolean): ToolbarUIDataItem {
        val imageBitmap: ImageBitmap? = getUserProfileImageRepository().getProfileImageBitmap()?.asImageBitmap()

        // With no profile bitmap, the avatar resource id is used; otherwise the drawable id is 0
        // and the bitmap carries the image.
        val res = if (imageBitmap == null) {
            ImageRes(
                iconDrawableResId = UserProfileUtils.getAvatarResId(),
            )
        } else {
            ImageRes(
                iconDrawableResId = 0,
                imageBitMap = imageBitmap,
            )
        }

        val toolbarUIData = ToolbarUIData(
            title = getTitle(),
            profileImage = res,
            gradientTitle = gradient
        )
        return ToolbarUIDataItem(data = toolbarUIData)
    }

    /**
     * Open so a subclass can override which repository createToolbarItem reads the profile image
     * from.
     */
    open fun getUserProfileImageRepository() = userProfileImageRepository
}
