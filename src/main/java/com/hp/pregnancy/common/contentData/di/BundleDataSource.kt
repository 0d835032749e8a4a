package com.hp.pregnancy.common.contentData.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// Qualifier annotations for distinguishing between local, remote, and bundle data sources
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BundleDataSource
