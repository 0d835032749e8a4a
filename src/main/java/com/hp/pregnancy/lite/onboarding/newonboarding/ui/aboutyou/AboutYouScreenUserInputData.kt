package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

/**
 * We are using this data class to update our state variable in @class [AboutYouScreenUIEvents]
 */
data class AboutYouScreenUserInputData(
    val name: String = "",
    val age: String = "",
    val state: String = "",
    val relationship: String = "",
    val areYouPregnant: String = "",
    val doYouHaveChildren: String = "",
    val healthCoverage: String = "",
    val isCRMEnabled: Boolean  = false
) {
    /**
     * Name, age, relationship, pregnancy and children answers are required; state and coverage
     * are only asked in some regions.
     */
    fun isComplete(): Boolean = listOf(name, age, relationship, areYouPregnant, doYouHaveChildren)
        .none { it.isBlank() }
}
