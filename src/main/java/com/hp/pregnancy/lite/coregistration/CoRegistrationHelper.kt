/*
 * Decides whether co-registration offers are shown and records a user's partner opt-ins in Parse.
 * The config is read as JSON from remote config under "CoregEnabled". To decide, the partner IDs
 * set up for an ad unit are compared with the IDs in the current Parse user's "optInPartner" list.
 * When a user opts in, the Parse cloud function "CoRegistrationOptIn" is called first with one map
 * per partner. Only after it succeeds are the IDs merged into the user, extra opt-in fields set
 * when a configured partner ID is among them, and the user saved, which reports through the
 * caller's SaveCallback. Most methods catch exceptions and return a default instead: an empty
 * list, false, TOGGLE or TOP.
 */
package com.hp.pregnancy.lite.coregistration

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.getCurrentLocale
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isValidUserEmail
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.logExceptionWithMessage
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.SaveCallback
import com.philips.dpudicomponent.ParseFieldConstants
import com.philips.hp.components.dpads.gamremoteconfig.CoRegRemoteConfigModel
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coreg.CoRegPartnerModel
import org.joda.time.DateTime
import java.util.Collections

/**
 * Co-registration helper: reads the co-registration remote config, stores partner opt-ins
 * in Parse and decides when co-registration content is shown.
 */
object CoRegistrationHelper {

    /*
    * Builds a partner map containing:
    * partnerId, consentText, legalConsent,
    * the resolved source string, country and os.
    */
    fun createPartnerMap(
        partner: CoRegPartnerModel,
        legalConsentText: String,
        adUnitPlacement: String
    ): HashMap<String, Any?> {

        // The keys are the field names sent to the cloud function, one map per partner; "source"
        // prefers the partner's own non-blank source over the placement, as resolveSource decides.
        val partnerMap = HashMap<String, Any?>()
        val partnerId = partner.partnerID

        partnerMap["partnerId"] = partnerId
        // consentText is linkedText converted with toString(), so its string form is sent whatever
        // its type.
        partnerMap["consentText"] = partner.linkedText.toString()
        partnerMap["legalConsent"] = legalConsentText
        partnerMap["source"] = resolveSource(adUnitPlacement, partner)
        partnerMap["country"] = partner.country
        partnerMap["os"] = partner.operatingSystemInfo
        return partnerMap
    }

    /*
    * Builds a list of #createPartnerMap(...) maps for all partners.
    * Returns an empty list if none are available.
    */
    fun createPartnerMapListForParse(
        partnerList: List<CoRegPartnerModel>,
        legalConsentText: String,
        adUnitPlacement: String
    ): ArrayList<HashMap<String, Any?>> {

        val partnerMapList = ArrayList<HashMap<String, Any?>>()

        // An exception from any partner ends the loop and is logged, but the maps built before it
        // are still returned, so the list can be shorter than partnerList.
        try {
            for (partner in partnerList) {
                val partnerMap = createPartnerMap(partner, legalConsentText, adUnitPlacement)
                partnerMapList.add(partnerMap)
            }
        } catch (e: Exception) {
            e.logExceptionWithMessage("Error while createPartnerMapListForParse ")
        }
        return partnerMapList
    }

    fun convertToPartnerIds(list: List<CoRegPartnerModel>): List<String> =
        list.map { it.partnerID }

    /**
     * Uses the first config entry whose adunit equals adUnitId exactly; a null config, no matching
     * entry or a match with null ids each give an empty list.
     */
    fun getPartnerIds(
        adUnitId: String,
        coRegRemoteConfigModel: CoRegRemoteConfigModel?
    ): List<String> {

        val availablePartners = coRegRemoteConfigModel?.availablePartners ?: return Collections.emptyList()

        val availablePartner = availablePartners.find { adUnitId == it.adunit }

        return availablePartner?.ids ?: return Collections.emptyList()
    }

    /**
     * get optin button design from remote config
     */
    fun getOptInButtonDesign(): DesignOption {
        // A null config or any failure while reading it falls back to TOGGLE, and fromDesignValue
        // also maps an unknown design string to TOGGLE.
        try {
            val coRegistrationConfigModel = getRemoteConfig()

            if (coRegistrationConfigModel != null) {
                return DesignOption.fromDesignValue(coRegistrationConfigModel.optinButtonDesign)
            }
        } catch (e: Exception) {
        }
        return DesignOption.TOGGLE
    }

    /**
     * get select all button position from remote config
     */
    fun getSelectAllButtonPosition(): SelectAllButtonPosition {
        // A null config or any failure falls back to TOP, as does an unknown position string.
        try {
            val coRegRemoteConfigModel = getRemoteConfig()

            if (coRegRemoteConfigModel != null) {
                return SelectAllButtonPosition.fromPositionValue(coRegRemoteConfigModel.buttonPosition)
            }
        } catch (e: Exception) {
        }
        return SelectAllButtonPosition.TOP
    }

