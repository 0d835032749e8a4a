/*
 * Builds the card header for a carousel ad. The ad's image URI becomes the header image URL, the
 * header text is empty and the back button uses a fixed drawable.
 */
package com.hp.pregnancy.util.daryl.ads

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class ExpandedCarouselAdDataSource @Inject constructor(private val context: Context) {

    fun buildCardHeaderItem(adCommon: AdCommon): BaseCardHeaderItem {
        return BaseCardHeaderItem(
            headerImage = ImageRes(
                0,
                imageURL = adCommon.imageUri.toString()
            ),
            headerText = "",
            backButtonImage = R.drawable.leading_icon
        )
    }
}
