/*
 * Passes fetch straight to one injected data source and casts the result to a nullable content
 * entry. A non-null result of another type throws, and blank ids are not checked.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies

import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import javax.inject.Inject

class ContentRemoteOnlyStrategy @Inject constructor(val remoteDataSource: ContentDataSourceInterface): ContentFetchStrategyInterface{

    override suspend fun fetch(id: String) : ContentViewEntry?{
        return  remoteDataSource.fetch(id) as ContentViewEntry?
    }
}
