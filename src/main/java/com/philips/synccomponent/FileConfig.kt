/*
 * Describes a file to sync. existsOnDevice needs a non-blank S3 name and an existing local file.
 */
package com.philips.synccomponent

import java.io.File

data class FileConfig(
    val fileNameInS3Bucket: String,
    val fileType: FileType,
    val s3BucketName: String,
    val fileOnDevice: File?
) {
    fun existsOnDevice(): Boolean {
        return fileNameInS3Bucket.isNotBlank() && fileOnDevice?.exists() == true
    }
}
