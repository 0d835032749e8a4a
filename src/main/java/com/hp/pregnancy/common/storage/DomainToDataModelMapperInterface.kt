/*
 * Defines two-way conversion between DomainModel and DBModel for the database table abstraction.
 */
package com.hp.pregnancy.common.storage

import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.philips.dpcoredatabase.mapper.DBModel

interface DomainToDataModelMapperInterface {
    fun toDomainModel(dbModel: DBModel) : DomainModel
    fun toDbModel(domainModel: DomainModel) : DBModel
}
