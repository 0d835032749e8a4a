/*
 * Reads the "meta" object from the input and parses it with MetaParamsParser, mapping the result
 * into an OnboardingLoadedEvent.
 */
package com.selnodex.ui.onboardings.internal.serialization

import com.selnodex.ui.onboardings.internal.util.OnboardingLoadedEvent
import org.json.JSONObject

internal class OnboardingLoadedEventParser(
    private val metaParamsParser: MetaParamsParser
) : JsonObjectParser<OnboardingLoadedEvent> {

    override fun parse(input: JSONObject) =
        metaParamsParser.parse(input.getJSONObject("meta")).map(::OnboardingLoadedEvent)
}
