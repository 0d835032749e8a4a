/*
 * Records onboarding agreements and consents. Agreement texts and timestamps are always written to
 * preferences. For a logged-in Parse user with a network, they are also sent as Parse user fields
 * through parseHelper, whose callback clears pending consent through singleConsentUtil. Ad consent
 * choices are passed to PersonalisedAdsRepository. CRM consents are submitted and fetched through
 * the base class's executeWithTokenRetry, and each outcome is wrapped in a Result. parseHelper
 * must be assigned before any Parse write; while it is null, those writes and the ad consent save
 * are skipped.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository

import android.content.Context
import com.google.gson.Gson
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.crm.CRMAPIValidator
import com.hp.pregnancy.crm.CRMBaseRepository
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface
import com.hp.pregnancy.crm.consent.BulkConsentResponse
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface
import com.hp.pregnancy.crm.consent.ConsentItem
import com.hp.pregnancy.crm.consent.GetConsentsResponse
import com.hp.pregnancy.crm.retry.CRMAPIRequest
import com.hp.pregnancy.crm.retry.CRMRetryHelper
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.util.CommonRemoteConfig
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.removeBracket
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.models.AdConstants
import java.util.Date
import javax.inject.Inject

/**
 * Gathers consent storage for the single consent flow on top of CRMBaseRepository, which supplies
 * the token retry logic used by the CRM calls.
 */
