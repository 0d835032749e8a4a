/*
 * Declares an uploader that can be started, reports a bucket and availability, and uploads a file
 * with a success result.
 */
package com.hp.dpanalytics.internal

interface AWSUploader {
    fun start()

    fun uploadFile(src: String, dest: String, bucket: String): Boolean

    val bucket: String
    val isAvailable: Boolean
}
