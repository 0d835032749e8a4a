/*
 * Validates a CMS deeplink's query parameters and then starts an asynchronous content fetch
 * through DeeplinkV2ContentHandler. Navigation happens only in the fetch callback, which first
 * runs the base navigate and then opens the destination graph. The destination receives the
 * handler's cmsId, not the parsed one. Both dependencies are field-injected, and the init block
 * asks the app component for injection when the fields are still empty. Every failure before the
 * fetch ends in reportNavigationError with either Invalid_Schema or Cannot_Navigate.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import com.hp.pregnancy.util.reportException
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject

/**
 * Routes CMS deeplinks by their subsection, fetches the content by its cmsId, and opens the
 * expanded article or series graph.
 */
class CmsDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    @Inject
    lateinit var deeplinkV2ContentHandler: DeeplinkV2ContentHandler

    /**
     * Bundle keys under which the series id and the article argument are passed to the destination
     * graphs.
     */
    private val seriesCmsIdKey = "seriesCMSId"
    private val articleScreenArgKey = "articleScreenArg"

    @Inject
    lateinit var remoteConfigHandler: ContentFetchRemoteConfigHandler

    /**
     * remoteConfigHandler serves as the marker for whether field injection has already happened.
     * When it has not, injection is requested from the app component before any method uses
     * deeplinkV2ContentHandler.
     */
    init {
        if (!::remoteConfigHandler.isInitialized) {
            PregnancyAppDelegate.getInstance().appComponent.injectCmsDeeplinkNavigator(this)
        }
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // The checks run in order. A blank subsection is tested first, then a missing cmsId, and
        // both give Invalid_Schema. Next the subsection chooses the fetch. For example,
        // "…?subsection=SubTopic&cmsId=abc" fetches series "abc", while subsection=Video with a
        // cmsId gives Cannot_Navigate.
        try {
            val subsection = deepLinkDataModel.extractSubsection()
            val cmsIdObtained = extractCmsId(deepLinkDataModel.deepLink)
            when {
                subsection.isNullOrBlank() ->
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Invalid_Schema)

                cmsIdObtained == null ->
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Invalid_Schema)

                subsection == "ArticleContainer" ||
                    subsection == "Album" ->
                    fetchArticle(
                        cmsIdObtained,
                        activity,
                        commonNavUtils,
                        integer,
                        deepLinkDataModel,
                        destinationIdList
                    )

                subsection == "SubTopic" ->
                    fetchSeries(
                        cmsIdObtained,
                        activity,
                        commonNavUtils,
                        integer,
                        deepLinkDataModel,
                        destinationIdList
                    )

                else ->
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing or starting the fetch is reported and then shown
            // to the user as Cannot_Navigate.
            reportException(e)
            reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
        }
    }

    /**
     * Returns null when the cmsId parameter is absent. It also returns null when reading query
     * parameters throws, as Android's Uri does for opaque URIs such as "mailto:x", so the caller
     * treats both as Invalid_Schema.
     */
    private fun extractCmsId(deepLink: String): String? {
        return try {
            Uri.parse(deepLink).getQueryParameter("cmsId")
        } catch (e: Exception) {
            null
        }
    }

    private fun fetchArticle(
        cmsId: String,
        activity: Activity?,
        commonNavUtils: CommonNavUtils,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // The fetch uses the premium article request type. Navigation waits for the callback, so
        // nothing opens until the fetch reports back.
        deeplinkV2ContentHandler.fetchContent(
            cmsId,
            ContentRequestType.ARTICLE_SCREEN_PREMIUM,
            activity
        ) { fetchSuccess ->
            navigateToArticle(
                commonNavUtils,
                activity,
                integer,
                deepLinkDataModel,
                destinationIdList,
                fetchSuccess
            )
        }
    }

    private fun fetchSeries(
        cmsId: String,
        activity: Activity?,
        commonNavUtils: CommonNavUtils,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // Same flow as fetchArticle, but with the premium series request type, and the callback
        // routes to the series graph.
        deeplinkV2ContentHandler.fetchContent(
            cmsId,
            ContentRequestType.SERIES_SCREEN_PREMIUM,
            activity
        ) { isSuccess ->
            navigateToSeries(
                commonNavUtils,
                activity,
                integer,
                deepLinkDataModel,
                destinationIdList,
                isSuccess
            )
        }
    }

    /**
     * The article id comes from deeplinkV2ContentHandler.cmsId after the fetch and is wrapped in a
     * serializable ArticleScreenArg. The base navigate runs first, then the expanded article graph
     * opens with options from createNavOptions.
     */
    private fun navigateToArticle(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>,
        fetchSuccess: Boolean
    ) {
        val bundle = Bundle()
        bundle.putSerializable(
            articleScreenArgKey,
            ArticleScreenArg(articleCMSId = deeplinkV2ContentHandler.cmsId)
        )
        super.navigate(commonNavUtils, activity, integer, deepLinkDataModel, destinationIdList)
        commonNavUtils.navigateSafely(
            activity,
            R.id.expanded_article_nav_graph,
            bundle,
            createNavOptions()
        )
    }

    /**
     * Passes the handler's cmsId as a plain string under seriesCmsIdKey. No nav options are given
     * here, unlike the article route.
     */
    private fun navigateToSeries(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>,
        fetchSuccess: Boolean
    ) {
        val bundle = Bundle()
        bundle.putString(seriesCmsIdKey, deeplinkV2ContentHandler.cmsId)
        super.navigate(commonNavUtils, activity, integer, deepLinkDataModel, destinationIdList)
        commonNavUtils.navigateSafely(
            activity,
            R.id.expanded_series_nav_graph,
            bundle
        )
    }

    override fun shouldSkipNavigation(): Boolean = true
}
