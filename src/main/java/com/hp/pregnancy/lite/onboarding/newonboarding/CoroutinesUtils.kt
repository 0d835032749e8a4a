package com.hp.pregnancy.lite.onboarding.newonboarding

import kotlinx.coroutines.flow.SharingStarted

/**
 * The `StateFlow` sharing policy: sharing stops 5 seconds after the last subscriber leaves.
 */
val sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5000)
