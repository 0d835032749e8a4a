/*
 * Fetches support card content from the CMS by id and flattens its pages into one display list.
 */
package com.hp.pregnancy.lite.pregnancycare.repository

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.philips.hp.cms.model.pregnancycare.PageItem
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject

class PregnancyCareSupportRepository @Inject constructor(
    private val remoteContentFetchRepository: RemoteContentFetchRepository
) {

    /**
     * Each page item is followed directly by its resources. A page with two resources gives [page,
     * r1, r2] before the next page, and because both kinds share one list it is typed Any.
     */
    fun getPageItems(cmsId: String): MutableList<Any> = mutableListOf<Any>().apply {
        fetchSupportData(cmsId).pageItems.forEach {
            add(it)
            addAll(it.resources)
        }
    }

    fun fetchSupportData(
        cmsId: String
    ) =
        remoteContentFetchRepository.getCmsContent(cmsId, ContentRequestType.RESOURCE_CARD) as PregnancyCareSupportData
}
