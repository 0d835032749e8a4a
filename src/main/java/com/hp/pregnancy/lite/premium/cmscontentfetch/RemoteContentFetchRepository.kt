/*
 * Connects a content-fetch handler to the UI. It decides whether a CMS item needs fetching, starts
 * the fetch in a coroutine, and reports Loading, Success, NetworkError or Error states on a
 * channel for each request type. contentFetchInBackground drives the flow: fetchIfNeeded, then a
 * network check and startContentFetch, then sendFetchResponseIfRequired, which reads the result
 * back from the handler. Every state goes through sendUiState into channelsByType, and collectors
 * read those channels through channels. The channels are created with no buffer, so each send
 * suspends until a collector of that type receives it.
 */
package com.hp.pregnancy.lite.premium.cmscontentfetch

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.ErrorData
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.compose.genericInfo.RequestData
import com.hp.pregnancy.util.rethrowIfUnrecoverable
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.remote.contentfetch.ContentFetchHandler
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteContentFetchRepository @Inject constructor(
    private val contentFetchHandler: ContentFetchHandler,
    private val analyticsUtil: AnalyticsUtil,
) {
    /**
     * Throwables that rethrowIfUnrecoverable rethrows propagate; if it returns, the uncaught
     * failure of the launched coroutine ends here.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.rethrowIfUnrecoverable()
    }

    private val uiStateChannel = Channel<UIState<*>>()

    /**
     * Each request type has its own channel, so a collector of one type (the hash-list observer
     * started with the app) takes no states of another.
     */
    private val channelsByType: MutableMap<ContentRequestType, Channel<UIState<*>>> =
        EnumMap<ContentRequestType, Channel<UIState<*>>>(ContentRequestType::class.java).apply {
            // The containsKey guard keeps the first channel if getValues lists a type twice, so
            // each type maps to exactly one channel.
            ContentRequestType.getValues().forEach { type ->
                if (!containsKey(type)) {
                    put(type, Channel())
                }
            }
        }

    /**
     * Exposes the same mutable map typed as read-only, so collectors see the very channels that
     * sendUiState writes to.
     */
    val channels: Map<ContentRequestType, Channel<UIState<*>>>
        get() = channelsByType

    /**
     * A null fetcherConfig is reported as an empty string.
     */
    val contentVersion: String
        get() = contentFetchHandler.fetcherConfig.orEmpty()

   /**
    * Returns true when nothing is cached for the id and type. When content is cached, the answer
    * comes from refreshCachedContent instead, so a cached item it answers false for skips the
    * fetch and goes straight to sending cached content.
    */
   suspend fun fetchIfNeeded(cmsId: String, type: ContentRequestType): Boolean {
        return when {
            contentFetchHandler.hasCachedContent(cmsId, type) -> contentFetchHandler.refreshCachedContent(cmsId, type)
            else -> true
        }
    }

    /**
     * Whatever clearCachedContent returns becomes the Success content for HASH_LIST in
     * sendFetchResponseIfRequired.
     */
    suspend fun fetchHashList() = contentFetchHandler.clearCachedContent()

    /**
     * With no scope the coroutine runs in GlobalScope, is not cancelled with any caller and never
     * sends Loading.
     */
    fun contentFetchInBackground(
        feedCMSId: String,
        requestType: ContentRequestType,
        scope: CoroutineScope? = null
    ) {
        (scope ?: GlobalScope).launch(Dispatchers.IO + exceptionHandler) {
            try {
                fetchIfNeeded(feedCMSId, requestType).also {
                    if (it) {
                        scope?.let {
                            sendUiState(
                                requestType,
                                UIState.Loading(RequestData(cmsId = feedCMSId))
                            )
                        }
                        // When offline, the failure is tracked, a NetworkError state is sent, and
                        // the coroutine returns before any content is read.
                        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
contentFetchHandler.startContentFetch(feedCMSId, requestType)
                        } else {
analyticsUtil.trackContentLoadFailure(contentFetchHandler.toBv2Id(feedCMSId))
                            sendErrorState(
                                requestType,
                                GenericMessageType.NoInternet.id,
                                cmsId = feedCMSId
                            )
                            return@launch
                        }
                    }
                }

                // This is also reached when fetchIfNeeded returns false, so existing content is
                // sent without a new fetch.
                sendFetchResponseIfRequired(requestType, feedCMSId) // sends the available content, or an error, for this type

            } catch (e: Exception) {
                // Any exception from the steps above is recorded and becomes an
                // InternalServerError state carrying its message, or an empty message when it has
                // none.
                CrashlyticsHelper.recordException(e)
                sendErrorState(
                    requestType,
                    GenericMessageType.InternalServerError.id,
                    e.localizedMessage ?: ""
                    , feedCMSId
                )
            }
        }
    }

    fun startFetching3DModelVideo(
        variantName: String,
        threeDResourceFolder: String,
        isJsonDownloadComplete: (Boolean) -> Unit
    ) {
        // Runs in the process-wide lifecycle scope rather than a caller's scope; the callback is
        // passed to fetchOnDemand unchanged.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            withContext(Dispatchers.IO) {
contentFetchHandler.fetchOnDemand(
                    variantName, threeDResourceFolder, isJsonDownloadComplete
                )
            }
        }

    }

    suspend fun sendFetchResponseIfRequired(type: ContentRequestType, cmsId: String) {
        when (type) {
            // HASH_LIST always reports Success, even for null content; other types check for null
            // first.
            ContentRequestType.HASH_LIST -> {
                val content = fetchHashList()
                sendSuccessState(content, type)
            }
            else -> {
                val content = contentFetchHandler.parseCachedContent(cmsId, type)
                // A null parse result is reported as InternalServerError tagged with the cmsId.
                if (content == null) {
                    sendErrorState(
                        type,
                        GenericMessageType.InternalServerError.id,
                        cmsId = cmsId
                    )
                } else {
                    sendSuccessState(content, type)
                }
            }
        }
    }

    suspend fun sendSuccessState(content: Any?, type: ContentRequestType) {
        sendUiState(type, UIState.Success(content))
    }

    suspend fun sendErrorState(
        type: ContentRequestType,
        errorCode: Int = GenericMessageType.InternalServerError.id,
        errorMsg: String = "",
        cmsId: String = ""
    ) {
        // Only the NoInternet code maps to NetworkError, which drops errorMsg. Every other code,
        // including the default, becomes Error carrying the message, code and cmsId.
        when (errorCode) {
            GenericMessageType.NoInternet.id -> {
                sendUiState(type, UIState.NetworkError(RequestData(cmsId)))
            }
            else -> {
                sendUiState(
                    type, UIState.Error(
                        errorMsg, errorCode, errorData = ErrorData(cmsId)
                    )
                )
            }
        }
    }

    suspend fun sendUiState(type: ContentRequestType, state: UIState<*>) {
        // Types missing from the map are ignored. For the others, send suspends until a collector
        // of that type receives the state.
        if (channelsByType.containsKey(type)) {
            channelsByType[type]?.send(state)
        }
    }

    fun getCmsFolderPath(cmsID: String): String {
        return contentFetchHandler.toBv2Id(cmsID)
    }

    fun getCmsContent(cmsId: String, requestType: ContentRequestType): Any? {
        return contentFetchHandler.parseCachedContent(cmsId, requestType)
    }

    /**
     * Returns whether the handler reports a fetch in progress for this id.
     */
    fun isContentAvailable(cmsId: String): Boolean {
        return contentFetchHandler.isFetchInProgress(cmsId)
    }

    /**
     * Delegates to shouldFetch for the id.
     */
    fun isDownloadPending(requestCmsId: String): Boolean {
        return contentFetchHandler.shouldFetch(requestCmsId)
    }
}
