/*
 * Lets callers get an AmazonS3Client through getS3Client without building one.
 */
package com.philips.synccomponent

import com.amazonaws.services.s3.AmazonS3Client

interface IS3SyncDependency {
    fun getS3Client(): AmazonS3Client
}
