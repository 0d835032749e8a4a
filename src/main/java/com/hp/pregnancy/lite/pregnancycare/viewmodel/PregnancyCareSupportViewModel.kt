/*
 * Exposes support card data and its flattened page list to the UI as read-only state flows, fills
 * them in loadSupportData, and forwards PDF URL checks to PdfDownloader.
 */
package com.hp.pregnancy.lite.pregnancycare.viewmodel

import androidx.lifecycle.ViewModel
import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRepository
import com.philips.hp.cms.model.pregnancycare.PageItem
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PregnancyCareSupportViewModel @Inject constructor(
    private val repository: PregnancyCareSupportRepository,
    private val pdfDownloader: PdfDownloader
) : ViewModel() {

    /**
     * Until loadSupportData runs, collectors see a default data object and an empty page list.
     */
    private val supportDataState: MutableStateFlow<PregnancyCareSupportData> =
        MutableStateFlow(PregnancyCareSupportData())
    private val pagesState: MutableStateFlow<MutableList<Any>> =
        MutableStateFlow(mutableListOf())

    val supportData: StateFlow<PregnancyCareSupportData> =
        supportDataState.asStateFlow()
    val pages = pagesState.asStateFlow()

    fun isPdfUrl(url: String?): Boolean {
        return pdfDownloader.isPdfUrl(url)
    }

    /**
     * The repository is called twice for the same id, once directly and once inside getPageItems.
     * Data is published before pages and is also returned to the caller.
     */
    fun loadSupportData(cmsId: String): PregnancyCareSupportData {
        val data = repository.fetchSupportData(cmsId)
        supportDataState.value = data
        pagesState.value = repository.getPageItems(cmsId)
        return data
    }
}
