package com.philips.uicomponent.utils

// Singleton to maintain the state of selected gradient button
object GradientButtonStateManager {
    /**
     * Shared by the whole process and never cleared here. Empty strings are never stored and never
     * reported as present.
     */
    private val values = mutableSetOf<String>()

    fun addValue(value: String) {
        if(value.isNotEmpty())
            values.add(value)
    }

    fun containsValue(query: String): Boolean {
        return if(query.isNotEmpty()) {
            values.contains(query)
        } else false
    }

}