class SingleConsentRepository @Inject constructor(
    private val context: Context,
    private val parseDataSource: ParseDataSource,
    private val preferencesManager: PreferencesManager,
    private val personalisedAdsRepository: PersonalisedAdsRepository,
    private val commonRemoteConfig: CommonRemoteConfig,
    private val singleConsentUtil: SingleConsentUtil,
    private val crmConsentRemoteDataSource: CRMConsentRemoteDataSourceInterface,
    crmAuthRepository: CRMAuthRepositoryInterface,
    crmParseUserDataService: CRMParseUserDataServiceInterface,
    private val externalIdProvider: ExternalIdProvider,
    crmApiValidator: CRMAPIValidator,
    crmRetryHelper: CRMRetryHelper
) : CRMBaseRepository(crmAuthRepository, crmParseUserDataService, crmApiValidator, crmRetryHelper) {
    /**
     * Assigned from outside after construction; every use goes through a null check, so a null
     * helper makes Parse writes do nothing.
     */
    var parseHelper: ParseHelper? = null
    private val gson = Gson()

    fun getRestrictedRegionCodes(): List<String> {
        // Fixed country codes, compared as exact strings against the Firebase country in
        // isInRestrictedRegion.
        return listOf("JP", "TR", "KR")
    }

    fun isInRestrictedRegion(): Boolean {
        // For example, "JP" gives true, while "US" or a lowercase "jp" gives false, because
        // List.contains uses exact equality.
        return getRestrictedRegionCodes().contains(commonRemoteConfig.getFirebaseCountry())
    }

    /**
     * Stores the app data agreement details.
     */
    fun recordAgreement() {
        val agreementText = context.getString(R.string.agree_to_use_app_data).removeBracket()
        // Reuses the date already held by parseDataSource so the first agreement moment is kept;
        // only when none exists is the current time used.
        val agreedDate = parseDataSource.getAgreedDate() ?: DateTimeUtils.currentMillis()
        // A logged-in user gets the local plus Parse path; otherwise only preferences are written.
        if (isParseUserLoggedIn())
            storeAgreementDbRemote(agreementText, agreedDate)
        else
            storeAgreementDb(agreementText, agreedDate)
    }

    /**
     * Stores the terms agreement details
     */
    fun recordTermsAgreement() {
        val agreementText =
            context.getString(R.string.by_tapping_continue_terms_and_privacy_plain_text)
                .removeBracket()
        // Unlike recordAgreement, the terms agreement is always stamped with the current time, not
        // a previously stored date.
        val agreedDate = DateTimeUtils.currentMillis()
        if (isParseUserLoggedIn())
            storeAgreementRemote(agreementText, agreedDate)
        else
            storeAgreement(agreementText, agreedDate)
    }

    /**
     * Stores the agreement details in the preferences
     */
    private fun storeAgreement(agreementText: String, agreedDate: Long) {
        preferencesManager.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED, true)
        preferencesManager.putLong(LongPreferencesKey.CONST_AGREED_DATE, agreedDate)
        preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT, agreementText)
    }

    /**
     * Stores the agreement details locally and on Parse when a network is available
     */
    private fun storeAgreementRemote(agreementText: String, agreedDate: Long) {
        // Parse field names reuse the preference key names so both stores share one naming. The
        // date is sent as a Date object instead of the raw millis kept locally.
        val fields = mapOf(
            BooleanPreferencesKey.CONST_IS_AGREED.keyName to true,
            StringPreferencesKey.CONST_AGREED_TEXT.keyName to agreementText,
            LongPreferencesKey.CONST_AGREED_DATE.keyName to Date(agreedDate)
        )
        // Text and date are cached locally before the network check, so they persist even when the
        // Parse update is skipped.
        preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT, agreementText)
        preferencesManager.putLong(LongPreferencesKey.CONST_AGREED_DATE, agreedDate)

        // With no network the Parse update is not attempted and nothing here queues it for later.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable())
            parseHelper?.putUserFields(fields, true) { singleConsentUtil.clearConsent() }
    }

    /**
     * Stores the app data agreement details locally and on Parse when a network is available
     */
    private fun storeAgreementDbRemote(agreementText: String, agreedDate: Long) {
        // Same shape as storeAgreementRemote but with the _DB keys, keeping the app data agreement
        // apart from the terms agreement.
        val fields = mapOf(
            BooleanPreferencesKey.CONST_IS_AGREED_DB.keyName to true,
            StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName to agreementText,
            LongPreferencesKey.CONST_AGREED_DATE_DB.keyName to Date(agreedDate)
        )
        preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT_DB, agreementText)
        preferencesManager.putLong(LongPreferencesKey.CONST_AGREED_DATE_DB, agreedDate)
        if (NetworkCheckAvailabilityManager.isNetworkAvailable())
            parseHelper?.putUserFields(fields, true) { singleConsentUtil.clearConsent() }
    }

    /**
     * Offline counterpart of storeAgreementDbRemote; it writes the agreed flag along with the date
     * and text.
     */
    private fun storeAgreementDb(agreementText: String, agreedDate: Long) {
        preferencesManager.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED_DB, true)
        preferencesManager.putLong(LongPreferencesKey.CONST_AGREED_DATE_DB, agreedDate)
        preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT_DB, agreementText)
    }

    fun setBooleanPreference(key: BooleanPreferencesKey, value: Boolean) {
        preferencesManager.putBoolean(key, value)
        // Reads the value back after writing, so the log shows what preferences actually hold.
        Logger.debug("SingleConsentUserDataSource", "${key.keyName}  -- ${preferencesManager.getBoolean(key)}")
    }

    /**
     * Updates the user consents data to the Parse DB if an active network is available
     */
    fun sendSingleConsents() {
        // The whole map from singleConsentUtil.getConsentValues is pushed in one call. The
        // callback then clears those consents through singleConsentUtil.clearConsent.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable())
            parseHelper?.putUserFields(
                singleConsentUtil.getConsentValues(),
                true
            ) { singleConsentUtil.clearConsent() }
    }

    fun updateAdConsent(shouldEnablePersonalisedAds: Boolean) {
        val agreementText: String
        val selectedItem: AdConstants.GadHasConsentForCookies

        // true selects GAD_TAILORED with the personalised ad text; false selects GAD_LIMITED with
        // the plain terms text as its consent text.
        if (shouldEnablePersonalisedAds) {
            agreementText = context.getString(R.string.consent_agree_to_personalized_ad)
            selectedItem = AdConstants.GadHasConsentForCookies.GAD_TAILORED
        } else {
            agreementText = context.getString(R.string.by_tapping_continue_terms_and_privacy_plain_text)
            selectedItem = AdConstants.GadHasConsentForCookies.GAD_LIMITED
        }

        // The save needs a ParseHelper, so while parseHelper is null no ad consent is stored.
        parseHelper?.let {
            personalisedAdsRepository.saveConsent(
                consentType = selectedItem,
                consentText = agreementText.removeBracket(),
                overwrite = true,
                parseHelper = it
            )
        }
    }

    /**
     * Saves the selected consents status into SharedPrefs
     */
    fun saveConsentsStatus(emailMarketingGeneralStatus: String, emailMarketingPersonalisedStatus: String) {
        // Both statuses are joined with "~" into one preference string; for example, "granted" and
        // "revoked" become "granted~revoked".
        val singleScreenConsents = "${emailMarketingGeneralStatus}~${emailMarketingPersonalisedStatus}"
        preferencesManager.putString(StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN, singleScreenConsents)
    }

    suspend fun submitCRMConsents(
        emailMarketingGeneralStatus: String,
        emailMarketingPersonalisedStatus: String,
        forceToken: Boolean
    ): Result<BulkConsentResponse> {
        // Two fixed CRM consent names, general first and personalised second, each paired with the
        // status passed in.
        val consents = listOf(
            ConsentItem(
                consentName = "dplus_email_marketing_general",
                status = emailMarketingGeneralStatus
            ),
            ConsentItem(
                consentName = "dplus_email_marketing_personalised",
                status = emailMarketingPersonalisedStatus
            )
        )

        return try {
            // Execute with token-level retry mechanism
            val response: BulkConsentResponse = executeWithTokenRetry(
                type = CRMAPIRequest.CRMAPIType.CONSENT_BULK_UPDATE,
                shouldRegisterForRetry = forceToken
            ) { token ->
                val externalId = externalIdProvider.getOrCreateExternalId()
                Logger.info("SingleConsentRepository", "Submitting CRM consents with External ID: $externalId")
                // The remote result is cast to BulkConsentResponse; a mismatching type throws and
                // ends up in the catch below.
                val response = crmConsentRemoteDataSource.postBulkConsents(
                    externalId = externalId,
                    consents = consents,
                    accessToken = token
                ) as BulkConsentResponse
                Logger.info("SingleConsentRepository", "CRM consents submitted successfully. Processed: ${response.processed}")
                response
            }
            
            Result.success(response)
        } catch (e: Exception) {
            // Any exception from the token retry, the remote call or the cast is logged and
            // returned as Result.failure, not rethrown.
            Logger.error("SingleConsentRepository", "Failed to submit CRM consents: ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun getCRMConsents(): Result<GetConsentsResponse> {
        return try {
            // Execute with token-level retry mechanism
            val response = executeWithTokenRetry(
                type = null,
                shouldRegisterForRetry = false
            ) { token ->
                val consentsResponse = crmConsentRemoteDataSource.getConsents(accessToken = token) as GetConsentsResponse
                Logger.info("SingleConsentRepository", "CRM consents fetched successfully. Count: ${consentsResponse.consents.size}")
                consentsResponse
            }
            
            Result.success(response)
        } catch (e: Exception) {
            // Failures are logged with only the exception message and returned to the caller as
            // Result.failure.
            Logger.error("SingleConsentRepository", "Failed to fetch CRM consents: ${e.message}")
            Result.failure(e)
        }
    }
}
