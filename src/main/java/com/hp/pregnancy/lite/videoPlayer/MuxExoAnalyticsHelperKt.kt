package com.hp.pregnancy.lite.videoPlayer

/**
 * Appends the default subtitles language query parameter to this URL string if [language] is non-null.
 * Returns the original string unchanged if [language] is null.
 */
fun String.appendDefaultSubtitlesLang(language: String?): String {
    // This always adds "?", so the URL must not already have a query string. The language is
    // inserted without URL encoding.
    return if (language != null) {
        "$this?default_subtitles_lang=$language"
    } else {
        this
    }
}
