/*
 * Base repository for dynamic content screens. Carousel building is passed straight to
 * MediaCardDataSource. The toolbar item combines a title that each subclass supplies with the
 * user's profile picture. Subclasses only implement getToolbarTitle.
 */
package com.hp.pregnancy.lite.dynamiccontent

import androidx.compose.ui.graphics.asImageBitmap
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.util.UserProfileUtils
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.models.base.ImageRes

abstract class DynamicContentFetchRepository(
    open val userProfileImageRepository: UserProfileImageRepository,
    private val mediaCardDataSource: MediaCardDataSource
) {
    fun buildMediaCarousel(
        mediaContent: MediaCarouselContent,
        type: ScreenListItemType,
        screenFrom: Int
    ) = mediaCardDataSource.createMediaCarouselData(mediaContent, type, screenFrom)

    protected abstract fun getToolbarTitle(): String

    /**
     * shouldApplyGradientTitle is passed through unchanged into ToolbarUIData.
     */
    fun createToolbarItem(shouldApplyGradientTitle: Boolean): ToolbarUIDataItem {
        val bmImage = userProfileImageRepository.getProfileImageBitmap()
        // The safe call skips conversion when the repository returns no bitmap.
        val profileImage = bmImage?.asImageBitmap()
        // With no bitmap, the avatar resource id is used. Otherwise resource id 0 is paired with
        // the converted bitmap.
        val imageresToUse =
            if (profileImage == null) ImageRes(UserProfileUtils.getAvatarResId()) else ImageRes(
                0,
                imageBitMap = profileImage
            )
        return ToolbarUIDataItem(
            ToolbarUIData(
                getToolbarTitle(),
                imageresToUse,
                shouldApplyGradientTitle
            )
        )
    }
}
