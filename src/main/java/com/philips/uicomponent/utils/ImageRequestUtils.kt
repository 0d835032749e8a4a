/*
 * Creates listeners for three image loaders (Coil, the Fresco image pipeline and Glide). Each
 * listener times a load and reports the outcome as an ImageData holding the URL, a status text, a
 * code, an error message and the elapsed milliseconds. Each listener object keeps its own start
 * and elapsed time, so one instance times one request at a time. Every failure callback reports,
 * while success is reported only for images that came from the network. All failure paths share
 * getErrorCode, and its -1 result is sent as an empty code string.
 */
package com.philips.uicomponent.utils

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.facebook.imagepipeline.listener.RequestListener
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.interactor.IImageFetchDone
import java.io.FileNotFoundException
import java.net.UnknownHostException
import kotlin.text.Regex
import kotlin.text.RegexOption

class ImageRequestUtils {

    companion object {

        /**
         * Measures wall-clock time. If the start callback never ran and startTime is still 0, the
         * result is the current epoch milliseconds.
         */
        private fun elapsedSince(startTime: Long): Long =
            System.currentTimeMillis() - startTime

        /**
         * With a null imageResponse, every callback still measures time but reports nothing.
         */
        fun createCoilListener(imageUrl: String, imageResponse: ((ImageData) -> Unit)?) =
            object : ImageRequest.Listener {
                private var startTime: Long = 0
                private var time: Long = 0
                override fun onCancel(request: ImageRequest) {
                    super.onCancel(request)
                }

                override fun onStart(request: ImageRequest) {
                    startTime = System.currentTimeMillis()
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    time = elapsedSince(startTime)
                    // A throwable with a null message yields the text "null" here, not an empty
                    // string.
                    val resultException = result.throwable.message.toString()
                    val code = getErrorCode(result.throwable)
                    val resultCODE = if (code == -1) "" else code.toString()
                    imageResponse?.invoke(
                        ImageData(
                            imageUrl,
                            "Failed",
                            resultCODE,
                            resultException,
                            time.toString(),
                            "False"
                        )
                    )
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // Images served from memory or disk produce no report. Network successes
                    // always carry the code "200".
                    if (result.dataSource == DataSource.NETWORK) {
                        time = elapsedSince(startTime)
                        imageResponse?.invoke(
                            ImageData(
                                imageUrl,
                                "Succeeded",
                                "200",
                                "",
                                time.toString(),
                                "False"
                            )
                        )
                    }
                }
            }

        /**
         * Fresco reports which producer finished a request through onUltimateProducerReached. That
         * callback fills ultimateProducerName, and onRequestSuccess reads it to decide whether the
         * image came from the network.
         */
        fun createDraweeViewListener(imageUrl: String, imageFetchDone: IImageFetchDone?):
                RequestListener = object : RequestListener {
            private val networkProducerName = "NetworkFetchProducer"
            // Stays null until a producer is reached. It is not reset between requests, so a
            // reused listener keeps the previous request's producer.
            private var ultimateProducerName: String? = null

            private var startTime: Long = 0
            private var time: Long = 0
            override fun onRequestStart(
                request: com.facebook.imagepipeline.request.ImageRequest?,
                callerContext: Any?,
                requestId: String?,
                isPrefetch: Boolean,
            ) {
                startTime = System.currentTimeMillis()
            }

            override fun onRequestSuccess(
                request: com.facebook.imagepipeline.request.ImageRequest?,
                requestId: String?,
                isPrefetch: Boolean,
            ) {
                time = elapsedSince(startTime)
                // Only images fetched from the network are reported, not cached ones
                if (ultimateProducerName == networkProducerName) {
                    imageFetchDone?.onImageFetched(
                        ImageData(
                            imageUrl,
                            "Succeeded",
                            "200",
                            "",
                            time.toString(),
                            "False"
                        )
                    )
                }
            }

            override fun onRequestFailure(
                request: com.facebook.imagepipeline.request.ImageRequest?,
                requestId: String?,
                throwable: Throwable?,
                isPrefetch: Boolean,
            ) {
                time = elapsedSince(startTime)
                // A null throwable gives the message "null" and, through getErrorCode, an empty
                // code.
                val resultException = throwable?.message.toString()
                val code = getErrorCode(throwable)
                val resultCODE = if (code == -1) "" else code.toString()
                imageFetchDone?.onImageFetched(
                    ImageData(
                        imageUrl,
                        "Failed",
                        resultCODE,
                        resultException,
                        time.toString(),
                        "False"
                    )
                )
            }

            override fun onRequestCancellation(requestId: String?) {
            }

            // Returning false tells the pipeline that this listener needs no extra map in its
            // producer callbacks.
            override fun requiresExtraMap(requestId: String?): Boolean {
                return false
            }


            override fun onProducerStart(requestId: String?, producerName: String?) {
            }


            override fun onProducerEvent(
                requestId: String?,
                producerName: String?,
                producerEventName: String?,
            ) {
            }

            override fun onProducerFinishWithSuccess(
                requestId: String?,
                producerName: String?,
                extraMap: MutableMap<String, String>?,
            ) {
            }

            override fun onProducerFinishWithFailure(
                requestId: String?,
                producerName: String?,
                t: Throwable?,
                extraMap: MutableMap<String, String>?,
            ) {
            }

            override fun onProducerFinishWithCancellation(
                requestId: String?,
                producerName: String?,
                extraMap: MutableMap<String, String>?,
            ) {
            }

            override fun onUltimateProducerReached(
                requestId: String?,
                producerName: String?,
                successful: Boolean,
            ) {
                // This is the only producer callback that keeps state. The other producer
                // callbacks are empty.
                ultimateProducerName = producerName
            }
        }

        fun createGlideListener(
            imageUrl: String,
            imageFetchDone: IImageFetchDone?,
        ): com.bumptech.glide.request.RequestListener<Drawable> =
            object :
                com.bumptech.glide.request.RequestListener<Drawable> {
                // The timer starts when the listener is created, not when the load begins. Any
                // delay between creating it and starting the load is counted in the reported time.
                private var startTime: Long = System.currentTimeMillis()
                private var time: Long = 0
                override fun onLoadFailed(
                    e: com.bumptech.glide.load.engine.GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    time = elapsedSince(startTime)
                    val resultException = e?.message.toString()
                    // GlideException wraps the underlying failure, so the first root cause is
                    // inspected to find an HTTP or network exception.
                    val code = getErrorCode(e?.rootCauses?.firstOrNull())
                    val resultCODE = if (code == -1) "" else getErrorCode(e?.rootCauses?.firstOrNull()).toString()

                    imageFetchDone?.onImageFetched(
                        ImageData(
                            imageUrl,
                            "Failed",
                            resultCODE,
                            resultException,
                            time.toString(),
                            "False"
                        )
                    )
                    // Returning false leaves Glide's normal failure handling in place, so the
                    // target still receives the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    time = elapsedSince(startTime)
                    // Only images fetched from the network are reported, not cached ones
                    if (dataSource == com.bumptech.glide.load.DataSource.REMOTE) {
                        imageFetchDone?.onImageFetched(
                            ImageData(
                                imageUrl,
                                "Succeeded",
                                "",
                                "",
                                time.toString(),
                                "False"
                            )
                        )
                    }
                    // By Glide's contract, returning true marks the resource as handled, so Glide
                    // does not call the target's onResourceReady itself.
                    return true
                }
            }

        /**
         * Typed exceptions are checked first: HTTP exceptions from Coil and Glide give their
         * status code, and unknown host and file-not-found give 1009 and 404. Next, GlideException
         * messages are searched for those two exception names. Last, a message like "HTTP Code
         * 503" is parsed to 503. Anything else, including null, gives -1.
         */
        private fun getErrorCode(e: Throwable?): Int {
            return when {
                e is coil.network.HttpException -> e.response.code // HTTP error (e.g., 404, 500)
                e is com.bumptech.glide.load.HttpException -> e.statusCode // HTTP error (e.g., 404, 500)
                e is UnknownHostException -> 1009 // Network-related error (e.g., no internet connection)
                e is FileNotFoundException -> 404
                isUnknownHost(e) -> 1009
                isFileNotFound(e) -> 404
                // The prefix test ignores case, but the regex then needs exactly one space and
                // digits. "HTTP Code: 503" passes the prefix test yet fails the regex, so it
                // yields -1.
                e?.message?.startsWith("HTTP Code", ignoreCase = true) == true -> {
                    // Regular expression to extract the numeric code
                    val regex = Regex("http code (\\d+)", RegexOption.IGNORE_CASE)
                    val matchResult = regex.find(e?.message ?: "") // Find the match
                    matchResult?.groupValues?.get(1)?.toIntOrNull() ?: -1 // Extract and convert to an Int
                }
                else -> -1 // Unknown error
            }
        }
        /**
         * These catch failures where the network or file exception is mentioned only in the
         * GlideException message text, not as a root-cause type already matched above.
         */
        private fun isUnknownHost(e: Throwable?) =
            e is com.bumptech.glide.load.engine.GlideException && e.message?.contains("java.net.UnknownHostException") == true

        private fun isFileNotFound(e: Throwable?)=
            e is com.bumptech.glide.load.engine.GlideException && e.message?.contains("java.io.FileNotFoundException") == true

    }



}
