package com.philips.dpcontentdatabase.dao

import com.philips.dpcoredatabase.GenericDaoInterface

/**
 * Interface for Data Access Object (DAO) operations in the content cache database.
 *
 * This interface extends [GenericDaoInterface] and provides the contract for performing CRUD operations on
 * the content cache database.
 */
interface ContentDaoInterface : GenericDaoInterface
