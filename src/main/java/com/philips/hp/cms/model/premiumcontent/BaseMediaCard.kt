/*
 * Implementers expose a settable destinationCmsId and a nullable mediaType.
 */
package com.philips.hp.cms.model.premiumcontent

interface BaseMediaCard {
    var destinationCmsId: String
    var mediaType: String?
}
