package com.hp.pregnancy.model

import android.content.Context
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.util.PregnancyAppUtils

/**
 * Foreground SV data args, bundling the dependencies and onboarding data passed on together
 */
data class ForegroundSVDataArgs(
    val context: Context,
    val dayCount: Int,
    val onBoardingCompletedTime: Long,
    val analyticsUtil: AnalyticsUtil,
    val remoteFetchHandler: PregnancyCareRemoteFetchHandler,
    val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    val pregnancyAppUtils: PregnancyAppUtils,
    val userProfileAccountRepository: UserProfileAccountRepository,
    val firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    val onBoardingType: String
)
