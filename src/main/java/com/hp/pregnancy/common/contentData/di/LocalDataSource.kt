/*
 * Declares a javax.inject qualifier annotation that is kept in class files but not at runtime.
 */
package com.hp.pregnancy.common.contentData.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocalDataSource
