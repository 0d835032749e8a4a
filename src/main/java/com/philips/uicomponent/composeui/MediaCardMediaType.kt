/*
 * Media card categories; ARTICLE's label string is plural, "Articles".
 */
package com.philips.uicomponent.composeui

enum class MediaCardMediaType(val mediaType: String) {
    UNKNOWN("Unknown"),
    AUDIO("Audio"),
    VIDEO("Video"),
    ARTICLE("Articles"),
    RECIPES("Recipes")
}