    /**
     * Filters DFP partners to return only new / unopted partners.
     */
    fun filterNewPartners(
        partnerListFromDfp: List<CoRegPartnerModel>
    ): List<CoRegPartnerModel> {

        // The user's stored opt-ins are read at each call, so partners opted into since an earlier
        // call are filtered out too.
        val partnerListFromParse = getOptedInPartnerIdListFromParse()

        return getPartnersInDfpAndNotInParse(partnerListFromDfp, partnerListFromParse)
    }

    fun resolveSource(
        adUnitPlacement: String,
        partner: CoRegPartnerModel?
    ): String {

        if (partner == null) {
            return adUnitPlacement
        }

        // A null, empty or whitespace-only partner source loses to the placement; e.g. source " "
        // with placement "feed" resolves to "feed".
        val partnerSource = partner.source
        val hasPartnerSource = partnerSource.isNullOrBlank().not()
        return if (hasPartnerSource) {
            partnerSource!!
        } else {
            adUnitPlacement
        }
    }

    /**
     * Runs when the cloud function returns and ignores its string result. On success with a
     * signed-in user it hands the save and the callback to saveUserOptIn; otherwise the callback
     * gets the cloud error, or a new ParseException when there is no current user.
     */
    private fun handleOptInResult(
        saveCallback: SaveCallback,
        partnerList: List<CoRegPartnerModel>,
        str: String?,
        parseException: ParseException?
    ) {
        val exception: ParseException
        if (parseException == null) {
            val currentUser = ParseUser.getCurrentUser()
            if (currentUser != null) {
                val partnerIds = convertToPartnerIds(partnerList)
                // addAllUnique skips IDs already in the list and changes only the local user
                // object; the change reaches the server with the save in saveUserOptIn.
                currentUser.addAllUnique("optInPartner", partnerIds)
                saveUserOptIn(currentUser, partnerIds, saveCallback)
                return
            }
            exception = ParseException(java.lang.Exception("ParseUser.getCurrentUser() is null"))
        } else {
            exception = parseException
        }
        saveCallback.done(exception)
    }

    fun saveCoRegistrationOptInToParse(
        partnerList: List<CoRegPartnerModel>,
        legalConsentText: String,
        adId: String,
        saveCallback: SaveCallback
    ) {
        // If building the map or starting the call throws, the error is only logged and
        // saveCallback is not invoked.
        try {
            val map = HashMap<String, Any?>()
            map["partnerList"] = createPartnerMapListForParse(partnerList, legalConsentText, adId)
            ParseCloud.callFunctionInBackground("CoRegistrationOptIn", map,
                FunctionCallback<String> { str, parseException ->
                    handleOptInResult(
                        saveCallback,
                        partnerList,
                        str,
                        parseException
                    )
                })

        } catch (e: Exception) {
            e.logExceptionWithMessage("Error while saveCoRegistrationOptInToParse ")
        }
    }

