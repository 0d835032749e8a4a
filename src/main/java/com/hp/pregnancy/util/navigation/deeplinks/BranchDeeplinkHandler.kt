/*
 * Starts a Branch session for an incoming intent and turns its result into a deeplink Bundle
 * holding the action, URL, source and Branch-click flag. startBranchSession hands
 * referralInitListener to the Branch session builder, and Branch later calls it back. If the
 * activity is destroyed by then, the bundle is parked in DeepLinkCache. Otherwise the listener
 * handles only intents that isBranchIntent accepts. It parses either the universal object's
 * content metadata or, on error, the intent extra or latest referring params into a BranchIOModel.
 * It then logs an analytics click and passes the bundle to the listener. All steps share the weak
 * activity reference.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.BranchIOModel
import com.hp.pregnancy.model.tryParse
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.util.reportException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Both constructor values are nullable. Without an activity every public method does nothing, and
 * without a listener bundles are built but dropped. The WeakReference keeps the handler from
 * holding the activity alive.
 */
class BranchDeeplinkHandler @Inject constructor(
    val activityReference: WeakReference<FragmentActivity>?,
    val listener: BranchDeeplinkHandlerListener? = null
) {

    /**
     * Branch session callback. The whole body is wrapped so that any exception is reported instead
     * of escaping into the Branch SDK. Nothing happens when the activity has already been
     * collected.
     */
    private val referralInitListener = Branch.BranchUniversalReferralInitListener { branchUniversalObject, _, branchError ->
        try {
            val activity = activityReference?.get()
            if (activity != null) {
                val currentActivity = activityReference?.get()
                // Keep the deeplink for later when the activity is no longer usable
                if (currentActivity?.isDestroyed == true || currentActivity == null) {
                    // Missing metadata values are stored as empty strings. The source is fixed to
                    // Branch and the clicked flag is forced true, whatever the universal object
                    // holds.
                    val bundle = Bundle()
                    bundle.putString(
                        DEEP_LINK_INTENT_ACTION,
                        branchUniversalObject?.metadata?.get(BRANCH_DEEP_LINK_KEY) ?: ""
                    )
                    bundle.putString(
                        DEEP_LINK_INTENT_DATA,
                        branchUniversalObject?.metadata?.get(DEEP_LINK_URL) ?: ""
                    )
                    bundle.putString(DEEP_LINK_INTENT_SOURCE, DeeplinkSource.Branch.source)
                    bundle.putBoolean(DEEP_LINK_CLICKED_BRANCH_LINK, true)
                    // The error message is added only when Branch reported an error, so consumers
                    // can tell a failed init from a plain cached link.
                    branchError?.let {
                        bundle.putString(BRANCH_IO_ERROR, it.message)
                    }
                    // The cache holds a single bundle, so this overwrites any earlier pending one.
                    // consumeBundle hands it out once and then clears it.
                    DeepLinkCache.storeBundle(bundle)
                    // Leaving here skips dismissing the loader and notifying the listener, because
                    // the cached bundle is the only output.
                    return@BranchUniversalReferralInitListener
                }
                DeeplinkUtils.dismissLoader(activity)
                Logger.debug(
                    "BranchIO",
                    "Branch initialized error ${branchError} branchUniversalObject $branchUniversalObject"
                )
                // For a non-Branch intent the loader is still dismissed but nothing is delivered.
                if (isBranchIntent()) {
                    // With an error or no object there is no content metadata to read, so the
                    // model is rebuilt from the intent extra or the session's referring params.
                    if (branchError != null || branchUniversalObject == null) {
                        loadScreenFromReferringParams(activity)
                    } else {
                        loadScreenFromBranchObject(branchUniversalObject)
                    }
                }
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    /**
     * Chooses a source by priority: a non-blank "branch_data" intent extra wins even when
     * referring params exist. Next come non-blank latest referring params, and otherwise an empty
     * BranchIOModel. Both parsed sources go through tryParse.
     */
    private fun resolveBranchModel(activity: FragmentActivity): BranchIOModel {
        val latestReferringParams = Branch.getAutoInstance(activity).latestReferringParams.toString()
        Logger.debug("BranchIO", "latestReferringParams $latestReferringParams")
        val intentBranchData = activity.intent?.extras?.get("branch_data")?.toString()
        Logger.debug("BranchIO", "intentBranchData $intentBranchData")
        return when {
            !intentBranchData.isNullOrBlank() -> tryParse(intentBranchData)
            latestReferringParams.isNotBlank() -> tryParse(latestReferringParams)
            else -> BranchIOModel()
        }
    }

    /**
     * Marks the app session inactive and adds a "branch_force_new_session" extra to the given
     * intent before anything else. Branch is initialised only when the intent carries a data URI.
     * Without one, no session starts and referralInitListener is never called.
     */
    fun startBranchSession(intent: Intent) {
        activityReference?.get()?.let {
            PregnancyAppDelegate.getInstance().isSessionActive = false
            intent.putExtra("branch_force_new_session", true)
            val intentData = intent.data
            if (intentData != null) {
                Logger.debug("BranchIO", "Branch initialized with intentData $intentData")
                Branch
                    .sessionBuilder(it)
                    .withCallback(referralInitListener)
                    .withData(intentData)
                    .init()
            }
        }
    }

    /**
     * True when the activity intent has the "branch_intent" boolean extra set, or when its
     * referrer extra's host equals a fixed host. API 33 and above use the typed getParcelableExtra
     * overload. Any exception while reading the referrer counts as no referrer. With no activity,
     * both checks come out false.
     */
    fun isBranchIntent(): Boolean {
        val activityIntent: Intent? = activityReference?.get()?.intent
        val branchIntent: Boolean = activityIntent?.getBooleanExtra("branch_intent", false) ?: false
        val deepLinkReferrer = try {
            if (Build.VERSION.SDK_INT >= 33) {
                activityIntent?.getParcelableExtra("android.intent.extra.REFERRER", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                activityIntent?.getParcelableExtra<Uri>("android.intent.extra.REFERRER")
            }
        } catch (e: Exception) {
            null
        }

        val hpBranchUri: Boolean = "referrer.example" == (deepLinkReferrer?.host)
        return branchIntent || hpBranchUri
    }

    /**
     * Converts the universal object's content metadata to JSON and parses it into a BranchIOModel.
     * It logs the click with the model's action, https URL and source, then delivers the bundle.
     * When the metadata yields no JSON, nothing is delivered, and exceptions are reported here.
     */
    private fun loadScreenFromBranchObject(branchUniversalObject: BranchUniversalObject) {
        try {
            val branchIOJson = branchUniversalObject?.contentMetadata?.convertToJson()
            Logger.debug("BranchIO", "loadScreenFromBranchIODynamicLink $branchIOJson")
            branchIOJson?.let {
                val branchIOModel = tryParse(it.toString())
                PPAnalyticsEventKmm("537")
                    .setCategory(AnalyticsCategory.BRANCH)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BRANCH_LINK)
                    .setParameter(AnalyticsParam.DEEP_LINK, branchIOModel.getDeeplinkActionOrDefault())
                    .setParameter(AnalyticsParam.BRANCH_URL, branchIOModel.getDeeplinkBranchHttpsUrl())
                    .setParameter(AnalyticsParam.SOURCE, branchIOModel.getSourceOrDefault())
                    .getEventId()
                notifyListener(branchIOModel)
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    /**
     * Delivers only when the resolved model has a non-blank DeepLink. An empty model therefore
     * ends silently. Unlike the branch-object path, analytics records the raw DeepLink and not
     * getDeeplinkActionOrDefault.
     */
    private fun loadScreenFromReferringParams(activity: FragmentActivity) {
        val branchIOModel = resolveBranchModel(activity)
        Logger.debug(
            "BranchIO",
            "loadScreenFromReferringParamsOrIntentData $branchIOModel ${branchIOModel.DeepLink}"
        )
        if (!branchIOModel.DeepLink.isNullOrBlank()) {
            PPAnalyticsEventKmm("537")
                .setCategory(AnalyticsCategory.BRANCH)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BRANCH_LINK)
                .setParameter(AnalyticsParam.DEEP_LINK, branchIOModel.DeepLink)
                .setParameter(AnalyticsParam.BRANCH_URL, branchIOModel.getDeeplinkBranchHttpsUrl())
                .setParameter(AnalyticsParam.SOURCE, branchIOModel.getSourceOrDefault())
                .getEventId()
            notifyListener(branchIOModel)
        }
    }

    /**
     * Uses the same keys as the cached bundle built in the callback, but the values come from the
     * model's defaults and its own clicked flag.
     */
    private fun notifyListener(branchIOModel: BranchIOModel) {
        val bundle = Bundle()
        bundle.putString(DEEP_LINK_INTENT_ACTION, branchIOModel.getDeeplinkActionOrDefault())
        bundle.putString(DEEP_LINK_INTENT_DATA, branchIOModel.url)
        bundle.putString(DEEP_LINK_INTENT_SOURCE, branchIOModel.getSourceOrDefault())
        bundle.putBoolean(DEEP_LINK_CLICKED_BRANCH_LINK, branchIOModel.getClickedBranchLink())
        listener?.deliverBundle(bundle)
    }
}
