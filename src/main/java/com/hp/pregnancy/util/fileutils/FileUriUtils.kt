package com.hp.pregnancy.util.fileutils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.net.URI
import javax.inject.Inject

/**
 * Class to create file URIs and get the file name from a URI.
 */

public class FileUriUtils @Inject constructor(private val context: Context) {
    private val notFoundIndex = -1
    private val extensionSeparator = '.'

    public fun getFileName(originalString: String?): String? {
        // java.net.URI throws on a null or malformed string, so neither returns null.
        val uri: URI = URI(originalString)
        // Many URLs do not have a path component
        val path = uri.path ?: return null
        // No slash gives index -1, so the whole path is returned; "/docs/a.pdf" gives "a.pdf".
        return path.substring(path.lastSlashIndex() + 1)
    }

    /**
     * A null receiver also maps to -1, giving substring from 0.
     */
    private fun String?.lastSlashIndex() = this?.lastIndexOf('/') ?: notFoundIndex

    public fun getUriForFile(file: File): Uri {
        // The authority must match a FileProvider declared in the manifest, otherwise FileProvider
        // throws.
        return FileProvider.getUriForFile(context, "com.hp.pregnancy.lite" + ".provider", file)
    }

}
