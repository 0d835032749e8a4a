/*
 * Callbacks the expanded care screen sends to its host fragment.
 */
package com.hp.pregnancy.lite.pregnancycare

interface PregnancyCareExpandedScreenInteractor {
    fun navigateBack()
    fun onLinkClicked(link: String?)
}
