/*
 * Resolves 3D images and videos to local content Uris, downloading them into app storage when no
 * usable copy exists. Each path is filesDir, then a fixed resource tree, then the variant name and
 * an image or video folder, then a file name taken from the URL. fetchImage and fetchVideo check
 * for a local file first and fall back to download3dResource, which streams the response through a
 * lazily created RetrofitManager and saves it to disk. getLocalImageUri and getLocalVideoUri only
 * look locally. A missing or empty file reads as Uri.EMPTY, while a failed download gives null.
 */
package com.hp.pregnancy.lite.today

import android.content.Context
import android.net.Uri
import com.hp.pregnancy.util.fileutils.FileUriUtils
import com.hp.pregnancy.util.fileutils.saveStreamToFile
import com.hp.pregnancy.util.logException
import com.philips.journeyapi.retrofit.RetrofitManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.resume

class ThreeDVideoDownloader @Inject constructor(
    private val context: Context,
    private val fileUriUtils: FileUriUtils,
) {

    /**
     * The manager is created on the first download, not when this class is constructed.
     */
    private val retrofitManagerLazy: Lazy<RetrofitManager> = lazy { createRetrofitManager() }
    private val retrofitManager: RetrofitManager get() = retrofitManagerLazy.value

    /**
     * filesDir is read once, on first use, and the result is reused for every path.
     */
    private val resourceDirectoryLazy: Lazy<String> = lazy { buildResourceDirectory() }
    private val resourceDirectory: String get() = resourceDirectoryLazy.value

    private fun buildResourceDirectory(): String =
        context.filesDir.toString() + "/3DPlayOnDemandResources/3DResource/V11/"

    private fun createRetrofitManager(): RetrofitManager = RetrofitManager(null, retryOnError = true)

    /**
     * Returns null when the response has no stream or any exception is thrown, after logging it.
     * Returns Uri.EMPTY when no file name can be taken from the URL.
     */
    suspend fun download3dResource(url: String, directory: String): Uri? {
        return try {
            val stream = retrofitManager.getResponseByteStream(url) ?: return null
            val filename = fileUriUtils.getFileName(url)
            writeStreamToUri(stream, filename, directory)
        } catch (exception: Exception) {
            exception.logException()
            null
        }
    }

    fun findLocalFile(url: String, directoryPath: String): Uri {
        val file = File("$directoryPath/${fileUriUtils.getFileName(url)}")
        // A zero-length file counts as missing, so getOrDownload downloads it again.
        return if (file.exists() && file.length() > 0) {
            fileUriUtils.getUriForFile(file)
        } else {
            Uri.EMPTY
        }
    }

    private suspend fun getOrDownload(url: String, directory: String): Uri? {
        val existingFile = findLocalFile(url, directory)
        // Uri.EMPTY is the "not found" marker from findLocalFile; anything else is a usable file.
        if (existingFile != Uri.EMPTY) {
            return existingFile
        }
        return download3dResource(url, directory)
    }

    /**
     * The file is written synchronously inside the block, and the continuation is resumed at once.
     * An exception from saveStreamToFile reaches the catch in download3dResource.
     */
    @Throws(IOException::class)
    private suspend fun writeStreamToUri(
        stream: InputStream,
        filename: String?,
        directory: String
    ): Uri = suspendCancellableCoroutine { continuation ->
        if (filename == null) {
            continuation.resume(Uri.EMPTY)
        } else {
            val file = stream.saveStreamToFile(directory, filename)
            continuation.resume(fileUriUtils.getUriForFile(file))
        }
    }

    suspend fun fetchImage(url: String, variantName: String): Uri? {
        // For example, variant "Baby" gives a directory ending in "V11/BabyResource/3DImages".
        return getOrDownload(url, "$resourceDirectory${variantName}Resource/3DImages")
    }

    suspend fun fetchVideo(url: String, variantName: String): Uri? {
        return getOrDownload(url, "$resourceDirectory${variantName}Resource/3DVideos/")
    }

    /**
     * The parameter order is variant first, the reverse of fetchImage. This only looks for a local
     * file and never downloads.
     */
    fun getLocalImageUri(variantName: String, url: String): Uri {
        return findLocalFile(
            url,
            "$resourceDirectory${variantName}Resource/3DImages"
        )
    }

    fun getLocalVideoUri(variantName: String, url: String): Uri {
        return findLocalFile(
            url,
            "$resourceDirectory${variantName}Resource/3DVideos/"
        )
    }
}
