/*
 * Replaces every case-insensitive "{{name}}" placeholder in ad text with the ad unit id supplied
 * by the dependencies. Both model methods change the given object in place and return that same
 * instance, sending each text field through substituteName.
 */
package com.philips.hp.components.dpads.utils

import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.uicomponent.utils.gam.DfpModel
import java.util.regex.Pattern

class AdNamesSubstitutionHelper(private val adDependencies: IAdDependencies) {
    fun substituteName(input: String): String {
        return try {
            // Matcher.replaceAll reads $ and backslash in the replacement as group syntax. If
            // compiling or replacing throws, the catch hands back the input unchanged.
            Pattern.compile("\\{\\{name\\}\\}", Pattern.CASE_INSENSITIVE)
                .matcher(input)
                .replaceAll(adDependencies.getAdUnitId())
        } catch (e: Exception) {
            input
        }
    }

    fun substituteDfpModel(dfpModelToSubstitute: DfpModel) = with(dfpModelToSubstitute) {
        headline = substituteName(headline)
        body = substituteName(body)
        expHeadline = substituteName(expHeadline)
        expBody = substituteName(expBody)
        this
    }

    fun substituteAdCommon(adCommon: AdCommon) : AdCommon {
        return with(adCommon) {
            // Null fields stay null, so only present text is rewritten.
            headline = headline?.let { substituteName(it)}
            subtitle = subtitle.let{ substituteName(it)}
            expHeadline = expHeadline?.let{ substituteName(it)}
            expBody = expBody?.let{substituteName(it)}
            adCommon
        }
    }
}
