package com.philips.hp.cms.builder

/**
 * The CMS space, environment and access token that CMSBuilder builds its client with.
 */
data class CMSInitialisationModel(
    val space: String,
    val environment: String,
    val token: String
)
