/*
 * Binds the generic database-table storage to a content DAO. The DAO, the domain-to-database model
 * mapper and the dispatchers provider are injected and passed unchanged to
 * GenericDatabaseTableAbstraction. The class adds no operations of its own.
 */
package com.hp.pregnancy.common.contentData.storageAbstraction

import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface
import com.hp.pregnancy.common.storage.databaseStorageAbstraction.GenericDatabaseTableAbstraction
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.philips.dpcontentdatabase.dao.ContentDaoInterface

import javax.inject.Inject

class ContentDatabaseTableAbstraction @Inject constructor(dao: ContentDaoInterface,
                                                          mapper: DomainToDataModelMapperInterface,
                                                          dispatchersProvider: CoroutineDispatchersProvider) :
    GenericDatabaseTableAbstraction(
        dao, mapper, dispatchersProvider
    ){
    /**
     * Holds the same DAO instance passed to the superclass, typed as ContentDaoInterface.
     */
    private val contentDao = dao
}
