/*
 * Wraps the onboarding meta params carried by a loaded event.
 */
package com.selnodex.ui.onboardings.internal.util

import com.selnodex.ui.onboardings.SelnodexOnboardingMetaParams

internal class OnboardingLoadedEvent(val meta: SelnodexOnboardingMetaParams)
