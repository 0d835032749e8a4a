/*
 * Collects parameter names through chained calls and joins them into one string.
 */
package com.philips.dpudicomponent

class HideParametersBuilder {
    private val parametersToHide = ArrayList<String>()

    fun addParameterToHide(parameterToHide: String): HideParametersBuilder {
        parametersToHide.add(parameterToHide)

        return this
    }

    fun build(): String {
        // joinToString separates names with ", ", and the regex strips all whitespace. So "a" and
        // "b" become "a,b", and spaces inside names are removed too.
        return parametersToHide.joinToString().replace("\\s".toRegex(), "")
    }
}
