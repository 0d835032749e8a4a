/*
 * Contentful connection settings that CMSBuilder.getClient passes to the CDAClient builder.
 */
package com.hp.pregnancy.cms

data class CMSInitialisationModel(
        val spaceId: String,
        val environment: String,
        val accessToken: String
)
