/*
 * Copies the fields shared by all ad types from an IDPAdvert onto a caller-supplied AdCommon. It
 * changes that object in place and returns the same instance. The placement id comes from the
 * explicit key when one is given; otherwise it is derived from the ad unit and template ids.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.utils.resolveAdUnitId
import com.philips.uicomponent.utils.gam.AdWrapper

object CommonFieldsParser {
    fun parseCommonFields(
        idpAdvert: IDPAdvert,
        adUnitId: String,
        templateId: String,
        adCommon: AdCommon,
        key: String?,
    ): AdCommon {
        //Add the native ad reference to the AdCommon object
        adCommon.adWrapper = AdWrapper(idpAdvert.getNativeAd())
        adCommon.adUnitId = adUnitId
        adCommon.templateId = templateId
        // An empty but non-null key is still used as the placement id in place of the resolved
        // one.
        if (key != null) {
            adCommon.placementId = key
        } else {
            adCommon.placementId = resolveAdUnitId(adUnitId, templateId)
        }
        adCommon.adId = idpAdvert.getString("AdId")
        adCommon.adSetId = idpAdvert.getString("AdSetId")
        adCommon.palette = idpAdvert.getString("Palette")
        adCommon.partnerName = idpAdvert.getString("PartnerName")
        return adCommon
    }
}
