/*
 * Groups six values, each kept as an integer list; generated equality compares all six field by
 * field.
 */
package com.hp.dplusUtils.data

data class Log_Analytics(
    val AWS_S3_IDENTITY_COGNITO_POOL_ID: List<Int>,
    val GOOGLE_ANALYTICS_KEY: List<Int>,
    val GOOGLE_ANALYTICS_KEY_PLUS: List<Int>,
    val LIVE_ANALYTICS_BUCKET_NAME: List<Int>,
    val ON_DEMAND_RESOURSE_LOADER_3D_BUCKET: List<Int>,
    val TEST_ANALYTICS_BUCKET_NAME: List<Int>
)
