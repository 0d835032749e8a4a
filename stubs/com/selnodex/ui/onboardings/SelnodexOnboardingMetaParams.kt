// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui.onboardings

/** The "meta" values an onboarding screen reports with its events, by name. */
class SelnodexOnboardingMetaParams(val values: Map<String, Any>)
