package com.hp.pregnancy.base.injections.scopes

import javax.inject.Scope

/**
 * Injection scope for the main activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
