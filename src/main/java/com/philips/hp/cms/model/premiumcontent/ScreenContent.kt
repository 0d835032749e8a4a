/*
 * Declares top-level string constants: the HTTPS scheme with and without slashes, and an images
 * prefix.
 */
package com.philips.hp.cms.model.premiumcontent

const val HTTPS = "https:"
const val HTTPS_WITH_SLASH = "https://"
const val IMAGES = "images."
