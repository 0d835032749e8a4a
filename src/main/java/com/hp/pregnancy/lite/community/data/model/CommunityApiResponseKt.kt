@file:JvmName("CommunityApiResponseKt")

package com.hp.pregnancy.lite.community.data.model

/**
 *  The below extension property tells whether the response carries the success code (200)
 */
val CommunityApiResponse.isSuccess: Boolean get() = statusCode == 200
