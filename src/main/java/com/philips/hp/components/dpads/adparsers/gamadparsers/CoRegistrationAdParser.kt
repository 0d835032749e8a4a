/*
 * Fills an AdCoRegistrationModel from a GAM native ad, reading the fixed top-level assets first
 * and then one partner per numbered entry. Partners are built only when the remote co-registration
 * config supplies a country, and only partners reporting isComplete are kept. Exceptions at either
 * stage go to the GAM logger, so a failure leaves the model with whatever was set before it.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import android.os.Build
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coreg.CoRegPartnerModel
import java.util.Locale

object CoRegistrationAdParser {
    fun parseCoRegistration(idpAdvert: IDPAdvert, adCoRegistrationModel: AdCoRegistrationModel) {
        try {
            // lastPartnerCount bounds the partner loop in fillPartners, so it must be read before
            // fillPartners runs.
            adCoRegistrationModel.lastPartnerCount = idpAdvert.getInt("NumEntries")
            adCoRegistrationModel.imageUri = idpAdvert.getImageUri("Image")
            adCoRegistrationModel.headline = idpAdvert.getString("Headline")
            adCoRegistrationModel.callToAction = idpAdvert.getString("Calltoaction")
            adCoRegistrationModel.expHeadline =
                idpAdvert.getStringOrDefault("ExpHeadline", adCoRegistrationModel.headline)
            adCoRegistrationModel.expBody = idpAdvert.getString("ExpBody")
            adCoRegistrationModel.text = idpAdvert.getString("Text")
            adCoRegistrationModel.expCallToAction = idpAdvert.getString("ExpCalltoaction")
            // The label comes from the second expanded call-to-action asset.
            adCoRegistrationModel.label = idpAdvert.getString("ExpCalltoaction2")
            fillPartners(idpAdvert, adCoRegistrationModel)
        } catch (e: Exception) {
            AdsModule.dependencies?.getGamLogger()?.logException(e)
        }
    }

    private fun fillPartners(advert: IDPAdvert, model: AdCoRegistrationModel) {
        try {
            val coRegConfig = AdsModule.dependencies?.getCoRegRemoteConfigModel()
            coRegConfig?.country?.let { country ->
                for (i in 1..model.lastPartnerCount) {
                    val partnerId = advert.getString(String.format(Locale.getDefault(), "ID_Entry%d", i))

                    // Entries with a null or blank ID are skipped instead of ending the loop.
                    if (partnerId.isNullOrBlank()) {
                        continue
                    }

                    val partnerModel = CoRegPartnerModel(
                        partnerID = partnerId,
                        headLine = advert.getString(String.format(Locale.getDefault(), "Headline_Entry%d", i)),
                        body = advert.getString(String.format(Locale.getDefault(), "Body_Entry%d", i)),
                        linkedText = advert.getString(String.format(Locale.getDefault(), "LinkedText_Entry%d", i)),
                        image = advert.getImageUri(String.format(Locale.getDefault(), "Image_Entry%d", i)),
                        source = advert.getString(String.format(Locale.getDefault(), "Source_Entry%d", i)),
                        country = country,
                        operatingSystemInfo = "Android" + Build.VERSION.RELEASE
                    )
                    addPartnerIfEligible(partnerModel, model)
                }

            } ?: run {
                AdsModule.dependencies?.getGamLogger()
                    ?.logMessage("Country is null in fill partners")
            }
        } catch (e: Exception) {
            AdsModule.dependencies?.getGamLogger()?.logException(e)
        }
    }

    private fun addPartnerIfEligible(model: CoRegPartnerModel, coRegModel: AdCoRegistrationModel) {
        if (model.isComplete) {
            coRegModel.partners.add(model)
        }
    }
}
