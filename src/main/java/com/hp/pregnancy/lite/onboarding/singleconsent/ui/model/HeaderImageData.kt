/*
 * A consent screen header item pairs a drawable with a title, tagged IMAGE_HEADER_WITH_TITLE, and
 * defaults to the lock image with an empty title.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

import androidx.annotation.DrawableRes
import com.hp.pregnancy.lite.R

data class HeaderImageData(
    @DrawableRes val imageResId: Int = R.drawable.ic_lock_consent,
    val title: String = ""
) :
    SingleConsentScreenListItem(SingleConsentScreenItemType.IMAGE_HEADER_WITH_TITLE)
