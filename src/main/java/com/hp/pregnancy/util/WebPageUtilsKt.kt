/*
 * Opens links in one of three ways: by handing them to a navigation controller, in an external app
 * through an ACTION_VIEW intent, or in the in-app WebViewScreen. WebLinkNavigationModel carries
 * the URL, title, analytics type and ad ids. launchWebViewScreen copies these into intent extras,
 * and both openWebPage and resolveLink end there. isValidLink gates both resolveLink and
 * logInvalidAdLink, and a failure to open is reported as a performance analytics event or a
 * Crashlytics exception.
 */
@file:JvmName("WebPageUtilsKt")

package com.hp.pregnancy.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.AdCommon

private var httpsPrefix: String = "https://"
private var httpPrefix: String = "http://"


fun openAdLink(activity: FragmentActivity?, url: String?, title: String?, adCommon: AdCommon, linkNavigationController: LinkNavigationController?) {
    // Nothing happens when the activity or the URL is null, and a null controller also makes the
    // call a no-op.
    val context = activity ?: return
    val urlNotNull = url ?: return

    // Because the URL is set before fromAdCommon, the ad's own link replaces it only when the
    // given URL is blank. The controller still receives urlNotNull itself.
    val linkNavigationModel = WebLinkNavigationModel.Builder()
        .setUrl(urlNotNull)
        .setTitle(title ?: "")
        .fromAdCommon(adCommon)
        .build()

    linkNavigationController?.navigateToLink(urlNotNull, context, DeeplinkSource.Gam.source, webLinkNavigationModel = linkNavigationModel)
}

fun isValidLink(url: String?): Boolean = try{
    url?.run{
        // A string containing "action:" anywhere counts as valid even if URLUtil rejects it. Null
        // yields false, and any thrown exception is recorded and also yields false.
        URLUtil.isValidUrl(this) || this.contains("action:")
    } ?: false
}catch (e : Exception){
    CrashlyticsHelper.recordException(e)
    false
}

fun hasHttpPrefix(url: String?): Boolean = url?.startsWith(httpsPrefix, true) == true || url?.startsWith(httpPrefix, true) == true

fun logInvalidAdLink(gamLogData: GamLogData) {
    if(isValidLink(gamLogData.url)) return
    try {
        // Valid links return early, so only invalid ones are reported. The exception is never
        // thrown. Its stack trace is replaced with the current thread's, so the report shows the
        // path that called this check.
        CrashlyticsHelper.recordException(Exception(
            "DarylAdsInvalidLink ${gamLogData.url} " +
                    "adId ${gamLogData.adId} " +
                    "adUnitId ${gamLogData.adUnitId} " +
                    "adSetId ${gamLogData.adSetId} " +
                    "templateId ${gamLogData.templateId} "
        ).apply { stackTrace = Thread.currentThread().stackTrace })
    } catch (e : Exception) {
        CrashlyticsHelper.recordException(e)
    }
}

/**
 * Logs (debug only) the data of the tapped ad before its link is opened; invalid links are
 * reported separately through logInvalidAdLink.
 */
fun logGamData(gamLogData: GamLogData) {
    Logger.debug(
        "GamLogData",
        "url ${gamLogData.url} adId ${gamLogData.adId} adUnitId ${gamLogData.adUnitId} " +
                "adSetId ${gamLogData.adSetId} templateId ${gamLogData.templateId}"
    )
}

fun openExternalLink(
    context: Context?,
    url: String?,
    applicationId: String,
    urlType: String?
) {
    if (context == null) return

    val noAppFoundErrorReason = AnalyticsValue.NO_APP_FOUND
    val isNetworkAvailable = NetworkCheckAvailabilityManager.isNetworkAvailable()

    // When offline, no intent is sent. An AppCompatActivity gets the network alert dialog, and any
    // other context only gets a verbose log.
    if (isNetworkAvailable) {

        val parse = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, parse)

        // The condition reduces to applicationId having at least one character. The extra key is
        // the value of Android's Browser.EXTRA_APPLICATION_ID.
        if (applicationId.isNotEmpty() || !applicationId.isBlank()) {
            intent.putExtra("com.android.browser.application_id", applicationId)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles the intent, the user sees a toast and a failure event
            // is built with the URL type (empty when null) and NO_APP_FOUND. The URL then opens in
            // the in-app web view with an empty title.
            showNoAppFoundToast(context)

            Logger.verbose("LinkResolverDef", "Actvity was not found for intent, $intent")
            PPAnalyticsEventKmm("459")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.FAILED_RESOLVE)
                .setParameter(AnalyticsParam.TYPE, if (urlType == null) "" else urlType)
                .setParameter(
                    AnalyticsParam.RESULT,
                    AnalyticsValue.FAILED
                )
                .setParameter(AnalyticsParam.ERROR_REASON, noAppFoundErrorReason)
                .getEventId()

            //Open webview when there is no outside application available
            val model = WebLinkNavigationModel.Builder()
                .setUrl(url)
                .setUrlType(urlType)
                .build()
            launchWebViewScreen(context, model)
        }
    } else {
        if (context is AppCompatActivity) {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(context, context.getSupportFragmentManager())
        } else {
            Logger.verbose("LinkResolverDef", "error while showing network dialog")
        }
    }
}

fun openWebPage(
    context: Context,
    model: WebLinkNavigationModel
) = launchWebViewScreen(context, model)

fun launchWebViewScreen(context: Context, model : WebLinkNavigationModel) {
    // Each model field goes into its own string extra, and null fields are stored as null values
    // under their key.
    Intent(context, WebViewScreen::class.java).apply {
        putExtra("url", model.url)
        putExtra("title", model.title)
        putExtra("url_type_for_analytics", model.urlType)
        putExtra("template_key", model.templateId)
        putExtra("ad_id_key", model.adId)
        putExtra("ad_set_id_key", model.adSetId)
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any other flags on this intent.
        if (context is PregnancyAppDelegate) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(this)
    }
}

fun resolveLink(context: Context, model: WebLinkNavigationModel) {
    // Only a link that passes isValidLink is opened. Otherwise nothing is shown, and instead a
    // failure event is built with URL_NOT_RESOLVED and the URL type (empty when null).
    if(isValidLink(model.url)) openWebPage(context, model)
    else PPAnalyticsEventKmm("459")
        .setCategory(AnalyticsCategory.PERFORMANCE)
        .setAction(AnalyticsAction.FAILED_RESOLVE)
        .setParameter(AnalyticsParam.TYPE, if (model.urlType == null) "" else model.urlType)
        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
        .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.URL_NOT_RESOLVED)
        .getEventId()
}
