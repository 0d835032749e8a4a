/*
 * Copies a co-registration custom native ad into a DFPCoRegistrationModel. fillCoRegModel must run
 * first, because the numPartners it sets bounds the loop in fillPartners. fillPartners builds one
 * partner per numbered entry key and appends those that pass validation. Both methods catch any
 * exception and pass it to the optional logger, so a failure partway through leaves the model
 * partly filled.
 */
package com.philips.hp.components.darylads.adparsers

import android.os.Build
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.philips.hp.components.darylads.appdependencies.DfpAdsModule
import com.philips.hp.components.darylads.getIntValueFromAd
import com.philips.hp.components.darylads.getNewLineCharacterReplacedStringValueFromAd
import com.philips.hp.components.darylads.getUriFromAd
import com.philips.hp.components.darylads.models.coreg.CoRegPartnerModel
import com.philips.hp.components.darylads.models.coreg.DFPCoRegistrationModel

object CoRegistrationAdParser {

    /**
     * Reads the top-level fields of the co-registration ad into the model.
     */
    fun fillCoRegModel(
        nativeCoRegAd: NativeCustomTemplateAd,
        dfpCoRegistrationModel: DFPCoRegistrationModel
    ) {
        try {
            // A missing or non-numeric NumEntries gives 0, so fillPartners then adds no partners.
            dfpCoRegistrationModel.numPartners = nativeCoRegAd.getIntValueFromAd("NumEntries")
            dfpCoRegistrationModel.image = nativeCoRegAd.getUriFromAd("Image")
            val headline = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("Headline")
            // The headline text is stored as clickUrl and is also the fallback for legalText
            // below.
            dfpCoRegistrationModel.clickUrl = headline
            dfpCoRegistrationModel.destinationUrl = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("Calltoaction")
            // Falls back to the headline only when the ExpHeadline asset is absent; an asset with
            // empty text stays empty.
            dfpCoRegistrationModel.legalText = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(
                "ExpHeadline",
                headline
            )
            dfpCoRegistrationModel.actionText = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("ExpBody")
            dfpCoRegistrationModel.linkedText = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("Text")
            dfpCoRegistrationModel.title = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("ExpCalltoaction")
            dfpCoRegistrationModel.subtitle = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd("ExpCalltoaction2")
        } catch (e: Exception) {
            // If no dependencies or logger is set, the exception is dropped without any record.
            DfpAdsModule.dependencies?.getLogger()?.logException(e)
        }
    }

    /**
     * Fill the Partners
     */
    fun fillPartners(
        nativeCoRegAd: NativeCustomTemplateAd,
        dfpCoRegistrationModel: DFPCoRegistrationModel
    ) {

        try {
            // Without a configured country, no partners are added; the return inside the inline
            // run exits fillPartners itself.
            val country = DfpAdsModule.dependencies?.getCoRegConfig()?.Country
                ?: run {
                    DfpAdsModule.dependencies?.getLogger()?.logInfo("Country is null in fill partners")
                    return
                }
            // Entries are numbered from 1. With numPartners = 3, the keys read are ID_Entry1 to
            // ID_Entry3, Headline_Entry1 and so on. A numPartners of 0 or less gives an empty
            // range.
            for (i in 1..dfpCoRegistrationModel.numPartners) {
                val id = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(String.format("ID_Entry%d", i))
                // A blank or missing ID skips only that entry; later indices are still read.
                if (id.isNotBlank()) {
                    // operatingSystemInfo joins "Android" and the release with no separator;
                    // release "11" gives "Android11".
                    val partner = CoRegPartnerModel(
                        partnerID = id,
                        headLine = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(
                            String.format(
                                "Headline_Entry%d",
                                i
                            )
                        ),
                        body = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(
                            String.format(
                                "Body_Entry%d",
                                i
                            )
                        ),
                        linkedText = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(
                            String.format(
                                "LinkedText_Entry%d",
                                i
                            )
                        ),
                        image = nativeCoRegAd.getUriFromAd(String.format("Image_Entry%d", i)),
                        source = nativeCoRegAd.getNewLineCharacterReplacedStringValueFromAd(
                            String.format(
                                "Source_Entry%d",
                                i
                            )
                        ),
                        country = country,
                        operatingSystemInfo = "Android" + Build.VERSION.RELEASE
                    )
                    addPartnerIfValid(partner, dfpCoRegistrationModel)
                }
            }
        } catch (e: Exception) {
            // An exception midway keeps the partners already added and skips the rest.
            DfpAdsModule.dependencies?.getLogger()?.logException(e)
        }
    }

    fun addPartnerIfValid(
        partner: CoRegPartnerModel,
        dfpCoRegistrationModel: DFPCoRegistrationModel
    ) {
        // Partners that fail isValid are dropped without logging.
        if (partner.isValid()) {
            // fillPartners never clears partners first, so calling it again adds to what is
            // already there.
            dfpCoRegistrationModel.partners.add(partner)
        }
    }
}
