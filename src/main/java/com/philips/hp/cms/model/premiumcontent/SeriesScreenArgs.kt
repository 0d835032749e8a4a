/*
 * Carries the identifiers, carousel title and premium flag used to open a series screen.
 */
package com.philips.hp.cms.model.premiumcontent

data class SeriesScreenArgs(val destinationCMSId: String, val carouselTitle: String, val isContentPremium: Boolean, val parentCmsId: String  = "")
