package com.hp.pregnancy.fetus3d

import android.content.Context
import android.net.Uri
import com.hp.hpgraphicslibraryandroid.FileUtils
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.hp.pregnancy.lite.today.ThreeDVideoDownloader
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Gives access to stored and remote 3D images and videos. Storage is scoped by variant code, and a
 * variant's JSON file lists the image and video path for each week.
 */
class Fetus3DVideoImageRepository @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val threeDVideoDownloader: ThreeDVideoDownloader
) {

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    /**
     * Lazy, so context.filesDir is first read on use rather than at injection time.
     */
    private val filesDirPath: String by lazy { context.filesDir.absolutePath }

    /**
     * Returns the Android main dispatcher for coroutine context switching.
     */
    private fun getMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Downloads the image for the given variant code using [ThreeDVideoDownloader].
     *
     * @param variantCode The variant identifier used for storage scoping
     * @param urlString The image URL to download
     * @return The content [Uri] of the downloaded image
     */
    suspend fun downloadImage(
        variantCode: String,
        urlString: String
    ): Uri? = threeDVideoDownloader.fetchImage(
        url = urlString,
        variantName = variantCode
    )

    /**
     * Downloads the video for the given variant code using [ThreeDVideoDownloader].
     *
     * @param variantCode The variant identifier used for storage scoping
     * @param urlString The video URL to download
     * @return The content [Uri] of the downloaded video
     */
    suspend fun downloadVideo(
        variantCode: String,
        urlString: String
    ): Uri? = threeDVideoDownloader.fetchVideo(
        url = urlString,
        variantName = variantCode
    )

    fun downloadAndSave3DImages(
        chosen3DVariant: String,
        coroutineScope: CoroutineScope?,
        onDownloadComplete: (() -> Unit)?
    ) {
        // If no variant JSON is found, there is nothing to download and onDownloadComplete is
        // called at once.
        val variantJson = resolveVariantJsonFile(chosen3DVariant) ?: run { onDownloadComplete?.invoke(); return }
        // Caps concurrent downloads at 41 permits. Weeks 0..41 make 42 jobs, so at least one waits
        // for a free permit.
        val semaphore = Semaphore(41)
        // Without a caller scope the job runs in GlobalScope and is not cancelled with any caller
        // lifecycle.
        val scope = (coroutineScope ?: GlobalScope)
        scope.launch(dispatcher) {
            // Downloads run on [dispatcher], at most as many at once as the semaphore allows;
            // the completion callback is invoked on Main.
            val imageDownloadDeferredList = (0..41).map { week ->
                async {
                    // The permit is taken inside each async, so jobs queue one by one. The finally
                    // block returns it even if parsing or the download throws.
                    semaphore.acquire()
                    try {
                        // The whole JSON string is parsed again for every week. A missing week or
                        // malformed JSON yields ("", "").
                        val urls = parseWeekUrls(variantJson, week)
                        val imageUrl = urls.first
                        return@async downloadImage(chosen3DVariant, imageUrl)
                    } finally {
                        semaphore.release()
                    }
                }
            }
            // If any download throws, awaitAll throws and onDownloadComplete is skipped.
            imageDownloadDeferredList.awaitAll()
            // Invoke onDownloadComplete on Main thread after all downloads complete
            onDownloadComplete?.let { callback ->
                withContext(getMainDispatcher()) {
                    callback()
                }
            }
        }
    }

    /**
     * Returns the local image URI for the given remote URL and variant.
     *
     * @param chosenVariantOrDefault The variant identifier used for storage scoping
     * @param imageUrl The remote image URL to check
     */
    fun getImageUri(chosenVariantOrDefault: String, imageUrl: String): Uri? =
        threeDVideoDownloader.getLocalImageUri(
            variantName = chosenVariantOrDefault,
            url = imageUrl
        )

    /**
     * Returns the local video URI for the given remote URL and variant.
     *
     * @param chosenVariantOrDefault The variant identifier used for storage scoping
     * @param videoUrl The remote video URL to check
     */
    fun getVideoUri(chosenVariantOrDefault: String, videoUrl: String): Uri? =
        threeDVideoDownloader.getLocalVideoUri(
            variantName = chosenVariantOrDefault,
            url = videoUrl
        )

    // Parsing helpers
    fun parseWeekUrls(json: String, week: Int): Pair<String, String> {
        // Malformed JSON never escapes this method. It is logged and reported as empty URLs, the
        // same result as a missing week.
        return try {
            val weeks = JSONObject(json).getJSONObject("Weeks")
            val weekKey = week.toString()
            // Week keys are decimal strings, so week 7 looks up "7".
            if (!weeks.has(weekKey)) {
                Pair("", "")
            } else {
                // getString throws JSONException when "Image" or "Video" is absent, and the catch
                // below handles it.
                val imageUrl = weeks.getJSONObject(weekKey).getString("Image")
                val videoUrl = weeks.getJSONObject(weekKey).getString("Video")
                val normalizedImageUrl = if (!imageUrl.isNullOrBlank()) "https://$imageUrl" else ""
                val normalizedVideoUrl = if (!videoUrl.isNullOrBlank()) "https://$videoUrl" else ""
                Pair(normalizedImageUrl, normalizedVideoUrl)
            }
        } catch (e: JSONException) {
            logException(e)
            Pair("", "")
        }
    }

    // Shared file helpers
    fun buildVariantJsonPath(currentSelectedVariant: String): String =
        HPSharedUtils.joinPaths(
            HPSharedUtils.joinPaths(
                HPSharedUtils.joinPaths(
                    filesDirPath.toString(),
                    "3DPlayOnDemandResources/3DResource/V11"
                ),
                currentSelectedVariant + "Resource"
            ),
            "3D_variant_" + currentSelectedVariant + ".json"
        )

    /**
     * Reads the file at the path built above. For variant "A" that is
     * <filesDir>/3DPlayOnDemandResources/3DResource/V11/AResource/3D_variant_A.json. A null result
     * makes downloadAndSave3DImages download nothing.
     */
    fun resolveVariantJsonFile(currentSelectedVariant: String): String? =
        FileUtils.readFileToString(buildVariantJsonPath(currentSelectedVariant))
}
