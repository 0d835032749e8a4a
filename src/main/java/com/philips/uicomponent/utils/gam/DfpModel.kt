/*
 * Turns one native custom-format ad into a flat model of strings and URIs, all read once in init
 * from the ad's text and image assets by key. A missing wrapper, ad or asset becomes an empty
 * string or Uri.EMPTY, except the expanded image, which stays null. Video length and aspect ratio
 * go through parse helpers with fallbacks. The two click URLs go through buildUrl, which appends
 * LinkETC and LinkID, so those two must be read first.
 */
package com.philips.uicomponent.utils.gam

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

fun String?.isActionUrl(): Boolean = this != null && startsWith("action://")

class DfpModel(var adUnitID: String,
               var templateId: String,
               var adWrapper: AdWrapper?) : NonExpandedDfpModel {

    companion object {
        const val defaultColor = "#00BEDB"

        /**
         * The text key of a numbered entry's title. The format carries an entry's link there
         * (Link_Entry), which EntriesFactory checks as a URL.
         */
        fun titleKey(index: Int): String = String.format("Link_Entry%d", index)

    }

    var headline: String
    var body: String
    var iconUri: Uri
    var imageUri: Uri
    var linkEtc: String
    var linkId: String
    var link: String
    var ytLink: String
    var callToAction: String
    var isExpandable: String
    var expHeadline: String
    var expBody: String
    var expImageUri: Uri?
    var expCallToAction: String
    var expClickUrl: String

    var adId: String
    var videoLength: Int
    var aspectRatio: String

    var adSetId: String

    override var palette: String
    var extraParams: String
    var partnerName: String
    var adContent: String
    var iconAspectRatio: String

    var withGradient: String
    var gradientColourStart: String
    var gradientColourEnd: String

    // linkEtc and linkId are assigned before the buildUrl calls below because buildUrl reads them;
    // moving those calls earlier would read the fields before they hold the ad's values.
    init {
        headline = adWrapper?.customFormatAd?.getText("Headline")?.toString() ?: ""
        body = adWrapper?.customFormatAd?.getText("Body")?.toString() ?: ""
        iconUri = adWrapper?.customFormatAd?.getImage("Icon")?.uri ?: Uri.EMPTY
        imageUri = adWrapper?.customFormatAd?.getImage("Image")?.uri ?: Uri.EMPTY
        linkEtc = adWrapper?.customFormatAd?.getText("LinkETC")?.toString() ?: ""
        linkId = adWrapper?.customFormatAd?.getText("LinkID")?.toString() ?: ""

        // Link with LinkETC & LinkID appended to its query
        link = buildUrl("Link")

        ytLink = adWrapper?.customFormatAd?.getText("YTLink")?.toString() ?: ""
        callToAction = adWrapper?.customFormatAd?.getText("Calltoaction")?.toString() ?: ""
        isExpandable = adWrapper?.customFormatAd?.getText("IsExpandable")?.toString() ?: ""

        expHeadline = adWrapper?.customFormatAd?.getText("ExpHeadline")?.toString() ?: ""
        expBody = adWrapper?.customFormatAd?.getText("ExpBody")?.toString() ?: ""
        expImageUri = adWrapper?.customFormatAd?.getImage("ExpImage")?.uri
        expCallToAction = adWrapper?.customFormatAd?.getText("ExpCalltoaction")?.toString() ?: ""

        expClickUrl = buildUrl("ExpClickURL")

        adId = adWrapper?.customFormatAd?.getText("AdId")?.toString() ?: ""

        videoLength = parseVideoLength(adWrapper?.customFormatAd)
        aspectRatio = parseAspectRatio(adWrapper?.customFormatAd,"AspectRatio")

        adSetId = adWrapper?.customFormatAd?.getText("AdSetId")?.toString() ?: ""
        palette = adWrapper?.customFormatAd?.getText("Palette")?.toString() ?: ""
        extraParams = ""
        partnerName = adWrapper?.customFormatAd?.getText("PartnerName")?.toString() ?: ""
        adContent = adWrapper?.customFormatAd?.getText("AdContent")?.toString() ?: ""
        withGradient = adWrapper?.customFormatAd?.getText("WithGradient")?.toString() ?: ""
        gradientColourStart = adWrapper?.customFormatAd?.getText("GradientColourStart")?.toString() ?: ""
        gradientColourEnd = adWrapper?.customFormatAd?.getText("GradientColourEnd")?.toString() ?: ""
        iconAspectRatio = adWrapper?.customFormatAd?.getText("IconAspectRatio")?.toString() ?: ""
    }

    // A missing asset becomes the literal text "null" through toString on a nullable value, which
    // fails toFloat and falls back. A parsable value such as "1.5" is returned as its original
    // text, while "16:9" gives "1.7777".
    private fun parseAspectRatio(ad: NativeCustomFormatAd?, key: String): String {
        return try{
            val ratio = ad?.getText(key).toString()
            // Make sure this is parsable
            ratio.toFloat()
            ratio
        }catch(e: Exception){
            DfpModel::class.simpleName
            e.message
            "1.7777"
        }
    }

    // Uses the same null-to-"null" path as parseAspectRatio: "30" gives 30, while a missing asset,
    // "30.5" or "30s" throws inside toInt and yields 0.
    private fun parseVideoLength(ad: NativeCustomFormatAd?): Int {
        return try{
            ad?.getText("VideoLength").toString().toInt()
        }catch(e: Exception){
            DfpModel::class.simpleName
            e.message
            0
        }
    }


    // Multi-line debug text covering only some fields; icon, link parts, video length, aspect
    // ratio, palette and gradient values are left out.
    override fun toString(): String {
        return "DfpModel(" +
                "adUnitID=\'$adUnitID\', \n" +
                "templateId=\'$templateId\', " +
                "ad=${adWrapper?.customFormatAd}, " +
                "headline=\'$headline\', \n" +
                "body=\'$body\', " +
                "image=$imageUri, " +
                "link=\'$link\', " +
                "ytLink=\'$ytLink\', \n" +
                "callToAction=\'$callToAction\', " +
                "isExpandable=\'$isExpandable\'," +
                "\nexpHeadline=\'$expHeadline\', " +
                "expBody=\'$expBody\', " +
                "expImage=$expImageUri, \n" +
                "expCallToAction=\'$expCallToAction\', " +
                "expClickURL=\'$expClickUrl\', \n" +
                "adID=\'$adId\', " +
                "adSetID=\'$adSetId\'" +
                ", partnerName = \'$partnerName\'" +
                ", adContent =\'$adContent\'" +
                ")"
    }

    private fun buildUrl(attribute: String): String {
        val s: String? = adWrapper?.customFormatAd?.getText(attribute)?.toString()

        // This makes sure the other code is inside a try/catch block
        return try {
            // We might not need to do anything
            if (s == null || s.isBlank() || s.isActionUrl()) {
                return s ?: ""
            }

            // This is the case we might need to build
            // the link and append LinkETC / LinkID

            // First see if we have a hashtag
            // it has to go after the request parameters
            // Try to split by hash tag
            val linkPieces = s.split("#")

            // split always yields at least one piece, so index 0 is the text before the first '#',
            // or the whole link when there is none.
            val requestParameters = linkPieces[0]
            // If zero size hash tag fragment
            // doesn't exist
            val fragment = if (linkPieces.size == 2) linkPieces[1] else ""

            // Build link ETC link id
            var linkAndId: String =
                if (!linkEtc.isBlank()) "${linkEtc}&$linkId" else linkId

            // Throw them together on the link
            val output: String =
                if (requestParameters.contains('?')) "${requestParameters}&$linkAndId"
                else "$requestParameters?$linkAndId"


            // Add fragment back if it existed
            val outputWithFragment = if (fragment.isBlank()) output else "$output#$fragment"

            // Strips every whitespace character from the whole result, including spaces inside the
            // original link or the appended values.
            return outputWithFragment.filter {
                !it.isWhitespace()
            }
        }
        catch (e: Exception) {
            DfpModel::class.simpleName
            e.message
            // On any exception the raw asset text is returned, or an empty string if it was null.
            return s ?: ""
        }
    }

    // Equality ignores all extracted fields. AdWrapper has no equals override, so two models match
    // only when they share the same wrapper instance, unit ID and template ID.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DfpModel) return false

        if (adUnitID != other.adUnitID) return false
        if (templateId != other.templateId) return false
        if (adWrapper != other.adWrapper) return false

        return true
    }

    // Built from the same three values as equals, so equal models hash alike; a null wrapper
    // contributes 0.
    override fun hashCode(): Int {
        var result = adUnitID.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + (adWrapper?.hashCode() ?: 0)
        return result
    }
}
