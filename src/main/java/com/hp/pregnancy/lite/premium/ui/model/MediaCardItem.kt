/*
 * Pairs an optional carousel card's display data with its CMS content and its carousel's title.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.model.MediaCardData

data class MediaCardItem( val mediaCardData: MediaCardData?, val mediaItemContent: MediaCarouselItemContent, val carouselTitle: String)
