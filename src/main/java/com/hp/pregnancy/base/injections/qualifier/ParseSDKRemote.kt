package com.hp.pregnancy.base.injections.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the Parse SDK remote dependency.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ParseSDKRemote
