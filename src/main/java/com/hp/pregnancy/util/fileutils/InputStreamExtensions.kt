/*
 * Copies an input stream into a named file inside a folder, creating the folder if it is absent,
 * and returns that file.
 */
package com.hp.pregnancy.util.fileutils

import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

@RequiresApi(Build.VERSION_CODES.N)
internal fun InputStream.saveStreamToFile(
    filePath: String,
    fileNameWithExtension: String
): File {
    return use { input ->
        val folder = File(filePath)
        if (!folder.exists()) {
            folder.mkdir()
        }
        val file = File(filePath, fileNameWithExtension)

        // The output stream is closed by use before the file is returned, so the copied bytes are
        // flushed to disk.
        file.outputStream().use { output ->
            input.copyTo(output)
        }
        input.close()
        file
    }
}
