package com.hp.pregnancy.common.contentData.dataSource

/**
 * Marker interface for domain models that can be stored locally.
 *
 * All domain models must implement this interface to be used with ContentLocalDataSource.
 * This interface is intentionally empty - it serves as a type constraint only.
 */
interface DomainModel
