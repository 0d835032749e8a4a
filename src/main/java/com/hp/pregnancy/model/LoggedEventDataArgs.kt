/*
 * Bundles the user profile repository, messaging token handler, consent utility and app utilities
 * into one value, so they can be passed together as a single argument.
 */
package com.hp.pregnancy.model

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.util.PregnancyAppUtils

data class LoggedEventDataArgs(
    val userProfileAccountRepository: UserProfileAccountRepository,
    val firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    val singleConsentUtil: SingleConsentUtil,
    val pregnancyAppUtils: PregnancyAppUtils,
)
