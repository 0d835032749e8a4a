/*
 * Downloads a file from a URL into the app cache directory and returns a content Uri for it, or
 * finds an already cached copy. downloadPdf streams the response into saveAsUri, and
 * getLocalPdfUri builds the same cache path without any network call. Both depend on getFileName
 * giving the same name for a URL.
 */
package com.hp.pregnancy.lite.pregnancycare.repository

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.fileutils.FileUriUtils
import com.hp.pregnancy.util.fileutils.saveStreamToFile
import com.hp.pregnancy.util.handleException
import com.philips.journeyapi.retrofit.RetrofitManager
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PdfDownloader @Inject constructor(
    private val context: Context,
    private val fileUriUtils: FileUriUtils
) {
    private val cacheDirPath: String by lazy { context.cacheDir.absolutePath }
    val downloadFailedMessage: String
        get() = context.getString(R.string.download_failed_error)
    private val retrofitManager: RetrofitManager by lazy { RetrofitManager() }

    /**
     * A null URL is requested as an empty string. A null byte stream, or any exception from the
     * request or the write, yields null after the exception is passed to handleException.
     */
    suspend fun downloadPdf(fileUrl: String?): Uri? = try {
        retrofitManager.getResponseByteStream(fileUrl.orEmpty())
            ?.saveAsUri(getFileName(fileUrl))
    } catch (e: Exception) {
        handleException(e)
        null
    }

    fun isPdfUrl(url: String?): Boolean = MimeTypeMap.getFileExtensionFromUrl(url) == "pdf"

    fun getLocalPdfUri(url: String): Uri {
        val file = File("$cacheDirPath/${getFileName(url)}")
        return if (file.exists()) {
            fileUriUtils.getUriForFile(file)
        } else {
            // Uri.EMPTY, not null, means no cached copy, so callers must compare against it.
            Uri.EMPTY
        }
    }

    @Throws(IOException::class)
    private suspend fun InputStream.saveAsUri(fileName: String?): Uri =
        suspendCancellableCoroutine { continuation ->
            if (fileName == null) {
                continuation.resume(Uri.EMPTY)
            } else {
                val file = saveStreamToFile(cacheDirPath, fileName)
                continuation.resume(fileUriUtils.getUriForFile(file))
            }
        }

    private fun getFileName(fileUrl: String?): String? = fileUriUtils.getFileName(fileUrl)
}
