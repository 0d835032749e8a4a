package com.hp.pregnancy.base.injections.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the secured preferences local dependency.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SecuredPreferencesLocal
