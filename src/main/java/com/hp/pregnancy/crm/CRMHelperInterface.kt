/*
 * Read-only CRM settings contract, which CRMHelper implements from configuration and locale.
 */
package com.hp.pregnancy.crm

import com.amazonaws.regions.Regions

interface CRMHelperInterface {
    val baseUrl: String

    val region: Regions
    val defaultRegion: Regions

    val consentId: String

    val communityPoolId: String

    val language: String
}
