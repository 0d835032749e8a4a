package com.philips.hp.components.dpads.adparsers.gamadparsers

import android.os.Build
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coreg.CoRegPartnerModel
import java.util.Locale

object CoRegistrationAdParser {
    /**
     * Any exception is logged and swallowed. Fields set before the failure keep their new values,
     * and later fields keep their old ones.
     */
    fun parseCoRegistration(idpAdvert: IDPAdvert, adCoRegistrationModel: AdCoRegistrationModel) {
        try {
            adCoRegistrationModel.numEntries = idpAdvert.getInt("NumEntries")
            adCoRegistrationModel.image = idpAdvert.getImageUri("Image")
            adCoRegistrationModel.headline = idpAdvert.getString("Headline")
            adCoRegistrationModel.cta = idpAdvert.getString("Calltoaction")
            // ExpHeadline falls back to Headline, so headline must be assigned first.
            adCoRegistrationModel.expHeadline =
                idpAdvert.getStringOrDefault("ExpHeadline", adCoRegistrationModel.headline)
            adCoRegistrationModel.expBody = idpAdvert.getString("ExpBody")
            adCoRegistrationModel.text = idpAdvert.getString("Text")
            adCoRegistrationModel.expCta = idpAdvert.getString("ExpCalltoaction")
            adCoRegistrationModel.expCta2 = idpAdvert.getString("ExpCalltoaction2")
            // Must follow the numEntries read, because the partner loop depends on it.
            fillPartners(idpAdvert, adCoRegistrationModel)
        } catch (e: Exception) {
            AdsModule.getDependencies()?.getGamLogger()?.logException(e)
        }
    }

    /**
     * Errors are caught here too, so partners added before a failure stay in the list.
     */
    private fun fillPartners(advert: IDPAdvert, model: AdCoRegistrationModel) {
        try {
            // Without a country from remote config, no partners are added and only a message is
            // logged.
            val coRegConfig = AdsModule.getDependencies()?.getCoRegRemoteConfigModel()
            coRegConfig?.country?.let { country ->
                for (i in 1..model.numEntries) {
                    val partnerId = advert.getString(String.format(Locale.getDefault(), "ID_Entry%d", i))

                    // Entries with a null or blank ID are skipped.
                    if (partnerId.isNullOrBlank()) {
                        continue
                    }

                    val partnerModel = CoRegPartnerModel(
                        id = partnerId,
                        headline = advert.getString(String.format(Locale.getDefault(), "Headline_Entry%d", i)),
                        body = advert.getString(String.format(Locale.getDefault(), "Body_Entry%d", i)),
                        linkedText = advert.getString(String.format(Locale.getDefault(), "LinkedText_Entry%d", i)),
                        image = advert.getImageUri(String.format(Locale.getDefault(), "Image_Entry%d", i)),
                        campaignId = advert.getString(String.format(Locale.getDefault(), "Source_Entry%d", i)),
                        country = country,
                        platform = "Android" + Build.VERSION.RELEASE
                    )
                    // Partners that fail isEligible are dropped without logging.
                    addPartnerIfEligible(partnerModel, model)
                }

            } ?: run {
                AdsModule.getDependencies()?.getGamLogger()
                    ?.logMessage("Country is null in fill partners")
            }
        } catch (e: Exception) {
            AdsModule.getDependencies()?.getGamLogger()?.logException(e)
        }
    }

    private fun addPartnerIfEligible(model: CoRegPartnerModel, coRegModel: AdCoRegistrationModel) {
        if (model.isEligible()) {
            coRegModel.partners.add(model)
        }
    }
}