    /**
     * save keys for ME optin to parse
     */
    fun saveUserOptIn(user: ParseUser, optedInPartners: List<String>, saveCallback: SaveCallback) {
        // The extra opt-in fields are set only when the configured partner ID is non-blank and
        // among the opted-in IDs; e.g. config ID "P1" with opt-ins ["P1","P2"] sets them, while a
        // null config or blank ID skips them.
        try {
            val coRegRemoteConfigModel = getRemoteConfig()
            val partnerId: String? = coRegRemoteConfigModel?.philipsPartnerId
            val containsPartner =
                !partnerId.isNullOrBlank() && optedInPartners.contains(partnerId)

            if (containsPartner) {
                user.put("optInMK", true)
                // The opt-in date is cut to the start of the current day in the default time zone.
                user.put("optInDateMK", DateTime.now().withTimeAtStartOfDay().toDate())
                user.put("countryMK", CRMManager.getCountry())
                user.put(ParseFieldConstants.ME_SEGMENT, PregnancyAppUtilsDeprecating.getRelationWithBaby())
                user.put("optInTextMK", CRMManager.getCrmMessage())
                user.put("locale", getCurrentLocale())
            }
        } catch (e: Exception) {
            logException(e)
        }

        // The save runs even if setting the fields failed, so optInPartner changes already made on
        // the user are still saved and the callback is still handed to Parse.
        try {
            user.saveInBackground(saveCallback)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    /**
     * Returns true if the user has a valid email and has not yet opted in to all partner IDs
     * configured in remote config for the given ad unit placement.
     */
    fun shouldIncludeCoRegTemplateId(adUnitPlacement: String): Boolean {
        try {
            // Slashes are removed before matching, so a placement "/crmpopup" matches a config
            // entry whose adunit is "crmpopup".
            val adUnitPlacement = adUnitPlacement.replace("/", "")
            val coRegistrationConfigModel = getRemoteConfig() ?: return false
            val user = ParseUser.getCurrentUser()
            // Without a valid email this returns false, so the co-registration template is not
            // included.
            if (isValidUserEmail(user)) {
                val allPartnerIds = getPartnerIds(adUnitPlacement, coRegistrationConfigModel)
                val optedInPartnerIds = getOptedInPartnerIdListFromParse()
                // The result is true only if every configured ID is already stored; an ad unit
                // with no configured IDs also counts as the same, so the method then returns
                // false.
                val mapsAreSame = comparePartnerListBetweenFireBaseAndParse(allPartnerIds, optedInPartnerIds)
                return !mapsAreSame // need to show co-reg-cadance if not have all partners id
            }
        } catch (e: java.lang.Exception) {
            e.logExceptionWithMessage("Error while shouldIncludeCoRegTemplateId ")
        }
        return false

    }

    /**
     * Compares partner IDs from Firebase with those in Parse.
     */
    fun comparePartnerListBetweenFireBaseAndParse(
        partnerListFromFirebase: List<Any?>?,
        partnerListFromParse: List<Any?>?
    ): Boolean {
        try {
            // A null or empty configured list counts as fully opted in, giving true. Configured
            // IDs with nothing stored gives false. Otherwise the result is true only if every
            // configured ID is stored, in any order and ignoring extra IDs; e.g. config [A,B] with
            // Parse [B,C,A] gives true.
            if (partnerListFromFirebase.isNullOrEmpty()) {
                return true
            }
            if (partnerListFromParse.isNullOrEmpty()) {
                return false
            }
            return partnerListFromParse.containsAll(partnerListFromFirebase)

        } catch (e: Exception) {
            e.logExceptionWithMessage("Error while comparePartnerListBetweenFireBaseAndParse ")
            return false
        }
    }

    fun getOptedInPartnerIdListFromParse(): List<String> {

        return try {
            val partnerIds =
                ParseUser.getCurrentUser()?.getList<String>("optInPartner")
            // No signed-in user or no stored "optInPartner" list gives an empty list.
            return partnerIds ?: return Collections.emptyList()
        } catch (e: Exception) {
            e.logExceptionWithMessage("Error while getOptedInPartnerIdListFromParse ")
            Collections.emptyList()
        }
    }

    fun getRemoteConfig(): CoRegRemoteConfigModel? {
        return try {
            // A missing key yields the empty default, for which Gson returns null, so callers get
            // null rather than an exception.
            val configContent = DPRemoteConfig.getInstance()
                .getStringOrDefault("CoregEnabled", "")
            val gson = Gson()
            gson.fromJson(configContent, CoRegRemoteConfigModel::class.java)
        } catch (e: Exception) {
            e.logExceptionWithMessage(
                "Error while getRemoteConfig "
            )
            null
        }
    }

    /**
     * Returns partners from DFP that are not yet opted in in Parse.
     * If no Parse IDs exist, returns the full DFP list.
     */
    fun getPartnersInDfpAndNotInParse(
        partnerListFromDfp: List<CoRegPartnerModel>,
        partnerIdListFromParse: List<String>
    ): List<CoRegPartnerModel> {

        return try {
            // With no stored IDs the DFP list itself is returned. Otherwise partners whose
            // partnerID is stored are removed; e.g. DFP [A,B,C] with Parse [B] gives [A,C].
            if (partnerIdListFromParse.isNotEmpty()) {
                partnerListFromDfp.filter { partner ->
                    partner.partnerID !in partnerIdListFromParse
                }
            } else {
                partnerListFromDfp
            }

        } catch (e: java.lang.Exception) {
            e.logExceptionWithMessage("Error while getPartnersInDfpAndNotInParse ")
            ArrayList()
        }

    }

    /**
     * The checks run in this order, and any that fails returns false: a verified email, a config
     * present, a "crmpopup" ad model with an adId, missing partner opt-ins for "crmpopup", and no
     * pregnancy loss. Only then does CRMManager decide from the cadence.
     */
    fun shouldShowCoRegPopup(
        inappCadence: Int
    ): Boolean {

        if (!isEmailVerified()) return false

        val remoteConfig = getRemoteConfig() ?: return false

        val crmPopupAdId = AdCoRegistrationModel.getModel("crmpopup")?.adId
        if (crmPopupAdId == null) return false

        val shouldShow = shouldIncludeCoRegTemplateId("crmpopup")
        if (!shouldShow) return false

        if (PregnancyAppUtilsDeprecating.isPregnancyLoss()) return false

        // The stored popup history, empty if never written, goes with the config's active-days and
        // cadence values and the caller's in-app cadence to CRMManager, which returns the result.
        val crmPopupHistory = PreferencesManager.getStringWithDefault(StringPreferencesKey.PARTNER_CRM_CADENCE_POPUP, "")

        return CRMManager.isCadenceSatisfied(
            remoteConfig.activeDaysSinceFirstLaunch,
            remoteConfig.cadence,
            crmPopupHistory,
            inappCadence
        )
    }
}
