// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui.onboardings.internal.serialization

import com.selnodex.ui.onboardings.SelnodexOnboardingMetaParams
import org.json.JSONObject

/** Reads an onboarding event's "meta" object into its parameters. */
internal class MetaParamsParser : JsonObjectParser<SelnodexOnboardingMetaParams> {
    override fun parse(input: JSONObject): Result<SelnodexOnboardingMetaParams> = runCatching {
        SelnodexOnboardingMetaParams(input.keys().asSequence().associateWith { input.get(it) })
    }
}
